/*
 * Binds the item_market_search_history layout and exposes no child views, so the binding holds
 * only its FrameLayout root. inflate follows the same path as the other bindings: inflate without
 * attaching, optionally add the view to the parent, then bind.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class ItemMarketSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemMarketSearchHistoryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSearchHistoryBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here, and the cast
    // below still requires a FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMarketSearchHistoryBinding((FrameLayout) rootView);
  }
}
