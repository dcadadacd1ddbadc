/*
 * Binds the view_solana_confirm_selector layout: a ConstraintLayout root holding a checkbox and a
 * text view. bind checks the checkbox and then the text by id, and throws naming the first one
 * that is absent. The container field is the root itself, so it needs no lookup and can never be
 * reported as missing.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewSolanaConfirmSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox viewSolanaConfirmCheckbox;

  /**
   * Same object as rootView and as getRoot, so changes made through it apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout viewSolanaConfirmContainer;

  @NonNull
  public final PrettyTextView viewSolanaConfirmText;

  private ViewSolanaConfirmSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox viewSolanaConfirmCheckbox,
      @NonNull ConstraintLayout viewSolanaConfirmContainer,
      @NonNull PrettyTextView viewSolanaConfirmText) {
    this.rootView = rootView;
    this.viewSolanaConfirmCheckbox = viewSolanaConfirmCheckbox;
    this.viewSolanaConfirmContainer = viewSolanaConfirmContainer;
    this.viewSolanaConfirmText = viewSolanaConfirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaConfirmSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaConfirmSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches afterwards, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_solana_confirm_selector, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaConfirmSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.view_solana_confirm_checkbox;
      AppCompatCheckBox viewSolanaConfirmCheckbox =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaConfirmCheckbox == null) {
        break missingId;
      }

      // Cast from the root between the two lookups. It does not change id, so a later failure
      // still reports the text's id.
      ConstraintLayout viewSolanaConfirmContainer = (ConstraintLayout) rootView;

      id = R.id.view_solana_confirm_text;
      PrettyTextView viewSolanaConfirmText =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaConfirmText == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as the container.
      return new ViewSolanaConfirmSelectorBinding((ConstraintLayout) rootView,
          viewSolanaConfirmCheckbox, viewSolanaConfirmContainer, viewSolanaConfirmText);
    }
    // Example: with the checkbox present but the text absent, id is R.id.view_solana_confirm_text
    // when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
