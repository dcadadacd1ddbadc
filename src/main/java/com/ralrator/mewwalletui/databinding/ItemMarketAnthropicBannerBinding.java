/*
 * Binds a banner layout whose root MaterialCardView is exposed both through getRoot and as the
 * banner field, with one required child, the close ImageView. The inflate overloads build the
 * layout and pass it to bind. bind checks that one child and then builds the binding; a missing
 * child raises a NullPointerException that names its id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketAnthropicBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView marketAnthropicBanner;

  @NonNull
  public final ImageView marketAnthropicBannerClose;

  private ItemMarketAnthropicBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView marketAnthropicBanner,
      @NonNull ImageView marketAnthropicBannerClose) {
    this.rootView = rootView;
    this.marketAnthropicBanner = marketAnthropicBanner;
    this.marketAnthropicBannerClose = marketAnthropicBannerClose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketAnthropicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketAnthropicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card itself; a non-null parent only shapes
    // layout params before the optional addView, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_market_anthropic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketAnthropicBannerBinding bind(@NonNull View rootView) {
    // No lookup is done for the root: it must itself be a MaterialCardView, or this cast throws
    // ClassCastException before the close view is checked.
    MaterialCardView marketAnthropicBanner = (MaterialCardView) rootView;

    int id = R.id.market_anthropic_banner_close;
    ImageView marketAnthropicBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
    // With only one required child there is no labeled block; the missing id is turned into its
    // resource name and thrown at once.
    if (marketAnthropicBannerClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemMarketAnthropicBannerBinding((MaterialCardView) rootView, marketAnthropicBanner,
        marketAnthropicBannerClose);
  }
}
