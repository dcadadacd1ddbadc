/*
 * Inflates the favourite dapps page, with a FrameLayout root, and binds its empty-state panel and
 * icon, a Guideline and a RecyclerView into final fields. The inflate overloads build the tree and
 * delegate to bind. bind resolves the ids in field order and throws, naming the first one it
 * cannot find. Nothing here decides between the empty state and the list.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;

public final class FragmentPageDappFavoritesBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout; a different top view type throws a ClassCastException.
   */
  private final FrameLayout rootView;

  public final ConstraintLayout dappFavoritesEmpty;

  public final ImageView dappFavoritesEmptyIcon;

  public final Guideline dappFavoritesGuideline;

  public final RecyclerView dappFavoritesList;

  private FragmentPageDappFavoritesBinding(FrameLayout rootView,
      ConstraintLayout dappFavoritesEmpty, ImageView dappFavoritesEmptyIcon,
      Guideline dappFavoritesGuideline, RecyclerView dappFavoritesList) {
    this.rootView = rootView;
    this.dappFavoritesEmpty = dappFavoritesEmpty;
    this.dappFavoritesEmptyIcon = dappFavoritesEmptyIcon;
    this.dappFavoritesGuideline = dappFavoritesGuideline;
    this.dappFavoritesList = dappFavoritesList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentPageDappFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPageDappFavoritesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below when attachToParent is
    // true, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_page_dapp_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPageDappFavoritesBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order matches the fields, so with the empty panel and the list both missing, the
    // message names dapp_favorites_empty.
    missingId: {
      id = R.id.dapp_favorites_empty;
      ConstraintLayout dappFavoritesEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dappFavoritesEmpty == null) {
        break missingId;
      }

      id = R.id.dapp_favorites_empty_icon;
      ImageView dappFavoritesEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dappFavoritesEmptyIcon == null) {
        break missingId;
      }

      id = R.id.dapp_favorites_guideline;
      // A Guideline is a View in the tree, so it must carry this id and is found and cast like the
      // other children.
      Guideline dappFavoritesGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (dappFavoritesGuideline == null) {
        break missingId;
      }

      id = R.id.dapp_favorites_list;
      RecyclerView dappFavoritesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dappFavoritesList == null) {
        break missingId;
      }

      // All four children are non-null here; the empty panel and the list are both bound whichever
      // one is showing.
      return new FragmentPageDappFavoritesBinding((FrameLayout) rootView, dappFavoritesEmpty,
          dappFavoritesEmptyIcon, dappFavoritesGuideline, dappFavoritesList);
    }
    // Reports the id from the step that failed, for example
    // com.ralrator.mewwalletui:id/dapp_favorites_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
