/*
 * Holds typed references to the countdown banner's dates, text, timer, title and image, all drawn
 * from the banner_denver_countdown layout. Callers either inflate the layout, which also runs
 * bind, or bind an existing view, as BannerDenverBinding does with its countdown_container. bind
 * verifies each child before building the instance, so every field of a returned binding is
 * non-null.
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

public final class BannerDenverCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bannerDenverContainer;

  @NonNull
  public final PrettyTextView bannerDenverDates;

  @NonNull
  public final PrettyTextView bannerDenverText;

  /**
   * The timer is a PrettyTextView found by id like the other text fields; how its text is kept
   * current is left to the caller.
   */
  @NonNull
  public final PrettyTextView bannerDenverTimer;

  @NonNull
  public final PrettyTextView bannerDenverTitle;

  @NonNull
  public final ImageView bufficornImage;

  private BannerDenverCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerDenverContainer, @NonNull PrettyTextView bannerDenverDates,
      @NonNull PrettyTextView bannerDenverText, @NonNull PrettyTextView bannerDenverTimer,
      @NonNull PrettyTextView bannerDenverTitle, @NonNull ImageView bufficornImage) {
    this.rootView = rootView;
    this.bannerDenverContainer = bannerDenverContainer;
    this.bannerDenverDates = bannerDenverDates;
    this.bannerDenverText = bannerDenverText;
    this.bannerDenverTimer = bannerDenverTimer;
    this.bannerDenverTitle = bannerDenverTitle;
    this.bufficornImage = bufficornImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDenverCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDenverCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the layout params come from it, while
    // attaching stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.banner_denver_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDenverCountdownBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Order of checks: dates, text, timer, title, image, and the first missing one ends the block.
    // If text and timer are both absent, id is R.id.banner_denver_text at the break, so only that
    // name appears in the message.
    missingId: {
      // A root of the wrong type fails here with ClassCastException, before any child is looked
      // up.
      ConstraintLayout bannerDenverContainer = (ConstraintLayout) rootView;

      id = R.id.banner_denver_dates;
      PrettyTextView bannerDenverDates = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverDates == null) {
        break missingId;
      }

      id = R.id.banner_denver_text;
      PrettyTextView bannerDenverText = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverText == null) {
        break missingId;
      }

      id = R.id.banner_denver_timer;
      PrettyTextView bannerDenverTimer = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverTimer == null) {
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

      return new BannerDenverCountdownBinding((ConstraintLayout) rootView, bannerDenverContainer,
          bannerDenverDates, bannerDenverText, bannerDenverTimer, bannerDenverTitle,
          bufficornImage);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
