/*
 * Wraps the item_staking_success_bottom layout, whose root is a FrameLayout and which exposes no
 * child views. The binding only gives typed access to that root.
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

public final class ItemStakingSuccessBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStakingSuccessBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakingSuccessBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakingSuccessBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_staking_success_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakingSuccessBottomBinding bind(@NonNull View rootView) {
    // An explicit check is needed because @NonNull is not enforced at runtime. A null root fails
    // here with the parameter name rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new ItemStakingSuccessBottomBinding((FrameLayout) rootView);
  }
}
