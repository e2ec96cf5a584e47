/*
 * Drives the dashboard's home product list under Robolectric and checks how each cell renders its
 * blocks and responds to cart buttons, quantity steppers, dialogs and taps. setUp empties the
 * shared cart list and resets the saved scroll position before it launches DashboardActivity,
 * because both are static state in Constants that carries over between tests. Views inside a cell
 * are found by tag: the block type, a dash and the block id, followed by the inner view's name for
 * inner views. Every click runs the main looper for one second afterwards, so posted work such as
 * rebinding a cell finishes before the next assertion.
 */
package com.ixlero.ownsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixlero.ownsdk.Data.Cart.CartData;
import com.ixlero.ownsdk.Data.SliderHeader;
import com.ixlero.ownsdk.Event.Event;
import com.ixlero.ownsdk.Event.GlobalBus;
import com.ixlero.ownsdk.UI.Dashboard.DashboardActivity;
import com.ixlero.ownsdk.UI.Dashboard.Home.table_views.product.CustomProdBlockAdapter;
import com.ixlero.ownsdk.UI.Dashboard.Home.table_views.product.CustomProdBlockHolder;
import com.ixlero.ownsdk.Utils.Constants;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home list's cells, through the adapter and listener that DashboardActivity gives them.
 * Products of res/raw/home.json: 0 tee, 1 sneakers (variants), 2 mug (minimum 2, stock 2),
 * 3 scarf (not for sale), 4 jacket (pre-order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CustomProdBlockHolderTest {
    /**
     * These are used as adapter positions, so they stay correct only while the home data keeps
     * this product order.
     */
    static final int TEE = 0, SNEAKERS = 1, MUG = 2, SCARF = 3, JACKET = 4;
    DashboardActivity activity;
    RecyclerView homeRv;

    @Before
    public void setUp() {
        // The cart list is static and outlives each test; without clearing it, items from an
        // earlier test would change which buttons a cell shows.
        Constants.getCartDataArrayList().clear();
        // Tapping a cell writes this value, so resetting it lets every test start from the same
        // position.
        Constants.scrollPosition = 0;
        activity = Robolectric.setupActivity(DashboardActivity.class);
        // The tall window set on the class lets the list lay out every cell, so find can get a
        // holder for each position; a position with no holder would make find throw.
        homeRv = activity.findViewById(R.id.homeRv);
        idle();
    }

    void idle() {
        // idleFor advances the paused main looper by one second and runs anything posted or
        // delayed within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    <T extends View> T find(int position, String tag) {
        // Throws NullPointerException when the position has no laid-out holder. Returns null when
        // the cell has no view with that tag, which the tests use to show that a block is absent.
        return homeRv.findViewHolderForAdapterPosition(position).itemView.findViewWithTag(tag);
    }

    String text(int position, String tag) {
        return ((TextView) find(position, tag)).getText().toString();
    }

    void click(int position, String tag) {
        find(position, tag).performClick();
        idle();
    }

    String latestDialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null once the latest dialog has been dismissed, so a test can check that a
        // dialog closed; the title is in the view with id textView.
        return dialog.isShowing() ? ((TextView) dialog.findViewById(R.id.textView)).getText().toString() : null;
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    public void cellsShowTheirBlocks() {
        assertEquals("25% off", text(TEE, "image-1badgeTv"));
        assertEquals("Cotton Tee", text(TEE, "name-2"));
        assertEquals("TEE-101", text(TEE, "sku-3"));
        TextView original = find(TEE, "price-4orgPriceTv");
        assertEquals("Rs. 2,000", original.getText().toString());
        // The bit test checks the strike-through flag alone, whatever other paint flags are set.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(" Rs. 1,500", text(TEE, "price-4newPriceTv"));
        // The quantity stepper stays hidden until the product is in the cart.
        assertEquals(View.GONE, find(TEE, "quantity_selector-5").getVisibility());
        // getTextSize returns pixels, so the expected size is the 7ssp dimension resolved to
        // pixels, compared within 0.01.
        assertEquals(activity.getResources().getDimension(com.intuit.ssp.R.dimen._7ssp),
                ((TextView) find(TEE, "quantity_selector-5quantityTv")).getTextSize(), 0.01);
        assertEquals("ADD TO CART", text(TEE, "add_to_cart-7addCartTv"));

        // The mug's cell has no sku block at all, so the lookup returns null rather than a hidden
        // view.
        assertNull(find(MUG, "sku-3"));
        assertEquals(View.GONE, find(MUG, "price-4newPriceTv").getVisibility());
        // The sneakers show three swatches; the tee has no swatch list, so its lookup returns
        // null.
        assertEquals(3, ((RecyclerView) find(SNEAKERS, "swatches-6swatchesRv")).getAdapter().getItemCount());
        assertNull(find(TEE, "swatches-6swatchesRv"));
        // A product not for sale shows UNAVAILABLE in place of the cart label.
        assertEquals("UNAVAILABLE", text(SCARF, "add_to_cart-7addCartTv"));
        TextView preOrder = find(JACKET, "add_to_cart-7addCartTv");
        assertEquals("PRE-ORDER", preOrder.getText().toString());
        assertEquals(Color.parseColor("#FFEB3B"), preOrder.getCurrentTextColor());
    }

    @Test
    public void preOrderButtonTakesSettingsFontOnlyOnceItsFileIsSaved() throws Exception {
        TextView preOrder = find(JACKET, "add_to_cart-7addCartTv");
        // Until the font file exists, the pre-order button keeps the 10ssp size.
        assertEquals(activity.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp), preOrder.getTextSize(), 0.01);
        try (InputStream in = activity.getResources().openRawResource(R.font.roboto_regular)) {
            // Copies a bundled font into the app's files directory under the file name that the
            // button's font setting uses.
            Files.copy(in, new File(activity.getFilesDir(), "Roboto Bold.ttf").toPath());
        }
        // Only a rebind of the jacket cell makes it pick up the new file; the view that is already
        // bound keeps its old size.
        homeRv.getAdapter().notifyItemChanged(JACKET);
        idle();
        preOrder = find(JACKET, "add_to_cart-7addCartTv");
        // The expected 12sp is converted with the same display metrics, so the check holds at any
        // density.
        float px12sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, activity.getResources().getDisplayMetrics());
        assertEquals(px12sp, preOrder.getTextSize(), 0.01);
    }

    @Test
    public void recycledCellShowsOnlyTheProductNowBound() {
        CustomProdBlockAdapter adapter = (CustomProdBlockAdapter) homeRv.getAdapter();
        // Creates a holder outside the list, so binding it directly reuses one cell for several
        // products the way recycling does.
        CustomProdBlockHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        View cell = holder.itemView;
        // Binding the sneakers shows swatches; the rebind to the tee must hide them again and
        // bring back the tee's badge.
        adapter.bindViewHolder(holder, SNEAKERS);
        adapter.bindViewHolder(holder, TEE);
        assertEquals("25% off", ((TextView) cell.findViewWithTag("image-1badgeTv")).getText().toString());
        assertEquals(View.VISIBLE, cell.findViewWithTag("image-1badgeTv").getVisibility());
        assertEquals(View.GONE, cell.findViewWithTag("swatches-6").getVisibility());
        // The jacket shows its own 20% badge, so the badge text is replaced on each bind and not
        // kept from the tee.
        adapter.bindViewHolder(holder, JACKET);
        assertEquals("20% off", ((TextView) cell.findViewWithTag("image-1badgeTv")).getText().toString());
        adapter.bindViewHolder(holder, TEE);
        // Scarf after tee: the badge must be hidden, not left showing the tee's text.
        adapter.bindViewHolder(holder, SCARF);
        assertEquals(View.GONE, cell.findViewWithTag("image-1badgeTv").getVisibility());
        cell.findViewWithTag("add_to_cart-7addCartTv").performClick();
        assertTrue(Constants.getCartDataArrayList().isEmpty());
    }

    @Test
    public void gridAndListSizes() {
        // sdp dimensions resolve to pixels at the test density, so both sizes are compared in
        // pixels.
        int px100 = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
        int px120 = activity.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp);
        // In grid mode the image fills the cell's width and is 100sdp tall.
        View gridImage = find(TEE, "image-1imgProdIv");
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, gridImage.getLayoutParams().width);
        assertEquals(px100, gridImage.getLayoutParams().height);

        // A minimal list-mode header with one image block and one product is enough to build a
        // cell; availableForSale is a string in this JSON.
        SliderHeader listHeader = new Gson().fromJson("{\"list_type\":\"list\",\"blocks\":[{\"block_type\":\"image\",\"block_id\":\"1\"}],"
                + "\"products\":[{\"product_id\":\"1\",\"availableForSale\":\"true\"}]}", SliderHeader.class);
        // This separate adapter is never attached to homeRv, so the dashboard list is not
        // affected.
        CustomProdBlockAdapter adapter = new CustomProdBlockAdapter(activity, listHeader, activity);
        CustomProdBlockHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        View listImage = holder.itemView.findViewWithTag("image-1imgProdIv");
        // In list mode the image is a fixed 120sdp square and no longer matches the width.
        assertEquals(px120, listImage.getLayoutParams().width);
        assertEquals(px120, listImage.getLayoutParams().height);
    }

    @Test
    public void addToCartPutsFirstVariantInCartAndSwapsControls() {
        // Adding the tee puts its first variant into the cart with quantity 1, and the stepper
        // replaces the cart button.
        click(TEE, "add_to_cart-7addCartTv");
        CartData tee = Constants.getCartDataArrayList().get(0);
        assertEquals("101", tee.getProduct_id());
        assertEquals("101-1", tee.getSelectVariant().getVariantId());
        assertEquals(1, tee.getProductQuantity());
        assertEquals(View.VISIBLE, find(TEE, "quantity_selector-5").getVisibility());
        assertEquals("1", text(TEE, "quantity_selector-5quantityTv"));
        assertEquals(View.GONE, find(TEE, "add_to_cart-7addCartTv").getVisibility());

        // After the first tap on the sneakers, their badge is hidden while the tee's badge stays,
        // so a change in one cell must not spread to another.
        click(SNEAKERS, "add_to_cart-7addCartTv");
        assertEquals(View.GONE, find(SNEAKERS, "image-1badgeTv").getVisibility());
        assertEquals("25% off", text(TEE, "image-1badgeTv"));
        click(SNEAKERS, "add_to_cart-7addCartTv");
        // After the second tap the cart holds two entries, and the sneakers entry carries variant
        // 102-40.
        assertEquals(2, Constants.getCartDataArrayList().size());
        assertEquals("102-40", Constants.getCartDataArrayList().get(1).getSelectVariant().getVariantId());
        // With the sneakers in the cart their button stays visible and reads UPDATE CART, while
        // the tee's button was hidden.
        assertEquals("UPDATE CART", text(SNEAKERS, "add_to_cart-7addCartTv"));

        // The unavailable scarf adds nothing, so the cart stays at 2 entries.
        click(SCARF, "add_to_cart-7addCartTv");
        assertEquals(2, Constants.getCartDataArrayList().size());
    }

    @Test
    public void plusStopsAtProductMaximumAndAtStock() {
        click(TEE, "add_to_cart-7addCartTv");
        // Trace: adding gives 1 and two plus taps give 3; the third plus is refused with a dialog
        // and the quantity stays at 3.
        click(TEE, "quantity_selector-5plusIv");
        click(TEE, "quantity_selector-5plusIv");
        assertEquals("3", text(TEE, "quantity_selector-5quantityTv"));
        assertEquals(3, Constants.getCartDataArrayList().get(0).getProductQuantity());
        click(TEE, "quantity_selector-5plusIv");
        assertEquals("Maximum quantity reached", latestDialogTitle());
        assertEquals(3, Constants.getCartDataArrayList().get(0).getProductQuantity());
        // Dismissed so that the later dialog lookup sees the stock message and not this dialog.
        ShadowDialog.getLatestDialog().dismiss();

        click(MUG, "add_to_cart-7addCartTv");
        // After the add and one plus the mug is at 2, its stock; the next plus shows the
        // out-of-stock message with the product's name, and the stepper stays at 2.
        click(MUG, "quantity_selector-5plusIv");
        assertEquals(2, Constants.getCartDataArrayList().get(1).getProductQuantity());
        click(MUG, "quantity_selector-5plusIv");
        assertEquals("No more Ceramic Mug are available for sale. Thank you",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView2)).getText().toString());
        assertEquals("2", text(MUG, "quantity_selector-5quantityTv"));
    }

    @Test
    public void minusLowersToMinimumThenAsksToDelete() {
        click(TEE, "add_to_cart-7addCartTv");
        // Minus lowers 2 to 1; at 1 the next minus does not lower the quantity but asks to delete.
        click(TEE, "quantity_selector-5plusIv");
        click(TEE, "quantity_selector-5minusIv");
        assertEquals("1", text(TEE, "quantity_selector-5quantityTv"));
        assertEquals(1, Constants.getCartDataArrayList().get(0).getProductQuantity());

        click(TEE, "quantity_selector-5minusIv");
        assertEquals("Delete Product", latestDialogTitle());
        // Confirming removes the cart entry and closes the dialog, and the cell shows its cart
        // button again in place of the stepper.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        idle();
        assertTrue(Constants.getCartDataArrayList().isEmpty());
        assertNull(latestDialogTitle());
        assertEquals(View.VISIBLE, find(TEE, "add_to_cart-7addCartTv").getVisibility());
        assertEquals(View.GONE, find(TEE, "quantity_selector-5").getVisibility());
    }

    @Test
    public void tappingCellKeepsPositionAndOpensProduct() {
        // The bus is shared, so the subscriber is registered only around the click. Checking after
        // unregistering still works because the default delivery mode calls the subscriber on the
        // posting thread during performClick.
        ProductSubscriber subscriber = new ProductSubscriber();
        GlobalBus.getBus().register(subscriber);
        try {
            homeRv.findViewHolderForAdapterPosition(MUG).itemView.performClick();
        } finally {
            GlobalBus.getBus().unregister(subscriber);
        }
        // The tap stores the tapped position, here 2 for the mug, and posts the mug's product id,
        // 103.
        assertEquals(MUG, Constants.scrollPosition);
        assertEquals(List.of("103"), subscriber.opened);
    }

    public static class ProductSubscriber {
        final List<String> opened = new ArrayList<>();

        @Subscribe
        public void onProduct(Event.ProductToScreen event) {
            opened.add(event.getProduct_id());
        }
    }
}
