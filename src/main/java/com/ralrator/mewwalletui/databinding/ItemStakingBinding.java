/*
 * Wraps the inflated item_staking layout so a staking item's progress bar, card, logo, menu and
 * text views are reached through typed final fields. The inflate overloads create the view tree
 * and then delegate to bind, which is also the entry point for an already inflated root. bind
 * checks fourteen child ids in a fixed order and throws on the first absent one. Only if all are
 * found does it call the private constructor, so every public field of a built binding is
 * non-null. The root layout itself is stored twice, as rootView and as mainEarnStaking.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemStakingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the top-level view to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout mainEarnStaking;

  @NonNull
  public final ProgressBar stakingProgress;

  @NonNull
  public final ConstraintLayout stakingProgressAccount;

  @NonNull
  public final PrettyTextView stakingProgressAccountAddress;

  @NonNull
  public final PrettyTextView stakingProgressAccountName;

  @NonNull
  public final PrettyTextView stakingProgressAmount;

  @NonNull
  public final ConstraintLayout stakingProgressAmountContainer;

  @NonNull
  public final PrettyTextView stakingProgressAmountTitle;

  @NonNull
  public final MaterialCardView stakingProgressCard;

  @NonNull
  public final AppCompatImageView stakingProgressCardBackground;

  @NonNull
  public final PrettyTextView stakingProgressFiat;

  @NonNull
  public final TokenLogoView stakingProgressLogo;

  @NonNull
  public final AppCompatImageView stakingProgressMenu;

  @NonNull
  public final PrettyTextView stakingProgressState;

  @NonNull
  public final PrettyTextView stakingProgressSymbol;

  private ItemStakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainEarnStaking, @NonNull ProgressBar stakingProgress,
      @NonNull ConstraintLayout stakingProgressAccount,
      @NonNull PrettyTextView stakingProgressAccountAddress,
      @NonNull PrettyTextView stakingProgressAccountName,
      @NonNull PrettyTextView stakingProgressAmount,
      @NonNull ConstraintLayout stakingProgressAmountContainer,
      @NonNull PrettyTextView stakingProgressAmountTitle,
      @NonNull MaterialCardView stakingProgressCard,
      @NonNull AppCompatImageView stakingProgressCardBackground,
      @NonNull PrettyTextView stakingProgressFiat, @NonNull TokenLogoView stakingProgressLogo,
      @NonNull AppCompatImageView stakingProgressMenu,
      @NonNull PrettyTextView stakingProgressState,
      @NonNull PrettyTextView stakingProgressSymbol) {
    this.rootView = rootView;
    this.mainEarnStaking = mainEarnStaking;
    this.stakingProgress = stakingProgress;
    this.stakingProgressAccount = stakingProgressAccount;
    this.stakingProgressAccountAddress = stakingProgressAccountAddress;
    this.stakingProgressAccountName = stakingProgressAccountName;
    this.stakingProgressAmount = stakingProgressAmount;
    this.stakingProgressAmountContainer = stakingProgressAmountContainer;
    this.stakingProgressAmountTitle = stakingProgressAmountTitle;
    this.stakingProgressCard = stakingProgressCard;
    this.stakingProgressCardBackground = stakingProgressCardBackground;
    this.stakingProgressFiat = stakingProgressFiat;
    this.stakingProgressLogo = stakingProgressLogo;
    this.stakingProgressMenu = stakingProgressMenu;
    this.stakingProgressState = stakingProgressState;
    this.stakingProgressSymbol = stakingProgressSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to build params for;
    // the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching and adds the root by hand below; parent still shapes
    // the root's layout params. With attachToParent true, parent must be non-null since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_staking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a binding goes through bind, so freshly inflated and pre-existing views are
    // checked the same way.
    return bind(root);
  }

  @NonNull
  public static ItemStakingBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout mainEarnStaking = (ConstraintLayout) rootView;

      // Lookups search all descendants of the root, so views nested inside the account and amount
      // containers are found directly rather than through their containers.
      id = R.id.staking_progress;
      ProgressBar stakingProgress = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgress == null) {
        break missingId;
      }

      id = R.id.staking_progress_account;
      ConstraintLayout stakingProgressAccount = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressAccount == null) {
        break missingId;
      }

      id = R.id.staking_progress_account_address;
      PrettyTextView stakingProgressAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressAccountAddress == null) {
        break missingId;
      }

      id = R.id.staking_progress_account_name;
      PrettyTextView stakingProgressAccountName = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressAccountName == null) {
        break missingId;
      }

      id = R.id.staking_progress_amount;
      PrettyTextView stakingProgressAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressAmount == null) {
        break missingId;
      }

      // The container is required in its own right; a layout that keeps the amount texts but drops
      // this container still fails here.
      id = R.id.staking_progress_amount_container;
      ConstraintLayout stakingProgressAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressAmountContainer == null) {
        break missingId;
      }

      id = R.id.staking_progress_amount_title;
      PrettyTextView stakingProgressAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressAmountTitle == null) {
        break missingId;
      }

      id = R.id.staking_progress_card;
      MaterialCardView stakingProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressCard == null) {
        break missingId;
      }

      id = R.id.staking_progress_card_background;
      AppCompatImageView stakingProgressCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressCardBackground == null) {
        break missingId;
      }

      id = R.id.staking_progress_fiat;
      PrettyTextView stakingProgressFiat = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressFiat == null) {
        break missingId;
      }

      id = R.id.staking_progress_logo;
      TokenLogoView stakingProgressLogo = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressLogo == null) {
        break missingId;
      }

      id = R.id.staking_progress_menu;
      AppCompatImageView stakingProgressMenu = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressMenu == null) {
        break missingId;
      }

      id = R.id.staking_progress_state;
      PrettyTextView stakingProgressState = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressState == null) {
        break missingId;
      }

      id = R.id.staking_progress_symbol;
      PrettyTextView stakingProgressSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stakingProgressSymbol == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null; the root is passed twice, once as
      // rootView and once as mainEarnStaking.
      return new ItemStakingBinding((ConstraintLayout) rootView, mainEarnStaking, stakingProgress,
          stakingProgressAccount, stakingProgressAccountAddress, stakingProgressAccountName,
          stakingProgressAmount, stakingProgressAmountContainer, stakingProgressAmountTitle,
          stakingProgressCard, stakingProgressCardBackground, stakingProgressFiat,
          stakingProgressLogo, stakingProgressMenu, stakingProgressState, stakingProgressSymbol);
    }
    // id still holds the last id tried, which is the first missing view in the order above: if
    // both the card and the logo are absent, the message names staking_progress_card.
    // getResourceName gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
