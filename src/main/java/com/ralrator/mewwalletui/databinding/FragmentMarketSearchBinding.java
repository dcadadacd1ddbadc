/*
 * Gives typed access to the views of the market search layout: a list, an empty view, a loading
 * indicator, an obscure view and a toolbar search view. The inflate overloads end in bind, which
 * looks up the five children by ID in order. Only when all are found does it wrap them around the
 * root, cast to ConstraintLayout; otherwise the first missing ID is named in a
 * NullPointerException.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;

public final class FragmentMarketSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout marketSearchEmpty;

  @NonNull
  public final RecyclerView marketSearchList;

  @NonNull
  public final ProgressBar marketSearchLoading;

  @NonNull
  public final View marketSearchObscure;

  @NonNull
  public final ToolbarSearchView marketSearchToolbar;

  private FragmentMarketSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout marketSearchEmpty, @NonNull RecyclerView marketSearchList,
      @NonNull ProgressBar marketSearchLoading, @NonNull View marketSearchObscure,
      @NonNull ToolbarSearchView marketSearchToolbar) {
    this.rootView = rootView;
    this.marketSearchEmpty = marketSearchEmpty;
    this.marketSearchList = marketSearchList;
    this.marketSearchLoading = marketSearchLoading;
    this.marketSearchObscure = marketSearchObscure;
    this.marketSearchToolbar = marketSearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so bind always gets the layout root; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_market_search, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSearchBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside this block so the failing ID survives a break; the lookup order decides
    // which ID is reported when several are missing.
    missingId: {
      id = R.id.market_search_empty;
      LinearLayout marketSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (marketSearchEmpty == null) {
        break missingId;
      }

      id = R.id.market_search_list;
      RecyclerView marketSearchList = ViewBindings.findChildViewById(rootView, id);
      if (marketSearchList == null) {
        break missingId;
      }

      id = R.id.market_search_loading;
      ProgressBar marketSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (marketSearchLoading == null) {
        break missingId;
      }

      id = R.id.market_search_obscure;
      View marketSearchObscure = ViewBindings.findChildViewById(rootView, id);
      if (marketSearchObscure == null) {
        break missingId;
      }

      id = R.id.market_search_toolbar;
      ToolbarSearchView marketSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (marketSearchToolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout causes
      // a ClassCastException here.
      return new FragmentMarketSearchBinding((ConstraintLayout) rootView, marketSearchEmpty,
          marketSearchList, marketSearchLoading, marketSearchObscure, marketSearchToolbar);
    }
    // Resolves the failing numeric ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
