/*
 * Binds the item_market_banner layout: a card root holding a background image, a
 * MarketTokenIconsView and a title text view. inflate builds the view tree from that layout and
 * hands its root to bind, which resolves each child by id and fails on the first one it cannot
 * find. The returned holder exposes the three children as non-null fields and the card through
 * getRoot, so callers never repeat findViewById.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.market.view.MarketTokenIconsView;

public final class ItemMarketBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemMarketBannerBackground;

  @NonNull
  public final MarketTokenIconsView itemMarketBannerIcons;

  @NonNull
  public final PrettyTextView itemMarketBannerTitle;

  private ItemMarketBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemMarketBannerBackground,
      @NonNull MarketTokenIconsView itemMarketBannerIcons,
      @NonNull PrettyTextView itemMarketBannerTitle) {
    this.rootView = rootView;
    this.itemMarketBannerBackground = itemMarketBannerBackground;
    this.itemMarketBannerIcons = itemMarketBannerIcons;
    this.itemMarketBannerTitle = itemMarketBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root gets no layout params from a parent, and the view is
    // returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_banner, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_market_banner_background;
      ImageView itemMarketBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketBannerBackground == null) {
        break missingId;
      }

      id = R.id.item_market_banner_icons;
      MarketTokenIconsView itemMarketBannerIcons = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketBannerIcons == null) {
        break missingId;
      }

      id = R.id.item_market_banner_title;
      PrettyTextView itemMarketBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketBannerTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; another root type throws ClassCastException here even
      // after every child was found.
      return new ItemMarketBannerBinding((MaterialCardView) rootView, itemMarketBannerBackground,
          itemMarketBannerIcons, itemMarketBannerTitle);
    }
    // For example, if the background resolves but the icons view does not, id still holds
    // item_market_banner_icons and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
