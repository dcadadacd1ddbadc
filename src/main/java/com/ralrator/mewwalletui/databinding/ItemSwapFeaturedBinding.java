/*
 * Binds the item_swap_featured layout, whose root is a MaterialCardView holding a token logo and a
 * symbol text. The inflate overloads feed the inflated root to bind, and bind looks up the image
 * and then the symbol, throwing with the missing id's resource name if either is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemSwapFeaturedBinding implements ViewBinding {
  /**
   * The card itself is the root, so card properties are reached through getRoot() instead of
   * through a separate field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TokenLogoView itemSwapFeaturedImage;

  @NonNull
  public final PrettyTextView itemSwapFeaturedSymbol;

  private ItemSwapFeaturedBinding(@NonNull MaterialCardView rootView,
      @NonNull TokenLogoView itemSwapFeaturedImage,
      @NonNull PrettyTextView itemSwapFeaturedSymbol) {
    this.rootView = rootView;
    this.itemSwapFeaturedImage = itemSwapFeaturedImage;
    this.itemSwapFeaturedSymbol = itemSwapFeaturedSymbol;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand below; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_swap_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapFeaturedBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The image is checked before the symbol, so if both are absent the message names the image.
    missingId: {
      id = R.id.item_swap_featured_image;
      TokenLogoView itemSwapFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapFeaturedImage == null) {
        break missingId;
      }

      id = R.id.item_swap_featured_symbol;
      PrettyTextView itemSwapFeaturedSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapFeaturedSymbol == null) {
        break missingId;
      }

      // The cast to MaterialCardView throws ClassCastException if the layout's root is another
      // view type.
      return new ItemSwapFeaturedBinding((MaterialCardView) rootView, itemSwapFeaturedImage,
          itemSwapFeaturedSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
