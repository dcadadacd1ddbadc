/*
 * Binds the bottom_sheet_continue_in_browser layout: a LinearLayout root with a close ImageView, a
 * MewButtonView and a PrettyTextView. bind finds all three by ID and either returns a binding with
 * every field set or throws a NullPointerException naming the first one it could not find. Both
 * inflate overloads inflate the layout and end in bind.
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

public final class BottomSheetContinueInBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView continueClose;

  @NonNull
  public final MewButtonView continueDone;

  @NonNull
  public final PrettyTextView continueText;

  /**
   * Private; instances are created only by bind once all three children are found.
   */
  private BottomSheetContinueInBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView continueClose, @NonNull MewButtonView continueDone,
      @NonNull PrettyTextView continueText) {
    this.rootView = rootView;
    this.continueClose = continueClose;
    this.continueDone = continueDone;
    this.continueText = continueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContinueInBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContinueInBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the parent, if given,
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_continue_in_browser, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContinueInBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the throw after this block reports the missing view;
    // with continue_done absent, continue_close is found, then the block exits with id equal to
    // R.id.continue_done.
    missingId: {
      id = R.id.continue_close;
      ImageView continueClose = ViewBindings.findChildViewById(rootView, id);
      if (continueClose == null) {
        break missingId;
      }

      id = R.id.continue_done;
      MewButtonView continueDone = ViewBindings.findChildViewById(rootView, id);
      if (continueDone == null) {
        break missingId;
      }

      id = R.id.continue_text;
      PrettyTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BottomSheetContinueInBrowserBinding((LinearLayout) rootView, continueClose,
          continueDone, continueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
