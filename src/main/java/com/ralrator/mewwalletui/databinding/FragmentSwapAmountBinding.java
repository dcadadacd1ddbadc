/*
 * Binds the views of the swap amount screen layout to typed final fields, so screen code can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root to bind directly. bind looks up
 * each required child by its resource ID in a fixed order. The private constructor only stores the
 * results, so every field of a returned instance is non-null. A missing child stops the whole bind
 * with an exception naming the first ID that was not found.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.SelectAccountView;
import com.ralrator.mewwalletui.feature.exchange.view.SelectTokenView;
import com.ralrator.mewwalletui.feature.exchange.view.SwapChainSpinner;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated layout. All fields are final and set once in the constructor, so
 * a binding stays tied to the view tree it was built from, and a fresh tree needs a new inflate or
 * bind call.
 */
public final class FragmentSwapAmountBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. It is the same object as swapContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectAccountView swapAmountAccount;

  @NonNull
  public final SelectTokenView swapAmountAsset;

  @NonNull
  public final AppCompatEditText swapAmountAssetAmount;

  @NonNull
  public final PrettyTextView swapAmountAssetAmountFiat;

  @NonNull
  public final PrettyTextView swapAmountAssetBalance;

  @NonNull
  public final MaterialCardView swapAmountAssetBuy;

  @NonNull
  public final ConstraintLayout swapAmountAssetContainer;

  @NonNull
  public final PrettyTextView swapAmountAssetNotEnough;

  @NonNull
  public final ImageView swapAmountBack;

  @NonNull
  public final SwapChainSpinner swapAmountChain;

  @NonNull
  public final LinearLayout swapAmountChainContainer;

  @NonNull
  public final LinearLayout swapAmountContent;

  @NonNull
  public final ProgressBar swapAmountLoadRate;

  @NonNull
  public final PrettyTextView swapAmountNotAvailable;

  @NonNull
  public final MaterialCardView swapAmountRoll;

  @NonNull
  public final NestedScrollView swapAmountScroll;

  @NonNull
  public final PrettyTextView swapAmountTitle;

  @NonNull
  public final SelectTokenView swapAmountToken;

  @NonNull
  public final AppCompatEditText swapAmountTokenAmount;

  @NonNull
  public final PrettyTextView swapAmountTokenAmountFiat;

  @NonNull
  public final ImageView swapAmountTokenAmountFiatInfo;

  @NonNull
  public final PrettyTextView swapAmountTokenBalance;

  @NonNull
  public final SwapChainSpinner swapAmountTokenChain;

  @NonNull
  public final LinearLayout swapAmountTokenChainContainer;

  @NonNull
  public final ConstraintLayout swapAmountTokenContainer;

  @NonNull
  public final RecyclerView swapAmountTokenList;

  @NonNull
  public final ConstraintLayout swapAmountToolbar;

  @NonNull
  public final LinearLayout swapAmountTopContainer;

  /**
   * Not found by ID like the other fields: bind casts the root view itself into this field, so it
   * and rootView refer to one object.
   */
  @NonNull
  public final ConstraintLayout swapContainer;

  @NonNull
  public final KeyboardView swapKeyboard;

  @NonNull
  public final LinearLayout swapKeyboardContainer;

  /**
   * Declared as plain View, so bind needs no cast for it and any view class in the layout with
   * this ID satisfies it.
   */
  @NonNull
  public final View swapObscure;

  @NonNull
  public final MewButtonView swapPreviewButton;

  @NonNull
  public final ComposeView swapTradeHoldBanner;

  /**
   * Only bind calls this constructor. It does no checks of its own and relies on bind to have
   * rejected missing views first.
   */
  private FragmentSwapAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectAccountView swapAmountAccount, @NonNull SelectTokenView swapAmountAsset,
      @NonNull AppCompatEditText swapAmountAssetAmount,
      @NonNull PrettyTextView swapAmountAssetAmountFiat,
      @NonNull PrettyTextView swapAmountAssetBalance, @NonNull MaterialCardView swapAmountAssetBuy,
      @NonNull ConstraintLayout swapAmountAssetContainer,
      @NonNull PrettyTextView swapAmountAssetNotEnough, @NonNull ImageView swapAmountBack,
      @NonNull SwapChainSpinner swapAmountChain, @NonNull LinearLayout swapAmountChainContainer,
      @NonNull LinearLayout swapAmountContent, @NonNull ProgressBar swapAmountLoadRate,
      @NonNull PrettyTextView swapAmountNotAvailable, @NonNull MaterialCardView swapAmountRoll,
      @NonNull NestedScrollView swapAmountScroll, @NonNull PrettyTextView swapAmountTitle,
      @NonNull SelectTokenView swapAmountToken, @NonNull AppCompatEditText swapAmountTokenAmount,
      @NonNull PrettyTextView swapAmountTokenAmountFiat,
      @NonNull ImageView swapAmountTokenAmountFiatInfo,
      @NonNull PrettyTextView swapAmountTokenBalance, @NonNull SwapChainSpinner swapAmountTokenChain,
      @NonNull LinearLayout swapAmountTokenChainContainer,
      @NonNull ConstraintLayout swapAmountTokenContainer,
      @NonNull RecyclerView swapAmountTokenList, @NonNull ConstraintLayout swapAmountToolbar,
      @NonNull LinearLayout swapAmountTopContainer, @NonNull ConstraintLayout swapContainer,
      @NonNull KeyboardView swapKeyboard, @NonNull LinearLayout swapKeyboardContainer,
      @NonNull View swapObscure, @NonNull MewButtonView swapPreviewButton,
      @NonNull ComposeView swapTradeHoldBanner) {
    // The argument order in bind's final call must match this parameter list. Many parameters
    // share a type, such as the several PrettyTextView ones, so a swapped pair would still compile
    // and silently bind the wrong view to a field.
    this.rootView = rootView;
    this.swapAmountAccount = swapAmountAccount;
    this.swapAmountAsset = swapAmountAsset;
    this.swapAmountAssetAmount = swapAmountAssetAmount;
    this.swapAmountAssetAmountFiat = swapAmountAssetAmountFiat;
    this.swapAmountAssetBalance = swapAmountAssetBalance;
    this.swapAmountAssetBuy = swapAmountAssetBuy;
    this.swapAmountAssetContainer = swapAmountAssetContainer;
    this.swapAmountAssetNotEnough = swapAmountAssetNotEnough;
    this.swapAmountBack = swapAmountBack;
    this.swapAmountChain = swapAmountChain;
    this.swapAmountChainContainer = swapAmountChainContainer;
    this.swapAmountContent = swapAmountContent;
    this.swapAmountLoadRate = swapAmountLoadRate;
    this.swapAmountNotAvailable = swapAmountNotAvailable;
    this.swapAmountRoll = swapAmountRoll;
    this.swapAmountScroll = swapAmountScroll;
    this.swapAmountTitle = swapAmountTitle;
    this.swapAmountToken = swapAmountToken;
    this.swapAmountTokenAmount = swapAmountTokenAmount;
    this.swapAmountTokenAmountFiat = swapAmountTokenAmountFiat;
    this.swapAmountTokenAmountFiatInfo = swapAmountTokenAmountFiatInfo;
    this.swapAmountTokenBalance = swapAmountTokenBalance;
    this.swapAmountTokenChain = swapAmountTokenChain;
    this.swapAmountTokenChainContainer = swapAmountTokenChainContainer;
    this.swapAmountTokenContainer = swapAmountTokenContainer;
    this.swapAmountTokenList = swapAmountTokenList;
    this.swapAmountToolbar = swapAmountToolbar;
    this.swapAmountTopContainer = swapAmountTopContainer;
    this.swapContainer = swapContainer;
    this.swapKeyboard = swapKeyboard;
    this.swapKeyboardContainer = swapKeyboardContainer;
    this.swapObscure = swapObscure;
    this.swapPreviewButton = swapPreviewButton;
    this.swapTradeHoldBanner = swapTradeHoldBanner;
  }

  /**
   * Returns the view that was handed to bind, typed as ConstraintLayout rather than View. This
   * narrows the ViewBinding return type for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater creates no layout
   * params for the root from the layout's attributes.
   */
  @NonNull
  public static FragmentSwapAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the inflated root. The parent is used only
    // to give the root matching layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_swap_amount, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // null with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so a layout that lacks any required view also makes both inflate
    // overloads throw.
    return bind(root);
  }

  @NonNull
  public static FragmentSwapAmountBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last assigned value survives a break
    // and can be reported after the block.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that ID. For example, if swap_amount_account is found but swap_amount_asset
    // is absent, the error names swap_amount_asset. Because the order is fixed, only the first
    // missing view is ever reported.
    missingId: {
      id = R.id.swap_amount_account;
      // findChildViewById searches the root's descendants, not the root itself. The cast runs
      // before the null check, so a view with this ID but a different class throws
      // ClassCastException instead of the missing-view error.
      SelectAccountView swapAmountAccount = (SelectAccountView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAccount == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset;
      SelectTokenView swapAmountAsset = (SelectTokenView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAsset == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset_amount;
      AppCompatEditText swapAmountAssetAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAssetAmount == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset_amount_fiat;
      PrettyTextView swapAmountAssetAmountFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAssetAmountFiat == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset_balance;
      PrettyTextView swapAmountAssetBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAssetBalance == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset_buy;
      MaterialCardView swapAmountAssetBuy = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAssetBuy == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset_container;
      ConstraintLayout swapAmountAssetContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAssetContainer == null) {
        break missingId;
      }

      id = R.id.swap_amount_asset_not_enough;
      PrettyTextView swapAmountAssetNotEnough = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountAssetNotEnough == null) {
        break missingId;
      }

      id = R.id.swap_amount_back;
      ImageView swapAmountBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountBack == null) {
        break missingId;
      }

      id = R.id.swap_amount_chain;
      SwapChainSpinner swapAmountChain = (SwapChainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountChain == null) {
        break missingId;
      }

      id = R.id.swap_amount_chain_container;
      LinearLayout swapAmountChainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountChainContainer == null) {
        break missingId;
      }

      id = R.id.swap_amount_content;
      LinearLayout swapAmountContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountContent == null) {
        break missingId;
      }

      id = R.id.swap_amount_load_rate;
      ProgressBar swapAmountLoadRate = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountLoadRate == null) {
        break missingId;
      }

      id = R.id.swap_amount_not_available;
      PrettyTextView swapAmountNotAvailable = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountNotAvailable == null) {
        break missingId;
      }

      id = R.id.swap_amount_roll;
      MaterialCardView swapAmountRoll = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountRoll == null) {
        break missingId;
      }

      id = R.id.swap_amount_scroll;
      NestedScrollView swapAmountScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountScroll == null) {
        break missingId;
      }

      id = R.id.swap_amount_title;
      PrettyTextView swapAmountTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTitle == null) {
        break missingId;
      }

      id = R.id.swap_amount_token;
      SelectTokenView swapAmountToken = (SelectTokenView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountToken == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_amount;
      AppCompatEditText swapAmountTokenAmount = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenAmount == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_amount_fiat;
      PrettyTextView swapAmountTokenAmountFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenAmountFiat == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_amount_fiat_info;
      ImageView swapAmountTokenAmountFiatInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenAmountFiatInfo == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_balance;
      PrettyTextView swapAmountTokenBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenBalance == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_chain;
      SwapChainSpinner swapAmountTokenChain = (SwapChainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenChain == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_chain_container;
      LinearLayout swapAmountTokenChainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenChainContainer == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_container;
      ConstraintLayout swapAmountTokenContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenContainer == null) {
        break missingId;
      }

      id = R.id.swap_amount_token_list;
      RecyclerView swapAmountTokenList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTokenList == null) {
        break missingId;
      }

      id = R.id.swap_amount_toolbar;
      ConstraintLayout swapAmountToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountToolbar == null) {
        break missingId;
      }

      id = R.id.swap_amount_top_container;
      LinearLayout swapAmountTopContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAmountTopContainer == null) {
        break missingId;
      }

      // The root layout itself is the swap container.
      ConstraintLayout swapContainer = (ConstraintLayout) rootView;

      id = R.id.swap_keyboard;
      KeyboardView swapKeyboard = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (swapKeyboard == null) {
        break missingId;
      }

      id = R.id.swap_keyboard_container;
      LinearLayout swapKeyboardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.swap_obscure;
      // The only lookup without a cast, matching the plain View type of its field.
      View swapObscure = ViewBindings.findChildViewById(rootView, id);
      if (swapObscure == null) {
        break missingId;
      }

      id = R.id.swap_preview_button;
      MewButtonView swapPreviewButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (swapPreviewButton == null) {
        break missingId;
      }

      id = R.id.swap_trade_hold_banner;
      ComposeView swapTradeHoldBanner = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (swapTradeHoldBanner == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast to
      // ConstraintLayout again here for rootView, so a root of any other class fails with
      // ClassCastException.
      return new FragmentSwapAmountBinding((ConstraintLayout) rootView, swapAmountAccount,
          swapAmountAsset, swapAmountAssetAmount, swapAmountAssetAmountFiat,
          swapAmountAssetBalance, swapAmountAssetBuy, swapAmountAssetContainer,
          swapAmountAssetNotEnough, swapAmountBack, swapAmountChain, swapAmountChainContainer,
          swapAmountContent, swapAmountLoadRate, swapAmountNotAvailable, swapAmountRoll,
          swapAmountScroll, swapAmountTitle, swapAmountToken, swapAmountTokenAmount,
          swapAmountTokenAmountFiat, swapAmountTokenAmountFiatInfo, swapAmountTokenBalance,
          swapAmountTokenChain, swapAmountTokenChainContainer, swapAmountTokenContainer,
          swapAmountTokenList, swapAmountToolbar, swapAmountTopContainer, swapContainer,
          swapKeyboard, swapKeyboardContainer, swapObscure, swapPreviewButton, swapTradeHoldBanner);
    }
    // Runs only after a break. getResourceName turns the numeric ID left in id into its full
    // resource name, in the package:id/name form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads are not forced
    // to handle it, and a layout missing a view fails at runtime here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
