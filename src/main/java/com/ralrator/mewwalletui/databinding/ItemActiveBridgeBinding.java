/*
 * Binds the item_active_bridge layout, whose root is a FrameLayout, to ten required children:
 * three image views, a clickable ConstraintLayout, two text views, two TokenAmountView instances,
 * an image container FrameLayout and a progress bar. inflate builds the tree and calls bind. bind
 * looks up every child id beneath the root, checks each for null, and passes all of them to the
 * private constructor. Any absent child stops binding with a NullPointerException naming that
 * child's resource, so any binding that exists has all its fields non-null.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class ItemActiveBridgeBinding implements ViewBinding {
  /**
   * Unlike the child fields, this one is private; it is the FrameLayout handed to bind and is
   * returned by getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView itemActiveBridgeChevron;

  /**
   * A ConstraintLayout found by id beneath the root, distinct from the root itself, which here is
   * a FrameLayout.
   */
  public final ConstraintLayout itemActiveBridgeClickable;

  public final PrettyTextView itemActiveBridgeCounter;

  public final ImageView itemActiveBridgeDot;

  public final TokenAmountView itemActiveBridgeFromToken;

  /**
   * Declared with the same FrameLayout type as the root but resolved separately by its own id.
   */
  public final FrameLayout itemActiveBridgeImageContainer;

  public final ProgressBar itemActiveBridgeProgress;

  public final PrettyTextView itemActiveBridgeStatus;

  public final ImageView itemActiveBridgeSuccess;

  public final TokenAmountView itemActiveBridgeToToken;

  private ItemActiveBridgeBinding(FrameLayout rootView,
      ImageView itemActiveBridgeChevron,
      ConstraintLayout itemActiveBridgeClickable,
      PrettyTextView itemActiveBridgeCounter, ImageView itemActiveBridgeDot,
      TokenAmountView itemActiveBridgeFromToken,
      FrameLayout itemActiveBridgeImageContainer,
      ProgressBar itemActiveBridgeProgress,
      PrettyTextView itemActiveBridgeStatus, ImageView itemActiveBridgeSuccess,
      TokenAmountView itemActiveBridgeToToken) {
    this.rootView = rootView;
    this.itemActiveBridgeChevron = itemActiveBridgeChevron;
    this.itemActiveBridgeClickable = itemActiveBridgeClickable;
    this.itemActiveBridgeCounter = itemActiveBridgeCounter;
    this.itemActiveBridgeDot = itemActiveBridgeDot;
    this.itemActiveBridgeFromToken = itemActiveBridgeFromToken;
    this.itemActiveBridgeImageContainer = itemActiveBridgeImageContainer;
    this.itemActiveBridgeProgress = itemActiveBridgeProgress;
    this.itemActiveBridgeStatus = itemActiveBridgeStatus;
    this.itemActiveBridgeSuccess = itemActiveBridgeSuccess;
    this.itemActiveBridgeToToken = itemActiveBridgeToToken;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemActiveBridgeBinding inflate(LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no parent-derived layout params, and the caller
    // must place it in a container.
    return inflate(inflater, null, false);
  }

  public static ItemActiveBridgeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the addView below attaches the root
    // and needs a non-null parent, otherwise it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_active_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActiveBridgeBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // Ids are checked top to bottom; if the chevron and the dot are both missing, only the
      // chevron is reported, because the block is left at the first failure.
      id = R.id.item_active_bridge_chevron;
      ImageView itemActiveBridgeChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeChevron == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_clickable;
      ConstraintLayout itemActiveBridgeClickable = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeClickable == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_counter;
      PrettyTextView itemActiveBridgeCounter = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeCounter == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_dot;
      ImageView itemActiveBridgeDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeDot == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_from_token;
      // Both token views use the TokenAmountView cast; a view of another class under either id
      // throws ClassCastException rather than the missing-view error.
      TokenAmountView itemActiveBridgeFromToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeFromToken == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_image_container;
      FrameLayout itemActiveBridgeImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeImageContainer == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_progress;
      ProgressBar itemActiveBridgeProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeProgress == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_status;
      PrettyTextView itemActiveBridgeStatus = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeStatus == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_success;
      ImageView itemActiveBridgeSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeSuccess == null) {
        break missingId;
      }

      id = R.id.item_active_bridge_to_token;
      TokenAmountView itemActiveBridgeToToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (itemActiveBridgeToToken == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of any other class passed to bind fails at
      // this line even when every child was found.
      return new ItemActiveBridgeBinding((FrameLayout) rootView, itemActiveBridgeChevron,
          itemActiveBridgeClickable, itemActiveBridgeCounter, itemActiveBridgeDot,
          itemActiveBridgeFromToken, itemActiveBridgeImageContainer, itemActiveBridgeProgress,
          itemActiveBridgeStatus, itemActiveBridgeSuccess, itemActiveBridgeToToken);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
