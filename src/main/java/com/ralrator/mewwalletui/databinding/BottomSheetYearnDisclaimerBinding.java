/*
 * Binds the bottom_sheet_yearn_disclaimer layout to an object holding its scroll-view root, one
 * button and two text views. inflate builds the layout and hands its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind finds every child by id and throws before
 * construction if any is absent, so a built instance never has a null field.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetYearnDisclaimerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MewButtonView yearnDisclaimerAccept;

  @NonNull
  public final PrettyTextView yearnDisclaimerCancel;

  @NonNull
  public final PrettyTextView yearnDisclaimerText;

  /**
   * Private, so instances only come from bind after all three views have been found.
   */
  private BottomSheetYearnDisclaimerBinding(@NonNull NestedScrollView rootView,
      @NonNull MewButtonView yearnDisclaimerAccept,
      @NonNull PrettyTextView yearnDisclaimerCancel, @NonNull PrettyTextView yearnDisclaimerText) {
    this.rootView = rootView;
    this.yearnDisclaimerAccept = yearnDisclaimerAccept;
    this.yearnDisclaimerCancel = yearnDisclaimerCancel;
    this.yearnDisclaimerText = yearnDisclaimerText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetYearnDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetYearnDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; adding the view
    // afterwards keeps the inflated root for bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_yearn_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetYearnDisclaimerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.yearn_disclaimer_accept;
      MewButtonView yearnDisclaimerAccept = ViewBindings.findChildViewById(rootView, id);
      if (yearnDisclaimerAccept == null) {
        break missingId;
      }

      id = R.id.yearn_disclaimer_cancel;
      PrettyTextView yearnDisclaimerCancel = ViewBindings.findChildViewById(rootView, id);
      if (yearnDisclaimerCancel == null) {
        break missingId;
      }

      id = R.id.yearn_disclaimer_text;
      PrettyTextView yearnDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (yearnDisclaimerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, and any other root type throws
      // ClassCastException here.
      return new BottomSheetYearnDisclaimerBinding((NestedScrollView) rootView,
          yearnDisclaimerAccept, yearnDisclaimerCancel, yearnDisclaimerText);
    }
    // getResourceName turns the failing id into a readable name, such as one ending in
    // id/yearn_disclaimer_text, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
