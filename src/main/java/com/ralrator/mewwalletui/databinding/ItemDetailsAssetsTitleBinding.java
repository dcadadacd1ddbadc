/*
 * Holds a title row with a LinearLayout root and one icon image, built from
 * item_details_assets_title. bind looks up only the icon and throws with its resource name if it
 * is missing, so a returned holder always has both views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;

public final class ItemDetailsAssetsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDetailsAssetTitleIcon;

  private ItemDetailsAssetsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDetailsAssetTitleIcon) {
    this.rootView = rootView;
    this.itemDetailsAssetTitleIcon = itemDetailsAssetTitleIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsAssetsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsAssetsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_details_assets_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsAssetsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_details_asset_title_icon;
      ImageView itemDetailsAssetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsAssetTitleIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though the icon
      // was found.
      return new ItemDetailsAssetsTitleBinding((LinearLayout) rootView, itemDetailsAssetTitleIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
