/*
 * Holds the inflated item_account_nft_collection layout with a typed reference to its single
 * required ImageView. inflate creates the tree and passes it to bind, which looks up that one id
 * under the root and either returns the binding or throws, naming the missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;

public final class ItemAccountNftCollectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView itemAccountNftSortIcon;

  private ItemAccountNftCollectionBinding(ConstraintLayout rootView,
      ImageView itemAccountNftSortIcon) {
    this.rootView = rootView;
    this.itemAccountNftSortIcon = itemAccountNftSortIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAccountNftCollectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountNftCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater uses parent
    // only for the root's layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_account_nft_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountNftCollectionBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.item_account_nft_sort_icon;
      ImageView itemAccountNftSortIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNftSortIcon == null) {
        break missingId;
      }

      return new ItemAccountNftCollectionBinding((ConstraintLayout) rootView, itemAccountNftSortIcon);
    }
    // With only one lookup, id here is always the sort icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
