/*
 * Binds the shimmer_purchase layout, whose root ShimmerFrameLayout is the only view exposed; bind
 * performs no id lookups and only wraps the root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralrator.mewwalletui.R;

public final class ShimmerPurchaseBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerPurchase;

  @NonNull
  public static ShimmerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true and then needs a non-null parent; otherwise
    // parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.shimmer_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  private ShimmerPurchaseBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerPurchase) {
    this.rootView = rootView;
    this.shimmerPurchase = shimmerPurchase;
  }

  @NonNull
  public static ShimmerPurchaseBinding bind(@NonNull View rootView) {
    // Besides this null check, the only failure is the cast below, which throws ClassCastException
    // for a root that is not a ShimmerFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerPurchase = (ShimmerFrameLayout) rootView;

    return new ShimmerPurchaseBinding((ShimmerFrameLayout) rootView, shimmerPurchase);
  }
}
