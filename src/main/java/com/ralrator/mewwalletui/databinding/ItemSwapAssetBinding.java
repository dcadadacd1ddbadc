/*
 * Holds typed references to the views of the item_swap_asset layout: a ConstraintLayout root with
 * balance, fiat, name, symbol and unavailable texts, a token logo and a dim overlay view. Both
 * inflate overloads end in bind, and bind can also be called on a view tree that already exists.
 * bind looks up each child id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it builds the binding, and its final fields are not
 * reassigned afterwards.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemSwapAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView swapAssetBalance;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout swapAssetContainer;

  @NonNull
  public final View swapAssetDim;

  @NonNull
  public final PrettyTextView swapAssetFiat;

  @NonNull
  public final TokenLogoView swapAssetIcon;

  @NonNull
  public final PrettyTextView swapAssetName;

  @NonNull
  public final PrettyTextView swapAssetSymbol;

  @NonNull
  public final PrettyTextView swapAssetUnavailable;

  private ItemSwapAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView swapAssetBalance, @NonNull ConstraintLayout swapAssetContainer,
      @NonNull View swapAssetDim, @NonNull PrettyTextView swapAssetFiat,
      @NonNull TokenLogoView swapAssetIcon, @NonNull PrettyTextView swapAssetName,
      @NonNull PrettyTextView swapAssetSymbol, @NonNull PrettyTextView swapAssetUnavailable) {
    this.rootView = rootView;
    this.swapAssetBalance = swapAssetBalance;
    this.swapAssetContainer = swapAssetContainer;
    this.swapAssetDim = swapAssetDim;
    this.swapAssetFiat = swapAssetFiat;
    this.swapAssetIcon = swapAssetIcon;
    this.swapAssetName = swapAssetName;
    this.swapAssetSymbol = swapAssetSymbol;
    this.swapAssetUnavailable = swapAssetUnavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to resolve against, and
    // passing false keeps the null parent from ever being used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, so parent only supplies layout params, and attaching
    // is done by hand below so that bind sees the same tree either way. Passing attachToParent
    // true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_swap_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapAssetBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Lookups run in a fixed order, so if several ids are absent the error names only the first,
    // for example balance before dim.
    missingId: {
      id = R.id.swap_asset_balance;
      // The result type comes from the variable, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      PrettyTextView swapAssetBalance = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetBalance == null) {
        break missingId;
      }

      ConstraintLayout swapAssetContainer = (ConstraintLayout) rootView;

      id = R.id.swap_asset_dim;
      View swapAssetDim = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetDim == null) {
        break missingId;
      }

      id = R.id.swap_asset_fiat;
      PrettyTextView swapAssetFiat = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetFiat == null) {
        break missingId;
      }

      id = R.id.swap_asset_icon;
      TokenLogoView swapAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetIcon == null) {
        break missingId;
      }

      id = R.id.swap_asset_name;
      PrettyTextView swapAssetName = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetName == null) {
        break missingId;
      }

      id = R.id.swap_asset_symbol;
      PrettyTextView swapAssetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetSymbol == null) {
        break missingId;
      }

      id = R.id.swap_asset_unavailable;
      PrettyTextView swapAssetUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (swapAssetUnavailable == null) {
        break missingId;
      }

      return new ItemSwapAssetBinding((ConstraintLayout) rootView, swapAssetBalance,
          swapAssetContainer, swapAssetDim, swapAssetFiat, swapAssetIcon, swapAssetName,
          swapAssetSymbol, swapAssetUnavailable);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
