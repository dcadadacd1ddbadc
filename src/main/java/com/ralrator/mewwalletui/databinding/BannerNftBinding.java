/*
 * Binds the banner_nft layout to a typed holder for a close image, two text views and the
 * ConstraintLayout root. Both inflate overloads inflate the layout and end in bind, which finds
 * each child by id and throws a NullPointerException naming the first id that is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerNftBinding implements ViewBinding {
  /**
   * Root of the layout as given to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerNftClose;

  @NonNull
  public final PrettyTextView bannerNftText;

  @NonNull
  public final PrettyTextView bannerNftTitle;

  /**
   * Private, so a binding exists only after bind found all three children.
   */
  private BannerNftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerNftClose,
      @NonNull PrettyTextView bannerNftText, @NonNull PrettyTextView bannerNftTitle) {
    this.rootView = rootView;
    this.bannerNftClose = bannerNftClose;
    this.bannerNftText = bannerNftText;
    this.bannerNftTitle = bannerNftTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind. A later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNftBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each search, so a break leaves it on the missing view. For example, a
    // missing text view stops here with id equal to R.id.banner_nft_text, before the title is
    // searched.
    missingId: {
      id = R.id.banner_nft_close;
      ImageView bannerNftClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerNftClose == null) {
        break missingId;
      }

      id = R.id.banner_nft_text;
      PrettyTextView bannerNftText = ViewBindings.findChildViewById(rootView, id);
      if (bannerNftText == null) {
        break missingId;
      }

      id = R.id.banner_nft_title;
      PrettyTextView bannerNftTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerNftTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BannerNftBinding((ConstraintLayout) rootView, bannerNftClose, bannerNftText,
          bannerNftTitle);
    }
    // Builds the message from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
