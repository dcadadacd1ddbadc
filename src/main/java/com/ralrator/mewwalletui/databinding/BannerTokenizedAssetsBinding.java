/*
 * Turns the banner_tokenized_assets layout into a holder of typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up one ImageView and two
 * PrettyTextView children by id and stores them with the root in final fields. It either returns a
 * complete binding or throws.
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

public final class BannerTokenizedAssetsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with any other root
   * class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerTokenizedImage;

  @NonNull
  public final PrettyTextView bannerTokenizedText;

  @NonNull
  public final PrettyTextView bannerTokenizedTitle;

  private BannerTokenizedAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerTokenizedImage, @NonNull PrettyTextView bannerTokenizedText,
      @NonNull PrettyTextView bannerTokenizedTitle) {
    this.rootView = rootView;
    this.bannerTokenizedImage = bannerTokenizedImage;
    this.bannerTokenizedText = bannerTokenizedText;
    this.bannerTokenizedTitle = bannerTokenizedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTokenizedAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTokenizedAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // view is added by hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_tokenized_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTokenizedAssetsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_tokenized_image;
      ImageView bannerTokenizedImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerTokenizedImage == null) {
        break missingId;
      }

      id = R.id.banner_tokenized_text;
      PrettyTextView bannerTokenizedText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTokenizedText == null) {
        break missingId;
      }

      id = R.id.banner_tokenized_title;
      PrettyTextView bannerTokenizedTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTokenizedTitle == null) {
        break missingId;
      }

      return new BannerTokenizedAssetsBinding((ConstraintLayout) rootView, bannerTokenizedImage,
          bannerTokenizedText, bannerTokenizedTitle);
    }
    // Reached only through a break, so id still holds the first missing view's id; getResourceName
    // turns it into its full resource name for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
