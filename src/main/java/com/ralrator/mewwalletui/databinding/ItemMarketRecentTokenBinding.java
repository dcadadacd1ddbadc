/*
 * Wraps the item_market_recent_token layout, whose root is a TokenLogoView with no child views to
 * look up.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemMarketRecentTokenBinding implements ViewBinding {
  private final TokenLogoView rootView;

  /**
   * Refers to the same object as the root. bind assigns the root view to both fields, so this
   * field and getRoot return one view.
   */
  public final TokenLogoView recentTokenIcon;

  private ItemMarketRecentTokenBinding(TokenLogoView rootView, TokenLogoView recentTokenIcon) {
    this.rootView = rootView;
    this.recentTokenIcon = recentTokenIcon;
  }

  @Override
  public TokenLogoView getRoot() {
    return rootView;
  }

  public static ItemMarketRecentTokenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarketRecentTokenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_recent_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketRecentTokenBinding bind(View rootView) {
    // Only a null root is rejected by name. Any other root that is not a TokenLogoView fails at
    // the cast below with a ClassCastException.
    if (rootView == null) {
      throw  new NullPointerException("rootView");
    }

    TokenLogoView recentTokenIcon = (TokenLogoView) rootView;

    return new ItemMarketRecentTokenBinding((TokenLogoView) rootView, recentTokenIcon);
  }
}
