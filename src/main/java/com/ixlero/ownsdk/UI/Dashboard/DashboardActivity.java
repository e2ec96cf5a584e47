/*
 * Builds the home screen from two bundled raw JSON files. The settings are read first into
 * Constants and into the signed-in user; then the home section is parsed into a SliderHeader and
 * shown in a RecyclerView whose cells report back through ProductListener. Add puts an entry into
 * Constants' shared cart, plus and minus copy the product's current cartQuantity into its entry,
 * and a tap on a product posts a ProductToScreen event on GlobalBus.
 */
package com.ixlero.ownsdk.UI.Dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlero.ownsdk.Data.Cart.CartData;
import com.ixlero.ownsdk.Data.FontData;
import com.ixlero.ownsdk.Data.ProductData;
import com.ixlero.ownsdk.Data.SliderHeader;
import com.ixlero.ownsdk.Data.User;
import com.ixlero.ownsdk.Event.Event;
import com.ixlero.ownsdk.Event.GlobalBus;
import com.ixlero.ownsdk.R;
import com.ixlero.ownsdk.UI.Dashboard.Home.table_views.ProductListener;
import com.ixlero.ownsdk.UI.Dashboard.account.ProfileFragment;
import com.ixlero.ownsdk.UI.Dashboard.Home.table_views.product.CustomProdBlockAdapter;
import com.ixlero.ownsdk.Utils.Constants;
import com.ixlero.ownsdk.Utils.UserHelper;

import java.util.ArrayList;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The start: a navigation drawer over the home product list. The drawer's "Profile" entry opens
 * the profile screen, and the list's cells keep Constants' cart in step through this listener.
 */
public class DashboardActivity extends FragmentActivity implements DrawerLocker, ProductListener {

    DrawerLayout drawerLayout;
    CustomProdBlockAdapter customProdBlockAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and the adapter are built, so Constants holds the settings and
        // the user is saved before anything on screen exists; a bad settings file ends start-up
        // here.
        loadSettings();
        setContentView(R.layout.activity_dashboard);
        drawerLayout = findViewById(R.id.drawerLayout);

        SliderHeader sliderHeader = new Gson().fromJson(readRaw(R.raw.home), SliderHeader.class);
        RecyclerView homeRv = findViewById(R.id.homeRv);
        // A list_type of "list" gives one horizontal row; any other value, empty included, gives a
        // two-column vertical grid.
        if (sliderHeader.getList_type().equals("list")) {
            homeRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        } else {
            homeRv.setLayoutManager(new GridLayoutManager(this, 2));
        }
        customProdBlockAdapter = new CustomProdBlockAdapter(this, sliderHeader, this);
        // A cell builds its badge and block order on its first bind only, so a changed cell rebinds in its own holder.
        ((SimpleItemAnimator) homeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        homeRv.setAdapter(customProdBlockAdapter);
        homeRv.scrollToPosition(Constants.scrollPosition);

        findViewById(R.id.profileMenuTv).setOnClickListener(view -> {
            drawerLayout.closeDrawers();
            // Adds the profile screen on top of the dashboard instead of replacing it, and the
            // back-stack entry lets Back remove it again.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.dashboardContainer, new ProfileFragment())
                    .addToBackStack(null)
                    .commit();
        });
    }

    /**
     * The store's app settings and, standing in for its sign-in, the signed-in customer.
     */
    private void loadSettings() {
        try {
            // Every getString, getJSONObject, getJSONArray and getInt key must be present with the
            // right type or a JSONException is thrown; the three optJSONObject keys may be missing
            // and then leave their Constants fields null.
            JSONObject settings = new JSONObject(readRaw(R.raw.settings));
            Constants.package_name = getPackageName();
            Constants.store_url = settings.getString("store_url");
            Constants.app_corners_style = settings.getString("app_corners_style");
            Constants.app_currency = settings.getString("app_currency");
            Constants.app_colors = settings.getJSONObject("app_colors");
            Constants.app_header_appearance = settings.optJSONObject("app_header_appearance");
            Constants.alert_popups = settings.optJSONObject("alert_popups");
            Constants.product_template = settings.optJSONObject("product_template");
            Constants.header_margin = settings.getInt("header_margin");
            Gson gson = new Gson();
            // The TypeToken keeps FontData as the element type, which a plain class literal would
            // lose to erasure.
            Constants.setFontDataArrayList(gson.fromJson(settings.getJSONArray("fonts").toString(),
                    new TypeToken<ArrayList<FontData>>() {}.getType()));
            User user = gson.fromJson(settings.getJSONObject("customer").toString(), User.class);
            UserHelper.saveCurrentUser(user);
            // Constants is given the user's own list object, so both refer to one list until
            // either side swaps it.
            Constants.setAddressDataArrayList(user.getAddressDataArrayList());
        } catch (JSONException e) {
            throw new IllegalStateException("Bad settings file", e);
        }
    }

    private String readRaw(int id) {
        try (Scanner scanner = new Scanner(getResources().openRawResource(id), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so the single token is the
            // whole resource; an empty resource makes next throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }

    @Override
    public void lockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void unlockDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Puts the product in the cart (its first variant at the product's cart quantity) unless it
     * is there, and redraws its cell.
     */
    @Override
    public void onAdd(View imageView, ProductData productData, int position, int variantPosition) {
        // Entries are matched by product id alone, so a product already in the cart keeps the
        // variant and quantity it was added with, whatever variantPosition is now.
        if (findCartData(productData) == null) {
            // The quantity is copied at this moment, and a product with no variants makes get
            // throw IndexOutOfBoundsException.
            Constants.getCartDataArrayList().add(new CartData(productData.getProduct_id(),
                    productData.getVariantDataArrayList().get(variantPosition), productData.getCartQuantity()));
        }
        customProdBlockAdapter.notifyItemChanged(position);
    }

    @Override
    public void onPlus(View imageView, ProductData productData, int position) {
        setCartQuantity(productData);
    }

    @Override
    public void onMinus(View imageView, ProductData productData, int position, boolean isRemoved) {
        setCartQuantity(productData);
    }

    @Override
    public void onProduct(View imageView, ProductData productData, int position) {
        GlobalBus.getBus().post(new Event.ProductToScreen(productData.getProduct_id(), "Home"));
    }

    private void setCartQuantity(ProductData productData) {
        // Takes whatever cartQuantity the product holds when called: a product at 3 sets its entry
        // to 3, and a product not in the cart changes nothing.
        CartData cartData = findCartData(productData);
        if (cartData != null) {
            cartData.setProductQuantity(productData.getCartQuantity());
        }
    }

    private CartData findCartData(ProductData productData) {
        for (CartData cartData : Constants.getCartDataArrayList()) {
            if (cartData.getProduct_id().equals(productData.getProduct_id())) {
                return cartData;
            }
        }
        return null;
    }
}
