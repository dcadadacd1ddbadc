/*
 * Wraps the root FrameLayout of the view_chart_time_scale layout, which exposes no child views by
 * ID. The inflate overloads build the view and pass it to bind, and getRoot returns that same
 * view.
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

/**
 * A view binding for the {@code view_chart_time_scale} layout. Provides direct access to views with
 * IDs in that layout.
 */
public final class ViewChartTimeScaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewChartTimeScaleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChartTimeScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChartTimeScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take its layout params from parent while
    // inflate still returns the inflated root rather than the parent, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_chart_time_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChartTimeScaleBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null argument is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChartTimeScaleBinding((FrameLayout) rootView);
  }
}
