/*
 * Binds the item_market_collection_recent layout: a LinearLayout root with a title text and a
 * second LinearLayout used as a container. bind requires both children by id and throws, naming
 * the first one it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrator.mewwalletui.R;

public final class ItemMarketCollectionRecentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView recentTitle;

  /**
   * Container LinearLayout. The binding only looks it up and holds the reference; adding views to
   * it is up to the code that uses the binding.
   */
  public final LinearLayout recentTokensContainer;

  private ItemMarketCollectionRecentBinding(LinearLayout rootView, TextView recentTitle,
      LinearLayout recentTokensContainer) {
    this.rootView = rootView;
    this.recentTitle = recentTitle;
    this.recentTokensContainer = recentTokensContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMarketCollectionRecentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarketCollectionRecentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_collection_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketCollectionRecentBinding bind(View rootView) {
    int id;
    // recent_title is checked first, so if both ids are absent the message names recent_title. If
    // only the container is absent, id holds R.id.recent_tokens_container when the block is left.
    missingId: {
      id = R.id.recent_title;
      TextView recentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentTitle == null) {
        break missingId;
      }

      id = R.id.recent_tokens_container;
      LinearLayout recentTokensContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recentTokensContainer == null) {
        break missingId;
      }

      return new ItemMarketCollectionRecentBinding((LinearLayout) rootView, recentTitle,
          recentTokensContainer);
    }
    String missingId = String.format(java.util.Locale.getDefault(), "Missing required view with ID: %s", rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
