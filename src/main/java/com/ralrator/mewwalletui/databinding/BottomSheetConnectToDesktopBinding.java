/*
 * Binds the bottom_sheet_connect_to_desktop layout, a LinearLayout holding one close ImageView and
 * four PrettyTextViews, to final fields. An instance comes from bind, called either directly on an
 * inflated view or through the inflate overloads, and exists only if all five children were found.
 * If any child is missing, bind throws a NullPointerException with that view's resource name
 * instead of returning a partial binding.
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
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetConnectToDesktopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectToDesktopClose;

  @NonNull
  public final PrettyTextView connectToDesktopText1;

  @NonNull
  public final PrettyTextView connectToDesktopText2;

  @NonNull
  public final PrettyTextView connectToDesktopText3;

  @NonNull
  public final PrettyTextView connectToDesktopText4;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private BottomSheetConnectToDesktopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectToDesktopClose, @NonNull PrettyTextView connectToDesktopText1,
      @NonNull PrettyTextView connectToDesktopText2, @NonNull PrettyTextView connectToDesktopText3,
      @NonNull PrettyTextView connectToDesktopText4) {
    this.rootView = rootView;
    this.connectToDesktopClose = connectToDesktopClose;
    this.connectToDesktopText1 = connectToDesktopText1;
    this.connectToDesktopText2 = connectToDesktopText2;
    this.connectToDesktopText3 = connectToDesktopText3;
    this.connectToDesktopText4 = connectToDesktopText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConnectToDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root carries no parent
    // layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConnectToDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_connect_to_desktop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConnectToDesktopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null exits the block with id still holding that
    // view's ID; e.g. if only connect_to_desktop_text_3 is absent, the close view and texts 1 and
    // 2 are found first and id ends as that ID.
    missingId: {
      id = R.id.connect_to_desktop_close;
      ImageView connectToDesktopClose = ViewBindings.findChildViewById(rootView, id);
      if (connectToDesktopClose == null) {
        break missingId;
      }

      id = R.id.connect_to_desktop_text_1;
      PrettyTextView connectToDesktopText1 = ViewBindings.findChildViewById(rootView, id);
      if (connectToDesktopText1 == null) {
        break missingId;
      }

      id = R.id.connect_to_desktop_text_2;
      PrettyTextView connectToDesktopText2 = ViewBindings.findChildViewById(rootView, id);
      if (connectToDesktopText2 == null) {
        break missingId;
      }

      id = R.id.connect_to_desktop_text_3;
      PrettyTextView connectToDesktopText3 = ViewBindings.findChildViewById(rootView, id);
      if (connectToDesktopText3 == null) {
        break missingId;
      }

      id = R.id.connect_to_desktop_text_4;
      PrettyTextView connectToDesktopText4 = ViewBindings.findChildViewById(rootView, id);
      if (connectToDesktopText4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new BottomSheetConnectToDesktopBinding((LinearLayout) rootView, connectToDesktopClose,
          connectToDesktopText1, connectToDesktopText2, connectToDesktopText3, connectToDesktopText4);
    }
    // Reached only through a break; resolves id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
