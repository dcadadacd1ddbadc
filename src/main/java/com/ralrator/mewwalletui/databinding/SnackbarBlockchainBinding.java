/*
 * Binds the snackbar_blockchain layout: a ConstraintLayout root holding an ImageView icon and a
 * TextView text, exposed as typed fields. inflate creates the tree from the resource and passes
 * the root to bind, which looks up the icon and then the text by id. The first one missing ends
 * the lookup and raises an exception naming its id; otherwise the holder is built with all three
 * views.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class SnackbarBlockchainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView snackbarBlockchainIcon;

  @NonNull
  public final TextView snackbarBlockchainText;

  /**
   * The constructor is private, so instances only come from bind after both children have been
   * found.
   */
  private SnackbarBlockchainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView snackbarBlockchainIcon, @NonNull TextView snackbarBlockchainText) {
    this.rootView = rootView;
    this.snackbarBlockchainIcon = snackbarBlockchainIcon;
    this.snackbarBlockchainText = snackbarBlockchainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBlockchainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. When attachToParent is true the
    // root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_blockchain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBlockchainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.snackbar_blockchain_icon;
      ImageView snackbarBlockchainIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarBlockchainIcon == null) {
        break missingId;
      }

      // Only reached when the icon was found, so a layout missing both views reports the icon's
      // id.
      id = R.id.snackbar_blockchain_text;
      TextView snackbarBlockchainText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarBlockchainText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, after both
      // lookups have succeeded.
      return new SnackbarBlockchainBinding((ConstraintLayout) rootView, snackbarBlockchainIcon,
          snackbarBlockchainText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
