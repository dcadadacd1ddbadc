/*
 * Connects item_denver views to typed fields. inflate creates the view tree and hands it to bind.
 * bind searches for the card, the icon and the title in that order, and stops at the first missing
 * one. It reports that view by resource name in a NullPointerException, so a layout missing two
 * views names only the earlier one.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.ralrator.mewwalletui.R;

/**
 * Typed references to the item_denver views under a FrameLayout root. All three children are
 * required.
 */
public final class ItemDenverBinding implements ViewBinding {
  /**
   * getRoot returns this same view, so callers attach or display the binding through it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView itemDenverBackground;

  @NonNull
  public final AppCompatImageView itemDenverIcon;

  @NonNull
  public final AppCompatTextView itemDenverTitle;

  private ItemDenverBinding(@NonNull FrameLayout rootView, @NonNull CardView itemDenverBackground,
      @NonNull AppCompatImageView itemDenverIcon, @NonNull AppCompatTextView itemDenverTitle) {
    this.rootView = rootView;
    this.itemDenverBackground = itemDenverBackground;
    this.itemDenverIcon = itemDenverIcon;
    this.itemDenverTitle = itemDenverTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDenverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDenverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when the view is not attached. It must not be null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_denver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDenverBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID of the lookup that failed, and the code after the block
    // turns it into the error message.
    missingId: {
      // The order of the lookups decides which missing view is reported when several are absent.
      id = R.id.item_denver_background;
      CardView itemDenverBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemDenverBackground == null) {
        break missingId;
      }

      id = R.id.item_denver_icon;
      AppCompatImageView itemDenverIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDenverIcon == null) {
        break missingId;
      }

      id = R.id.item_denver_title;
      AppCompatTextView itemDenverTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDenverTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a FrameLayout throws
      // ClassCastException only after all three lookups have succeeded.
      return new ItemDenverBinding((FrameLayout) rootView, itemDenverBackground, itemDenverIcon,
          itemDenverTitle);
    }
    // getResourceName yields package:type/entry, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
