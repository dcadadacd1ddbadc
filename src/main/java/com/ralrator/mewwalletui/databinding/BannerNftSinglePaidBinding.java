/*
 * Binds a paid NFT banner's root and four children, a close image, a description, a second image
 * and a title, into final fields set once by the private constructor. Both inflate variants finish
 * in bind. bind verifies the children by id in order and throws on the first missing one, so a
 * returned binding always holds every view.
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

public final class BannerNftSinglePaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and bannerBundleImage are ImageView, and they are told apart only by their
   * ids, R.id.banner_bundle_close and R.id.banner_bundle_image.
   */
  @NonNull
  public final ImageView bannerBundleClose;

  @NonNull
  public final PrettyTextView bannerBundleDescription;

  @NonNull
  public final ImageView bannerBundleImage;

  @NonNull
  public final PrettyTextView bannerBundleTitle;

  private BannerNftSinglePaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerBundleClose, @NonNull PrettyTextView bannerBundleDescription,
      @NonNull ImageView bannerBundleImage, @NonNull PrettyTextView bannerBundleTitle) {
    this.rootView = rootView;
    this.bannerBundleClose = bannerBundleClose;
    this.bannerBundleDescription = bannerBundleDescription;
    this.bannerBundleImage = bannerBundleImage;
    this.bannerBundleTitle = bannerBundleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNftSinglePaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added with addView afterwards when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static BannerNftSinglePaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_nft_single_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNftSinglePaidBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order is close, description, image, title, with id set before each. A layout lacking only
      // the second image breaks with id equal to R.id.banner_bundle_image, and the title is
      // skipped.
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

      // The root is cast only after all four lookups succeed, so a root of the wrong type throws
      // ClassCastException rather than the missing-view exception.
      return new BannerNftSinglePaidBinding((ConstraintLayout) rootView, bannerBundleClose,
          bannerBundleDescription, bannerBundleImage, bannerBundleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
