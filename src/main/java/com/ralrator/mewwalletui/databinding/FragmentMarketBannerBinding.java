/*
 * Gives typed access to the views of the market banner layout, so callers skip repeated lookups. A
 * caller either inflates the layout through one of the two inflate overloads, both of which end in
 * bind, or passes an already inflated view straight to bind. bind looks up nine child views by ID
 * in a fixed order. Only when every one is found does it build the binding around the root, which
 * it casts to ConstraintLayout. The first missing ID ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Instances can only be created by bind, because the constructor is private, so a binding never
 * exists with a missing view.
 */
public final class FragmentMarketBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView marketBannerBack;

  @NonNull
  public final View marketBannerBorder;

  @NonNull
  public final RecyclerView marketBannerList;

  @NonNull
  public final View marketBannerObscure;

  @NonNull
  public final ImageView marketBannerSearch;

  @NonNull
  public final PrettyTextView marketBannerTitle;

  @NonNull
  public final ConstraintLayout marketBannerToolbar;

  @NonNull
  public final View marketBannerToolbarBackground;

  @NonNull
  public final ConstraintLayout marketBannerToolbarViews;

  private FragmentMarketBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView marketBannerBack, @NonNull View marketBannerBorder,
      @NonNull RecyclerView marketBannerList, @NonNull View marketBannerObscure,
      @NonNull ImageView marketBannerSearch, @NonNull PrettyTextView marketBannerTitle,
      @NonNull ConstraintLayout marketBannerToolbar, @NonNull View marketBannerToolbarBackground,
      @NonNull ConstraintLayout marketBannerToolbarViews) {
    this.rootView = rootView;
    this.marketBannerBack = marketBannerBack;
    this.marketBannerBorder = marketBannerBorder;
    this.marketBannerList = marketBannerList;
    this.marketBannerObscure = marketBannerObscure;
    this.marketBannerSearch = marketBannerSearch;
    this.marketBannerTitle = marketBannerTitle;
    this.marketBannerToolbar = marketBannerToolbar;
    this.marketBannerToolbarBackground = marketBannerToolbarBackground;
    this.marketBannerToolbarViews = marketBannerToolbarViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens through addView below and
    // bind sees the same root either way; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_market_banner, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBannerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // A break jumps past the return to the exception below; lookups run in field order, so if both
    // the list and the title are missing, only the list is named.
    missingId: {
      id = R.id.market_banner_back;
      ImageView marketBannerBack = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerBack == null) {
        break missingId;
      }

      id = R.id.market_banner_border;
      View marketBannerBorder = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerBorder == null) {
        break missingId;
      }

      id = R.id.market_banner_list;
      RecyclerView marketBannerList = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerList == null) {
        break missingId;
      }

      id = R.id.market_banner_obscure;
      View marketBannerObscure = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerObscure == null) {
        break missingId;
      }

      id = R.id.market_banner_search;
      ImageView marketBannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerSearch == null) {
        break missingId;
      }

      id = R.id.market_banner_title;
      PrettyTextView marketBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerTitle == null) {
        break missingId;
      }

      id = R.id.market_banner_toolbar;
      ConstraintLayout marketBannerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerToolbar == null) {
        break missingId;
      }

      id = R.id.market_banner_toolbar_background;
      View marketBannerToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerToolbarBackground == null) {
        break missingId;
      }

      id = R.id.market_banner_toolbar_views;
      ConstraintLayout marketBannerToolbarViews = ViewBindings.findChildViewById(rootView, id);
      if (marketBannerToolbarViews == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast expects the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMarketBannerBinding((ConstraintLayout) rootView, marketBannerBack,
          marketBannerBorder, marketBannerList, marketBannerObscure, marketBannerSearch,
          marketBannerTitle, marketBannerToolbar, marketBannerToolbarBackground,
          marketBannerToolbarViews);
    }
    // Turns the numeric ID that failed into its full resource name, in package:type/entry form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
