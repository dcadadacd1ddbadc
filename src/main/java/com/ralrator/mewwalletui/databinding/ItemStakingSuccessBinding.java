/*
 * Binds the views of the item_staking_success layout so callers get typed, non-null references
 * instead of repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind. bind finds thirty-one child views by id, stops at the first one that is absent, and passes
 * the root and every child to the private constructor. All fields are final and set once, so a
 * binding always refers to the views it was built with.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

/**
 * Implements ViewBinding so generic code can reach the layout's root through getRoot. The public
 * fields are the typed child views, each non-null once bind has returned.
 */
public final class ItemStakingSuccessBinding implements ViewBinding {
  /**
   * Root of the bound layout. It is kept private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind puts the cast root itself into this field instead of looking
   * up a child. Changes made through either reference therefore affect one view.
   */
  @NonNull
  public final ConstraintLayout mainEarnStaking;

  @NonNull
  public final PrettyTextView stakingAccountAddress;

  @NonNull
  public final PrettyTextView stakingAccountName;

  @NonNull
  public final PrettyTextView stakingSuccessAmount;

  @NonNull
  public final ConstraintLayout stakingSuccessAmountContainer;

  /**
   * Declared as a plain View, so any view type with this id satisfies bind. Callers can use only
   * View methods on it without a cast.
   */
  @NonNull
  public final View stakingSuccessAmountMarginBottom;

  @NonNull
  public final PrettyTextView stakingSuccessAmountTitle;

  @NonNull
  public final ConstraintLayout stakingSuccessDetails;

  @NonNull
  public final PrettyTextView stakingSuccessFeesAmount;

  @NonNull
  public final PrettyTextView stakingSuccessFeesPercent;

  @NonNull
  public final PrettyTextView stakingSuccessFeesSymbol;

  @NonNull
  public final PrettyTextView stakingSuccessFeesTitle;

  @NonNull
  public final PrettyTextView stakingSuccessFiat;

  /**
   * Typed as the custom TokenLogoView, so bind throws ClassCastException if the view found under
   * staking_success_logo is of another class.
   */
  @NonNull
  public final TokenLogoView stakingSuccessLogo;

  @NonNull
  public final PrettyTextView stakingSuccessRewardsAmount;

  @NonNull
  public final PrettyTextView stakingSuccessRewardsAndFees;

  @NonNull
  public final PrettyTextView stakingSuccessRewardsPercent;

  @NonNull
  public final PrettyTextView stakingSuccessRewardsSymbol;

  @NonNull
  public final PrettyTextView stakingSuccessRewardsTitle;

  @NonNull
  public final PrettyTextView stakingSuccessState;

  @NonNull
  public final LinearLayout stakingSuccessStateContainer;

  @NonNull
  public final AppCompatImageView stakingSuccessStateInfo;

  @NonNull
  public final ProgressBar stakingSuccessStateProgress;

  @NonNull
  public final PrettyTextView stakingSuccessSymbol;

  @NonNull
  public final ConstraintLayout stakingSuccessTransactionsAccount;

  @NonNull
  public final MaterialCardView stakingSuccessTransactionsCard;

  @NonNull
  public final AppCompatImageView stakingSuccessTransactionsCardBackground;

  @NonNull
  public final AppCompatImageView stakingSuccessTransactionsMenu;

  @NonNull
  public final MewButtonView stakingSuccessUpgrade;

  @NonNull
  public final PrettyTextView stakingSuccessYieldPercent;

  @NonNull
  public final PrettyTextView stakingSuccessYieldSymbol;

  @NonNull
  public final PrettyTextView stakingSuccessYieldTitle;

  /**
   * Private, so the only way to obtain a binding is through bind or inflate, which make sure every
   * argument was found in the tree. The parameter order must match the call at the end of bind:
   * many neighbouring parameters share a type, so a swap would still compile but mislabel the
   * fields.
   */
  private ItemStakingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainEarnStaking, @NonNull PrettyTextView stakingAccountAddress,
      @NonNull PrettyTextView stakingAccountName,
      @NonNull PrettyTextView stakingSuccessAmount,
      @NonNull ConstraintLayout stakingSuccessAmountContainer,
      @NonNull View stakingSuccessAmountMarginBottom,
      @NonNull PrettyTextView stakingSuccessAmountTitle,
      @NonNull ConstraintLayout stakingSuccessDetails,
      @NonNull PrettyTextView stakingSuccessFeesAmount,
      @NonNull PrettyTextView stakingSuccessFeesPercent,
      @NonNull PrettyTextView stakingSuccessFeesSymbol,
      @NonNull PrettyTextView stakingSuccessFeesTitle, @NonNull PrettyTextView stakingSuccessFiat,
      @NonNull TokenLogoView stakingSuccessLogo,
      @NonNull PrettyTextView stakingSuccessRewardsAmount,
      @NonNull PrettyTextView stakingSuccessRewardsAndFees,
      @NonNull PrettyTextView stakingSuccessRewardsPercent,
      @NonNull PrettyTextView stakingSuccessRewardsSymbol,
      @NonNull PrettyTextView stakingSuccessRewardsTitle,
      @NonNull PrettyTextView stakingSuccessState,
      @NonNull LinearLayout stakingSuccessStateContainer,
      @NonNull AppCompatImageView stakingSuccessStateInfo,
      @NonNull ProgressBar stakingSuccessStateProgress,
      @NonNull PrettyTextView stakingSuccessSymbol,
      @NonNull ConstraintLayout stakingSuccessTransactionsAccount,
      @NonNull MaterialCardView stakingSuccessTransactionsCard,
      @NonNull AppCompatImageView stakingSuccessTransactionsCardBackground,
      @NonNull AppCompatImageView stakingSuccessTransactionsMenu,
      @NonNull MewButtonView stakingSuccessUpgrade,
      @NonNull PrettyTextView stakingSuccessYieldPercent,
      @NonNull PrettyTextView stakingSuccessYieldSymbol,
      @NonNull PrettyTextView stakingSuccessYieldTitle) {
    // Each view is stored once and the tree is never read again, so views added or replaced after
    // binding are not reflected in these fields.
    this.rootView = rootView;
    this.mainEarnStaking = mainEarnStaking;
    this.stakingAccountAddress = stakingAccountAddress;
    this.stakingAccountName = stakingAccountName;
    this.stakingSuccessAmount = stakingSuccessAmount;
    this.stakingSuccessAmountContainer = stakingSuccessAmountContainer;
    this.stakingSuccessAmountMarginBottom = stakingSuccessAmountMarginBottom;
    this.stakingSuccessAmountTitle = stakingSuccessAmountTitle;
    this.stakingSuccessDetails = stakingSuccessDetails;
    this.stakingSuccessFeesAmount = stakingSuccessFeesAmount;
    this.stakingSuccessFeesPercent = stakingSuccessFeesPercent;
    this.stakingSuccessFeesSymbol = stakingSuccessFeesSymbol;
    this.stakingSuccessFeesTitle = stakingSuccessFeesTitle;
    this.stakingSuccessFiat = stakingSuccessFiat;
    this.stakingSuccessLogo = stakingSuccessLogo;
    this.stakingSuccessRewardsAmount = stakingSuccessRewardsAmount;
    this.stakingSuccessRewardsAndFees = stakingSuccessRewardsAndFees;
    this.stakingSuccessRewardsPercent = stakingSuccessRewardsPercent;
    this.stakingSuccessRewardsSymbol = stakingSuccessRewardsSymbol;
    this.stakingSuccessRewardsTitle = stakingSuccessRewardsTitle;
    this.stakingSuccessState = stakingSuccessState;
    this.stakingSuccessStateContainer = stakingSuccessStateContainer;
    this.stakingSuccessStateInfo = stakingSuccessStateInfo;
    this.stakingSuccessStateProgress = stakingSuccessStateProgress;
    this.stakingSuccessSymbol = stakingSuccessSymbol;
    this.stakingSuccessTransactionsAccount = stakingSuccessTransactionsAccount;
    this.stakingSuccessTransactionsCard = stakingSuccessTransactionsCard;
    this.stakingSuccessTransactionsCardBackground = stakingSuccessTransactionsCardBackground;
    this.stakingSuccessTransactionsMenu = stakingSuccessTransactionsMenu;
    this.stakingSuccessUpgrade = stakingSuccessUpgrade;
    this.stakingSuccessYieldPercent = stakingSuccessYieldPercent;
    this.stakingSuccessYieldSymbol = stakingSuccessYieldSymbol;
    this.stakingSuccessYieldTitle = stakingSuccessYieldTitle;
  }

  /**
   * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers that need
   * layout-specific methods avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the item without a parent. With no container, the root's layout attributes cannot be
   * turned into LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static ItemStakingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. parent may be null only when attachToParent is false, because attaching
   * calls parent.addView directly.
   */
  @NonNull
  public static ItemStakingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to the
    // parent's type, while the decision to attach is left to the step below.
    View root = inflater.inflate(R.layout.item_staking_success, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so bind runs on a view already in the parent. If bind then
      // throws, the incomplete view stays added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids. The root must be a ConstraintLayout, or
   * the cast on entry throws ClassCastException before any lookup.
   */
  @NonNull
  public static ItemStakingSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw thirty-one times.
    missingId: {
      // The root is cast first, so a wrong root type fails at once rather than after the child
      // lookups.
      ConstraintLayout mainEarnStaking = (ConstraintLayout) rootView;

      // Each step stores the id before searching, so at a break id names exactly the view that was
      // absent.
      id = R.id.staking_account_address;
      // findChildViewById searches the views under rootView. Its generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException
      // instead of breaking out.
      PrettyTextView stakingAccountAddress = ViewBindings.findChildViewById(rootView, id);
      // Order matters only for the error. For example, if both this view and staking_success_fiat
      // are absent, the message names staking_account_address, because it is checked first.
      if (stakingAccountAddress == null) {
        break missingId;
      }

      id = R.id.staking_account_name;
      PrettyTextView stakingAccountName = ViewBindings.findChildViewById(rootView, id);
      if (stakingAccountName == null) {
        break missingId;
      }

      id = R.id.staking_success_amount;
      PrettyTextView stakingSuccessAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessAmount == null) {
        break missingId;
      }

      id = R.id.staking_success_amount_container;
      ConstraintLayout stakingSuccessAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessAmountContainer == null) {
        break missingId;
      }

      id = R.id.staking_success_amount_margin_bottom;
      View stakingSuccessAmountMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessAmountMarginBottom == null) {
        break missingId;
      }

      id = R.id.staking_success_amount_title;
      PrettyTextView stakingSuccessAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessAmountTitle == null) {
        break missingId;
      }

      id = R.id.staking_success_details;
      ConstraintLayout stakingSuccessDetails = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessDetails == null) {
        break missingId;
      }

      id = R.id.staking_success_fees_amount;
      PrettyTextView stakingSuccessFeesAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessFeesAmount == null) {
        break missingId;
      }

      id = R.id.staking_success_fees_percent;
      PrettyTextView stakingSuccessFeesPercent = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessFeesPercent == null) {
        break missingId;
      }

      id = R.id.staking_success_fees_symbol;
      PrettyTextView stakingSuccessFeesSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessFeesSymbol == null) {
        break missingId;
      }

      id = R.id.staking_success_fees_title;
      PrettyTextView stakingSuccessFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessFeesTitle == null) {
        break missingId;
      }

      id = R.id.staking_success_fiat;
      PrettyTextView stakingSuccessFiat = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessFiat == null) {
        break missingId;
      }

      id = R.id.staking_success_logo;
      TokenLogoView stakingSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessLogo == null) {
        break missingId;
      }

      id = R.id.staking_success_rewards_amount;
      PrettyTextView stakingSuccessRewardsAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessRewardsAmount == null) {
        break missingId;
      }

      id = R.id.staking_success_rewards_and_fees;
      PrettyTextView stakingSuccessRewardsAndFees = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessRewardsAndFees == null) {
        break missingId;
      }

      id = R.id.staking_success_rewards_percent;
      PrettyTextView stakingSuccessRewardsPercent = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessRewardsPercent == null) {
        break missingId;
      }

      id = R.id.staking_success_rewards_symbol;
      PrettyTextView stakingSuccessRewardsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessRewardsSymbol == null) {
        break missingId;
      }

      id = R.id.staking_success_rewards_title;
      PrettyTextView stakingSuccessRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessRewardsTitle == null) {
        break missingId;
      }

      id = R.id.staking_success_state;
      PrettyTextView stakingSuccessState = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessState == null) {
        break missingId;
      }

      id = R.id.staking_success_state_container;
      LinearLayout stakingSuccessStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessStateContainer == null) {
        break missingId;
      }

      id = R.id.staking_success_state_info;
      AppCompatImageView stakingSuccessStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessStateInfo == null) {
        break missingId;
      }

      id = R.id.staking_success_state_progress;
      ProgressBar stakingSuccessStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessStateProgress == null) {
        break missingId;
      }

      id = R.id.staking_success_symbol;
      PrettyTextView stakingSuccessSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessSymbol == null) {
        break missingId;
      }

      id = R.id.staking_success_transactions_account;
      ConstraintLayout stakingSuccessTransactionsAccount = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessTransactionsAccount == null) {
        break missingId;
      }

      id = R.id.staking_success_transactions_card;
      MaterialCardView stakingSuccessTransactionsCard = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessTransactionsCard == null) {
        break missingId;
      }

      id = R.id.staking_success_transactions_card_background;
      AppCompatImageView stakingSuccessTransactionsCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessTransactionsCardBackground == null) {
        break missingId;
      }

      id = R.id.staking_success_transactions_menu;
      AppCompatImageView stakingSuccessTransactionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessTransactionsMenu == null) {
        break missingId;
      }

      id = R.id.staking_success_upgrade;
      MewButtonView stakingSuccessUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessUpgrade == null) {
        break missingId;
      }

      id = R.id.staking_success_yield_percent;
      PrettyTextView stakingSuccessYieldPercent = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessYieldPercent == null) {
        break missingId;
      }

      id = R.id.staking_success_yield_symbol;
      PrettyTextView stakingSuccessYieldSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessYieldSymbol == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirty-one children were found, so every
      // constructor argument is non-null.
      id = R.id.staking_success_yield_title;
      PrettyTextView stakingSuccessYieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessYieldTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as mainEarnStaking, both as
      // the same ConstraintLayout.
      return new ItemStakingSuccessBinding((ConstraintLayout) rootView, mainEarnStaking,
          stakingAccountAddress, stakingAccountName, stakingSuccessAmount,
          stakingSuccessAmountContainer, stakingSuccessAmountMarginBottom, stakingSuccessAmountTitle,
          stakingSuccessDetails, stakingSuccessFeesAmount, stakingSuccessFeesPercent,
          stakingSuccessFeesSymbol, stakingSuccessFeesTitle, stakingSuccessFiat, stakingSuccessLogo,
          stakingSuccessRewardsAmount, stakingSuccessRewardsAndFees, stakingSuccessRewardsPercent,
          stakingSuccessRewardsSymbol, stakingSuccessRewardsTitle, stakingSuccessState,
          stakingSuccessStateContainer, stakingSuccessStateInfo, stakingSuccessStateProgress,
          stakingSuccessSymbol, stakingSuccessTransactionsAccount, stakingSuccessTransactionsCard,
          stakingSuccessTransactionsCardBackground, stakingSuccessTransactionsMenu,
          stakingSuccessUpgrade, stakingSuccessYieldPercent, stakingSuccessYieldSymbol,
          stakingSuccessYieldTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable form: a
    // missing R.id.staking_account_name gives a name ending in id/staking_account_name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
