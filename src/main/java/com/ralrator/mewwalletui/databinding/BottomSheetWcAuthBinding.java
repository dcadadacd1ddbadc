/*
 * Binds the wallet-connect auth bottom sheet, rooted in a ConstraintLayout, to typed fields. These
 * cover the account display, the peer title and URL, the message to sign with its ScrollView, the
 * warning text and its frame, and the sign and decline buttons. inflate builds the tree from
 * R.layout.bottom_sheet_wc_auth and calls bind. bind looks up each child by id in order, then
 * either builds the binding or throws naming the first missing id. The root also serves as
 * dialogSessionRequestContainer, so that field and getRoot return the same view.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind; the private constructor keeps a binding from holding a null view.
 */
public final class BottomSheetWcAuthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PrettyTextView accountAddress;

  public final AppCompatImageView accountImg;

  public final CardView accountImgCardContainer;

  public final PrettyTextView accountName;

  public final MewButtonView declineButton;

  /**
   * Not looked up: bind sets it to the root, so it is the same object getRoot returns.
   */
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
   * Assigns the views and does nothing else; bind has already checked that none is null.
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so constraint APIs need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root's layout_ attributes are not turned into layout
   * params until it is added somewhere.
   */
  public static BottomSheetWcAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and then calling addView returns the new root rather than the parent,
   * while still letting the parent shape layout params; attachToParent true requires a non-null
   * parent.
   */
  public static BottomSheetWcAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_wc_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, since it is cast to that type twice;
   * each other view must be a descendant of it.
   */
  public static BottomSheetWcAuthBinding bind(View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.account_address;
      PrettyTextView accountAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountAddress == null) {
        break missingId;
      }

      id = R.id.account_img;
      AppCompatImageView accountImg = ViewBindings.findChildViewById(rootView, id);
      if (accountImg == null) {
        break missingId;
      }

      id = R.id.account_img_card_container;
      CardView accountImgCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountImgCardContainer == null) {
        break missingId;
      }

      id = R.id.account_name;
      PrettyTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.decline_button;
      MewButtonView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // The root fills this role, so there is no null check; a root of another class throws
      // ClassCastException here, and id still holds R.id.decline_button.
      ConstraintLayout dialogSessionRequestContainer = (ConstraintLayout) rootView;

      // id is set again before this search, so a failure here names message_to_sign and not the
      // previous view.
      id = R.id.message_to_sign;
      PrettyTextView messageToSign = ViewBindings.findChildViewById(rootView, id);
      if (messageToSign == null) {
        break missingId;
      }

      id = R.id.peer_title;
      PrettyTextView peerTitle = ViewBindings.findChildViewById(rootView, id);
      if (peerTitle == null) {
        break missingId;
      }

      id = R.id.peer_url;
      PrettyTextView peerUrl = ViewBindings.findChildViewById(rootView, id);
      if (peerUrl == null) {
        break missingId;
      }

      id = R.id.selected_account_btn;
      CardView selectedAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountBtn == null) {
        break missingId;
      }

      id = R.id.sign_button;
      MewButtonView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_message_container;
      // Typed as ScrollView; a view with this id of another class fails the assignment with
      // ClassCastException rather than returning null.
      ScrollView signMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (signMessageContainer == null) {
        break missingId;
      }

      id = R.id.sign_message_title;
      PrettyTextView signMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (signMessageTitle == null) {
        break missingId;
      }

      id = R.id.warning;
      PrettyTextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Last lookup; the order of these checks only decides which id is reported when several
      // views are absent.
      id = R.id.warning_container;
      FrameLayout warningContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new BottomSheetWcAuthBinding((ConstraintLayout) rootView, accountAddress, accountImg,
          accountImgCardContainer, accountName, declineButton, dialogSessionRequestContainer,
          messageToSign, peerTitle, peerUrl, selectedAccountBtn, signButton, signMessageContainer,
          signMessageTitle, warning, warningContainer);
    }
    // Only reached through a break; getResourceName turns the failing id into its resource name,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout lacking a required view fails when bound instead of at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
