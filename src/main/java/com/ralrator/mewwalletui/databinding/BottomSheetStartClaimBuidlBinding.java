/*
 * Binds the bottom_sheet_start_claim_buidl layout to typed references for its close and logo
 * images, its title and message texts, and its two MewButtonView choices. inflate builds the tree
 * and passes its root to bind. bind resolves each child by id in a fixed order, stops at the first
 * absent one and raises a NullPointerException that names its resource. The container is not
 * looked up: it is the root ConstraintLayout itself, so the container field and getRoot return the
 * same view. Each bind call returns a new holder over the same views.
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

public final class BottomSheetStartClaimBuidlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogStartClaimBuidlClose;

  /**
   * Same object as rootView, taken from the root rather than found by id, so any change made
   * through it applies to the whole sheet.
   */
  @NonNull
  public final ConstraintLayout dialogStartClaimBuidlContainer;

  @NonNull
  public final ImageView dialogStartClaimBuidlLogo;

  @NonNull
  public final PrettyTextView dialogStartClaimBuidlMessage;

  @NonNull
  public final MewButtonView dialogStartClaimBuidlNo;

  @NonNull
  public final PrettyTextView dialogStartClaimBuidlTitle;

  @NonNull
  public final MewButtonView dialogStartClaimBuidlYes;

  private BottomSheetStartClaimBuidlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogStartClaimBuidlClose,
      @NonNull ConstraintLayout dialogStartClaimBuidlContainer,
      @NonNull ImageView dialogStartClaimBuidlLogo,
      @NonNull PrettyTextView dialogStartClaimBuidlMessage,
      @NonNull MewButtonView dialogStartClaimBuidlNo,
      @NonNull PrettyTextView dialogStartClaimBuidlTitle,
      @NonNull MewButtonView dialogStartClaimBuidlYes) {
    this.rootView = rootView;
    this.dialogStartClaimBuidlClose = dialogStartClaimBuidlClose;
    this.dialogStartClaimBuidlContainer = dialogStartClaimBuidlContainer;
    this.dialogStartClaimBuidlLogo = dialogStartClaimBuidlLogo;
    this.dialogStartClaimBuidlMessage = dialogStartClaimBuidlMessage;
    this.dialogStartClaimBuidlNo = dialogStartClaimBuidlNo;
    this.dialogStartClaimBuidlTitle = dialogStartClaimBuidlTitle;
    this.dialogStartClaimBuidlYes = dialogStartClaimBuidlYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStartClaimBuidlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStartClaimBuidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is the layout
    // root and not the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_start_claim_buidl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStartClaimBuidlBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      id = R.id.dialog_start_claim_buidl_close;
      ImageView dialogStartClaimBuidlClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartClaimBuidlClose == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the container, so this step cannot
      // break out of missingId.
      ConstraintLayout dialogStartClaimBuidlContainer = (ConstraintLayout) rootView;

      id = R.id.dialog_start_claim_buidl_logo;
      ImageView dialogStartClaimBuidlLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartClaimBuidlLogo == null) {
        break missingId;
      }

      id = R.id.dialog_start_claim_buidl_message;
      PrettyTextView dialogStartClaimBuidlMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartClaimBuidlMessage == null) {
        break missingId;
      }

      id = R.id.dialog_start_claim_buidl_no;
      MewButtonView dialogStartClaimBuidlNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartClaimBuidlNo == null) {
        break missingId;
      }

      id = R.id.dialog_start_claim_buidl_title;
      PrettyTextView dialogStartClaimBuidlTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartClaimBuidlTitle == null) {
        break missingId;
      }

      id = R.id.dialog_start_claim_buidl_yes;
      MewButtonView dialogStartClaimBuidlYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartClaimBuidlYes == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout would already have failed at the container cast
      // above, before the logo lookup.
      return new BottomSheetStartClaimBuidlBinding((ConstraintLayout) rootView,
          dialogStartClaimBuidlClose, dialogStartClaimBuidlContainer, dialogStartClaimBuidlLogo,
          dialogStartClaimBuidlMessage, dialogStartClaimBuidlNo, dialogStartClaimBuidlTitle,
          dialogStartClaimBuidlYes);
    }
    // Reached only by a break. For example, if the no button is absent, id holds
    // R.id.dialog_start_claim_buidl_no, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
