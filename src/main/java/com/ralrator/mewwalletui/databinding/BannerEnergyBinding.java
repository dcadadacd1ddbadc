/*
 * Gives typed access to the banner_energy layout, a FrameLayout root with one image and two text
 * views. The inflate overloads read the layout and pass the root to bind, which looks up each
 * required child by id in a fixed order and builds the holder only once all three are found. The
 * fields are final and set only in the private constructor, so a holder never lacks a view.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class BannerEnergyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerEnergyImage;

  @NonNull
  public final TextView bannerEnergySubtitle;

  @NonNull
  public final TextView bannerEnergyTitle;

  private BannerEnergyBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerEnergyImage,
      @NonNull TextView bannerEnergySubtitle, @NonNull TextView bannerEnergyTitle) {
    this.rootView = rootView;
    this.bannerEnergyImage = bannerEnergyImage;
    this.bannerEnergySubtitle = bannerEnergySubtitle;
    this.bannerEnergyTitle = bannerEnergyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to apply to, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_energy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEnergyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // id keeps the last id tried. If the image and subtitle are found but the title is not, the
    // break leaves id at R.id.banner_energy_title.
    missingId: {
      id = R.id.banner_energy_image;
      ImageView bannerEnergyImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyImage == null) {
        break missingId;
      }

      id = R.id.banner_energy_subtitle;
      TextView bannerEnergySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergySubtitle == null) {
        break missingId;
      }

      id = R.id.banner_energy_title;
      TextView bannerEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnergyTitle == null) {
        break missingId;
      }

      return new BannerEnergyBinding((FrameLayout) rootView, bannerEnergyImage,
          bannerEnergySubtitle, bannerEnergyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
