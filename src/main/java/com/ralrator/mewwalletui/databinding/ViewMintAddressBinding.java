/*
 * Wraps the inflated view_mint_address layout in a holder with typed references to its four child
 * views: a card, the card's background image and two text views. inflate builds the tree and
 * passes its root to bind. bind looks up each child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Fields are final and are set only
 * through the private constructor that bind calls.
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

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewMintAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView viewMintAddress;

  @NonNull
  public final MaterialCardView viewMintCard;

  @NonNull
  public final ImageView viewMintCardBackground;

  @NonNull
  public final PrettyTextView viewMintName;

  private ViewMintAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView viewMintAddress, @NonNull MaterialCardView viewMintCard,
      @NonNull ImageView viewMintCardBackground, @NonNull PrettyTextView viewMintName) {
    this.rootView = rootView;
    this.viewMintAddress = viewMintAddress;
    this.viewMintCard = viewMintCard;
    this.viewMintCardBackground = viewMintCardBackground;
    this.viewMintName = viewMintName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMintAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached, and its layout_* attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMintAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; any attaching that was asked for happens below.
    View root = inflater.inflate(R.layout.view_mint_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMintAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks view_mint_address, view_mint_card, view_mint_card_background and view_mint_name in
    // that order. For example, if the card and the name are both missing, the error names
    // view_mint_card.
    missingId: {
      id = R.id.view_mint_address;
      PrettyTextView viewMintAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewMintAddress == null) {
        break missingId;
      }

      id = R.id.view_mint_card;
      MaterialCardView viewMintCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMintCard == null) {
        break missingId;
      }

      id = R.id.view_mint_card_background;
      ImageView viewMintCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewMintCardBackground == null) {
        break missingId;
      }

      id = R.id.view_mint_name;
      PrettyTextView viewMintName = ViewBindings.findChildViewById(rootView, id);
      if (viewMintName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ViewMintAddressBinding((ConstraintLayout) rootView, viewMintAddress, viewMintCard,
          viewMintCardBackground, viewMintName);
    }
    // id still holds the last id tried, which is the missing one, and is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
