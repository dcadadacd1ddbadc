/*
 * Inflates the NFT viewer layout, whose root must be a FrameLayout, and binds its six required
 * children into final fields; these include a media3 PlayerView and a ViewPager2. Each inflate
 * overload builds the tree and delegates to bind. bind checks each id in field order and throws,
 * naming the first one that is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media3.ui.PlayerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

public final class FragmentNftViewerBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout with a different top view type throws a
   * ClassCastException.
   */
  private final FrameLayout rootView;

  public final ImageView nftViewerClose;

  public final ImageView nftViewerFavorite;

  public final ImageView nftViewerImage;

  public final MaterialCardView nftViewerImageContainer;

  public final ViewPager2 nftViewerPager;

  /**
   * Bound like the other children; this holder attaches no player to it, so playback setup is left
   * to the caller.
   */
  public final PlayerView nftViewerPlayer;

  private FragmentNftViewerBinding(FrameLayout rootView,
      ImageView nftViewerClose, ImageView nftViewerFavorite,
      ImageView nftViewerImage, MaterialCardView nftViewerImageContainer,
      ViewPager2 nftViewerPager, PlayerView nftViewerPlayer) {
    this.rootView = rootView;
    this.nftViewerClose = nftViewerClose;
    this.nftViewerFavorite = nftViewerFavorite;
    this.nftViewerImage = nftViewerImage;
    this.nftViewerImageContainer = nftViewerImageContainer;
    this.nftViewerPager = nftViewerPager;
    this.nftViewerPlayer = nftViewerPlayer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentNftViewerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNftViewerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the return value is this layout's
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_nft_viewer, parent, false);
    // If a null parent is paired with attachToParent true, the call fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNftViewerBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both the image and the player are missing, the message names nft_viewer_image, because it
    // is checked first.
    missingId: {
      id = R.id.nft_viewer_close;
      ImageView nftViewerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nftViewerClose == null) {
        break missingId;
      }

      id = R.id.nft_viewer_favorite;
      ImageView nftViewerFavorite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nftViewerFavorite == null) {
        break missingId;
      }

      id = R.id.nft_viewer_image;
      ImageView nftViewerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nftViewerImage == null) {
        break missingId;
      }

      id = R.id.nft_viewer_image_container;
      MaterialCardView nftViewerImageContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (nftViewerImageContainer == null) {
        break missingId;
      }

      id = R.id.nft_viewer_pager;
      ViewPager2 nftViewerPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (nftViewerPager == null) {
        break missingId;
      }

      id = R.id.nft_viewer_player;
      PlayerView nftViewerPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (nftViewerPlayer == null) {
        break missingId;
      }

      // All six children are non-null at this point; the root is passed on as its own argument
      // rather than as a field value.
      return new FragmentNftViewerBinding((FrameLayout) rootView, nftViewerClose, nftViewerFavorite,
          nftViewerImage, nftViewerImageContainer, nftViewerPager, nftViewerPlayer);
    }
    // id is the one from the lookup that failed, for example
    // com.ralrator.mewwalletui:id/nft_viewer_pager when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
