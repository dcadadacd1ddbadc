/*
 * Binds the banner_space_x layout: a ConstraintLayout root holding a close image and two
 * PrettyTextView labels. The inflate overloads read the layout and pass its root to bind. bind
 * finds the three children by id and builds the holder only when all exist; otherwise it throws
 * with the name of the first missing id.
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

public final class BannerSpaceXBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerSpacexClose;

  @NonNull
  public final PrettyTextView bannerSpacexText;

  @NonNull
  public final PrettyTextView bannerSpacexTitle;

  private BannerSpaceXBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerSpacexClose, @NonNull PrettyTextView bannerSpacexText,
      @NonNull PrettyTextView bannerSpacexTitle) {
    this.rootView = rootView;
    this.bannerSpacexClose = bannerSpacexClose;
    this.bannerSpacexText = bannerSpacexText;
    this.bannerSpacexTitle = bannerSpacexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerSpaceXBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerSpaceXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root rather than the parent; the parent, if any, lends
    // only layout parameters.
    View root = inflater.inflate(R.layout.banner_space_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerSpaceXBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // With the close image present but the text absent, the break leaves id at
    // R.id.banner_spacex_text and the title is never looked up.
    missingId: {
      id = R.id.banner_spacex_close;
      ImageView bannerSpacexClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpacexClose == null) {
        break missingId;
      }

      id = R.id.banner_spacex_text;
      PrettyTextView bannerSpacexText = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpacexText == null) {
        break missingId;
      }

      id = R.id.banner_spacex_title;
      PrettyTextView bannerSpacexTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSpacexTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element, matching getRoot's return type.
      return new BannerSpaceXBinding((ConstraintLayout) rootView, bannerSpacexClose,
          bannerSpacexText, bannerSpacexTitle);
    }
    // The id becomes its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
