/*
 * Binds the bottom_sheet_switch_network layout to a LinearLayout root, two MewButtonView fields
 * and two PrettyTextView fields. The inflate overloads build the tree and pass it to bind. bind
 * resolves the four ids in order and calls the private constructor only when all four are found. A
 * missing id aborts with an exception carrying its resource name.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSwitchNetworkBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView btnCancel;

  @NonNull
  public final MewButtonView btnSwitch;

  @NonNull
  public final PrettyTextView description;

  @NonNull
  public final PrettyTextView title;

  /**
   * Private, so the only instances are those bind creates after each lookup has succeeded.
   */
  private BottomSheetSwitchNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView btnCancel, @NonNull MewButtonView btnSwitch,
      @NonNull PrettyTextView description, @NonNull PrettyTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSwitch = btnSwitch;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitchNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitchNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it directly. addView then attaches
    // it when requested, leaving bind to work on the same view in both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_switch_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitchNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and goes straight to the error lines;
    // falling through to its return is the success path.
    missingId: {
      id = R.id.btn_cancel;
      MewButtonView btnCancel = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      MewButtonView btnSwitch = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.description;
      PrettyTextView description = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // title is looked up last, so it is reported only when btn_cancel, btn_switch and
      // description are all present.
      id = R.id.title;
      PrettyTextView title = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout's top view is not a
      // LinearLayout.
      return new BottomSheetSwitchNetworkBinding((LinearLayout) rootView, btnCancel, btnSwitch,
          description, title);
    }
    // For example, if btn_switch is absent, id still holds R.id.btn_switch when the block is left,
    // and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
