/*
 * Holds typed references to the views of the item_staking_exited layout so callers can reach them
 * without repeated lookups. The inflate overloads create the layout and hand its root to bind.
 * bind looks up nine child views by ID and either builds the binding or throws, naming the first
 * ID it could not find. All fields are final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

@SuppressWarnings("all")
public final class ItemStakingExitedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView stakingExitedAccountName;

  @NonNull
  public final ImageView stakingExitedAddressInfo;

  @NonNull
  public final PrettyTextView stakingExitedAmount;

  @NonNull
  public final TokenLogoView stakingExitedLogo;

  @NonNull
  public final PrettyTextView stakingExitedMoreInfo;

  @NonNull
  public final PrettyTextView stakingExitedStopped;

  @NonNull
  public final PrettyTextView stakingExitedSymbol;

  @NonNull
  public final CardView stakingExitedTransactionsCard;

  @NonNull
  public final AppCompatImageView stakingExitedTransactionsCardBackground;

  /**
   * Private so that instances come only from bind, which passes only views whose lookups returned
   * non-null.
   */
  private ItemStakingExitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView stakingExitedAccountName,
      @NonNull ImageView stakingExitedAddressInfo, @NonNull PrettyTextView stakingExitedAmount,
      @NonNull TokenLogoView stakingExitedLogo, @NonNull PrettyTextView stakingExitedMoreInfo,
      @NonNull PrettyTextView stakingExitedStopped, @NonNull PrettyTextView stakingExitedSymbol,
      @NonNull CardView stakingExitedTransactionsCard,
      @NonNull AppCompatImageView stakingExitedTransactionsCardBackground) {
    this.rootView = rootView;
    this.stakingExitedAccountName = stakingExitedAccountName;
    this.stakingExitedAddressInfo = stakingExitedAddressInfo;
    this.stakingExitedAmount = stakingExitedAmount;
    this.stakingExitedLogo = stakingExitedLogo;
    this.stakingExitedMoreInfo = stakingExitedMoreInfo;
    this.stakingExitedStopped = stakingExitedStopped;
    this.stakingExitedSymbol = stakingExitedSymbol;
    this.stakingExitedTransactionsCard = stakingExitedTransactionsCard;
    this.stakingExitedTransactionsCardBackground = stakingExitedTransactionsCardBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakingExitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout attributes on the root element get no container to
    // build params from; use the three-argument form when the view will sit in a list or other
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakingExitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so here parent only supplies layout params and
    // inflate returns the item root rather than parent; bind relies on receiving that root.
    View root = inflater.inflate(R.layout.item_staking_exited, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakingExitedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so when a lookup returns null and the block
    // is left, id still names the missing view; for example, if only staking_exited_symbol is
    // absent, the first six checks pass and the exception names that ID.
    missingId: {
      id = R.id.staking_exited_account_name;
      PrettyTextView stakingExitedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedAccountName == null) {
        break missingId;
      }

      id = R.id.staking_exited_address_info;
      ImageView stakingExitedAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedAddressInfo == null) {
        break missingId;
      }

      id = R.id.staking_exited_amount;
      PrettyTextView stakingExitedAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedAmount == null) {
        break missingId;
      }

      id = R.id.staking_exited_logo;
      TokenLogoView stakingExitedLogo = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedLogo == null) {
        break missingId;
      }

      id = R.id.staking_exited_more_info;
      PrettyTextView stakingExitedMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedMoreInfo == null) {
        break missingId;
      }

      id = R.id.staking_exited_stopped;
      PrettyTextView stakingExitedStopped = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedStopped == null) {
        break missingId;
      }

      id = R.id.staking_exited_symbol;
      PrettyTextView stakingExitedSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedSymbol == null) {
        break missingId;
      }

      id = R.id.staking_exited_transactions_card;
      CardView stakingExitedTransactionsCard = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedTransactionsCard == null) {
        break missingId;
      }

      id = R.id.staking_exited_transactions_card_background;
      AppCompatImageView stakingExitedTransactionsCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (stakingExitedTransactionsCardBackground == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemStakingExitedBinding((ConstraintLayout) rootView, stakingExitedAccountName,
          stakingExitedAddressInfo, stakingExitedAmount, stakingExitedLogo, stakingExitedMoreInfo,
          stakingExitedStopped, stakingExitedSymbol, stakingExitedTransactionsCard,
          stakingExitedTransactionsCardBackground);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the thrown NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
