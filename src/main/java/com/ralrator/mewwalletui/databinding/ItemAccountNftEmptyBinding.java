/*
 * Binds the item_account_nft_empty layout, whose root is a FrameLayout with no bound children;
 * inflate builds the view and bind wraps its root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class ItemAccountNftEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemAccountNftEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountNftEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountNftEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand for the same reason as other bindings: inflate then returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_account_nft_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountNftEmptyBinding bind(@NonNull View rootView) {
    // No child lookups follow to dereference rootView, and casting null succeeds, so without this
    // check a null root would produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemAccountNftEmptyBinding((FrameLayout) rootView);
  }
}
