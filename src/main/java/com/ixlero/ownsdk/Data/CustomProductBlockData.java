package com.ixlero.ownsdk.Data;

/**
 * One block of a product cell: its type (image, name, sku, price, quantity_selector, swatches,
 * add_to_cart) and its id.
 */
public class CustomProductBlockData {
    private String block_type = "", block_id = "";

    public String getBlock_type() {
        return block_type;
    }

    public String getBlock_id() {
        return block_id;
    }
}
