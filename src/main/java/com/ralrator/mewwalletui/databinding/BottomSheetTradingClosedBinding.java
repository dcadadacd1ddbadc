/*
 * Binds the bottom_sheet_trading_closed layout to a FrameLayout root, a close ImageView, a
 * MewButtonView and three PrettyTextView fields. The inflate overloads produce the tree and defer
 * to bind. bind resolves each child by id and calls the private constructor only when every lookup
 * succeeded, so a binding never has a null field. If any id is missing, bind throws a
 * NullPointerException that names the first one that failed, in alphabetical order of field name.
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetTradingClosedBinding implements ViewBinding {
  /**
   * The FrameLayout passed to bind; getRoot hands back this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView swapTradingClosedClose;

  @NonNull
  public final MewButtonView swapTradingClosedOk;

  @NonNull
  public final PrettyTextView swapTradingClosedText1;

  @NonNull
  public final PrettyTextView swapTradingClosedText2;

  @NonNull
  public final PrettyTextView swapTradingClosedTitle;

  /**
   * Private, so instances can come only from bind, which passes a non-null value for every
   * parameter.
   */
  private BottomSheetTradingClosedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView swapTradingClosedClose, @NonNull MewButtonView swapTradingClosedOk,
      @NonNull PrettyTextView swapTradingClosedText1,
      @NonNull PrettyTextView swapTradingClosedText2,
      @NonNull PrettyTextView swapTradingClosedTitle) {
    this.rootView = rootView;
    this.swapTradingClosedClose = swapTradingClosedClose;
    this.swapTradingClosedOk = swapTradingClosedOk;
    this.swapTradingClosedText1 = swapTradingClosedText1;
    this.swapTradingClosedText2 = swapTradingClosedText2;
    this.swapTradingClosedTitle = swapTradingClosedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTradingClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTradingClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout root rather than the
    // parent. The root is attached afterwards with addView when requested, and bind sees the same
    // view either way.
    View root = inflater.inflate(R.layout.bottom_sheet_trading_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTradingClosedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup below breaks out of this block on null. The return at its end is the only way
    // bind completes without throwing.
    missingId: {
      id = R.id.swap_trading_closed_close;
      // findChildViewById returns the first match found among rootView's children and their
      // descendants, never rootView itself. If rootView is not a ViewGroup, this first lookup
      // returns null and bind throws at once.
      ImageView swapTradingClosedClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapTradingClosedClose == null) {
        break missingId;
      }

      id = R.id.swap_trading_closed_ok;
      MewButtonView swapTradingClosedOk = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (swapTradingClosedOk == null) {
        break missingId;
      }

      id = R.id.swap_trading_closed_text1;
      PrettyTextView swapTradingClosedText1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapTradingClosedText1 == null) {
        break missingId;
      }

      // swap_trading_closed_text1 and swap_trading_closed_text2 are separate ids. Each must be
      // present on its own, and text1 is checked first, so it is the one reported when both are
      // missing.
      id = R.id.swap_trading_closed_text2;
      PrettyTextView swapTradingClosedText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapTradingClosedText2 == null) {
        break missingId;
      }

      id = R.id.swap_trading_closed_title;
      PrettyTextView swapTradingClosedTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapTradingClosedTitle == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's top view has a different
      // type.
      return new BottomSheetTradingClosedBinding((FrameLayout) rootView, swapTradingClosedClose,
          swapTradingClosedOk, swapTradingClosedText1, swapTradingClosedText2,
          swapTradingClosedTitle);
    }
    // id holds the lookup that failed. For example, if swap_trading_closed_ok is missing, id was
    // last set to R.id.swap_trading_closed_ok, and getResourceName gives the
    // package:id/swap_trading_closed_ok form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
