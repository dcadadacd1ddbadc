/*
 * Wraps one inflated property-row layout and exposes its ConstraintLayout root and three text
 * views as final fields. Callers either use an inflate overload, which ends in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by resource id in a fixed
 * order. It either builds the holder or throws, naming the first id it could not find, so a
 * constructed instance never holds a missing view.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemNftPropertiesBinding implements ViewBinding {
  /**
   * Same object as the root passed to bind, kept so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView itemNftPropertyCount;

  @NonNull
  public final PrettyTextView itemNftPropertyType;

  @NonNull
  public final PrettyTextView itemNftPropertyValue;

  private ItemNftPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView itemNftPropertyCount, @NonNull PrettyTextView itemNftPropertyType,
      @NonNull PrettyTextView itemNftPropertyValue) {
    this.rootView = rootView;
    this.itemNftPropertyCount = itemNftPropertyCount;
    this.itemNftPropertyType = itemNftPropertyType;
    this.itemNftPropertyValue = itemNftPropertyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching. Attaching is done below so that bind receives the layout root itself and not
    // parent.
    View root = inflater.inflate(R.layout.item_nft_properties, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftPropertiesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.item_nft_property_count;
      // findChildViewById searches the root's descendants, not the root itself. If a view with
      // this id has another class, the cast throws ClassCastException instead of reaching the null
      // check.
      PrettyTextView itemNftPropertyCount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNftPropertyCount == null) {
        break missingId;
      }

      id = R.id.item_nft_property_type;
      PrettyTextView itemNftPropertyType = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNftPropertyType == null) {
        break missingId;
      }

      id = R.id.item_nft_property_value;
      PrettyTextView itemNftPropertyValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNftPropertyValue == null) {
        break missingId;
      }

      return new ItemNftPropertiesBinding((ConstraintLayout) rootView, itemNftPropertyCount,
          itemNftPropertyType, itemNftPropertyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
