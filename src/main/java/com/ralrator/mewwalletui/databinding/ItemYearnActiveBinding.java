/*
 * Binds the views of the item_yearn_active layout: a token icon, symbol, APR text, total deposit
 * text, a deposit card button and a container for balances. Callers reach each child through a
 * typed field instead of repeated lookups. The inflate overloads turn the layout resource into a
 * view tree and hand its root to bind, which finds every required child by id and builds the
 * immutable holder. bind can also be called directly on a root that is already inflated, and
 * getRoot returns that same root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemYearnActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root itself here, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout itemYearnActive;

  @NonNull
  public final PrettyTextView itemYearnActiveApr;

  @NonNull
  public final MaterialCardView itemYearnActiveDepositButton;

  @NonNull
  public final TokenLogoView itemYearnActiveTokenIcon;

  @NonNull
  public final PrettyTextView itemYearnActiveTokenSymbol;

  @NonNull
  public final PrettyTextView itemYearnActiveTotalDeposit;

  @NonNull
  public final LinearLayout itemYearnBalancesContainer;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private ItemYearnActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemYearnActive, @NonNull PrettyTextView itemYearnActiveApr,
      @NonNull MaterialCardView itemYearnActiveDepositButton,
      @NonNull TokenLogoView itemYearnActiveTokenIcon,
      @NonNull PrettyTextView itemYearnActiveTokenSymbol,
      @NonNull PrettyTextView itemYearnActiveTotalDeposit,
      @NonNull LinearLayout itemYearnBalancesContainer) {
    this.rootView = rootView;
    this.itemYearnActive = itemYearnActive;
    this.itemYearnActiveApr = itemYearnActiveApr;
    this.itemYearnActiveDepositButton = itemYearnActiveDepositButton;
    this.itemYearnActiveTokenIcon = itemYearnActiveTokenIcon;
    this.itemYearnActiveTokenSymbol = itemYearnActiveTokenSymbol;
    this.itemYearnActiveTotalDeposit = itemYearnActiveTotalDeposit;
    this.itemYearnBalancesContainer = itemYearnBalancesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearnActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout parameters from, so the
    // result is detached and lacks them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearnActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it. Attaching is left
    // false and done by hand below, so the returned view stays the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_yearn_active, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearnActiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any child
      // lookup runs.
      ConstraintLayout itemYearnActive = (ConstraintLayout) rootView;

      // Ids are checked in field order, so when several views are missing the error names the
      // first one, for example the APR view before the deposit button.
      id = R.id.item_yearn_active_apr;
      PrettyTextView itemYearnActiveApr = ViewBindings.findChildViewById(rootView, id);
      if (itemYearnActiveApr == null) {
        break missingId;
      }

      id = R.id.item_yearn_active_deposit_button;
      MaterialCardView itemYearnActiveDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (itemYearnActiveDepositButton == null) {
        break missingId;
      }

      id = R.id.item_yearn_active_token_icon;
      TokenLogoView itemYearnActiveTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemYearnActiveTokenIcon == null) {
        break missingId;
      }

      id = R.id.item_yearn_active_token_symbol;
      PrettyTextView itemYearnActiveTokenSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemYearnActiveTokenSymbol == null) {
        break missingId;
      }

      id = R.id.item_yearn_active_total_deposit;
      PrettyTextView itemYearnActiveTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (itemYearnActiveTotalDeposit == null) {
        break missingId;
      }

      id = R.id.item_yearn_balances_container;
      LinearLayout itemYearnBalancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemYearnBalancesContainer == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null views.
      return new ItemYearnActiveBinding((ConstraintLayout) rootView, itemYearnActive,
          itemYearnActiveApr, itemYearnActiveDepositButton, itemYearnActiveTokenIcon,
          itemYearnActiveTokenSymbol, itemYearnActiveTotalDeposit, itemYearnBalancesContainer);
    }
    // id still holds the last value assigned before the break, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
