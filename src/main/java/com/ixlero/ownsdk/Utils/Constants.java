package com.ixlero.ownsdk.Utils;

import android.content.Context;
import android.util.TypedValue;

import com.ixlero.ownsdk.Data.AddressData;
import com.ixlero.ownsdk.Data.Cart.CartData;
import com.ixlero.ownsdk.Data.FontData;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The store's app settings, loaded at start, and the state the screens share: the customer's
 * addresses, the cart and the home list's scroll position.
 */
public class Constants {
    public static String app_corners_style = "";
    public static String app_currency = "";
    public static String package_name = "";
    public static String store_url = "";
    public static JSONObject app_colors = new JSONObject();
    public static JSONObject app_header_appearance, alert_popups, product_template;
    public static int header_margin = 0;
    public static int scrollPosition = 0;
    private static ArrayList<FontData> fontDataArrayList = new ArrayList<>();
    private static ArrayList<AddressData> addressDataArrayList = new ArrayList<>();
    private static final ArrayList<CartData> cartDataArrayList = new ArrayList<>();

    public static void setFontDataArrayList(ArrayList<FontData> fontDataArrayList) {
        Constants.fontDataArrayList = fontDataArrayList;
    }

    public static ArrayList<AddressData> getAddressDataArrayList() {
        return addressDataArrayList;
    }

    public static void setAddressDataArrayList(ArrayList<AddressData> addressDataArrayList) {
        Constants.addressDataArrayList = addressDataArrayList;
    }

    public static ArrayList<CartData> getCartDataArrayList() {
        return cartDataArrayList;
    }

    /**
     * The settings' font of that name, if its file has been saved in the app's files; else null.
     */
    public static FontData getMatchedFont(Context context, String name) {
        for (FontData fontData : fontDataArrayList) {
            if (fontData.getName().equals(name) && new File(context.getFilesDir(), fontData.getFileName()).isFile()) {
                return fontData;
            }
        }
        return null;
    }

    /**
     * The settings' font size, in sp, as pixels on this screen.
     */
    public static float getFontSizeWithScreenSizes(Context context, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics());
    }
}
