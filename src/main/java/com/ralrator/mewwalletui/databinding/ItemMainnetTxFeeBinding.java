/*
 * Binds the item_mainnet_tx_fee layout, whose root is a LinearLayout, to six typed child views,
 * including an inner ConstraintLayout found by its own ID. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child in turn and either returns a binding
 * built by the private constructor or throws, naming the first missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemMainnetTxFeeBinding implements ViewBinding {
  /**
   * Distinct from itemMainnetTxFee: this is the outer LinearLayout, while itemMainnetTxFee is a
   * ConstraintLayout looked up among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemMainnetTxFee;

  @NonNull
  public final PrettyTextView itemMainnetTxFeeAmount;

  @NonNull
  public final ImageView itemMainnetTxFeeIcon;

  @NonNull
  public final PrettyTextView itemMainnetTxFeeNone;

  @NonNull
  public final PrettyTextView itemMainnetTxFeeText;

  @NonNull
  public final PrettyTextView itemMainnetTxFeeTitle;

  private ItemMainnetTxFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemMainnetTxFee,
      @NonNull PrettyTextView itemMainnetTxFeeAmount, @NonNull ImageView itemMainnetTxFeeIcon,
      @NonNull PrettyTextView itemMainnetTxFeeNone, @NonNull PrettyTextView itemMainnetTxFeeText,
      @NonNull PrettyTextView itemMainnetTxFeeTitle) {
    this.rootView = rootView;
    this.itemMainnetTxFee = itemMainnetTxFee;
    this.itemMainnetTxFeeAmount = itemMainnetTxFeeAmount;
    this.itemMainnetTxFeeIcon = itemMainnetTxFeeIcon;
    this.itemMainnetTxFeeNone = itemMainnetTxFeeNone;
    this.itemMainnetTxFeeText = itemMainnetTxFeeText;
    this.itemMainnetTxFeeTitle = itemMainnetTxFeeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainnetTxFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainnetTxFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so bind always wraps
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_mainnet_tx_fee, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainnetTxFeeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. Lookups follow
    // the listed order, so only the first absent view is reported.
    missingId: {
      id = R.id.item_mainnet_tx_fee;
      ConstraintLayout itemMainnetTxFee = ViewBindings.findChildViewById(rootView, id);
      if (itemMainnetTxFee == null) {
        break missingId;
      }

      id = R.id.item_mainnet_tx_fee_amount;
      PrettyTextView itemMainnetTxFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemMainnetTxFeeAmount == null) {
        break missingId;
      }

      id = R.id.item_mainnet_tx_fee_icon;
      ImageView itemMainnetTxFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemMainnetTxFeeIcon == null) {
        break missingId;
      }

      id = R.id.item_mainnet_tx_fee_none;
      PrettyTextView itemMainnetTxFeeNone = ViewBindings.findChildViewById(rootView, id);
      if (itemMainnetTxFeeNone == null) {
        break missingId;
      }

      id = R.id.item_mainnet_tx_fee_text;
      PrettyTextView itemMainnetTxFeeText = ViewBindings.findChildViewById(rootView, id);
      if (itemMainnetTxFeeText == null) {
        break missingId;
      }

      id = R.id.item_mainnet_tx_fee_title;
      PrettyTextView itemMainnetTxFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMainnetTxFeeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root fails here
      // with a ClassCastException.
      return new ItemMainnetTxFeeBinding((LinearLayout) rootView, itemMainnetTxFee,
          itemMainnetTxFeeAmount, itemMainnetTxFeeIcon, itemMainnetTxFeeNone, itemMainnetTxFeeText,
          itemMainnetTxFeeTitle);
    }
    // Reports the missing view by resource name, such as package:id/item_mainnet_tx_fee_none,
    // rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
