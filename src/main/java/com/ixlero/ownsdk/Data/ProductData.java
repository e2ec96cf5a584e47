package com.ixlero.ownsdk.Data;

import com.google.gson.annotations.SerializedName;
import com.ixlero.ownsdk.Data.Cart.VariantData;

import java.util.ArrayList;

/**
 * A product as a cell shows it. Prices, limits and availableForSale are kept as the store gives
 * them, as text; the cart fields are set by the cell from the cart.
 */
public class ProductData {
    private String product_id = "", product_name = "", product_image = "", sku = "";
    private String originalPrice = "", discountPrice = "", availableForSale = "";
    private String minimumLimitedQty = "", productMaxLimit = "";
    private boolean discount, variantAvailable, preOrder;
    @SerializedName("variants")
    private ArrayList<VariantData> variantDataArrayList = new ArrayList<>();
    // The colour codes of the product's swatches.
    @SerializedName("colors")
    private ArrayList<String> colorDataArrayList = new ArrayList<>();
    private transient int cartQuantity = 1;
    private transient boolean cartAvailable;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getSku() {
        return sku;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public boolean isDiscount() {
        return discount;
    }

    public String getAvailableForSale() {
        return availableForSale;
    }

    public boolean isVariantAvailable() {
        return variantAvailable;
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    public String getMinimumLimitedQty() {
        return minimumLimitedQty;
    }

    public String getProductMaxLimit() {
        return productMaxLimit;
    }

    public ArrayList<VariantData> getVariantDataArrayList() {
        return variantDataArrayList;
    }

    public ArrayList<String> getColorDataArrayList() {
        return colorDataArrayList;
    }

    /**
     * The swatches a cell shows: every colour of the product.
     */
    public ArrayList<String> getSelectedColorSwatches() {
        return colorDataArrayList;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public boolean isCartAvailable() {
        return cartAvailable;
    }

    public void setCartAvailable(boolean cartAvailable) {
        this.cartAvailable = cartAvailable;
    }
}
