/*
 * Finds the root of a banner layout and its image and two text views, and holds them in final
 * fields that the private constructor fills once. Either inflate overload inflates the layout and
 * passes the root to bind. bind checks the children by id in a fixed order and returns a binding
 * only when every one exists; otherwise it throws an exception with the missing id's resource
 * name.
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

public final class BannerGetBetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerGetBetterAstronaut;

  /**
   * Not looked up as a child: bind assigns the root itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout bannerGetBetterContainer;

  @NonNull
  public final PrettyTextView bannerGetBetterText;

  @NonNull
  public final PrettyTextView bannerGetBetterTitle;

  private BannerGetBetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerGetBetterAstronaut,
      @NonNull ConstraintLayout bannerGetBetterContainer,
      @NonNull PrettyTextView bannerGetBetterText, @NonNull PrettyTextView bannerGetBetterTitle) {
    this.rootView = rootView;
    this.bannerGetBetterAstronaut = bannerGetBetterAstronaut;
    this.bannerGetBetterContainer = bannerGetBetterContainer;
    this.bannerGetBetterText = bannerGetBetterText;
    this.bannerGetBetterTitle = bannerGetBetterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerGetBetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters during inflation. Attaching happens
   * afterwards through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static BannerGetBetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_get_better, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGetBetterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break reports that exact view. For example,
      // with the astronaut and text present but no title, id ends as R.id.banner_get_better_title.
      id = R.id.banner_get_better_astronaut;
      ImageView bannerGetBetterAstronaut = ViewBindings.findChildViewById(rootView, id);
      if (bannerGetBetterAstronaut == null) {
        break missingId;
      }

      // Once the astronaut is found, the root is cast here, before text and title are checked. A
      // root that is not a ConstraintLayout therefore throws ClassCastException even if a later
      // child is also absent.
      ConstraintLayout bannerGetBetterContainer = (ConstraintLayout) rootView;

      id = R.id.banner_get_better_text;
      PrettyTextView bannerGetBetterText = ViewBindings.findChildViewById(rootView, id);
      if (bannerGetBetterText == null) {
        break missingId;
      }

      id = R.id.banner_get_better_title;
      PrettyTextView bannerGetBetterTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerGetBetterTitle == null) {
        break missingId;
      }

      return new BannerGetBetterBinding((ConstraintLayout) rootView, bannerGetBetterAstronaut,
          bannerGetBetterContainer, bannerGetBetterText, bannerGetBetterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
