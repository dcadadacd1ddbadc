/*
 * Binds the fullscreen ad banner layout. inflate builds the layout, and bind resolves seven
 * children by id and also takes the root itself, passing all of them to the private constructor.
 * The container field is the root view rather than a child found by lookup, so getRoot and
 * adBannerFullContainer return the same object. The first absent id stops bind with a
 * NullPointerException that names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentAdBannerFullscreenBinding implements ViewBinding {
  /**
   * The same object as adBannerFullContainer, since both come from casting the view given to bind.
   */
  private final ConstraintLayout rootView;

  public final PrettyTextView adBannerFullBody;

  public final MewButtonView adBannerFullButton;

  public final ImageView adBannerFullClose;

  public final ConstraintLayout adBannerFullContainer;

  public final TextView adBannerFullLabel;

  public final ImageView adBannerFullLogo;

  public final ImageView adBannerFullMainImage;

  public final PrettyTextView adBannerFullTitle;

  private FragmentAdBannerFullscreenBinding(ConstraintLayout rootView,
      PrettyTextView adBannerFullBody, MewButtonView adBannerFullButton, ImageView adBannerFullClose,
      ConstraintLayout adBannerFullContainer, TextView adBannerFullLabel, ImageView adBannerFullLogo,
      ImageView adBannerFullMainImage, PrettyTextView adBannerFullTitle) {
    this.rootView = rootView;
    this.adBannerFullBody = adBannerFullBody;
    this.adBannerFullButton = adBannerFullButton;
    this.adBannerFullClose = adBannerFullClose;
    this.adBannerFullContainer = adBannerFullContainer;
    this.adBannerFullLabel = adBannerFullLabel;
    this.adBannerFullLogo = adBannerFullLogo;
    this.adBannerFullMainImage = adBannerFullMainImage;
    this.adBannerFullTitle = adBannerFullTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAdBannerFullscreenBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root's layout_ attributes are dropped and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentAdBannerFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_ad_banner_fullscreen, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, since the view is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAdBannerFullscreenBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_banner_full_body;
      // A view with this id but of another class throws ClassCastException here instead of the
      // missing-view error.
      PrettyTextView adBannerFullBody = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullBody == null) {
        break missingId;
      }

      id = R.id.ad_banner_full_button;
      MewButtonView adBannerFullButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullButton == null) {
        break missingId;
      }

      id = R.id.ad_banner_full_close;
      ImageView adBannerFullClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullClose == null) {
        break missingId;
      }

      // The container is the root itself, so it is taken by casting rootView rather than searched
      // for among its children; a root that is not a ConstraintLayout throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout adBannerFullContainer = (ConstraintLayout) rootView;

      id = R.id.ad_banner_full_label;
      TextView adBannerFullLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullLabel == null) {
        break missingId;
      }

      id = R.id.ad_banner_full_logo;
      ImageView adBannerFullLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullLogo == null) {
        break missingId;
      }

      id = R.id.ad_banner_full_main_image;
      ImageView adBannerFullMainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullMainImage == null) {
        break missingId;
      }

      id = R.id.ad_banner_full_title;
      PrettyTextView adBannerFullTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (adBannerFullTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentAdBannerFullscreenBinding((ConstraintLayout) rootView, adBannerFullBody,
          adBannerFullButton, adBannerFullClose, adBannerFullContainer, adBannerFullLabel,
          adBannerFullLogo, adBannerFullMainImage, adBannerFullTitle);
    }
    // id still holds the first failed lookup in the order above, so only that one is reported even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
