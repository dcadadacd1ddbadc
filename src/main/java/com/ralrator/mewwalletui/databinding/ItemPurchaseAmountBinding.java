/*
 * Gives typed access to the purchase-amount card layout: a ConstraintLayout root, the same root
 * again as buyEtherCard, and two text views. bind is the single place where views are resolved,
 * and both inflate overloads end there.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemPurchaseAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind fills both from the same object, so changes made through either affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout buyEtherCard;

  @NonNull
  public final PrettyTextView itemPurchaseAmountText;

  @NonNull
  public final PrettyTextView itemPurchaseAmountTitle;

  private ItemPurchaseAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyEtherCard, @NonNull PrettyTextView itemPurchaseAmountText,
      @NonNull PrettyTextView itemPurchaseAmountTitle) {
    this.rootView = rootView;
    this.buyEtherCard = buyEtherCard;
    this.itemPurchaseAmountText = itemPurchaseAmountText;
    this.itemPurchaseAmountTitle = itemPurchaseAmountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so that the root's layout params are built for it. Attachment
    // happens separately, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_purchase_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException before
      // any lookup. No id is set yet, so that failure is not reported as a missing view.
      ConstraintLayout buyEtherCard = (ConstraintLayout) rootView;

      id = R.id.item_purchase_amount_text;
      PrettyTextView itemPurchaseAmountText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAmountText == null) {
        break missingId;
      }

      // Reached only when the amount text was found. The title is checked second, so with both
      // absent the error names the text's id.
      id = R.id.item_purchase_amount_title;
      PrettyTextView itemPurchaseAmountTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAmountTitle == null) {
        break missingId;
      }

      return new ItemPurchaseAmountBinding((ConstraintLayout) rootView, buyEtherCard,
          itemPurchaseAmountText, itemPurchaseAmountTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
