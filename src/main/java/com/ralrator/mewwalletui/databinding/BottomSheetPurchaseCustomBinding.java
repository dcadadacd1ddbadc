/*
 * Binds the bottom_sheet_purchase_custom layout, whose root is a LinearLayout, to eight typed
 * child-view fields. Callers inflate through either overload or bind an existing tree. Every path
 * ends in bind, which resolves all eight IDs in a fixed order and throws on the first one that is
 * absent, so a returned binding never holds a null field. The app's own custom views are cast
 * directly from the lookup results.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.purchase.view.BottomSheetToolbar;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetPurchaseCustomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final MewButtonView purchaseCustomButton;

  public final AppCompatEditText purchaseCustomEdit;

  public final ConstraintLayout purchaseCustomEditContainer;

  public final KeyboardView purchaseCustomKeyboard;

  public final PrettyTextView purchaseCustomMaxButton;

  public final PrettyTextView purchaseCustomSymbolLeft;

  public final PrettyTextView purchaseCustomSymbolRight;

  public final BottomSheetToolbar purchaseCustomToolbar;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields need no
   * further null handling.
   */
  private BottomSheetPurchaseCustomBinding(LinearLayout rootView,
      MewButtonView purchaseCustomButton, AppCompatEditText purchaseCustomEdit,
      ConstraintLayout purchaseCustomEditContainer,
      KeyboardView purchaseCustomKeyboard,
      PrettyTextView purchaseCustomMaxButton,
      PrettyTextView purchaseCustomSymbolLeft,
      PrettyTextView purchaseCustomSymbolRight,
      BottomSheetToolbar purchaseCustomToolbar) {
    this.rootView = rootView;
    this.purchaseCustomButton = purchaseCustomButton;
    this.purchaseCustomEdit = purchaseCustomEdit;
    this.purchaseCustomEditContainer = purchaseCustomEditContainer;
    this.purchaseCustomKeyboard = purchaseCustomKeyboard;
    this.purchaseCustomMaxButton = purchaseCustomMaxButton;
    this.purchaseCustomSymbolLeft = purchaseCustomSymbolLeft;
    this.purchaseCustomSymbolRight = purchaseCustomSymbolRight;
    this.purchaseCustomToolbar = purchaseCustomToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached, with no parent layout
   * params.
   */
  public static BottomSheetPurchaseCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPurchaseCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand afterwards, so the
    // view given to bind is always the inflated root and not the parent that the inflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_custom, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPurchaseCustomBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this label skips the return and reaches the throw below, with id holding the
    // view that failed.
    missingId: {
      id = R.id.purchase_custom_button;
      // The cast is unchecked at the lookup, so a view of another class under this ID raises
      // ClassCastException instead of the missing-view error.
      MewButtonView purchaseCustomButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomButton == null) {
        break missingId;
      }

      id = R.id.purchase_custom_edit;
      AppCompatEditText purchaseCustomEdit =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomEdit == null) {
        break missingId;
      }

      id = R.id.purchase_custom_edit_container;
      ConstraintLayout purchaseCustomEditContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomEditContainer == null) {
        break missingId;
      }

      id = R.id.purchase_custom_keyboard;
      KeyboardView purchaseCustomKeyboard = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomKeyboard == null) {
        break missingId;
      }

      id = R.id.purchase_custom_max_button;
      PrettyTextView purchaseCustomMaxButton =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomMaxButton == null) {
        break missingId;
      }

      id = R.id.purchase_custom_symbol_left;
      PrettyTextView purchaseCustomSymbolLeft =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomSymbolLeft == null) {
        break missingId;
      }

      id = R.id.purchase_custom_symbol_right;
      PrettyTextView purchaseCustomSymbolRight =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomSymbolRight == null) {
        break missingId;
      }

      id = R.id.purchase_custom_toolbar;
      BottomSheetToolbar purchaseCustomToolbar =
          (BottomSheetToolbar) ViewBindings.findChildViewById(rootView, id);
      if (purchaseCustomToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of the wrong type is reported only
      // after every child was found.
      return new BottomSheetPurchaseCustomBinding((LinearLayout) rootView, purchaseCustomButton,
          purchaseCustomEdit, purchaseCustomEditContainer, purchaseCustomKeyboard,
          purchaseCustomMaxButton, purchaseCustomSymbolLeft, purchaseCustomSymbolRight,
          purchaseCustomToolbar);
    }
    // getResourceName yields the full "package:type/entry" form. For example, if
    // purchase_custom_keyboard is absent, the message becomes "Missing required view with ID:
    // <package>:id/purchase_custom_keyboard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
