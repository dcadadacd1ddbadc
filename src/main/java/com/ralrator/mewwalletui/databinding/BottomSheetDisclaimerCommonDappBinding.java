/*
 * Binds the disclaimer sheet, which offers a confirm and a decline MewButtonView plus a title and
 * a message PrettyTextView under a ConstraintLayout root. The two inflate overloads share one path
 * through bind. bind verifies all four ids before any instance exists and throws on the first one
 * that is absent.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetDisclaimerCommonDappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MewButtonView disclaimerConfirm;

  @NonNull
  public final MewButtonView disclaimerDecline;

  @NonNull
  public final PrettyTextView disclaimerMessage;

  @NonNull
  public final PrettyTextView disclaimerTitle;

  /**
   * Both buttons have the MewButtonView type, and message and title are both PrettyTextView.
   * Swapping arguments here or at the call in bind would compile yet wire confirm to the decline
   * field.
   */
  private BottomSheetDisclaimerCommonDappBinding(@NonNull ConstraintLayout rootView,
      @NonNull MewButtonView disclaimerConfirm, @NonNull MewButtonView disclaimerDecline,
      @NonNull PrettyTextView disclaimerMessage, @NonNull PrettyTextView disclaimerTitle) {
    this.rootView = rootView;
    this.disclaimerConfirm = disclaimerConfirm;
    this.disclaimerDecline = disclaimerDecline;
    this.disclaimerMessage = disclaimerMessage;
    this.disclaimerTitle = disclaimerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisclaimerCommonDappBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisclaimerCommonDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the sheet's own root, and attaching happens
    // separately below only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_disclaimer_common_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisclaimerCommonDappBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Example: a layout containing only disclaimer_title exits on the first check with id set to
    // disclaimer_confirm. The message then names confirm, even though decline and message are
    // missing as well.
    missingId: {
      id = R.id.disclaimer_confirm;
      MewButtonView disclaimerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerConfirm == null) {
        break missingId;
      }

      id = R.id.disclaimer_decline;
      MewButtonView disclaimerDecline = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDecline == null) {
        break missingId;
      }

      id = R.id.disclaimer_message;
      PrettyTextView disclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessage == null) {
        break missingId;
      }

      id = R.id.disclaimer_title;
      PrettyTextView disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all four children are found.
      return new BottomSheetDisclaimerCommonDappBinding((ConstraintLayout) rootView,
          disclaimerConfirm, disclaimerDecline, disclaimerMessage, disclaimerTitle);
    }
    // getResourceName turns the int id left by the break into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
