/*
 * Looks up the views of layout fragment_lido_verify once and holds each as a typed public final
 * field, so callers do not have to search the view tree again. Callers either use an inflate
 * overload, which inflates the layout and hands the result to bind, or call bind directly on an
 * already inflated root. bind resolves every required ID in a fixed order and passes them all to
 * the private constructor. The first view that cannot be found stops the process with a
 * NullPointerException naming that view's resource. getRoot then returns the same FrameLayout that
 * bind received.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.earn.view.NotEnoughFeeView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class FragmentLidoVerifyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which keeps the FrameLayout type so callers need no
   * cast.
   */
  private final FrameLayout rootView;

  public final PrettyTextView lidoStakingFeeValue;

  public final PrettyTextView lidoStakingFeeValueFiat;

  public final DepositAddressView lidoVerifyAccount;

  public final AppCompatCheckBox lidoVerifyAlertCheckbox;

  public final ConstraintLayout lidoVerifyAlertContainer;

  public final ImageView lidoVerifyAlertIcon;

  public final MewButtonView lidoVerifyButton;

  public final ImageView lidoVerifyClose;

  public final MaterialCardView lidoVerifyContainer;

  public final PrettyTextView lidoVerifyError;

  public final FeeView lidoVerifyFee;

  public final TokenAmountView lidoVerifyFrom;

  public final AppCompatCheckBox lidoVerifyInfoCheckbox;

  public final ConstraintLayout lidoVerifyInfoContainer;

  public final ImageView lidoVerifyInfoIcon;

  public final NotEnoughFeeView lidoVerifyNotEnough;

  public final PrettyTextView lidoVerifyRisksLink;

  public final ScrollView lidoVerifyScroll;

  public final PrettyTextView lidoVerifyShowMore;

  public final TokenAmountView lidoVerifyTo;

  public final ConstraintLayout lidoVerifyToolbar;

  public final View lidoVerifyToolbarShadow;

  public final PrettyTextView lidoVerifyValidator;

  /**
   * Private, so bind is the only path that creates an instance, and bind calls it only after every
   * lookup returned non-null. As a result no field of a returned binding is null.
   */
  private FragmentLidoVerifyBinding(FrameLayout rootView, PrettyTextView lidoStakingFeeValue,
      PrettyTextView lidoStakingFeeValueFiat, DepositAddressView lidoVerifyAccount,
      AppCompatCheckBox lidoVerifyAlertCheckbox, ConstraintLayout lidoVerifyAlertContainer,
      ImageView lidoVerifyAlertIcon, MewButtonView lidoVerifyButton, ImageView lidoVerifyClose,
      MaterialCardView lidoVerifyContainer, PrettyTextView lidoVerifyError, FeeView lidoVerifyFee,
      TokenAmountView lidoVerifyFrom, AppCompatCheckBox lidoVerifyInfoCheckbox,
      ConstraintLayout lidoVerifyInfoContainer, ImageView lidoVerifyInfoIcon,
      NotEnoughFeeView lidoVerifyNotEnough, PrettyTextView lidoVerifyRisksLink,
      ScrollView lidoVerifyScroll, PrettyTextView lidoVerifyShowMore, TokenAmountView lidoVerifyTo,
      ConstraintLayout lidoVerifyToolbar, View lidoVerifyToolbarShadow,
      PrettyTextView lidoVerifyValidator) {
    this.rootView = rootView;
    this.lidoStakingFeeValue = lidoStakingFeeValue;
    this.lidoStakingFeeValueFiat = lidoStakingFeeValueFiat;
    this.lidoVerifyAccount = lidoVerifyAccount;
    this.lidoVerifyAlertCheckbox = lidoVerifyAlertCheckbox;
    this.lidoVerifyAlertContainer = lidoVerifyAlertContainer;
    this.lidoVerifyAlertIcon = lidoVerifyAlertIcon;
    this.lidoVerifyButton = lidoVerifyButton;
    this.lidoVerifyClose = lidoVerifyClose;
    this.lidoVerifyContainer = lidoVerifyContainer;
    this.lidoVerifyError = lidoVerifyError;
    this.lidoVerifyFee = lidoVerifyFee;
    this.lidoVerifyFrom = lidoVerifyFrom;
    this.lidoVerifyInfoCheckbox = lidoVerifyInfoCheckbox;
    this.lidoVerifyInfoContainer = lidoVerifyInfoContainer;
    this.lidoVerifyInfoIcon = lidoVerifyInfoIcon;
    this.lidoVerifyNotEnough = lidoVerifyNotEnough;
    this.lidoVerifyRisksLink = lidoVerifyRisksLink;
    this.lidoVerifyScroll = lidoVerifyScroll;
    this.lidoVerifyShowMore = lidoVerifyShowMore;
    this.lidoVerifyTo = lidoVerifyTo;
    this.lidoVerifyToolbar = lidoVerifyToolbar;
    this.lidoVerifyToolbarShadow = lidoVerifyToolbarShadow;
    this.lidoVerifyValidator = lidoVerifyValidator;
  }

  /**
   * Narrows the interface's View return type to FrameLayout; this is the same object passed to
   * bind.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflated root therefore has no parent, and because
   * no parent is given the inflater drops the root's layout_* attributes; the code that adds the
   * root to a container has to supply them.
   */
  public static FragmentLidoVerifyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException after the layout has already been inflated.
   */
  public static FragmentLidoVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false as the attach flag. With true, LayoutInflater returns the parent rather
    // than the inflated layout, and bind would then search the wrong tree. The parent is still
    // given so the root's layout parameters are built for that parent type.
    View root = inflater.inflate(R.layout.fragment_lido_verify, parent, false);
    // Attaching by hand after inflation gives the same result as attaching during inflation, but
    // keeps root as the view that bind inspects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a view whose children hold every listed ID; it looks only among those children, not at
   * rootView itself. A view with a matching ID but another type makes its cast throw
   * ClassCastException, not the missing-view error.
   */
  public static FragmentLidoVerifyBinding bind(View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // A labeled block in place of exceptions or nested ifs: every break leaves the block with id
    // still set, and reaching the end of the block means all lookups succeeded and the method has
    // already returned.
    missingId: {
      id = R.id.lido_staking_fee_value;
      // The order of these lookups only decides which ID is reported when several are missing. For
      // example, if both lido_verify_fee and lido_verify_to are absent, the ten lookups before
      // lido_verify_fee succeed and the error names lido_verify_fee; lido_verify_to is never
      // searched.
      PrettyTextView lidoStakingFeeValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingFeeValue == null) {
        break missingId;
      }

      id = R.id.lido_staking_fee_value_fiat;
      PrettyTextView lidoStakingFeeValueFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingFeeValueFiat == null) {
        break missingId;
      }

      id = R.id.lido_verify_account;
      DepositAddressView lidoVerifyAccount = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyAccount == null) {
        break missingId;
      }

      id = R.id.lido_verify_alert_checkbox;
      AppCompatCheckBox lidoVerifyAlertCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyAlertCheckbox == null) {
        break missingId;
      }

      id = R.id.lido_verify_alert_container;
      ConstraintLayout lidoVerifyAlertContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyAlertContainer == null) {
        break missingId;
      }

      id = R.id.lido_verify_alert_icon;
      ImageView lidoVerifyAlertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyAlertIcon == null) {
        break missingId;
      }

      id = R.id.lido_verify_button;
      MewButtonView lidoVerifyButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyButton == null) {
        break missingId;
      }

      id = R.id.lido_verify_close;
      ImageView lidoVerifyClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyClose == null) {
        break missingId;
      }

      id = R.id.lido_verify_container;
      MaterialCardView lidoVerifyContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyContainer == null) {
        break missingId;
      }

      id = R.id.lido_verify_error;
      PrettyTextView lidoVerifyError = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyError == null) {
        break missingId;
      }

      id = R.id.lido_verify_fee;
      FeeView lidoVerifyFee = (FeeView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyFee == null) {
        break missingId;
      }

      id = R.id.lido_verify_from;
      TokenAmountView lidoVerifyFrom = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyFrom == null) {
        break missingId;
      }

      id = R.id.lido_verify_info_checkbox;
      AppCompatCheckBox lidoVerifyInfoCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.lido_verify_info_container;
      ConstraintLayout lidoVerifyInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyInfoContainer == null) {
        break missingId;
      }

      id = R.id.lido_verify_info_icon;
      ImageView lidoVerifyInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyInfoIcon == null) {
        break missingId;
      }

      id = R.id.lido_verify_not_enough;
      NotEnoughFeeView lidoVerifyNotEnough = (NotEnoughFeeView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyNotEnough == null) {
        break missingId;
      }

      id = R.id.lido_verify_risks_link;
      PrettyTextView lidoVerifyRisksLink = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyRisksLink == null) {
        break missingId;
      }

      id = R.id.lido_verify_scroll;
      ScrollView lidoVerifyScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyScroll == null) {
        break missingId;
      }

      id = R.id.lido_verify_show_more;
      PrettyTextView lidoVerifyShowMore = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyShowMore == null) {
        break missingId;
      }

      id = R.id.lido_verify_to;
      TokenAmountView lidoVerifyTo = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyTo == null) {
        break missingId;
      }

      id = R.id.lido_verify_toolbar;
      ConstraintLayout lidoVerifyToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyToolbar == null) {
        break missingId;
      }

      id = R.id.lido_verify_toolbar_shadow;
      // No cast here because the field is typed as plain View, so any view type with this ID is
      // accepted.
      View lidoVerifyToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyToolbarShadow == null) {
        break missingId;
      }

      id = R.id.lido_verify_validator;
      PrettyTextView lidoVerifyValidator = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lidoVerifyValidator == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root's own type; a root other than a
      // FrameLayout throws ClassCastException, but only after all the child lookups have passed.
      return new FragmentLidoVerifyBinding((FrameLayout) rootView, lidoStakingFeeValue,
          lidoStakingFeeValueFiat, lidoVerifyAccount, lidoVerifyAlertCheckbox,
          lidoVerifyAlertContainer, lidoVerifyAlertIcon, lidoVerifyButton, lidoVerifyClose,
          lidoVerifyContainer, lidoVerifyError, lidoVerifyFee, lidoVerifyFrom,
          lidoVerifyInfoCheckbox, lidoVerifyInfoContainer, lidoVerifyInfoIcon, lidoVerifyNotEnough,
          lidoVerifyRisksLink, lidoVerifyScroll, lidoVerifyShowMore, lidoVerifyTo, lidoVerifyToolbar,
          lidoVerifyToolbarShadow, lidoVerifyValidator);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names a layout ID rather than a raw number. The local
    // variable shares the label's name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown right away, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
