/*
 * Wraps the item_binance_token layout so callers reach its icon, name and symbol views through
 * typed fields instead of repeated lookups. Both inflate overloads lead into bind. bind resolves
 * each child view once, fails fast with the missing view's resource name, and hands the views to
 * the private constructor. getRoot then exposes the top-level ConstraintLayout.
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
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemBinanceTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child, so work done through this field acts on the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemBinanceTokenContainer;

  @NonNull
  public final TokenLogoView itemBinanceTokenIcon;

  @NonNull
  public final PrettyTextView itemBinanceTokenName;

  @NonNull
  public final PrettyTextView itemBinanceTokenSymbol;

  private ItemBinanceTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBinanceTokenContainer,
      @NonNull TokenLogoView itemBinanceTokenIcon, @NonNull PrettyTextView itemBinanceTokenName,
      @NonNull PrettyTextView itemBinanceTokenSymbol) {
    this.rootView = rootView;
    this.itemBinanceTokenContainer = itemBinanceTokenContainer;
    this.itemBinanceTokenIcon = itemBinanceTokenIcon;
    this.itemBinanceTokenName = itemBinanceTokenName;
    this.itemBinanceTokenSymbol = itemBinanceTokenSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinanceTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinanceTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent still
    // supplies layout params for the root. The view is then added by hand below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_binance_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinanceTokenBinding bind(@NonNull View rootView) {
    ConstraintLayout itemBinanceTokenContainer = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first required view that was not found. With the icon present and both name and symbol
    // absent, the message names item_binance_token_name, and the symbol is never searched.
    missingId: {
      id = R.id.item_binance_token_icon;
      TokenLogoView itemBinanceTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceTokenIcon == null) {
        break missingId;
      }

      id = R.id.item_binance_token_name;
      PrettyTextView itemBinanceTokenName = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceTokenName == null) {
        break missingId;
      }

      id = R.id.item_binance_token_symbol;
      PrettyTextView itemBinanceTokenSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceTokenSymbol == null) {
        break missingId;
      }

      return new ItemBinanceTokenBinding((ConstraintLayout) rootView, itemBinanceTokenContainer,
          itemBinanceTokenIcon, itemBinanceTokenName, itemBinanceTokenSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
