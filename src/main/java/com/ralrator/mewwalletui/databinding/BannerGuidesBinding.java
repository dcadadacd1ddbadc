/*
 * Wraps the root of a guides banner layout together with its image and two text views in final
 * fields assigned once by the private constructor. Inflation always routes through bind. bind
 * walks the required ids in a set order and throws as soon as one is absent, so a binding exists
 * only when the whole layout matched.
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

public final class BannerGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerGuidesAstronaut;

  /**
   * Holds the root view itself, cast in bind, not a separate child; it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout bannerGuidesContainer;

  @NonNull
  public final PrettyTextView bannerGuidesText;

  @NonNull
  public final PrettyTextView bannerGuidesTitle;

  private BannerGuidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerGuidesAstronaut,
      @NonNull ConstraintLayout bannerGuidesContainer, @NonNull PrettyTextView bannerGuidesText,
      @NonNull PrettyTextView bannerGuidesTitle) {
    this.rootView = rootView;
    this.bannerGuidesAstronaut = bannerGuidesAstronaut;
    this.bannerGuidesContainer = bannerGuidesContainer;
    this.bannerGuidesText = bannerGuidesText;
    this.bannerGuidesTitle = bannerGuidesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; the layout is inflated detached and added by
   * hand. A null parent is fine unless attachToParent is true.
   */
  @NonNull
  public static BannerGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerGuidesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run astronaut, then text, then title, and id tracks the current one. A missing
      // text stops the walk with id equal to R.id.banner_guides_text, and the title is not
      // checked.
      id = R.id.banner_guides_astronaut;
      ImageView bannerGuidesAstronaut = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuidesAstronaut == null) {
        break missingId;
      }

      // This cast follows the astronaut lookup and comes before the text lookup, so a wrong root
      // type fails here rather than in the missing-id path.
      ConstraintLayout bannerGuidesContainer = (ConstraintLayout) rootView;

      id = R.id.banner_guides_text;
      PrettyTextView bannerGuidesText = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuidesText == null) {
        break missingId;
      }

      id = R.id.banner_guides_title;
      PrettyTextView bannerGuidesTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerGuidesTitle == null) {
        break missingId;
      }

      return new BannerGuidesBinding((ConstraintLayout) rootView, bannerGuidesAstronaut,
          bannerGuidesContainer, bannerGuidesText, bannerGuidesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
