/*
 * Binds the bottom_sheet_disclaimer_dapp_catalog layout to typed fields. inflate creates the view
 * tree from the layout resource and hands its root to bind, which looks up each required child by
 * id. bind builds the binding only when every child is found. Callers then reach the accept button
 * and the cancel text through the public fields, and the root through getRoot. The root must be a
 * LinearLayout, because bind casts it without a check.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetDisclaimerDappCatalogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MewButtonView dappCatalogDisclaimerAccept;

  public final PrettyTextView dappCatalogDisclaimerCancel;

  public static BottomSheetDisclaimerDappCatalogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters.
   * Attaching happens here afterwards, which needs a non-null parent whenever attachToParent is
   * true.
   */
  public static BottomSheetDisclaimerDappCatalogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_disclaimer_dapp_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetDisclaimerDappCatalogBinding(LinearLayout rootView,
      MewButtonView dappCatalogDisclaimerAccept,
      PrettyTextView dappCatalogDisclaimerCancel) {
    this.rootView = rootView;
    this.dappCatalogDisclaimerAccept = dappCatalogDisclaimerAccept;
    this.dappCatalogDisclaimerCancel = dappCatalogDisclaimerCancel;
  }

  public static BottomSheetDisclaimerDappCatalogBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first missing view. For example, a null accept button breaks with id still equal
    // to dapp_catalog_disclaimer_accept, and the cancel text is never searched.
    missingId: {
      id = R.id.dapp_catalog_disclaimer_accept;
      MewButtonView dappCatalogDisclaimerAccept = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (dappCatalogDisclaimerAccept == null) {
        break missingId;
      }

      id = R.id.dapp_catalog_disclaimer_cancel;
      PrettyTextView dappCatalogDisclaimerCancel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (dappCatalogDisclaimerCancel == null) {
        break missingId;
      }

      return new BottomSheetDisclaimerDappCatalogBinding((LinearLayout) rootView, dappCatalogDisclaimerAccept, dappCatalogDisclaimerCancel);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
