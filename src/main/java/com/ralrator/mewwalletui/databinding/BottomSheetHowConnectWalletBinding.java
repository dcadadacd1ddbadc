/*
 * Binds bottom_sheet_how_connect_wallet and exposes five children besides the LinearLayout root:
 * two layout containers, a close image, a don't-show text view and a got-it button. inflate
 * creates the tree and passes the root to bind. bind checks each id in a fixed order and
 * constructs the binding only if none is missing. Otherwise it throws a NullPointerException that
 * names the resource of the first absent id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetHowConnectWalletBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout constraintLayout;

  public final ImageView howConnectWalletClose;

  public final PrettyTextView howConnectWalletDontShowButton;

  public final MewButtonView howConnectWalletGotItButton;

  public final LinearLayout linearLayout2;

  public static BottomSheetHowConnectWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only a source of layout parameters for the inflater. Attachment, when requested, is
   * done by addView below and requires a non-null parent.
   */
  public static BottomSheetHowConnectWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_how_connect_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetHowConnectWalletBinding(LinearLayout rootView,
      ConstraintLayout constraintLayout, ImageView howConnectWalletClose,
      PrettyTextView howConnectWalletDontShowButton,
      MewButtonView howConnectWalletGotItButton,
      LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.howConnectWalletClose = howConnectWalletClose;
    this.howConnectWalletDontShowButton = howConnectWalletDontShowButton;
    this.howConnectWalletGotItButton = howConnectWalletGotItButton;
    this.linearLayout2 = linearLayout2;
  }

  public static BottomSheetHowConnectWalletBinding bind(View rootView) {
    int id;
    // Lookups run in the order constraintLayout, close, don't-show, got-it, linearLayout2. If both
    // the close image and linearLayout2 are missing, the exception names only
    // how_connect_wallet_close, because the block exits at that first null.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.how_connect_wallet_close;
      ImageView howConnectWalletClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (howConnectWalletClose == null) {
        break missingId;
      }

      id = R.id.how_connect_wallet_dont_show_button;
      PrettyTextView howConnectWalletDontShowButton = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (howConnectWalletDontShowButton == null) {
        break missingId;
      }

      id = R.id.how_connect_wallet_got_it_button;
      MewButtonView howConnectWalletGotItButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (howConnectWalletGotItButton == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // linearLayout2 is found by id and stored in its own field, apart from the root, even though
      // both are LinearLayouts.
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new BottomSheetHowConnectWalletBinding((LinearLayout) rootView, constraintLayout,
          howConnectWalletClose, howConnectWalletDontShowButton, howConnectWalletGotItButton,
          linearLayout2);
    }
    // id still holds whichever of the five ids was being checked when the break happened, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
