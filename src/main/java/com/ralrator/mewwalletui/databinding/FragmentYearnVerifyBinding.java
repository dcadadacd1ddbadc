/*
 * Gives typed, direct references to the views of the fragment_yearn_verify layout. The inflate
 * methods create the view tree and pass its root to bind. bind looks up twenty child views by id
 * in a fixed order and stops at the first absent one with an exception naming it; otherwise it
 * stores them through the private constructor. One of those views is the root of a nested layout.
 * bind wraps it in its own ItemYearnEstimateRewardsBinding as soon as it is found, then continues
 * with the remaining lookups. The root passed to bind must be a FrameLayout.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class FragmentYearnVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TokenAmountView yearnVerifyAmount;

  @NonNull
  public final AppCompatCheckBox yearnVerifyAmountCheckbox;

  @NonNull
  public final FrameLayout yearnVerifyAmountContainer;

  @NonNull
  public final ImageView yearnVerifyClose;

  @NonNull
  public final MewButtonView yearnVerifyConfirmButton;

  @NonNull
  public final MaterialCardView yearnVerifyContainer;

  @NonNull
  public final PrettyTextView yearnVerifyError;

  /**
   * Holds a binding object rather than a view. Callers reach the nested layout's children through
   * its fields. It is built from the view found under id yearn_verify_estimate_rewards.
   */
  @NonNull
  public final ItemYearnEstimateRewardsBinding yearnVerifyEstimateRewards;

  @NonNull
  public final PrettyTextView yearnVerifyEstimateTitle;

  @NonNull
  public final PrettyTextView yearnVerifyFiatAmount;

  @NonNull
  public final DepositAddressView yearnVerifyFrom;

  @NonNull
  public final PrettyTextView yearnVerifyMewFeeAmount;

  @NonNull
  public final PrettyTextView yearnVerifyMewFeeFiat;

  @NonNull
  public final PrettyTextView yearnVerifyMewFeeSymbol;

  @NonNull
  public final PrettyTextView yearnVerifyMewFeeTitle;

  @NonNull
  public final FeeView yearnVerifyNetworkFee;

  @NonNull
  public final ScrollView yearnVerifyScroll;

  @NonNull
  public final ConstraintLayout yearnVerifyToolbar;

  @NonNull
  public final View yearnVerifyToolbarShadow;

  @NonNull
  public final PrettyTextView yearnVerifyToolbarTitle;

  /**
   * Private, so instances come only from bind, which has null-checked every view before calling
   * it.
   */
  private FragmentYearnVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull TokenAmountView yearnVerifyAmount,
      @NonNull AppCompatCheckBox yearnVerifyAmountCheckbox,
      @NonNull FrameLayout yearnVerifyAmountContainer, @NonNull ImageView yearnVerifyClose,
      @NonNull MewButtonView yearnVerifyConfirmButton,
      @NonNull MaterialCardView yearnVerifyContainer, @NonNull PrettyTextView yearnVerifyError,
      @NonNull ItemYearnEstimateRewardsBinding yearnVerifyEstimateRewards,
      @NonNull PrettyTextView yearnVerifyEstimateTitle,
      @NonNull PrettyTextView yearnVerifyFiatAmount, @NonNull DepositAddressView yearnVerifyFrom,
      @NonNull PrettyTextView yearnVerifyMewFeeAmount,
      @NonNull PrettyTextView yearnVerifyMewFeeFiat,
      @NonNull PrettyTextView yearnVerifyMewFeeSymbol,
      @NonNull PrettyTextView yearnVerifyMewFeeTitle, @NonNull FeeView yearnVerifyNetworkFee,
      @NonNull ScrollView yearnVerifyScroll,
      @NonNull ConstraintLayout yearnVerifyToolbar, @NonNull View yearnVerifyToolbarShadow,
      @NonNull PrettyTextView yearnVerifyToolbarTitle) {
    this.rootView = rootView;
    this.yearnVerifyAmount = yearnVerifyAmount;
    this.yearnVerifyAmountCheckbox = yearnVerifyAmountCheckbox;
    this.yearnVerifyAmountContainer = yearnVerifyAmountContainer;
    this.yearnVerifyClose = yearnVerifyClose;
    this.yearnVerifyConfirmButton = yearnVerifyConfirmButton;
    this.yearnVerifyContainer = yearnVerifyContainer;
    this.yearnVerifyError = yearnVerifyError;
    this.yearnVerifyEstimateRewards = yearnVerifyEstimateRewards;
    this.yearnVerifyEstimateTitle = yearnVerifyEstimateTitle;
    this.yearnVerifyFiatAmount = yearnVerifyFiatAmount;
    this.yearnVerifyFrom = yearnVerifyFrom;
    this.yearnVerifyMewFeeAmount = yearnVerifyMewFeeAmount;
    this.yearnVerifyMewFeeFiat = yearnVerifyMewFeeFiat;
    this.yearnVerifyMewFeeSymbol = yearnVerifyMewFeeSymbol;
    this.yearnVerifyMewFeeTitle = yearnVerifyMewFeeTitle;
    this.yearnVerifyNetworkFee = yearnVerifyNetworkFee;
    this.yearnVerifyScroll = yearnVerifyScroll;
    this.yearnVerifyToolbar = yearnVerifyToolbar;
    this.yearnVerifyToolbarShadow = yearnVerifyToolbarShadow;
    this.yearnVerifyToolbarTitle = yearnVerifyToolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearnVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearnVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root.
    // Attaching happens through the explicit addView below, which throws a NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_yearn_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearnVerifyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed, for the message at the end.
    int id;
    // Lookups run in the listed order, and the first null jumps past the return to the throw. For
    // example, if the checkbox is missing, id stays R.id.yearn_verify_amount_checkbox and none of
    // the later eighteen lookups run.
    missingId: {
      id = R.id.yearn_verify_amount;
      // The generic result is cast to the declared variable type on assignment. A view of a
      // different class under this id therefore throws ClassCastException instead of reaching the
      // missing-view path.
      TokenAmountView yearnVerifyAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyAmount == null) {
        break missingId;
      }

      id = R.id.yearn_verify_amount_checkbox;
      AppCompatCheckBox yearnVerifyAmountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyAmountCheckbox == null) {
        break missingId;
      }

      id = R.id.yearn_verify_amount_container;
      FrameLayout yearnVerifyAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyAmountContainer == null) {
        break missingId;
      }

      id = R.id.yearn_verify_close;
      ImageView yearnVerifyClose = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyClose == null) {
        break missingId;
      }

      id = R.id.yearn_verify_confirm_button;
      MewButtonView yearnVerifyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyConfirmButton == null) {
        break missingId;
      }

      id = R.id.yearn_verify_container;
      MaterialCardView yearnVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyContainer == null) {
        break missingId;
      }

      id = R.id.yearn_verify_error;
      PrettyTextView yearnVerifyError = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyError == null) {
        break missingId;
      }

      id = R.id.yearn_verify_estimate_rewards;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // contents comes from the nested binding created next.
      View yearnVerifyEstimateRewards = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyEstimateRewards == null) {
        break missingId;
      }
      // Built as soon as the nested root is found, and the constructor receives this binding in
      // place of the raw view. Nothing here catches exceptions, so any exception from this call
      // propagates straight out of bind, bypassing the message below.
      ItemYearnEstimateRewardsBinding binding_yearnVerifyEstimateRewards = ItemYearnEstimateRewardsBinding.bind(yearnVerifyEstimateRewards);

      id = R.id.yearn_verify_estimate_title;
      PrettyTextView yearnVerifyEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyEstimateTitle == null) {
        break missingId;
      }

      id = R.id.yearn_verify_fiat_amount;
      PrettyTextView yearnVerifyFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyFiatAmount == null) {
        break missingId;
      }

      id = R.id.yearn_verify_from;
      DepositAddressView yearnVerifyFrom = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyFrom == null) {
        break missingId;
      }

      id = R.id.yearn_verify_mew_fee_amount;
      PrettyTextView yearnVerifyMewFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyMewFeeAmount == null) {
        break missingId;
      }

      id = R.id.yearn_verify_mew_fee_fiat;
      PrettyTextView yearnVerifyMewFeeFiat = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyMewFeeFiat == null) {
        break missingId;
      }

      id = R.id.yearn_verify_mew_fee_symbol;
      PrettyTextView yearnVerifyMewFeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyMewFeeSymbol == null) {
        break missingId;
      }

      id = R.id.yearn_verify_mew_fee_title;
      PrettyTextView yearnVerifyMewFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyMewFeeTitle == null) {
        break missingId;
      }

      id = R.id.yearn_verify_network_fee;
      FeeView yearnVerifyNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyNetworkFee == null) {
        break missingId;
      }

      id = R.id.yearn_verify_scroll;
      ScrollView yearnVerifyScroll = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyScroll == null) {
        break missingId;
      }

      id = R.id.yearn_verify_toolbar;
      ConstraintLayout yearnVerifyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyToolbar == null) {
        break missingId;
      }

      id = R.id.yearn_verify_toolbar_shadow;
      View yearnVerifyToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyToolbarShadow == null) {
        break missingId;
      }

      id = R.id.yearn_verify_toolbar_title;
      PrettyTextView yearnVerifyToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // given root is not a FrameLayout.
      return new FragmentYearnVerifyBinding((FrameLayout) rootView, yearnVerifyAmount,
          yearnVerifyAmountCheckbox, yearnVerifyAmountContainer, yearnVerifyClose,
          yearnVerifyConfirmButton, yearnVerifyContainer, yearnVerifyError,
          binding_yearnVerifyEstimateRewards, yearnVerifyEstimateTitle, yearnVerifyFiatAmount,
          yearnVerifyFrom, yearnVerifyMewFeeAmount, yearnVerifyMewFeeFiat, yearnVerifyMewFeeSymbol,
          yearnVerifyMewFeeTitle, yearnVerifyNetworkFee, yearnVerifyScroll, yearnVerifyToolbar,
          yearnVerifyToolbarShadow, yearnVerifyToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported by throwing a NullPointerException that carries the full resource name
    // of the first missing id, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
