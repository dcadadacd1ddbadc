/*
 * Binds the layout_text_input_outlined layout, whose root is a TextInputLayout holding a
 * TextInputEditText. bind uses the root itself as textInputOutlinedLayout and looks up only the
 * edit text by id. If that view is absent, it throws with the id's name.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrator.mewwalletui.R;

public final class LayoutTextInputOutlinedBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final TextInputLayout textInputOutlinedLayout;

  @NonNull
  public final TextInputEditText textInputOutlinedText;

  @NonNull
  public static LayoutTextInputOutlinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextInputOutlinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_input_outlined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  private LayoutTextInputOutlinedBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout textInputOutlinedLayout,
      @NonNull TextInputEditText textInputOutlinedText) {
    this.rootView = rootView;
    this.textInputOutlinedLayout = textInputOutlinedLayout;
    this.textInputOutlinedText = textInputOutlinedText;
  }

  @NonNull
  public static LayoutTextInputOutlinedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Casts the root before any lookup, so a root of another class throws ClassCastException
      // rather than the missing-view exception.
      TextInputLayout textInputOutlinedLayout = (TextInputLayout) rootView;

      id = R.id.text_input_outlined_text;
      TextInputEditText textInputOutlinedText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textInputOutlinedText == null) {
        break missingId;
      }

      return new LayoutTextInputOutlinedBinding((TextInputLayout) rootView, textInputOutlinedLayout,
          textInputOutlinedText);
    }
    // Reached only when text_input_outlined_text was not found, since it is the single lookup in
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
