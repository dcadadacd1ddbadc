package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.NftLogoView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

/**
 * Holds the views of the transaction-details bottom sheet layout. Every field is non-null once
 * bind returns, since bind refuses to build an instance with any view absent.
 */
public final class BottomSheetTransactionDetailsBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView mainWalletTransactionsCancel;

  @NonNull
  public final MewButtonView mainWalletTransactionsSpeedUp;

  @NonNull
  public final TokenAmountView transactionDetailsAmount;

  @NonNull
  public final ImageView transactionDetailsArrow1;

  @NonNull
  public final ImageView transactionDetailsArrow2;

  @NonNull
  public final FlexboxLayout transactionDetailsButtonsContainer;

  @NonNull
  public final ImageView transactionDetailsClose;

  @NonNull
  public final LinearLayout transactionDetailsContainer;

  @NonNull
  public final PrettyTextView transactionDetailsDate;

  @NonNull
  public final View transactionDetailsDim;

  @NonNull
  public final View transactionDetailsDivider1;

  @NonNull
  public final View transactionDetailsDivider2;

  @NonNull
  public final MaterialCardView transactionDetailsEtherscan;

  @NonNull
  public final ImageView transactionDetailsEtherscanIcon;

  @NonNull
  public final PrettyTextView transactionDetailsEtherscanText;

  @NonNull
  public final View transactionDetailsExpand;

  @NonNull
  public final PrettyTextView transactionDetailsFee;

  @NonNull
  public final FlexboxLayout transactionDetailsFeeContainer;

  @NonNull
  public final PrettyTextView transactionDetailsFeeFiat;

  @NonNull
  public final PrettyTextView transactionDetailsFeeSymbol;

  @NonNull
  public final DepositAddressView transactionDetailsFromAccount;

  @NonNull
  public final ConstraintLayout transactionDetailsNft;

  @NonNull
  public final ImageView transactionDetailsNftButton;

  @NonNull
  public final NftLogoView transactionDetailsNftIcon;

  @NonNull
  public final PrettyTextView transactionDetailsNftName;

  @NonNull
  public final PrettyTextView transactionDetailsNonce;

  @NonNull
  public final ProgressBar transactionDetailsProgress;

  @NonNull
  public final PrettyTextView transactionDetailsStatus;

  @NonNull
  public final ConstraintLayout transactionDetailsStatusContainer;

  @NonNull
  public final PrettyTextView transactionDetailsStatusCounter;

  @NonNull
  public final AppCompatImageView transactionDetailsSuccess;

  @NonNull
  public final PrettyTextView transactionDetailsTitle;

  @NonNull
  public final DepositAddressView transactionDetailsToAddress;

  @NonNull
  public final TokenAmountView transactionDetailsToAmount;

  @NonNull
  public final PrettyTextView transactionDetailsTooLong;

  @NonNull
  public final ConstraintLayout transactionDetailsToolbar;

  /**
   * Only bind calls this, after each view has been checked. Arguments follow the field order, so
   * adding a view means updating the fields, this signature and the call in bind together.
   */
  private BottomSheetTransactionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView mainWalletTransactionsCancel,
      @NonNull MewButtonView mainWalletTransactionsSpeedUp,
      @NonNull TokenAmountView transactionDetailsAmount, @NonNull ImageView transactionDetailsArrow1,
      @NonNull ImageView transactionDetailsArrow2,
      @NonNull FlexboxLayout transactionDetailsButtonsContainer,
      @NonNull ImageView transactionDetailsClose,
      @NonNull LinearLayout transactionDetailsContainer,
      @NonNull PrettyTextView transactionDetailsDate, @NonNull View transactionDetailsDim,
      @NonNull View transactionDetailsDivider1, @NonNull View transactionDetailsDivider2,
      @NonNull MaterialCardView transactionDetailsEtherscan,
      @NonNull ImageView transactionDetailsEtherscanIcon,
      @NonNull PrettyTextView transactionDetailsEtherscanText,
      @NonNull View transactionDetailsExpand, @NonNull PrettyTextView transactionDetailsFee,
      @NonNull FlexboxLayout transactionDetailsFeeContainer,
      @NonNull PrettyTextView transactionDetailsFeeFiat,
      @NonNull PrettyTextView transactionDetailsFeeSymbol,
      @NonNull DepositAddressView transactionDetailsFromAccount,
      @NonNull ConstraintLayout transactionDetailsNft,
      @NonNull ImageView transactionDetailsNftButton, @NonNull NftLogoView transactionDetailsNftIcon,
      @NonNull PrettyTextView transactionDetailsNftName,
      @NonNull PrettyTextView transactionDetailsNonce,
      @NonNull ProgressBar transactionDetailsProgress,
      @NonNull PrettyTextView transactionDetailsStatus,
      @NonNull ConstraintLayout transactionDetailsStatusContainer,
      @NonNull PrettyTextView transactionDetailsStatusCounter,
      @NonNull AppCompatImageView transactionDetailsSuccess,
      @NonNull PrettyTextView transactionDetailsTitle,
      @NonNull DepositAddressView transactionDetailsToAddress,
      @NonNull TokenAmountView transactionDetailsToAmount,
      @NonNull PrettyTextView transactionDetailsTooLong,
      @NonNull ConstraintLayout transactionDetailsToolbar) {
    this.rootView = rootView;
    this.mainWalletTransactionsCancel = mainWalletTransactionsCancel;
    this.mainWalletTransactionsSpeedUp = mainWalletTransactionsSpeedUp;
    this.transactionDetailsAmount = transactionDetailsAmount;
    this.transactionDetailsArrow1 = transactionDetailsArrow1;
    this.transactionDetailsArrow2 = transactionDetailsArrow2;
    this.transactionDetailsButtonsContainer = transactionDetailsButtonsContainer;
    this.transactionDetailsClose = transactionDetailsClose;
    this.transactionDetailsContainer = transactionDetailsContainer;
    this.transactionDetailsDate = transactionDetailsDate;
    this.transactionDetailsDim = transactionDetailsDim;
    this.transactionDetailsDivider1 = transactionDetailsDivider1;
    this.transactionDetailsDivider2 = transactionDetailsDivider2;
    this.transactionDetailsEtherscan = transactionDetailsEtherscan;
    this.transactionDetailsEtherscanIcon = transactionDetailsEtherscanIcon;
    this.transactionDetailsEtherscanText = transactionDetailsEtherscanText;
    this.transactionDetailsExpand = transactionDetailsExpand;
    this.transactionDetailsFee = transactionDetailsFee;
    this.transactionDetailsFeeContainer = transactionDetailsFeeContainer;
    this.transactionDetailsFeeFiat = transactionDetailsFeeFiat;
    this.transactionDetailsFeeSymbol = transactionDetailsFeeSymbol;
    this.transactionDetailsFromAccount = transactionDetailsFromAccount;
    this.transactionDetailsNft = transactionDetailsNft;
    this.transactionDetailsNftButton = transactionDetailsNftButton;
    this.transactionDetailsNftIcon = transactionDetailsNftIcon;
    this.transactionDetailsNftName = transactionDetailsNftName;
    this.transactionDetailsNonce = transactionDetailsNonce;
    this.transactionDetailsProgress = transactionDetailsProgress;
    this.transactionDetailsStatus = transactionDetailsStatus;
    this.transactionDetailsStatusContainer = transactionDetailsStatusContainer;
    this.transactionDetailsStatusCounter = transactionDetailsStatusCounter;
    this.transactionDetailsSuccess = transactionDetailsSuccess;
    this.transactionDetailsTitle = transactionDetailsTitle;
    this.transactionDetailsToAddress = transactionDetailsToAddress;
    this.transactionDetailsToAmount = transactionDetailsToAmount;
    this.transactionDetailsTooLong = transactionDetailsTooLong;
    this.transactionDetailsToolbar = transactionDetailsToolbar;
  }

  /**
   * Returns the FrameLayout handed to bind, which is the layout root when the binding comes from
   * inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, so the root's layout_ attributes are not resolved
    // against one and nothing joins the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root and not
    // parent. bind casts that root to FrameLayout, which would fail on an arbitrary parent.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_transaction_details, parent, false);
    // parent is nullable in the signature, but attachToParent true with a null parent throws
    // NullPointerException here. The root is added only after inflation, so parent still supplies
    // layout params either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one at a time in the listed order. If several are absent, only the
   * first one checked is named in the error, so fixing one may reveal the next.
   */
  @NonNull
  public static BottomSheetTransactionDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break always leaves it holding the view
      // that was just found absent.
      id = AppResources.ViewIds.main_wallet_transactions_cancel;
      // Each lookup is cast to the declared field type, so a view that exists under this id but
      // has another class throws ClassCastException instead of the missing-view error.
      PrettyTextView mainWalletTransactionsCancel = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (mainWalletTransactionsCancel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.main_wallet_transactions_speed_up;
      MewButtonView mainWalletTransactionsSpeedUp = (MewButtonView) Ad.a_2.r(id, rootView);
      if (mainWalletTransactionsSpeedUp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_amount;
      TokenAmountView transactionDetailsAmount = (TokenAmountView) Ad.a_2.r(id, rootView);
      if (transactionDetailsAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_arrow_1;
      ImageView transactionDetailsArrow1 = (ImageView) Ad.a_2.r(id, rootView);
      if (transactionDetailsArrow1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_arrow_2;
      ImageView transactionDetailsArrow2 = (ImageView) Ad.a_2.r(id, rootView);
      if (transactionDetailsArrow2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_buttons_container;
      FlexboxLayout transactionDetailsButtonsContainer = (FlexboxLayout) Ad.a_2.r(id, rootView);
      if (transactionDetailsButtonsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_close;
      ImageView transactionDetailsClose = (ImageView) Ad.a_2.r(id, rootView);
      if (transactionDetailsClose == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_container;
      LinearLayout transactionDetailsContainer = (LinearLayout) Ad.a_2.r(id, rootView);
      if (transactionDetailsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_date;
      PrettyTextView transactionDetailsDate = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_dim;
      // Fields typed as plain View take no cast, so any view class under this id and the divider
      // and expand ids is accepted.
      View transactionDetailsDim = Ad.a_2.r(id, rootView);
      if (transactionDetailsDim == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_divider_1;
      View transactionDetailsDivider1 = Ad.a_2.r(id, rootView);
      if (transactionDetailsDivider1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_divider_2;
      View transactionDetailsDivider2 = Ad.a_2.r(id, rootView);
      if (transactionDetailsDivider2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_etherscan;
      MaterialCardView transactionDetailsEtherscan = (MaterialCardView) Ad.a_2.r(id, rootView);
      if (transactionDetailsEtherscan == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_etherscan_icon;
      ImageView transactionDetailsEtherscanIcon = (ImageView) Ad.a_2.r(id, rootView);
      if (transactionDetailsEtherscanIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_etherscan_text;
      PrettyTextView transactionDetailsEtherscanText = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsEtherscanText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_expand;
      View transactionDetailsExpand = Ad.a_2.r(id, rootView);
      if (transactionDetailsExpand == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_fee;
      PrettyTextView transactionDetailsFee = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsFee == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_fee_container;
      FlexboxLayout transactionDetailsFeeContainer = (FlexboxLayout) Ad.a_2.r(id, rootView);
      if (transactionDetailsFeeContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_fee_fiat;
      PrettyTextView transactionDetailsFeeFiat = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsFeeFiat == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_fee_symbol;
      PrettyTextView transactionDetailsFeeSymbol = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsFeeSymbol == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_from_account;
      DepositAddressView transactionDetailsFromAccount = (DepositAddressView) Ad.a_2.r(id, rootView);
      if (transactionDetailsFromAccount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_nft;
      ConstraintLayout transactionDetailsNft = (ConstraintLayout) Ad.a_2.r(id, rootView);
      if (transactionDetailsNft == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_nft_button;
      ImageView transactionDetailsNftButton = (ImageView) Ad.a_2.r(id, rootView);
      if (transactionDetailsNftButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_nft_icon;
      NftLogoView transactionDetailsNftIcon = (NftLogoView) Ad.a_2.r(id, rootView);
      if (transactionDetailsNftIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_nft_name;
      PrettyTextView transactionDetailsNftName = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsNftName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_nonce;
      PrettyTextView transactionDetailsNonce = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsNonce == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_progress;
      ProgressBar transactionDetailsProgress = (ProgressBar) Ad.a_2.r(id, rootView);
      if (transactionDetailsProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_status;
      PrettyTextView transactionDetailsStatus = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_status_container;
      ConstraintLayout transactionDetailsStatusContainer = (ConstraintLayout) Ad.a_2.r(id, rootView);
      if (transactionDetailsStatusContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_status_counter;
      PrettyTextView transactionDetailsStatusCounter = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsStatusCounter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_success;
      AppCompatImageView transactionDetailsSuccess = (AppCompatImageView) Ad.a_2.r(id, rootView);
      if (transactionDetailsSuccess == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_title;
      PrettyTextView transactionDetailsTitle = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_to_address;
      DepositAddressView transactionDetailsToAddress = (DepositAddressView) Ad.a_2.r(id, rootView);
      if (transactionDetailsToAddress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_to_amount;
      TokenAmountView transactionDetailsToAmount = (TokenAmountView) Ad.a_2.r(id, rootView);
      if (transactionDetailsToAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_too_long;
      PrettyTextView transactionDetailsTooLong = (PrettyTextView) Ad.a_2.r(id, rootView);
      if (transactionDetailsTooLong == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transaction_details_toolbar;
      ConstraintLayout transactionDetailsToolbar = (ConstraintLayout) Ad.a_2.r(id, rootView);
      if (transactionDetailsToolbar == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after all children are found. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new BottomSheetTransactionDetailsBinding((FrameLayout) rootView, mainWalletTransactionsCancel,
          mainWalletTransactionsSpeedUp, transactionDetailsAmount, transactionDetailsArrow1,
          transactionDetailsArrow2, transactionDetailsButtonsContainer, transactionDetailsClose,
          transactionDetailsContainer, transactionDetailsDate, transactionDetailsDim,
          transactionDetailsDivider1, transactionDetailsDivider2, transactionDetailsEtherscan,
          transactionDetailsEtherscanIcon, transactionDetailsEtherscanText, transactionDetailsExpand,
          transactionDetailsFee, transactionDetailsFeeContainer, transactionDetailsFeeFiat,
          transactionDetailsFeeSymbol, transactionDetailsFromAccount, transactionDetailsNft,
          transactionDetailsNftButton, transactionDetailsNftIcon, transactionDetailsNftName,
          transactionDetailsNonce, transactionDetailsProgress, transactionDetailsStatus,
          transactionDetailsStatusContainer, transactionDetailsStatusCounter, transactionDetailsSuccess,
          transactionDetailsTitle, transactionDetailsToAddress, transactionDetailsToAmount,
          transactionDetailsTooLong, transactionDetailsToolbar);
    }
    // Reached only through a break, with id holding the absent view. getResourceName turns it into
    // a readable name for the message. An id the resources do not know makes this throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than an exception type of its own,
    // so callers catching it cannot tell it apart from other null failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
