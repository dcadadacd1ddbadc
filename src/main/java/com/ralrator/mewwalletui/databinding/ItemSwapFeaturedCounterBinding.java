/*
 * Binds the item_swap_featured_counter layout: a FrameLayout root with one counter text. inflate
 * attaches by hand when asked and then calls bind, which finds the counter by id or throws with
 * its resource name.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSwapFeaturedCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView itemSwapFeaturedCounter;

  private ItemSwapFeaturedCounterBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView itemSwapFeaturedCounter) {
    this.rootView = rootView;
    this.itemSwapFeaturedCounter = itemSwapFeaturedCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwapFeaturedCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwapFeaturedCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params; attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_swap_featured_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwapFeaturedCounterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read the id that
    // was being looked up.
    int id;
    missingId: {
      id = R.id.item_swap_featured_counter;
      PrettyTextView itemSwapFeaturedCounter = ViewBindings.findChildViewById(rootView, id);
      // A missing counter skips the return and falls through to the exception that names the id.
      if (itemSwapFeaturedCounter == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemSwapFeaturedCounterBinding((FrameLayout) rootView, itemSwapFeaturedCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
