/*
 * Binds a bottom-sheet toolbar layout: a ConstraintLayout root with back and close ImageViews and
 * a PrettyTextView title. viewToolbarContainer is the root itself, cast in the middle of bind
 * between the lookups, so it and getRoot refer to the same object. inflate produces the root and
 * hands it to bind, which throws naming the first of the three ids it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null in any instance, because the only constructor is reached after all
 * lookups succeed.
 */
public final class ViewToolbarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewToolbarBack;

  @NonNull
  public final ImageView viewToolbarClose;

  @NonNull
  public final ConstraintLayout viewToolbarContainer;

  @NonNull
  public final PrettyTextView viewToolbarTitle;

  private ViewToolbarBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewToolbarBack, @NonNull ImageView viewToolbarClose,
      @NonNull ConstraintLayout viewToolbarContainer,
      @NonNull PrettyTextView viewToolbarTitle) {
    this.rootView = rootView;
    this.viewToolbarBack = viewToolbarBack;
    this.viewToolbarClose = viewToolbarClose;
    this.viewToolbarContainer = viewToolbarContainer;
    this.viewToolbarTitle = viewToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the root's layout_* attributes stay unapplied until the caller
   * places it.
   */
  @NonNull
  public static ViewToolbarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than the inflater, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ViewToolbarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_toolbar_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Back and close are looked up before the root cast, so a missing back or close view is reported
   * even if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ViewToolbarBottomSheetBinding bind(@NonNull android.view.View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_toolbar_back;
      ImageView viewToolbarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarBack == null) {
        break missingId;
      }

      id = R.id.view_toolbar_close;
      ImageView viewToolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarClose == null) {
        break missingId;
      }

      // Needs no id; a root of another type throws ClassCastException here, after the two earlier
      // lookups have already passed.
      ConstraintLayout viewToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.view_toolbar_title;
      PrettyTextView viewToolbarTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarBottomSheetBinding((ConstraintLayout) rootView, viewToolbarBack,
          viewToolbarClose, viewToolbarContainer, viewToolbarTitle);
    }
    // id is the last id assigned before the break, one of view_toolbar_back, view_toolbar_close or
    // view_toolbar_title, never the container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
