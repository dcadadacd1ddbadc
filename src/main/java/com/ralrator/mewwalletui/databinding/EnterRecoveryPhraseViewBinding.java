/*
 * Binds the enter_recovery_phrase_view layout, rooted in a ConstraintLayout, to a hint TextView,
 * an input EditText and a number PrettyTextView via androidx ViewBinding. inflate produces the
 * tree, and bind looks up the three views. bind returns a binding only when all are present, and
 * otherwise throws with the first missing id's resource name.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class EnterRecoveryPhraseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass for this id, while the cast in
   * bind would reject other view types.
   */
  @NonNull
  public final TextView enterRecoveryPhraseHint;

  @NonNull
  public final EditText enterRecoveryPhraseInput;

  @NonNull
  public final PrettyTextView enterRecoveryPhraseNumber;

  private EnterRecoveryPhraseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterRecoveryPhraseHint, @NonNull EditText enterRecoveryPhraseInput,
      @NonNull PrettyTextView enterRecoveryPhraseNumber) {
    this.rootView = rootView;
    this.enterRecoveryPhraseHint = enterRecoveryPhraseHint;
    this.enterRecoveryPhraseInput = enterRecoveryPhraseInput;
    this.enterRecoveryPhraseNumber = enterRecoveryPhraseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterRecoveryPhraseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterRecoveryPhraseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_recovery_phrase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterRecoveryPhraseViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go hint, input, number, and the first null exits the block with id still naming that
    // view. Example: a layout lacking enter_recovery_phrase_number passes the first two checks,
    // and the exception names the number view.
    missingId: {
      id = R.id.enter_recovery_phrase_hint;
      TextView enterRecoveryPhraseHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHint == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_input;
      EditText enterRecoveryPhraseInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseInput == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_number;
      PrettyTextView enterRecoveryPhraseNumber =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseNumber == null) {
        break missingId;
      }

      return new EnterRecoveryPhraseViewBinding((ConstraintLayout) rootView,
          enterRecoveryPhraseHint, enterRecoveryPhraseInput, enterRecoveryPhraseNumber);
    }
    // Runs only after a break, so id always refers to a view that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
