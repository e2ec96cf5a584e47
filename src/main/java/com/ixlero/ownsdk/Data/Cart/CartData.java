/*
 * Holds one entry of Constants' shared cart list. The product id and the variant are fixed when
 * the entry is made, and only the quantity changes later; DashboardActivity copies that quantity
 * from the product's cartQuantity.
 */
package com.ixlero.ownsdk.Data.Cart;

/**
 * One cart entry: a product, the variant chosen and how many.
 */
public class CartData {
    private final String product_id;
    private final VariantData selectVariant;
    private int productQuantity;

    public CartData(String product_id, VariantData selectVariant, int productQuantity) {
        this.product_id = product_id;
        this.selectVariant = selectVariant;
        this.productQuantity = productQuantity;
    }

    public String getProduct_id() {
        return product_id;
    }

    public VariantData getSelectVariant() {
        return selectVariant;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }
}
