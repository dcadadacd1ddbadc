/*
 * Gives typed access to the ten views of the swap approving bottom sheet: close image, token
 * image, progress animation, title and text, an info card with its text, and an error container
 * with its title and text. inflate builds the layout and hands the root to bind. bind checks all
 * ten IDs in a fixed order and throws on the first one that is absent. A returned binding
 * therefore always has every field filled, even for views that the layout may keep hidden.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class BottomSheetSwapApprovingBinding implements ViewBinding {
  /**
   * This is the View given to bind, cast to LinearLayout. This is a separate type check from the
   * one on swapApprovingErrorContainer, which is also a LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Every public view field is set only from a successful lookup in bind, so none is null on any
   * instance.
   */
  public final ImageView swapApprovingClose;

  /**
   * The LinearLayout type comes from the cast in bind. A view with this ID of another type fails
   * there with ClassCastException.
   */
  public final LinearLayout swapApprovingErrorContainer;

  public final PrettyTextView swapApprovingErrorText;

  public final PrettyTextView swapApprovingErrorTitle;

  public final TokenLogoView swapApprovingImage;

  public final PrettyTextView swapApprovingInfo;

  /**
   * The info container is cast to MaterialCardView, so the layout must declare this ID on that
   * type or a subclass of it.
   */
  public final MaterialCardView swapApprovingInfoContainer;

  public final LottieAnimationView swapApprovingProgress;

  public final PrettyTextView swapApprovingText;

  public final PrettyTextView swapApprovingTitle;

  /**
   * The constructor is private, so bind is the only caller and the ten arguments are always the
   * checked lookups.
   */
  private BottomSheetSwapApprovingBinding(LinearLayout rootView, ImageView swapApprovingClose,
      LinearLayout swapApprovingErrorContainer, PrettyTextView swapApprovingErrorText,
      PrettyTextView swapApprovingErrorTitle, TokenLogoView swapApprovingImage,
      PrettyTextView swapApprovingInfo, MaterialCardView swapApprovingInfoContainer,
      LottieAnimationView swapApprovingProgress, PrettyTextView swapApprovingText,
      PrettyTextView swapApprovingTitle) {
    this.rootView = rootView;
    this.swapApprovingClose = swapApprovingClose;
    this.swapApprovingErrorContainer = swapApprovingErrorContainer;
    this.swapApprovingErrorText = swapApprovingErrorText;
    this.swapApprovingErrorTitle = swapApprovingErrorTitle;
    this.swapApprovingImage = swapApprovingImage;
    this.swapApprovingInfo = swapApprovingInfo;
    this.swapApprovingInfoContainer = swapApprovingInfoContainer;
    this.swapApprovingProgress = swapApprovingProgress;
    this.swapApprovingText = swapApprovingText;
    this.swapApprovingTitle = swapApprovingTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are built for the root and it stays detached.
   */
  public static BottomSheetSwapApprovingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSwapApprovingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent shapes the root's LayoutParams without adding it. addView below runs only when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_swap_approving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSwapApprovingBinding bind(View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup that returns null leaves the block with id still holding its ID. For example, if
    // the first five views are found but swap_approving_info is missing, id is
    // R.id.swap_approving_info when the break runs, and the last four IDs are never looked up.
    missingId: {
      id = R.id.swap_approving_close;
      ImageView swapApprovingClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingClose == null) {
        break missingId;
      }

      id = R.id.swap_approving_error_container;
      // The cast trusts the layout: a view with this ID of another type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout swapApprovingErrorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingErrorContainer == null) {
        break missingId;
      }

      id = R.id.swap_approving_error_text;
      PrettyTextView swapApprovingErrorText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingErrorText == null) {
        break missingId;
      }

      id = R.id.swap_approving_error_title;
      PrettyTextView swapApprovingErrorTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingErrorTitle == null) {
        break missingId;
      }

      id = R.id.swap_approving_image;
      TokenLogoView swapApprovingImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingImage == null) {
        break missingId;
      }

      id = R.id.swap_approving_info;
      PrettyTextView swapApprovingInfo = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingInfo == null) {
        break missingId;
      }

      id = R.id.swap_approving_info_container;
      // A view with this ID that is not a MaterialCardView fails here with ClassCastException.
      MaterialCardView swapApprovingInfoContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingInfoContainer == null) {
        break missingId;
      }

      id = R.id.swap_approving_progress;
      LottieAnimationView swapApprovingProgress = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingProgress == null) {
        break missingId;
      }

      id = R.id.swap_approving_text;
      PrettyTextView swapApprovingText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingText == null) {
        break missingId;
      }

      id = R.id.swap_approving_title;
      PrettyTextView swapApprovingTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapApprovingTitle == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups found a view, so the constructor never
      // receives a null.
      return new BottomSheetSwapApprovingBinding((LinearLayout) rootView, swapApprovingClose,
          swapApprovingErrorContainer, swapApprovingErrorText, swapApprovingErrorTitle,
          swapApprovingImage, swapApprovingInfo, swapApprovingInfoContainer, swapApprovingProgress,
          swapApprovingText, swapApprovingTitle);
    }
    // getResourceName turns the failing ID into a name such as package:id/swap_approving_info for
    // the message. An ID the resources do not contain throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
