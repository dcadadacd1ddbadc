/*
 * Gives typed access to the views of the snackbar_love_mew_support layout, so callers never look
 * them up by id themselves. Both inflate overloads build the layout and pass its root to bind.
 * bind resolves each child by id and builds the binding only when every required child is found. A
 * missing child stops it with a NullPointerException that names the id. The root LinearLayout also
 * serves as loveMewSupportSnackbar, so two fields refer to one view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class SnackbarLoveMewSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView loveMewSupportButton;

  @NonNull
  public final ImageView loveMewSupportClose;

  @NonNull
  public final LottieAnimationView loveMewSupportFace;

  @NonNull
  public final LinearLayout loveMewSupportSnackbar;

  @NonNull
  public final PrettyTextView loveMewSupportText;

  @NonNull
  public final PrettyTextView loveMewSupportTitle;

  private SnackbarLoveMewSupportBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView loveMewSupportButton, @NonNull ImageView loveMewSupportClose,
      @NonNull LottieAnimationView loveMewSupportFace, @NonNull LinearLayout loveMewSupportSnackbar,
      @NonNull PrettyTextView loveMewSupportText, @NonNull PrettyTextView loveMewSupportTitle) {
    this.rootView = rootView;
    this.loveMewSupportButton = loveMewSupportButton;
    this.loveMewSupportClose = loveMewSupportClose;
    this.loveMewSupportFace = loveMewSupportFace;
    this.loveMewSupportSnackbar = loveMewSupportSnackbar;
    this.loveMewSupportText = loveMewSupportText;
    this.loveMewSupportTitle = loveMewSupportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that the loveMewSupportSnackbar field holds.
    return rootView;
  }

  @NonNull
  public static SnackbarLoveMewSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarLoveMewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the root is added by hand afterwards. The parent
    // still supplies layout params, but it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_love_mew_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarLoveMewSupportBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // Any lookup that returns null breaks out of this block, which skips the constructor and falls
    // through to the error path below.
    missingId: {
      id = R.id.love_mew_support_button;
      PrettyTextView loveMewSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (loveMewSupportButton == null) {
        break missingId;
      }

      id = R.id.love_mew_support_close;
      ImageView loveMewSupportClose = ViewBindings.findChildViewById(rootView, id);
      if (loveMewSupportClose == null) {
        break missingId;
      }

      id = R.id.love_mew_support_face;
      LottieAnimationView loveMewSupportFace = ViewBindings.findChildViewById(rootView, id);
      if (loveMewSupportFace == null) {
        break missingId;
      }

      // The snackbar is the root view itself, so no lookup happens here. The cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout loveMewSupportSnackbar = (LinearLayout) rootView;

      id = R.id.love_mew_support_text;
      PrettyTextView loveMewSupportText = ViewBindings.findChildViewById(rootView, id);
      if (loveMewSupportText == null) {
        break missingId;
      }

      id = R.id.love_mew_support_title;
      PrettyTextView loveMewSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (loveMewSupportTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups have returned non-null views.
      return new SnackbarLoveMewSupportBinding((LinearLayout) rootView, loveMewSupportButton,
          loveMewSupportClose, loveMewSupportFace, loveMewSupportSnackbar, loveMewSupportText,
          loveMewSupportTitle);
    }
    // id still holds the lookup that failed. For example, if the close icon is missing, id is
    // love_mew_support_close, and the message ends with its full
    // "package:id/love_mew_support_close" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
