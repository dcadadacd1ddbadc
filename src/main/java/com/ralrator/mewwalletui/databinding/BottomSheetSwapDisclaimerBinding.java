/*
 * Gives typed access to the swap disclaimer bottom sheet's accept and cancel buttons and its terms
 * text. inflate builds the layout and hands the root to bind. bind checks the three IDs in order
 * and throws on the first one missing, so every returned binding has all three views non-null.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSwapDisclaimerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * btnAccept, btnCancel and btnTerms are set only after bind has found all three, so none is ever
   * null.
   */
  public final MewButtonView btnAccept;

  public final MewButtonView btnCancel;

  public final PrettyTextView btnTerms;

  private BottomSheetSwapDisclaimerBinding(LinearLayout rootView, MewButtonView btnAccept,
      MewButtonView btnCancel, PrettyTextView btnTerms) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.btnTerms = btnTerms;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes yield no LayoutParams and the view is not
   * attached.
   */
  public static BottomSheetSwapDisclaimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSwapDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only to build matching LayoutParams. The later addView runs only when asked
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_swap_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSwapDisclaimerBinding bind(View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The first null lookup leaves the block with id still set. For example, if btn_accept is
    // found but btn_cancel is not, id holds R.id.btn_cancel and btn_terms is never looked up. A
    // view of the wrong type throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.btn_accept;
      MewButtonView btnAccept = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MewButtonView btnCancel = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      PrettyTextView btnTerms = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      return new BottomSheetSwapDisclaimerBinding((LinearLayout) rootView, btnAccept, btnCancel,
          btnTerms);
    }
    // The ID is converted to a name such as package:id/btn_cancel for the message. An ID the
    // resources do not contain throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
