/*
 * Binds the view_select_token layout to typed final fields: a ConstraintLayout root holding an
 * arrow image, a TokenLogoView and a symbol text. Both inflate overloads end in bind. bind finds
 * the three children by id in a fixed order and either returns a complete binding or throws,
 * naming the first id it could not find.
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
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

import androidx.viewbinding.ViewBindings;

public final class ViewSelectTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewSelectTokenArrow;

  @NonNull
  public final TokenLogoView viewSelectTokenImage;

  @NonNull
  public final PrettyTextView viewSelectTokenSymbol;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ViewSelectTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewSelectTokenArrow, @NonNull TokenLogoView viewSelectTokenImage,
      @NonNull PrettyTextView viewSelectTokenSymbol) {
    this.rootView = rootView;
    this.viewSelectTokenArrow = viewSelectTokenArrow;
    this.viewSelectTokenImage = viewSelectTokenImage;
    this.viewSelectTokenSymbol = viewSelectTokenSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. Passing parent only shapes the root's layout
    // params, and addView does the attach, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.view_select_token, parent, false);
    // parent may be null only while attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The lookup order (arrow, image, symbol) decides which id is reported when several views
      // are absent.
      id = R.id.view_select_token_arrow;
      ImageView viewSelectTokenArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTokenArrow == null) {
        break missingId;
      }

      id = R.id.view_select_token_image;
      TokenLogoView viewSelectTokenImage =
          (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTokenImage == null) {
        break missingId;
      }

      id = R.id.view_select_token_symbol;
      PrettyTextView viewSelectTokenSymbol =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSelectTokenSymbol == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewSelectTokenBinding((ConstraintLayout) rootView, viewSelectTokenArrow,
          viewSelectTokenImage, viewSelectTokenSymbol);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
