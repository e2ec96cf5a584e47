/*
 * Draws each colour string of the given list as a small filled circle. The views are plain Views
 * sized from the sdp dimension resources, and each bind gives its view a new oval drawable in that
 * colour with a thin grey ring.
 */
package com.ixlero.ownsdk.UI.Dashboard.Home.table_views.product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One round swatch a colour code of the product.
 */
public class ProductSwatchesAdapter extends RecyclerView.Adapter<ProductSwatchesAdapter.SwatchHolder> {
    Context context;
    ArrayList<String> colorArrayList;

    public ProductSwatchesAdapter(Context context, ArrayList<String> colorArrayList) {
        this.context = context;
        this.colorArrayList = colorArrayList;
    }

    @NonNull
    @Override
    public SwatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._14sdp);
        int margin = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._3sdp);
        View swatchView = new View(context);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        // No left margin, so neighbouring swatches are spaced by the right margin alone.
        lp.setMargins(0, margin, margin, margin);
        swatchView.setLayoutParams(lp);
        return new SwatchHolder(swatchView);
    }

    @Override
    public void onBindViewHolder(@NonNull SwatchHolder holder, int position) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // entry must be a colour it accepts.
        gd.setColor(Color.parseColor(colorArrayList.get(position)));
        // The stroke width is 1 pixel, not a scaled dimension.
        gd.setStroke(1, Color.GRAY);
        holder.itemView.setBackground(gd);
    }

    @Override
    public int getItemCount() {
        return colorArrayList.size();
    }

    static class SwatchHolder extends RecyclerView.ViewHolder {
        SwatchHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
