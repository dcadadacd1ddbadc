/*
 * Wraps the views of the bottom_sheet_purchase_amount layout in one object, so callers reach each
 * child through a typed field instead of repeated lookups. Both inflate overloads end in bind.
 * bind resolves every child under the root, throws a NullPointerException naming the first absent
 * ID, and only then calls the private constructor. The fields are final, so a binding keeps the
 * references found at bind time.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.purchase.view.PurchaseNotAvailableView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetPurchaseAmountBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final ImageView purchaseAmountClose;

  /**
   * Holds the root view itself rather than a separate child: bind assigns it from the cast root,
   * so this field and getRoot return the same NestedScrollView.
   */
  public final NestedScrollView purchaseAmountContainer;

  public final Spinner purchaseAmountCurrency;

  public final RecyclerView purchaseAmountList;

  public final PurchaseNotAvailableView purchaseAmountNotAvailable;

  /**
   * A nested binding for an included layout, not a plain view; the views inside that layout are
   * reached through its own fields.
   */
  public final ShimmerPurchaseBinding purchaseAmountShimmer;

  public final PrettyTextView purchaseAmountTitle;

  private BottomSheetPurchaseAmountBinding(NestedScrollView rootView,
      ImageView purchaseAmountClose, NestedScrollView purchaseAmountContainer,
      Spinner purchaseAmountCurrency, RecyclerView purchaseAmountList,
      PurchaseNotAvailableView purchaseAmountNotAvailable,
      ShimmerPurchaseBinding purchaseAmountShimmer,
      PrettyTextView purchaseAmountTitle) {
    this.rootView = rootView;
    this.purchaseAmountClose = purchaseAmountClose;
    this.purchaseAmountContainer = purchaseAmountContainer;
    this.purchaseAmountCurrency = purchaseAmountCurrency;
    this.purchaseAmountList = purchaseAmountList;
    this.purchaseAmountNotAvailable = purchaseAmountNotAvailable;
    this.purchaseAmountShimmer = purchaseAmountShimmer;
    this.purchaseAmountTitle = purchaseAmountTitle;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and gets no layout params
   * from a container.
   */
  public static BottomSheetPurchaseAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPurchaseAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand, so bind receives the inflated
    // root; passing parent still lets the inflater build layout params for it. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPurchaseAmountBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and reaches
    // the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.purchase_amount_close;
      ImageView purchaseAmountClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountClose == null) {
        break missingId;
      }

      // Not looked up, because the root itself serves as this container, so there is no null
      // check; a root that is not a NestedScrollView fails here with ClassCastException.
      NestedScrollView purchaseAmountContainer = (NestedScrollView) rootView;

      id = R.id.purchase_amount_currency;
      Spinner purchaseAmountCurrency = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountCurrency == null) {
        break missingId;
      }

      id = R.id.purchase_amount_list;
      RecyclerView purchaseAmountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountList == null) {
        break missingId;
      }

      id = R.id.purchase_amount_not_available;
      PurchaseNotAvailableView purchaseAmountNotAvailable =
          (PurchaseNotAvailableView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountNotAvailable == null) {
        break missingId;
      }

      id = R.id.purchase_amount_shimmer;
      // Fetched as a plain View because ShimmerPurchaseBinding.bind below wraps it in its own
      // typed binding.
      View purchaseAmountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountShimmer == null) {
        break missingId;
      }
      ShimmerPurchaseBinding binding_purchaseAmountShimmer = ShimmerPurchaseBinding.bind(purchaseAmountShimmer);

      id = R.id.purchase_amount_title;
      PrettyTextView purchaseAmountTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseAmountTitle == null) {
        break missingId;
      }

      return new BottomSheetPurchaseAmountBinding((NestedScrollView) rootView, purchaseAmountClose,
          purchaseAmountContainer, purchaseAmountCurrency, purchaseAmountList,
          purchaseAmountNotAvailable, binding_purchaseAmountShimmer, purchaseAmountTitle);
    }
    // Example: if purchase_amount_list is absent, id still holds R.id.purchase_amount_list and the
    // message reads "Missing required view with ID: <package>:id/purchase_amount_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
