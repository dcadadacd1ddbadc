/*
 * Binds the layout_chart_circle_marker layout, whose root FrameLayout is the only view exposed;
 * bind does no lookups and just wraps the given root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;

public final class LayoutChartCircleMarkerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout chartCircleMarker;

  @NonNull
  public static LayoutChartCircleMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartCircleMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; the view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chart_circle_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private LayoutChartCircleMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chartCircleMarker) {
    this.rootView = rootView;
    this.chartCircleMarker = chartCircleMarker;
  }

  @NonNull
  public static LayoutChartCircleMarkerBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no id lookup to fail; a root that is not a FrameLayout
    // fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout chartCircleMarker = (FrameLayout) rootView;

    return new LayoutChartCircleMarkerBinding((FrameLayout) rootView, chartCircleMarker);
  }
}
