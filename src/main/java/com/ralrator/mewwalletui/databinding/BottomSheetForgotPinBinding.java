/*
 * Gives typed access to the views of bottom_sheet_forgot_pin: the close image, the reset-wallet
 * text and the restore-wallet button. Either inflate overload builds the layout and passes its
 * root to bind, and bind alone can wrap a tree that is already inflated. Both routes end in the
 * private constructor, which runs only when every required child was found. getRoot exposes the
 * root as a LinearLayout.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetForgotPinBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView forgotPinClose;

  public final PrettyTextView forgotPinResetWallet;

  public final MewButtonView forgotPinRestoreWallet;

  public static BottomSheetForgotPinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. addView is called here rather than by
   * the inflater, so bind receives the layout root itself and not the parent.
   */
  public static BottomSheetForgotPinBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetForgotPinBinding(LinearLayout rootView,
      ImageView forgotPinClose, PrettyTextView forgotPinResetWallet,
      MewButtonView forgotPinRestoreWallet) {
    this.rootView = rootView;
    this.forgotPinClose = forgotPinClose;
    this.forgotPinResetWallet = forgotPinResetWallet;
    this.forgotPinRestoreWallet = forgotPinRestoreWallet;
  }

  public static BottomSheetForgotPinBinding bind(View rootView) {
    int id;
    // The three lookups run in order and stop at the first null. Only the earliest missing id is
    // reported, even if several views are absent.
    missingId: {
      id = R.id.forgot_pin_close;
      ImageView forgotPinClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinClose == null) {
        break missingId;
      }

      id = R.id.forgot_pin_reset_wallet;
      PrettyTextView forgotPinResetWallet = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinResetWallet == null) {
        break missingId;
      }

      id = R.id.forgot_pin_restore_wallet;
      MewButtonView forgotPinRestoreWallet = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPinRestoreWallet == null) {
        break missingId;
      }

      return new BottomSheetForgotPinBinding((LinearLayout) rootView, forgotPinClose,
          forgotPinResetWallet, forgotPinRestoreWallet);
    }
    // The exception carries the resource name of the id assigned last, which is the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
