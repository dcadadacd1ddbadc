/*
 * Holds typed references to the six children of the banner_denver_active_expanded layout: dates,
 * extra text, explore button, title, white logo and image. The inflate overloads inflate the
 * layout and then delegate to bind, and BannerDenverBinding calls bind directly on its
 * active_expanded_container subtree. bind resolves every child up front, so any field read
 * afterwards is already known to exist.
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
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerDenverActiveExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout root itself serves as the container.
   */
  @NonNull
  public final ConstraintLayout bannerDenverContainer;

  @NonNull
  public final PrettyTextView bannerDenverDates;

  @NonNull
  public final PrettyTextView bannerDenverExpandedText;

  /**
   * The lookup's generic result is cast at the assignment, so a view with this id that is not a
   * MewButtonView fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MewButtonView bannerDenverExploreBtn;

  @NonNull
  public final PrettyTextView bannerDenverTitle;

  @NonNull
  public final ImageView bannerDenverWhiteLogo;

  @NonNull
  public final ImageView bufficornImage;

  private BannerDenverActiveExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerDenverContainer, @NonNull PrettyTextView bannerDenverDates,
      @NonNull PrettyTextView bannerDenverExpandedText,
      @NonNull MewButtonView bannerDenverExploreBtn, @NonNull PrettyTextView bannerDenverTitle,
      @NonNull ImageView bannerDenverWhiteLogo, @NonNull ImageView bufficornImage) {
    this.rootView = rootView;
    this.bannerDenverContainer = bannerDenverContainer;
    this.bannerDenverDates = bannerDenverDates;
    this.bannerDenverExpandedText = bannerDenverExpandedText;
    this.bannerDenverExploreBtn = bannerDenverExploreBtn;
    this.bannerDenverTitle = bannerDenverTitle;
    this.bannerDenverWhiteLogo = bannerDenverWhiteLogo;
    this.bufficornImage = bufficornImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDenverActiveExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDenverActiveExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the layout params fit the container without
    // adding the view twice; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.banner_denver_active_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDenverActiveExpandedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // The six lookups run dates, expanded text, explore button, title, white logo, image, and the
    // first null stops the rest. If only the white logo is absent, the first four succeed, id ends
    // at R.id.banner_denver_white_logo, and that is the name the exception reports.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // lookup.
      ConstraintLayout bannerDenverContainer = (ConstraintLayout) rootView;

      id = R.id.banner_denver_dates;
      PrettyTextView bannerDenverDates = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverDates == null) {
        break missingId;
      }

      id = R.id.banner_denver_expanded_text;
      PrettyTextView bannerDenverExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverExpandedText == null) {
        break missingId;
      }

      id = R.id.banner_denver_explore_btn;
      MewButtonView bannerDenverExploreBtn = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverExploreBtn == null) {
        break missingId;
      }

      id = R.id.banner_denver_title;
      PrettyTextView bannerDenverTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverTitle == null) {
        break missingId;
      }

      id = R.id.banner_denver_white_logo;
      ImageView bannerDenverWhiteLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverWhiteLogo == null) {
        break missingId;
      }

      id = R.id.bufficorn_image;
      ImageView bufficornImage = ViewBindings.findChildViewById(rootView, id);
      if (bufficornImage == null) {
        break missingId;
      }

      return new BannerDenverActiveExpandedBinding((ConstraintLayout) rootView,
          bannerDenverContainer, bannerDenverDates, bannerDenverExpandedText,
          bannerDenverExploreBtn, bannerDenverTitle, bannerDenverWhiteLogo, bufficornImage);
    }
    // Reached only through a break, so id always holds the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
