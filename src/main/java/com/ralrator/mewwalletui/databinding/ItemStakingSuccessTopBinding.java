/*
 * Wraps the item_staking_success_top layout, a FrameLayout root with no bound children. inflate
 * builds the tree, and bind checks and casts its root.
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

public final class ItemStakingSuccessTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemStakingSuccessTopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakingSuccessTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakingSuccessTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_staking_success_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakingSuccessTopBinding bind(@NonNull View rootView) {
    // A runtime null check, because the @NonNull annotation is not enforced. The exception message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStakingSuccessTopBinding((FrameLayout) rootView);
  }
}
