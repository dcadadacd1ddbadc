/*
 * Binds the bottom_sheet_staking_withdraw layout to typed references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up the close ImageView and the
 * PrettyTextView by id and wraps them, with the root, in an immutable holder. Lookups run in a
 * fixed order and stop at the first absent view, which is reported as a NullPointerException
 * naming its resource. Callers reach the views through the public final fields and the whole tree
 * through getRoot.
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
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetStakingWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogStakingWithdrawClose;

  @NonNull
  public final PrettyTextView dialogStakingWithdrawText;

  private BottomSheetStakingWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogStakingWithdrawClose,
      @NonNull PrettyTextView dialogStakingWithdrawText) {
    this.rootView = rootView;
    this.dialogStakingWithdrawClose = dialogStakingWithdrawClose;
    this.dialogStakingWithdrawText = dialogStakingWithdrawText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStakingWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStakingWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attachToParent is true, makes inflate return the layout root
    // rather than the parent while still giving it the parent's layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_staking_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStakingWithdrawBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_staking_withdraw_close;
      ImageView dialogStakingWithdrawClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogStakingWithdrawClose == null) {
        break missingId;
      }

      id = R.id.dialog_staking_withdraw_text;
      PrettyTextView dialogStakingWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (dialogStakingWithdrawText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with a
      // ClassCastException, after both child lookups have succeeded.
      return new BottomSheetStakingWithdrawBinding((ConstraintLayout) rootView,
          dialogStakingWithdrawClose, dialogStakingWithdrawText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
