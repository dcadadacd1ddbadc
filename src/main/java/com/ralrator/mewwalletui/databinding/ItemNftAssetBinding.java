/*
 * Binds the item_nft_asset layout, a CoordinatorLayout root with a FrameLayout container and an
 * NftAssetInfoView under it. bind finds the two children by id, then takes the root itself as
 * itemNftAssetMain, and throws naming the first child id it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView;

public final class ItemNftAssetBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final FrameLayout itemNftAssetContainer;

  public final NftAssetInfoView itemNftAssetInfo;

  /**
   * The same object as rootView, taken from the root cast rather than from an id lookup.
   */
  public final CoordinatorLayout itemNftAssetMain;

  private ItemNftAssetBinding(CoordinatorLayout rootView, FrameLayout itemNftAssetContainer,
      NftAssetInfoView itemNftAssetInfo, CoordinatorLayout itemNftAssetMain) {
    this.rootView = rootView;
    this.itemNftAssetContainer = itemNftAssetContainer;
    this.itemNftAssetInfo = itemNftAssetInfo;
    this.itemNftAssetMain = itemNftAssetMain;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ItemNftAssetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNftAssetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nft_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNftAssetBinding bind(View rootView) {
    int id;
    // Lookups run container first, then info, so if both are absent the message names
    // item_nft_asset_container. The root is cast only after both are found, so a wrong root type
    // with both children present fails at that cast.
    missingId: {
      id = R.id.item_nft_asset_container;
      FrameLayout itemNftAssetContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemNftAssetContainer == null) {
        break missingId;
      }

      id = R.id.item_nft_asset_info;
      NftAssetInfoView itemNftAssetInfo = (NftAssetInfoView) ViewBindings.findChildViewById(rootView, id);
      if (itemNftAssetInfo == null) {
        break missingId;
      }

      CoordinatorLayout itemNftAssetMain = (CoordinatorLayout) rootView;

      return new ItemNftAssetBinding((CoordinatorLayout) rootView, itemNftAssetContainer,
          itemNftAssetInfo, itemNftAssetMain);
    }
    // Resolves the missing numeric id to its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = String.format(java.util.Locale.getDefault(), "Missing required view with ID: %s", rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
