/*
 * Exposes the fragment_lido_staking layout as a holder of twenty-one public view fields plus the
 * private root. inflate builds the tree and hands its root to bind. bind checks each required
 * child by id in a fixed order and creates the holder only when every one is found. Two fields
 * break the one-lookup-per-field pattern. lidoStakingContainer is the root itself, taken by a
 * cast. lidoStakingEstimate is a nested ItemYearnEstimateRewardsBinding built from the view found
 * under lido_staking_estimate. A missing id ends bind with a NullPointerException that names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;

public final class FragmentLidoStakingBinding implements ViewBinding {
  /**
   * Holds the same object as lidoStakingContainer, since bind passes the cast root for both.
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lidoStakingAprContainer;

  @NonNull
  public final ImageView lidoStakingBack;

  @NonNull
  public final MaterialCardView lidoStakingBuyButton;

  /**
   * Not a child lookup: bind fills it with the root view cast to ConstraintLayout. This field and
   * getRoot therefore return one and the same object.
   */
  @NonNull
  public final ConstraintLayout lidoStakingContainer;

  @NonNull
  public final PrettyTextView lidoStakingCurrentApr;

  /**
   * Holds a binding object, not a view. The views inside the lido_staking_estimate part are
   * reached through the fields of this nested binding.
   */
  @NonNull
  public final ItemYearnEstimateRewardsBinding lidoStakingEstimate;

  @NonNull
  public final LinearLayout lidoStakingEstimateContainer;

  @NonNull
  public final AppCompatImageView lidoStakingFeeIcon;

  @NonNull
  public final PrettyTextView lidoStakingFeePercent;

  /**
   * Declared as FrameLayout, so the view with id lido_staking_guide has to be of that class or its
   * subclass.
   */
  @NonNull
  public final FrameLayout lidoStakingGuide;

  @NonNull
  public final ConstraintLayout lidoStakingInfoContainer;

  /**
   * Typed as KeyboardView, so the layout has to place that exact class, or a subclass, under
   * lido_staking_keyboard.
   */
  @NonNull
  public final KeyboardView lidoStakingKeyboard;

  @NonNull
  public final ConstraintLayout lidoStakingMewFeeContainer;

  @NonNull
  public final PrettyTextView lidoStakingMewFeeTitle;

  @NonNull
  public final View lidoStakingObscure;

  @NonNull
  public final ViewPager2 lidoStakingPager;

  @NonNull
  public final MewButtonView lidoStakingReviewButton;

  @NonNull
  public final PrettyTextView lidoStakingTitle;

  /**
   * Declared as ConstraintLayout, not a toolbar class, so the view with id lido_staking_toolbar in
   * the layout has to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lidoStakingToolbar;

  /**
   * Looked up by the ids yearn_amount_swap_button_icon and yearn_amount_swap_button_text, so these
   * two fields carry the yearn prefix of their ids instead of the lido_staking prefix of the
   * others.
   */
  @NonNull
  public final ImageView yearnAmountSwapButtonIcon;

  @NonNull
  public final PrettyTextView yearnAmountSwapButtonText;

  /**
   * Private, so only bind creates instances, and only once all twenty lookups have succeeded.
   * rootView and lidoStakingContainer receive the same object here.
   */
  private FragmentLidoStakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lidoStakingAprContainer, @NonNull ImageView lidoStakingBack,
      @NonNull MaterialCardView lidoStakingBuyButton,
      @NonNull ConstraintLayout lidoStakingContainer, @NonNull PrettyTextView lidoStakingCurrentApr,
      @NonNull ItemYearnEstimateRewardsBinding lidoStakingEstimate,
      @NonNull LinearLayout lidoStakingEstimateContainer,
      @NonNull AppCompatImageView lidoStakingFeeIcon,
      @NonNull PrettyTextView lidoStakingFeePercent, @NonNull FrameLayout lidoStakingGuide,
      @NonNull ConstraintLayout lidoStakingInfoContainer,
      @NonNull KeyboardView lidoStakingKeyboard,
      @NonNull ConstraintLayout lidoStakingMewFeeContainer,
      @NonNull PrettyTextView lidoStakingMewFeeTitle, @NonNull View lidoStakingObscure,
      @NonNull ViewPager2 lidoStakingPager, @NonNull MewButtonView lidoStakingReviewButton,
      @NonNull PrettyTextView lidoStakingTitle, @NonNull ConstraintLayout lidoStakingToolbar,
      @NonNull ImageView yearnAmountSwapButtonIcon,
      @NonNull PrettyTextView yearnAmountSwapButtonText) {
    this.rootView = rootView;
    this.lidoStakingAprContainer = lidoStakingAprContainer;
    this.lidoStakingBack = lidoStakingBack;
    this.lidoStakingBuyButton = lidoStakingBuyButton;
    this.lidoStakingContainer = lidoStakingContainer;
    this.lidoStakingCurrentApr = lidoStakingCurrentApr;
    this.lidoStakingEstimate = lidoStakingEstimate;
    this.lidoStakingEstimateContainer = lidoStakingEstimateContainer;
    this.lidoStakingFeeIcon = lidoStakingFeeIcon;
    this.lidoStakingFeePercent = lidoStakingFeePercent;
    this.lidoStakingGuide = lidoStakingGuide;
    this.lidoStakingInfoContainer = lidoStakingInfoContainer;
    this.lidoStakingKeyboard = lidoStakingKeyboard;
    this.lidoStakingMewFeeContainer = lidoStakingMewFeeContainer;
    this.lidoStakingMewFeeTitle = lidoStakingMewFeeTitle;
    this.lidoStakingObscure = lidoStakingObscure;
    this.lidoStakingPager = lidoStakingPager;
    this.lidoStakingReviewButton = lidoStakingReviewButton;
    this.lidoStakingTitle = lidoStakingTitle;
    this.lidoStakingToolbar = lidoStakingToolbar;
    this.yearnAmountSwapButtonIcon = yearnAmountSwapButtonIcon;
    this.yearnAmountSwapButtonText = yearnAmountSwapButtonText;
  }

  /**
   * Returns the stored ConstraintLayout directly, so callers need no cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and attachToParent false, so the root stays
   * detached and is built without parent-based layout params.
   */
  @NonNull
  public static FragmentLidoStakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLidoStakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding to parent happens only through addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lido_staking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. A missing view therefore throws while the root can
    // already be a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLidoStakingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every break leaves id set to the view that failed, and the code after the block reports it.
    // Lookups stop at the first absent view: if lido_staking_back and lido_staking_pager are both
    // absent, only lido_staking_back is named.
    missingId: {
      id = R.id.lido_staking_apr_container;
      LinearLayout lidoStakingAprContainer = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingAprContainer == null) {
        break missingId;
      }

      id = R.id.lido_staking_back;
      ImageView lidoStakingBack = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingBack == null) {
        break missingId;
      }

      id = R.id.lido_staking_buy_button;
      MaterialCardView lidoStakingBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingBuyButton == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups. A root that is not a
      // ConstraintLayout fails at this point with ClassCastException, and the ids after it are
      // never checked.
      ConstraintLayout lidoStakingContainer = (ConstraintLayout) rootView;

      id = R.id.lido_staking_current_apr;
      PrettyTextView lidoStakingCurrentApr = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingCurrentApr == null) {
        break missingId;
      }

      id = R.id.lido_staking_estimate;
      // Fetched as a plain View because it is only handed to the nested binding and never stored
      // itself.
      View lidoStakingEstimate = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingEstimate == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. With no catch here, any exception it
      // throws leaves this method before lido_staking_estimate_container is looked up.
      ItemYearnEstimateRewardsBinding binding_lidoStakingEstimate = ItemYearnEstimateRewardsBinding.bind(lidoStakingEstimate);

      id = R.id.lido_staking_estimate_container;
      LinearLayout lidoStakingEstimateContainer = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingEstimateContainer == null) {
        break missingId;
      }

      id = R.id.lido_staking_fee_icon;
      AppCompatImageView lidoStakingFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingFeeIcon == null) {
        break missingId;
      }

      id = R.id.lido_staking_fee_percent;
      PrettyTextView lidoStakingFeePercent = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingFeePercent == null) {
        break missingId;
      }

      id = R.id.lido_staking_guide;
      FrameLayout lidoStakingGuide = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingGuide == null) {
        break missingId;
      }

      id = R.id.lido_staking_info_container;
      ConstraintLayout lidoStakingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingInfoContainer == null) {
        break missingId;
      }

      id = R.id.lido_staking_keyboard;
      KeyboardView lidoStakingKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingKeyboard == null) {
        break missingId;
      }

      id = R.id.lido_staking_mew_fee_container;
      ConstraintLayout lidoStakingMewFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingMewFeeContainer == null) {
        break missingId;
      }

      id = R.id.lido_staking_mew_fee_title;
      PrettyTextView lidoStakingMewFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingMewFeeTitle == null) {
        break missingId;
      }

      id = R.id.lido_staking_obscure;
      View lidoStakingObscure = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingObscure == null) {
        break missingId;
      }

      id = R.id.lido_staking_pager;
      ViewPager2 lidoStakingPager = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingPager == null) {
        break missingId;
      }

      id = R.id.lido_staking_review_button;
      MewButtonView lidoStakingReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingReviewButton == null) {
        break missingId;
      }

      id = R.id.lido_staking_title;
      PrettyTextView lidoStakingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingTitle == null) {
        break missingId;
      }

      id = R.id.lido_staking_toolbar;
      ConstraintLayout lidoStakingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lidoStakingToolbar == null) {
        break missingId;
      }

      id = R.id.yearn_amount_swap_button_icon;
      ImageView yearnAmountSwapButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountSwapButtonIcon == null) {
        break missingId;
      }

      id = R.id.yearn_amount_swap_button_text;
      PrettyTextView yearnAmountSwapButtonText = ViewBindings.findChildViewById(rootView, id);
      if (yearnAmountSwapButtonText == null) {
        break missingId;
      }

      // Reached after all twenty id lookups succeed. The nested binding built above is passed in
      // place of the raw lido_staking_estimate view.
      return new FragmentLidoStakingBinding((ConstraintLayout) rootView, lidoStakingAprContainer,
          lidoStakingBack, lidoStakingBuyButton, lidoStakingContainer, lidoStakingCurrentApr,
          binding_lidoStakingEstimate, lidoStakingEstimateContainer, lidoStakingFeeIcon,
          lidoStakingFeePercent, lidoStakingGuide, lidoStakingInfoContainer, lidoStakingKeyboard,
          lidoStakingMewFeeContainer, lidoStakingMewFeeTitle, lidoStakingObscure, lidoStakingPager,
          lidoStakingReviewButton, lidoStakingTitle, lidoStakingToolbar, yearnAmountSwapButtonIcon,
          yearnAmountSwapButtonText);
    }
    // getResourceName gives the full name of the id held in id, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
