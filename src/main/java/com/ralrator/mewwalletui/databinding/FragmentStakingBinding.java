/*
 * Gives typed references to the 38 child views of the fragment_staking layout and to its
 * ConstraintLayout root, so screen code can use each view without repeated lookups. Either inflate
 * overload builds the layout and passes the root to bind, which looks up the 38 ids one by one in
 * alphabetical order of id name. Only when all are found does bind call the private constructor,
 * which copies them into public final fields. A single missing id ends bind with a
 * NullPointerException naming the first id that failed, and instances keep their references
 * unchanged for their whole lifetime.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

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

public final class FragmentStakingBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout only after every child lookup succeeds, so a root
   * of another class shows up as ClassCastException and only once all 38 children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared class must be the class the layout gives that id or a superclass of it,
   * because bind casts the found view to it; SelectAccountView here and the other custom views
   * follow the same rule.
   */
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

  /**
   * Held as an ImageView; bind attaches no listener to it or to any other view.
   */
  @NonNull
  public final ImageView stakingBackButton;

  @NonNull
  public final MewButtonView stakingButton;

  /**
   * Its id, staking_button_not_enough, differs by one letter from staking_buttons_not_enough on
   * the next field; the types differ too, MewButtonView against LinearLayout, so mixing the two up
   * where a specific type is expected fails to compile.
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
   * Typed as plain View, so bind accepts any view class under staking_divider and does no cast for
   * it.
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

  /**
   * Nothing in this class gives the list an adapter or layout manager; the caller has to set them
   * before any items can show.
   */
  @NonNull
  public final RecyclerView stakingForecastList;

  @NonNull
  public final PrettyTextView stakingForecastTitle;

  @NonNull
  public final ConstraintLayout stakingMewFeeContainer;

  /**
   * Like stakingDivider, a plain View, so any view class under staking_obscure satisfies bind.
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
   * Held as a ConstraintLayout, not an appcompat Toolbar, so toolbar-specific calls are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout stakingToolbar;

  /**
   * Parameters follow the field order, which is also bind's lookup order. Many neighbouring
   * parameters share a type, such as runs of PrettyTextView, so a swapped argument still compiles
   * and silently wires a field to the wrong view. Adding a view means editing the fields, this
   * list, the assignments, bind's lookups and its final call in matching positions.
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
    // Plain assignments with no checks; the null checks already happened in bind.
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
    // Without a parent, the root is inflated with no layout params from a container and stays
    // detached, leaving the caller to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root itself, which bind needs;
    // when attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_staking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStakingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the missing view and is the
    // only state the error path reads.
    int id;
    // The labeled block lets any of the 38 null checks jump straight to the error path, skipping
    // later lookups and the constructor call, without nesting 38 ifs.
    missingId: {
      id = R.id.staking_amount_account;
      // A view found under this id but of an unrelated class makes the cast throw
      // ClassCastException here, before the null check runs.
      SelectAccountView stakingAmountAccount = (SelectAccountView) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountAccount == null) {
        break missingId;
      }

      id = R.id.staking_amount_balance;
      PrettyTextView stakingAmountBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountBalance == null) {
        break missingId;
      }

      id = R.id.staking_amount_card;
      ConstraintLayout stakingAmountCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountCard == null) {
        break missingId;
      }

      id = R.id.staking_amount_liquid;
      PrettyTextView stakingAmountLiquid = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountLiquid == null) {
        break missingId;
      }

      id = R.id.staking_amount_minimum;
      FlexboxLayout stakingAmountMinimum = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountMinimum == null) {
        break missingId;
      }

      id = R.id.staking_amount_select_title;
      PrettyTextView stakingAmountSelectTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountSelectTitle == null) {
        break missingId;
      }

      // Custom views such as StakingAmountView are created during inflation, so their constructors
      // have already run by now; bind only fetches the existing instance.
      id = R.id.staking_amount_selector;
      StakingAmountView stakingAmountSelector = (StakingAmountView) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountSelector == null) {
        break missingId;
      }

      id = R.id.staking_amount_title;
      PrettyTextView stakingAmountTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingAmountTitle == null) {
        break missingId;
      }

      id = R.id.staking_back_button;
      ImageView stakingBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingBackButton == null) {
        break missingId;
      }

      id = R.id.staking_button;
      MewButtonView stakingButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingButton == null) {
        break missingId;
      }

      // This and the next lookup use ids that differ by one letter; each must exist separately in
      // the layout, since a hit on one says nothing about the other.
      id = R.id.staking_button_not_enough;
      MewButtonView stakingButtonNotEnough = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingButtonNotEnough == null) {
        break missingId;
      }

      id = R.id.staking_buttons_not_enough;
      LinearLayout stakingButtonsNotEnough = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingButtonsNotEnough == null) {
        break missingId;
      }

      // The buy button container and its icon and text are three separate required ids, so
      // removing any one from the layout breaks bind.
      id = R.id.staking_buy_button;
      ConstraintLayout stakingBuyButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingBuyButton == null) {
        break missingId;
      }

      id = R.id.staking_buy_button_icon;
      ImageView stakingBuyButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingBuyButtonIcon == null) {
        break missingId;
      }

      id = R.id.staking_buy_button_text;
      PrettyTextView stakingBuyButtonText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingBuyButtonText == null) {
        break missingId;
      }

      id = R.id.staking_current_apy;
      PrettyTextView stakingCurrentApy = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingCurrentApy == null) {
        break missingId;
      }

      id = R.id.staking_current_apy_container;
      LinearLayout stakingCurrentApyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingCurrentApyContainer == null) {
        break missingId;
      }

      id = R.id.staking_divider;
      // No cast is written for this view, since the field type is plain View.
      View stakingDivider = ViewBindings.findChildViewById(rootView, id);
      if (stakingDivider == null) {
        break missingId;
      }

      id = R.id.staking_enabling;
      ConstraintLayout stakingEnabling = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingEnabling == null) {
        break missingId;
      }

      id = R.id.staking_enabling_button;
      MewButtonView stakingEnablingButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingEnablingButton == null) {
        break missingId;
      }

      id = R.id.staking_enabling_message;
      PrettyTextView stakingEnablingMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingEnablingMessage == null) {
        break missingId;
      }

      id = R.id.staking_fee_amount;
      PrettyTextView stakingFeeAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingFeeAmount == null) {
        break missingId;
      }

      id = R.id.staking_fee_amount_symbol;
      PrettyTextView stakingFeeAmountSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingFeeAmountSymbol == null) {
        break missingId;
      }

      // staking_fee_container and, further on, staking_mew_fee_container are distinct ids, both
      // required and both ConstraintLayout.
      id = R.id.staking_fee_container;
      ConstraintLayout stakingFeeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingFeeContainer == null) {
        break missingId;
      }

      id = R.id.staking_fee_icon;
      ImageView stakingFeeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingFeeIcon == null) {
        break missingId;
      }

      id = R.id.staking_fee_percent;
      PrettyTextView stakingFeePercent = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingFeePercent == null) {
        break missingId;
      }

      id = R.id.staking_fee_title;
      PrettyTextView stakingFeeTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingFeeTitle == null) {
        break missingId;
      }

      // Only presence and type are checked; a list with no adapter still binds.
      id = R.id.staking_forecast_list;
      RecyclerView stakingForecastList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stakingForecastList == null) {
        break missingId;
      }

      id = R.id.staking_forecast_title;
      PrettyTextView stakingForecastTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingForecastTitle == null) {
        break missingId;
      }

      id = R.id.staking_mew_fee_container;
      ConstraintLayout stakingMewFeeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingMewFeeContainer == null) {
        break missingId;
      }

      id = R.id.staking_obscure;
      // Another uncast plain View, as for staking_divider.
      View stakingObscure = ViewBindings.findChildViewById(rootView, id);
      if (stakingObscure == null) {
        break missingId;
      }

      id = R.id.staking_prepare;
      MewButtonView stakingPrepare = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingPrepare == null) {
        break missingId;
      }

      id = R.id.staking_prepare_container;
      LinearLayout stakingPrepareContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingPrepareContainer == null) {
        break missingId;
      }

      id = R.id.staking_ready;
      PrettyTextView stakingReady = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingReady == null) {
        break missingId;
      }

      // Same three-part pattern as the buy button: container, icon and text are each looked up and
      // required.
      id = R.id.staking_swap_button;
      ConstraintLayout stakingSwapButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingSwapButton == null) {
        break missingId;
      }

      id = R.id.staking_swap_button_icon;
      ImageView stakingSwapButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSwapButtonIcon == null) {
        break missingId;
      }

      id = R.id.staking_swap_button_text;
      PrettyTextView stakingSwapButtonText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSwapButtonText == null) {
        break missingId;
      }

      // Last lookup in the chain: reaching it means the 37 ids before it were all found.
      id = R.id.staking_toolbar;
      ConstraintLayout stakingToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingToolbar == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the root cast happens here,
      // after all lookups, so a missing child is reported before a wrong root class is.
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
    // Example: if staking_fee_icon and staking_toolbar are both absent, the chain breaks at
    // staking_fee_icon, id holds R.id.staking_fee_icon, and the message ends with that id's full
    // resource name; staking_toolbar is reported only after the first is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
