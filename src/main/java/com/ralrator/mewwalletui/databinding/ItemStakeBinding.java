/*
 * Wraps the inflated item_stake layout so callers reach its five child views through typed final
 * fields. Both inflate overloads end in bind, and callers can also pass an existing root view
 * straight to bind. bind looks up each child by id in a fixed order and only then calls the
 * private constructor, so a built binding holds no other state and never changes.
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

public final class ItemStakeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView stakeAccountAddress;

  @NonNull
  public final AppCompatImageView stakeAccountImage;

  @NonNull
  public final CardView stakeAccountImageContainer;

  @NonNull
  public final PrettyTextView stakeAccountName;

  @NonNull
  public final ImageView stakeMoreBtn;

  private ItemStakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView stakeAccountAddress, @NonNull AppCompatImageView stakeAccountImage,
      @NonNull CardView stakeAccountImageContainer, @NonNull PrettyTextView stakeAccountName,
      @NonNull ImageView stakeMoreBtn) {
    this.rootView = rootView;
    this.stakeAccountAddress = stakeAccountAddress;
    this.stakeAccountImage = stakeAccountImage;
    this.stakeAccountImageContainer = stakeAccountImageContainer;
    this.stakeAccountName = stakeAccountName;
    this.stakeMoreBtn = stakeMoreBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; passing parent still lets the root's
    // layout params be generated for that parent type. With attachToParent true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_stake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A failed lookup skips all later ones, so only the first missing id in this order is
    // reported: if both the name and the button are absent, the message names stake_account_name.
    missingId: {
      id = R.id.stake_account_address;
      PrettyTextView stakeAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (stakeAccountAddress == null) {
        break missingId;
      }

      id = R.id.stake_account_image;
      AppCompatImageView stakeAccountImage = ViewBindings.findChildViewById(rootView, id);
      if (stakeAccountImage == null) {
        break missingId;
      }

      id = R.id.stake_account_image_container;
      CardView stakeAccountImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stakeAccountImageContainer == null) {
        break missingId;
      }

      id = R.id.stake_account_name;
      PrettyTextView stakeAccountName = ViewBindings.findChildViewById(rootView, id);
      if (stakeAccountName == null) {
        break missingId;
      }

      id = R.id.stake_more_btn;
      ImageView stakeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (stakeMoreBtn == null) {
        break missingId;
      }

      return new ItemStakeBinding((ConstraintLayout) rootView, stakeAccountAddress,
          stakeAccountImage, stakeAccountImageContainer, stakeAccountName, stakeMoreBtn);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
