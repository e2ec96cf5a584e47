/*
 * Lists the customer's addresses, one row each, from a list it holds by reference, so changes to
 * that list show once the adapter is notified. Each bind writes a one-line address and wires the
 * edit and delete labels to the listener, which decides what editing or deleting does.
 */
package com.ixlero.ownsdk.UI.Dashboard.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlero.ownsdk.Data.AddressData;
import com.ixlero.ownsdk.R;

import java.util.ArrayList;

/**
 * One row an address of the customer, with its edit and delete controls.
 */
public class UserAddressAdapter extends RecyclerView.Adapter<UserAddressAdapter.UserAddressHolder> {
    Context context;
    ArrayList<AddressData> addressDataArrayList;
    UserAddressListener listener;

    public interface UserAddressListener {

        void onEditAddress(AddressData addressData, int position);

        void onDeleteAddress(AddressData addressData, int position);
    }

    public UserAddressAdapter(Context context, ArrayList<AddressData> addressDataArrayList, UserAddressListener listener) {
        this.context = context;
        this.addressDataArrayList = addressDataArrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public UserAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserAddressHolder(LayoutInflater.from(context).inflate(R.layout.item_user_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserAddressHolder holder, int position) {
        AddressData addressData = addressDataArrayList.get(position);
        String address = addressData.getStreetAddress();
        // Relies on the empty-string default: for street "A" and city "C", an optional line of "B"
        // gives "A, B, C", while an empty one gives "A, C".
        if (!addressData.getStreetAddressOptional().isEmpty()) {
            address += ", " + addressData.getStreetAddressOptional();
        }
        holder.addressTv.setText(address + ", " + addressData.getCityName());
        // The listener gets the address object and the position as they were at bind time, both
        // captured by the lambda; each rebind replaces these click listeners.
        holder.editAddressTv.setOnClickListener(view -> listener.onEditAddress(addressData, position));
        holder.deleteAddressTv.setOnClickListener(view -> listener.onDeleteAddress(addressData, position));
    }

    @Override
    public int getItemCount() {
        return addressDataArrayList.size();
    }

    static class UserAddressHolder extends RecyclerView.ViewHolder {
        TextView addressTv, editAddressTv, deleteAddressTv;

        UserAddressHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding only sets text and listeners.
            addressTv = itemView.findViewById(R.id.addressTv);
            editAddressTv = itemView.findViewById(R.id.editAddressTv);
            deleteAddressTv = itemView.findViewById(R.id.deleteAddressTv);
        }
    }
}
