/*
 * Binds the view_solana_import_type_button layout: a ConstraintLayout root with an arrow image, a
 * leading image and a text label. Callers reach bind through either inflate overload, or by
 * passing an already inflated root. bind resolves the three children by id and throws, naming the
 * first one that is absent.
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
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewSolanaImportTypeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields are plain ImageViews, so they differ only by the id each was found under.
   */
  @NonNull
  public final ImageView solanaImportTypeButtonArrow;

  @NonNull
  public final ImageView solanaImportTypeButtonImage;

  @NonNull
  public final PrettyTextView solanaImportTypeButtonText;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private ViewSolanaImportTypeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView solanaImportTypeButtonArrow,
      @NonNull ImageView solanaImportTypeButtonImage,
      @NonNull PrettyTextView solanaImportTypeButtonText) {
    this.rootView = rootView;
    this.solanaImportTypeButtonArrow = solanaImportTypeButtonArrow;
    this.solanaImportTypeButtonImage = solanaImportTypeButtonImage;
    this.solanaImportTypeButtonText = solanaImportTypeButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaImportTypeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaImportTypeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The attach happens through addView, so
    // bind gets the inflated root.
    View root = inflater.inflate(R.layout.view_solana_import_type_button, parent, false);
    // A null parent here, with attachToParent true, throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaImportTypeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The lookup order (arrow, image, text) decides which id is reported when several views are
      // absent.
      id = R.id.solana_import_type_button_arrow;
      ImageView solanaImportTypeButtonArrow =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solanaImportTypeButtonArrow == null) {
        break missingId;
      }

      id = R.id.solana_import_type_button_image;
      ImageView solanaImportTypeButtonImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (solanaImportTypeButtonImage == null) {
        break missingId;
      }

      id = R.id.solana_import_type_button_text;
      PrettyTextView solanaImportTypeButtonText =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (solanaImportTypeButtonText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ViewSolanaImportTypeButtonBinding((ConstraintLayout) rootView,
          solanaImportTypeButtonArrow, solanaImportTypeButtonImage, solanaImportTypeButtonText);
    }
    // Example: if only the text is missing, id holds R.id.solana_import_type_button_text and the
    // message gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
