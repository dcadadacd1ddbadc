/*
 * Binds the fragment_get_extra_buidl layout, whose root is a LinearLayout, to twelve typed child
 * views. These are a claim button, five PrettyTextView labels, a QR card with its image, a
 * NestedScrollView and a toolbar row made of a LinearLayout, a back ImageView, a shadow View and a
 * title. Both inflate overloads create the view tree and delegate to bind, which resolves every
 * child by ID and fails fast if any is absent. The constructor is private, so inflate and bind are
 * the only ways to get an instance, and every field is final once built.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentGetExtraBuidlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView extraBuidlClaim;

  @NonNull
  public final PrettyTextView extraBuidlMentorText;

  @NonNull
  public final PrettyTextView extraBuidlMessage;

  /**
   * The card that holds extraBuidlQrImage; both are bound separately so the frame and the image
   * can be changed on their own.
   */
  @NonNull
  public final MaterialCardView extraBuidlQrContainer;

  @NonNull
  public final ImageView extraBuidlQrImage;

  @NonNull
  public final PrettyTextView extraBuidlQrOrderLabel;

  @NonNull
  public final PrettyTextView extraBuidlTitle;

  @NonNull
  public final NestedScrollView extraScrollView;

  /**
   * Unlike the toolbar in the get-better binding, this is a plain LinearLayout with no Toolbar
   * API; the back control is the separate extraToolbarBack view.
   */
  @NonNull
  public final LinearLayout extraToolbar;

  @NonNull
  public final ImageView extraToolbarBack;

  @NonNull
  public final View extraToolbarShadow;

  @NonNull
  public final PrettyTextView extraToolbarTitle;

  private FragmentGetExtraBuidlBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView extraBuidlClaim, @NonNull PrettyTextView extraBuidlMentorText,
      @NonNull PrettyTextView extraBuidlMessage,
      @NonNull MaterialCardView extraBuidlQrContainer, @NonNull ImageView extraBuidlQrImage,
      @NonNull PrettyTextView extraBuidlQrOrderLabel, @NonNull PrettyTextView extraBuidlTitle,
      @NonNull NestedScrollView extraScrollView, @NonNull LinearLayout extraToolbar,
      @NonNull ImageView extraToolbarBack, @NonNull View extraToolbarShadow,
      @NonNull PrettyTextView extraToolbarTitle) {
    this.rootView = rootView;
    this.extraBuidlClaim = extraBuidlClaim;
    this.extraBuidlMentorText = extraBuidlMentorText;
    this.extraBuidlMessage = extraBuidlMessage;
    this.extraBuidlQrContainer = extraBuidlQrContainer;
    this.extraBuidlQrImage = extraBuidlQrImage;
    this.extraBuidlQrOrderLabel = extraBuidlQrOrderLabel;
    this.extraBuidlTitle = extraBuidlTitle;
    this.extraScrollView = extraScrollView;
    this.extraToolbar = extraToolbar;
    this.extraToolbarBack = extraToolbarBack;
    this.extraToolbarShadow = extraToolbarShadow;
    this.extraToolbarTitle = extraToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetExtraBuidlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetExtraBuidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is passed for layout params only, and the
    // explicit addView below must have a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_extra_buidl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetExtraBuidlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID that was not found.
    // Checks run top to bottom: if extra_buidl_qr_image and extra_toolbar_back are both missing,
    // only extra_buidl_qr_image is reported.
    missingId: {
      id = R.id.extra_buidl_claim;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view that exists under the ID but has another class throws
      // ClassCastException here rather than taking the missing-view break.
      MewButtonView extraBuidlClaim = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlClaim == null) {
        break missingId;
      }

      id = R.id.extra_buidl_mentor_text;
      PrettyTextView extraBuidlMentorText = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlMentorText == null) {
        break missingId;
      }

      id = R.id.extra_buidl_message;
      PrettyTextView extraBuidlMessage = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlMessage == null) {
        break missingId;
      }

      id = R.id.extra_buidl_qr_container;
      MaterialCardView extraBuidlQrContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlQrContainer == null) {
        break missingId;
      }

      id = R.id.extra_buidl_qr_image;
      ImageView extraBuidlQrImage = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlQrImage == null) {
        break missingId;
      }

      id = R.id.extra_buidl_qr_order_label;
      PrettyTextView extraBuidlQrOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlQrOrderLabel == null) {
        break missingId;
      }

      id = R.id.extra_buidl_title;
      PrettyTextView extraBuidlTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraBuidlTitle == null) {
        break missingId;
      }

      id = R.id.extra_scroll_view;
      // The scroll view is bound like any other child; the body views inside it resolve because
      // the lookup searches the tree below rootView.
      NestedScrollView extraScrollView = ViewBindings.findChildViewById(rootView, id);
      if (extraScrollView == null) {
        break missingId;
      }

      id = R.id.extra_toolbar;
      LinearLayout extraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (extraToolbar == null) {
        break missingId;
      }

      id = R.id.extra_toolbar_back;
      ImageView extraToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (extraToolbarBack == null) {
        break missingId;
      }

      id = R.id.extra_toolbar_shadow;
      View extraToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (extraToolbarShadow == null) {
        break missingId;
      }

      id = R.id.extra_toolbar_title;
      PrettyTextView extraToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new FragmentGetExtraBuidlBinding((LinearLayout) rootView, extraBuidlClaim,
          extraBuidlMentorText, extraBuidlMessage, extraBuidlQrContainer, extraBuidlQrImage,
          extraBuidlQrOrderLabel, extraBuidlTitle, extraScrollView, extraToolbar, extraToolbarBack,
          extraToolbarShadow, extraToolbarTitle);
    }
    // Resolves the failing integer ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
