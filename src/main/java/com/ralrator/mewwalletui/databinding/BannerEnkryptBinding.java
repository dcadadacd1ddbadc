/*
 * Binds the banner_enkrypt layout, exposing its close button, logo and title as typed fields. The
 * inflate overloads inflate the layout and then pass the result to bind, which resolves the three
 * children in order and throws, naming the first one missing.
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

public final class BannerEnkryptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found by id; any click handling for closing is attached by the caller.
   */
  @NonNull
  public final ImageView bannerEnkryptClose;

  @NonNull
  public final ImageView bannerEnkryptLogo;

  @NonNull
  public final PrettyTextView bannerEnkryptTitle;

  private BannerEnkryptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerEnkryptClose, @NonNull ImageView bannerEnkryptLogo,
      @NonNull PrettyTextView bannerEnkryptTitle) {
    this.rootView = rootView;
    this.bannerEnkryptClose = bannerEnkryptClose;
    this.bannerEnkryptLogo = bannerEnkryptLogo;
    this.bannerEnkryptTitle = bannerEnkryptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEnkryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEnkryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout params match it, and attaching is controlled separately
    // by attachToParent.
    View root = inflater.inflate(R.layout.banner_enkrypt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEnkryptBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Unlike the other banner bindings, this one has no container field, and the root is cast only
    // in the constructor call after all three lookups. A missing child is therefore reported
    // before a root of the wrong type would be found.
    missingId: {
      id = R.id.banner_enkrypt_close;
      ImageView bannerEnkryptClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnkryptClose == null) {
        break missingId;
      }

      id = R.id.banner_enkrypt_logo;
      ImageView bannerEnkryptLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnkryptLogo == null) {
        break missingId;
      }

      id = R.id.banner_enkrypt_title;
      PrettyTextView bannerEnkryptTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerEnkryptTitle == null) {
        break missingId;
      }

      return new BannerEnkryptBinding((ConstraintLayout) rootView, bannerEnkryptClose,
          bannerEnkryptLogo, bannerEnkryptTitle);
    }
    // id is the lookup that failed, such as R.id.banner_enkrypt_logo if the close image was found
    // but the logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
