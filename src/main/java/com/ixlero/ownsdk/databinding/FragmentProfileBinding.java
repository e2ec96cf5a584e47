/*
 * Collects the profile layout's eight child views and its ConstraintLayout root into one immutable
 * holder. inflate builds the view tree without attaching it, adds it to the parent itself when
 * asked, and then passes it to bind. bind looks up each id in turn and either builds the holder or
 * throws. Callers read the public fields instead of calling findViewById again, and use getRoot as
 * the view to attach or to return from a fragment.
 */
package com.ixlero.ownsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlero.ownsdk.R;

/**
 * Holds direct references to the views of R.layout.fragment_profile, with the root being a
 * ConstraintLayout. Every field is final and non-null once bind returns.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final RecyclerView addressRv;

  @NonNull
  public final ImageView backProfileIv;

  @NonNull
  public final LinearLayout contactInfoLayout;

  @NonNull
  public final RecyclerView contactInfoRv;

  @NonNull
  public final ImageView editProfileIv;

  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final TextView profileScreenTv;

  /**
   * Private, so bind is the only way to create one; the constructor only stores the views it is
   * given.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressTv, @NonNull RecyclerView addressRv,
      @NonNull ImageView backProfileIv, @NonNull LinearLayout contactInfoLayout,
      @NonNull RecyclerView contactInfoRv, @NonNull ImageView editProfileIv,
      @NonNull ConstraintLayout profileHeader, @NonNull TextView profileScreenTv) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.addressRv = addressRv;
    this.backProfileIv = backProfileIv;
    this.contactInfoLayout = contactInfoLayout;
    this.contactInfoRv = contactInfoRv;
    this.editProfileIv = editProfileIv;
    this.profileHeader = profileHeader;
    this.profileScreenTv = profileScreenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout's
    // own root and not parent, which bind needs for its ConstraintLayout cast. Passing parent
    // still lets the inflater build layout params that fit it, and the add happens on the next
    // line.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // parent is dereferenced here, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id must be found below rootView, or this throws naming the missing view.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block works as a jump: any failed lookup breaks past the return to the throw
    // below. The lookups run in a fixed order, so the first missing id in that order is the one
    // reported.
    missingId: {
      id = R.id.addAddressTv;
      TextView addAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (addAddressTv == null) {
        break missingId;
      }

      id = R.id.addressRv;
      RecyclerView addressRv = ViewBindings.findChildViewById(rootView, id);
      if (addressRv == null) {
        break missingId;
      }

      id = R.id.backProfileIv;
      ImageView backProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (backProfileIv == null) {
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

      id = R.id.editProfileIv;
      ImageView editProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIv == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      ConstraintLayout profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profileScreenTv;
      TextView profileScreenTv = ViewBindings.findChildViewById(rootView, id);
      if (profileScreenTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new FragmentProfileBinding((ConstraintLayout) rootView, addAddressTv, addressRv,
          backProfileIv, contactInfoLayout, contactInfoRv, editProfileIv, profileHeader,
          profileScreenTv);
    }
    // getResourceName gives the full package:id/entry form, which is the form the checkout binding
    // test expects in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
