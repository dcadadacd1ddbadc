/*
 * Holds direct references to the required child views of the item_advanced_features layout, whose
 * root is a FrameLayout. Both inflate overloads inflate that layout and end in bind, and callers
 * may also hand an already inflated view to bind. bind looks each view up once and fails fast if
 * any is absent, so the public fields are never null once an instance exists.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemAdvancedFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView advancedFeaturesImage;

  @NonNull
  public final LinearLayout advancedFeaturesItem;

  @NonNull
  public final PrettyTextView advancedFeaturesText;

  private ItemAdvancedFeaturesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView advancedFeaturesImage, @NonNull LinearLayout advancedFeaturesItem,
      @NonNull PrettyTextView advancedFeaturesText) {
    this.rootView = rootView;
    this.advancedFeaturesImage = advancedFeaturesImage;
    this.advancedFeaturesItem = advancedFeaturesItem;
    this.advancedFeaturesText = advancedFeaturesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. Attaching happens by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_advanced_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedFeaturesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.advanced_features_image;
      ImageView advancedFeaturesImage = ViewBindings.findChildViewById(rootView, id);
      if (advancedFeaturesImage == null) {
        break missingId;
      }

      id = R.id.advanced_features_item;
      LinearLayout advancedFeaturesItem = ViewBindings.findChildViewById(rootView, id);
      if (advancedFeaturesItem == null) {
        break missingId;
      }

      id = R.id.advanced_features_text;
      PrettyTextView advancedFeaturesText = ViewBindings.findChildViewById(rootView, id);
      if (advancedFeaturesText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout, even though all
      // three lookups succeeded.
      return new ItemAdvancedFeaturesBinding((FrameLayout) rootView, advancedFeaturesImage,
          advancedFeaturesItem, advancedFeaturesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
