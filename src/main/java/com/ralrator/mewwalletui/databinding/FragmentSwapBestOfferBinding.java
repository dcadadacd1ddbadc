/*
 * Gathers the thirty-three named views of the swap best-offer layout into typed, non-null fields,
 * with a FrameLayout as the root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind also accepts a view that is already
 * inflated. bind resolves the ids one by one in a fixed order and stops at the first one that is
 * absent, then throws a NullPointerException whose message carries that id's resource name. Only
 * when every lookup succeeds does it call the private constructor, which does nothing but store
 * the references. No field is reassigned after construction, so every reference points at the view
 * found at bind time.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.exchange.view.BestOfferDepositChainView;
import com.ralrator.mewwalletui.feature.exchange.view.BestOfferDepositView;
import com.ralrator.mewwalletui.feature.exchange.view.BestOfferProviderView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.exchange.view.NotEnoughToSwapView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class FragmentSwapBestOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bestOfferAboutFees;

  @NonNull
  public final TokenAmountView bestOfferAsset;

  @NonNull
  public final MewButtonView bestOfferButton;

  @NonNull
  public final ImageView bestOfferClose;

  @NonNull
  public final MaterialCardView bestOfferContainer;

  @NonNull
  public final BestOfferDepositView bestOfferDeposit;

  @NonNull
  public final PrettyTextView bestOfferError;

  @NonNull
  public final FeeView bestOfferFee;

  /**
   * Shares its class with bestOfferNotEnough; only the ids best_offer_fee_not_enough and
   * best_offer_not_enough tell the two apart, so swapping those ids in the layout swaps the views
   * silently, without any error.
   */
  @NonNull
  public final NotEnoughToSwapView bestOfferFeeNotEnough;

  @NonNull
  public final PrettyTextView bestOfferImpact;

  @NonNull
  public final MaterialCardView bestOfferImpactWarning;

  @NonNull
  public final ImageView bestOfferImpactWarningIcon;

  @NonNull
  public final PrettyTextView bestOfferImpactWarningText;

  @NonNull
  public final PrettyTextView bestOfferMewFee;

  @NonNull
  public final PrettyTextView bestOfferMinimum;

  @NonNull
  public final BestOfferDepositChainView bestOfferNetwork;

  @NonNull
  public final NotEnoughToSwapView bestOfferNotEnough;

  @NonNull
  public final FrameLayout bestOfferOther;

  @NonNull
  public final PrettyTextView bestOfferOtherText;

  @NonNull
  public final BestOfferProviderView bestOfferProvider;

  @NonNull
  public final PrettyTextView bestOfferRate;

  @NonNull
  public final ScrollView bestOfferScroll;

  @NonNull
  public final PrettyTextView bestOfferSlippage;

  @NonNull
  public final PrettyTextView bestOfferTitle;

  @NonNull
  public final PrettyTextView bestOfferTokenAmount;

  @NonNull
  public final FlexboxLayout bestOfferTokenAmountContainer;

  @NonNull
  public final PrettyTextView bestOfferTokenFiat;

  @NonNull
  public final ImageView bestOfferTokenFiatInfo;

  @NonNull
  public final TokenLogoView bestOfferTokenImage;

  @NonNull
  public final PrettyTextView bestOfferTokenSymbol;

  @NonNull
  public final ConstraintLayout bestOfferToolbar;

  /**
   * Declared as a plain View, so any view class under best_offer_toolbar_shadow is accepted
   * without a cast.
   */
  @NonNull
  public final View bestOfferToolbarShadow;

  /**
   * A ComposeView that hosts Compose content inside this view-based layout; the binding only finds
   * it, and nothing here sets its content.
   */
  @NonNull
  public final ComposeView bestOfferTradeHoldBanner;

  /**
   * Private, so only bind builds instances. Many parameters share a type (most are
   * PrettyTextView), so a call with two same-typed arguments out of order would still compile but
   * fill the wrong fields; the call in bind must follow this exact order.
   */
  private FragmentSwapBestOfferBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bestOfferAboutFees, @NonNull TokenAmountView bestOfferAsset,
      @NonNull MewButtonView bestOfferButton, @NonNull ImageView bestOfferClose,
      @NonNull MaterialCardView bestOfferContainer, @NonNull BestOfferDepositView bestOfferDeposit,
      @NonNull PrettyTextView bestOfferError, @NonNull FeeView bestOfferFee,
      @NonNull NotEnoughToSwapView bestOfferFeeNotEnough, @NonNull PrettyTextView bestOfferImpact,
      @NonNull MaterialCardView bestOfferImpactWarning, @NonNull ImageView bestOfferImpactWarningIcon,
      @NonNull PrettyTextView bestOfferImpactWarningText, @NonNull PrettyTextView bestOfferMewFee,
      @NonNull PrettyTextView bestOfferMinimum, @NonNull BestOfferDepositChainView bestOfferNetwork,
      @NonNull NotEnoughToSwapView bestOfferNotEnough, @NonNull FrameLayout bestOfferOther,
      @NonNull PrettyTextView bestOfferOtherText, @NonNull BestOfferProviderView bestOfferProvider,
      @NonNull PrettyTextView bestOfferRate, @NonNull ScrollView bestOfferScroll,
      @NonNull PrettyTextView bestOfferSlippage, @NonNull PrettyTextView bestOfferTitle,
      @NonNull PrettyTextView bestOfferTokenAmount,
      @NonNull FlexboxLayout bestOfferTokenAmountContainer, @NonNull PrettyTextView bestOfferTokenFiat,
      @NonNull ImageView bestOfferTokenFiatInfo, @NonNull TokenLogoView bestOfferTokenImage,
      @NonNull PrettyTextView bestOfferTokenSymbol, @NonNull ConstraintLayout bestOfferToolbar,
      @NonNull View bestOfferToolbarShadow, @NonNull ComposeView bestOfferTradeHoldBanner) {
    // Plain reference copies: no view is read or changed, and the constructor cannot fail once
    // bind has passed its checks.
    this.rootView = rootView;
    this.bestOfferAboutFees = bestOfferAboutFees;
    this.bestOfferAsset = bestOfferAsset;
    this.bestOfferButton = bestOfferButton;
    this.bestOfferClose = bestOfferClose;
    this.bestOfferContainer = bestOfferContainer;
    this.bestOfferDeposit = bestOfferDeposit;
    this.bestOfferError = bestOfferError;
    this.bestOfferFee = bestOfferFee;
    this.bestOfferFeeNotEnough = bestOfferFeeNotEnough;
    this.bestOfferImpact = bestOfferImpact;
    this.bestOfferImpactWarning = bestOfferImpactWarning;
    this.bestOfferImpactWarningIcon = bestOfferImpactWarningIcon;
    this.bestOfferImpactWarningText = bestOfferImpactWarningText;
    this.bestOfferMewFee = bestOfferMewFee;
    this.bestOfferMinimum = bestOfferMinimum;
    this.bestOfferNetwork = bestOfferNetwork;
    this.bestOfferNotEnough = bestOfferNotEnough;
    this.bestOfferOther = bestOfferOther;
    this.bestOfferOtherText = bestOfferOtherText;
    this.bestOfferProvider = bestOfferProvider;
    this.bestOfferRate = bestOfferRate;
    this.bestOfferScroll = bestOfferScroll;
    this.bestOfferSlippage = bestOfferSlippage;
    this.bestOfferTitle = bestOfferTitle;
    this.bestOfferTokenAmount = bestOfferTokenAmount;
    this.bestOfferTokenAmountContainer = bestOfferTokenAmountContainer;
    this.bestOfferTokenFiat = bestOfferTokenFiat;
    this.bestOfferTokenFiatInfo = bestOfferTokenFiatInfo;
    this.bestOfferTokenImage = bestOfferTokenImage;
    this.bestOfferTokenSymbol = bestOfferTokenSymbol;
    this.bestOfferToolbar = bestOfferToolbar;
    this.bestOfferToolbarShadow = bestOfferToolbarShadow;
    this.bestOfferTradeHoldBanner = bestOfferTradeHoldBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapBestOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes give it no layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapBestOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through to the inflater. The parent, when present, only
    // supplies layout params, and the explicit addView below does the attaching, so bind always
    // receives the detached root.
    View root = inflater.inflate(R.layout.fragment_swap_best_offer, parent, false);
    // true with a null parent throws a NullPointerException here, and no binding is created.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapBestOfferBinding bind(@NonNull View rootView) {
    int id;
    // Single exit for all lookup failures: id is set before every search, so after a break it
    // still holds the id that came back null, which the code after the block turns into the error
    // message.
    missingId: {
      id = R.id.best_offer_about_fees;
      // A view found under this id with another class throws ClassCastException instead of the
      // missing-id exception; the same holds for every cast lookup below.
      FrameLayout bestOfferAboutFees = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferAboutFees == null) {
        break missingId;
      }

      id = R.id.best_offer_asset;
      TokenAmountView bestOfferAsset = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferAsset == null) {
        break missingId;
      }

      id = R.id.best_offer_button;
      MewButtonView bestOfferButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferButton == null) {
        break missingId;
      }

      id = R.id.best_offer_close;
      ImageView bestOfferClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferClose == null) {
        break missingId;
      }

      id = R.id.best_offer_container;
      MaterialCardView bestOfferContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferContainer == null) {
        break missingId;
      }

      id = R.id.best_offer_deposit;
      BestOfferDepositView bestOfferDeposit = (BestOfferDepositView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferDeposit == null) {
        break missingId;
      }

      id = R.id.best_offer_error;
      PrettyTextView bestOfferError = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferError == null) {
        break missingId;
      }

      id = R.id.best_offer_fee;
      FeeView bestOfferFee = (FeeView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferFee == null) {
        break missingId;
      }

      // Lookups run in the order written, so the first absent id decides the message. For example,
      // if both best_offer_fee_not_enough and best_offer_rate are missing, the break happens here
      // and the error names only best_offer_fee_not_enough.
      id = R.id.best_offer_fee_not_enough;
      NotEnoughToSwapView bestOfferFeeNotEnough = (NotEnoughToSwapView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferFeeNotEnough == null) {
        break missingId;
      }

      id = R.id.best_offer_impact;
      PrettyTextView bestOfferImpact = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferImpact == null) {
        break missingId;
      }

      id = R.id.best_offer_impact_warning;
      MaterialCardView bestOfferImpactWarning = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferImpactWarning == null) {
        break missingId;
      }

      id = R.id.best_offer_impact_warning_icon;
      ImageView bestOfferImpactWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferImpactWarningIcon == null) {
        break missingId;
      }

      id = R.id.best_offer_impact_warning_text;
      PrettyTextView bestOfferImpactWarningText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferImpactWarningText == null) {
        break missingId;
      }

      id = R.id.best_offer_mew_fee;
      PrettyTextView bestOfferMewFee = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferMewFee == null) {
        break missingId;
      }

      id = R.id.best_offer_minimum;
      PrettyTextView bestOfferMinimum = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferMinimum == null) {
        break missingId;
      }

      id = R.id.best_offer_network;
      BestOfferDepositChainView bestOfferNetwork = (BestOfferDepositChainView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferNetwork == null) {
        break missingId;
      }

      id = R.id.best_offer_not_enough;
      NotEnoughToSwapView bestOfferNotEnough = (NotEnoughToSwapView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferNotEnough == null) {
        break missingId;
      }

      id = R.id.best_offer_other;
      FrameLayout bestOfferOther = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferOther == null) {
        break missingId;
      }

      id = R.id.best_offer_other_text;
      PrettyTextView bestOfferOtherText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferOtherText == null) {
        break missingId;
      }

      id = R.id.best_offer_provider;
      BestOfferProviderView bestOfferProvider = (BestOfferProviderView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferProvider == null) {
        break missingId;
      }

      id = R.id.best_offer_rate;
      PrettyTextView bestOfferRate = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferRate == null) {
        break missingId;
      }

      id = R.id.best_offer_scroll;
      ScrollView bestOfferScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferScroll == null) {
        break missingId;
      }

      id = R.id.best_offer_slippage;
      PrettyTextView bestOfferSlippage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferSlippage == null) {
        break missingId;
      }

      id = R.id.best_offer_title;
      PrettyTextView bestOfferTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTitle == null) {
        break missingId;
      }

      id = R.id.best_offer_token_amount;
      PrettyTextView bestOfferTokenAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTokenAmount == null) {
        break missingId;
      }

      id = R.id.best_offer_token_amount_container;
      FlexboxLayout bestOfferTokenAmountContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTokenAmountContainer == null) {
        break missingId;
      }

      id = R.id.best_offer_token_fiat;
      PrettyTextView bestOfferTokenFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTokenFiat == null) {
        break missingId;
      }

      id = R.id.best_offer_token_fiat_info;
      ImageView bestOfferTokenFiatInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTokenFiatInfo == null) {
        break missingId;
      }

      id = R.id.best_offer_token_image;
      TokenLogoView bestOfferTokenImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTokenImage == null) {
        break missingId;
      }

      id = R.id.best_offer_token_symbol;
      PrettyTextView bestOfferTokenSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTokenSymbol == null) {
        break missingId;
      }

      id = R.id.best_offer_toolbar;
      ConstraintLayout bestOfferToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferToolbar == null) {
        break missingId;
      }

      id = R.id.best_offer_toolbar_shadow;
      // No cast, matching the View field; only a missing id can fail this step.
      View bestOfferToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (bestOfferToolbarShadow == null) {
        break missingId;
      }

      id = R.id.best_offer_trade_hold_banner;
      // The last lookup; reaching it means the thirty-two views before it were all found.
      ComposeView bestOfferTradeHoldBanner = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (bestOfferTradeHoldBanner == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // FrameLayout throws ClassCastException here and not a missing-id error. The argument order
      // must match the constructor's parameters one for one.
      return new FragmentSwapBestOfferBinding((FrameLayout) rootView, bestOfferAboutFees,
          bestOfferAsset, bestOfferButton, bestOfferClose, bestOfferContainer, bestOfferDeposit,
          bestOfferError, bestOfferFee, bestOfferFeeNotEnough, bestOfferImpact, bestOfferImpactWarning,
          bestOfferImpactWarningIcon, bestOfferImpactWarningText, bestOfferMewFee, bestOfferMinimum,
          bestOfferNetwork, bestOfferNotEnough, bestOfferOther, bestOfferOtherText, bestOfferProvider,
          bestOfferRate, bestOfferScroll, bestOfferSlippage, bestOfferTitle, bestOfferTokenAmount,
          bestOfferTokenAmountContainer, bestOfferTokenFiat, bestOfferTokenFiatInfo,
          bestOfferTokenImage, bestOfferTokenSymbol, bestOfferToolbar, bestOfferToolbarShadow,
          bestOfferTradeHoldBanner);
    }
    // Reached only through a break. getResourceName gives the full resource name of the absent
    // view, such as one ending in id/best_offer_trade_hold_banner, and the exception is a
    // NullPointerException so that callers see a null-view failure with a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
