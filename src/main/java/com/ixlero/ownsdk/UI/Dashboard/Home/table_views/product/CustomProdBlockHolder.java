/*
 * Builds one product cell of a RecyclerView from a configurable list of blocks: image, name, SKU,
 * price, quantity selector, colour swatches and an add-to-cart button. bind first syncs the
 * product's cart quantity and flag from the shared cart list in Constants. It then walks the
 * blocks in order, creating each block's views on first use or finding them again by tag when the
 * holder is reused. It also wires clicks to the ProductListener. The quantity field is shared
 * between bind and the plus and minus lambdas. Going below the minimum quantity opens
 * deleteCartItem, which edits the cart list, asks the adapter to rebind this position and posts a
 * CartUpdate event.
 */
package com.ixlero.ownsdk.UI.Dashboard.Home.table_views.product;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixlero.ownsdk.Data.Cart.CartData;
import com.ixlero.ownsdk.Data.Cart.VariantData;
import com.ixlero.ownsdk.Data.CustomProductBlockData;
import com.ixlero.ownsdk.Data.FontData;
import com.ixlero.ownsdk.Data.ProductData;
import com.ixlero.ownsdk.Data.SliderHeader;
import com.ixlero.ownsdk.Event.Event;
import com.ixlero.ownsdk.Event.GlobalBus;
import com.ixlero.ownsdk.R;
import com.ixlero.ownsdk.UI.Dashboard.Home.table_views.ProductListener;
import com.ixlero.ownsdk.Utils.Constants;
import com.ixlero.ownsdk.databinding.ItemCustomProdBlockBinding;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * A holder whose child views are built in code rather than from a fixed layout, so one item layout
 * can serve any block configuration; reuse depends on every view carrying a tag derived from its
 * block.
 */
public class CustomProdBlockHolder extends RecyclerView.ViewHolder {
    /**
     * Used for every view created here, for resources and for both dialogs.
     */
    Context context;
    /**
     * Receives the plus, minus, add and product-tap callbacks; the holder itself only edits
     * ProductData and the cart list directly when a cart item is deleted or first added.
     */
    ProductListener listener;
    ItemCustomProdBlockBinding binding;
    /**
     * The view handed to every listener callback; bind resets it to a fresh, never-attached
     * GifImageView and then points it at the image block's view if one exists.
     */
    GifImageView imgView;
    /**
     * Kept from the latest bind so the click lambdas and deleteCartItem can ask it to rebind this
     * position.
     */
    CustomProdBlockAdapter customProdBlockAdapter;
    /**
     * Working cart quantity for the bound product, copied from ProductData in bind and then
     * stepped by the plus and minus clicks; the lambdas read and write this field, so the value
     * always belongs to the most recent bind.
     */
    int quantity = 1;

    /**
     * Stores the binding and collaborators only; no child views exist until the first bind adds
     * them to the binding's root.
     */
    public CustomProdBlockHolder(@NonNull ItemCustomProdBlockBinding binding, Context context, ProductListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Renders productData for the blocks in sliderHeader, reusing any tagged views left by an
     * earlier bind of this holder; position is captured by every click lambda and reported back
     * through the listener and adapter.
     */
    @SuppressLint("SetTextI18n")
    public void bind(CustomProdBlockAdapter customProdBlockAdapter, SliderHeader sliderHeader, ProductData productData, int position) {
        this.customProdBlockAdapter = customProdBlockAdapter;
        // Both branches first reset the product to quantity 1 and not in the cart, so a product
        // absent from the cart never keeps stale values from an earlier bind.
        if (Constants.getCartDataArrayList().size() == 0) {
            productData.setCartQuantity(1);
            productData.setCartAvailable(false);
        } else {
            productData.setCartQuantity(1);
            productData.setCartAvailable(false);
            // The loop has no break, so when several cart entries share this product id the last
            // one wins: entries with quantities 2 then 3 leave the cart quantity at 3.
            for (CartData cartData : Constants.getCartDataArrayList()) {
                if (productData.getProduct_id().equals(cartData.getProduct_id())) {
                    productData.setCartQuantity(cartData.getProductQuantity());
                    productData.setCartAvailable(true);
                }
            }
        }
        // Taken after the cart sync, so the quantity selector starts from the cart's count, or 1
        // when the product is not in the cart.
        quantity = productData.getCartQuantity();
        binding.getRoot().setBackgroundResource(R.drawable.light_border_rounded);
        // The list layout uses a fixed square image of 120sdp on each side, with 8sdp as the
        // shared margin for all blocks below.
        int width = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp);
        int height = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._120sdp);
        int padding = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._8sdp);
        // Any list type other than "list" is treated as a grid cell: the root fills its column
        // width with right and bottom spacing, and the second setLayoutParams replaces the first.
        if (!sliderHeader.getList_type().equals("list")) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, padding, padding);
            binding.getRoot().setLayoutParams(params);
            // This copies the MATCH_PARENT constant, so in grid mode the image view and its
            // container are sized MATCH_PARENT wide by 100sdp tall instead of a fixed width.
            width = layoutParams.width;
            height = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._100sdp);
        }
        // Created anew on each bind so the listener always has a view even when the block list has
        // no image block; it is never added to the layout.
        imgView = new GifImageView(context);
        ViewGroup.LayoutParams imgLp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgLp.width = width;
        imgLp.height = height;
        imgView.setLayoutParams(imgLp);
        // Blocks are handled in list order, and new views are appended to the root, so on first
        // bind the visual order of blocks matches the list.
        for (CustomProductBlockData customProductBlockData : sliderHeader.getCustomProductBlockDataArrayList()) {
            // The tag ties each view to its block across rebinds; a block of type "image" with id
            // 3 gets "image-3", and its children append a suffix such as "image-3badgeTv".
            String modelTag = customProductBlockData.getBlock_type() + "-" + customProductBlockData.getBlock_id();
            if (customProductBlockData.getBlock_type().equals("image")) {
                // findViewWithTag searches the whole root subtree, so a null result means this
                // holder has never built this block.
                ConstraintLayout constraintLayout = binding.getRoot().findViewWithTag(modelTag);
                GifImageView productImageIv;
                if (constraintLayout == null) {
                    constraintLayout = new ConstraintLayout(context);
                    // View ids come from the tag's hashCode because ConstraintSet connections work
                    // by id, and equal tags give equal ids on every bind.
                    constraintLayout.setId(modelTag.hashCode());
                    constraintLayout.setTag(modelTag);
                    TextView badgeTv = new TextView(context);
                    badgeTv.setTag(modelTag + "badgeTv");
                    badgeTv.setId((modelTag + "badgeTv").hashCode());
                    badgeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._8ssp));
                    badgeTv.setTextColor(context.getResources().getColor(R.color.white));

                    Typeface ttf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    badgeTv.setTypeface(ttf);

                    productImageIv = new GifImageView(context);
                    productImageIv.setId((modelTag + "imgProdIv").hashCode());
                    productImageIv.setTag(modelTag + "imgProdIv");
                    productImageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    productImageIv.setBackgroundResource(R.drawable.large_placeholder_loading);
                    productImageIv.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
                    // Pins the image's four edges to its container so it is centred within the
                    // container's fixed size.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(constraintLayout);
                    set.connect(productImageIv.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP, 0);
                    set.connect(productImageIv.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
                    set.connect(productImageIv.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END, 0);
                    set.connect(productImageIv.getId(), ConstraintSet.BOTTOM, constraintLayout.getId(), ConstraintSet.BOTTOM, 0);
                    set.applyTo(constraintLayout);
                    constraintLayout.addView(productImageIv);
                    // The badge is added to every container; its text and visibility are set
                    // below on each bind.
                    badgeTv.setBackgroundColor(context.getResources().getColor(R.color.holo_pink_light));
                    // Small vertical and wider horizontal padding around the badge text, about
                    // 2sdp by 6sdp.
                    int verticalPadding = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp);
                    int horizontalPadding = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._6sdp);
                    badgeTv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    badgeTv.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    ConstraintSet set2 = new ConstraintSet();
                    set2.clone(constraintLayout);
                    // Only top and start are connected, which places the badge over the image's
                    // top-left corner; the badge is added after the image so it draws above it.
                    set2.connect(badgeTv.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP, 0);
                    set2.connect(badgeTv.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
                    set2.applyTo(constraintLayout);
                    constraintLayout.addView(badgeTv);
                    // The container's size equals the image size and it is given LinearLayout
                    // parameters with margins on all four sides, like every other block placed in
                    // the root.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
                    lp.setMargins(padding, padding, padding, padding);
                    constraintLayout.setLayoutParams(lp);
                    binding.getRoot().addView(constraintLayout);
                } else {
                    // On reuse the image view is looked up by its suffixed tag inside the
                    // container rather than recreated.
                    productImageIv = constraintLayout.findViewWithTag(modelTag + "imgProdIv");
                }
                // Set on every bind, so a reused container shows this product's discount or none.
                TextView badgeTv = constraintLayout.findViewWithTag(modelTag + "badgeTv");
                if (productData.isDiscount()) {
                    // The badge shows the saving as a percentage of the original price: original
                    // "200" and discount "150" give 150 / 200 × 100 = 75, so 100 − 75 = 25 and
                    // "25% off"; both prices must parse as numbers.
                    float discountPer = 100 - ((Float.parseFloat(productData.getDiscountPrice()) / (Float.parseFloat(productData.getOriginalPrice())) * 100));
                    badgeTv.setText(String.format("%.0f", discountPer) + "% off");
                    badgeTv.setVisibility(View.VISIBLE);
                } else {
                    badgeTv.setVisibility(View.GONE);
                }
                // The found or created image becomes imgView, so later callbacks from this bind
                // refer to the visible product image.
                if (productImageIv != null) {
                    imgView = productImageIv;
                    // Glide replaces any pending load on this view, so a reused cell does not
                    // finish showing the previous product's image.
                    Glide.with(context)
                            .load(productData.getProduct_image())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide carry on with its default failure
                                    // handling; the loading placeholder background stays in place.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // Clearing the background removes the placeholder once a real
                                    // image is ready; returning false still lets Glide put the
                                    // drawable into the view.
                                    productImageIv.setBackgroundResource(0);
                                    productImageIv.setBackground(null);
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(productImageIv);
                }
            } else if (customProductBlockData.getBlock_type().equals("name")) {
                // Name views are looked up directly by the block tag, since they have no
                // container.
                TextView productNameTv = binding.getRoot().findViewWithTag(modelTag);
                if (productNameTv == null) {
                    productNameTv = new TextView(context);
                    productNameTv.setId(modelTag.hashCode());
                    productNameTv.setTag(customProductBlockData.getBlock_type() + "-" + customProductBlockData.getBlock_id());
                    productNameTv.setText(productData.getProduct_name());
                    productNameTv.setTextColor(context.getResources().getColor(R.color.black));
                    productNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._11ssp));

                    Typeface ttf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    productNameTv.setTypeface(ttf, Typeface.BOLD);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(padding, 0, padding, 0);
                    productNameTv.setLayoutParams(lp);
                    binding.getRoot().addView(productNameTv);
                } else {
                    // A reused name view only needs its text replaced; font, size and margins were
                    // set when it was created.
                    productNameTv.setText(productData.getProduct_name());
                }
            } else if (customProductBlockData.getBlock_type().equals("sku")) {
                // A product with an empty SKU shows no SKU row, and hides one that a reused cell
                // holds.
                if (productData.getSku().isEmpty()) {
                    // Found as a plain View, because only its visibility changes here.
                    View reusedSkuTv = binding.getRoot().findViewWithTag(modelTag);
                    if (reusedSkuTv != null) {
                        reusedSkuTv.setVisibility(View.GONE);
                    }
                    // Skips the rest of this block so no empty SKU view is created.
                    continue;
                }
                TextView productSkuTv = binding.getRoot().findViewWithTag(modelTag);
                if (productSkuTv == null) {
                    productSkuTv = new TextView(context);
                    productSkuTv.setId(modelTag.hashCode());
                    productSkuTv.setTag(customProductBlockData.getBlock_type() + "-" + customProductBlockData.getBlock_id());
                    productSkuTv.setText(productData.getSku());
                    productSkuTv.setTextColor(context.getResources().getColor(R.color.border_grey_color));
                    productSkuTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp));

                    Typeface ttf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    productSkuTv.setTypeface(ttf);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(padding, 0, padding, 0);
                    productSkuTv.setLayoutParams(lp);
                    binding.getRoot().addView(productSkuTv);
                } else {
                    productSkuTv.setText(productData.getSku());
                    // Re-shown because an earlier bind with an empty SKU may have hidden it.
                    productSkuTv.setVisibility(View.VISIBLE);
                }
            } else if (customProductBlockData.getBlock_type().equals("price")) {
                // The price block holds the original price and, to its right, the discounted
                // price, inside one container tagged with the block tag.
                ConstraintLayout containerLayout = binding.getRoot().findViewWithTag(modelTag);
                TextView originalTextView;
                TextView newPriceTextView;
                if (containerLayout == null) {
                    containerLayout = new ConstraintLayout(context);
                    containerLayout.setId(modelTag.hashCode());
                    containerLayout.setTag(modelTag);

                    originalTextView = new TextView(context);
                    originalTextView.setTag(modelTag + "orgPriceTv");
                    originalTextView.setId((modelTag + "orgPriceTv").hashCode());
                    originalTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp));
                    originalTextView.setTextColor(context.getResources().getColor(R.color.holo_pink_light));

                    Typeface originalTtf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    originalTextView.setTypeface(originalTtf);

                    containerLayout.addView(originalTextView);

                    newPriceTextView = new TextView(context);
                    newPriceTextView.setTag(modelTag + "newPriceTv");
                    newPriceTextView.setId((modelTag + "newPriceTv").hashCode());
                    newPriceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp));
                    newPriceTextView.setTextColor(context.getResources().getColor(R.color.border_grey_color));

                    Typeface ttf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    newPriceTextView.setTypeface(ttf, Typeface.BOLD);

                    containerLayout.addView(newPriceTextView);

                    ConstraintSet set = new ConstraintSet();
                    set.clone(containerLayout);
                    set.connect(originalTextView.getId(), ConstraintSet.TOP, containerLayout.getId(), ConstraintSet.TOP, 0);
                    set.connect(originalTextView.getId(), ConstraintSet.START, containerLayout.getId(), ConstraintSet.START, 0);
                    // The discounted price shares the original price's top and bottom and starts
                    // at its end, so the two sit side by side on one line.
                    set.connect(newPriceTextView.getId(), ConstraintSet.TOP, originalTextView.getId(), ConstraintSet.TOP, 0);
                    set.connect(newPriceTextView.getId(), ConstraintSet.BOTTOM, originalTextView.getId(), ConstraintSet.BOTTOM, 0);
                    set.connect(newPriceTextView.getId(), ConstraintSet.START, originalTextView.getId(), ConstraintSet.END, 0);
                    set.applyTo(containerLayout);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(padding, 0, padding, padding);
                    containerLayout.setLayoutParams(lp);

                    binding.getRoot().addView(containerLayout);
                } else {
                    originalTextView = containerLayout.findViewWithTag(modelTag + "orgPriceTv");
                    newPriceTextView = containerLayout.findViewWithTag(modelTag + "newPriceTv");
                }
                // Both children must be found; a container with the tag but missing a child is
                // left unchanged.
                if (originalTextView != null && newPriceTextView != null) {
                    if (productData.isDiscount()) {
                        // "%,.0f" rounds to a whole number and adds grouping separators for the
                        // default locale, so 1234.5 shows as "1,235" in an English locale, after
                        // the app currency prefix.
                        originalTextView.setText(Constants.app_currency + " " + String.format("%,.0f", Float.parseFloat(productData.getOriginalPrice())));
                        originalTextView.setTextColor(context.getResources().getColor(R.color.holo_pink_light));
                        // The original price is struck through and pink only while a discount
                        // applies.
                        originalTextView.setPaintFlags(originalTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        newPriceTextView.setVisibility(View.VISIBLE);
                        newPriceTextView.setText(" " + Constants.app_currency + " " + String.format("%,.0f", Float.parseFloat(productData.getDiscountPrice())));
                    } else {
                        // The strike-through flag is cleared explicitly because a reused view may
                        // still carry it from a discounted product.
                        originalTextView.setPaintFlags(originalTextView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        originalTextView.setText(Constants.app_currency + " " + String.format("%,.0f", Float.parseFloat(productData.getOriginalPrice())));
                        originalTextView.setTextColor(context.getResources().getColor(R.color.border_grey_color));
                        // Without a discount only the original price shows, in grey.
                        newPriceTextView.setVisibility(View.GONE);
                    }
                }
            } else if (customProductBlockData.getBlock_type().equals("quantity_selector")) {
                // The quantity selector is a bordered row of minus icon, count and plus icon.
                ConstraintLayout containerLayout = binding.getRoot().findViewWithTag(modelTag);
                ImageView quantityMinus;
                TextView quantityTv;
                ImageView quantityPlus;
                if (containerLayout == null) {
                    containerLayout = new ConstraintLayout(context);
                    containerLayout.setId(modelTag.hashCode());
                    containerLayout.setTag(modelTag);

                    // A white rounded background with a 2-pixel black stroke draws the selector's
                    // border.
                    GradientDrawable gd = new GradientDrawable();
                    gd.setColor(context.getResources().getColor(R.color.white));
                    gd.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp));
                    gd.setStroke(2, context.getResources().getColor(R.color.black));
                    containerLayout.setBackground(gd);

                    int buttonPadding = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp);

                    quantityTv = new TextView(context);
                    quantityTv.setId((modelTag + "quantityTv").hashCode());
                    quantityTv.setTag(modelTag + "quantityTv");
                    quantityTv.setText("1");
                    quantityTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.intuit.ssp.R.dimen._7ssp));
                    quantityTv.setTextColor(ContextCompat.getColor(context, R.color.black));
                    quantityTv.setGravity(Gravity.CENTER);
                    quantityTv.setPadding(buttonPadding, 0, buttonPadding, 0);
                    // Replaces the placeholder "1" set above with the synced cart quantity.
                    quantityTv.setText(quantity + "");

                    Typeface ttf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    quantityTv.setTypeface(ttf, Typeface.BOLD);

                    quantityMinus = new ImageView(context);
                    quantityMinus.setId((modelTag + "minusIv").hashCode());
                    quantityMinus.setTag(modelTag + "minusIv");
                    quantityMinus.setImageResource(R.drawable.minus);
                    quantityMinus.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
                    quantityPlus = new ImageView(context);
                    quantityPlus.setId((modelTag + "plusIv").hashCode());
                    quantityPlus.setTag(modelTag + "plusIv");
                    quantityPlus.setImageResource(R.drawable.plus);
                    quantityPlus.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);

                    // Width 0 lets the constraints size the minus icon to fill the space from the
                    // container's start to the count; the plus icon likewise fills from the count
                    // to the end.
                    quantityMinus.setLayoutParams(new ConstraintLayout.LayoutParams(0, context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp)));
                    containerLayout.addView(quantityMinus);
                    quantityTv.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 0));
                    containerLayout.addView(quantityTv);
                    quantityPlus.setLayoutParams(new ConstraintLayout.LayoutParams(0, 0));
                    containerLayout.addView(quantityPlus);

                    // The count is centred horizontally in the container, and the two icons are
                    // chained on either side of it, stretching to the container's top and bottom.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(containerLayout);
                    set.connect(quantityMinus.getId(), ConstraintSet.TOP, containerLayout.getId(), ConstraintSet.TOP, 0);
                    set.connect(quantityMinus.getId(), ConstraintSet.START, containerLayout.getId(), ConstraintSet.START, 0);
                    set.connect(quantityMinus.getId(), ConstraintSet.BOTTOM, containerLayout.getId(), ConstraintSet.BOTTOM, 0);
                    set.connect(quantityMinus.getId(), ConstraintSet.END, quantityTv.getId(), ConstraintSet.START, 0);
                    set.connect(quantityTv.getId(), ConstraintSet.TOP, containerLayout.getId(), ConstraintSet.TOP, 0);
                    set.connect(quantityTv.getId(), ConstraintSet.START, containerLayout.getId(), ConstraintSet.START, 0);
                    set.connect(quantityTv.getId(), ConstraintSet.BOTTOM, containerLayout.getId(), ConstraintSet.BOTTOM, 0);
                    set.connect(quantityTv.getId(), ConstraintSet.END, containerLayout.getId(), ConstraintSet.END, 0);
                    set.connect(quantityPlus.getId(), ConstraintSet.TOP, containerLayout.getId(), ConstraintSet.TOP, 0);
                    set.connect(quantityPlus.getId(), ConstraintSet.START, quantityTv.getId(), ConstraintSet.END, 0);
                    set.connect(quantityPlus.getId(), ConstraintSet.BOTTOM, containerLayout.getId(), ConstraintSet.BOTTOM, 0);
                    set.connect(quantityPlus.getId(), ConstraintSet.END, containerLayout.getId(), ConstraintSet.END, 0);
                    set.applyTo(containerLayout);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(padding, 0, padding, padding);
                    containerLayout.setLayoutParams(lp);

                    binding.getRoot().addView(containerLayout);

                    // Shown only for a product that is for sale, has no variants and is already in
                    // the cart; this is exactly the case in which the add-to-cart block hides its
                    // button, so one replaces the other.
                    if (!productData.getAvailableForSale().equals("true")) {
                        containerLayout.setVisibility(View.GONE);
                    } else {
                        if (productData.isVariantAvailable()) {
                            containerLayout.setVisibility(View.GONE);
                        } else {
                            if (productData.isCartAvailable()) {
                                containerLayout.setVisibility(View.VISIBLE);
                            } else {
                                containerLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // On reuse the children are found by their suffixed tags, and visibility is
                    // recomputed with the same rule as on creation.
                    quantityMinus = containerLayout.findViewWithTag(modelTag + "minusIv");
                    quantityTv = containerLayout.findViewWithTag(modelTag + "quantityTv");
                    quantityPlus = containerLayout.findViewWithTag(modelTag + "plusIv");
                    if (!productData.getAvailableForSale().equals("true")) {
                        containerLayout.setVisibility(View.GONE);
                    } else {
                        if (productData.isVariantAvailable()) {
                            containerLayout.setVisibility(View.GONE);
                        } else {
                            if (productData.isCartAvailable()) {
                                containerLayout.setVisibility(View.VISIBLE);
                            } else {
                                containerLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }
                // Refreshed on every bind so a reused selector shows this product's quantity.
                if (quantityTv != null) {
                    quantityTv.setText(quantity + "");
                }
                if (quantityMinus != null) {
                    // Each bind installs a new listener, replacing the one that captured an
                    // earlier product and position.
                    quantityMinus.setOnClickListener(view -> {
                        if (productData.getAvailableForSale().equals("true")) {
                            int productMinQuantity;
                            // An empty minimum limit means a minimum of 1; a non-empty value must
                            // be an integer string.
                            if (!productData.getMinimumLimitedQty().isEmpty()) {
                                productMinQuantity = Integer.parseInt(productData.getMinimumLimitedQty());
                            } else {
                                productMinQuantity = 1;
                            }
                            // With a minimum of 2, a quantity of 3 drops to 2 and reports onMinus,
                            // while a quantity of 2 asks to remove the product from the cart
                            // instead.
                            if (quantity > productMinQuantity) {
                                if (quantityTv != null) {
                                    quantityTv.setText((--quantity) + "");
                                }
                                productData.setCartQuantity(quantity);
                                // The count is decremented before the listener runs, so
                                // ProductData and the callback both see the new quantity.
                                listener.onMinus(imgView, productData, position, false);
                            } else {
                                deleteCartItem(productData, position);
                            }
                        }
                    });
                }
                if (quantityPlus != null) {
                    // The plus action only runs for products without variants, matching the rule
                    // that shows the selector.
                    quantityPlus.setOnClickListener(view -> {
                        if (productData.getAvailableForSale().equals("true")) {
                            if (!productData.isVariantAvailable()) {
                                ArrayList<VariantData> variantDataArrayList = productData.getVariantDataArrayList();
                                // Stock and limits come from the first variant in the list, so a
                                // product without variants is expected to still carry at least one
                                // variant entry.
                                VariantData variantData = variantDataArrayList.get(0);
                                int availableQuantity = Integer.parseInt(variantData.getQuantityAvailable());
                                // Available stock caps the quantity first: with 5 in stock the
                                // count can rise to 5 and no further.
                                if (quantity < availableQuantity) {
                                    int maxLimitInCart;
                                    // The per-cart limit is the product's limit, or 99 when that
                                    // is empty, and a non-empty variant limit takes precedence
                                    // over both.
                                    if (!productData.getProductMaxLimit().isEmpty()) {
                                        maxLimitInCart = Integer.parseInt(productData.getProductMaxLimit());
                                    } else {
                                        maxLimitInCart = 99;
                                    }
                                    if (!variantData.getVariantMaxLimit().isEmpty()) {
                                        maxLimitInCart = Integer.parseInt(variantData.getVariantMaxLimit());
                                    }
                                    // Counts this product's other variants already in the cart
                                    int totalQtyIfAdded = quantity;
                                    for (CartData cartData : Constants.getCartDataArrayList()) {
                                        // Entries for the same product and this same variant are
                                        // skipped, because the current quantity already counts
                                        // them; other variants of the product are added.
                                        if (cartData.getProduct_id().equals(productData.getProduct_id()) && cartData.getSelectVariant().getVariantId().equals(variantData.getVariantId())) {
                                            continue;
                                        } else if (productData.getProduct_id().equals(cartData.getProduct_id())) {
                                            totalQtyIfAdded += cartData.getProductQuantity();
                                        }
                                    }
                                    // The test uses the count before incrementing: with a limit of
                                    // 5, a quantity of 3 and another variant holding 1, the total
                                    // is 4 and the count rises to 4; with that variant holding 2
                                    // the total is 5 and the dialog opens.
                                    if (totalQtyIfAdded < maxLimitInCart) {
                                        if (quantityTv != null)
                                            quantityTv.setText((++quantity) + "");
                                        productData.setCartQuantity(quantity);
                                        listener.onPlus(imgView, productData, position);
                                    } else {
                                        // Reached when the per-cart limit, rather than stock,
                                        // stops the increase.
                                        errorDialog("Maximum quantity reached", "No more " + productData.getProduct_name() + " are available for sale.");
                                    }
                                } else {
                                    // Reached when the count already equals or exceeds the first
                                    // variant's available stock.
                                    errorDialog("Maximum quantity reached", "No more " + productData.getProduct_name() + " are available for sale. Thank you");
                                }
                            }

                        }
                    });
                }
            } else if (customProductBlockData.getBlock_type().equals("swatches")) {
                // Swatches appear only for products with variants that have at least one colour;
                // otherwise any reused swatch row is hidden below.
                if (productData.getColorDataArrayList().size() > 0 && productData.isVariantAvailable()) {
                    ConstraintLayout containerLayout = binding.getRoot().findViewWithTag(modelTag);
                    RecyclerView swatchesRecyclerView;
                    if (containerLayout == null) {
                        containerLayout = new ConstraintLayout(context);
                        containerLayout.setId(modelTag.hashCode());
                        containerLayout.setTag(modelTag);

                        swatchesRecyclerView = new RecyclerView(context);
                        swatchesRecyclerView.setId((modelTag + "swatchesRv").hashCode());
                        swatchesRecyclerView.setTag(modelTag + "swatchesRv");

                        swatchesRecyclerView.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                        containerLayout.addView(swatchesRecyclerView);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMargins(padding, 0, padding, padding);
                        containerLayout.setLayoutParams(lp);
                        binding.getRoot().addView(containerLayout);
                    } else {
                        swatchesRecyclerView = containerLayout.findViewWithTag(modelTag + "swatchesRv");
                        // Re-shown because an earlier bind of a product without swatches may have
                        // hidden it.
                        containerLayout.setVisibility(View.VISIBLE);
                    }
                    if (swatchesRecyclerView != null) {
                        // A new horizontal layout manager and a new adapter are set on every bind,
                        // so the row never keeps the previous product's swatches.
                        swatchesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        // The adapter is given the product's selected colour swatches, not its
                        // full colour list.
                        ProductSwatchesAdapter productSwatchesAdapter = new ProductSwatchesAdapter(context, productData.getSelectedColorSwatches());
                        swatchesRecyclerView.setAdapter(productSwatchesAdapter);
                        productSwatchesAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A reused cell hides the swatches of the product it showed before.
                    View reusedSwatches = binding.getRoot().findViewWithTag(modelTag);
                    if (reusedSwatches != null) {
                        reusedSwatches.setVisibility(View.GONE);
                    }
                }
            } else if (customProductBlockData.getBlock_type().equals("add_to_cart")) {
                // The add-to-cart block is a single full-width rounded button inside a tagged
                // container.
                ConstraintLayout containerLayout = binding.getRoot().findViewWithTag(modelTag);
                TextView addCartTv;
                if (containerLayout == null) {
                    containerLayout = new ConstraintLayout(context);
                    containerLayout.setId(modelTag.hashCode());
                    containerLayout.setTag(modelTag);

                    int buttonPadding = context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp);
                    addCartTv = new TextView(context);
                    addCartTv.setId((modelTag + "addCartTv").hashCode());
                    addCartTv.setTag(modelTag + "addCartTv");
                    // Creation text and theme background; the text and background are set again on
                    // every bind below.
                    addCartTv.setText("ADD TO CART");
                    addCartTv.setGravity(Gravity.CENTER);
                    addCartTv.setTextColor(context.getResources().getColor(R.color.white));
                    addCartTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp));
                    addCartTv.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);

                    Typeface ttf = ResourcesCompat.getFont(context, R.font.roboto_regular);
                    addCartTv.setTypeface(ttf, Typeface.BOLD);

                    addCartTv.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));

                    GradientDrawable gd = new GradientDrawable();
                    gd.setColor(context.getResources().getColor(R.color.App_theme_color));
                    gd.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp));
                    addCartTv.setBackground(gd);

                    containerLayout.addView(addCartTv);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(padding, 0, padding, padding);
                    containerLayout.setLayoutParams(lp);
                    binding.getRoot().addView(containerLayout);
                } else {
                    addCartTv = containerLayout.findViewWithTag(modelTag + "addCartTv");
                }
                // Everything below runs on every bind, so text, colour, font, size, background,
                // visibility and click handling all follow the current product.
                if (addCartTv != null) {
                    // A reused button drops an earlier product's pre-order styling.
                    addCartTv.setTextColor(context.getResources().getColor(R.color.white));
                    addCartTv.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.BOLD);
                    addCartTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(com.intuit.ssp.R.dimen._10ssp));
                    // A product not for sale shows the button with a grey background, and the
                    // click listener of a product bound before is removed.
                    if (!productData.getAvailableForSale().equals("true")) {
                        // A product not for sale still shows the button, grey and inert, rather
                        // than hiding it.
                        addCartTv.setVisibility(View.VISIBLE);
                        addCartTv.setOnClickListener(null);
                        // setOnClickListener in the else branch makes the view clickable again, so
                        // a reused button recovers from this state.
                        addCartTv.setClickable(false);
                        addCartTv.setText("UNAVAILABLE");
                        GradientDrawable gd = new GradientDrawable();
                        gd.setColor(Color.rgb(192, 192, 192));
                        gd.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp));
                        addCartTv.setBackground(gd);
                    } else {
                        // Products for sale get the theme-coloured background back, replacing any
                        // grey one from an earlier bind.
                        GradientDrawable gd = new GradientDrawable();
                        gd.setColor(context.getResources().getColor(R.color.App_theme_color));
                        gd.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp));
                        addCartTv.setBackground(gd);
                        // Products with variants always show the button, since their quantity
                        // selector is hidden; its label depends on whether the product is already
                        // in the cart.
                        if (productData.isVariantAvailable()) {
                            if (productData.isCartAvailable()) {
                                addCartTv.setVisibility(View.VISIBLE);
                                addCartTv.setText("UPDATE CART");
                            } else {
                                addCartTv.setVisibility(View.VISIBLE);
                                addCartTv.setText("ADD TO CART");
                                // Pre-order products may replace the label, colour, font and size
                                // with values from the product template's settings.
                                if (productData.isPreOrder()) {
                                    if (Constants.product_template != null) {
                                        try {
                                            // Any missing key makes getString or getJSONObject
                                            // throw a JSONException, which is caught below;
                                            // settings applied before the throw stay on the
                                            // button.
                                            JSONObject settingsJsonObject = Constants.product_template.getJSONObject("settings");
                                            // The pre-order styling applies only when the
                                            // template's setting is the string "1".
                                            String isPreorderProduct = settingsJsonObject.getString("pre_order_product");
                                            if (isPreorderProduct.equals("1")) {
                                                String preOrderBtnText = settingsJsonObject.getString("pre_order_button_text");
                                                addCartTv.setText(preOrderBtnText.toUpperCase());
                                                String preOrderBtnTextColor = settingsJsonObject.getString("pre_order_button_text_color");
                                                addCartTv.setTextColor(Color.parseColor(preOrderBtnTextColor));
                                                // The font is changed only when the setting is
                                                // present, not JSON null, and not empty;
                                                // getMatchedFont may return null, which leaves the
                                                // regular bold font.
                                                if (!settingsJsonObject.isNull("pre_order_button_font") && !settingsJsonObject.getString("pre_order_button_font").isEmpty()) {
                                                    FontData fontData = Constants.getMatchedFont(context, settingsJsonObject.getString("pre_order_button_font"));
                                                    if (fontData != null) {
                                                        // The font file is read by name from the app's
                                                        // private files directory.
                                                        File newFontPath = new File(context.getFilesDir(), fontData.getFileName());
                                                        addCartTv.setTypeface(Typeface.createFromFile(newFontPath));
                                                        // "Bold Italic" is tested before "Bold" because a
                                                        // name containing "Bold Italic" also contains
                                                        // "Bold"; a name with neither keeps the plain style
                                                        // from the line above.
                                                        if (fontData.getFileName().contains("Bold Italic")) {
                                                            addCartTv.setTypeface(Typeface.createFromFile(newFontPath), Typeface.BOLD_ITALIC);
                                                        } else if (fontData.getFileName().contains("Bold")) {
                                                            addCartTv.setTypeface(Typeface.createFromFile(newFontPath), Typeface.BOLD);
                                                        } else if (fontData.getFileName().contains("Italic")) {
                                                            addCartTv.setTypeface(Typeface.createFromFile(newFontPath), Typeface.ITALIC);
                                                        }
                                                        // The configured size must be an integer string; it
                                                        // is converted through getFontSizeWithScreenSizes
                                                        // and applied in pixels.
                                                        addCartTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Constants.getFontSizeWithScreenSizes(context, Integer.parseInt(fontData.getSize())));
                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            // A malformed template only logs the stack trace; the
                                            // button keeps whatever was already set.
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            // For a product without variants that is already in the cart, the
                            // quantity selector takes the button's place, so the button is hidden.
                            if (productData.isCartAvailable()) {
                                addCartTv.setVisibility(View.GONE);
                            } else {
                                addCartTv.setVisibility(View.VISIBLE);
                                addCartTv.setText("ADD TO CART");
                                // The same pre-order styling as in the variant branch, applied to
                                // a product without variants that is not yet in the cart.
                                if (productData.isPreOrder()) {
                                    if (Constants.product_template != null) {
                                        try {
                                            JSONObject settingsJsonObject = Constants.product_template.getJSONObject("settings");
                                            String isPreorderProduct = settingsJsonObject.getString("pre_order_product");
                                            if (isPreorderProduct.equals("1")) {
                                                String preOrderBtnText = settingsJsonObject.getString("pre_order_button_text");
                                                addCartTv.setText(preOrderBtnText.toUpperCase());
                                                String preOrderBtnTextColor = settingsJsonObject.getString("pre_order_button_text_color");
                                                addCartTv.setTextColor(Color.parseColor(preOrderBtnTextColor));
                                                if (!settingsJsonObject.isNull("pre_order_button_font") && !settingsJsonObject.getString("pre_order_button_font").isEmpty()) {
                                                    FontData fontData = Constants.getMatchedFont(context, settingsJsonObject.getString("pre_order_button_font"));
                                                    if (fontData != null) {
                                                        File newFontPath = new File(context.getFilesDir(), fontData.getFileName());
                                                        addCartTv.setTypeface(Typeface.createFromFile(newFontPath));
                                                        if (fontData.getFileName().contains("Bold Italic")) {
                                                            addCartTv.setTypeface(Typeface.createFromFile(newFontPath), Typeface.BOLD_ITALIC);
                                                        } else if (fontData.getFileName().contains("Bold")) {
                                                            addCartTv.setTypeface(Typeface.createFromFile(newFontPath), Typeface.BOLD);
                                                        } else if (fontData.getFileName().contains("Italic")) {
                                                            addCartTv.setTypeface(Typeface.createFromFile(newFontPath), Typeface.ITALIC);
                                                        }
                                                        addCartTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, Constants.getFontSizeWithScreenSizes(context, Integer.parseInt(fontData.getSize())));
                                                    }
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // Setting a listener here also makes the button clickable again after an
                        // "UNAVAILABLE" bind cleared it.
                        addCartTv.setOnClickListener(view -> {
                            // Availability is checked again at click time against the ProductData
                            // captured by this bind.
                            if (productData.getAvailableForSale().equals("true")) {
                                if (!productData.isVariantAvailable()) {
                                    // For a product without variants the cell is marked as in the
                                    // cart with quantity 1 so the rebind swaps the button for the
                                    // selector.
                                    productData.setCartAvailable(true);
                                    productData.setCartQuantity(1);
                                    // The rebind runs bind again, which recomputes the cart flag
                                    // from the shared cart list, so the selector only stays if the
                                    // cart list holds the product by then.
                                    customProdBlockAdapter.notifyItemChanged(position);
                                }
                                // Products with variants skip the local change and go straight to
                                // the listener with the captured position and a final argument of
                                // 0.
                                listener.onAdd(imgView, productData, position, 0);
                            }
                        });
                    }
                }
            }
        }

        // Requests a new layout because blocks may have been added or had their visibility changed
        // during this bind.
        binding.getRoot().requestLayout();
        // A tap on the cell outside the buttons records the position in Constants.scrollPosition
        // and then opens the product through the listener.
        binding.getRoot().setOnClickListener(view -> {
            Constants.scrollPosition = position;
            listener.onProduct(imgView, productData, position);
        });
    }

    /**
     * Shows a one-button message dialog themed by the app's corner style and colours; it is used
     * by the plus action when a limit is reached.
     */
    private void errorDialog(String title, String message) {
        Dialog dialog = new Dialog(context);
        LayoutInflater li = LayoutInflater.from(context);
        View convertView = li.inflate(R.layout.error_content_layout, null);

        dialog.setContentView(convertView);
        // An empty BitmapDrawable makes the window background draw nothing, so only the inflated
        // layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        TextView alert_text = convertView.findViewById(R.id.textView);
        TextView textView2 = convertView.findViewById(R.id.textView2);
        alert_text.setText(title);
        textView2.setText(message);
        TextView yes_btn = convertView.findViewById(R.id.yes_btn);
        yes_btn.setText("OK");
        yes_btn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Square style gives the card a white square background and the OK button a square
        // theme-coloured background.
        if (Constants.app_corners_style.equals("square")) {
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(context.getResources().getColor(R.color.white)); // Changes this drawbale to use a single color instead of a gradient
            gd.setCornerRadius(0);
            convertView.setBackground(gd);

            GradientDrawable gd2 = new GradientDrawable();
            gd2.setColor(context.getResources().getColor(R.color.App_theme_color)); // Changes this drawbale to use a single color instead of a gradient
            gd2.setCornerRadius(0);
            yes_btn.setBackground(gd2);
        }
        try {
            // When the app colours include a non-null "general" object, its button colours replace
            // the square-style button background set above.
            if (Constants.app_colors.has("general") && !Constants.app_colors.isNull("general")) {
                GradientDrawable gd3 = new GradientDrawable();
                // Both colour strings are parsed with Color.parseColor; a missing key throws a
                // JSONException, which is caught and only logged.
                gd3.setColor(Color.parseColor(Constants.app_colors.getJSONObject("general").getString("button_background"))); // Changes this drawbale to use a single color instead of a gradient
                if (Constants.app_corners_style.equals("square")) {
                    gd3.setCornerRadius(0);
                } else {
                    gd3.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
                }
                yes_btn.setBackground(gd3);
                yes_btn.setTextColor(Color.parseColor(Constants.app_colors.getJSONObject("general").getString("button_text")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Integer division runs first, so a display 1080 pixels wide gives 1080 / 100 = 10, then
        // 10 × 85 = 850 pixels for the dialog.
        lp.width = width / 100 * 85;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    /**
     * Asks for confirmation before removing this product from the cart; it is called by the minus
     * action when the count is already at the minimum.
     */
    private void deleteCartItem(ProductData productData, int position) {
        Dialog dialog = new Dialog(context);
        LayoutInflater li = LayoutInflater.from(context);
        // Uses the two-button alert layout, unlike errorDialog's one-button layout.
        View convertView = li.inflate(R.layout.alert_content_layout, null);
        dialog.setContentView(convertView);
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        TextView alert_text = convertView.findViewById(R.id.textView);
        TextView textView2 = convertView.findViewById(R.id.textView2);
        textView2.setText("Are you sure to remove this product to cart?");
        alert_text.setText("Delete Product");
        TextView yes_btn = convertView.findViewById(R.id.yes_btn);
        yes_btn.setText("YES");
        TextView no_btn = convertView.findViewById(R.id.no_btn);
        no_btn.setText("NO");
        GradientDrawable gd = new GradientDrawable();
        // The card background is only replaced in square style; otherwise the layout's own
        // background stays.
        if (Constants.app_corners_style.equals("square")) {
            gd.setColor(context.getResources().getColor(R.color.white)); // Changes this drawbale to use a single color instead of a gradient
            gd.setCornerRadius(0);
            convertView.setBackground(gd);
        }
        GradientDrawable gd3 = new GradientDrawable();
        // The YES button uses the second primary colour and NO uses the theme colour, both square
        // or 25sdp round to match the corner style.
        gd3.setColor(context.getResources().getColor(R.color.second_primary_color)); // Changes this drawbale to use a single color instead of a gradient
        if (Constants.app_corners_style.equals("square")) {
            gd3.setCornerRadius(0);
        } else {
            gd3.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
        }
        yes_btn.setBackground(gd3);
        GradientDrawable gd4 = new GradientDrawable();
        gd4.setColor(context.getResources().getColor(R.color.App_theme_color)); // Changes this drawble to use a single color instead of a gradient
        if (Constants.app_corners_style.equals("square")) {
            gd4.setCornerRadius(0);
        } else {
            gd4.setCornerRadius(context.getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._25sdp));
        }
        no_btn.setBackground(gd4);
        yes_btn.setOnClickListener(view -> {
            // Removes the first cart entry whose product id matches; the break leaves the for-each
            // loop right after the removal, before the iterator can detect the change to the list.
            for (CartData cartData : Constants.getCartDataArrayList()) {
                if (cartData.getProduct_id().equals(productData.getProduct_id())) {
                    Constants.getCartDataArrayList().remove(cartData);
                    break;
                }
            }
            // The product is reset to the same state bind gives a product absent from the cart.
            productData.setCartQuantity(1);
            productData.setCartAvailable(false);
            // The rebind reads the edited cart list, so the cell shows the add-to-cart button
            // again unless another entry for this product remains.
            customProdBlockAdapter.notifyItemChanged(position);
            Event.CartUpdate cartUpdate = new Event.CartUpdate("");
            // Other screens listening on the global bus learn that the cart changed; the event
            // carries an empty string.
            GlobalBus.getBus().post(cartUpdate);
            dialog.dismiss();
        });
        // NO only closes the dialog, leaving the cart and quantity unchanged.
        no_btn.setOnClickListener(view -> {
            dialog.dismiss();
        });
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Sized the same way as errorDialog: 85 percent of the display width after integer
        // division, with the height set to WRAP_CONTENT.
        lp.width = width / 100 * 85;
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }
}
