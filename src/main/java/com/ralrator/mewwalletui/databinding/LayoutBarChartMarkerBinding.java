/*
 * Wraps the root FrameLayout of the layout_bar_chart_marker layout, which has no child views to
 * look up, so bind only checks and casts the root. inflate turns the resource into that root and
 * optionally attaches it to a parent before binding.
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

public final class LayoutBarChartMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutBarChartMarkerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarChartMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarChartMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.layout_bar_chart_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarChartMarkerBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast below would let it through and produce a holder with
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBarChartMarkerBinding((FrameLayout) rootView);
  }
}
