/*
 * Wraps the inflated view_get_free_food layout in an object that holds a typed reference to each
 * of its child views, so callers reach them as fields instead of looking them up by id. Either
 * inflate overload builds the view tree and hands its root to bind. bind finds every required
 * child under that root and passes them all to the private constructor. The finished binding keeps
 * fixed references and never looks views up again. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Every field is final and set once in the constructor, which only bind calls, so the references
 * never change after binding.
 */
public final class ViewGetFreeFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bufficornImage;

  @NonNull
  public final ImageView buidlIcon;

  @NonNull
  public final LinearLayout claimMoreBuidlBtn;

  @NonNull
  public final MewButtonView getFreeFoodButton;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View getFreeFoodCardContainer;

  @NonNull
  public final LinearLayout getFreeFoodClaimContainer;

  @NonNull
  public final MaterialCardView getFreeFoodClaimedBuildButton;

  @NonNull
  public final PrettyTextView getFreeFoodClaimedBuildFiat;

  @NonNull
  public final PrettyTextView getFreeFoodClaimedBuildSymbol;

  @NonNull
  public final LinearLayout getFreeFoodClaimedContainer;

  @NonNull
  public final MaterialCardView getFreeFoodClaimedScanButton;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getFreeFoodContainer;

  @NonNull
  public final ShimmerFrameLayout getFreeFoodShimmer;

  @NonNull
  public final TextView getFreeFoodText;

  @NonNull
  public final TextView getFreeFoodTitle;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final LinearLayout whereIsTheFoodBtn;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ViewGetFreeFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bufficornImage, @NonNull ImageView buidlIcon,
      @NonNull LinearLayout claimMoreBuidlBtn, @NonNull MewButtonView getFreeFoodButton,
      @NonNull View getFreeFoodCardContainer, @NonNull LinearLayout getFreeFoodClaimContainer,
      @NonNull MaterialCardView getFreeFoodClaimedBuildButton,
      @NonNull PrettyTextView getFreeFoodClaimedBuildFiat,
      @NonNull PrettyTextView getFreeFoodClaimedBuildSymbol,
      @NonNull LinearLayout getFreeFoodClaimedContainer,
      @NonNull MaterialCardView getFreeFoodClaimedScanButton,
      @NonNull ConstraintLayout getFreeFoodContainer,
      @NonNull ShimmerFrameLayout getFreeFoodShimmer, @NonNull TextView getFreeFoodText,
      @NonNull TextView getFreeFoodTitle, @NonNull ImageView scanIcon,
      @NonNull LinearLayout whereIsTheFoodBtn) {
    this.rootView = rootView;
    this.bufficornImage = bufficornImage;
    this.buidlIcon = buidlIcon;
    this.claimMoreBuidlBtn = claimMoreBuidlBtn;
    this.getFreeFoodButton = getFreeFoodButton;
    this.getFreeFoodCardContainer = getFreeFoodCardContainer;
    this.getFreeFoodClaimContainer = getFreeFoodClaimContainer;
    this.getFreeFoodClaimedBuildButton = getFreeFoodClaimedBuildButton;
    this.getFreeFoodClaimedBuildFiat = getFreeFoodClaimedBuildFiat;
    this.getFreeFoodClaimedBuildSymbol = getFreeFoodClaimedBuildSymbol;
    this.getFreeFoodClaimedContainer = getFreeFoodClaimedContainer;
    this.getFreeFoodClaimedScanButton = getFreeFoodClaimedScanButton;
    this.getFreeFoodContainer = getFreeFoodContainer;
    this.getFreeFoodShimmer = getFreeFoodShimmer;
    this.getFreeFoodText = getFreeFoodText;
    this.getFreeFoodTitle = getFreeFoodTitle;
    this.scanIcon = scanIcon;
    this.whereIsTheFoodBtn = whereIsTheFoodBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and its layout_* attributes are not
   * turned into layout params.
   */
  @NonNull
  public static ViewGetFreeFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetFreeFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; parent is still passed so
    // the root's layout params can be built from it.
    View root = inflater.inflate(R.layout.view_get_free_food, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root as parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookup runs after any attaching, so a missing child still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewGetFreeFoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in a fixed order and the first null wins. For example, if both
    // buidl_icon and scan_icon are missing, the error names buidl_icon because it is checked
    // earlier.
    missingId: {
      id = R.id.bufficorn_image;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null instead of throwing when nothing matches.
      ImageView bufficornImage = ViewBindings.findChildViewById(rootView, id);
      if (bufficornImage == null) {
        break missingId;
      }

      id = R.id.buidl_icon;
      ImageView buidlIcon = ViewBindings.findChildViewById(rootView, id);
      if (buidlIcon == null) {
        break missingId;
      }

      id = R.id.claim_more_buidl_btn;
      LinearLayout claimMoreBuidlBtn = ViewBindings.findChildViewById(rootView, id);
      if (claimMoreBuidlBtn == null) {
        break missingId;
      }

      id = R.id.get_free_food_button;
      MewButtonView getFreeFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodButton == null) {
        break missingId;
      }

      id = R.id.get_free_food_card_container;
      View getFreeFoodCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodCardContainer == null) {
        break missingId;
      }

      id = R.id.get_free_food_claim_container;
      LinearLayout getFreeFoodClaimContainer = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodClaimContainer == null) {
        break missingId;
      }

      id = R.id.get_free_food_claimed_build_button;
      MaterialCardView getFreeFoodClaimedBuildButton = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodClaimedBuildButton == null) {
        break missingId;
      }

      id = R.id.get_free_food_claimed_build_fiat;
      PrettyTextView getFreeFoodClaimedBuildFiat = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodClaimedBuildFiat == null) {
        break missingId;
      }

      id = R.id.get_free_food_claimed_build_symbol;
      PrettyTextView getFreeFoodClaimedBuildSymbol = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodClaimedBuildSymbol == null) {
        break missingId;
      }

      id = R.id.get_free_food_claimed_container;
      LinearLayout getFreeFoodClaimedContainer = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodClaimedContainer == null) {
        break missingId;
      }

      id = R.id.get_free_food_claimed_scan_button;
      MaterialCardView getFreeFoodClaimedScanButton = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodClaimedScanButton == null) {
        break missingId;
      }

      // The container field is the root itself, so no lookup can fail here; the cast throws
      // ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout getFreeFoodContainer = (ConstraintLayout) rootView;

      id = R.id.get_free_food_shimmer;
      ShimmerFrameLayout getFreeFoodShimmer = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodShimmer == null) {
        break missingId;
      }

      id = R.id.get_free_food_text;
      TextView getFreeFoodText = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodText == null) {
        break missingId;
      }

      id = R.id.get_free_food_title;
      TextView getFreeFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (getFreeFoodTitle == null) {
        break missingId;
      }

      id = R.id.scan_icon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.where_is_the_food_btn;
      LinearLayout whereIsTheFoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (whereIsTheFoodBtn == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The same root is cast again for rootView,
      // so rootView and getFreeFoodContainer refer to one object.
      return new ViewGetFreeFoodBinding((ConstraintLayout) rootView, bufficornImage, buidlIcon,
          claimMoreBuidlBtn, getFreeFoodButton, getFreeFoodCardContainer, getFreeFoodClaimContainer,
          getFreeFoodClaimedBuildButton, getFreeFoodClaimedBuildFiat,
          getFreeFoodClaimedBuildSymbol, getFreeFoodClaimedContainer,
          getFreeFoodClaimedScanButton, getFreeFoodContainer, getFreeFoodShimmer, getFreeFoodText,
          getFreeFoodTitle, scanIcon, whereIsTheFoodBtn);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into a full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks a required id, such as where_is_the_food_btn, ends here with an
    // exception naming that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
