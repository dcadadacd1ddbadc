/*
 * Holds the views of a favorite dapp row under a FrameLayout root: clear and icon images, name and
 * description text, a card behind the icon, a layout guideline and a plain separator view. inflate
 * builds the tree from item_dapp_favorites and passes it to bind. bind searches for the seven
 * children in declaration order and builds the holder only when all of them were found. Fields are
 * final and set once in the private constructor, so instances come only from bind or inflate, and
 * each stays tied to the one view tree it was built from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemDappFavoritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemDappFavoriteClear;

  @NonNull
  public final PrettyTextView itemDappFavoriteDesc;

  /**
   * The guideline is bound like any other child, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline itemDappFavoriteGuideline;

  @NonNull
  public final ImageView itemDappFavoriteIcon;

  @NonNull
  public final CardView itemDappFavoriteIconBackground;

  @NonNull
  public final PrettyTextView itemDappFavoriteName;

  /**
   * Typed as plain View, so callers get only View methods; any view class carrying this id passes
   * the lookup.
   */
  @NonNull
  public final View itemDappFavoriteSeparator;

  private ItemDappFavoritesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemDappFavoriteClear, @NonNull PrettyTextView itemDappFavoriteDesc,
      @NonNull Guideline itemDappFavoriteGuideline, @NonNull ImageView itemDappFavoriteIcon,
      @NonNull CardView itemDappFavoriteIconBackground,
      @NonNull PrettyTextView itemDappFavoriteName, @NonNull View itemDappFavoriteSeparator) {
    this.rootView = rootView;
    this.itemDappFavoriteClear = itemDappFavoriteClear;
    this.itemDappFavoriteDesc = itemDappFavoriteDesc;
    this.itemDappFavoriteGuideline = itemDappFavoriteGuideline;
    this.itemDappFavoriteIcon = itemDappFavoriteIcon;
    this.itemDappFavoriteIconBackground = itemDappFavoriteIconBackground;
    this.itemDappFavoriteName = itemDappFavoriteName;
    this.itemDappFavoriteSeparator = itemDappFavoriteSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDappFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDappFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is done in the next step,
    // and only when requested.
    View root = inflater.inflate(R.layout.item_dapp_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDappFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.item_dapp_favorite_clear;
      ImageView itemDappFavoriteClear = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteClear == null) {
        break missingId;
      }

      id = R.id.item_dapp_favorite_desc;
      PrettyTextView itemDappFavoriteDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteDesc == null) {
        break missingId;
      }

      id = R.id.item_dapp_favorite_guideline;
      Guideline itemDappFavoriteGuideline = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteGuideline == null) {
        break missingId;
      }

      id = R.id.item_dapp_favorite_icon;
      ImageView itemDappFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.item_dapp_favorite_icon_background;
      CardView itemDappFavoriteIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteIconBackground == null) {
        break missingId;
      }

      id = R.id.item_dapp_favorite_name;
      PrettyTextView itemDappFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteName == null) {
        break missingId;
      }

      id = R.id.item_dapp_favorite_separator;
      // This is the last lookup. If it fails, the error names item_dapp_favorite_separator even
      // though the six earlier views were all found.
      View itemDappFavoriteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFavoriteSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, e.g. the
      // two ImageViews, so swapping clear and icon would compile but bind the wrong views.
      return new ItemDappFavoritesBinding((FrameLayout) rootView, itemDappFavoriteClear,
          itemDappFavoriteDesc, itemDappFavoriteGuideline, itemDappFavoriteIcon,
          itemDappFavoriteIconBackground, itemDappFavoriteName, itemDappFavoriteSeparator);
    }
    // Reached only by break; resolves the id left at the failed step into its resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
