/*
 * Collects a sponsored banner's root and its six children, two button views, an image and three
 * text views, into final fields that the private constructor assigns once. The inflate overloads
 * create the layout and hand the root to bind. bind checks all six ids in a fixed order and throws
 * at the first absent one, so callers get either every view or an exception naming the missing id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class BannerSpindlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MewButtonView spindlCtaBtn;

  @NonNull
  public final TextView spindlDescriptionTv;

  @NonNull
  public final MewButtonView spindlDismissBtn;

  @NonNull
  public final ImageView spindlImage;

  @NonNull
  public final TextView spindlSponsoredTv;

  @NonNull
  public final TextView spindlTitleTv;

  private BannerSpindlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MewButtonView spindlCtaBtn, @NonNull TextView spindlDescriptionTv,
      @NonNull MewButtonView spindlDismissBtn, @NonNull ImageView spindlImage,
      @NonNull TextView spindlSponsoredTv, @NonNull TextView spindlTitleTv) {
    this.rootView = rootView;
    this.spindlCtaBtn = spindlCtaBtn;
    this.spindlDescriptionTv = spindlDescriptionTv;
    this.spindlDismissBtn = spindlDismissBtn;
    this.spindlImage = spindlImage;
    this.spindlSponsoredTv = spindlSponsoredTv;
    this.spindlTitleTv = spindlTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSpindlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters while inflating; attachment happens afterwards
   * with addView, which needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static BannerSpindlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_spindl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSpindlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go cta button, description, dismiss button, image, sponsored text, title, each
    // preceded by updating id. If the first five exist and the title does not, id ends as
    // R.id.spindl_title_tv after five successful lookups.
    missingId: {
      id = R.id.spindl_cta_btn;
      MewButtonView spindlCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (spindlCtaBtn == null) {
        break missingId;
      }

      id = R.id.spindl_description_tv;
      TextView spindlDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (spindlDescriptionTv == null) {
        break missingId;
      }

      id = R.id.spindl_dismiss_btn;
      MewButtonView spindlDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (spindlDismissBtn == null) {
        break missingId;
      }

      id = R.id.spindl_image;
      ImageView spindlImage = ViewBindings.findChildViewById(rootView, id);
      if (spindlImage == null) {
        break missingId;
      }

      id = R.id.spindl_sponsored_tv;
      TextView spindlSponsoredTv = ViewBindings.findChildViewById(rootView, id);
      if (spindlSponsoredTv == null) {
        break missingId;
      }

      id = R.id.spindl_title_tv;
      TextView spindlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (spindlTitleTv == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new BannerSpindlBinding((ConstraintLayout) rootView, spindlCtaBtn, spindlDescriptionTv,
          spindlDismissBtn, spindlImage, spindlSponsoredTv, spindlTitleTv);
    }
    // Reached only through a break, so id names the first of the six views that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
