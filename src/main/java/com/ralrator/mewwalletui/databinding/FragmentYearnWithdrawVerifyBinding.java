/*
 * Gives typed access to the views of the layout fragment_yearn_withdraw_verify, whose root must be
 * a FrameLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up each required child by id, in field order, and passes the results to the private constructor.
 * If any view is absent, it throws a NullPointerException naming the first id it could not find.
 * Fields are final and assigned once, so an instance holds the views as found at bind time.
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
import com.ralrator.mewwalletui.feature.earn.view.NotEnoughFeeView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class FragmentYearnWithdrawVerifyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView yearnVerifyScroll;

  @NonNull
  public final NotEnoughFeeView yearnWithdrawNotEnough;

  @NonNull
  public final TokenAmountView yearnWithdrawVerifyAmount;

  @NonNull
  public final AppCompatCheckBox yearnWithdrawVerifyAmountCheckbox;

  @NonNull
  public final FrameLayout yearnWithdrawVerifyAmountContainer;

  @NonNull
  public final ImageView yearnWithdrawVerifyClose;

  @NonNull
  public final MewButtonView yearnWithdrawVerifyConfirmButton;

  @NonNull
  public final MaterialCardView yearnWithdrawVerifyContainer;

  @NonNull
  public final PrettyTextView yearnWithdrawVerifyFeeError;

  @NonNull
  public final PrettyTextView yearnWithdrawVerifyFiatAmount;

  @NonNull
  public final FeeView yearnWithdrawVerifyNetworkFee;

  @NonNull
  public final DepositAddressView yearnWithdrawVerifyTo;

  @NonNull
  public final ConstraintLayout yearnWithdrawVerifyToolbar;

  @NonNull
  public final PrettyTextView yearnWithdrawVerifyToolbarTitle;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have returned non-null
   * views; it only stores the references.
   */
  private FragmentYearnWithdrawVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView yearnVerifyScroll, @NonNull NotEnoughFeeView yearnWithdrawNotEnough,
      @NonNull TokenAmountView yearnWithdrawVerifyAmount,
      @NonNull AppCompatCheckBox yearnWithdrawVerifyAmountCheckbox,
      @NonNull FrameLayout yearnWithdrawVerifyAmountContainer, @NonNull ImageView yearnWithdrawVerifyClose,
      @NonNull MewButtonView yearnWithdrawVerifyConfirmButton,
      @NonNull MaterialCardView yearnWithdrawVerifyContainer,
      @NonNull PrettyTextView yearnWithdrawVerifyFeeError,
      @NonNull PrettyTextView yearnWithdrawVerifyFiatAmount, @NonNull FeeView yearnWithdrawVerifyNetworkFee,
      @NonNull DepositAddressView yearnWithdrawVerifyTo,
      @NonNull ConstraintLayout yearnWithdrawVerifyToolbar,
      @NonNull PrettyTextView yearnWithdrawVerifyToolbarTitle) {
    this.rootView = rootView;
    this.yearnVerifyScroll = yearnVerifyScroll;
    this.yearnWithdrawNotEnough = yearnWithdrawNotEnough;
    this.yearnWithdrawVerifyAmount = yearnWithdrawVerifyAmount;
    this.yearnWithdrawVerifyAmountCheckbox = yearnWithdrawVerifyAmountCheckbox;
    this.yearnWithdrawVerifyAmountContainer = yearnWithdrawVerifyAmountContainer;
    this.yearnWithdrawVerifyClose = yearnWithdrawVerifyClose;
    this.yearnWithdrawVerifyConfirmButton = yearnWithdrawVerifyConfirmButton;
    this.yearnWithdrawVerifyContainer = yearnWithdrawVerifyContainer;
    this.yearnWithdrawVerifyFeeError = yearnWithdrawVerifyFeeError;
    this.yearnWithdrawVerifyFiatAmount = yearnWithdrawVerifyFiatAmount;
    this.yearnWithdrawVerifyNetworkFee = yearnWithdrawVerifyNetworkFee;
    this.yearnWithdrawVerifyTo = yearnWithdrawVerifyTo;
    this.yearnWithdrawVerifyToolbar = yearnWithdrawVerifyToolbar;
    this.yearnWithdrawVerifyToolbarTitle = yearnWithdrawVerifyToolbarTitle;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearnWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no layout params from a container, and the caller is responsible
    // for adding it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearnWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create layout params for the root; attaching
    // is done explicitly below so that root, not the parent, is bound.
    View root = inflater.inflate(R.layout.fragment_yearn_withdraw_verify, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run against the inflated root, so they search only this layout's tree even after it
    // has been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated without these helpers,
   * provided its root is a FrameLayout.
   */
  @NonNull
  public static FragmentYearnWithdrawVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.yearn_verify_scroll;
      // Returns null when no child of rootView has this id; a child with the id but a different
      // class throws ClassCastException at this assignment rather than the missing-view error.
      ScrollView yearnVerifyScroll = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyScroll == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_not_enough;
      NotEnoughFeeView yearnWithdrawNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawNotEnough == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_amount;
      TokenAmountView yearnWithdrawVerifyAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyAmount == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_amount_checkbox;
      AppCompatCheckBox yearnWithdrawVerifyAmountCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyAmountCheckbox == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_amount_container;
      FrameLayout yearnWithdrawVerifyAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyAmountContainer == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_close;
      ImageView yearnWithdrawVerifyClose = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyClose == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_confirm_button;
      MewButtonView yearnWithdrawVerifyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyConfirmButton == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_container;
      MaterialCardView yearnWithdrawVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyContainer == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_fee_error;
      PrettyTextView yearnWithdrawVerifyFeeError = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyFeeError == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_fiat_amount;
      PrettyTextView yearnWithdrawVerifyFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyFiatAmount == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_network_fee;
      FeeView yearnWithdrawVerifyNetworkFee = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyNetworkFee == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_to;
      DepositAddressView yearnWithdrawVerifyTo = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyTo == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_toolbar;
      ConstraintLayout yearnWithdrawVerifyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyToolbar == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_verify_toolbar_title;
      PrettyTextView yearnWithdrawVerifyToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawVerifyToolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a root of the wrong class would raise ClassCastException.
      return new FragmentYearnWithdrawVerifyBinding((FrameLayout) rootView, yearnVerifyScroll,
          yearnWithdrawNotEnough, yearnWithdrawVerifyAmount, yearnWithdrawVerifyAmountCheckbox,
          yearnWithdrawVerifyAmountContainer, yearnWithdrawVerifyClose,
          yearnWithdrawVerifyConfirmButton, yearnWithdrawVerifyContainer,
          yearnWithdrawVerifyFeeError, yearnWithdrawVerifyFiatAmount, yearnWithdrawVerifyNetworkFee,
          yearnWithdrawVerifyTo, yearnWithdrawVerifyToolbar, yearnWithdrawVerifyToolbarTitle);
    }
    // id keeps the value set just before the failing lookup. For example, if both
    // yearn_verify_scroll and the checkbox are absent, the break happens at the first lookup, and
    // only a name of the form package:id/yearn_verify_scroll is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing layout view, so callers catching it cannot tell
    // it apart from other null errors except by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
