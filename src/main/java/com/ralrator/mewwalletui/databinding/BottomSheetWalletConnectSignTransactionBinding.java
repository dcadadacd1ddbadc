/*
 * Holds typed references to the views of the wallet-connect sign-transaction bottom sheet, whose
 * root is a NestedScrollView. The inflate overloads build the tree from
 * R.layout.bottom_sheet_wallet_connect_sign_transaction and pass it to bind. bind looks up each
 * child by id in a fixed order. It then either hands them all to the private constructor or
 * throws, naming the first id it could not find. Every field is final and set once, so a binding
 * always points into the tree it was built from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.core.ui.view.TransactionWarningView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, and each public field refers
 * to a view inside the tree under rootView.
 */
public final class BottomSheetWalletConnectSignTransactionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; when made by bind it is the same object as
   * dialogSessionRequestContainer.
   */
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

  /**
   * Not found by id: bind sets it to the root view itself, so this field and getRoot return one
   * NestedScrollView.
   */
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
   * Only stores the references and checks nothing, so bind must make sure no argument is null
   * before calling it.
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
   * Narrows the ViewBinding return type to NestedScrollView, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached, and its layout_ attributes are not
   * turned into layout params.
   */
  public static BottomSheetWalletConnectSignTransactionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches by hand. The parent still shapes the root's
   * layout params, and the method gets the new root back instead of the parent that inflating with
   * true would return. A true attachToParent needs a non-null parent, since addView is called on
   * it.
   */
  public static BottomSheetWalletConnectSignTransactionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_wallet_connect_sign_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's NestedScrollView root, because it is cast to that type twice
   * below; every listed child must be somewhere beneath it.
   */
  public static BottomSheetWalletConnectSignTransactionBinding bind(View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // Labelled block: a break skips the return at its end and falls through to the error path,
    // with id still naming the view that failed.
    missingId: {
      // Example: if account_address is found but account_img is not, id holds R.id.account_img
      // when the break runs, so the message names that view.
      id = R.id.account_address;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result is assigned to the declared type, so a view of another class fails with
      // ClassCastException rather than null.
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

      id = R.id.action_target;
      DepositAddressView actionTarget = ViewBindings.findChildViewById(rootView, id);
      if (actionTarget == null) {
        break missingId;
      }

      id = R.id.amount_card;
      CardView amountCard = ViewBindings.findChildViewById(rootView, id);
      if (amountCard == null) {
        break missingId;
      }

      id = R.id.amount_currency;
      PrettyTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.amount_logo;
      TokenLogoView amountLogo = ViewBindings.findChildViewById(rootView, id);
      if (amountLogo == null) {
        break missingId;
      }

      id = R.id.amount_value;
      PrettyTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.amount_value_fiat;
      PrettyTextView amountValueFiat = ViewBindings.findChildViewById(rootView, id);
      if (amountValueFiat == null) {
        break missingId;
      }

      id = R.id.decline_button;
      MewButtonView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.destination_contract;
      DepositAddressView destinationContract = ViewBindings.findChildViewById(rootView, id);
      if (destinationContract == null) {
        break missingId;
      }

      // The root itself fills this role, so there is no lookup or null check and id keeps the
      // previous value. A root of another class throws ClassCastException here.
      NestedScrollView dialogSessionRequestContainer = (NestedScrollView) rootView;

      id = R.id.fee_view;
      FeeView feeView = ViewBindings.findChildViewById(rootView, id);
      if (feeView == null) {
        break missingId;
      }

      id = R.id.fee_view_error;
      PrettyTextView feeViewError = ViewBindings.findChildViewById(rootView, id);
      if (feeViewError == null) {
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

      // Last lookup; the order of these checks only decides which id is reported when several
      // views are absent.
      id = R.id.transaction_warning;
      TransactionWarningView transactionWarning = ViewBindings.findChildViewById(rootView, id);
      if (transactionWarning == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new BottomSheetWalletConnectSignTransactionBinding((NestedScrollView) rootView,
          accountAddress, accountImg, accountImgCardContainer, accountName, actionTarget, amountCard,
          amountCurrency, amountLogo, amountValue, amountValueFiat, declineButton,
          destinationContract, dialogSessionRequestContainer, feeView, feeViewError, networkIcon,
          networkName, peerLogoCard, peerLogoImg, peerTitle, peerUrl, selectedAccountBtn,
          selectedNetworkBtn, signButton, transactionWarning);
    }
    // Turns the numeric id of the first missing view into its resource name for the message;
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout lacking this view fails
    // at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
