/*
 * Holds the views of an asset row under a ConstraintLayout root. These are balance, fiat, network
 * and symbol text, a rate TextView, a token logo, a spark line chart, a guideline, and a plain
 * view named clickable. inflate builds the tree from item_details_assets and hands it to bind.
 * bind searches for the nine children one after another and either returns a holder with all of
 * them or throws for the first one missing. Every field is final and set once in the private
 * constructor, so a returned holder always refers to one tree with all nine views present.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView;

public final class ItemDetailsAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView accountAssetsBalance;

  /**
   * Typed as plain View, so any view class carrying this id in the layout passes the lookup.
   * Nothing in this class sets listeners on it.
   */
  @NonNull
  public final View accountAssetsClickable;

  @NonNull
  public final PrettyTextView accountAssetsFiat;

  @NonNull
  public final Guideline accountAssetsGuideline;

  @NonNull
  public final TokenLogoView accountAssetsLogo;

  @NonNull
  public final PrettyTextView accountAssetsNetwork;

  /**
   * Unlike the other text fields, this one is typed as a plain TextView, and the lookup result is
   * cast to that type.
   */
  @NonNull
  public final TextView accountAssetsRate;

  /**
   * bind only locates the chart view; giving it data is left to the code that uses this holder.
   */
  @NonNull
  public final SparkLineView accountAssetsSparkline;

  @NonNull
  public final PrettyTextView accountAssetsSymbol;

  private ItemDetailsAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView accountAssetsBalance, @NonNull View accountAssetsClickable,
      @NonNull PrettyTextView accountAssetsFiat, @NonNull Guideline accountAssetsGuideline,
      @NonNull TokenLogoView accountAssetsLogo, @NonNull PrettyTextView accountAssetsNetwork,
      @NonNull TextView accountAssetsRate, @NonNull SparkLineView accountAssetsSparkline,
      @NonNull PrettyTextView accountAssetsSymbol) {
    this.rootView = rootView;
    this.accountAssetsBalance = accountAssetsBalance;
    this.accountAssetsClickable = accountAssetsClickable;
    this.accountAssetsFiat = accountAssetsFiat;
    this.accountAssetsGuideline = accountAssetsGuideline;
    this.accountAssetsLogo = accountAssetsLogo;
    this.accountAssetsNetwork = accountAssetsNetwork;
    this.accountAssetsRate = accountAssetsRate;
    this.accountAssetsSparkline = accountAssetsSparkline;
    this.accountAssetsSymbol = accountAssetsSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params cannot be built from a parent, and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The attach step below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_details_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id naming that view. Reaching the return
    // means all nine were found.
    missingId: {
      id = R.id.account_assets_balance;
      PrettyTextView accountAssetsBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsBalance == null) {
        break missingId;
      }

      id = R.id.account_assets_clickable;
      View accountAssetsClickable = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsClickable == null) {
        break missingId;
      }

      id = R.id.account_assets_fiat;
      PrettyTextView accountAssetsFiat = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsFiat == null) {
        break missingId;
      }

      id = R.id.account_assets_guideline;
      Guideline accountAssetsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsGuideline == null) {
        break missingId;
      }

      id = R.id.account_assets_logo;
      TokenLogoView accountAssetsLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsLogo == null) {
        break missingId;
      }

      id = R.id.account_assets_network;
      PrettyTextView accountAssetsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsNetwork == null) {
        break missingId;
      }

      id = R.id.account_assets_rate;
      TextView accountAssetsRate = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsRate == null) {
        break missingId;
      }

      id = R.id.account_assets_sparkline;
      SparkLineView accountAssetsSparkline = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSparkline == null) {
        break missingId;
      }

      id = R.id.account_assets_symbol;
      PrettyTextView accountAssetsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSymbol == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. Arguments must match the constructor's parameter
      // order, since several share a type: swapping balance and fiat would compile but bind the
      // wrong views.
      return new ItemDetailsAssetsBinding((ConstraintLayout) rootView, accountAssetsBalance,
          accountAssetsClickable, accountAssetsFiat, accountAssetsGuideline, accountAssetsLogo,
          accountAssetsNetwork, accountAssetsRate, accountAssetsSparkline, accountAssetsSymbol);
    }
    // Only reached by break. The message carries the resource name for id, for example the
    // sparkline's name if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
