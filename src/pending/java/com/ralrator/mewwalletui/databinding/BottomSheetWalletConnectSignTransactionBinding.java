package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.core.ui.view.TransactionWarningView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

import views.ViewFinder;

/**
 * Holds typed references to every view in the bottom_sheet_wallet_connect_sign_transaction layout.
 * Instances come only from bind, which throws rather than store a null view, so every public field
 * is non-null and never reassigned.
 */
public final class BottomSheetWalletConnectSignTransactionBinding implements a_2 {
  private final NestedScrollView rootView;

  public final PrettyTextView accountAddress;

  public final AppCompatImageView accountImg;

  public final CardView accountImgCardContainer;

  public final PrettyTextView accountName;

  public final DepositAddressView actionTarget;

  public final CardView amountCard;

  public final PrettyTextView amountCurrency;

  public final TokenLogoView amountLogo;

  public final PrettyTextView amountValue;

  public final PrettyTextView amountValueFiat;

  public final MewButtonView declineButton;

  public final DepositAddressView destinationContract;

  public final NestedScrollView dialogSessionRequestContainer;

  public final FeeView feeView;

  public final PrettyTextView feeViewError;

  public final ImageView networkIcon;

  public final PrettyTextView networkName;

  public final CardView peerLogoCard;

  public final ImageView peerLogoImg;

  public final PrettyTextView peerTitle;

  public final PrettyTextView peerUrl;

  public final CardView selectedAccountBtn;

  public final CardView selectedNetworkBtn;

  public final MewButtonView signButton;

  public final TransactionWarningView transactionWarning;

  /**
   * Private so that bind is the only way in and every view has passed its null check. Eleven
   * parameters are PrettyTextView and several others share a type, so swapped arguments would
   * still compile.
   */
  private BottomSheetWalletConnectSignTransactionBinding(NestedScrollView rootView,
      PrettyTextView accountAddress, AppCompatImageView accountImg,
      CardView accountImgCardContainer, PrettyTextView accountName,
      DepositAddressView actionTarget, CardView amountCard,
      PrettyTextView amountCurrency, TokenLogoView amountLogo,
      PrettyTextView amountValue, PrettyTextView amountValueFiat,
      MewButtonView declineButton, DepositAddressView destinationContract,
      NestedScrollView dialogSessionRequestContainer, FeeView feeView,
      PrettyTextView feeViewError, ImageView networkIcon,
      PrettyTextView networkName, CardView peerLogoCard,
      ImageView peerLogoImg, PrettyTextView peerTitle,
      PrettyTextView peerUrl, CardView selectedAccountBtn,
      CardView selectedNetworkBtn, MewButtonView signButton,
      TransactionWarningView transactionWarning) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountImg = accountImg;
    this.accountImgCardContainer = accountImgCardContainer;
    this.accountName = accountName;
    this.actionTarget = actionTarget;
    this.amountCard = amountCard;
    this.amountCurrency = amountCurrency;
    this.amountLogo = amountLogo;
    this.amountValue = amountValue;
    this.amountValueFiat = amountValueFiat;
    this.declineButton = declineButton;
    this.destinationContract = destinationContract;
    this.dialogSessionRequestContainer = dialogSessionRequestContainer;
    this.feeView = feeView;
    this.feeViewError = feeViewError;
    this.networkIcon = networkIcon;
    this.networkName = networkName;
    this.peerLogoCard = peerLogoCard;
    this.peerLogoImg = peerLogoImg;
    this.peerTitle = peerTitle;
    this.peerUrl = peerUrl;
    this.selectedAccountBtn = selectedAccountBtn;
    this.selectedNetworkBtn = selectedNetworkBtn;
    this.signButton = signButton;
    this.transactionWarning = transactionWarning;
  }

  /**
   * The root is the layout's NestedScrollView, the same object that is exposed as
   * dialogSessionRequestContainer.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static BottomSheetWalletConnectSignTransactionBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static BottomSheetWalletConnectSignTransactionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. bind needs that root, and parent is used only for layout params.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_wallet_connect_sign_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 24 child views in a fixed order and stops at the first missing one. rootView must
   * be a NestedScrollView, or the casts below throw ClassCastException.
   */
  public static BottomSheetWalletConnectSignTransactionBinding bind(View rootView) {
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

      id = AppResources.ViewIds.action_target;
      DepositAddressView actionTarget = ViewFinder.findChildViewById(id, rootView);
      if (actionTarget == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amount_card;
      CardView amountCard = ViewFinder.findChildViewById(id, rootView);
      if (amountCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amount_currency;
      PrettyTextView amountCurrency = ViewFinder.findChildViewById(id, rootView);
      if (amountCurrency == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amount_logo;
      TokenLogoView amountLogo = ViewFinder.findChildViewById(id, rootView);
      if (amountLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amount_value;
      PrettyTextView amountValue = ViewFinder.findChildViewById(id, rootView);
      if (amountValue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.amount_value_fiat;
      PrettyTextView amountValueFiat = ViewFinder.findChildViewById(id, rootView);
      if (amountValueFiat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.decline_button;
      MewButtonView declineButton = ViewFinder.findChildViewById(id, rootView);
      if (declineButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destination_contract;
      DepositAddressView destinationContract = ViewFinder.findChildViewById(id, rootView);
      if (destinationContract == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing. Its
      // position in this sequence does not affect which id is reported.
      NestedScrollView dialogSessionRequestContainer = (NestedScrollView) rootView;

      id = AppResources.ViewIds.fee_view;
      FeeView feeView = ViewFinder.findChildViewById(id, rootView);
      if (feeView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fee_view_error;
      PrettyTextView feeViewError = ViewFinder.findChildViewById(id, rootView);
      if (feeViewError == null) {
        break missingId;
      }

      id = AppResources.ViewIds.network_icon;
      ImageView networkIcon = ViewFinder.findChildViewById(id, rootView);
      if (networkIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.network_name;
      PrettyTextView networkName = ViewFinder.findChildViewById(id, rootView);
      if (networkName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.peer_logo_card;
      CardView peerLogoCard = ViewFinder.findChildViewById(id, rootView);
      if (peerLogoCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.peer_logo_img;
      ImageView peerLogoImg = ViewFinder.findChildViewById(id, rootView);
      if (peerLogoImg == null) {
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

      id = AppResources.ViewIds.selected_network_btn;
      CardView selectedNetworkBtn = ViewFinder.findChildViewById(id, rootView);
      if (selectedNetworkBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sign_button;
      MewButtonView signButton = ViewFinder.findChildViewById(id, rootView);
      if (signButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_warning;
      TransactionWarningView transactionWarning = ViewFinder.findChildViewById(id, rootView);
      if (transactionWarning == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The arguments are positional and must
      // follow the constructor's parameter order exactly.
      return new BottomSheetWalletConnectSignTransactionBinding((NestedScrollView) rootView,
          accountAddress, accountImg, accountImgCardContainer, accountName, actionTarget, amountCard,
          amountCurrency, amountLogo, amountValue, amountValueFiat, declineButton,
          destinationContract, dialogSessionRequestContainer, feeView, feeViewError, networkIcon,
          networkName, peerLogoCard, peerLogoImg, peerTitle, peerUrl, selectedAccountBtn,
          selectedNetworkBtn, signButton, transactionWarning);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer has one of these ids fails here, at bind time, instead of later on a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
