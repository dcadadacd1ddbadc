/*
 * Gives typed references to the views of the item_exchange_rate layout, one exchange rate row with
 * a provider, token amount, loading and warning views. The inflate overloads pass the built tree
 * to bind. bind looks up eleven children in a fixed order and stops at the first one that is
 * missing. The binding is built through the private constructor only when all are present, and the
 * FrameLayout root is exposed by getRoot.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class ItemExchangeRateBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout.
   */
  private final FrameLayout rootView;

  public final PrettyTextView itemRateBest;

  /**
   * A child found by ID inside the root, so it is a different object from the FrameLayout that
   * getRoot returns.
   */
  public final RelativeLayout itemRateContainer;

  public final PrettyTextView itemRateDescription;

  public final ProgressBar itemRateLoading;

  public final PrettyTextView itemRateProvider;

  public final AppCompatImageView itemRateProviderLogo;

  public final TokenAmountView itemRateToken;

  /**
   * Typed only as View, so bind does no cast and any view class with this ID is accepted.
   */
  public final View itemRateUnavailable;

  public final LinearLayout itemRateWarning;

  public final ImageView itemRateWarningIcon;

  public final PrettyTextView itemRateWarningText;

  public static ItemExchangeRateBinding inflate(LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static ItemExchangeRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_rate, parent, false);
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
   * Private so that a binding exists only after bind has found every view.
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
    // id is set before each search, so when a lookup returns null the break leaves id on that
    // view. Example: if item_rate_best is present but item_rate_container is absent, the message
    // names item_rate_container and the other nine lookups are skipped.
    missingId: {
      id = R.id.item_rate_best;
      // A view with this ID but another class throws ClassCastException here, before the null
      // check.
      PrettyTextView itemRateBest = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateBest == null) {
        break missingId;
      }

      id = R.id.item_rate_container;
      RelativeLayout itemRateContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemRateContainer == null) {
        break missingId;
      }

      id = R.id.item_rate_description;
      PrettyTextView itemRateDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateDescription == null) {
        break missingId;
      }

      id = R.id.item_rate_loading;
      ProgressBar itemRateLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemRateLoading == null) {
        break missingId;
      }

      id = R.id.item_rate_provider;
      PrettyTextView itemRateProvider = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateProvider == null) {
        break missingId;
      }

      id = R.id.item_rate_provider_logo;
      AppCompatImageView itemRateProviderLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateProviderLogo == null) {
        break missingId;
      }

      id = R.id.item_rate_token;
      // TokenAmountView is a project view class; a view with this ID must be that class or a
      // subclass, or the cast fails.
      TokenAmountView itemRateToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateToken == null) {
        break missingId;
      }

      id = R.id.item_rate_unavailable;
      // No cast is needed because the field is a plain View; only presence is checked.
      View itemRateUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (itemRateUnavailable == null) {
        break missingId;
      }

      id = R.id.item_rate_warning;
      LinearLayout itemRateWarning = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemRateWarning == null) {
        break missingId;
      }

      id = R.id.item_rate_warning_icon;
      // Typed as the platform ImageView, so a subclass such as AppCompatImageView also passes this
      // cast.
      ImageView itemRateWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateWarningIcon == null) {
        break missingId;
      }

      id = R.id.item_rate_warning_text;
      PrettyTextView itemRateWarningText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemRateWarningText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemExchangeRateBinding((FrameLayout) rootView, itemRateBest, itemRateContainer,
          itemRateDescription, itemRateLoading, itemRateProvider, itemRateProviderLogo,
          itemRateToken, itemRateUnavailable, itemRateWarning, itemRateWarningIcon,
          itemRateWarningText);
    }
    // The numeric ID is turned into its package:type/name resource name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
