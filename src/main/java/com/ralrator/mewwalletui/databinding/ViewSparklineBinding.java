/*
 * Binds the sparkline layout: inflate builds R.layout.view_sparkline, and bind finds the blur
 * view, the change text and icon, the chart and its container by id, keeping them with the root.
 * Every view must exist, and the first one missing in lookup order ends bind with a
 * NullPointerException that names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.market.chart.SparkLineChart;

public final class ViewSparklineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View viewSparklineBlur;

  public final TextView viewSparklineChange;

  public final ImageView viewSparklineChangeIcon;

  public final SparkLineChart viewSparklineChart;

  public final ConstraintLayout viewSparklineChartContainer;

  private ViewSparklineBinding(LinearLayout rootView, View viewSparklineBlur,
      TextView viewSparklineChange, ImageView viewSparklineChangeIcon,
      SparkLineChart viewSparklineChart, ConstraintLayout viewSparklineChartContainer) {
    this.rootView = rootView;
    this.viewSparklineBlur = viewSparklineBlur;
    this.viewSparklineChange = viewSparklineChange;
    this.viewSparklineChangeIcon = viewSparklineChangeIcon;
    this.viewSparklineChart = viewSparklineChart;
    this.viewSparklineChartContainer = viewSparklineChartContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSparklineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSparklineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches by itself; attaching is done with addView so that bind always
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_sparkline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSparklineBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks to the throw below. For example, if blur, change and icon
    // exist but the chart is absent, id still holds view_sparkline_chart and the message names it.
    missingId: {
      id = R.id.view_sparkline_blur;
      // Held as a plain View, so no cast is needed and any view type with this id is accepted.
      View viewSparklineBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewSparklineBlur == null) {
        break missingId;
      }

      id = R.id.view_sparkline_change;
      TextView viewSparklineChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSparklineChange == null) {
        break missingId;
      }

      id = R.id.view_sparkline_change_icon;
      ImageView viewSparklineChangeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSparklineChangeIcon == null) {
        break missingId;
      }

      id = R.id.view_sparkline_chart;
      SparkLineChart viewSparklineChart = (SparkLineChart) ViewBindings.findChildViewById(rootView, id);
      if (viewSparklineChart == null) {
        break missingId;
      }

      id = R.id.view_sparkline_chart_container;
      // The chart container is also found among the root's descendants, so it is a child view,
      // distinct from the LinearLayout root.
      ConstraintLayout viewSparklineChartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSparklineChartContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ViewSparklineBinding((LinearLayout) rootView, viewSparklineBlur,
          viewSparklineChange, viewSparklineChangeIcon, viewSparklineChart,
          viewSparklineChartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
