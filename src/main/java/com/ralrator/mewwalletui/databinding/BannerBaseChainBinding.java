/*
 * Binds the banner_base_chain layout's root ConstraintLayout and its close image, text and title
 * views into one object. inflate builds the view tree, attaches it to the parent only on request,
 * then hands the root to bind, which looks up each child by ID and fails if any is absent.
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

public final class BannerBaseChainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerBaseClose;

  @NonNull
  public final PrettyTextView bannerBaseText;

  @NonNull
  public final PrettyTextView bannerBaseTitle;

  private BannerBaseChainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerBaseClose, @NonNull PrettyTextView bannerBaseText,
      @NonNull PrettyTextView bannerBaseTitle) {
    this.rootView = rootView;
    this.bannerBaseClose = bannerBaseClose;
    this.bannerBaseText = bannerBaseText;
    this.bannerBaseTitle = bannerBaseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBaseChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBaseChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so bind always
    // receives that root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.banner_base_chain, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBaseChainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view, and the code after this block reports it.
    missingId: {
      id = R.id.banner_base_close;
      ImageView bannerBaseClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerBaseClose == null) {
        break missingId;
      }

      id = R.id.banner_base_text;
      PrettyTextView bannerBaseText = ViewBindings.findChildViewById(rootView, id);
      if (bannerBaseText == null) {
        break missingId;
      }

      id = R.id.banner_base_title;
      PrettyTextView bannerBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerBaseTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BannerBaseChainBinding((ConstraintLayout) rootView, bannerBaseClose,
          bannerBaseText, bannerBaseTitle);
    }
    // Turns the missing ID into its resource name for the message, so a missing title reports the
    // banner_base_title name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
