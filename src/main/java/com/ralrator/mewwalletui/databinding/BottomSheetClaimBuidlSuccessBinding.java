/*
 * Wraps the claim success sheet layout, whose root is a constraint layout, as one object of typed
 * references to its nine required child views. Both inflate methods create the tree and pass it to
 * bind. Bind checks each child by id in a fixed order and calls the private constructor only when
 * all are present, so a returned binding never holds a null field. A tree missing any of them
 * yields a NullPointerException naming the first absent id instead.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetClaimBuidlSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the claim sheet binding in this package, the root here is not also
   * exposed as a public container field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView claimBuidlSuccessAccountAddress;

  @NonNull
  public final AppCompatImageView claimBuidlSuccessAccountImage;

  @NonNull
  public final PrettyTextView claimBuidlSuccessAccountName;

  @NonNull
  public final LinearLayout claimBuidlSuccessAddress;

  @NonNull
  public final MewButtonView claimBuidlSuccessCloseButton;

  @NonNull
  public final ImageView claimBuidlSuccessCloseIcon;

  @NonNull
  public final ImageView claimBuidlSuccessLogo;

  @NonNull
  public final PrettyTextView claimBuidlSuccessTitle;

  @NonNull
  public final LinearLayout claimBuidlSuccessZksync;

  /**
   * Private so that bindings come only from bind, after each argument has passed its null check;
   * it only stores the references.
   */
  private BottomSheetClaimBuidlSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView claimBuidlSuccessAccountAddress,
      @NonNull AppCompatImageView claimBuidlSuccessAccountImage,
      @NonNull PrettyTextView claimBuidlSuccessAccountName,
      @NonNull LinearLayout claimBuidlSuccessAddress,
      @NonNull MewButtonView claimBuidlSuccessCloseButton,
      @NonNull ImageView claimBuidlSuccessCloseIcon, @NonNull ImageView claimBuidlSuccessLogo,
      @NonNull PrettyTextView claimBuidlSuccessTitle, @NonNull LinearLayout claimBuidlSuccessZksync) {
    this.rootView = rootView;
    this.claimBuidlSuccessAccountAddress = claimBuidlSuccessAccountAddress;
    this.claimBuidlSuccessAccountImage = claimBuidlSuccessAccountImage;
    this.claimBuidlSuccessAccountName = claimBuidlSuccessAccountName;
    this.claimBuidlSuccessAddress = claimBuidlSuccessAddress;
    this.claimBuidlSuccessCloseButton = claimBuidlSuccessCloseButton;
    this.claimBuidlSuccessCloseIcon = claimBuidlSuccessCloseIcon;
    this.claimBuidlSuccessLogo = claimBuidlSuccessLogo;
    this.claimBuidlSuccessTitle = claimBuidlSuccessTitle;
    this.claimBuidlSuccessZksync = claimBuidlSuccessZksync;
  }

  /**
   * Narrows View to ConstraintLayout so callers need no cast to use the root as a constraint
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; the caller must place the
   * detached root itself.
   */
  @NonNull
  public static BottomSheetClaimBuidlSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static BottomSheetClaimBuidlSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_claim_buidl_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast only when the binding is built, after all lookups. A tree missing views
   * therefore reports the missing id first, while a complete tree whose root is not a
   * ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public static BottomSheetClaimBuidlSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup returns null for an absent id; the assignment to a typed variable casts the
      // result, so a view of another class fails here with ClassCastException.
      id = R.id.claim_buidl_success_account_address;
      PrettyTextView claimBuidlSuccessAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessAccountAddress == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_account_image;
      AppCompatImageView claimBuidlSuccessAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessAccountImage == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_account_name;
      PrettyTextView claimBuidlSuccessAccountName = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessAccountName == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_address;
      LinearLayout claimBuidlSuccessAddress = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessAddress == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_close_button;
      MewButtonView claimBuidlSuccessCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessCloseButton == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_close_icon;
      ImageView claimBuidlSuccessCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessCloseIcon == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_logo;
      ImageView claimBuidlSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessLogo == null) {
        break missingId;
      }

      id = R.id.claim_buidl_success_title;
      PrettyTextView claimBuidlSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessTitle == null) {
        break missingId;
      }

      // Ninth and last check; past it every required view exists.
      id = R.id.claim_buidl_success_zksync;
      LinearLayout claimBuidlSuccessZksync = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlSuccessZksync == null) {
        break missingId;
      }

      // This cast is the only type check on the root view itself.
      return new BottomSheetClaimBuidlSuccessBinding((ConstraintLayout) rootView,
          claimBuidlSuccessAccountAddress, claimBuidlSuccessAccountImage, claimBuidlSuccessAccountName,
          claimBuidlSuccessAddress, claimBuidlSuccessCloseButton, claimBuidlSuccessCloseIcon,
          claimBuidlSuccessLogo, claimBuidlSuccessTitle, claimBuidlSuccessZksync);
    }
    // Reached only by a break. For example, if claim_buidl_success_close_icon is absent, five
    // lookups succeed and the sixth breaks with id set to that icon's id, so the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here as an exception rather than as null fields, so code using a
    // returned binding needs no null checks on its public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
