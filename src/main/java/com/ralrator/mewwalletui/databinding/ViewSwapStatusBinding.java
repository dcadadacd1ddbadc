/*
 * Binds the swap-status layout: a LinearLayout root holding an image container, a status image, a
 * progress bar and five PrettyTextViews for counter, date, description, support and title. Callers
 * either inflate the layout, which then runs bind, or pass a root they inflated themselves
 * straight to bind. bind looks up every child id in a fixed order. It either builds a binding in
 * which all eight views are non-null or throws, naming the first id it could not find, so an
 * instance never holds a partial set of views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import androidx.viewbinding.ViewBindings;

public final class ViewSwapStatusBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout viewSwapImageContainer;

  @NonNull
  public final PrettyTextView viewSwapStatusCounter;

  @NonNull
  public final PrettyTextView viewSwapStatusDate;

  @NonNull
  public final PrettyTextView viewSwapStatusDescription;

  @NonNull
  public final AppCompatImageView viewSwapStatusImage;

  @NonNull
  public final ProgressBar viewSwapStatusProgress;

  @NonNull
  public final PrettyTextView viewSwapStatusSupport;

  @NonNull
  public final PrettyTextView viewSwapStatusTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewSwapStatusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout viewSwapImageContainer, @NonNull PrettyTextView viewSwapStatusCounter,
      @NonNull PrettyTextView viewSwapStatusDate,
      @NonNull PrettyTextView viewSwapStatusDescription,
      @NonNull AppCompatImageView viewSwapStatusImage, @NonNull ProgressBar viewSwapStatusProgress,
      @NonNull PrettyTextView viewSwapStatusSupport,
      @NonNull PrettyTextView viewSwapStatusTitle) {
    this.rootView = rootView;
    this.viewSwapImageContainer = viewSwapImageContainer;
    this.viewSwapStatusCounter = viewSwapStatusCounter;
    this.viewSwapStatusDate = viewSwapStatusDate;
    this.viewSwapStatusDescription = viewSwapStatusDescription;
    this.viewSwapStatusImage = viewSwapStatusImage;
    this.viewSwapStatusProgress = viewSwapStatusProgress;
    this.viewSwapStatusSupport = viewSwapStatusSupport;
    this.viewSwapStatusTitle = viewSwapStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_* attributes are not resolved against any
   * container and the caller must add the returned root itself.
   */
  @NonNull
  public static ViewSwapStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root's layout params are built for that container; it is
   * always told not to attach, and the attach happens here instead, before bind runs on the same
   * root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ViewSwapStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_swap_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in field-declaration order, and the first null breaks out of the
   * labelled block, so only that id is reported even if later ones are missing too. A root that is
   * not a LinearLayout fails at the cast on the return statement with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  public static ViewSwapStatusBinding bind(@NonNull android.view.View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_swap_image_container;
      FrameLayout viewSwapImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapImageContainer == null) {
        break missingId;
      }

      id = R.id.view_swap_status_counter;
      PrettyTextView viewSwapStatusCounter = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusCounter == null) {
        break missingId;
      }

      id = R.id.view_swap_status_date;
      PrettyTextView viewSwapStatusDate = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusDate == null) {
        break missingId;
      }

      id = R.id.view_swap_status_description;
      PrettyTextView viewSwapStatusDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusDescription == null) {
        break missingId;
      }

      id = R.id.view_swap_status_image;
      AppCompatImageView viewSwapStatusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusImage == null) {
        break missingId;
      }

      id = R.id.view_swap_status_progress;
      ProgressBar viewSwapStatusProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusProgress == null) {
        break missingId;
      }

      id = R.id.view_swap_status_support;
      PrettyTextView viewSwapStatusSupport = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusSupport == null) {
        break missingId;
      }

      id = R.id.view_swap_status_title;
      PrettyTextView viewSwapStatusTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSwapStatusTitle == null) {
        break missingId;
      }

      return new ViewSwapStatusBinding((LinearLayout) rootView, viewSwapImageContainer,
          viewSwapStatusCounter, viewSwapStatusDate, viewSwapStatusDescription,
          viewSwapStatusImage, viewSwapStatusProgress, viewSwapStatusSupport,
          viewSwapStatusTitle);
    }
    // Reached only through a break, so id is always the id whose lookup returned null.
    // getResourceName turns it into package:type/entry form, so a missing date view gives a
    // message ending in ":id/view_swap_status_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
