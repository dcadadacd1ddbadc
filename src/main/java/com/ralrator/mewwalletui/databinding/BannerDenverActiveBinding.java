/*
 * Gives callers typed references to the title, dates text and image of the banner_denver_active
 * layout, so they need no repeated lookups. Both inflate overloads end in bind, which checks each
 * required child in a fixed order and fails on the first one that is absent. BannerDenverBinding
 * also calls bind directly on a subtree that is already inflated.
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerDenverActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, cast once in bind; the layout root serves as the container.
   */
  @NonNull
  public final ConstraintLayout bannerDenverContainer;

  @NonNull
  public final PrettyTextView bannerDenverDates;

  @NonNull
  public final PrettyTextView bannerDenverTitle;

  @NonNull
  public final ImageView bufficornImage;

  private BannerDenverActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerDenverContainer, @NonNull PrettyTextView bannerDenverDates,
      @NonNull PrettyTextView bannerDenverTitle, @NonNull ImageView bufficornImage) {
    this.rootView = rootView;
    this.bannerDenverContainer = bannerDenverContainer;
    this.bannerDenverDates = bannerDenverDates;
    this.bannerDenverTitle = bannerDenverTitle;
    this.bufficornImage = bufficornImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDenverActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDenverActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the next step, and both branches still end in bind.
    View root = inflater.inflate(R.layout.banner_denver_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDenverActiveBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run dates, title, image, so when several children are missing only the first in that
    // order is reported. For example, a missing title leaves id at R.id.banner_denver_title, and
    // the message ends with its name in package:id/banner_denver_title form.
    missingId: {
      // Throws ClassCastException before any child is checked if the root is not a
      // ConstraintLayout.
      ConstraintLayout bannerDenverContainer = (ConstraintLayout) rootView;

      id = R.id.banner_denver_dates;
      PrettyTextView bannerDenverDates = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverDates == null) {
        break missingId;
      }

      id = R.id.banner_denver_title;
      PrettyTextView bannerDenverTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverTitle == null) {
        break missingId;
      }

      id = R.id.bufficorn_image;
      ImageView bufficornImage = ViewBindings.findChildViewById(rootView, id);
      if (bufficornImage == null) {
        break missingId;
      }

      return new BannerDenverActiveBinding((ConstraintLayout) rootView, bannerDenverContainer,
          bannerDenverDates, bannerDenverTitle, bufficornImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
