/*
 * Binds the item_market_favorites_manage layout, a ConstraintLayout row with a token logo, name
 * and symbol text views, a star image and a touch image. inflate creates the row from that layout
 * and passes the root to bind. bind takes the root itself as the container field and resolves the
 * other five views by id, throwing on the first one missing. The resulting holder exposes every
 * view as a non-null field, and getRoot returns the same object as the container field.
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
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemMarketFavoritesManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView, not a separate child; changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout itemManageFavoriteContainer;

  @NonNull
  public final TokenLogoView itemManageFavoriteLogo;

  @NonNull
  public final PrettyTextView itemManageFavoriteName;

  @NonNull
  public final ImageView itemManageFavoriteStar;

  @NonNull
  public final PrettyTextView itemManageFavoriteSymbol;

  @NonNull
  public final ImageView itemManageFavoriteTouch;

  private ItemMarketFavoritesManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemManageFavoriteContainer,
      @NonNull TokenLogoView itemManageFavoriteLogo, @NonNull PrettyTextView itemManageFavoriteName,
      @NonNull ImageView itemManageFavoriteStar,
      @NonNull PrettyTextView itemManageFavoriteSymbol,
      @NonNull ImageView itemManageFavoriteTouch) {
    this.rootView = rootView;
    this.itemManageFavoriteContainer = itemManageFavoriteContainer;
    this.itemManageFavoriteLogo = itemManageFavoriteLogo;
    this.itemManageFavoriteName = itemManageFavoriteName;
    this.itemManageFavoriteStar = itemManageFavoriteStar;
    this.itemManageFavoriteSymbol = itemManageFavoriteSymbol;
    this.itemManageFavoriteTouch = itemManageFavoriteTouch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketFavoritesManageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketFavoritesManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so bind always gets the layout root; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.item_market_favorites_manage, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketFavoritesManageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The container is the root cast directly rather than looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout itemManageFavoriteContainer = (ConstraintLayout) rootView;

      id = R.id.item_manage_favorite_logo;
      TokenLogoView itemManageFavoriteLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemManageFavoriteLogo == null) {
        break missingId;
      }

      id = R.id.item_manage_favorite_name;
      PrettyTextView itemManageFavoriteName = ViewBindings.findChildViewById(rootView, id);
      if (itemManageFavoriteName == null) {
        break missingId;
      }

      id = R.id.item_manage_favorite_star;
      ImageView itemManageFavoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (itemManageFavoriteStar == null) {
        break missingId;
      }

      id = R.id.item_manage_favorite_symbol;
      PrettyTextView itemManageFavoriteSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemManageFavoriteSymbol == null) {
        break missingId;
      }

      id = R.id.item_manage_favorite_touch;
      ImageView itemManageFavoriteTouch = ViewBindings.findChildViewById(rootView, id);
      if (itemManageFavoriteTouch == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the container, which makes
      // the two fields identical.
      return new ItemMarketFavoritesManageBinding((ConstraintLayout) rootView,
          itemManageFavoriteContainer, itemManageFavoriteLogo, itemManageFavoriteName,
          itemManageFavoriteStar, itemManageFavoriteSymbol, itemManageFavoriteTouch);
    }
    // Only reached through a break, so id names the first missing view; with logo, name and star
    // present but the symbol absent, the message names item_manage_favorite_symbol and the touch
    // image is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
