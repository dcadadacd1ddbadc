/*
 * Wraps the item_market_search_section_header layout, whose root is a single TextView, so the
 * binding exposes only that root through getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrator.mewwalletui.R;

public final class ItemMarketSearchSectionHeaderBinding implements ViewBinding {
  private final TextView rootView;

  private ItemMarketSearchSectionHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemMarketSearchSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarketSearchSectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. When attachToParent is true the view is
    // added afterwards, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.item_market_search_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketSearchSectionHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw  new NullPointerException("rootView");
    }

    return new ItemMarketSearchSectionHeaderBinding((TextView) rootView);
  }
}
