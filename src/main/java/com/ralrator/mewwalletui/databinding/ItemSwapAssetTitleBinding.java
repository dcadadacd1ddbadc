/*
 * Binds the item_swap_asset_title layout: a FrameLayout root with a title text, an ImageView icon
 * and a line view. Inflation always detaches first and attaches by hand if asked, then hands the
 * root to bind. bind checks the title, the icon and the line in that order and throws with the
 * resource name of the first id it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSwapAssetTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView itemSwapAssetTitle;

  @NonNull
  public final ImageView itemSwapAssetTitleIcon;

  /**
   * Typed as a plain View, so callers get only base View methods for this line element.
   */
  @NonNull
  public final View itemSwapAssetTitleLine;

  private ItemSwapAssetTitleBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView itemSwapAssetTitle, @NonNull ImageView itemSwapAssetTitleIcon,
      @NonNull View itemSwapAssetTitleLine) {
    this.rootView = rootView;
    this.itemSwapAssetTitle = itemSwapAssetTitle;
    this.itemSwapAssetTitleIcon = itemSwapAssetTitleIcon;
    this.itemSwapAssetTitleLine = itemSwapAssetTitleLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapAssetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapAssetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind sees the same tree whether or not it is attached;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_swap_asset_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapAssetTitleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Checked as title, icon, then line, so with both the icon and the line absent the message
    // names the icon.
    missingId: {
      id = R.id.item_swap_asset_title;
      PrettyTextView itemSwapAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapAssetTitle == null) {
        break missingId;
      }

      id = R.id.item_swap_asset_title_icon;
      ImageView itemSwapAssetTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapAssetTitleIcon == null) {
        break missingId;
      }

      id = R.id.item_swap_asset_title_line;
      View itemSwapAssetTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSwapAssetTitleLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // only after all three children were found.
      return new ItemSwapAssetTitleBinding((FrameLayout) rootView, itemSwapAssetTitle,
          itemSwapAssetTitleIcon, itemSwapAssetTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
