/*
 * Binds the PIN-creation layout, whose ConstraintLayout root holds PIN dots, header, title and
 * footer texts, a keyboard, its container and a toolbar, each exposed as a public final field.
 * Both inflate overloads inflate the layout detached, attach it by hand if asked, and pass the
 * root to bind. bind looks up the seven children in a fixed order and builds the binding only when
 * every one is present. Otherwise it throws with the resource name of the first missing id, so a
 * half-filled binding cannot reach callers.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.main.view.PinDotsView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, and the private constructor runs only after all seven
 * lookups succeed. Each field is therefore non-null for the binding's lifetime.
 */
public final class FragmentCreatePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinDotsView createPinDotsContainer;

  @NonNull
  public final PrettyTextView createPinFooterText;

  @NonNull
  public final PrettyTextView createPinHeaderText;

  @NonNull
  public final KeyboardView createPinKeyboard;

  @NonNull
  public final PrettyTextView createPinTitle;

  @NonNull
  public final Toolbar createPinToolbar;

  @NonNull
  public final RelativeLayout keyboardContainer;

  /**
   * Stores references only and does no lookup or checking of its own. Its parameter order must
   * match the argument order in bind's return statement.
   */
  private FragmentCreatePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinDotsView createPinDotsContainer, @NonNull PrettyTextView createPinFooterText,
      @NonNull PrettyTextView createPinHeaderText, @NonNull KeyboardView createPinKeyboard,
      @NonNull PrettyTextView createPinTitle, @NonNull Toolbar createPinToolbar,
      @NonNull RelativeLayout keyboardContainer) {
    this.rootView = rootView;
    this.createPinDotsContainer = createPinDotsContainer;
    this.createPinFooterText = createPinFooterText;
    this.createPinHeaderText = createPinHeaderText;
    this.createPinKeyboard = createPinKeyboard;
    this.createPinTitle = createPinTitle;
    this.createPinToolbar = createPinToolbar;
    this.keyboardContainer = keyboardContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example by returning it
    // from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attach gives the root parent-based layout params, while
    // the inflater still returns the layout root. That root is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_create_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePinBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    // Checks run in field order, so when several children are absent only the first is reported.
    // For example, create_pin_dots_container is reported before create_pin_footer_text.
    missingId: {
      id = R.id.create_pin_dots_container;
      PinDotsView createPinDotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (createPinDotsContainer == null) {
        break missingId;
      }

      id = R.id.create_pin_footer_text;
      PrettyTextView createPinFooterText = ViewBindings.findChildViewById(rootView, id);
      if (createPinFooterText == null) {
        break missingId;
      }

      id = R.id.create_pin_header_text;
      PrettyTextView createPinHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (createPinHeaderText == null) {
        break missingId;
      }

      id = R.id.create_pin_keyboard;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than producing null.
      KeyboardView createPinKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (createPinKeyboard == null) {
        break missingId;
      }

      id = R.id.create_pin_title;
      PrettyTextView createPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPinTitle == null) {
        break missingId;
      }

      id = R.id.create_pin_toolbar;
      Toolbar createPinToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createPinToolbar == null) {
        break missingId;
      }

      id = R.id.keyboard_container;
      RelativeLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a ConstraintLayout fails here, even
      // when all children were found.
      return new FragmentCreatePinBinding((ConstraintLayout) rootView, createPinDotsContainer,
          createPinFooterText, createPinHeaderText, createPinKeyboard, createPinTitle,
          createPinToolbar, keyboardContainer);
    }
    // Converts the numeric id into its resource name so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If only keyboard_container is missing, the first six lookups pass and the message ends with
    // a name of the form package:id/keyboard_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
