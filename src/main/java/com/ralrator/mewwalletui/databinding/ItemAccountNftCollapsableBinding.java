/*
 * Wraps the root of the item_account_nft_collapsable layout together with typed references to its
 * two ImageView children and one PrettyTextView child, so callers reach them as fields instead of
 * repeated id lookups. Either inflate overload creates the view tree and hands it to bind, which
 * resolves each id beneath the root and builds the object. bind can also be called directly on a
 * root that is already inflated. Once built, the fields are final and point at the views of that
 * one tree.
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
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemAccountNftCollapsableBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so a root of any other
   * class makes bind throw ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageView itemAccountNftCollapsableIcon;

  public final ImageView itemAccountNftFavoriteIcon;

  public final PrettyTextView itemAccountNftTitle;

  private ItemAccountNftCollapsableBinding(ConstraintLayout rootView,
      ImageView itemAccountNftCollapsableIcon,
      ImageView itemAccountNftFavoriteIcon, PrettyTextView itemAccountNftTitle) {
    this.rootView = rootView;
    this.itemAccountNftCollapsableIcon = itemAccountNftCollapsableIcon;
    this.itemAccountNftFavoriteIcon = itemAccountNftFavoriteIcon;
    this.itemAccountNftTitle = itemAccountNftTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAccountNftCollapsableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAccountNftCollapsableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the addView below
    // does the attaching; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_account_nft_collapsable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountNftCollapsableBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.item_account_nft_collapsable_icon;
      ImageView itemAccountNftCollapsableIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNftCollapsableIcon == null) {
        break missingId;
      }

      id = R.id.item_account_nft_favorite_icon;
      ImageView itemAccountNftFavoriteIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNftFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.item_account_nft_title;
      PrettyTextView itemAccountNftTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAccountNftTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ItemAccountNftCollapsableBinding((ConstraintLayout) rootView,
          itemAccountNftCollapsableIcon, itemAccountNftFavoriteIcon, itemAccountNftTitle);
    }
    // id holds the first id whose lookup failed; for example, if the favorite icon is missing, the
    // title is never looked up and the message names the favorite icon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
