/*
 * Binds the views of the bottom_sheet_transaction_cancel layout to typed final fields, so callers
 * reach them without their own lookups. Callers either inflate the layout, optionally adding it to
 * a parent, or pass an already inflated root to bind. Both paths end in bind, which finds each of
 * five required child views by id and fails with the resource name of the first one missing. A
 * binding is built only when all five were found, so its fields are non-null for its whole
 * lifetime.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

public final class BottomSheetTransactionCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView transactionCancelAttempt;

  @NonNull
  public final ImageView transactionCancelClose;

  @NonNull
  public final FeeView transactionCancelFee;

  @NonNull
  public final PrettyTextView transactionCancelText;

  @NonNull
  public final PrettyTextView transactionCancelTitle;

  /**
   * Private, so bind's checks cannot be skipped. Text and title are both PrettyTextView, so
   * swapping those two arguments at the call in bind still compiles but binds the wrong views.
   */
  private BottomSheetTransactionCancelBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView transactionCancelAttempt, @NonNull ImageView transactionCancelClose,
      @NonNull FeeView transactionCancelFee, @NonNull PrettyTextView transactionCancelText,
      @NonNull PrettyTextView transactionCancelTitle) {
    this.rootView = rootView;
    this.transactionCancelAttempt = transactionCancelAttempt;
    this.transactionCancelClose = transactionCancelClose;
    this.transactionCancelFee = transactionCancelFee;
    this.transactionCancelText = transactionCancelText;
    this.transactionCancelTitle = transactionCancelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTransactionCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching happens
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTransactionCancelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.transaction_cancel_attempt;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this id but of another class makes the cast throw ClassCastException instead of the
      // missing-view error.
      MewButtonView transactionCancelAttempt = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelAttempt == null) {
        break missingId;
      }

      id = R.id.transaction_cancel_close;
      ImageView transactionCancelClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelClose == null) {
        break missingId;
      }

      id = R.id.transaction_cancel_fee;
      FeeView transactionCancelFee = (FeeView) ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelFee == null) {
        break missingId;
      }

      id = R.id.transaction_cancel_text;
      PrettyTextView transactionCancelText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelText == null) {
        break missingId;
      }

      id = R.id.transaction_cancel_title;
      PrettyTextView transactionCancelTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionCancelTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayout.
      return new BottomSheetTransactionCancelBinding((LinearLayout) rootView, transactionCancelAttempt,
          transactionCancelClose, transactionCancelFee, transactionCancelText, transactionCancelTitle);
    }
    // Example: if attempt and close are found but transaction_cancel_fee is not, id still holds
    // that id here, and the message ends with a name of the form
    // <package>:id/transaction_cancel_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
