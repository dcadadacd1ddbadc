/*
 * Binds the dialog_yes_no_custom layout, a ScrollView with title, message, positive and negative
 * PrettyTextViews, through androidx ViewBinding. The inflate overloads produce the view tree and
 * pass its root to bind. bind resolves the four views by id and builds the binding only when each
 * one is found. A caller holding an instance can therefore use all four fields without null
 * checks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogYesNoCustomBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot as a ScrollView; the four text views are its
   * descendants, found by id in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrettyTextView dialogYesNoMessage;

  @NonNull
  public final PrettyTextView dialogYesNoNegative;

  @NonNull
  public final PrettyTextView dialogYesNoPositive;

  @NonNull
  public final PrettyTextView dialogYesNoTitle;

  private DialogYesNoCustomBinding(@NonNull ScrollView rootView,
      @NonNull PrettyTextView dialogYesNoMessage, @NonNull PrettyTextView dialogYesNoNegative,
      @NonNull PrettyTextView dialogYesNoPositive, @NonNull PrettyTextView dialogYesNoTitle) {
    this.rootView = rootView;
    this.dialogYesNoMessage = dialogYesNoMessage;
    this.dialogYesNoNegative = dialogYesNoNegative;
    this.dialogYesNoPositive = dialogYesNoPositive;
    this.dialogYesNoTitle = dialogYesNoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given.
    // With true, the inflater would return the parent, and bind would receive the parent and try
    // to cast it to ScrollView.
    View root = inflater.inflate(R.layout.dialog_yes_no_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoCustomBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is message, negative, positive, title. Example: if both dialog_yes_no_positive
    // and dialog_yes_no_title are missing, the break happens at positive, so the exception names
    // only the positive view.
    missingId: {
      id = R.id.dialog_yes_no_message;
      PrettyTextView dialogYesNoMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoMessage == null) {
        break missingId;
      }

      id = R.id.dialog_yes_no_negative;
      PrettyTextView dialogYesNoNegative = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoNegative == null) {
        break missingId;
      }

      id = R.id.dialog_yes_no_positive;
      PrettyTextView dialogYesNoPositive = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoPositive == null) {
        break missingId;
      }

      id = R.id.dialog_yes_no_title;
      PrettyTextView dialogYesNoTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogYesNoTitle == null) {
        break missingId;
      }

      return new DialogYesNoCustomBinding((ScrollView) rootView, dialogYesNoMessage,
          dialogYesNoNegative, dialogYesNoPositive, dialogYesNoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
