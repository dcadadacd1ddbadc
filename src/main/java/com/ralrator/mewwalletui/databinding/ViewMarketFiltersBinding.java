/*
 * Binds the view_market_filters layout, whose two filter buttons are inflated directly into a
 * caller's container rather than under a root of their own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that container. There is no form that
 * inflates without attaching.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;

public final class ViewMarketFiltersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton filterNetworkButton;

  @NonNull
  public final MaterialButton filterWatchlistButton;

  private ViewMarketFiltersBinding(@NonNull View rootView,
      @NonNull MaterialButton filterNetworkButton,
      @NonNull MaterialButton filterWatchlistButton) {
    this.rootView = rootView;
    this.filterNetworkButton = filterNetworkButton;
    this.filterWatchlistButton = filterWatchlistButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout has no root of its own to return. A null parent throws
    // here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so the buttons become
    // descendants of parent before bind searches it.
    inflater.inflate(R.layout.view_market_filters, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarketFiltersBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_network_button;
      MaterialButton filterNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (filterNetworkButton == null) {
        break missingId;
      }

      id = R.id.filter_watchlist_button;
      MaterialButton filterWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (filterWatchlistButton == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, since it is whatever container was bound.
      return new ViewMarketFiltersBinding(rootView, filterNetworkButton, filterWatchlistButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
