/*
 * Holds the views of an empty-state item under a FrameLayout root: an AccountStocksBanner and a
 * plain top view. inflate builds the tree from item_details_empty and calls bind. bind finds the
 * banner first and the top view second, and throws for the first one missing instead of returning
 * a partial holder.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.stocks.AccountStocksBanner;

public final class ItemDetailsEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AccountStocksBanner itemDetailsEmptyBanner;

  /**
   * Typed as plain View, so only View methods are available; any view class with this id in the
   * layout satisfies bind.
   */
  @NonNull
  public final View itemDetailsEmptyTop;

  private ItemDetailsEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull AccountStocksBanner itemDetailsEmptyBanner, @NonNull View itemDetailsEmptyTop) {
    this.rootView = rootView;
    this.itemDetailsEmptyBanner = itemDetailsEmptyBanner;
    this.itemDetailsEmptyTop = itemDetailsEmptyTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only supplies layout params, and
    // attachment follows when requested.
    View root = inflater.inflate(R.layout.item_details_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The banner is checked before the top view, so if both are absent the message names the
    // banner.
    missingId: {
      id = R.id.item_details_empty_banner;
      AccountStocksBanner itemDetailsEmptyBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsEmptyBanner == null) {
        break missingId;
      }

      id = R.id.item_details_empty_top;
      View itemDetailsEmptyTop = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsEmptyTop == null) {
        break missingId;
      }

      return new ItemDetailsEmptyBinding((FrameLayout) rootView, itemDetailsEmptyBanner,
          itemDetailsEmptyTop);
    }
    // Resolves the id held at the break into its resource name; the failure is reported as a
    // NullPointerException, not a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
