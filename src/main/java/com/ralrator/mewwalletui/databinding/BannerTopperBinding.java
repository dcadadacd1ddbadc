/*
 * Wraps the banner_topper layout in a holder that exposes its close image, its picture image and
 * its text and title views. Both inflate forms finish through bind, which resolves each child by
 * ID and throws as soon as one is missing, so a returned binding always has every field set.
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

public final class BannerTopperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerTopperClose;

  @NonNull
  public final ImageView bannerTopperImage;

  @NonNull
  public final TextView bannerTopperText;

  @NonNull
  public final TextView bannerTopperTitle;

  private BannerTopperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerTopperClose, @NonNull ImageView bannerTopperImage,
      @NonNull TextView bannerTopperText, @NonNull TextView bannerTopperTitle) {
    this.rootView = rootView;
    this.bannerTopperClose = bannerTopperClose;
    this.bannerTopperImage = bannerTopperImage;
    this.bannerTopperText = bannerTopperText;
    this.bannerTopperTitle = bannerTopperTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTopperBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTopperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_topper, parent, false);
    // Adding the view here, instead of passing true to the inflater, keeps bind receiving the
    // inflated root itself; with true, the inflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTopperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_topper_close;
      // findChildViewById searches beneath rootView for this ID. Its generic result is cast to
      // ImageView on assignment, so a view of another type under this ID raises ClassCastException
      // rather than returning null.
      ImageView bannerTopperClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopperClose == null) {
        break missingId;
      }

      id = R.id.banner_topper_image;
      ImageView bannerTopperImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopperImage == null) {
        break missingId;
      }

      id = R.id.banner_topper_text;
      TextView bannerTopperText = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopperText == null) {
        break missingId;
      }

      id = R.id.banner_topper_title;
      TextView bannerTopperTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTopperTitle == null) {
        break missingId;
      }

      return new BannerTopperBinding((ConstraintLayout) rootView, bannerTopperClose,
          bannerTopperImage, bannerTopperText, bannerTopperTitle);
    }
    // This is reached only through a break. getResourceName turns the failing integer ID into its
    // package:type/entry name for the message, and an exception is thrown rather than returning a
    // partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
