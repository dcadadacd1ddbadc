/*
 * Binds the item_staking_success_separator layout. inflate builds the tree, and bind finds its
 * three child views by id, failing with the name of the missing id. The constructor stores those
 * views together with the ConstraintLayout root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class ItemStakingSuccessSeparatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three children are plain Views, so any element type carrying these ids passes bind.
   */
  @NonNull
  public final View stakingSuccessBorderEnd;

  @NonNull
  public final View stakingSuccessBorderStart;

  @NonNull
  public final View stakingSuccessSeparator;

  /**
   * The three View parameters share a type, so their order must match the call in bind. A swap
   * compiles but mislabels the fields.
   */
  private ItemStakingSuccessSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View stakingSuccessBorderEnd, @NonNull View stakingSuccessBorderStart,
      @NonNull View stakingSuccessSeparator) {
    this.rootView = rootView;
    this.stakingSuccessBorderEnd = stakingSuccessBorderEnd;
    this.stakingSuccessBorderStart = stakingSuccessBorderStart;
    this.stakingSuccessSeparator = stakingSuccessSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakingSuccessSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakingSuccessSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built. Attaching is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_staking_success_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakingSuccessSeparatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.staking_success_border_end;
      View stakingSuccessBorderEnd = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessBorderEnd == null) {
        break missingId;
      }

      id = R.id.staking_success_border_start;
      View stakingSuccessBorderStart = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessBorderStart == null) {
        break missingId;
      }

      id = R.id.staking_success_separator;
      View stakingSuccessSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessSeparator == null) {
        break missingId;
      }

      // Here the root is cast only after every child is found. A wrong root type therefore
      // surfaces as ClassCastException after the lookups.
      return new ItemStakingSuccessSeparatorBinding((ConstraintLayout) rootView,
          stakingSuccessBorderEnd, stakingSuccessBorderStart, stakingSuccessSeparator);
    }
    // Reached only through a break, with id still holding the first absent child's id. For
    // example, it holds staking_success_border_start when the end border exists but the start does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
