/*
 * Binds the views of the item_market_collection_group layout: a LinearLayout root holding a chip
 * group, title and description texts, a show-all button, a ViewPager2 with a NestedScrollableHost,
 * a RecyclerView and a progress bar. Callers either use one of the inflate overloads, both of
 * which end in bind, or call bind on a view they already inflated. bind looks up each child by id
 * and stops at the first one that is absent, so a returned binding always has all eight view
 * fields set.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.NestedScrollableHost;
import com.ralrator.mewwalletui.feature.market.view.MarketChipGroupView;

public final class ItemMarketCollectionGroupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root view to LinearLayout, so
   * a layout whose root is another type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final MarketChipGroupView collectionGroupChips;

  public final TextView collectionGroupDescription;

  public final RecyclerView collectionGroupItems;

  public final ProgressBar collectionGroupItemsLoading;

  public final ViewPager2 collectionGroupPager;

  public final NestedScrollableHost collectionGroupPagerHost;

  public final MaterialButton collectionGroupShowAll;

  public final TextView collectionGroupTitle;

  private ItemMarketCollectionGroupBinding(LinearLayout rootView,
      MarketChipGroupView collectionGroupChips, TextView collectionGroupDescription,
      RecyclerView collectionGroupItems, ProgressBar collectionGroupItemsLoading,
      ViewPager2 collectionGroupPager, NestedScrollableHost collectionGroupPagerHost,
      MaterialButton collectionGroupShowAll, TextView collectionGroupTitle) {
    this.rootView = rootView;
    this.collectionGroupChips = collectionGroupChips;
    this.collectionGroupDescription = collectionGroupDescription;
    this.collectionGroupItems = collectionGroupItems;
    this.collectionGroupItemsLoading = collectionGroupItemsLoading;
    this.collectionGroupPager = collectionGroupPager;
    this.collectionGroupPagerHost = collectionGroupPagerHost;
    this.collectionGroupShowAll = collectionGroupShowAll;
    this.collectionGroupTitle = collectionGroupTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ItemMarketCollectionGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarketCollectionGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. Passing parent only lets it build layout params suited
    // to that container, and attaching is done just below by addView. With attachToParent true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_market_collection_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketCollectionGroupBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block can name it. Lookups run in this order, so only the
    // first missing view is reported. For example, if chips and description are found but
    // collection_group_items is absent, the break happens with id set to
    // R.id.collection_group_items and the later views are never searched.
    missingId: {
      id = R.id.collection_group_chips;
      MarketChipGroupView collectionGroupChips = (MarketChipGroupView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupChips == null) {
        break missingId;
      }

      id = R.id.collection_group_description;
      TextView collectionGroupDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupDescription == null) {
        break missingId;
      }

      id = R.id.collection_group_items;
      RecyclerView collectionGroupItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItems == null) {
        break missingId;
      }

      id = R.id.collection_group_items_loading;
      ProgressBar collectionGroupItemsLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemsLoading == null) {
        break missingId;
      }

      id = R.id.collection_group_pager;
      ViewPager2 collectionGroupPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupPager == null) {
        break missingId;
      }

      id = R.id.collection_group_pager_host;
      NestedScrollableHost collectionGroupPagerHost = (NestedScrollableHost) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupPagerHost == null) {
        break missingId;
      }

      id = R.id.collection_group_show_all;
      MaterialButton collectionGroupShowAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupShowAll == null) {
        break missingId;
      }

      id = R.id.collection_group_title;
      TextView collectionGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupTitle == null) {
        break missingId;
      }

      return new ItemMarketCollectionGroupBinding((LinearLayout) rootView, collectionGroupChips,
          collectionGroupDescription, collectionGroupItems, collectionGroupItemsLoading,
          collectionGroupPager, collectionGroupPagerHost, collectionGroupShowAll,
          collectionGroupTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is reported as a NullPointerException rather than a resource exception.
    String missingId = String.format(java.util.Locale.getDefault(), "Missing required view with ID: %s", rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
