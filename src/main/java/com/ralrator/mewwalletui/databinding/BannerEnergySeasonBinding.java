/*
 * Binds the banner_energy_season layout, a ConstraintLayout root with seven required children
 * whose ids and fields all carry the bannerBundle prefix. Inflating reads the layout and passes
 * the root to bind. bind checks the seven ids in a fixed order and stops at the first one it
 * cannot find, so a holder exists only when every view is present. The private constructor stores
 * each view once in a public final field.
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

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerEnergySeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is a MaterialCardView and its label a separate PrettyTextView, so the card and its
   * text are reached through two fields.
   */
  @NonNull
  public final MaterialCardView bannerBundleButton;

  @NonNull
  public final PrettyTextView bannerBundleButtonText;

  @NonNull
  public final ImageView bannerBundleClose;

  @NonNull
  public final PrettyTextView bannerBundleDescription;

  @NonNull
  public final ImageView bannerBundleGradient;

  @NonNull
  public final ImageView bannerBundleImage;

  @NonNull
  public final PrettyTextView bannerBundleTitle;

  private BannerEnergySeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bannerBundleButton,
      @NonNull PrettyTextView bannerBundleButtonText, @NonNull ImageView bannerBundleClose,
      @NonNull PrettyTextView bannerBundleDescription, @NonNull ImageView bannerBundleGradient,
      @NonNull ImageView bannerBundleImage, @NonNull PrettyTextView bannerBundleTitle) {
    this.rootView = rootView;
    this.bannerBundleButton = bannerBundleButton;
    this.bannerBundleButtonText = bannerBundleButtonText;
    this.bannerBundleClose = bannerBundleClose;
    this.bannerBundleDescription = bannerBundleDescription;
    this.bannerBundleGradient = bannerBundleGradient;
    this.bannerBundleImage = bannerBundleImage;
    this.bannerBundleTitle = bannerBundleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEnergySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEnergySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root and not the parent. The parent still
    // supplies layout parameters when non-null.
    View root = inflater.inflate(R.layout.banner_energy_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEnergySeasonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // After a break, id is whatever was assigned last. Say the button, its text and the close
    // image exist but the description does not: id is then R.id.banner_bundle_description, and the
    // later three are never searched.
    missingId: {
      id = R.id.banner_bundle_button;
      // The search covers descendants of the root, and the generic return is cast to
      // MaterialCardView at this assignment.
      MaterialCardView bannerBundleButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleButton == null) {
        break missingId;
      }

      id = R.id.banner_bundle_button_text;
      PrettyTextView bannerBundleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleButtonText == null) {
        break missingId;
      }

      id = R.id.banner_bundle_close;
      ImageView bannerBundleClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleClose == null) {
        break missingId;
      }

      id = R.id.banner_bundle_description;
      PrettyTextView bannerBundleDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleDescription == null) {
        break missingId;
      }

      id = R.id.banner_bundle_gradient;
      ImageView bannerBundleGradient = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleGradient == null) {
        break missingId;
      }

      id = R.id.banner_bundle_image;
      ImageView bannerBundleImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleImage == null) {
        break missingId;
      }

      id = R.id.banner_bundle_title;
      PrettyTextView bannerBundleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerBundleTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new BannerEnergySeasonBinding((ConstraintLayout) rootView, bannerBundleButton,
          bannerBundleButtonText, bannerBundleClose, bannerBundleDescription, bannerBundleGradient,
          bannerBundleImage, bannerBundleTitle);
    }
    // The numeric id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
