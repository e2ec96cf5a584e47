/*
 * Shows the products of one SliderHeader as cells, one per product in list order. Each holder is
 * made with the cell binding, the context and the listener. At bind time it is handed this
 * adapter, the whole header and the product at that position.
 */
package com.ixlero.ownsdk.UI.Dashboard.Home.table_views.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlero.ownsdk.Data.SliderHeader;
import com.ixlero.ownsdk.UI.Dashboard.Home.table_views.ProductListener;
import com.ixlero.ownsdk.databinding.ItemCustomProdBlockBinding;

/**
 * The product cells of a slider header, one a product, built from the header's blocks.
 */
public class CustomProdBlockAdapter extends RecyclerView.Adapter<CustomProdBlockHolder> {
    Context context;
    SliderHeader sliderHeader;
    ProductListener listener;

    public CustomProdBlockAdapter(Context context, SliderHeader sliderHeader, ProductListener listener) {
        this.context = context;
        this.sliderHeader = sliderHeader;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CustomProdBlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomProdBlockBinding binding = ItemCustomProdBlockBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CustomProdBlockHolder(binding, context, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomProdBlockHolder holder, int position) {
        // Passing the header and not just the product gives each cell access to the header's block
        // list too.
        holder.bind(this, sliderHeader, sliderHeader.getProductDataArrayList().get(position), position);
    }

    @Override
    public int getItemCount() {
        // An empty product list shows no cells.
        return sliderHeader.getProductDataArrayList().size();
    }
}
