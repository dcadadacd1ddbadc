/*
 * Holds typed references to the views of the bottom_sheet_wc_sign_message layout: account, network
 * and peer details, the message text inside a scroll view, and sign and decline buttons. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up each required
 * view by id under the root, in a fixed order, and passes them all to the private constructor. The
 * resulting object exposes the views as final fields and the root through getRoot. If any required
 * view is absent, binding stops with a NullPointerException that names the missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class BottomSheetWcSignMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as dialogSessionRequestContainer, because
   * bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView accountAddress;

  @NonNull
  public final AppCompatImageView accountImg;

  @NonNull
  public final CardView accountImgCardContainer;

  @NonNull
  public final PrettyTextView accountName;

  @NonNull
  public final MewButtonView declineButton;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dialogSessionRequestContainer;

  @NonNull
  public final PrettyTextView messageToSign;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final PrettyTextView networkName;

  @NonNull
  public final CardView peerLogoCard;

  @NonNull
  public final ImageView peerLogoImg;

  @NonNull
  public final PrettyTextView peerTitle;

  @NonNull
  public final PrettyTextView peerUrl;

  @NonNull
  public final CardView selectedAccountBtn;

  @NonNull
  public final CardView selectedNetworkBtn;

  @NonNull
  public final MewButtonView signButton;

  @NonNull
  public final ScrollView signMessageContainer;

  @NonNull
  public final PrettyTextView signMessageTitle;

  private BottomSheetWcSignMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView accountAddress, @NonNull AppCompatImageView accountImg,
      @NonNull CardView accountImgCardContainer, @NonNull PrettyTextView accountName,
      @NonNull MewButtonView declineButton,
      @NonNull ConstraintLayout dialogSessionRequestContainer,
      @NonNull PrettyTextView messageToSign, @NonNull ImageView networkIcon,
      @NonNull PrettyTextView networkName, @NonNull CardView peerLogoCard,
      @NonNull ImageView peerLogoImg, @NonNull PrettyTextView peerTitle,
      @NonNull PrettyTextView peerUrl, @NonNull CardView selectedAccountBtn,
      @NonNull CardView selectedNetworkBtn, @NonNull MewButtonView signButton,
      @NonNull ScrollView signMessageContainer, @NonNull PrettyTextView signMessageTitle) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountImg = accountImg;
    this.accountImgCardContainer = accountImgCardContainer;
    this.accountName = accountName;
    this.declineButton = declineButton;
    this.dialogSessionRequestContainer = dialogSessionRequestContainer;
    this.messageToSign = messageToSign;
    this.networkIcon = networkIcon;
    this.networkName = networkName;
    this.peerLogoCard = peerLogoCard;
    this.peerLogoImg = peerLogoImg;
    this.peerTitle = peerTitle;
    this.peerUrl = peerUrl;
    this.selectedAccountBtn = selectedAccountBtn;
    this.selectedNetworkBtn = selectedNetworkBtn;
    this.signButton = signButton;
    this.signMessageContainer = signMessageContainer;
    this.signMessageTitle = signMessageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWcSignMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so the
    // root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWcSignMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_wc_sign_message, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id, but the root must be a ConstraintLayout
   * or the casts throw ClassCastException. Because lookups run in a fixed order, only the first
   * missing view in that order is reported.
   */
  @NonNull
  public static BottomSheetWcSignMessageBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.account_address;
      // The generic result is cast to the variable's type. A view that has this id but a different
      // class therefore throws ClassCastException here instead of the missing-view error.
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

      // The root serves as this container, so it needs no lookup or null check. A root that is not
      // a ConstraintLayout fails here with ClassCastException, after the first five lookups have
      // already succeeded.
      ConstraintLayout dialogSessionRequestContainer = (ConstraintLayout) rootView;

      id = R.id.message_to_sign;
      PrettyTextView messageToSign = ViewBindings.findChildViewById(rootView, id);
      if (messageToSign == null) {
        break missingId;
      }

      id = R.id.network_icon;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.network_name;
      PrettyTextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.peer_logo_card;
      CardView peerLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (peerLogoCard == null) {
        break missingId;
      }

      id = R.id.peer_logo_img;
      ImageView peerLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (peerLogoImg == null) {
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

      id = R.id.selected_network_btn;
      CardView selectedNetworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectedNetworkBtn == null) {
        break missingId;
      }

      id = R.id.sign_button;
      MewButtonView signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_message_container;
      ScrollView signMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (signMessageContainer == null) {
        break missingId;
      }

      id = R.id.sign_message_title;
      PrettyTextView signMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (signMessageTitle == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view. The root is cast again to fill the private
      // rootView field.
      return new BottomSheetWcSignMessageBinding((ConstraintLayout) rootView, accountAddress,
          accountImg, accountImgCardContainer, accountName, declineButton,
          dialogSessionRequestContainer, messageToSign, networkIcon, networkName, peerLogoCard,
          peerLogoImg, peerTitle, peerUrl, selectedAccountBtn, selectedNetworkBtn, signButton,
          signMessageContainer, signMessageTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // peer_url is absent, id still holds R.id.peer_url after the break, and the name ends in
    // id/peer_url.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, e.g. ending in ":id/peer_url".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
