package com.ixlero.ownsdk.UI.Dashboard.Home.table_views;

import android.view.View;

import com.ixlero.ownsdk.Data.ProductData;

/**
 * What a product cell reports: the view passed is the cell's product image.
 */
public interface ProductListener {

    void onAdd(View imageView, ProductData productData, int position, int variantPosition);

    void onPlus(View imageView, ProductData productData, int position);

    void onMinus(View imageView, ProductData productData, int position, boolean isRemoved);

    void onProduct(View imageView, ProductData productData, int position);
}
