/*
 * Ties the views of the dialog_link_to_samsung layout to typed fields through the androidx
 * ViewBinding library. Either inflate overload turns the layout into a view tree and hands its
 * root to bind. bind looks up the cancel button, the more-info text and the ok button by id, and
 * builds the object only when all three are found. The fields are final, so a binding always holds
 * the views of the one tree it was built from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogLinkToSamsungBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView samsungLinkCancel;

  @NonNull
  public final PrettyTextView samsungLinkMore;

  @NonNull
  public final MewButtonView samsungLinkOk;

  private DialogLinkToSamsungBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView samsungLinkCancel, @NonNull PrettyTextView samsungLinkMore,
      @NonNull MewButtonView samsungLinkOk) {
    this.rootView = rootView;
    this.samsungLinkCancel = samsungLinkCancel;
    this.samsungLinkMore = samsungLinkMore;
    this.samsungLinkOk = samsungLinkOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkToSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkToSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, not the parent. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_link_to_samsung, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkToSamsungBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.samsung_link_cancel;
      MewButtonView samsungLinkCancel = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (samsungLinkCancel == null) {
        break missingId;
      }

      id = R.id.samsung_link_more;
      PrettyTextView samsungLinkMore = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (samsungLinkMore == null) {
        break missingId;
      }

      id = R.id.samsung_link_ok;
      MewButtonView samsungLinkOk = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (samsungLinkOk == null) {
        break missingId;
      }

      return new DialogLinkToSamsungBinding((LinearLayout) rootView, samsungLinkCancel,
          samsungLinkMore, samsungLinkOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
