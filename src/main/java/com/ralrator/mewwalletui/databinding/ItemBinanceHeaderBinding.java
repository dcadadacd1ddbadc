/*
 * Wraps the item_binance_header layout, a ConstraintLayout root with one required title text view,
 * so callers set the header title through a field rather than a lookup. inflate and bind work as a
 * pair, and both inflate overloads end in bind.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemBinanceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView itemBinanceHeaderTitle;

  private ItemBinanceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView itemBinanceHeaderTitle) {
    this.rootView = rootView;
    this.itemBinanceHeaderTitle = itemBinanceHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_binance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinanceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // With only one lookup, id always names item_binance_header_title when the block is exited.
    missingId: {
      id = R.id.item_binance_header_title;
      PrettyTextView itemBinanceHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though the
      // title lookup has already succeeded.
      return new ItemBinanceHeaderBinding((ConstraintLayout) rootView, itemBinanceHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
