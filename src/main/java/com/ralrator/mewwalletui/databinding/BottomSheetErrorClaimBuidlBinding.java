/*
 * Binds the bottom_sheet_error_claim_buidl layout, a LinearLayout root with a title, a message and
 * a button view: inflate builds the tree and passes it to bind, which finds the three children by
 * id and wraps them, or throws a NullPointerException naming the first one absent. Fields are
 * final and set only by the private constructor, so every instance holds views that bind found
 * non-null.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetErrorClaimBuidlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView errorClaimBuidlGotIt;

  @NonNull
  public final PrettyTextView errorClaimBuidlMessage;

  @NonNull
  public final PrettyTextView errorClaimBuidlTitle;

  private BottomSheetErrorClaimBuidlBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView errorClaimBuidlGotIt,
      @NonNull PrettyTextView errorClaimBuidlMessage,
      @NonNull PrettyTextView errorClaimBuidlTitle) {
    this.rootView = rootView;
    this.errorClaimBuidlGotIt = errorClaimBuidlGotIt;
    this.errorClaimBuidlMessage = errorClaimBuidlMessage;
    this.errorClaimBuidlTitle = errorClaimBuidlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetErrorClaimBuidlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetErrorClaimBuidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; addView is done here so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_error_claim_buidl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetErrorClaimBuidlBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Checks run got_it, message, title; if message and title are both absent, only message is
      // reported because the block is left at the first miss.
      id = R.id.error_claim_buidl_got_it;
      MewButtonView errorClaimBuidlGotIt = ViewBindings.findChildViewById(rootView, id);
      if (errorClaimBuidlGotIt == null) {
        break missingId;
      }

      id = R.id.error_claim_buidl_message;
      PrettyTextView errorClaimBuidlMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorClaimBuidlMessage == null) {
        break missingId;
      }

      id = R.id.error_claim_buidl_title;
      PrettyTextView errorClaimBuidlTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorClaimBuidlTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; otherwise ClassCastException is thrown
      // after all three children were found.
      return new BottomSheetErrorClaimBuidlBinding((LinearLayout) rootView, errorClaimBuidlGotIt,
          errorClaimBuidlMessage, errorClaimBuidlTitle);
    }
    // The resource name comes in package:type/entry form, so the message names the missing view's
    // id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
