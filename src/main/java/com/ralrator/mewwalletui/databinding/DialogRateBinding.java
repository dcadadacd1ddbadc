/*
 * Binds the dialog_rate layout, rooted in a ConstraintLayout, to five typed views. These are a
 * close ImageView, a Material TextInputLayout with its TextInputEditText, and title and body
 * PrettyTextViews. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * each view up by id in a fixed order and either returns a complete binding or throws, naming the
 * first absent id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rateClose;

  /**
   * Looked up by its own id rather than reached through rateInputLayout, so the layout must give
   * the edit text the id rate_input.
   */
  @NonNull
  public final TextInputEditText rateInput;

  @NonNull
  public final TextInputLayout rateInputLayout;

  @NonNull
  public final PrettyTextView rateText;

  @NonNull
  public final PrettyTextView rateTitle;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rateClose,
      @NonNull TextInputEditText rateInput, @NonNull TextInputLayout rateInputLayout,
      @NonNull PrettyTextView rateText, @NonNull PrettyTextView rateTitle) {
    this.rootView = rootView;
    this.rateClose = rateClose;
    this.rateInput = rateInput;
    this.rateInputLayout = rateInputLayout;
    this.rateText = rateText;
    this.rateTitle = rateTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run close, input, input layout, text, title, and the first null breaks out with id
    // set to that view. Example: with rate_text missing, the first three views are found, the
    // break leaves id as R.id.rate_text, and rate_title is never checked.
    missingId: {
      id = R.id.rate_close;
      ImageView rateClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rateClose == null) {
        break missingId;
      }

      id = R.id.rate_input;
      TextInputEditText rateInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (rateInput == null) {
        break missingId;
      }

      id = R.id.rate_input_layout;
      TextInputLayout rateInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (rateInputLayout == null) {
        break missingId;
      }

      id = R.id.rate_text;
      PrettyTextView rateText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rate_title;
      PrettyTextView rateTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires a ConstraintLayout root.
      return new DialogRateBinding((ConstraintLayout) rootView, rateClose, rateInput,
          rateInputLayout, rateText, rateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
