/*
 * Holds typed references to the views of the item_market_ad_banner layout: a card root with a
 * background image, a close icon and a text view. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all three are found. Callers keep the returned instance and reach the views through
 * its public final fields, with getRoot giving the card itself.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemMarketAdBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemMarketAdBannerBackground;

  @NonNull
  public final AppCompatImageView itemMarketAdBannerClose;

  @NonNull
  public final PrettyTextView itemMarketAdBannerText;

  /**
   * Private, so instances come only from bind, which passes every view in after its lookup
   * succeeded.
   */
  private ItemMarketAdBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemMarketAdBannerBackground,
      @NonNull AppCompatImageView itemMarketAdBannerClose,
      @NonNull PrettyTextView itemMarketAdBannerText) {
    this.rootView = rootView;
    this.itemMarketAdBannerBackground = itemMarketAdBannerBackground;
    this.itemMarketAdBannerClose = itemMarketAdBannerClose;
    this.itemMarketAdBannerText = itemMarketAdBannerText;
  }

  /**
   * Narrows the View return type of ViewBinding to MaterialCardView, so callers get card methods
   * without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so parent only supplies layout
    // params and bind always receives the layout root; inflating with attach true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_market_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketAdBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_market_ad_banner_background;
      ImageView itemMarketAdBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketAdBannerBackground == null) {
        break missingId;
      }

      id = R.id.item_market_ad_banner_close;
      AppCompatImageView itemMarketAdBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketAdBannerClose == null) {
        break missingId;
      }

      id = R.id.item_market_ad_banner_text;
      PrettyTextView itemMarketAdBannerText = ViewBindings.findChildViewById(rootView, id);
      if (itemMarketAdBannerText == null) {
        break missingId;
      }

      return new ItemMarketAdBannerBinding((MaterialCardView) rootView,
          itemMarketAdBannerBackground, itemMarketAdBannerClose, itemMarketAdBannerText);
    }
    // Reached only through a break, so id holds the first lookup that failed; if the background is
    // found but the close icon is not, the message ends in id/item_market_ad_banner_close and the
    // text view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
