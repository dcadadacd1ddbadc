/*
 * Gives typed access to the five views of the staking upgrade bottom sheet. inflate builds the
 * layout and hands the root to bind. bind checks each of the five IDs in a fixed order and throws
 * on the first one it cannot find, so every instance it returns has all of its fields filled.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class BottomSheetStakingUpgradeBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. A root of another type makes bind throw
   * ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * This field and the four below are never null, since the private constructor is reached only
   * after bind has found all five views.
   */
  public final MewButtonView stakingUpgrade;

  public final RecyclerView stakingUpgradeAccounts;

  public final MewButtonView stakingUpgradeCancel;

  public final ImageView stakingUpgradeClose;

  public final ConstraintLayout stakingUpgradeToolbar;

  private BottomSheetStakingUpgradeBinding(LinearLayout rootView, MewButtonView stakingUpgrade,
      RecyclerView stakingUpgradeAccounts, MewButtonView stakingUpgradeCancel,
      ImageView stakingUpgradeClose, ConstraintLayout stakingUpgradeToolbar) {
    this.rootView = rootView;
    this.stakingUpgrade = stakingUpgrade;
    this.stakingUpgradeAccounts = stakingUpgradeAccounts;
    this.stakingUpgradeCancel = stakingUpgradeCancel;
    this.stakingUpgradeClose = stakingUpgradeClose;
    this.stakingUpgradeToolbar = stakingUpgradeToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams and is not attached anywhere.
   */
  public static BottomSheetStakingUpgradeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetStakingUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that match parent.
    // The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_staking_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetStakingUpgradeBinding bind(View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    // A null result from any lookup jumps past the constructor with id still holding that lookup's
    // ID. For example, a layout lacking only staking_upgrade_cancel fails on the third check,
    // after staking_upgrade and staking_upgrade_accounts have been found.
    missingId: {
      id = R.id.staking_upgrade;
      MewButtonView stakingUpgrade = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingUpgrade == null) {
        break missingId;
      }

      id = R.id.staking_upgrade_accounts;
      // A view that has this ID but is not a RecyclerView throws ClassCastException here instead
      // of reaching the missing-view message.
      RecyclerView stakingUpgradeAccounts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stakingUpgradeAccounts == null) {
        break missingId;
      }

      id = R.id.staking_upgrade_cancel;
      MewButtonView stakingUpgradeCancel = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingUpgradeCancel == null) {
        break missingId;
      }

      id = R.id.staking_upgrade_close;
      ImageView stakingUpgradeClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingUpgradeClose == null) {
        break missingId;
      }

      id = R.id.staking_upgrade_toolbar;
      ConstraintLayout stakingUpgradeToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingUpgradeToolbar == null) {
        break missingId;
      }

      return new BottomSheetStakingUpgradeBinding((LinearLayout) rootView, stakingUpgrade, stakingUpgradeAccounts,
          stakingUpgradeCancel, stakingUpgradeClose, stakingUpgradeToolbar);
    }
    // The numeric ID is converted to its resource name so the exception says which view is absent.
    // An ID unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
