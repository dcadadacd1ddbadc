/*
 * Binds the item_swap_recently_viewed layout: a LinearLayout root with an inner LinearLayout and a
 * title TextView. inflate inflates the root detached, attaches it by hand when asked, and passes
 * it to bind. bind looks up the inner layout and then the title, throwing with the first missing
 * id's resource name.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;

public final class ItemSwapRecentlyViewedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found under the root by id, and a different object from rootView.
   */
  @NonNull
  public final LinearLayout itemReceiveRecentlyViewed;

  @NonNull
  public final TextView recentTitle;

  private ItemSwapRecentlyViewedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemReceiveRecentlyViewed, @NonNull TextView recentTitle) {
    this.rootView = rootView;
    this.itemReceiveRecentlyViewed = itemReceiveRecentlyViewed;
    this.recentTitle = recentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the detached root; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_swap_recently_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapRecentlyViewedBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The inner layout is checked before the title, so if both are absent the message names the
    // inner layout.
    missingId: {
      id = R.id.item_receive_recently_viewed;
      LinearLayout itemReceiveRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
      if (itemReceiveRecentlyViewed == null) {
        break missingId;
      }

      id = R.id.recent_title;
      TextView recentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemSwapRecentlyViewedBinding((LinearLayout) rootView, itemReceiveRecentlyViewed,
          recentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
