/*
 * Holds direct, typed references to the views with IDs in the fragment_checkout layout, so callers
 * reach them as fields instead of repeated lookups. Either inflate method builds the layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves each ID beneath that
 * root and passes the results to the private constructor, which only stores them. Once built the
 * object never changes: every field is final and non-null, and checkoutRoot is the same object
 * that getRoot returns. If any ID can't be found, bind throws a NullPointerException naming that
 * ID and no binding is produced.
 */
package com.ixlero.ownsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlero.ownsdk.R;
import com.ixlero.ownsdk.views_customs.slidetounlock.SlideLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot. Instances come only
 * from bind or the two inflate methods because the constructor is private. Each instance holds one
 * inflated copy of the layout, so two inflations give two independent sets of views.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it must be a ConstraintLayout, because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields starting with Static come in pairs with an unprefixed field of the same type, fourteen
   * pairs in all, such as StaticAlphaDragView with alphaDragView and Staticslide2 with slide2.
   * Each member of a pair is bound to its own ID, so code that changes one view of a pair leaves
   * the other untouched.
   */
  @NonNull
  public final View StaticAlphaDragView;

  @NonNull
  public final GifImageView StaticAnimView;

  /**
   * SlideLayout is a view type from this project's own package; the binding only stores the
   * reference and sets no listeners on it, nor on dragSlider, Staticslide2 or slide2.
   */
  @NonNull
  public final SlideLayout StaticDragSlider;

  @NonNull
  public final ConstraintLayout StaticParentSlideView;

  @NonNull
  public final ConstraintLayout StaticParentView;

  @NonNull
  public final TextView StaticTxtDragText;

  @NonNull
  public final ConstraintLayout StaticView2;

  /**
   * Field names keep the capitals of their IDs, so StaticalphaView and StaticAlphaDragView differ
   * in case after the prefix; search with the exact spelling.
   */
  @NonNull
  public final View StaticalphaView;

  @NonNull
  public final TextView StaticplaceOrderBtn;

  @NonNull
  public final SlideLayout Staticslide2;

  /**
   * Field names follow their IDs with underscores dropped and the next letter raised, so this one
   * comes from R.id.Staticslide_child; searching the layout for the field name as written can miss
   * the ID.
   */
  @NonNull
  public final TextView StaticslideChild;

  @NonNull
  public final ImageView StaticslideDragChild;

  @NonNull
  public final TextView StatictxtText;

  @NonNull
  public final View Staticview;

  @NonNull
  public final ConstraintLayout addCardCl;

  /**
   * Bound from R.id.address_detail_tv. addressLayout, changeAddressBtn, deliveryText,
   * editContactBtn, keyImage, keyName, orderNoteText, selectedView, slideChild, standardDelivery,
   * txtText and userAddress likewise come from IDs written with underscores.
   */
  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final View alphaDragView;

  @NonNull
  public final View alphaView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library; the binding keeps the reference only
   * and does not load, start or stop any animation, here or on StaticAnimView.
   */
  @NonNull
  public final GifImageView animView;

  @NonNull
  public final TextView applyCodeTv;

  @NonNull
  public final ImageView backCheckoutIv;

  @NonNull
  public final LinearLayout billingLl;

  /**
   * Stored with no adapter or layout manager set; the binding configures none of its RecyclerView
   * fields, so the caller must set each up before it shows items.
   */
  @NonNull
  public final RecyclerView billingRv;

  @NonNull
  public final TextView changeAddressBtn;

  @NonNull
  public final ConstraintLayout checkoutHeader;

  @NonNull
  public final TextView checkoutLabelTv;

  @NonNull
  public final NestedScrollView checkoutNestedScrollView;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so it is the same object as
   * rootView and getRoot, and changes made through either name affect one view.
   */
  @NonNull
  public final ConstraintLayout checkoutRoot;

  @NonNull
  public final TextView contactInfoLabel;

  @NonNull
  public final LinearLayout contactInfoLayout;

  @NonNull
  public final RecyclerView contactInfoRv;

  @NonNull
  public final CoordinatorLayout coordinateLayout;

  @NonNull
  public final LinearLayout dateTimeLl;

  @NonNull
  public final RecyclerView deliveryDateRv;

  @NonNull
  public final TextView deliveryDateTimeTv;

  @NonNull
  public final TextView deliveryItemTv;

  @NonNull
  public final RecyclerView deliverySlotsRv;

  @NonNull
  public final TextView deliveryText;

  /**
   * Holds the view, not its text: nothing here copies or watches the input, so the current code
   * must be read with getText when needed. The same holds for orderNoteText.
   */
  @NonNull
  public final EditText discountCodeEt;

  @NonNull
  public final TextView discountLabelTv;

  @NonNull
  public final ConstraintLayout discountLayout;

  @NonNull
  public final SlideLayout dragSlider;

  @NonNull
  public final TextView editContactBtn;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final ConstraintLayout orderNoteCl;

  @NonNull
  public final EditText orderNoteText;

  @NonNull
  public final TextView orderReSummaryTv;

  @NonNull
  public final ConstraintLayout parentSlideView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final LinearLayout paymentLinearLayout;

  @NonNull
  public final TextView paymentReSummaryTv;

  @NonNull
  public final RecyclerView paymentRv;

  /**
   * A TextView, not a Button, and the binding attaches no click listener; any tap handling is set
   * by the caller, as for StaticplaceOrderBtn.
   */
  @NonNull
  public final TextView placeOrderBtn;

  @NonNull
  public final RecyclerView scheduleDeliveryRv;

  @NonNull
  public final ImageView selectedView;

  @NonNull
  public final TextView shippingLabel;

  /**
   * Typed as CardView despite its name, because the field type follows the view class in the
   * layout; code that treats it like the LinearLayout fields will not compile or will fail on a
   * cast.
   */
  @NonNull
  public final CardView shippingLinearLayout;

  @NonNull
  public final RecyclerView shippingRatesRv;

  @NonNull
  public final SlideLayout slide2;

  @NonNull
  public final TextView slideChild;

  @NonNull
  public final ImageView slideDragChild;

  @NonNull
  public final TextView standardDelivery;

  @NonNull
  public final LinearLayout summaryProductsLl;

  @NonNull
  public final RecyclerView summaryProductsRv;

  @NonNull
  public final TextView txtDragText;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final View view;

  /**
   * view2 and StaticView2 are ConstraintLayouts while view and Staticview are plain Views, so
   * layout-specific calls work only on the first two.
   */
  @NonNull
  public final ConstraintLayout view2;

  /**
   * Only bind calls this, after every lookup has succeeded, so no parameter can be null. Many
   * parameters share a type, such as the many TextView ones, so swapping two arguments of one type
   * still compiles but binds each field to the other view; the argument list in bind must keep
   * exactly this order.
   */
  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View StaticAlphaDragView, @NonNull GifImageView StaticAnimView,
      @NonNull SlideLayout StaticDragSlider, @NonNull ConstraintLayout StaticParentSlideView,
      @NonNull ConstraintLayout StaticParentView, @NonNull TextView StaticTxtDragText,
      @NonNull ConstraintLayout StaticView2, @NonNull View StaticalphaView,
      @NonNull TextView StaticplaceOrderBtn, @NonNull SlideLayout Staticslide2,
      @NonNull TextView StaticslideChild, @NonNull ImageView StaticslideDragChild,
      @NonNull TextView StatictxtText, @NonNull View Staticview,
      @NonNull ConstraintLayout addCardCl, @NonNull TextView addressDetailTv,
      @NonNull ConstraintLayout addressLayout, @NonNull View alphaDragView, @NonNull View alphaView,
      @NonNull GifImageView animView, @NonNull TextView applyCodeTv,
      @NonNull ImageView backCheckoutIv, @NonNull LinearLayout billingLl,
      @NonNull RecyclerView billingRv, @NonNull TextView changeAddressBtn,
      @NonNull ConstraintLayout checkoutHeader, @NonNull TextView checkoutLabelTv,
      @NonNull NestedScrollView checkoutNestedScrollView, @NonNull ConstraintLayout checkoutRoot,
      @NonNull TextView contactInfoLabel, @NonNull LinearLayout contactInfoLayout,
      @NonNull RecyclerView contactInfoRv, @NonNull CoordinatorLayout coordinateLayout,
      @NonNull LinearLayout dateTimeLl, @NonNull RecyclerView deliveryDateRv,
      @NonNull TextView deliveryDateTimeTv, @NonNull TextView deliveryItemTv,
      @NonNull RecyclerView deliverySlotsRv, @NonNull TextView deliveryText,
      @NonNull EditText discountCodeEt, @NonNull TextView discountLabelTv,
      @NonNull ConstraintLayout discountLayout, @NonNull SlideLayout dragSlider,
      @NonNull TextView editContactBtn, @NonNull ImageView iconView, @NonNull ImageView keyImage,
      @NonNull TextView keyName, @NonNull ConstraintLayout orderNoteCl,
      @NonNull EditText orderNoteText, @NonNull TextView orderReSummaryTv,
      @NonNull ConstraintLayout parentSlideView, @NonNull ConstraintLayout parentView,
      @NonNull TextView paymentLabel, @NonNull LinearLayout paymentLinearLayout,
      @NonNull TextView paymentReSummaryTv, @NonNull RecyclerView paymentRv,
      @NonNull TextView placeOrderBtn, @NonNull RecyclerView scheduleDeliveryRv,
      @NonNull ImageView selectedView, @NonNull TextView shippingLabel,
      @NonNull CardView shippingLinearLayout, @NonNull RecyclerView shippingRatesRv,
      @NonNull SlideLayout slide2, @NonNull TextView slideChild,
      @NonNull ImageView slideDragChild, @NonNull TextView standardDelivery,
      @NonNull LinearLayout summaryProductsLl, @NonNull RecyclerView summaryProductsRv,
      @NonNull TextView txtDragText, @NonNull TextView txtText, @NonNull TextView userAddress,
      @NonNull View view, @NonNull ConstraintLayout view2) {
    // Plain stores with no checks or side effects; the non-null guarantee comes wholly from bind,
    // and rootView and checkoutRoot receive the same object.
    this.rootView = rootView;
    this.StaticAlphaDragView = StaticAlphaDragView;
    this.StaticAnimView = StaticAnimView;
    this.StaticDragSlider = StaticDragSlider;
    this.StaticParentSlideView = StaticParentSlideView;
    this.StaticParentView = StaticParentView;
    this.StaticTxtDragText = StaticTxtDragText;
    this.StaticView2 = StaticView2;
    this.StaticalphaView = StaticalphaView;
    this.StaticplaceOrderBtn = StaticplaceOrderBtn;
    this.Staticslide2 = Staticslide2;
    this.StaticslideChild = StaticslideChild;
    this.StaticslideDragChild = StaticslideDragChild;
    this.StatictxtText = StatictxtText;
    this.Staticview = Staticview;
    this.addCardCl = addCardCl;
    this.addressDetailTv = addressDetailTv;
    this.addressLayout = addressLayout;
    this.alphaDragView = alphaDragView;
    this.alphaView = alphaView;
    this.animView = animView;
    this.applyCodeTv = applyCodeTv;
    this.backCheckoutIv = backCheckoutIv;
    this.billingLl = billingLl;
    this.billingRv = billingRv;
    this.changeAddressBtn = changeAddressBtn;
    this.checkoutHeader = checkoutHeader;
    this.checkoutLabelTv = checkoutLabelTv;
    this.checkoutNestedScrollView = checkoutNestedScrollView;
    this.checkoutRoot = checkoutRoot;
    this.contactInfoLabel = contactInfoLabel;
    this.contactInfoLayout = contactInfoLayout;
    this.contactInfoRv = contactInfoRv;
    this.coordinateLayout = coordinateLayout;
    this.dateTimeLl = dateTimeLl;
    this.deliveryDateRv = deliveryDateRv;
    this.deliveryDateTimeTv = deliveryDateTimeTv;
    this.deliveryItemTv = deliveryItemTv;
    this.deliverySlotsRv = deliverySlotsRv;
    this.deliveryText = deliveryText;
    this.discountCodeEt = discountCodeEt;
    this.discountLabelTv = discountLabelTv;
    this.discountLayout = discountLayout;
    this.dragSlider = dragSlider;
    this.editContactBtn = editContactBtn;
    this.iconView = iconView;
    this.keyImage = keyImage;
    this.keyName = keyName;
    this.orderNoteCl = orderNoteCl;
    this.orderNoteText = orderNoteText;
    this.orderReSummaryTv = orderReSummaryTv;
    this.parentSlideView = parentSlideView;
    this.parentView = parentView;
    this.paymentLabel = paymentLabel;
    this.paymentLinearLayout = paymentLinearLayout;
    this.paymentReSummaryTv = paymentReSummaryTv;
    this.paymentRv = paymentRv;
    this.placeOrderBtn = placeOrderBtn;
    this.scheduleDeliveryRv = scheduleDeliveryRv;
    this.selectedView = selectedView;
    this.shippingLabel = shippingLabel;
    this.shippingLinearLayout = shippingLinearLayout;
    this.shippingRatesRv = shippingRatesRv;
    this.slide2 = slide2;
    this.slideChild = slideChild;
    this.slideDragChild = slideDragChild;
    this.standardDelivery = standardDelivery;
    this.summaryProductsLl = summaryProductsLl;
    this.summaryProductsRv = summaryProductsRv;
    this.txtDragText = txtDragText;
    this.txtText = txtText;
    this.userAddress = userAddress;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, so callers get
   * the layout type without a cast; it returns the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no LayoutParams for the root, so the layout_width and
   * layout_height set on the root are dropped; use the three-argument form with a parent when
   * those matter.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added to it
   * directly. When it is false, parent may be null; a non-null parent only supplies the
   * LayoutParams type for the root.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent
    // rather than the layout root, and bind needs the root. Attaching is done by hand below
    // instead, and passing parent here still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws for a missing ID, the root stays attached
      // to parent and no binding is returned.
      parent.addView(root);
    }
    // Binding the inflated root rather than parent keeps every lookup inside this layout's own
    // views, so a same-ID view elsewhere under parent can't be picked up.
    return bind(root);
  }

  /**
   * Works on any view already built from fragment_checkout, not just one inflated here. rootView
   * must be a ConstraintLayout; if every lookup up to checkoutNestedScrollView succeeds, the cast
   * that fills checkoutRoot throws a ClassCastException for any other type.
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
   * when an ID occurs more than once only the first match is kept.
   */
  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labeled block replaces many early returns. A break jumps past the block straight to the
    // error code below, and the block's only normal exit is the return at its end. id is set
    // before each lookup so that, after a break, it still holds the ID that failed.
    missingId: {
      id = R.id.StaticAlphaDragView;
      View StaticAlphaDragView = ViewBindings.findChildViewById(rootView, id);
      if (StaticAlphaDragView == null) {
        break missingId;
      }

      id = R.id.StaticAnimView;
      GifImageView StaticAnimView = ViewBindings.findChildViewById(rootView, id);
      if (StaticAnimView == null) {
        break missingId;
      }

      id = R.id.StaticDragSlider;
      SlideLayout StaticDragSlider = ViewBindings.findChildViewById(rootView, id);
      if (StaticDragSlider == null) {
        break missingId;
      }

      id = R.id.StaticParentSlideView;
      ConstraintLayout StaticParentSlideView = ViewBindings.findChildViewById(rootView, id);
      if (StaticParentSlideView == null) {
        break missingId;
      }

      id = R.id.StaticParentView;
      ConstraintLayout StaticParentView = ViewBindings.findChildViewById(rootView, id);
      if (StaticParentView == null) {
        break missingId;
      }

      id = R.id.StaticTxtDragText;
      TextView StaticTxtDragText = ViewBindings.findChildViewById(rootView, id);
      if (StaticTxtDragText == null) {
        break missingId;
      }

      id = R.id.StaticView2;
      ConstraintLayout StaticView2 = ViewBindings.findChildViewById(rootView, id);
      if (StaticView2 == null) {
        break missingId;
      }

      id = R.id.StaticalphaView;
      View StaticalphaView = ViewBindings.findChildViewById(rootView, id);
      if (StaticalphaView == null) {
        break missingId;
      }

      id = R.id.StaticplaceOrderBtn;
      TextView StaticplaceOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (StaticplaceOrderBtn == null) {
        break missingId;
      }

      id = R.id.Staticslide2;
      SlideLayout Staticslide2 = ViewBindings.findChildViewById(rootView, id);
      if (Staticslide2 == null) {
        break missingId;
      }

      id = R.id.Staticslide_child;
      TextView StaticslideChild = ViewBindings.findChildViewById(rootView, id);
      if (StaticslideChild == null) {
        break missingId;
      }

      id = R.id.StaticslideDragChild;
      ImageView StaticslideDragChild = ViewBindings.findChildViewById(rootView, id);
      if (StaticslideDragChild == null) {
        break missingId;
      }

      id = R.id.Statictxt_text;
      TextView StatictxtText = ViewBindings.findChildViewById(rootView, id);
      if (StatictxtText == null) {
        break missingId;
      }

      id = R.id.Staticview;
      View Staticview = ViewBindings.findChildViewById(rootView, id);
      if (Staticview == null) {
        break missingId;
      }

      // For example, if a layout lacks R.id.addCardCl, the fourteen Static lookups above succeed,
      // id becomes R.id.addCardCl, this lookup returns null, and the break leaves id at that value
      // for the message.
      id = R.id.addCardCl;
      ConstraintLayout addCardCl = ViewBindings.findChildViewById(rootView, id);
      if (addCardCl == null) {
        break missingId;
      }

      id = R.id.address_detail_tv;
      TextView addressDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTv == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.alphaDragView;
      View alphaDragView = ViewBindings.findChildViewById(rootView, id);
      if (alphaDragView == null) {
        break missingId;
      }

      id = R.id.alphaView;
      View alphaView = ViewBindings.findChildViewById(rootView, id);
      if (alphaView == null) {
        break missingId;
      }

      id = R.id.animView;
      GifImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.applyCodeTv;
      TextView applyCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (applyCodeTv == null) {
        break missingId;
      }

      id = R.id.backCheckoutIv;
      ImageView backCheckoutIv = ViewBindings.findChildViewById(rootView, id);
      if (backCheckoutIv == null) {
        break missingId;
      }

      id = R.id.billingLl;
      LinearLayout billingLl = ViewBindings.findChildViewById(rootView, id);
      if (billingLl == null) {
        break missingId;
      }

      id = R.id.billingRv;
      RecyclerView billingRv = ViewBindings.findChildViewById(rootView, id);
      if (billingRv == null) {
        break missingId;
      }

      id = R.id.change_address_btn;
      TextView changeAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressBtn == null) {
        break missingId;
      }

      id = R.id.checkoutHeader;
      ConstraintLayout checkoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHeader == null) {
        break missingId;
      }

      id = R.id.checkoutLabelTv;
      TextView checkoutLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLabelTv == null) {
        break missingId;
      }

      id = R.id.checkoutNestedScrollView;
      NestedScrollView checkoutNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutNestedScrollView == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, because findChildViewById never returns rootView
      // itself. It sits in name order with the other fields, so the lookups before it run first
      // and can fail first.
      ConstraintLayout checkoutRoot = (ConstraintLayout) rootView;

      id = R.id.contactInfoLabel;
      TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabel == null) {
        break missingId;
      }

      id = R.id.contactInfoLayout;
      LinearLayout contactInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLayout == null) {
        break missingId;
      }

      id = R.id.contactInfoRv;
      RecyclerView contactInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoRv == null) {
        break missingId;
      }

      id = R.id.coordinateLayout;
      // findChildViewById is generic, so the type comes from this variable. If the layout puts a
      // different view class under this ID, this assignment throws a ClassCastException rather
      // than the missing-view error, and the same applies to every typed lookup here.
      CoordinatorLayout coordinateLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinateLayout == null) {
        break missingId;
      }

      id = R.id.dateTimeLl;
      LinearLayout dateTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLl == null) {
        break missingId;
      }

      id = R.id.deliveryDateRv;
      RecyclerView deliveryDateRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateRv == null) {
        break missingId;
      }

      id = R.id.deliveryDateTimeTv;
      TextView deliveryDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTimeTv == null) {
        break missingId;
      }

      id = R.id.deliveryItemTv;
      TextView deliveryItemTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryItemTv == null) {
        break missingId;
      }

      id = R.id.deliverySlotsRv;
      RecyclerView deliverySlotsRv = ViewBindings.findChildViewById(rootView, id);
      if (deliverySlotsRv == null) {
        break missingId;
      }

      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.discountCodeEt;
      EditText discountCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeEt == null) {
        break missingId;
      }

      id = R.id.discountLabelTv;
      TextView discountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelTv == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      ConstraintLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.dragSlider;
      SlideLayout dragSlider = ViewBindings.findChildViewById(rootView, id);
      if (dragSlider == null) {
        break missingId;
      }

      id = R.id.edit_contact_btn;
      TextView editContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (editContactBtn == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.key_image;
      ImageView keyImage = ViewBindings.findChildViewById(rootView, id);
      if (keyImage == null) {
        break missingId;
      }

      id = R.id.key_name;
      TextView keyName = ViewBindings.findChildViewById(rootView, id);
      if (keyName == null) {
        break missingId;
      }

      id = R.id.orderNoteCl;
      ConstraintLayout orderNoteCl = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteCl == null) {
        break missingId;
      }

      id = R.id.order_note_text;
      EditText orderNoteText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteText == null) {
        break missingId;
      }

      id = R.id.orderReSummaryTv;
      TextView orderReSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (orderReSummaryTv == null) {
        break missingId;
      }

      id = R.id.parentSlideView;
      ConstraintLayout parentSlideView = ViewBindings.findChildViewById(rootView, id);
      if (parentSlideView == null) {
        break missingId;
      }

      id = R.id.parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.paymentLinearLayout;
      LinearLayout paymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentReSummaryTv;
      TextView paymentReSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentReSummaryTv == null) {
        break missingId;
      }

      id = R.id.paymentRv;
      RecyclerView paymentRv = ViewBindings.findChildViewById(rootView, id);
      if (paymentRv == null) {
        break missingId;
      }

      id = R.id.placeOrderBtn;
      TextView placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.scheduleDeliveryRv;
      RecyclerView scheduleDeliveryRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDeliveryRv == null) {
        break missingId;
      }

      id = R.id.selected_view;
      ImageView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shippingLinearLayout;
      CardView shippingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shippingLinearLayout == null) {
        break missingId;
      }

      id = R.id.shippingRatesRv;
      RecyclerView shippingRatesRv = ViewBindings.findChildViewById(rootView, id);
      if (shippingRatesRv == null) {
        break missingId;
      }

      id = R.id.slide2;
      SlideLayout slide2 = ViewBindings.findChildViewById(rootView, id);
      if (slide2 == null) {
        break missingId;
      }

      id = R.id.slide_child;
      TextView slideChild = ViewBindings.findChildViewById(rootView, id);
      if (slideChild == null) {
        break missingId;
      }

      id = R.id.slideDragChild;
      ImageView slideDragChild = ViewBindings.findChildViewById(rootView, id);
      if (slideDragChild == null) {
        break missingId;
      }

      id = R.id.standard_delivery;
      TextView standardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (standardDelivery == null) {
        break missingId;
      }

      id = R.id.summaryProductsLl;
      LinearLayout summaryProductsLl = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductsLl == null) {
        break missingId;
      }

      id = R.id.summaryProductsRv;
      RecyclerView summaryProductsRv = ViewBindings.findChildViewById(rootView, id);
      if (summaryProductsRv == null) {
        break missingId;
      }

      id = R.id.txtDragText;
      TextView txtDragText = ViewBindings.findChildViewById(rootView, id);
      if (txtDragText == null) {
        break missingId;
      }

      id = R.id.txt_text;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.user_address;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last of seventy-two lookups, one for each field except checkoutRoot; passing
      // its check means every lookup returned a view.
      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // checkoutRoot and the cast rootView go in as separate arguments although they are the same
      // object; the argument order mirrors the constructor's parameter list.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, StaticAlphaDragView,
          StaticAnimView, StaticDragSlider, StaticParentSlideView, StaticParentView,
          StaticTxtDragText, StaticView2, StaticalphaView, StaticplaceOrderBtn, Staticslide2,
          StaticslideChild, StaticslideDragChild, StatictxtText, Staticview, addCardCl,
          addressDetailTv, addressLayout, alphaDragView, alphaView, animView, applyCodeTv,
          backCheckoutIv, billingLl, billingRv, changeAddressBtn, checkoutHeader, checkoutLabelTv,
          checkoutNestedScrollView, checkoutRoot, contactInfoLabel, contactInfoLayout,
          contactInfoRv, coordinateLayout, dateTimeLl, deliveryDateRv, deliveryDateTimeTv,
          deliveryItemTv, deliverySlotsRv, deliveryText, discountCodeEt, discountLabelTv,
          discountLayout, dragSlider, editContactBtn, iconView, keyImage, keyName, orderNoteCl,
          orderNoteText, orderReSummaryTv, parentSlideView, parentView, paymentLabel,
          paymentLinearLayout, paymentReSummaryTv, paymentRv, placeOrderBtn, scheduleDeliveryRv,
          selectedView, shippingLabel, shippingLinearLayout, shippingRatesRv, slide2, slideChild,
          slideDragChild, standardDelivery, summaryProductsLl, summaryProductsRv, txtDragText,
          txtText, userAddress, view, view2);
    }
    // Reached only through a break, so id is the failing ID. getResourceName turns it into the
    // full package:type/entry name, for example one ending in id/addCardCl, which tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException and not caught here, so it reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
