/*
 * Wraps the claim sheet layout as one object of typed, non-null references to its views: account,
 * address, message, logo and two buttons, under a constraint-layout root. Both inflate methods
 * build the view tree and pass it to bind. Bind finds each required child, hands them all to the
 * private constructor, and throws if any is absent, so a returned binding never holds a null
 * field. Callers either inflate a fresh tree or bind one they already have. Once built, the
 * binding only stores references and does no further lookups.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BottomSheetClaimBuidlBinding implements ViewBinding {
  /**
   * Backs getRoot. Bind sets it to the same object as dialogStartClaimBuidlContainer, since both
   * come from the one cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so anything done through
   * this field acts on the whole sheet's root.
   */
  @NonNull
  public final ConstraintLayout dialogStartClaimBuidlContainer;

  @NonNull
  public final AppCompatImageView signBuidlAccountImage;

  @NonNull
  public final PrettyTextView signBuidlAccountName;

  @NonNull
  public final PrettyTextView signBuidlAddress;

  @NonNull
  public final LinearLayout signBuidlAddressContainer;

  @NonNull
  public final MewButtonView signBuidlCancelButton;

  @NonNull
  public final ImageView signBuidlLogo;

  @NonNull
  public final PrettyTextView signBuidlMessage;

  @NonNull
  public final FrameLayout signBuidlMessageContainer;

  @NonNull
  public final PrettyTextView signBuidlMessageTitle;

  @NonNull
  public final MewButtonView signBuidlSignButton;

  @NonNull
  public final PrettyTextView signBuidlTitle;

  @NonNull
  public final PrettyTextView signBuidlUrl;

  @NonNull
  public final LinearLayout signBuidlZkSync;

  /**
   * Private so that only bind can create a binding, which means each argument has already passed
   * its null check there; it only stores the references.
   */
  private BottomSheetClaimBuidlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogStartClaimBuidlContainer,
      @NonNull AppCompatImageView signBuidlAccountImage,
      @NonNull PrettyTextView signBuidlAccountName, @NonNull PrettyTextView signBuidlAddress,
      @NonNull LinearLayout signBuidlAddressContainer, @NonNull MewButtonView signBuidlCancelButton,
      @NonNull ImageView signBuidlLogo, @NonNull PrettyTextView signBuidlMessage,
      @NonNull FrameLayout signBuidlMessageContainer,
      @NonNull PrettyTextView signBuidlMessageTitle, @NonNull MewButtonView signBuidlSignButton,
      @NonNull PrettyTextView signBuidlTitle, @NonNull PrettyTextView signBuidlUrl,
      @NonNull LinearLayout signBuidlZkSync) {
    this.rootView = rootView;
    this.dialogStartClaimBuidlContainer = dialogStartClaimBuidlContainer;
    this.signBuidlAccountImage = signBuidlAccountImage;
    this.signBuidlAccountName = signBuidlAccountName;
    this.signBuidlAddress = signBuidlAddress;
    this.signBuidlAddressContainer = signBuidlAddressContainer;
    this.signBuidlCancelButton = signBuidlCancelButton;
    this.signBuidlLogo = signBuidlLogo;
    this.signBuidlMessage = signBuidlMessage;
    this.signBuidlMessageContainer = signBuidlMessageContainer;
    this.signBuidlMessageTitle = signBuidlMessageTitle;
    this.signBuidlSignButton = signBuidlSignButton;
    this.signBuidlTitle = signBuidlTitle;
    this.signBuidlUrl = signBuidlUrl;
    this.signBuidlZkSync = signBuidlZkSync;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * constraint-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout parameters for the root and leaves
   * it detached; the caller must place getRoot in a container or dialog itself.
   */
  @NonNull
  public static BottomSheetClaimBuidlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static BottomSheetClaimBuidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout root rather than parent, which bind needs to cast.
    View root = inflater.inflate(R.layout.bottom_sheet_claim_buidl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClaimBuidlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view error; this same object later becomes
      // dialogStartClaimBuidlContainer.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The lookup yields null when no view under rootView has this id; because the result is
      // assigned to a typed variable, a view of another class fails here with ClassCastException.
      id = R.id.sign_buidl_account_image;
      AppCompatImageView signBuidlAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlAccountImage == null) {
        break missingId;
      }

      id = R.id.sign_buidl_account_name;
      PrettyTextView signBuidlAccountName = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlAccountName == null) {
        break missingId;
      }

      id = R.id.sign_buidl_address;
      PrettyTextView signBuidlAddress = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlAddress == null) {
        break missingId;
      }

      id = R.id.sign_buidl_address_container;
      LinearLayout signBuidlAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlAddressContainer == null) {
        break missingId;
      }

      id = R.id.sign_buidl_cancel_button;
      MewButtonView signBuidlCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlCancelButton == null) {
        break missingId;
      }

      id = R.id.sign_buidl_logo;
      ImageView signBuidlLogo = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlLogo == null) {
        break missingId;
      }

      id = R.id.sign_buidl_message;
      PrettyTextView signBuidlMessage = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlMessage == null) {
        break missingId;
      }

      id = R.id.sign_buidl_message_container;
      FrameLayout signBuidlMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlMessageContainer == null) {
        break missingId;
      }

      id = R.id.sign_buidl_message_title;
      PrettyTextView signBuidlMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlMessageTitle == null) {
        break missingId;
      }

      id = R.id.sign_buidl_sign_button;
      MewButtonView signBuidlSignButton = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlSignButton == null) {
        break missingId;
      }

      id = R.id.sign_buidl_title;
      PrettyTextView signBuidlTitle = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlTitle == null) {
        break missingId;
      }

      id = R.id.sign_buidl_url;
      PrettyTextView signBuidlUrl = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlUrl == null) {
        break missingId;
      }

      // Thirteenth and last lookup; getting past it means every required child exists.
      id = R.id.sign_buidl_zkSync;
      LinearLayout signBuidlZkSync = ViewBindings.findChildViewById(rootView, id);
      if (signBuidlZkSync == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and the already-cast root is passed as the
      // container, so the first two arguments are the same object.
      return new BottomSheetClaimBuidlBinding((ConstraintLayout) rootView, root,
          signBuidlAccountImage, signBuidlAccountName, signBuidlAddress, signBuidlAddressContainer,
          signBuidlCancelButton, signBuidlLogo, signBuidlMessage, signBuidlMessageContainer,
          signBuidlMessageTitle, signBuidlSignButton, signBuidlTitle, signBuidlUrl, signBuidlZkSync);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if
    // sign_buidl_logo is absent, the first five lookups succeed and the sixth breaks;
    // getResourceName then turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than as a binding with null fields,
    // so callers wanting to handle an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
