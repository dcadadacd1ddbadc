/*
 * Binds the market favorites page layout to typed fields. inflate builds the view tree from its
 * layout resource and passes the root to bind. bind looks up six required children by id and keeps
 * them, with the ConstraintLayout root, in final fields: an empty-state container and its icon, a
 * guideline, the list, a progress bar and a loading overlay. Each lookup runs in a fixed order,
 * and the first one that finds nothing stops binding with a NullPointerException naming that id. A
 * binding object therefore exists only when every field is non-null.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class FragmentPageMarketFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout marketFavoritesEmpty;

  @NonNull
  public final ImageView marketFavoritesEmptyIcon;

  @NonNull
  public final Guideline marketFavoritesGuideline;

  @NonNull
  public final RecyclerView marketFavoritesList;

  @NonNull
  public final ProgressBar marketFavoritesLoader;

  @NonNull
  public final FrameLayout marketFavoritesLoading;

  private FragmentPageMarketFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout marketFavoritesEmpty, @NonNull ImageView marketFavoritesEmptyIcon,
      @NonNull Guideline marketFavoritesGuideline, @NonNull RecyclerView marketFavoritesList,
      @NonNull ProgressBar marketFavoritesLoader, @NonNull FrameLayout marketFavoritesLoading) {
    this.rootView = rootView;
    this.marketFavoritesEmpty = marketFavoritesEmpty;
    this.marketFavoritesEmptyIcon = marketFavoritesEmptyIcon;
    this.marketFavoritesGuideline = marketFavoritesGuideline;
    this.marketFavoritesList = marketFavoritesList;
    this.marketFavoritesLoader = marketFavoritesLoader;
    this.marketFavoritesLoading = marketFavoritesLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached from any parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageMarketFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent, while a given parent
    // still shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_page_market_favorites, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageMarketFavoritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the empty container and icon are found but the guideline is not, id is left at
      // market_favorites_guideline when the block is left, and that name is reported. The later
      // list, loader and loading lookups never run.
      id = R.id.market_favorites_empty;
      ConstraintLayout marketFavoritesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (marketFavoritesEmpty == null) {
        break missingId;
      }

      id = R.id.market_favorites_empty_icon;
      ImageView marketFavoritesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketFavoritesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.market_favorites_guideline;
      // A Guideline is itself a view in the tree, so it must be present under this id like the
      // visible children.
      Guideline marketFavoritesGuideline = ViewBindings.findChildViewById(rootView, id);
      if (marketFavoritesGuideline == null) {
        break missingId;
      }

      id = R.id.market_favorites_list;
      RecyclerView marketFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (marketFavoritesList == null) {
        break missingId;
      }

      id = R.id.market_favorites_loader;
      ProgressBar marketFavoritesLoader = ViewBindings.findChildViewById(rootView, id);
      if (marketFavoritesLoader == null) {
        break missingId;
      }

      id = R.id.market_favorites_loading;
      FrameLayout marketFavoritesLoading = ViewBindings.findChildViewById(rootView, id);
      if (marketFavoritesLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A different root type throws
      // ClassCastException here even when every child was found.
      return new FragmentPageMarketFavoritesBinding((ConstraintLayout) rootView,
          marketFavoritesEmpty, marketFavoritesEmptyIcon, marketFavoritesGuideline,
          marketFavoritesList, marketFavoritesLoader, marketFavoritesLoading);
    }
    // getResourceName turns the integer id into its "package:id/name" string. An id that is not a
    // known resource would make this call throw before the intended message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
