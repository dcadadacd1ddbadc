/*
 * Binds the dialog_not_available_for_samsung layout to typed fields through androidx ViewBinding;
 * it holds two PrettyTextView children, a more-info text and a message. inflate builds the tree
 * and defers to bind, which finds both views by id beneath the given root. A binding is returned
 * only when both exist.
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
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogNotAvailableForSamsungBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView samsungNotAvailableMore;

  @NonNull
  public final PrettyTextView tooLowMessage;

  private DialogNotAvailableForSamsungBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView samsungNotAvailableMore, @NonNull PrettyTextView tooLowMessage) {
    this.rootView = rootView;
    this.samsungNotAvailableMore = samsungNotAvailableMore;
    this.tooLowMessage = tooLowMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotAvailableForSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotAvailableForSamsungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_not_available_for_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotAvailableForSamsungBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.samsung_not_available_more;
      // findChildViewById searches only the root's descendants, not the root itself, so this id
      // must sit on a child of the layout.
      PrettyTextView samsungNotAvailableMore =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (samsungNotAvailableMore == null) {
        break missingId;
      }

      id = R.id.too_low_message;
      PrettyTextView tooLowMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tooLowMessage == null) {
        break missingId;
      }

      return new DialogNotAvailableForSamsungBinding((LinearLayout) rootView,
          samsungNotAvailableMore, tooLowMessage);
    }
    // getResourceName gives the full name in package:type/entry form. The message therefore names
    // the missing view's id, for example ending in id/too_low_message when the second lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
