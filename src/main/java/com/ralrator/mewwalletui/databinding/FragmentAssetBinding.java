/*
 * Binds the asset layout: a token logo, a guideline and the balance, fiat, rate, symbol, network
 * and ampersand texts. inflate builds the layout and hands its root to bind, which resolves the
 * eight required children in a fixed order and passes them, with the ConstraintLayout root, to the
 * private constructor. A missing child makes bind throw a NullPointerException naming its id, so
 * callers never receive a binding with null fields.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class FragmentAssetBinding implements ViewBinding {
  /**
   * The root cast from the view given to bind, returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final PrettyTextView accountAssetsAmpersand;

  public final PrettyTextView accountAssetsBalance;

  public final PrettyTextView accountAssetsFiat;

  /**
   * The guideline is required just like the visible views; removing it from the layout makes bind
   * fail even though it draws nothing.
   */
  public final Guideline accountAssetsGuideline;

  public final TokenLogoView accountAssetsLogo;

  public final PrettyTextView accountAssetsNetwork;

  public final PrettyTextView accountAssetsRate;

  public final PrettyTextView accountAssetsSymbol;

  private FragmentAssetBinding(ConstraintLayout rootView, PrettyTextView accountAssetsAmpersand,
      PrettyTextView accountAssetsBalance, PrettyTextView accountAssetsFiat,
      Guideline accountAssetsGuideline, TokenLogoView accountAssetsLogo,
      PrettyTextView accountAssetsNetwork, PrettyTextView accountAssetsRate,
      PrettyTextView accountAssetsSymbol) {
    this.rootView = rootView;
    this.accountAssetsAmpersand = accountAssetsAmpersand;
    this.accountAssetsBalance = accountAssetsBalance;
    this.accountAssetsFiat = accountAssetsFiat;
    this.accountAssetsGuideline = accountAssetsGuideline;
    this.accountAssetsLogo = accountAssetsLogo;
    this.accountAssetsNetwork = accountAssetsNetwork;
    this.accountAssetsRate = accountAssetsRate;
    this.accountAssetsSymbol = accountAssetsSymbol;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAssetBinding inflate(LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  public static FragmentAssetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_asset, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAssetBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.account_assets_ampersand;
      // A view with this id but of another class throws ClassCastException here rather than the
      // missing-view error.
      PrettyTextView accountAssetsAmpersand = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsAmpersand == null) {
        break missingId;
      }

      id = R.id.account_assets_balance;
      PrettyTextView accountAssetsBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsBalance == null) {
        break missingId;
      }

      id = R.id.account_assets_fiat;
      PrettyTextView accountAssetsFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsFiat == null) {
        break missingId;
      }

      id = R.id.account_assets_guideline;
      Guideline accountAssetsGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsGuideline == null) {
        break missingId;
      }

      id = R.id.account_assets_logo;
      TokenLogoView accountAssetsLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsLogo == null) {
        break missingId;
      }

      id = R.id.account_assets_network;
      PrettyTextView accountAssetsNetwork = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsNetwork == null) {
        break missingId;
      }

      id = R.id.account_assets_rate;
      PrettyTextView accountAssetsRate = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsRate == null) {
        break missingId;
      }

      id = R.id.account_assets_symbol;
      PrettyTextView accountAssetsSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAssetsSymbol == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new FragmentAssetBinding((ConstraintLayout) rootView, accountAssetsAmpersand,
          accountAssetsBalance, accountAssetsFiat, accountAssetsGuideline, accountAssetsLogo,
          accountAssetsNetwork, accountAssetsRate, accountAssetsSymbol);
    }
    // id holds the first lookup that failed, so with both balance and symbol missing, the message
    // names only balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
