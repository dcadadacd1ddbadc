/*
 * Binds a horizontally scrolling filter bar with a network button and a watchlist button, both
 * MaterialButtons. The inflate overloads build the layout and pass its root to bind. bind looks up
 * the two ids in order, throwing a NullPointerException that names the first one missing.
 * Otherwise it casts the root and returns a binding with both buttons in final fields.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketCollectionFiltersBinding implements ViewBinding {
  /**
   * A HorizontalScrollView may hold only one direct child, so the two buttons are found inside
   * that child's subtree rather than directly under the root.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final MaterialButton filterNetworkButton;

  @NonNull
  public final MaterialButton filterWatchlistButton;

  private ItemMarketCollectionFiltersBinding(@NonNull HorizontalScrollView rootView,
      @NonNull MaterialButton filterNetworkButton,
      @NonNull MaterialButton filterWatchlistButton) {
    this.rootView = rootView;
    this.filterNetworkButton = filterNetworkButton;
    this.filterWatchlistButton = filterWatchlistButton;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCollectionFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCollectionFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the scroll view itself is returned; parent, if given, only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_collection_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing button id, or ClassCastException if a found view or
   * the root is of another class.
   */
  @NonNull
  public static ItemMarketCollectionFiltersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The network button is checked first, so if both buttons are missing the message names
      // filter_network_button only.
      id = R.id.filter_network_button;
      MaterialButton filterNetworkButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterNetworkButton == null) {
        break missingId;
      }

      id = R.id.filter_watchlist_button;
      MaterialButton filterWatchlistButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (filterWatchlistButton == null) {
        break missingId;
      }

      // The root is cast only after both buttons resolve, so a wrong root class shows up as
      // ClassCastException rather than a missing-id error.
      return new ItemMarketCollectionFiltersBinding((HorizontalScrollView) rootView,
          filterNetworkButton, filterWatchlistButton);
    }
    // Converts the failing int id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
