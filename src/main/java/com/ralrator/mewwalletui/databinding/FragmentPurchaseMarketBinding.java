/*
 * Exposes the purchase market screen's views as typed fields: a ConstraintLayout root containing a
 * toolbar ConstraintLayout with title and close icon, a blockchain spinner, an asset search view,
 * a RecyclerView list, a progress bar, an empty-state text and a not-available view. inflate turns
 * the layout resource into views and forwards the root to bind. bind resolves all nine children
 * one after another and builds the binding only when each is present, otherwise throwing with the
 * first missing id. The fields are final and public, so callers read them directly and the binding
 * keeps no other state.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.purchase.view.PurchaseNotAvailableView;
import com.ralrator.mewwalletui.feature.purchase.view.SearchAssetView;

public final class FragmentPurchaseMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockchainSpinner purchaseMarketBlockchain;

  @NonNull
  public final ImageView purchaseMarketClose;

  @NonNull
  public final PrettyTextView purchaseMarketEmpty;

  @NonNull
  public final RecyclerView purchaseMarketList;

  @NonNull
  public final ProgressBar purchaseMarketLoader;

  @NonNull
  public final SearchAssetView purchaseMarketSearch;

  @NonNull
  public final PrettyTextView purchaseMarketTitle;

  /**
   * Typed as ConstraintLayout, not a Toolbar widget; it is a child found by its own id, separate
   * from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout purchaseMarketToolbar;

  @NonNull
  public final PurchaseNotAvailableView purchaseMarketUnavailable;

  /**
   * Argument order matters: bind must pass the nine views in exactly this order, and because two
   * parameters are PrettyTextView and two are ConstraintLayout, swapping either pair would still
   * compile.
   */
  private FragmentPurchaseMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockchainSpinner purchaseMarketBlockchain, @NonNull ImageView purchaseMarketClose,
      @NonNull PrettyTextView purchaseMarketEmpty, @NonNull RecyclerView purchaseMarketList,
      @NonNull ProgressBar purchaseMarketLoader, @NonNull SearchAssetView purchaseMarketSearch,
      @NonNull PrettyTextView purchaseMarketTitle, @NonNull ConstraintLayout purchaseMarketToolbar,
      @NonNull PurchaseNotAvailableView purchaseMarketUnavailable) {
    this.rootView = rootView;
    this.purchaseMarketBlockchain = purchaseMarketBlockchain;
    this.purchaseMarketClose = purchaseMarketClose;
    this.purchaseMarketEmpty = purchaseMarketEmpty;
    this.purchaseMarketList = purchaseMarketList;
    this.purchaseMarketLoader = purchaseMarketLoader;
    this.purchaseMarketSearch = purchaseMarketSearch;
    this.purchaseMarketTitle = purchaseMarketTitle;
    this.purchaseMarketToolbar = purchaseMarketToolbar;
    this.purchaseMarketUnavailable = purchaseMarketUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the View handed to bind is always the
    // layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_purchase_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Nine lookups run in alphabetical field order; if the layout lacks purchase_market_search,
    // the five earlier lookups succeed, id is left at the search id, and title, toolbar and
    // unavailable are skipped.
    missingId: {
      id = R.id.purchase_market_blockchain;
      BlockchainSpinner purchaseMarketBlockchain = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketBlockchain == null) {
        break missingId;
      }

      id = R.id.purchase_market_close;
      ImageView purchaseMarketClose = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketClose == null) {
        break missingId;
      }

      id = R.id.purchase_market_empty;
      PrettyTextView purchaseMarketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketEmpty == null) {
        break missingId;
      }

      id = R.id.purchase_market_list;
      RecyclerView purchaseMarketList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketList == null) {
        break missingId;
      }

      id = R.id.purchase_market_loader;
      ProgressBar purchaseMarketLoader = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketLoader == null) {
        break missingId;
      }

      id = R.id.purchase_market_search;
      SearchAssetView purchaseMarketSearch = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketSearch == null) {
        break missingId;
      }

      id = R.id.purchase_market_title;
      PrettyTextView purchaseMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketTitle == null) {
        break missingId;
      }

      id = R.id.purchase_market_toolbar;
      ConstraintLayout purchaseMarketToolbar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketToolbar == null) {
        break missingId;
      }

      id = R.id.purchase_market_unavailable;
      PurchaseNotAvailableView purchaseMarketUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMarketUnavailable == null) {
        break missingId;
      }

      // The root cast happens only after all nine views are found, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view message.
      return new FragmentPurchaseMarketBinding((ConstraintLayout) rootView,
          purchaseMarketBlockchain, purchaseMarketClose, purchaseMarketEmpty, purchaseMarketList,
          purchaseMarketLoader, purchaseMarketSearch, purchaseMarketTitle, purchaseMarketToolbar,
          purchaseMarketUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads like "Missing required view with ID:
    // package:id/purchase_market_search", naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
