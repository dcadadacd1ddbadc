/*
 * Binds the item_swap_asset_header layout: a LinearLayout root that holds a header text, a title
 * text and a RecyclerView. The inflate overloads inflate the root detached, attach it by hand when
 * asked, and pass it to bind. bind resolves the three child ids in order and fails with the
 * resource name of the first one that is missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSwapAssetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView itemSwapAssetsHeader;

  /**
   * A nested list inside this header row; the binding only keeps the reference and configures
   * nothing on it.
   */
  @NonNull
  public final RecyclerView itemSwapAssetsHistory;

  @NonNull
  public final PrettyTextView itemSwapAssetsTitle;

  private ItemSwapAssetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView itemSwapAssetsHeader,
      @NonNull RecyclerView itemSwapAssetsHistory, @NonNull PrettyTextView itemSwapAssetsTitle) {
    this.rootView = rootView;
    this.itemSwapAssetsHeader = itemSwapAssetsHeader;
    this.itemSwapAssetsHistory = itemSwapAssetsHistory;
    this.itemSwapAssetsTitle = itemSwapAssetsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapAssetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapAssetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_swap_asset_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapAssetHeaderBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The order is header, history, then title, so if more than one is absent the message names
    // the earliest.
    missingId: {
      id = R.id.item_swap_assets_header;
      PrettyTextView itemSwapAssetsHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapAssetsHeader == null) {
        break missingId;
      }

      id = R.id.item_swap_assets_history;
      RecyclerView itemSwapAssetsHistory = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapAssetsHistory == null) {
        break missingId;
      }

      id = R.id.item_swap_assets_title;
      PrettyTextView itemSwapAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapAssetsTitle == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded, and it throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSwapAssetHeaderBinding((LinearLayout) rootView, itemSwapAssetsHeader,
          itemSwapAssetsHistory, itemSwapAssetsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
