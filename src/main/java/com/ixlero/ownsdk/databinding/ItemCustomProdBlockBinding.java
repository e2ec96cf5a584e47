/*
 * Wraps the item_custom_prod_block layout and exposes only its LinearLayout root. inflate creates
 * the view detached, adds it to parent on request, and bind casts the result.
 */
package com.ixlero.ownsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlero.ownsdk.R;

/**
 * Holds the root of R.layout.item_custom_prod_block, a LinearLayout that the product cell fills
 * with its blocks in code.
 */
public final class ItemCustomProdBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCustomProdBlockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomProdBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout itself; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_custom_prod_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomProdBlockBinding bind(@NonNull View rootView) {
    // No child lookups happen here; a root that is not a LinearLayout fails with
    // ClassCastException.
    return new ItemCustomProdBlockBinding((LinearLayout) rootView);
  }
}
