/*
 * Binds the purchase-provider row under a FrameLayout root and exposes six child views: a badge, a
 * clickable inner ConstraintLayout, a logo, a payments view, a promo label and a text view. The
 * inflate overloads create the layout and end in bind. bind resolves the six ids in turn and
 * builds the holder only if every one is found. Unlike the card layouts, no field here aliases the
 * root, and each exposed view is a descendant found by id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.LabelNewView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.purchase.view.PurchasePaymentsView;
import com.ralrator.mewwalletui.feature.purchase.view.SimplexPromoLabel;

public final class ItemPurchaseProviderBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root is a FrameLayout, so the inner clickable ConstraintLayout is a
   * separate view found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelNewView itemPurchaseProviderBadge;

  @NonNull
  public final ConstraintLayout itemPurchaseProviderClickable;

  @NonNull
  public final ImageView itemPurchaseProviderLogo;

  @NonNull
  public final PurchasePaymentsView itemPurchaseProviderPayments;

  @NonNull
  public final SimplexPromoLabel itemPurchaseProviderSimplex;

  @NonNull
  public final PrettyTextView itemPurchaseProviderText;

  /**
   * Private; bind is the only caller and passes each view only after a non-null check.
   */
  private ItemPurchaseProviderBinding(@NonNull FrameLayout rootView,
      @NonNull LabelNewView itemPurchaseProviderBadge,
      @NonNull ConstraintLayout itemPurchaseProviderClickable,
      @NonNull ImageView itemPurchaseProviderLogo,
      @NonNull PurchasePaymentsView itemPurchaseProviderPayments,
      @NonNull SimplexPromoLabel itemPurchaseProviderSimplex,
      @NonNull PrettyTextView itemPurchaseProviderText) {
    this.rootView = rootView;
    this.itemPurchaseProviderBadge = itemPurchaseProviderBadge;
    this.itemPurchaseProviderClickable = itemPurchaseProviderClickable;
    this.itemPurchaseProviderLogo = itemPurchaseProviderLogo;
    this.itemPurchaseProviderPayments = itemPurchaseProviderPayments;
    this.itemPurchaseProviderSimplex = itemPurchaseProviderSimplex;
    this.itemPurchaseProviderText = itemPurchaseProviderText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind needs.
    // Passing true would return parent instead.
    View root = inflater.inflate(R.layout.item_purchase_provider, parent, false);
    // A null parent with attachToParent true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseProviderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The badge is checked first. If several views are absent, only the badge's id is reported.
      id = R.id.item_purchase_provider_badge;
      LabelNewView itemPurchaseProviderBadge = (LabelNewView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseProviderBadge == null) {
        break missingId;
      }

      id = R.id.item_purchase_provider_clickable;
      // Found by id rather than cast from the root, since the root is the FrameLayout. An id set
      // on the root itself would not be found, because the search skips the root.
      ConstraintLayout itemPurchaseProviderClickable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseProviderClickable == null) {
        break missingId;
      }

      id = R.id.item_purchase_provider_logo;
      ImageView itemPurchaseProviderLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseProviderLogo == null) {
        break missingId;
      }

      id = R.id.item_purchase_provider_payments;
      PurchasePaymentsView itemPurchaseProviderPayments = (PurchasePaymentsView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseProviderPayments == null) {
        break missingId;
      }

      id = R.id.item_purchase_provider_simplex;
      SimplexPromoLabel itemPurchaseProviderSimplex = (SimplexPromoLabel) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseProviderSimplex == null) {
        break missingId;
      }

      id = R.id.item_purchase_provider_text;
      PrettyTextView itemPurchaseProviderText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseProviderText == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The FrameLayout cast of the root happens only
      // here, so a wrong root type surfaces as ClassCastException only when every child exists.
      return new ItemPurchaseProviderBinding((FrameLayout) rootView, itemPurchaseProviderBadge,
          itemPurchaseProviderClickable, itemPurchaseProviderLogo, itemPurchaseProviderPayments,
          itemPurchaseProviderSimplex, itemPurchaseProviderText);
    }
    // Example: with both the badge and the logo absent, the loop stops at the badge, so the
    // message carries the badge's resource name and not the logo's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
