package com.ixlero.ownsdk.Data.Cart;

/**
 * One variant of a product: its id, the stock left and its own cart limit (empty for none).
 */
public class VariantData {
    private String variantId = "", quantityAvailable = "", variantMaxLimit = "";

    public String getVariantId() {
        return variantId;
    }

    public String getQuantityAvailable() {
        return quantityAvailable;
    }

    public String getVariantMaxLimit() {
        return variantMaxLimit;
    }
}
