package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import Ad.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.earn.view.StakingAmountView;
import com.ralrator.mewwalletui.feature.exchange.view.SelectAccountView;

/**
 * Holds the root and 38 views of R.layout.fragment_staking. Instances come only from bind, after
 * every lookup has succeeded, so every field is non-null.
 */
public final class FragmentStakingBinding implements a_2 {
  /**
   * Kept private and reached only through getRoot, which returns the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectAccountView stakingAmountAccount;

  @NonNull
  public final PrettyTextView stakingAmountBalance;

  @NonNull
  public final ConstraintLayout stakingAmountCard;

  @NonNull
  public final PrettyTextView stakingAmountLiquid;

  @NonNull
  public final FlexboxLayout stakingAmountMinimum;

  @NonNull
  public final PrettyTextView stakingAmountSelectTitle;

  @NonNull
  public final StakingAmountView stakingAmountSelector;

  @NonNull
  public final PrettyTextView stakingAmountTitle;

  @NonNull
  public final ImageView stakingBackButton;

  @NonNull
  public final MewButtonView stakingButton;

  /**
   * This name differs by one letter from stakingButtonsNotEnough below. This one is a
   * MewButtonView, and that one is its LinearLayout container.
   */
  @NonNull
  public final MewButtonView stakingButtonNotEnough;

  @NonNull
  public final LinearLayout stakingButtonsNotEnough;

  @NonNull
  public final ConstraintLayout stakingBuyButton;

  @NonNull
  public final ImageView stakingBuyButtonIcon;

  @NonNull
  public final PrettyTextView stakingBuyButtonText;

  @NonNull
  public final PrettyTextView stakingCurrentApy;

  @NonNull
  public final LinearLayout stakingCurrentApyContainer;

  /**
   * Typed as plain View. bind does no cast for it, so any view class with the id staking_divider
   * satisfies the lookup.
   */
  @NonNull
  public final View stakingDivider;

  @NonNull
  public final ConstraintLayout stakingEnabling;

  @NonNull
  public final MewButtonView stakingEnablingButton;

  @NonNull
  public final PrettyTextView stakingEnablingMessage;

  @NonNull
  public final PrettyTextView stakingFeeAmount;

  @NonNull
  public final PrettyTextView stakingFeeAmountSymbol;

  @NonNull
  public final ConstraintLayout stakingFeeContainer;

  @NonNull
  public final ImageView stakingFeeIcon;

  @NonNull
  public final PrettyTextView stakingFeePercent;

  @NonNull
  public final PrettyTextView stakingFeeTitle;

  @NonNull
  public final RecyclerView stakingForecastList;

  @NonNull
  public final PrettyTextView stakingForecastTitle;

  @NonNull
  public final ConstraintLayout stakingMewFeeContainer;

  /**
   * Typed as plain View like stakingDivider, with no cast in bind. Any view class with this id is
   * accepted.
   */
  @NonNull
  public final View stakingObscure;

  @NonNull
  public final MewButtonView stakingPrepare;

  @NonNull
  public final LinearLayout stakingPrepareContainer;

  @NonNull
  public final PrettyTextView stakingReady;

  @NonNull
  public final ConstraintLayout stakingSwapButton;

  @NonNull
  public final ImageView stakingSwapButtonIcon;

  @NonNull
  public final PrettyTextView stakingSwapButtonText;

  /**
   * Unlike solanaStartToolbar, this is a ConstraintLayout and not a Toolbar, so Toolbar methods
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout stakingToolbar;

  /**
   * Private, so bind is the only way to build one. Many parameters share the type PrettyTextView,
   * ImageView or ConstraintLayout. Swapping two of them in the call in bind would still compile,
   * but it would wire the wrong views to these fields.
   */
  private FragmentStakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectAccountView stakingAmountAccount,
      @NonNull PrettyTextView stakingAmountBalance,
      @NonNull ConstraintLayout stakingAmountCard,
      @NonNull PrettyTextView stakingAmountLiquid, @NonNull FlexboxLayout stakingAmountMinimum,
      @NonNull PrettyTextView stakingAmountSelectTitle,
      @NonNull StakingAmountView stakingAmountSelector,
      @NonNull PrettyTextView stakingAmountTitle, @NonNull ImageView stakingBackButton,
      @NonNull MewButtonView stakingButton, @NonNull MewButtonView stakingButtonNotEnough,
      @NonNull LinearLayout stakingButtonsNotEnough, @NonNull ConstraintLayout stakingBuyButton,
      @NonNull ImageView stakingBuyButtonIcon, @NonNull PrettyTextView stakingBuyButtonText,
      @NonNull PrettyTextView stakingCurrentApy,
      @NonNull LinearLayout stakingCurrentApyContainer, @NonNull View stakingDivider,
      @NonNull ConstraintLayout stakingEnabling, @NonNull MewButtonView stakingEnablingButton,
      @NonNull PrettyTextView stakingEnablingMessage, @NonNull PrettyTextView stakingFeeAmount,
      @NonNull PrettyTextView stakingFeeAmountSymbol,
      @NonNull ConstraintLayout stakingFeeContainer, @NonNull ImageView stakingFeeIcon,
      @NonNull PrettyTextView stakingFeePercent, @NonNull PrettyTextView stakingFeeTitle,
      @NonNull RecyclerView stakingForecastList, @NonNull PrettyTextView stakingForecastTitle,
      @NonNull ConstraintLayout stakingMewFeeContainer, @NonNull View stakingObscure,
      @NonNull MewButtonView stakingPrepare,
      @NonNull LinearLayout stakingPrepareContainer, @NonNull PrettyTextView stakingReady,
      @NonNull ConstraintLayout stakingSwapButton, @NonNull ImageView stakingSwapButtonIcon,
      @NonNull PrettyTextView stakingSwapButtonText,
      @NonNull ConstraintLayout stakingToolbar) {
    this.rootView = rootView;
    this.stakingAmountAccount = stakingAmountAccount;
    this.stakingAmountBalance = stakingAmountBalance;
    this.stakingAmountCard = stakingAmountCard;
    this.stakingAmountLiquid = stakingAmountLiquid;
    this.stakingAmountMinimum = stakingAmountMinimum;
    this.stakingAmountSelectTitle = stakingAmountSelectTitle;
    this.stakingAmountSelector = stakingAmountSelector;
    this.stakingAmountTitle = stakingAmountTitle;
    this.stakingBackButton = stakingBackButton;
    this.stakingButton = stakingButton;
    this.stakingButtonNotEnough = stakingButtonNotEnough;
    this.stakingButtonsNotEnough = stakingButtonsNotEnough;
    this.stakingBuyButton = stakingBuyButton;
    this.stakingBuyButtonIcon = stakingBuyButtonIcon;
    this.stakingBuyButtonText = stakingBuyButtonText;
    this.stakingCurrentApy = stakingCurrentApy;
    this.stakingCurrentApyContainer = stakingCurrentApyContainer;
    this.stakingDivider = stakingDivider;
    this.stakingEnabling = stakingEnabling;
    this.stakingEnablingButton = stakingEnablingButton;
    this.stakingEnablingMessage = stakingEnablingMessage;
    this.stakingFeeAmount = stakingFeeAmount;
    this.stakingFeeAmountSymbol = stakingFeeAmountSymbol;
    this.stakingFeeContainer = stakingFeeContainer;
    this.stakingFeeIcon = stakingFeeIcon;
    this.stakingFeePercent = stakingFeePercent;
    this.stakingFeeTitle = stakingFeeTitle;
    this.stakingForecastList = stakingForecastList;
    this.stakingForecastTitle = stakingForecastTitle;
    this.stakingMewFeeContainer = stakingMewFeeContainer;
    this.stakingObscure = stakingObscure;
    this.stakingPrepare = stakingPrepare;
    this.stakingPrepareContainer = stakingPrepareContainer;
    this.stakingReady = stakingReady;
    this.stakingSwapButton = stakingSwapButton;
    this.stakingSwapButtonIcon = stakingSwapButtonIcon;
    this.stakingSwapButtonText = stakingSwapButtonText;
    this.stakingToolbar = stakingToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached. The caller
    // must add it somewhere to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. The addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_staking, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, and a null result breaks out of this block.
    // Control then reaches the throw below with id naming the first missing view. The order of
    // these steps decides which id is reported when several views are missing.
    missingId: {
      id = R.id.staking_amount_account;
      // Finding a view under this id only checks the id. If that view has a different class, this
      // cast throws ClassCastException, not the missing-view error.
      SelectAccountView stakingAmountAccount = (SelectAccountView) ViewFinder.findChildView(id, rootView);
      if (stakingAmountAccount == null) {
        break missingId;
      }

      id = R.id.staking_amount_balance;
      PrettyTextView stakingAmountBalance = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingAmountBalance == null) {
        break missingId;
      }

      id = R.id.staking_amount_card;
      ConstraintLayout stakingAmountCard = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingAmountCard == null) {
        break missingId;
      }

      id = R.id.staking_amount_liquid;
      PrettyTextView stakingAmountLiquid = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingAmountLiquid == null) {
        break missingId;
      }

      id = R.id.staking_amount_minimum;
      FlexboxLayout stakingAmountMinimum = (FlexboxLayout) ViewFinder.findChildView(id, rootView);
      if (stakingAmountMinimum == null) {
        break missingId;
      }

      id = R.id.staking_amount_select_title;
      PrettyTextView stakingAmountSelectTitle = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingAmountSelectTitle == null) {
        break missingId;
      }

      id = R.id.staking_amount_selector;
      StakingAmountView stakingAmountSelector = (StakingAmountView) ViewFinder.findChildView(id, rootView);
      if (stakingAmountSelector == null) {
        break missingId;
      }

      id = R.id.staking_amount_title;
      PrettyTextView stakingAmountTitle = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingAmountTitle == null) {
        break missingId;
      }

      id = R.id.staking_back_button;
      ImageView stakingBackButton = (ImageView) ViewFinder.findChildView(id, rootView);
      if (stakingBackButton == null) {
        break missingId;
      }

      id = R.id.staking_button;
      MewButtonView stakingButton = (MewButtonView) ViewFinder.findChildView(id, rootView);
      if (stakingButton == null) {
        break missingId;
      }

      id = R.id.staking_button_not_enough;
      MewButtonView stakingButtonNotEnough = (MewButtonView) ViewFinder.findChildView(id, rootView);
      if (stakingButtonNotEnough == null) {
        break missingId;
      }

      id = R.id.staking_buttons_not_enough;
      LinearLayout stakingButtonsNotEnough = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (stakingButtonsNotEnough == null) {
        break missingId;
      }

      id = R.id.staking_buy_button;
      ConstraintLayout stakingBuyButton = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingBuyButton == null) {
        break missingId;
      }

      id = R.id.staking_buy_button_icon;
      ImageView stakingBuyButtonIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (stakingBuyButtonIcon == null) {
        break missingId;
      }

      id = R.id.staking_buy_button_text;
      PrettyTextView stakingBuyButtonText = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingBuyButtonText == null) {
        break missingId;
      }

      id = R.id.staking_current_apy;
      PrettyTextView stakingCurrentApy = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingCurrentApy == null) {
        break missingId;
      }

      id = R.id.staking_current_apy_container;
      LinearLayout stakingCurrentApyContainer = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (stakingCurrentApyContainer == null) {
        break missingId;
      }

      id = R.id.staking_divider;
      // No cast here, so a view of any type passes as long as the id is present.
      View stakingDivider = ViewFinder.findChildView(id, rootView);
      if (stakingDivider == null) {
        break missingId;
      }

      id = R.id.staking_enabling;
      ConstraintLayout stakingEnabling = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingEnabling == null) {
        break missingId;
      }

      id = R.id.staking_enabling_button;
      MewButtonView stakingEnablingButton = (MewButtonView) ViewFinder.findChildView(id, rootView);
      if (stakingEnablingButton == null) {
        break missingId;
      }

      id = R.id.staking_enabling_message;
      PrettyTextView stakingEnablingMessage = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingEnablingMessage == null) {
        break missingId;
      }

      id = R.id.staking_fee_amount;
      PrettyTextView stakingFeeAmount = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingFeeAmount == null) {
        break missingId;
      }

      id = R.id.staking_fee_amount_symbol;
      PrettyTextView stakingFeeAmountSymbol = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingFeeAmountSymbol == null) {
        break missingId;
      }

      id = R.id.staking_fee_container;
      ConstraintLayout stakingFeeContainer = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingFeeContainer == null) {
        break missingId;
      }

      id = R.id.staking_fee_icon;
      ImageView stakingFeeIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (stakingFeeIcon == null) {
        break missingId;
      }

      id = R.id.staking_fee_percent;
      PrettyTextView stakingFeePercent = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingFeePercent == null) {
        break missingId;
      }

      id = R.id.staking_fee_title;
      PrettyTextView stakingFeeTitle = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingFeeTitle == null) {
        break missingId;
      }

      id = R.id.staking_forecast_list;
      RecyclerView stakingForecastList = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (stakingForecastList == null) {
        break missingId;
      }

      id = R.id.staking_forecast_title;
      PrettyTextView stakingForecastTitle = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingForecastTitle == null) {
        break missingId;
      }

      id = R.id.staking_mew_fee_container;
      ConstraintLayout stakingMewFeeContainer = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingMewFeeContainer == null) {
        break missingId;
      }

      id = R.id.staking_obscure;
      // Same as stakingDivider: there is no cast, and only the presence of the id is checked.
      View stakingObscure = ViewFinder.findChildView(id, rootView);
      if (stakingObscure == null) {
        break missingId;
      }

      id = R.id.staking_prepare;
      MewButtonView stakingPrepare = (MewButtonView) ViewFinder.findChildView(id, rootView);
      if (stakingPrepare == null) {
        break missingId;
      }

      id = R.id.staking_prepare_container;
      LinearLayout stakingPrepareContainer = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (stakingPrepareContainer == null) {
        break missingId;
      }

      id = R.id.staking_ready;
      PrettyTextView stakingReady = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingReady == null) {
        break missingId;
      }

      id = R.id.staking_swap_button;
      ConstraintLayout stakingSwapButton = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingSwapButton == null) {
        break missingId;
      }

      id = R.id.staking_swap_button_icon;
      ImageView stakingSwapButtonIcon = (ImageView) ViewFinder.findChildView(id, rootView);
      if (stakingSwapButtonIcon == null) {
        break missingId;
      }

      id = R.id.staking_swap_button_text;
      PrettyTextView stakingSwapButtonText = (PrettyTextView) ViewFinder.findChildView(id, rootView);
      if (stakingSwapButtonText == null) {
        break missingId;
      }

      id = R.id.staking_toolbar;
      ConstraintLayout stakingToolbar = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (stakingToolbar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      // Arguments follow the constructor's parameter order exactly.
      return new FragmentStakingBinding((ConstraintLayout) rootView, stakingAmountAccount,
          stakingAmountBalance, stakingAmountCard, stakingAmountLiquid, stakingAmountMinimum,
          stakingAmountSelectTitle, stakingAmountSelector, stakingAmountTitle, stakingBackButton,
          stakingButton, stakingButtonNotEnough, stakingButtonsNotEnough, stakingBuyButton,
          stakingBuyButtonIcon, stakingBuyButtonText, stakingCurrentApy,
          stakingCurrentApyContainer, stakingDivider, stakingEnabling, stakingEnablingButton,
          stakingEnablingMessage, stakingFeeAmount, stakingFeeAmountSymbol, stakingFeeContainer,
          stakingFeeIcon, stakingFeePercent, stakingFeeTitle, stakingForecastList,
          stakingForecastTitle, stakingMewFeeContainer, stakingObscure, stakingPrepare,
          stakingPrepareContainer, stakingReady, stakingSwapButton, stakingSwapButtonIcon,
          stakingSwapButtonText, stakingToolbar);
    }
    // getResourceName turns the numeric id into its resource name so the message shows a readable
    // id. Callers get a NullPointerException carrying that name, never a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
