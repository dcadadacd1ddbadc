/*
 * Binds the bottom_sheet_transaction_send layout: a LinearLayout root and eight named children.
 * These include a TokenAmountView, a DepositAddressView, an NftLogoView, text views, two
 * LinearLayout containers and a Lottie spinner. Both inflate overloads end in bind, and bind may
 * also be called on an existing root. It resolves each child by id, stops at the first one absent,
 * and otherwise hands all nine views to the private constructor. The fields are final and set
 * once, so a binding never changes which views it points to.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.NftLogoView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class BottomSheetTransactionSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TokenAmountView transactionSendAmount;

  @NonNull
  public final PrettyTextView transactionSendCancelText;

  @NonNull
  public final LinearLayout transactionSendInfoContainer;

  @NonNull
  public final LinearLayout transactionSendNftContainer;

  @NonNull
  public final NftLogoView transactionSendNftIcon;

  @NonNull
  public final PrettyTextView transactionSendNftName;

  @NonNull
  public final LottieAnimationView transactionSendSpinner;

  @NonNull
  public final DepositAddressView transactionSendTo;

  @NonNull
  public static BottomSheetTransactionSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the inflated root itself. When attachToParent is true
    // the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Reached only from bind, after every argument has been found.
   */
  private BottomSheetTransactionSendBinding(@NonNull LinearLayout rootView,
      @NonNull TokenAmountView transactionSendAmount,
      @NonNull PrettyTextView transactionSendCancelText,
      @NonNull LinearLayout transactionSendInfoContainer,
      @NonNull LinearLayout transactionSendNftContainer,
      @NonNull NftLogoView transactionSendNftIcon,
      @NonNull PrettyTextView transactionSendNftName,
      @NonNull LottieAnimationView transactionSendSpinner,
      @NonNull DepositAddressView transactionSendTo) {
    this.rootView = rootView;
    this.transactionSendAmount = transactionSendAmount;
    this.transactionSendCancelText = transactionSendCancelText;
    this.transactionSendInfoContainer = transactionSendInfoContainer;
    this.transactionSendNftContainer = transactionSendNftContainer;
    this.transactionSendNftIcon = transactionSendNftIcon;
    this.transactionSendNftName = transactionSendNftName;
    this.transactionSendSpinner = transactionSendSpinner;
    this.transactionSendTo = transactionSendTo;
  }

  @NonNull
  public static BottomSheetTransactionSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names exactly the view not
      // found. The checks run in alphabetical order of the id names.
      id = R.id.transaction_send_amount;
      TokenAmountView transactionSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendAmount == null) {
        break missingId;
      }

      id = R.id.transaction_send_cancel_text;
      PrettyTextView transactionSendCancelText = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendCancelText == null) {
        break missingId;
      }

      id = R.id.transaction_send_info_container;
      LinearLayout transactionSendInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendInfoContainer == null) {
        break missingId;
      }

      // The NFT container, icon and name are checked as three separate ids, and all three must
      // exist under the root for bind to succeed.
      id = R.id.transaction_send_nft_container;
      LinearLayout transactionSendNftContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendNftContainer == null) {
        break missingId;
      }

      id = R.id.transaction_send_nft_icon;
      NftLogoView transactionSendNftIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendNftIcon == null) {
        break missingId;
      }

      id = R.id.transaction_send_nft_name;
      PrettyTextView transactionSendNftName = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendNftName == null) {
        break missingId;
      }

      id = R.id.transaction_send_spinner;
      LottieAnimationView transactionSendSpinner = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendSpinner == null) {
        break missingId;
      }

      id = R.id.transaction_send_to;
      DepositAddressView transactionSendTo = ViewBindings.findChildViewById(rootView, id);
      if (transactionSendTo == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new BottomSheetTransactionSendBinding((LinearLayout) rootView, transactionSendAmount,
          transactionSendCancelText, transactionSendInfoContainer, transactionSendNftContainer,
          transactionSendNftIcon, transactionSendNftName, transactionSendSpinner,
          transactionSendTo);
    }
    // Turns the numeric id into its package:id/entry name for the message; for a missing spinner
    // the message would end in id/transaction_send_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
