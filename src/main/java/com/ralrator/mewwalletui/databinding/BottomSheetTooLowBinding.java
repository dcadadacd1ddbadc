/*
 * Binds the bottom_sheet_too_low layout to a ScrollView root, a MewButtonView and four
 * PrettyTextView fields. The inflate overloads create the tree and call bind. bind resolves each
 * id in alphabetical order of field name and constructs the binding only when all five are
 * present. A missing one raises an exception naming the first id that failed.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetTooLowBinding implements ViewBinding {
  /**
   * The layout's top view as a ScrollView. It is cast in bind, so it is a ScrollView or a
   * subclass, and getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MewButtonView tooLowButton;

  @NonNull
  public final PrettyTextView tooLowMessage;

  /**
   * tooLowMessage, tooLowMessage2 and tooLowMessage3 are separate views bound to three different
   * ids, not one view under three names.
   */
  @NonNull
  public final PrettyTextView tooLowMessage2;

  @NonNull
  public final PrettyTextView tooLowMessage3;

  @NonNull
  public final PrettyTextView tooLowTitle;

  /**
   * Called only by bind, after every argument has passed its null check.
   */
  private BottomSheetTooLowBinding(@NonNull ScrollView rootView,
      @NonNull MewButtonView tooLowButton, @NonNull PrettyTextView tooLowMessage,
      @NonNull PrettyTextView tooLowMessage2, @NonNull PrettyTextView tooLowMessage3,
      @NonNull PrettyTextView tooLowTitle) {
    this.rootView = rootView;
    this.tooLowButton = tooLowButton;
    this.tooLowMessage = tooLowMessage;
    this.tooLowMessage2 = tooLowMessage2;
    this.tooLowMessage3 = tooLowMessage3;
    this.tooLowTitle = tooLowTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTooLowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTooLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so that the inflater returns the layout root itself.
    // The conditional addView below attaches it afterwards when the caller asked for that.
    View root = inflater.inflate(R.layout.bottom_sheet_too_low, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTooLowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block to the failure path, so the constructor runs
    // only if all five checks pass.
    missingId: {
      id = R.id.too_low_button;
      MewButtonView tooLowButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (tooLowButton == null) {
        break missingId;
      }

      id = R.id.too_low_message;
      PrettyTextView tooLowMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tooLowMessage == null) {
        break missingId;
      }

      // Numbered ids are looked up in plain order, message, then message2, then message3, which
      // decides which one is reported when several are missing.
      id = R.id.too_low_message2;
      PrettyTextView tooLowMessage2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tooLowMessage2 == null) {
        break missingId;
      }

      id = R.id.too_low_message3;
      PrettyTextView tooLowMessage3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tooLowMessage3 == null) {
        break missingId;
      }

      id = R.id.too_low_title;
      PrettyTextView tooLowTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tooLowTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ScrollView.
      return new BottomSheetTooLowBinding((ScrollView) rootView, tooLowButton, tooLowMessage,
          tooLowMessage2, tooLowMessage3, tooLowTitle);
    }
    // For example, if too_low_message3 is absent, the button, message and message2 lookups
    // succeed, and id stays at R.id.too_low_message3 for the resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
