/*
 * Binds the market row layout, a ConstraintLayout root holding text, logo, change-indicator,
 * sparkline and trade views. The inflate overloads build the view tree and delegate to bind. bind
 * resolves eleven ids in field-name order, casts the root, and builds the immutable binding
 * through the private constructor. Any absent id stops the sequence and is reported by name in a
 * NullPointerException. Callers then read the public final fields instead of repeating
 * findViewById.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up but is the very view passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView marketCapitalize;

  @NonNull
  public final TextView marketCapitalizeName;

  @NonNull
  public final PrettyTextView marketChange;

  @NonNull
  public final LinearLayout marketChangeContainer;

  @NonNull
  public final ImageView marketChangeIcon;

  @NonNull
  public final PrettyTextView marketFiat;

  @NonNull
  public final TokenLogoView marketLogo;

  @NonNull
  public final SparkLineView marketSparkline;

  @NonNull
  public final PrettyTextView marketSymbol;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView tradeBtn;

  /**
   * Private, so every instance comes from bind with all twelve views already checked for null.
   */
  private ItemMarketBinding(@NonNull ConstraintLayout rootView, @NonNull TextView marketCapitalize,
      @NonNull TextView marketCapitalizeName, @NonNull PrettyTextView marketChange,
      @NonNull LinearLayout marketChangeContainer, @NonNull ImageView marketChangeIcon,
      @NonNull PrettyTextView marketFiat, @NonNull TokenLogoView marketLogo,
      @NonNull SparkLineView marketSparkline, @NonNull PrettyTextView marketSymbol,
      @NonNull LinearLayout priceContainer, @NonNull TextView tradeBtn) {
    this.rootView = rootView;
    this.marketCapitalize = marketCapitalize;
    this.marketCapitalizeName = marketCapitalizeName;
    this.marketChange = marketChange;
    this.marketChangeContainer = marketChangeContainer;
    this.marketChangeIcon = marketChangeIcon;
    this.marketFiat = marketFiat;
    this.marketLogo = marketLogo;
    this.marketSparkline = marketSparkline;
    this.marketSymbol = marketSymbol;
    this.priceContainer = priceContainer;
    this.tradeBtn = tradeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params resolved
    // from a container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ItemMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the returned view is the row's ConstraintLayout and not the
    // parent; attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.item_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found under rootView, or
   * ClassCastException if a found view or the root has another class than declared.
   */
  @NonNull
  public static ItemMarketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if the first five ids resolve but
      // market_fiat does not, id equals R.id.market_fiat at the break and the message names that
      // id; logo, sparkline and the rest are not checked.
      id = R.id.market_capitalize;
      TextView marketCapitalize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketCapitalize == null) {
        break missingId;
      }

      id = R.id.market_capitalize_name;
      TextView marketCapitalizeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketCapitalizeName == null) {
        break missingId;
      }

      id = R.id.market_change;
      PrettyTextView marketChange = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (marketChange == null) {
        break missingId;
      }

      id = R.id.market_change_container;
      LinearLayout marketChangeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (marketChangeContainer == null) {
        break missingId;
      }

      id = R.id.market_change_icon;
      ImageView marketChangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (marketChangeIcon == null) {
        break missingId;
      }

      id = R.id.market_fiat;
      PrettyTextView marketFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (marketFiat == null) {
        break missingId;
      }

      id = R.id.market_logo;
      // Casts to the app's own view classes; a layout entry of another class under this id throws
      // ClassCastException here rather than a missing-id error.
      TokenLogoView marketLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (marketLogo == null) {
        break missingId;
      }

      id = R.id.market_sparkline;
      SparkLineView marketSparkline = (SparkLineView) ViewBindings.findChildViewById(rootView, id);
      if (marketSparkline == null) {
        break missingId;
      }

      id = R.id.market_symbol;
      PrettyTextView marketSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (marketSymbol == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.trade_btn;
      TextView tradeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeBtn == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // surfaces as ClassCastException and never as a missing-id error.
      return new ItemMarketBinding((ConstraintLayout) rootView, marketCapitalize,
          marketCapitalizeName, marketChange, marketChangeContainer, marketChangeIcon, marketFiat,
          marketLogo, marketSparkline, marketSymbol, priceContainer, tradeBtn);
    }
    // Reached only through a break, with id left at the lookup that failed; getResourceName makes
    // it a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
