/*
 * Binds the bottom_sheet_yearn_send layout to an object with a LinearLayout root and six child
 * views: an amount view, two linear containers, an error text, a Lottie spinner and a
 * deposit-address view. inflate builds the layout and passes its root to bind, and bind may also
 * be called on a view inflated elsewhere. bind resolves each child by id in a fixed order and
 * throws at the first failed lookup, so a built instance never holds a null field.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class BottomSheetYearnSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TokenAmountView yearnSendAmount;

  @NonNull
  public final LinearLayout yearnSendDeposit;

  @NonNull
  public final PrettyTextView yearnSendError;

  @NonNull
  public final LinearLayout yearnSendInfoContainer;

  @NonNull
  public final LottieAnimationView yearnSendSpinner;

  @NonNull
  public final DepositAddressView yearnSendToAccount;

  private BottomSheetYearnSendBinding(@NonNull LinearLayout rootView,
      @NonNull TokenAmountView yearnSendAmount, @NonNull LinearLayout yearnSendDeposit,
      @NonNull PrettyTextView yearnSendError, @NonNull LinearLayout yearnSendInfoContainer,
      @NonNull LottieAnimationView yearnSendSpinner,
      @NonNull DepositAddressView yearnSendToAccount) {
    this.rootView = rootView;
    this.yearnSendAmount = yearnSendAmount;
    this.yearnSendDeposit = yearnSendDeposit;
    this.yearnSendError = yearnSendError;
    this.yearnSendInfoContainer = yearnSendInfoContainer;
    this.yearnSendSpinner = yearnSendSpinner;
    this.yearnSendToAccount = yearnSendToAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYearnSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYearnSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView does it only when asked, so the binding still wraps
    // the layout's own root. If parent is null while attachToParent is true, addView fails.
    View root = inflater.inflate(R.layout.bottom_sheet_yearn_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYearnSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If both the amount view and the error text were absent, the
      // exception would name yearn_send_amount because it is checked first.
      id = R.id.yearn_send_amount;
      TokenAmountView yearnSendAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnSendAmount == null) {
        break missingId;
      }

      id = R.id.yearn_send_deposit;
      // The generic lookup result is cast to the variable's type, so an id that belongs to a
      // different view class throws ClassCastException rather than yielding null.
      LinearLayout yearnSendDeposit = ViewBindings.findChildViewById(rootView, id);
      if (yearnSendDeposit == null) {
        break missingId;
      }

      id = R.id.yearn_send_error;
      PrettyTextView yearnSendError = ViewBindings.findChildViewById(rootView, id);
      if (yearnSendError == null) {
        break missingId;
      }

      id = R.id.yearn_send_info_container;
      LinearLayout yearnSendInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnSendInfoContainer == null) {
        break missingId;
      }

      id = R.id.yearn_send_spinner;
      LottieAnimationView yearnSendSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearnSendSpinner == null) {
        break missingId;
      }

      id = R.id.yearn_send_to_account;
      DepositAddressView yearnSendToAccount = ViewBindings.findChildViewById(rootView, id);
      if (yearnSendToAccount == null) {
        break missingId;
      }

      // The cast ties this binding to a layout whose root is a LinearLayout.
      return new BottomSheetYearnSendBinding((LinearLayout) rootView, yearnSendAmount,
          yearnSendDeposit, yearnSendError, yearnSendInfoContainer, yearnSendSpinner,
          yearnSendToAccount);
    }
    // This line is reached only through a break, and id still holds the lookup that failed, which
    // getResourceName turns into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
