/*
 * Binds the views of the bottom_sheet_transaction_details layout, a FrameLayout root with 36
 * required descendants, to public final fields of their declared classes. Both inflate overloads
 * lead into bind. bind looks up each id in turn, casts the result, and stops at the first id it
 * cannot find, reporting that id's resource name in a NullPointerException. Only a complete set of
 * lookups reaches the private constructor, so every field of a returned binding is non-null and
 * fixed. The binding holds only these references and adds no behaviour of its own.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.NftLogoView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

/**
 * Implements ViewBinding through getRoot. The fields are public and final, so callers read views
 * directly but can never replace one after bind.
 */
public final class BottomSheetTransactionDetailsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root it is given. A root of another class fails
   * there with ClassCastException, so no binding is returned.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two main_wallet_transactions ids are looked up first because bind checks ids in
   * alphabetical order. If several ids are missing, only the first in that order is reported, e.g.
   * main_wallet_transactions_cancel rather than transaction_details_amount.
   */
  @NonNull
  public final PrettyTextView mainWalletTransactionsCancel;

  @NonNull
  public final MewButtonView mainWalletTransactionsSpeedUp;

  /**
   * transactionDetailsAmount and transactionDetailsToAmount share the TokenAmountView type, so
   * only their ids tell them apart. The same holds for the ImageView fields, the two
   * DepositAddressView fields and the many PrettyTextView fields.
   */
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

  /**
   * Dim, both dividers and expand are declared as plain View, and bind stores them without a cast.
   * Any view class under those ids is accepted, while every other field demands its exact class or
   * a subclass.
   */
  @NonNull
  public final View transactionDetailsDim;

  @NonNull
  public final View transactionDetailsDivider1;

  @NonNull
  public final View transactionDetailsDivider2;

  /**
   * Declared as MaterialCardView, so the view under transaction_details_etherscan must be that
   * class or a subclass. Its icon and text are separate fields found from the root by their own
   * ids, not reached through this card.
   */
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

  /**
   * Three fields are ConstraintLayout (nft, status container, toolbar) and two are FlexboxLayout
   * (buttons and fee containers). Containers and their children are held side by side, each found
   * from the root, so a child moved to another container still binds as long as its id stays under
   * the root.
   */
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

  /**
   * transactionDetailsProgress is the only ProgressBar. Like every field, it is bound even if the
   * layout hides it, since bind checks presence, not visibility.
   */
  @NonNull
  public final ProgressBar transactionDetailsProgress;

  @NonNull
  public final PrettyTextView transactionDetailsStatus;

  @NonNull
  public final ConstraintLayout transactionDetailsStatusContainer;

  @NonNull
  public final PrettyTextView transactionDetailsStatusCounter;

  /**
   * Declared as AppCompatImageView rather than ImageView, so a view under
   * transaction_details_success that is not an AppCompatImageView fails the cast in bind.
   */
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
   * Private, so only bind, after all 36 checks, can build a binding. Parameters follow the field
   * order, and many neighbouring parameters share a type. Any reordering here must be mirrored at
   * the call in bind, where a swap still compiles but binds the wrong views.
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
   * Returns the root passed to bind, narrowed to FrameLayout. For a binding made by inflate, this
   * is the newly inflated view, attached to the parent only when inflate was asked to attach it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are created for the root. A caller adding it to
   * a container later gets that container's defaults.
   */
  @NonNull
  public static BottomSheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams that fit it are built from the root's layout
    // attributes, while attachToRoot stays false and attaching happens on the next lines. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_details, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so it stays in the parent even if bind then throws
      // for a missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a FrameLayout whose descendants carry all 36 ids. An
   * already inflated layout can be bound here directly without inflating again.
   */
  @NonNull
  public static BottomSheetTransactionDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in order and stop at the first null. A layout missing only the last id,
    // transaction_details_toolbar, still pays for 35 successful searches before failing.
    missingId: {
      id = R.id.main_wallet_transactions_cancel;
      // findChildViewById searches under the root, never the root itself. A found view of another
      // class fails the cast with ClassCastException rather than reaching the null check.
      PrettyTextView mainWalletTransactionsCancel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsCancel == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_speed_up;
      MewButtonView mainWalletTransactionsSpeedUp = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsSpeedUp == null) {
        break missingId;
      }

      id = R.id.transaction_details_amount;
      TokenAmountView transactionDetailsAmount = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsAmount == null) {
        break missingId;
      }

      id = R.id.transaction_details_arrow_1;
      ImageView transactionDetailsArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsArrow1 == null) {
        break missingId;
      }

      id = R.id.transaction_details_arrow_2;
      ImageView transactionDetailsArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsArrow2 == null) {
        break missingId;
      }

      id = R.id.transaction_details_buttons_container;
      FlexboxLayout transactionDetailsButtonsContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.transaction_details_close;
      ImageView transactionDetailsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsClose == null) {
        break missingId;
      }

      id = R.id.transaction_details_container;
      LinearLayout transactionDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsContainer == null) {
        break missingId;
      }

      id = R.id.transaction_details_date;
      PrettyTextView transactionDetailsDate = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsDate == null) {
        break missingId;
      }

      id = R.id.transaction_details_dim;
      // No cast here. The result is stored as View, so this lookup and the other plain View
      // lookups can fail only by being absent.
      View transactionDetailsDim = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsDim == null) {
        break missingId;
      }

      id = R.id.transaction_details_divider_1;
      View transactionDetailsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsDivider1 == null) {
        break missingId;
      }

      id = R.id.transaction_details_divider_2;
      View transactionDetailsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsDivider2 == null) {
        break missingId;
      }

      id = R.id.transaction_details_etherscan;
      MaterialCardView transactionDetailsEtherscan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsEtherscan == null) {
        break missingId;
      }

      id = R.id.transaction_details_etherscan_icon;
      ImageView transactionDetailsEtherscanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsEtherscanIcon == null) {
        break missingId;
      }

      id = R.id.transaction_details_etherscan_text;
      PrettyTextView transactionDetailsEtherscanText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsEtherscanText == null) {
        break missingId;
      }

      id = R.id.transaction_details_expand;
      View transactionDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsExpand == null) {
        break missingId;
      }

      id = R.id.transaction_details_fee;
      PrettyTextView transactionDetailsFee = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsFee == null) {
        break missingId;
      }

      id = R.id.transaction_details_fee_container;
      FlexboxLayout transactionDetailsFeeContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsFeeContainer == null) {
        break missingId;
      }

      id = R.id.transaction_details_fee_fiat;
      PrettyTextView transactionDetailsFeeFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsFeeFiat == null) {
        break missingId;
      }

      id = R.id.transaction_details_fee_symbol;
      PrettyTextView transactionDetailsFeeSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsFeeSymbol == null) {
        break missingId;
      }

      id = R.id.transaction_details_from_account;
      DepositAddressView transactionDetailsFromAccount = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsFromAccount == null) {
        break missingId;
      }

      id = R.id.transaction_details_nft;
      ConstraintLayout transactionDetailsNft = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsNft == null) {
        break missingId;
      }

      id = R.id.transaction_details_nft_button;
      ImageView transactionDetailsNftButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsNftButton == null) {
        break missingId;
      }

      id = R.id.transaction_details_nft_icon;
      NftLogoView transactionDetailsNftIcon = (NftLogoView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsNftIcon == null) {
        break missingId;
      }

      id = R.id.transaction_details_nft_name;
      PrettyTextView transactionDetailsNftName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsNftName == null) {
        break missingId;
      }

      id = R.id.transaction_details_nonce;
      PrettyTextView transactionDetailsNonce = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsNonce == null) {
        break missingId;
      }

      id = R.id.transaction_details_progress;
      ProgressBar transactionDetailsProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsProgress == null) {
        break missingId;
      }

      id = R.id.transaction_details_status;
      PrettyTextView transactionDetailsStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsStatus == null) {
        break missingId;
      }

      id = R.id.transaction_details_status_container;
      ConstraintLayout transactionDetailsStatusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsStatusContainer == null) {
        break missingId;
      }

      id = R.id.transaction_details_status_counter;
      PrettyTextView transactionDetailsStatusCounter = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsStatusCounter == null) {
        break missingId;
      }

      id = R.id.transaction_details_success;
      AppCompatImageView transactionDetailsSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsSuccess == null) {
        break missingId;
      }

      id = R.id.transaction_details_title;
      PrettyTextView transactionDetailsTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTitle == null) {
        break missingId;
      }

      id = R.id.transaction_details_to_address;
      DepositAddressView transactionDetailsToAddress = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsToAddress == null) {
        break missingId;
      }

      id = R.id.transaction_details_to_amount;
      TokenAmountView transactionDetailsToAmount = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsToAmount == null) {
        break missingId;
      }

      id = R.id.transaction_details_too_long;
      PrettyTextView transactionDetailsTooLong = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTooLong == null) {
        break missingId;
      }

      id = R.id.transaction_details_toolbar;
      // This is the last lookup. Passing it means all 36 views were found, and construction below
      // cannot fail on a missing view.
      ConstraintLayout transactionDetailsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsToolbar == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after every child was found. A missing child is
      // therefore reported first, and a wrong root class surfaces as ClassCastException only here.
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
    // Example: if only transaction_details_nonce is absent, the 25 lookups before it succeed and
    // id still holds the nonce id. The message then ends with a name of the form
    // <package>:id/transaction_details_nonce.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate overloads need no
    // throws clause, and the error surfaces where the layout is first bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
