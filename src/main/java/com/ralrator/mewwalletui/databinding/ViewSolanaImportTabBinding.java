/*
 * Binds the view_solana_import_tab layout: a ConstraintLayout root with a MewButtonView, an image
 * and two text views for body and title. Both inflate overloads end in bind. bind looks up the
 * four children in order and builds the binding only when all are found; otherwise it throws,
 * naming the first missing id. The fields are final and set in the private constructor, so a
 * binding always refers to one view tree.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewSolanaImportTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom MewButtonView. If the layout's button has another class, bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MewButtonView viewSolanaImportTabButton;

  @NonNull
  public final ImageView viewSolanaImportTabImage;

  @NonNull
  public final PrettyTextView viewSolanaImportTabText;

  @NonNull
  public final PrettyTextView viewSolanaImportTabTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ViewSolanaImportTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MewButtonView viewSolanaImportTabButton,
      @NonNull ImageView viewSolanaImportTabImage,
      @NonNull PrettyTextView viewSolanaImportTabText,
      @NonNull PrettyTextView viewSolanaImportTabTitle) {
    this.rootView = rootView;
    this.viewSolanaImportTabButton = viewSolanaImportTabButton;
    this.viewSolanaImportTabImage = viewSolanaImportTabImage;
    this.viewSolanaImportTabText = viewSolanaImportTabText;
    this.viewSolanaImportTabTitle = viewSolanaImportTabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaImportTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaImportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_solana_import_tab, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaImportTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The lookup order is button, image, text, title. The first null breaks out with id still
      // set to that view's id.
      id = R.id.view_solana_import_tab_button;
      MewButtonView viewSolanaImportTabButton =
          (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaImportTabButton == null) {
        break missingId;
      }

      id = R.id.view_solana_import_tab_image;
      ImageView viewSolanaImportTabImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaImportTabImage == null) {
        break missingId;
      }

      id = R.id.view_solana_import_tab_text;
      PrettyTextView viewSolanaImportTabText =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaImportTabText == null) {
        break missingId;
      }

      id = R.id.view_solana_import_tab_title;
      PrettyTextView viewSolanaImportTabTitle =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaImportTabTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ViewSolanaImportTabBinding((ConstraintLayout) rootView, viewSolanaImportTabButton,
          viewSolanaImportTabImage, viewSolanaImportTabText, viewSolanaImportTabTitle);
    }
    // Example: if both the button and the title are missing, the button lookup breaks first, so
    // the message names view_solana_import_tab_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
