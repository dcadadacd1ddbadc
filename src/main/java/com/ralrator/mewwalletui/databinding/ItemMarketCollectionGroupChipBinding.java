/*
 * Wraps the item_market_collection_group_chip layout, whose root is itself a MaterialButton, so
 * the binding holds only that root and does no child lookups.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;

public final class ItemMarketCollectionGroupChipBinding implements ViewBinding {
  private final MaterialButton rootView;

  private ItemMarketCollectionGroupChipBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  public static ItemMarketCollectionGroupChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarketCollectionGroupChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_collection_group_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketCollectionGroupChipBinding bind(View rootView) {
    // This is the only check in bind. A null root throws with the message rootView, while a
    // non-null root of another type fails at the MaterialButton cast with a ClassCastException.
    if (rootView == null) {
      throw  new NullPointerException("rootView");
    }

    return new ItemMarketCollectionGroupChipBinding((MaterialButton) rootView);
  }
}
