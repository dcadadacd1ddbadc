/*
 * Binds the gift bottom sheet, a ConstraintLayout root holding one MewButtonView, two ImageView
 * items and two PrettyTextView items, each kept in a public final field. inflate builds the tree
 * from its layout resource and delegates to bind. bind finds every child by id before the private
 * constructor stores them, so a caller that holds an instance can use every field without null
 * checks.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetDenverGiftBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the fee and phishing sheets. The
   * cast in bind therefore requires this layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MewButtonView denverGiftButton;

  @NonNull
  public final ImageView denverGiftClose;

  @NonNull
  public final ImageView denverGiftLogo;

  @NonNull
  public final PrettyTextView denverGiftMessage;

  @NonNull
  public final PrettyTextView denverGiftTitle;

  /**
   * Arguments are stored exactly as given, with no lookups. The two ImageView and the two
   * PrettyTextView parameters must stay in the same order as at the call in bind.
   */
  private BottomSheetDenverGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull MewButtonView denverGiftButton, @NonNull ImageView denverGiftClose,
      @NonNull ImageView denverGiftLogo, @NonNull PrettyTextView denverGiftMessage,
      @NonNull PrettyTextView denverGiftTitle) {
    this.rootView = rootView;
    this.denverGiftButton = denverGiftButton;
    this.denverGiftClose = denverGiftClose;
    this.denverGiftLogo = denverGiftLogo;
    this.denverGiftMessage = denverGiftMessage;
    this.denverGiftTitle = denverGiftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDenverGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView. With false, parent may be null and
   * is only used for layout params.
   */
  @NonNull
  public static BottomSheetDenverGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_denver_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing id leaves it attached even though this
    // call throws.
    return bind(root);
  }

  @NonNull
  public static BottomSheetDenverGiftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order button, close, logo, message, title. The first one that returns
    // null ends the block with id naming that view, and the code after the block reports it.
    missingId: {
      id = R.id.denver_gift_button;
      MewButtonView denverGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (denverGiftButton == null) {
        break missingId;
      }

      id = R.id.denver_gift_close;
      ImageView denverGiftClose = ViewBindings.findChildViewById(rootView, id);
      if (denverGiftClose == null) {
        break missingId;
      }

      id = R.id.denver_gift_logo;
      ImageView denverGiftLogo = ViewBindings.findChildViewById(rootView, id);
      if (denverGiftLogo == null) {
        break missingId;
      }

      id = R.id.denver_gift_message;
      PrettyTextView denverGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (denverGiftMessage == null) {
        break missingId;
      }

      id = R.id.denver_gift_title;
      PrettyTextView denverGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (denverGiftTitle == null) {
        break missingId;
      }

      return new BottomSheetDenverGiftBinding((ConstraintLayout) rootView, denverGiftButton,
          denverGiftClose, denverGiftLogo, denverGiftMessage, denverGiftTitle);
    }
    // Reachable only by a break, so id here is always the missing view's id, never a leftover from
    // a successful lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
