/*
 * Maps the bottom_sheet_access_restricted layout onto typed view references under a LinearLayout
 * root: a close ImageView, a MewButtonView and three PrettyTextView children. Each inflate call
 * ends in bind, which resolves the five ids in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws, naming the first absent id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetAccessRestrictedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so that must be the
   * layout's top-level class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetAccessRestrictedClose;

  @NonNull
  public final MewButtonView bottomSheetAccessRestrictedOk;

  @NonNull
  public final PrettyTextView bottomSheetAccessRestrictedText1;

  @NonNull
  public final PrettyTextView bottomSheetAccessRestrictedText2;

  @NonNull
  public final PrettyTextView bottomSheetAccessRestrictedText3;

  private BottomSheetAccessRestrictedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetAccessRestrictedClose,
      @NonNull MewButtonView bottomSheetAccessRestrictedOk,
      @NonNull PrettyTextView bottomSheetAccessRestrictedText1,
      @NonNull PrettyTextView bottomSheetAccessRestrictedText2,
      @NonNull PrettyTextView bottomSheetAccessRestrictedText3) {
    this.rootView = rootView;
    this.bottomSheetAccessRestrictedClose = bottomSheetAccessRestrictedClose;
    this.bottomSheetAccessRestrictedOk = bottomSheetAccessRestrictedOk;
    this.bottomSheetAccessRestrictedText1 = bottomSheetAccessRestrictedText1;
    this.bottomSheetAccessRestrictedText2 = bottomSheetAccessRestrictedText2;
    this.bottomSheetAccessRestrictedText3 = bottomSheetAccessRestrictedText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccessRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is created without layout params from any container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccessRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only drives layout params; attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_access_restricted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccessRestrictedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_sheet_access_restricted_close;
      ImageView bottomSheetAccessRestrictedClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccessRestrictedClose == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_access_restricted_ok;
      // findChildViewById returns a View typed to the target, so a child with this id that is not
      // a MewButtonView fails with ClassCastException at this assignment, not at the null check.
      MewButtonView bottomSheetAccessRestrictedOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccessRestrictedOk == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_access_restricted_text1;
      PrettyTextView bottomSheetAccessRestrictedText1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccessRestrictedText1 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_access_restricted_text2;
      PrettyTextView bottomSheetAccessRestrictedText2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccessRestrictedText2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_access_restricted_text3;
      PrettyTextView bottomSheetAccessRestrictedText3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAccessRestrictedText3 == null) {
        break missingId;
      }

      return new BottomSheetAccessRestrictedBinding((LinearLayout) rootView,
          bottomSheetAccessRestrictedClose, bottomSheetAccessRestrictedOk,
          bottomSheetAccessRestrictedText1, bottomSheetAccessRestrictedText2,
          bottomSheetAccessRestrictedText3);
    }
    // id keeps the value set just before the failed lookup; e.g. if text2 and text3 are both
    // absent, the message names bottom_sheet_access_restricted_text2 because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
