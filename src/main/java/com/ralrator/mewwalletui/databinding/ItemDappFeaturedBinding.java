/*
 * Holds the views of a featured dapp card whose root is a MaterialCardView: a description, an icon
 * and a name. inflate builds the tree from item_dapp_featured and calls bind. bind finds the three
 * children in the order description, icon, name, and returns a holder only when none is missing;
 * otherwise it throws naming the first absent one.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemDappFeaturedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PrettyTextView itemDappFeaturedDesc;

  @NonNull
  public final ImageView itemDappFeaturedIcon;

  @NonNull
  public final PrettyTextView itemDappFeaturedName;

  private ItemDappFeaturedBinding(@NonNull MaterialCardView rootView,
      @NonNull PrettyTextView itemDappFeaturedDesc, @NonNull ImageView itemDappFeaturedIcon,
      @NonNull PrettyTextView itemDappFeaturedName) {
    this.rootView = rootView;
    this.itemDappFeaturedDesc = itemDappFeaturedDesc;
    this.itemDappFeaturedIcon = itemDappFeaturedIcon;
    this.itemDappFeaturedName = itemDappFeaturedName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root typed as MaterialCardView, so callers can use card methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemDappFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDappFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the same inflated root is returned whether or not it
    // was added to parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dapp_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDappFeaturedBinding bind(@NonNull View rootView) {
    int id;
    // At the first missing child, control leaves this block with id set to that child, and the
    // code after it throws. For example, a layout lacking the icon fails with the icon's resource
    // name, even if the name view is also absent.
    missingId: {
      id = R.id.item_dapp_featured_desc;
      PrettyTextView itemDappFeaturedDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFeaturedDesc == null) {
        break missingId;
      }

      id = R.id.item_dapp_featured_icon;
      ImageView itemDappFeaturedIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFeaturedIcon == null) {
        break missingId;
      }

      id = R.id.item_dapp_featured_name;
      PrettyTextView itemDappFeaturedName = ViewBindings.findChildViewById(rootView, id);
      if (itemDappFeaturedName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView or a subclass; otherwise it
      // throws ClassCastException.
      return new ItemDappFeaturedBinding((MaterialCardView) rootView, itemDappFeaturedDesc,
          itemDappFeaturedIcon, itemDappFeaturedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
