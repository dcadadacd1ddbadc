/*
 * Binds bottom_sheet_lido_send, which combines platform views with a TokenAmountView, a Lottie
 * animation view and PrettyTextViews inside a LinearLayout root. inflate builds the layout and
 * passes it to bind. bind resolves seven required children in a fixed sequence. It either returns
 * a binding holding all of them or throws a NullPointerException naming the first id it could not
 * find. The binding keeps no other state: the fields are final and set once by the private
 * constructor.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class BottomSheetLidoSendBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The amount view, the deposit container with its icon and token text, the error text, the info
   * container and the spinner are all required. None of these fields can be null once bind
   * returns.
   */
  public final TokenAmountView lidoSendAmount;

  public final LinearLayout lidoSendDeposit;

  public final ImageView lidoSendDepositIcon;

  public final PrettyTextView lidoSendDepositToken;

  public final PrettyTextView lidoSendError;

  public final LinearLayout lidoSendInfoContainer;

  public final LottieAnimationView lidoSendSpinner;

  public static BottomSheetLidoSendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by addView only when attachToParent is true. In
   * that case parent must not be null.
   */
  public static BottomSheetLidoSendBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_lido_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetLidoSendBinding(LinearLayout rootView,
      TokenAmountView lidoSendAmount, LinearLayout lidoSendDeposit,
      ImageView lidoSendDepositIcon, PrettyTextView lidoSendDepositToken,
      PrettyTextView lidoSendError, LinearLayout lidoSendInfoContainer,
      LottieAnimationView lidoSendSpinner) {
    this.rootView = rootView;
    this.lidoSendAmount = lidoSendAmount;
    this.lidoSendDeposit = lidoSendDeposit;
    this.lidoSendDepositIcon = lidoSendDepositIcon;
    this.lidoSendDepositToken = lidoSendDepositToken;
    this.lidoSendError = lidoSendError;
    this.lidoSendInfoContainer = lidoSendInfoContainer;
    this.lidoSendSpinner = lidoSendSpinner;
  }

  public static BottomSheetLidoSendBinding bind(View rootView) {
    int id;
    // A missing child skips every later lookup. For instance, if lido_send_error is absent, the
    // info container and the spinner are not searched, and the message names lido_send_error.
    missingId: {
      id = R.id.lido_send_amount;
      TokenAmountView lidoSendAmount = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendAmount == null) {
        break missingId;
      }

      id = R.id.lido_send_deposit;
      LinearLayout lidoSendDeposit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendDeposit == null) {
        break missingId;
      }

      id = R.id.lido_send_deposit_icon;
      ImageView lidoSendDepositIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendDepositIcon == null) {
        break missingId;
      }

      id = R.id.lido_send_deposit_token;
      PrettyTextView lidoSendDepositToken = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendDepositToken == null) {
        break missingId;
      }

      id = R.id.lido_send_error;
      PrettyTextView lidoSendError = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendError == null) {
        break missingId;
      }

      id = R.id.lido_send_info_container;
      LinearLayout lidoSendInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendInfoContainer == null) {
        break missingId;
      }

      id = R.id.lido_send_spinner;
      LottieAnimationView lidoSendSpinner = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lidoSendSpinner == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root type throws a ClassCastException,
      // and it does so only after all seven children were found.
      return new BottomSheetLidoSendBinding((LinearLayout) rootView, lidoSendAmount,
          lidoSendDeposit, lidoSendDepositIcon, lidoSendDepositToken, lidoSendError,
          lidoSendInfoContainer, lidoSendSpinner);
    }
    // Reached only through a break. The resource name of the failing id is joined onto the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
