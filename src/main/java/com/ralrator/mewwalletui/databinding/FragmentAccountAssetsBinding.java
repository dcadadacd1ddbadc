/*
 * Binds the account-assets layout, rooted at a LinearLayout, to thirteen typed children. These
 * include a LottieAnimationView, an EditText with a clear ImageView, a ProgressBar, a
 * SwipeRefreshLayout, a RecyclerView, and custom SolanaAccountTabs and AccountStocksBanner views.
 * Both inflate overloads inflate R.layout.fragment_account_assets and hand the root to bind, which
 * also serves roots inflated elsewhere. bind either fills every field or throws, so code holding
 * an instance can use any field without null checks.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.solana.view.SolanaAccountTabs;
import com.ralrator.mewwalletui.feature.stocks.AccountStocksBanner;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor. The class keeps no other state.
 */
public final class FragmentAccountAssetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView accountAssetsAstronaut;

  @NonNull
  public final PrettyTextView accountAssetsAstronautBubble;

  @NonNull
  public final ConstraintLayout accountAssetsAstronautContainer;

  @NonNull
  public final EditText accountAssetsEditText;

  @NonNull
  public final PrettyTextView accountAssetsEmpty;

  @NonNull
  public final ProgressBar accountAssetsLoading;

  @NonNull
  public final SwipeRefreshLayout accountAssetsRefresh;

  @NonNull
  public final ImageView accountAssetsSearchClear;

  @NonNull
  public final LinearLayout accountAssetsSearchContainer;

  /**
   * Typed as a plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View accountAssetsSearchSeparator;

  @NonNull
  public final SolanaAccountTabs accountAssetsSolanaTabs;

  @NonNull
  public final RecyclerView accountAssetsTokens;

  @NonNull
  public final AccountStocksBanner bannerMagician;

  private FragmentAccountAssetsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView accountAssetsAstronaut,
      @NonNull PrettyTextView accountAssetsAstronautBubble,
      @NonNull ConstraintLayout accountAssetsAstronautContainer,
      @NonNull EditText accountAssetsEditText, @NonNull PrettyTextView accountAssetsEmpty,
      @NonNull ProgressBar accountAssetsLoading,
      @NonNull SwipeRefreshLayout accountAssetsRefresh,
      @NonNull ImageView accountAssetsSearchClear,
      @NonNull LinearLayout accountAssetsSearchContainer,
      @NonNull View accountAssetsSearchSeparator,
      @NonNull SolanaAccountTabs accountAssetsSolanaTabs,
      @NonNull RecyclerView accountAssetsTokens, @NonNull AccountStocksBanner bannerMagician) {
    this.rootView = rootView;
    this.accountAssetsAstronaut = accountAssetsAstronaut;
    this.accountAssetsAstronautBubble = accountAssetsAstronautBubble;
    this.accountAssetsAstronautContainer = accountAssetsAstronautContainer;
    this.accountAssetsEditText = accountAssetsEditText;
    this.accountAssetsEmpty = accountAssetsEmpty;
    this.accountAssetsLoading = accountAssetsLoading;
    this.accountAssetsRefresh = accountAssetsRefresh;
    this.accountAssetsSearchClear = accountAssetsSearchClear;
    this.accountAssetsSearchContainer = accountAssetsSearchContainer;
    this.accountAssetsSearchSeparator = accountAssetsSearchSeparator;
    this.accountAssetsSolanaTabs = accountAssetsSolanaTabs;
    this.accountAssetsTokens = accountAssetsTokens;
    this.bannerMagician = bannerMagician;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false, so the root
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A given parent only provides the root's layout
    // params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_account_assets, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is reached whether or not the root was attached, so both paths produce the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAssetsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that view.
    // For example, if both the edit text and the token list are missing, the edit text is checked
    // fourth and is the one reported. The list is then never looked up.
    missingId: {
      id = R.id.account_assets_astronaut;
      LottieAnimationView accountAssetsAstronaut = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsAstronaut == null) {
        break missingId;
      }

      id = R.id.account_assets_astronaut_bubble;
      PrettyTextView accountAssetsAstronautBubble = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsAstronautBubble == null) {
        break missingId;
      }

      id = R.id.account_assets_astronaut_container;
      ConstraintLayout accountAssetsAstronautContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsAstronautContainer == null) {
        break missingId;
      }

      id = R.id.account_assets_edit_text;
      EditText accountAssetsEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsEditText == null) {
        break missingId;
      }

      id = R.id.account_assets_empty;
      PrettyTextView accountAssetsEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsEmpty == null) {
        break missingId;
      }

      id = R.id.account_assets_loading;
      ProgressBar accountAssetsLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsLoading == null) {
        break missingId;
      }

      id = R.id.account_assets_refresh;
      SwipeRefreshLayout accountAssetsRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsRefresh == null) {
        break missingId;
      }

      id = R.id.account_assets_search_clear;
      ImageView accountAssetsSearchClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSearchClear == null) {
        break missingId;
      }

      id = R.id.account_assets_search_container;
      LinearLayout accountAssetsSearchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSearchContainer == null) {
        break missingId;
      }

      id = R.id.account_assets_search_separator;
      // No cast here, so this lookup can fail only by the view being absent.
      View accountAssetsSearchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSearchSeparator == null) {
        break missingId;
      }

      id = R.id.account_assets_solana_tabs;
      SolanaAccountTabs accountAssetsSolanaTabs = (SolanaAccountTabs) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSolanaTabs == null) {
        break missingId;
      }

      id = R.id.account_assets_tokens;
      RecyclerView accountAssetsTokens = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsTokens == null) {
        break missingId;
      }

      id = R.id.banner_magician;
      // The banner is checked last, so reaching the constructor means all thirteen lookups
      // returned non-null.
      AccountStocksBanner bannerMagician = (AccountStocksBanner) ViewBindings.findChildViewById(rootView, id);
      if (bannerMagician == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // therefore throws ClassCastException after all lookups succeed.
      return new FragmentAccountAssetsBinding((LinearLayout) rootView, accountAssetsAstronaut,
          accountAssetsAstronautBubble, accountAssetsAstronautContainer, accountAssetsEditText,
          accountAssetsEmpty, accountAssetsLoading, accountAssetsRefresh, accountAssetsSearchClear,
          accountAssetsSearchContainer, accountAssetsSearchSeparator, accountAssetsSolanaTabs,
          accountAssetsTokens, bannerMagician);
    }
    // This runs only after a break, because the successful path returns from inside the labeled
    // block. getResourceName turns the numeric id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception with the resource name appended. No partly filled
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
