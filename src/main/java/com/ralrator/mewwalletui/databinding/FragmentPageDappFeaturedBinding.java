/*
 * Inflates the featured dapps page, whose root is a NestedScrollView, and binds seven required
 * children into final fields. These are a banner card with its title, body and logo, a bottom
 * label, a RecyclerView list and a FrameLayout container. Each inflate overload builds the tree
 * and hands the root to bind. bind checks the ids in field order and throws a NullPointerException
 * naming the first one missing. The holder stores only these references and does no work of its
 * own.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentPageDappFeaturedBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with another top view type fails with a
   * ClassCastException.
   */
  private final NestedScrollView rootView;

  public final MaterialCardView browseAdsBanner;

  public final PrettyTextView browseAdsBannerBody;

  public final ImageView browseAdsBannerLogo;

  public final PrettyTextView browseAdsBannerTitle;

  /**
   * Typed as a plain TextView, unlike the PrettyTextView banner texts, so code using it gets only
   * TextView methods.
   */
  public final TextView browseAdsBottomLabel;

  public final RecyclerView dappFeaturedList;

  /**
   * A FrameLayout bound like the other children; this holder places nothing inside it.
   */
  public final FrameLayout fragmentContainer;

  private FragmentPageDappFeaturedBinding(NestedScrollView rootView,
      MaterialCardView browseAdsBanner, PrettyTextView browseAdsBannerBody,
      ImageView browseAdsBannerLogo, PrettyTextView browseAdsBannerTitle,
      TextView browseAdsBottomLabel, RecyclerView dappFeaturedList,
      FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.browseAdsBanner = browseAdsBanner;
    this.browseAdsBannerBody = browseAdsBannerBody;
    this.browseAdsBannerLogo = browseAdsBannerLogo;
    this.browseAdsBannerTitle = browseAdsBannerTitle;
    this.browseAdsBottomLabel = browseAdsBottomLabel;
    this.dappFeaturedList = dappFeaturedList;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentPageDappFeaturedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPageDappFeaturedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so the returned view is this layout's
    // root; a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_page_dapp_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPageDappFeaturedBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The banner card is checked before its title, body and logo, so if the whole banner is
    // missing, the message names browse_ads_banner.
    missingId: {
      id = R.id.browse_ads_banner;
      MaterialCardView browseAdsBanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (browseAdsBanner == null) {
        break missingId;
      }

      id = R.id.browse_ads_banner_body;
      PrettyTextView browseAdsBannerBody = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (browseAdsBannerBody == null) {
        break missingId;
      }

      id = R.id.browse_ads_banner_logo;
      ImageView browseAdsBannerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (browseAdsBannerLogo == null) {
        break missingId;
      }

      id = R.id.browse_ads_banner_title;
      PrettyTextView browseAdsBannerTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (browseAdsBannerTitle == null) {
        break missingId;
      }

      id = R.id.browse_ads_bottom_label;
      // If a view with this id exists but is not a TextView, the cast throws a ClassCastException
      // rather than reaching the missing-id message.
      TextView browseAdsBottomLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (browseAdsBottomLabel == null) {
        break missingId;
      }

      id = R.id.dapp_featured_list;
      RecyclerView dappFeaturedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dappFeaturedList == null) {
        break missingId;
      }

      // This id is camelCase rather than snake_case like the others, so renaming it in the layout
      // means changing this reference to match.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast once more here for the constructor.
      return new FragmentPageDappFeaturedBinding((NestedScrollView) rootView, browseAdsBanner,
          browseAdsBannerBody, browseAdsBannerLogo, browseAdsBannerTitle, browseAdsBottomLabel,
          dappFeaturedList, fragmentContainer);
    }
    // For example, if the list is absent, this resolves to
    // com.ralrator.mewwalletui:id/dapp_featured_list and bind throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
