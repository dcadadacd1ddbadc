/*
 * Binds the view_solana_account_tabs layout, whose LinearLayout root holds three MaterialCardView
 * tabs for buy, move and swap. Inflation leads into bind, which checks the three tabs by id and
 * throws, naming the first one that is absent. The accountAssetsSolanaTabs field is the root
 * itself, so that field and getRoot return the same object.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSolanaAccountTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own name. No separate lookup is done for it, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout accountAssetsSolanaTabs;

  @NonNull
  public final MaterialCardView tabAccountSolanaBuy;

  @NonNull
  public final MaterialCardView tabAccountSolanaMove;

  @NonNull
  public final MaterialCardView tabAccountSolanaSwap;

  private ViewSolanaAccountTabsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountAssetsSolanaTabs,
      @NonNull MaterialCardView tabAccountSolanaBuy,
      @NonNull MaterialCardView tabAccountSolanaMove,
      @NonNull MaterialCardView tabAccountSolanaSwap) {
    this.rootView = rootView;
    this.accountAssetsSolanaTabs = accountAssetsSolanaTabs;
    this.tabAccountSolanaBuy = tabAccountSolanaBuy;
    this.tabAccountSolanaMove = tabAccountSolanaMove;
    this.tabAccountSolanaSwap = tabAccountSolanaSwap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaAccountTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaAccountTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_solana_account_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaAccountTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, because findChildViewById searches only
      // below rootView. It cannot trigger the break.
      LinearLayout accountAssetsSolanaTabs = (LinearLayout) rootView;

      // The lookup order (buy, move, swap) decides which id is reported when several tabs are
      // absent.
      id = R.id.tab_account_solana_buy;
      MaterialCardView tabAccountSolanaBuy =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (tabAccountSolanaBuy == null) {
        break missingId;
      }

      id = R.id.tab_account_solana_move;
      MaterialCardView tabAccountSolanaMove =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (tabAccountSolanaMove == null) {
        break missingId;
      }

      id = R.id.tab_account_solana_swap;
      MaterialCardView tabAccountSolanaSwap =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (tabAccountSolanaSwap == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as accountAssetsSolanaTabs; both fields refer to
      // the same view.
      return new ViewSolanaAccountTabsBinding((LinearLayout) rootView, accountAssetsSolanaTabs,
          tabAccountSolanaBuy, tabAccountSolanaMove, tabAccountSolanaSwap);
    }
    // Example: if only the move tab is missing, id holds R.id.tab_account_solana_move and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
