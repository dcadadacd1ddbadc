/*
 * Gives typed, direct references to the views of the fragment_yearn_balances layout, so callers
 * avoid repeated lookups. The inflate methods build the view tree from that layout and hand its
 * root to bind. bind finds seven child views by id in a fixed order and stops at the first one
 * that is absent, throwing an exception that names it. When all seven are found, it passes them
 * with the root to the private constructor. The root must be a ConstraintLayout, because bind
 * casts it to that type.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentYearnBalancesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView yearnBalancesList;

  @NonNull
  public final ImageView yearnBalancesLogo;

  @NonNull
  public final View yearnBalancesObscure;

  @NonNull
  public final SwipeRefreshLayout yearnBalancesRefresh;

  @NonNull
  public final PrettyTextView yearnBalancesTitle;

  @NonNull
  public final Toolbar yearnBalancesToolbar;

  @NonNull
  public final MaterialCardView yearnBalancesWarningContainer;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentYearnBalancesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView yearnBalancesList, @NonNull ImageView yearnBalancesLogo,
      @NonNull View yearnBalancesObscure, @NonNull SwipeRefreshLayout yearnBalancesRefresh,
      @NonNull PrettyTextView yearnBalancesTitle, @NonNull Toolbar yearnBalancesToolbar,
      @NonNull MaterialCardView yearnBalancesWarningContainer) {
    this.rootView = rootView;
    this.yearnBalancesList = yearnBalancesList;
    this.yearnBalancesLogo = yearnBalancesLogo;
    this.yearnBalancesObscure = yearnBalancesObscure;
    this.yearnBalancesRefresh = yearnBalancesRefresh;
    this.yearnBalancesTitle = yearnBalancesTitle;
    this.yearnBalancesToolbar = yearnBalancesToolbar;
    this.yearnBalancesWarningContainer = yearnBalancesWarningContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearnBalancesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent inflates the layout on its own: the root gets no parent-derived layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearnBalancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives layout params suited to it.
    // Attaching is left to the explicit addView below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_yearn_balances, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearnBalancesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the error message can name that id.
    int id;
    // Each lookup runs in order, and the first null leaves the block early. For example, if the
    // list is found but the logo is not, id is left as R.id.yearn_balances_logo and the remaining
    // five lookups are skipped.
    missingId: {
      id = R.id.yearn_balances_list;
      RecyclerView yearnBalancesList = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesList == null) {
        break missingId;
      }

      id = R.id.yearn_balances_logo;
      ImageView yearnBalancesLogo = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesLogo == null) {
        break missingId;
      }

      id = R.id.yearn_balances_obscure;
      View yearnBalancesObscure = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesObscure == null) {
        break missingId;
      }

      id = R.id.yearn_balances_refresh;
      SwipeRefreshLayout yearnBalancesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesRefresh == null) {
        break missingId;
      }

      id = R.id.yearn_balances_title;
      PrettyTextView yearnBalancesTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesTitle == null) {
        break missingId;
      }

      id = R.id.yearn_balances_toolbar;
      Toolbar yearnBalancesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesToolbar == null) {
        break missingId;
      }

      id = R.id.yearn_balances_warning_container;
      MaterialCardView yearnBalancesWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnBalancesWarningContainer == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentYearnBalancesBinding((ConstraintLayout) rootView, yearnBalancesList,
          yearnBalancesLogo, yearnBalancesObscure, yearnBalancesRefresh, yearnBalancesTitle,
          yearnBalancesToolbar, yearnBalancesWarningContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name of the
    // missing id, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
