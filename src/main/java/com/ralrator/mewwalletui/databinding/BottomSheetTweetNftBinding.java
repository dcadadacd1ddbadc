/*
 * Builds the bottom_sheet_tweet_nft layout and gives typed access to four of its child views. Both
 * inflate methods create the view tree and pass its root to bind. bind looks up the four ids in a
 * fixed order and throws at the first one it cannot find. Otherwise it wraps the views and the
 * LinearLayout root in a new binding, whose only state is those references.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.account.view.SquareImageView;

public final class BottomSheetTweetNftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheetTweetNftBox;

  @NonNull
  public final MewButtonView bottomSheetTweetNftButton;

  /**
   * Typed as SquareImageView from the account feature's view package, so the layout element with
   * this id must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SquareImageView bottomSheetTweetNftImage;

  @NonNull
  public final PrettyTextView bottomSheetTweetNftTitle;

  private BottomSheetTweetNftBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomSheetTweetNftBox,
      @NonNull MewButtonView bottomSheetTweetNftButton,
      @NonNull SquareImageView bottomSheetTweetNftImage,
      @NonNull PrettyTextView bottomSheetTweetNftTitle) {
    this.rootView = rootView;
    this.bottomSheetTweetNftBox = bottomSheetTweetNftBox;
    this.bottomSheetTweetNftButton = bottomSheetTweetNftButton;
    this.bottomSheetTweetNftImage = bottomSheetTweetNftImage;
    this.bottomSheetTweetNftTitle = bottomSheetTweetNftTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTweetNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTweetNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // and not the parent; the parent still supplies layout params, and the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_tweet_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTweetNftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both the image and the title
      // were absent only the image's id would reach the error message.
      id = R.id.bottom_sheet_tweet_nft_box;
      MaterialCardView bottomSheetTweetNftBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTweetNftBox == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tweet_nft_button;
      MewButtonView bottomSheetTweetNftButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTweetNftButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tweet_nft_image;
      SquareImageView bottomSheetTweetNftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTweetNftImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tweet_nft_title;
      PrettyTextView bottomSheetTweetNftTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTweetNftTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root passed to
      // bind fails here with a ClassCastException, after all four lookups have succeeded.
      return new BottomSheetTweetNftBinding((LinearLayout) rootView, bottomSheetTweetNftBox,
          bottomSheetTweetNftButton, bottomSheetTweetNftImage, bottomSheetTweetNftTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
