/*
 * Holds typed references to the views of the view_select_account layout: a ConstraintLayout root
 * with an arrow image, a card, an address text, a card background image and a title text. Callers
 * can inflate the layout through either inflate overload or pass an already inflated root to bind.
 * Every path ends in bind, which looks up each of the five children by id and builds the holder
 * only when all of them are present. The fields are final and set once, so a binding stays tied to
 * the one view tree it was made from.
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

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewSelectAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it already typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewSelectAccountArrow;

  @NonNull
  public final MaterialCardView viewSelectAccountCard;

  @NonNull
  public final PrettyTextView viewSelectAccountCardAddress;

  @NonNull
  public final ImageView viewSelectAccountCardBackground;

  @NonNull
  public final PrettyTextView viewSelectAccountTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private ViewSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewSelectAccountArrow, @NonNull MaterialCardView viewSelectAccountCard,
      @NonNull PrettyTextView viewSelectAccountCardAddress,
      @NonNull ImageView viewSelectAccountCardBackground,
      @NonNull PrettyTextView viewSelectAccountTitle) {
    this.rootView = rootView;
    this.viewSelectAccountArrow = viewSelectAccountArrow;
    this.viewSelectAccountCard = viewSelectAccountCard;
    this.viewSelectAccountCardAddress = viewSelectAccountCardAddress;
    this.viewSelectAccountCardBackground = viewSelectAccountCardBackground;
    this.viewSelectAccountTitle = viewSelectAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a container, so whoever adds
   * getRoot to a hierarchy must supply them.
   */
  @NonNull
  public static ViewSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching stays
    // false here and is done by addView below, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.view_select_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.view_select_account_arrow;
      // findChildViewById searches below rootView; if a view with this id has another class, the
      // cast throws ClassCastException.
      ImageView viewSelectAccountArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAccountArrow == null) {
        break missingId;
      }

      id = R.id.view_select_account_card;
      MaterialCardView viewSelectAccountCard =
          (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAccountCard == null) {
        break missingId;
      }

      id = R.id.view_select_account_card_address;
      PrettyTextView viewSelectAccountCardAddress =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAccountCardAddress == null) {
        break missingId;
      }

      id = R.id.view_select_account_card_background;
      ImageView viewSelectAccountCardBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAccountCardBackground == null) {
        break missingId;
      }

      id = R.id.view_select_account_title;
      PrettyTextView viewSelectAccountTitle =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAccountTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. By this point all five
      // children have been found.
      return new ViewSelectAccountBinding((ConstraintLayout) rootView, viewSelectAccountArrow,
          viewSelectAccountCard, viewSelectAccountCardAddress, viewSelectAccountCardBackground,
          viewSelectAccountTitle);
    }
    // Example: if the card is absent, id still holds R.id.view_select_account_card here, and the
    // message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
