package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import views.ViewFinder;

/**
 * Typed references to the views of bottom_sheet_wc_auth. The root ConstraintLayout doubles as
 * dialogSessionRequestContainer. bind throws rather than return a binding with a null field.
 */
public final class BottomSheetWcAuthBinding implements a_2 {
  private final ConstraintLayout rootView;

  public final PrettyTextView accountAddress;

  public final AppCompatImageView accountImg;

  public final CardView accountImgCardContainer;

  public final PrettyTextView accountName;

  public final MewButtonView declineButton;

  public final ConstraintLayout dialogSessionRequestContainer;

  public final PrettyTextView messageToSign;

  public final PrettyTextView peerTitle;

  public final PrettyTextView peerUrl;

  public final CardView selectedAccountBtn;

  public final MewButtonView signButton;

  public final ScrollView signMessageContainer;

  public final PrettyTextView signMessageTitle;

  public final PrettyTextView warning;

  public final FrameLayout warningContainer;

  /**
   * Several parameters share a type: seven PrettyTextView, two CardView and two MewButtonView.
   * Argument order must follow this list exactly, because a swap still compiles.
   */
  private BottomSheetWcAuthBinding(ConstraintLayout rootView,
      PrettyTextView accountAddress, AppCompatImageView accountImg,
      CardView accountImgCardContainer, PrettyTextView accountName,
      MewButtonView declineButton,
      ConstraintLayout dialogSessionRequestContainer,
      PrettyTextView messageToSign, PrettyTextView peerTitle,
      PrettyTextView peerUrl, CardView selectedAccountBtn,
      MewButtonView signButton, ScrollView signMessageContainer,
      PrettyTextView signMessageTitle, PrettyTextView warning,
      FrameLayout warningContainer) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountImg = accountImg;
    this.accountImgCardContainer = accountImgCardContainer;
    this.accountName = accountName;
    this.declineButton = declineButton;
    this.dialogSessionRequestContainer = dialogSessionRequestContainer;
    this.messageToSign = messageToSign;
    this.peerTitle = peerTitle;
    this.peerUrl = peerUrl;
    this.selectedAccountBtn = selectedAccountBtn;
    this.signButton = signButton;
    this.signMessageContainer = signMessageContainer;
    this.signMessageTitle = signMessageTitle;
    this.warning = warning;
    this.warningContainer = warningContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetWcAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetWcAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout root. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_wc_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetWcAuthBinding bind(View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = AppResources.ViewIds.account_address;
      PrettyTextView accountAddress = ViewFinder.findChildViewById(id, rootView);
      if (accountAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.account_img;
      AppCompatImageView accountImg = ViewFinder.findChildViewById(id, rootView);
      if (accountImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.account_img_card_container;
      CardView accountImgCardContainer = ViewFinder.findChildViewById(id, rootView);
      if (accountImgCardContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.account_name;
      PrettyTextView accountName = ViewFinder.findChildViewById(id, rootView);
      if (accountName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.decline_button;
      MewButtonView declineButton = ViewFinder.findChildViewById(id, rootView);
      if (declineButton == null) {
        break missingId;
      }

      // The container is the root itself, so it has no lookup and can never be the missing view.
      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout dialogSessionRequestContainer = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.message_to_sign;
      PrettyTextView messageToSign = ViewFinder.findChildViewById(id, rootView);
      if (messageToSign == null) {
        break missingId;
      }

      id = AppResources.ViewIds.peer_title;
      PrettyTextView peerTitle = ViewFinder.findChildViewById(id, rootView);
      if (peerTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.peer_url;
      PrettyTextView peerUrl = ViewFinder.findChildViewById(id, rootView);
      if (peerUrl == null) {
        break missingId;
      }

      id = AppResources.ViewIds.selected_account_btn;
      CardView selectedAccountBtn = ViewFinder.findChildViewById(id, rootView);
      if (selectedAccountBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_button;
      MewButtonView signButton = ViewFinder.findChildViewById(id, rootView);
      if (signButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_message_container;
      ScrollView signMessageContainer = ViewFinder.findChildViewById(id, rootView);
      if (signMessageContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_message_title;
      PrettyTextView signMessageTitle = ViewFinder.findChildViewById(id, rootView);
      if (signMessageTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.warning;
      PrettyTextView warning = ViewFinder.findChildViewById(id, rootView);
      if (warning == null) {
        break missingId;
      }

      id = AppResources.ViewIds.warning_container;
      FrameLayout warningContainer = ViewFinder.findChildViewById(id, rootView);
      if (warningContainer == null) {
        break missingId;
      }

      // Reached only when all 14 lookups returned non-null. The arguments are positional, so they
      // must stay in the constructor's parameter order.
      return new BottomSheetWcAuthBinding((ConstraintLayout) rootView, accountAddress, accountImg,
          accountImgCardContainer, accountName, declineButton, dialogSessionRequestContainer,
          messageToSign, peerTitle, peerUrl, selectedAccountBtn, signButton, signMessageContainer,
          signMessageTitle, warning, warningContainer);
    }
    // id holds the id of the first lookup that returned null. Its resource name is what appears in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
