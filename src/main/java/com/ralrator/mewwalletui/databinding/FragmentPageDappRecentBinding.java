/*
 * Wraps the recent-dapps page layout, a FrameLayout root holding an empty-state text view and a
 * RecyclerView, so callers reach both children through typed fields instead of repeated id
 * lookups. Both inflate overloads funnel into bind, which resolves each child once and fails fast
 * if either id is absent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentPageDappRecentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView dappRecentEmpty;

  @NonNull
  public final RecyclerView dappRecentList;

  /**
   * Private so that instances only come from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentPageDappRecentBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView dappRecentEmpty, @NonNull RecyclerView dappRecentList) {
    this.rootView = rootView;
    this.dappRecentEmpty = dappRecentEmpty;
    this.dappRecentList = dappRecentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageDappRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageDappRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent;
    // attaching is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_page_dapp_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageDappRecentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dapp_recent_empty;
      PrettyTextView dappRecentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dappRecentEmpty == null) {
        break missingId;
      }

      id = R.id.dapp_recent_list;
      RecyclerView dappRecentList = ViewBindings.findChildViewById(rootView, id);
      if (dappRecentList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPageDappRecentBinding((FrameLayout) rootView, dappRecentEmpty,
          dappRecentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
