/*
 * Binds the layout_select_time_interval_item layout, whose whole content is a single
 * PrettyTextView root that the binding exposes only through getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class LayoutSelectTimeIntervalItemBinding implements ViewBinding {
  @NonNull
  private final PrettyTextView rootView;

  @NonNull
  public static LayoutSelectTimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectTimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added to parent only on request, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_select_time_interval_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public PrettyTextView getRoot() {
    return rootView;
  }

  private LayoutSelectTimeIntervalItemBinding(@NonNull PrettyTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static LayoutSelectTimeIntervalItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only checks are this null test and the cast below, which throws
    // ClassCastException if the view is not a PrettyTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSelectTimeIntervalItemBinding((PrettyTextView) rootView);
  }
}
