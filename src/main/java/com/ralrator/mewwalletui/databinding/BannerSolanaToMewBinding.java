/*
 * Binds the banner_solana_to_mew layout: a ConstraintLayout root with two images and two
 * PrettyTextView labels, each exposed as a public final field. Inflation passes the root to bind,
 * which searches the four ids in a fixed order and stops at the first one absent. A holder is
 * built only when every lookup succeeds, so no field is ever null.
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

public final class BannerSolanaToMewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerSolToMewArrow;

  @NonNull
  public final ImageView bannerSolToMewImage;

  @NonNull
  public final PrettyTextView bannerSolToMewText;

  @NonNull
  public final PrettyTextView bannerSolToMewTitle;

  private BannerSolanaToMewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerSolToMewArrow, @NonNull ImageView bannerSolToMewImage,
      @NonNull PrettyTextView bannerSolToMewText, @NonNull PrettyTextView bannerSolToMewTitle) {
    this.rootView = rootView;
    this.bannerSolToMewArrow = bannerSolToMewArrow;
    this.bannerSolToMewImage = bannerSolToMewImage;
    this.bannerSolToMewText = bannerSolToMewText;
    this.bannerSolToMewTitle = bannerSolToMewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSolanaToMewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSolanaToMewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. When a parent is given it only provides
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.banner_solana_to_mew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSolanaToMewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // id holds the last id assigned before a break. With the arrow and image found but the text
    // absent, id is R.id.banner_sol_to_mew_text and the title is not searched.
    missingId: {
      id = R.id.banner_sol_to_mew_arrow;
      // The search is limited to the root's descendants, and the generic result is cast to
      // ImageView at this assignment.
      ImageView bannerSolToMewArrow = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolToMewArrow == null) {
        break missingId;
      }

      id = R.id.banner_sol_to_mew_image;
      ImageView bannerSolToMewImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolToMewImage == null) {
        break missingId;
      }

      id = R.id.banner_sol_to_mew_text;
      PrettyTextView bannerSolToMewText = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolToMewText == null) {
        break missingId;
      }

      id = R.id.banner_sol_to_mew_title;
      PrettyTextView bannerSolToMewTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSolToMewTitle == null) {
        break missingId;
      }

      return new BannerSolanaToMewBinding((ConstraintLayout) rootView, bannerSolToMewArrow,
          bannerSolToMewImage, bannerSolToMewText, bannerSolToMewTitle);
    }
    // getResourceName gives the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
