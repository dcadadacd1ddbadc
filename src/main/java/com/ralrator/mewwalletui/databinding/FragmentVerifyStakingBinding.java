/*
 * Holds typed references to the eleven child views of the fragment_verify_staking layout, whose
 * root is a ConstraintLayout. Either inflate overload builds the view tree and passes its root to
 * bind, and bind can also be called on a tree that already exists. Construction succeeds only when
 * bind finds every child; if one is missing, an exception names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.earn.view.ReceiveAddressView;
import com.ralrator.mewwalletui.feature.earn.view.ReceiveAmountView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

/**
 * Fields are final and assigned once in the private constructor, so a binding always refers to the
 * one tree it was bound to. Inflating again yields a new binding.
 */
public final class FragmentVerifyStakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReceiveAmountView verifyStakingAmount;

  @NonNull
  public final MewButtonView verifyStakingButton;

  @NonNull
  public final ImageView verifyStakingClose;

  @NonNull
  public final FeeView verifyStakingFeeData;

  @NonNull
  public final ReceiveAddressView verifyStakingFrom;

  /**
   * The only EditText in this binding. The binding stores only the view, not its text, so any
   * entered text must be read from the view itself.
   */
  @NonNull
  public final EditText verifyStakingNonce;

  @NonNull
  public final NestedScrollView verifyStakingScroll;

  @NonNull
  public final ConstraintLayout verifyStakingToolbar;

  @NonNull
  public final View verifyStakingToolbarShadow;

  @NonNull
  public final PrettyTextView verifyStakingTxFeeAmount;

  @NonNull
  public final PrettyTextView verifyStakingTxFeeFiat;

  /**
   * Called only from bind after every lookup has succeeded. It stores the references in
   * declaration order and performs no checks.
   */
  private FragmentVerifyStakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReceiveAmountView verifyStakingAmount, @NonNull MewButtonView verifyStakingButton,
      @NonNull ImageView verifyStakingClose, @NonNull FeeView verifyStakingFeeData,
      @NonNull ReceiveAddressView verifyStakingFrom, @NonNull EditText verifyStakingNonce,
      @NonNull NestedScrollView verifyStakingScroll,
      @NonNull ConstraintLayout verifyStakingToolbar, @NonNull View verifyStakingToolbarShadow,
      @NonNull PrettyTextView verifyStakingTxFeeAmount,
      @NonNull PrettyTextView verifyStakingTxFeeFiat) {
    this.rootView = rootView;
    this.verifyStakingAmount = verifyStakingAmount;
    this.verifyStakingButton = verifyStakingButton;
    this.verifyStakingClose = verifyStakingClose;
    this.verifyStakingFeeData = verifyStakingFeeData;
    this.verifyStakingFrom = verifyStakingFrom;
    this.verifyStakingNonce = verifyStakingNonce;
    this.verifyStakingScroll = verifyStakingScroll;
    this.verifyStakingToolbar = verifyStakingToolbar;
    this.verifyStakingToolbarShadow = verifyStakingToolbarShadow;
    this.verifyStakingTxFeeAmount = verifyStakingTxFeeAmount;
    this.verifyStakingTxFeeFiat = verifyStakingTxFeeFiat;
  }

  /**
   * Returns the ConstraintLayout that bind was given, typed more narrowly than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentVerifyStakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with
   * parent.addView. When it is false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentVerifyStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_staking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in declaration order, and the first absent one stops the search
   * and is named in the thrown exception. Example: if verify_staking_nonce is absent, five lookups
   * succeed, the sixth breaks out, and the message names that id.
   */
  @NonNull
  public static FragmentVerifyStakingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block. The block cannot end any other way, because its
    // last statement returns.
    missingId: {
      id = R.id.verify_staking_amount;
      ReceiveAmountView verifyStakingAmount = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingAmount == null) {
        break missingId;
      }

      id = R.id.verify_staking_button;
      MewButtonView verifyStakingButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingButton == null) {
        break missingId;
      }

      id = R.id.verify_staking_close;
      ImageView verifyStakingClose = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingClose == null) {
        break missingId;
      }

      id = R.id.verify_staking_fee_data;
      FeeView verifyStakingFeeData = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingFeeData == null) {
        break missingId;
      }

      id = R.id.verify_staking_from;
      ReceiveAddressView verifyStakingFrom = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingFrom == null) {
        break missingId;
      }

      id = R.id.verify_staking_nonce;
      EditText verifyStakingNonce = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingNonce == null) {
        break missingId;
      }

      id = R.id.verify_staking_scroll;
      NestedScrollView verifyStakingScroll = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingScroll == null) {
        break missingId;
      }

      id = R.id.verify_staking_toolbar;
      ConstraintLayout verifyStakingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingToolbar == null) {
        break missingId;
      }

      id = R.id.verify_staking_toolbar_shadow;
      View verifyStakingToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingToolbarShadow == null) {
        break missingId;
      }

      id = R.id.verify_staking_tx_fee_amount;
      PrettyTextView verifyStakingTxFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingTxFeeAmount == null) {
        break missingId;
      }

      id = R.id.verify_staking_tx_fee_fiat;
      PrettyTextView verifyStakingTxFeeFiat = ViewBindings.findChildViewById(rootView, id);
      if (verifyStakingTxFeeFiat == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other class throws ClassCastException
      // here, after all the child lookups have passed.
      return new FragmentVerifyStakingBinding((ConstraintLayout) rootView, verifyStakingAmount,
          verifyStakingButton, verifyStakingClose, verifyStakingFeeData, verifyStakingFrom,
          verifyStakingNonce, verifyStakingScroll, verifyStakingToolbar, verifyStakingToolbarShadow,
          verifyStakingTxFeeAmount, verifyStakingTxFeeFiat);
    }
    // id still holds the value from the failed lookup, so getResourceName reports that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
