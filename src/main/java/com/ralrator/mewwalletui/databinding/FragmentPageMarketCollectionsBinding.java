/*
 * Binds the market collections page, a ConstraintLayout root with a RecyclerView, a progress bar,
 * a loading overlay container and a swipe-to-refresh wrapper, into final typed fields. Callers
 * either inflate the layout, optionally adding it to a parent, or hand an existing view to bind.
 * Both paths end in bind, which looks up all four children in a fixed order and constructs the
 * binding only when every one is found.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrator.mewwalletui.R;

public final class FragmentPageMarketCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView marketCollectionsList;

  @NonNull
  public final ProgressBar marketCollectionsLoader;

  @NonNull
  public final FrameLayout marketCollectionsLoading;

  @NonNull
  public final SwipeRefreshLayout marketCollectionsRefresh;

  private FragmentPageMarketCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView marketCollectionsList,
      @NonNull ProgressBar marketCollectionsLoader,
      @NonNull FrameLayout marketCollectionsLoading,
      @NonNull SwipeRefreshLayout marketCollectionsRefresh) {
    this.rootView = rootView;
    this.marketCollectionsList = marketCollectionsList;
    this.marketCollectionsLoader = marketCollectionsLoader;
    this.marketCollectionsLoading = marketCollectionsLoading;
    this.marketCollectionsRefresh = marketCollectionsRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageMarketCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the returned root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageMarketCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_page_market_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageMarketCollectionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run list, loader, loading, refresh, and the first absent one decides the message: if
    // the list and loader exist but market_collections_loading is missing, id still holds that id
    // when the block is left, and market_collections_refresh is never searched.
    missingId: {
      id = R.id.market_collections_list;
      RecyclerView marketCollectionsList = ViewBindings.findChildViewById(rootView, id);
      if (marketCollectionsList == null) {
        break missingId;
      }

      id = R.id.market_collections_loader;
      ProgressBar marketCollectionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (marketCollectionsLoader == null) {
        break missingId;
      }

      id = R.id.market_collections_loading;
      FrameLayout marketCollectionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (marketCollectionsLoading == null) {
        break missingId;
      }

      id = R.id.market_collections_refresh;
      SwipeRefreshLayout marketCollectionsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (marketCollectionsRefresh == null) {
        break missingId;
      }

      return new FragmentPageMarketCollectionsBinding((ConstraintLayout) rootView,
          marketCollectionsList, marketCollectionsLoader, marketCollectionsLoading,
          marketCollectionsRefresh);
    }
    // getResourceName yields the full "package:id/entry" form, so the exception names the exact
    // layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
