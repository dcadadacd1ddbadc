/*
 * Binds the item_account_transaction layout: a ConstraintLayout root plus ten required child views
 * of image, text, token logo, NFT logo and progress types, exposed as public final fields. The
 * inflate overloads build the view tree from the layout resource and delegate to bind. bind
 * resolves each child id in a fixed order and either constructs the binding or stops at the first
 * absent view and throws. Callers keep the returned object and reach the views through its fields
 * and getRoot, which returns the same root view that bind received.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.NftLogoView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemAccountTransactionBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns ConstraintLayout rather than View; bind casts the
   * incoming root, so a root of another class fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView accountTransactionAvatar;

  public final PrettyTextView accountTransactionBalance;

  public final PrettyTextView accountTransactionFiat;

  public final TokenLogoView accountTransactionLogo;

  public final PrettyTextView accountTransactionNetwork;

  public final NftLogoView accountTransactionNftIcon;

  public final ProgressBar accountTransactionProgress;

  public final PrettyTextView accountTransactionState;

  public final PrettyTextView accountTransactionSymbol;

  public final PrettyTextView accountTransactionTime;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   */
  private ItemAccountTransactionBinding(ConstraintLayout rootView,
      ImageView accountTransactionAvatar,
      PrettyTextView accountTransactionBalance,
      PrettyTextView accountTransactionFiat,
      TokenLogoView accountTransactionLogo,
      PrettyTextView accountTransactionNetwork,
      NftLogoView accountTransactionNftIcon,
      ProgressBar accountTransactionProgress,
      PrettyTextView accountTransactionState,
      PrettyTextView accountTransactionSymbol,
      PrettyTextView accountTransactionTime) {
    this.rootView = rootView;
    this.accountTransactionAvatar = accountTransactionAvatar;
    this.accountTransactionBalance = accountTransactionBalance;
    this.accountTransactionFiat = accountTransactionFiat;
    this.accountTransactionLogo = accountTransactionLogo;
    this.accountTransactionNetwork = accountTransactionNetwork;
    this.accountTransactionNftIcon = accountTransactionNftIcon;
    this.accountTransactionProgress = accountTransactionProgress;
    this.accountTransactionState = accountTransactionState;
    this.accountTransactionSymbol = accountTransactionSymbol;
    this.accountTransactionTime = accountTransactionTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * own layout_ attributes are dropped; use the three-argument form when the view goes into a
   * known container.
   */
  public static ItemAccountTransactionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added with
    // addView afterwards, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_account_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountTransactionBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing view is ever
      // reported even if several are absent.
      id = R.id.account_transaction_avatar;
      ImageView accountTransactionAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionAvatar == null) {
        break missingId;
      }

      id = R.id.account_transaction_balance;
      PrettyTextView accountTransactionBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionBalance == null) {
        break missingId;
      }

      id = R.id.account_transaction_fiat;
      PrettyTextView accountTransactionFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionFiat == null) {
        break missingId;
      }

      id = R.id.account_transaction_logo;
      // Each cast assumes the view with that id is of the declared class; a view of another class
      // raises ClassCastException instead of the missing-view error.
      TokenLogoView accountTransactionLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionLogo == null) {
        break missingId;
      }

      id = R.id.account_transaction_network;
      PrettyTextView accountTransactionNetwork = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionNetwork == null) {
        break missingId;
      }

      id = R.id.account_transaction_nft_icon;
      NftLogoView accountTransactionNftIcon = (NftLogoView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionNftIcon == null) {
        break missingId;
      }

      id = R.id.account_transaction_progress;
      ProgressBar accountTransactionProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionProgress == null) {
        break missingId;
      }

      id = R.id.account_transaction_state;
      PrettyTextView accountTransactionState = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionState == null) {
        break missingId;
      }

      id = R.id.account_transaction_symbol;
      PrettyTextView accountTransactionSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionSymbol == null) {
        break missingId;
      }

      id = R.id.account_transaction_time;
      PrettyTextView accountTransactionTime = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the argument order must match the
      // constructor's parameter order, since several parameters share the PrettyTextView type and
      // a swap would still compile.
      return new ItemAccountTransactionBinding((ConstraintLayout) rootView, accountTransactionAvatar,
          accountTransactionBalance, accountTransactionFiat, accountTransactionLogo,
          accountTransactionNetwork, accountTransactionNftIcon, accountTransactionProgress,
          accountTransactionState, accountTransactionSymbol, accountTransactionTime);
    }
    // getResourceName gives the full package:type/entry name of the failed id; for example, a
    // missing state view is reported by its account_transaction_state entry after the seven
    // lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
