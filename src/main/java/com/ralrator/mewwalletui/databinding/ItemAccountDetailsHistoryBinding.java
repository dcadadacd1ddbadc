/*
 * Gives typed access to the eight child views of the item_account_details_history layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and builds the binding only when all of them are found. Callers
 * then read the public fields or getRoot; every field is fixed once built.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemAccountDetailsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountDetailsHistoryArrowRight;

  @NonNull
  public final PrettyTextView accountDetailsHistoryBalanceAfter;

  @NonNull
  public final PrettyTextView accountDetailsHistoryBalanceBefore;

  @NonNull
  public final PrettyTextView accountDetailsHistoryDescription;

  @NonNull
  public final PrettyTextView accountDetailsHistoryFiat;

  @NonNull
  public final ImageView accountDetailsHistoryLogo;

  @NonNull
  public final PrettyTextView accountDetailsHistoryNetwork;

  @NonNull
  public final PrettyTextView accountDetailsHistorySymbol;

  /**
   * Private, so bind is the only place instances are made, and it reaches this only after all
   * eight lookups succeed.
   */
  private ItemAccountDetailsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountDetailsHistoryArrowRight,
      @NonNull PrettyTextView accountDetailsHistoryBalanceAfter,
      @NonNull PrettyTextView accountDetailsHistoryBalanceBefore,
      @NonNull PrettyTextView accountDetailsHistoryDescription,
      @NonNull PrettyTextView accountDetailsHistoryFiat,
      @NonNull ImageView accountDetailsHistoryLogo,
      @NonNull PrettyTextView accountDetailsHistoryNetwork,
      @NonNull PrettyTextView accountDetailsHistorySymbol) {
    this.rootView = rootView;
    this.accountDetailsHistoryArrowRight = accountDetailsHistoryArrowRight;
    this.accountDetailsHistoryBalanceAfter = accountDetailsHistoryBalanceAfter;
    this.accountDetailsHistoryBalanceBefore = accountDetailsHistoryBalanceBefore;
    this.accountDetailsHistoryDescription = accountDetailsHistoryDescription;
    this.accountDetailsHistoryFiat = accountDetailsHistoryFiat;
    this.accountDetailsHistoryLogo = accountDetailsHistoryLogo;
    this.accountDetailsHistoryNetwork = accountDetailsHistoryNetwork;
    this.accountDetailsHistorySymbol = accountDetailsHistorySymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the inflated root, not the
    // parent, reaches bind. Passing parent still lets the root's layout params be generated. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_account_details_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailsHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block with id still holding that
    // view's id. Only when all eight are found does the block return.
    missingId: {
      id = R.id.account_details_history_arrow_right;
      // findChildViewById searches the root's descendants for a view with this id.
      ImageView accountDetailsHistoryArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryArrowRight == null) {
        break missingId;
      }

      id = R.id.account_details_history_balance_after;
      PrettyTextView accountDetailsHistoryBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryBalanceAfter == null) {
        break missingId;
      }

      id = R.id.account_details_history_balance_before;
      PrettyTextView accountDetailsHistoryBalanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryBalanceBefore == null) {
        break missingId;
      }

      id = R.id.account_details_history_description;
      PrettyTextView accountDetailsHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryDescription == null) {
        break missingId;
      }

      id = R.id.account_details_history_fiat;
      PrettyTextView accountDetailsHistoryFiat = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryFiat == null) {
        break missingId;
      }

      id = R.id.account_details_history_logo;
      ImageView accountDetailsHistoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryLogo == null) {
        break missingId;
      }

      id = R.id.account_details_history_network;
      PrettyTextView accountDetailsHistoryNetwork = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistoryNetwork == null) {
        break missingId;
      }

      id = R.id.account_details_history_symbol;
      PrettyTextView accountDetailsHistorySymbol = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistorySymbol == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAccountDetailsHistoryBinding((ConstraintLayout) rootView,
          accountDetailsHistoryArrowRight, accountDetailsHistoryBalanceAfter,
          accountDetailsHistoryBalanceBefore, accountDetailsHistoryDescription,
          accountDetailsHistoryFiat, accountDetailsHistoryLogo, accountDetailsHistoryNetwork,
          accountDetailsHistorySymbol);
    }
    // Turns the numeric id into its resource name for the message. For example, if the first five
    // views are found but the logo is not, id holds account_details_history_logo, and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
