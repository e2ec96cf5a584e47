package com.ixlero.ownsdk.Data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product section: how its cells are laid out ("list" or a grid), the blocks of each cell, and
 * its products.
 */
public class SliderHeader {
    private String list_type = "";
    @SerializedName("blocks")
    private ArrayList<CustomProductBlockData> customProductBlockDataArrayList = new ArrayList<>();
    @SerializedName("products")
    private ArrayList<ProductData> productDataArrayList = new ArrayList<>();

    public String getList_type() {
        return list_type;
    }

    public ArrayList<CustomProductBlockData> getCustomProductBlockDataArrayList() {
        return customProductBlockDataArrayList;
    }

    public ArrayList<ProductData> getProductDataArrayList() {
        return productDataArrayList;
    }
}
