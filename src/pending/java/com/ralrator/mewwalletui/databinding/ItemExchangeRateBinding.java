package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import viewutils.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

/**
 * Holds eleven child views of item_exchange_rate under a FrameLayout root; every public field is
 * non-null after bind.
 */
public final class ItemExchangeRateBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PrettyTextView itemRateBest;

  public final RelativeLayout itemRateContainer;

  public final PrettyTextView itemRateDescription;

  public final ProgressBar itemRateLoading;

  public final PrettyTextView itemRateProvider;

  public final AppCompatImageView itemRateProviderLogo;

  public final TokenAmountView itemRateToken;

  /**
   * Typed as plain View, so the layout may use any view type for this ID.
   */
  public final View itemRateUnavailable;

  public final LinearLayout itemRateWarning;

  public final ImageView itemRateWarningIcon;

  public final PrettyTextView itemRateWarningText;

  public static ItemExchangeRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExchangeRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true throws
    // NullPointerException below.
    View root = inflater.inflate(AppResources.layout.item_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has checked every argument first.
   */
  private ItemExchangeRateBinding(FrameLayout rootView, PrettyTextView itemRateBest,
      RelativeLayout itemRateContainer, PrettyTextView itemRateDescription,
      ProgressBar itemRateLoading, PrettyTextView itemRateProvider,
      AppCompatImageView itemRateProviderLogo, TokenAmountView itemRateToken,
      View itemRateUnavailable, LinearLayout itemRateWarning, ImageView itemRateWarningIcon,
      PrettyTextView itemRateWarningText) {
    this.rootView = rootView;
    this.itemRateBest = itemRateBest;
    this.itemRateContainer = itemRateContainer;
    this.itemRateDescription = itemRateDescription;
    this.itemRateLoading = itemRateLoading;
    this.itemRateProvider = itemRateProvider;
    this.itemRateProviderLogo = itemRateProviderLogo;
    this.itemRateToken = itemRateToken;
    this.itemRateUnavailable = itemRateUnavailable;
    this.itemRateWarning = itemRateWarning;
    this.itemRateWarningIcon = itemRateWarningIcon;
    this.itemRateWarningText = itemRateWarningText;
  }

  public static ItemExchangeRateBinding bind(View rootView) {
    int id;
    // id tracks the latest lookup, so if several views are absent the message names the earliest
    // in this sequence.
    missingId: {
      id = AppResources.ViewIds.item_rate_best;
      PrettyTextView itemRateBest = (PrettyTextView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateBest == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_container;
      RelativeLayout itemRateContainer = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (itemRateContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_description;
      PrettyTextView itemRateDescription = (PrettyTextView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_loading;
      ProgressBar itemRateLoading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (itemRateLoading == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_provider;
      PrettyTextView itemRateProvider = (PrettyTextView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateProvider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_provider_logo;
      AppCompatImageView itemRateProviderLogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateProviderLogo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_token;
      TokenAmountView itemRateToken = (TokenAmountView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateToken == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_unavailable;
      // No cast here, so only absence can fail this step.
      View itemRateUnavailable = ViewFinder.findChildViewById(id, rootView);
      if (itemRateUnavailable == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_warning;
      LinearLayout itemRateWarning = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (itemRateWarning == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_warning_icon;
      ImageView itemRateWarningIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateWarningIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.item_rate_warning_text;
      PrettyTextView itemRateWarningText = (PrettyTextView) ViewFinder.findChildViewById(id, rootView);
      if (itemRateWarningText == null) {
        break missingId;
      }

      // The root is cast only after all lookups; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemExchangeRateBinding((FrameLayout) rootView, itemRateBest, itemRateContainer,
          itemRateDescription, itemRateLoading, itemRateProvider, itemRateProviderLogo,
          itemRateToken, itemRateUnavailable, itemRateWarning, itemRateWarningIcon,
          itemRateWarningText);
    }
    // Reached only through break, with id still naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
