/*
 * Binds the collection banner card, a MaterialCardView root holding a media3 PlayerView, a
 * placeholder image, title, description, call-to-action text and a close icon. The inflate
 * overloads build the layout and pass it to bind. bind looks up six ids in field-name order, and
 * the first one missing is reported by name in a NullPointerException. Otherwise bind casts the
 * root and stores every view in final fields.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketCollectionBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A media3 PlayerView; this class only holds the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView collectionBannerAnimation;

  @NonNull
  public final ImageView collectionBannerClose;

  @NonNull
  public final TextView collectionBannerCta;

  @NonNull
  public final TextView collectionBannerDescription;

  @NonNull
  public final ImageView collectionBannerPlaceholder;

  @NonNull
  public final TextView collectionBannerTitle;

  private ItemMarketCollectionBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull PlayerView collectionBannerAnimation, @NonNull ImageView collectionBannerClose,
      @NonNull TextView collectionBannerCta, @NonNull TextView collectionBannerDescription,
      @NonNull ImageView collectionBannerPlaceholder, @NonNull TextView collectionBannerTitle) {
    this.rootView = rootView;
    this.collectionBannerAnimation = collectionBannerAnimation;
    this.collectionBannerClose = collectionBannerClose;
    this.collectionBannerCta = collectionBannerCta;
    this.collectionBannerDescription = collectionBannerDescription;
    this.collectionBannerPlaceholder = collectionBannerPlaceholder;
    this.collectionBannerTitle = collectionBannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCollectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the card's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ItemMarketCollectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_market_collection_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, or ClassCastException when a found view
   * or the root is not of the declared class.
   */
  @NonNull
  public static ItemMarketCollectionBannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked first, so if both the animation and the title are absent, only
      // collection_banner_animation appears in the error.
      id = R.id.collection_banner_animation;
      PlayerView collectionBannerAnimation = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBannerAnimation == null) {
        break missingId;
      }

      id = R.id.collection_banner_close;
      ImageView collectionBannerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBannerClose == null) {
        break missingId;
      }

      id = R.id.collection_banner_cta;
      TextView collectionBannerCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBannerCta == null) {
        break missingId;
      }

      id = R.id.collection_banner_description;
      TextView collectionBannerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBannerDescription == null) {
        break missingId;
      }

      id = R.id.collection_banner_placeholder;
      ImageView collectionBannerPlaceholder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.collection_banner_title;
      TextView collectionBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionBannerTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root class is reported as
      // ClassCastException.
      return new ItemMarketCollectionBannerBinding((MaterialCardView) rootView,
          collectionBannerAnimation, collectionBannerClose, collectionBannerCta,
          collectionBannerDescription, collectionBannerPlaceholder, collectionBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
