/*
 * Lists contact details, one row each, showing a ContactInfo's label and value in two text views.
 * The list is held by reference, and its size is the row count.
 */
package com.ixlero.ownsdk.UI.Dashboard.cart.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlero.ownsdk.Data.ContactInfo;
import com.ixlero.ownsdk.R;

import java.util.ArrayList;

/**
 * One row a contact detail: its label and its value.
 */
public class ContactInfoAdapter extends RecyclerView.Adapter<ContactInfoAdapter.ContactInfoHolder> {
    Context context;
    ArrayList<ContactInfo> contactInfoArrayList;

    public ContactInfoAdapter(Context context, ArrayList<ContactInfo> contactInfoArrayList) {
        this.context = context;
        this.contactInfoArrayList = contactInfoArrayList;
    }

    @NonNull
    @Override
    public ContactInfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactInfoHolder(LayoutInflater.from(context).inflate(R.layout.item_contact_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactInfoHolder holder, int position) {
        // ContactInfo has no defaults, so a label or value that was never set arrives as null,
        // which TextView shows as empty text.
        holder.keyNameTv.setText(contactInfoArrayList.get(position).getKeyName());
        holder.keyValueTv.setText(contactInfoArrayList.get(position).getKeyValue());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return contactInfoArrayList.size();
    }

    static class ContactInfoHolder extends RecyclerView.ViewHolder {
        TextView keyNameTv, keyValueTv;

        ContactInfoHolder(@NonNull View itemView) {
            super(itemView);
            // Both text views are found once per holder, so each bind only sets their text.
            keyNameTv = itemView.findViewById(R.id.keyNameTv);
            keyValueTv = itemView.findViewById(R.id.keyValueTv);
        }
    }
}
