/*
 * Binds the banner_solana_main layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to its card button and close image. Inflating hands the root to bind, which
 * needs both children and throws for the first one missing.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

public final class BannerSolanaMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bannerSolanaMainButton;

  @NonNull
  public final ImageView bannerSolanaMainClose;

  private BannerSolanaMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bannerSolanaMainButton,
      @NonNull ImageView bannerSolanaMainClose) {
    this.rootView = rootView;
    this.bannerSolanaMainButton = bannerSolanaMainButton;
    this.bannerSolanaMainClose = bannerSolanaMainClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSolanaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSolanaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root itself; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.banner_solana_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSolanaMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // If the card is missing, id stays R.id.banner_solana_main_button and the close image is never
    // searched. If only the close image is missing, id is R.id.banner_solana_main_close.
    missingId: {
      id = R.id.banner_solana_main_button;
      MaterialCardView bannerSolanaMainButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolanaMainButton == null) {
        break missingId;
      }

      id = R.id.banner_solana_main_close;
      ImageView bannerSolanaMainClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolanaMainClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new BannerSolanaMainBinding((LinearLayout) rootView, bannerSolanaMainButton,
          bannerSolanaMainClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
