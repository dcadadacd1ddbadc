/*
 * Binds the item_binance_asset layout, whose ConstraintLayout root holds a token logo view,
 * several text views and a nested LinearLayout. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child by id in a fixed order and builds an immutable
 * holder, so callers read views through final fields instead of repeated lookups. A layout lacking
 * any looked-up view makes bind throw rather than return a partial binding.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemBinanceAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView itemBinanceAssetAmount;

  /**
   * This view is not looked up by id. It is the root view itself, so it and rootView refer to the
   * same object.
   */
  @NonNull
  public final ConstraintLayout itemBinanceAssetContainer;

  @NonNull
  public final PrettyTextView itemBinanceAssetFiat;

  @NonNull
  public final TokenLogoView itemBinanceAssetIcon;

  @NonNull
  public final PrettyTextView itemBinanceAssetName;

  @NonNull
  public final PrettyTextView itemBinanceAssetPrice;

  @NonNull
  public final PrettyTextView itemBinanceAssetSymbol;

  @NonNull
  public final PrettyTextView itemBinanceAssetUnavailable;

  @NonNull
  public final LinearLayout itemBinanceTokenAssetContainer;

  /**
   * The constructor is private, so every instance comes from bind with every view reference
   * already resolved.
   */
  private ItemBinanceAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView itemBinanceAssetAmount,
      @NonNull ConstraintLayout itemBinanceAssetContainer,
      @NonNull PrettyTextView itemBinanceAssetFiat, @NonNull TokenLogoView itemBinanceAssetIcon,
      @NonNull PrettyTextView itemBinanceAssetName,
      @NonNull PrettyTextView itemBinanceAssetPrice,
      @NonNull PrettyTextView itemBinanceAssetSymbol,
      @NonNull PrettyTextView itemBinanceAssetUnavailable,
      @NonNull LinearLayout itemBinanceTokenAssetContainer) {
    this.rootView = rootView;
    this.itemBinanceAssetAmount = itemBinanceAssetAmount;
    this.itemBinanceAssetContainer = itemBinanceAssetContainer;
    this.itemBinanceAssetFiat = itemBinanceAssetFiat;
    this.itemBinanceAssetIcon = itemBinanceAssetIcon;
    this.itemBinanceAssetName = itemBinanceAssetName;
    this.itemBinanceAssetPrice = itemBinanceAssetPrice;
    this.itemBinanceAssetSymbol = itemBinanceAssetSymbol;
    this.itemBinanceAssetUnavailable = itemBinanceAssetUnavailable;
    this.itemBinanceTokenAssetContainer = itemBinanceTokenAssetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinanceAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment. The caller adds the root to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinanceAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for its type, while false keeps the
    // root detached until the explicit addView. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.item_binance_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinanceAssetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first absent view, so only that one id is
    // reported. For example, if amount and fiat are found but the icon is not, id holds
    // item_binance_asset_icon when the block is left.
    missingId: {
      id = R.id.item_binance_asset_amount;
      PrettyTextView itemBinanceAssetAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetAmount == null) {
        break missingId;
      }

      // This cast runs before the lookups that follow it. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even when a later child view is also missing.
      ConstraintLayout itemBinanceAssetContainer = (ConstraintLayout) rootView;

      id = R.id.item_binance_asset_fiat;
      PrettyTextView itemBinanceAssetFiat = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetFiat == null) {
        break missingId;
      }

      id = R.id.item_binance_asset_icon;
      TokenLogoView itemBinanceAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetIcon == null) {
        break missingId;
      }

      id = R.id.item_binance_asset_name;
      PrettyTextView itemBinanceAssetName = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetName == null) {
        break missingId;
      }

      id = R.id.item_binance_asset_price;
      PrettyTextView itemBinanceAssetPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetPrice == null) {
        break missingId;
      }

      id = R.id.item_binance_asset_symbol;
      PrettyTextView itemBinanceAssetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetSymbol == null) {
        break missingId;
      }

      id = R.id.item_binance_asset_unavailable;
      PrettyTextView itemBinanceAssetUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceAssetUnavailable == null) {
        break missingId;
      }

      id = R.id.item_binance_token_asset_container;
      LinearLayout itemBinanceTokenAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemBinanceTokenAssetContainer == null) {
        break missingId;
      }

      return new ItemBinanceAssetBinding((ConstraintLayout) rootView, itemBinanceAssetAmount,
          itemBinanceAssetContainer, itemBinanceAssetFiat, itemBinanceAssetIcon,
          itemBinanceAssetName, itemBinanceAssetPrice, itemBinanceAssetSymbol,
          itemBinanceAssetUnavailable, itemBinanceTokenAssetContainer);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // It can itself throw if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
