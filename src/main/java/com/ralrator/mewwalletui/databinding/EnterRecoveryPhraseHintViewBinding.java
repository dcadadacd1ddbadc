/*
 * Binds the enter_recovery_phrase_hint_view layout to typed fields through androidx ViewBinding.
 * The fields are three hint PrettyTextViews, an inner LinearLayout container and two plain Views
 * used as separators. inflate creates the tree under a LinearLayout root and passes it to bind,
 * which resolves all six children by id in order. A binding exists only when every lookup
 * succeeded, and its fields stay fixed to that one tree.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class EnterRecoveryPhraseHintViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView enterRecoveryPhraseHint1;

  @NonNull
  public final PrettyTextView enterRecoveryPhraseHint2;

  @NonNull
  public final PrettyTextView enterRecoveryPhraseHint3;

  /**
   * Distinct from rootView: both are LinearLayouts, but this container is a descendant found by
   * id, while rootView is the layout root itself.
   */
  @NonNull
  public final LinearLayout enterRecoveryPhraseHintContainer;

  /**
   * Typed as plain View because bind applies no cast to it, so any view class in the layout with
   * this id is accepted.
   */
  @NonNull
  public final View enterRecoveryPhraseHintSeparator1;

  @NonNull
  public final View enterRecoveryPhraseHintSeparator2;

  private EnterRecoveryPhraseHintViewBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView enterRecoveryPhraseHint1,
      @NonNull PrettyTextView enterRecoveryPhraseHint2,
      @NonNull PrettyTextView enterRecoveryPhraseHint3,
      @NonNull LinearLayout enterRecoveryPhraseHintContainer,
      @NonNull View enterRecoveryPhraseHintSeparator1,
      @NonNull View enterRecoveryPhraseHintSeparator2) {
    this.rootView = rootView;
    this.enterRecoveryPhraseHint1 = enterRecoveryPhraseHint1;
    this.enterRecoveryPhraseHint2 = enterRecoveryPhraseHint2;
    this.enterRecoveryPhraseHint3 = enterRecoveryPhraseHint3;
    this.enterRecoveryPhraseHintContainer = enterRecoveryPhraseHintContainer;
    this.enterRecoveryPhraseHintSeparator1 = enterRecoveryPhraseHintSeparator1;
    this.enterRecoveryPhraseHintSeparator2 = enterRecoveryPhraseHintSeparator2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterRecoveryPhraseHintViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterRecoveryPhraseHintViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_recovery_phrase_hint_view, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true, which needs a non-null parent. With the
      // one-argument overload, the root stays detached until the caller adds it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterRecoveryPhraseHintViewBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // Six lookups run in declared order: hints 1 to 3, container, separator 1, separator 2.
    // Example: if separator1 is absent, the first four succeed, id equals
    // R.id.enter_recovery_phrase_hint_separator1 at the break, and separator2 is not searched.
    missingId: {
      id = R.id.enter_recovery_phrase_hint1;
      PrettyTextView enterRecoveryPhraseHint1 =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHint1 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_hint2;
      PrettyTextView enterRecoveryPhraseHint2 =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHint2 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_hint3;
      PrettyTextView enterRecoveryPhraseHint3 =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHint3 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_hint_container;
      LinearLayout enterRecoveryPhraseHintContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHintContainer == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_hint_separator1;
      // No cast is made for the separators, so unlike the typed lookups above they cannot fail
      // with ClassCastException; a missing id still breaks out.
      View enterRecoveryPhraseHintSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHintSeparator1 == null) {
        break missingId;
      }

      id = R.id.enter_recovery_phrase_hint_separator2;
      View enterRecoveryPhraseHintSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (enterRecoveryPhraseHintSeparator2 == null) {
        break missingId;
      }

      return new EnterRecoveryPhraseHintViewBinding((LinearLayout) rootView,
          enterRecoveryPhraseHint1, enterRecoveryPhraseHint2, enterRecoveryPhraseHint3,
          enterRecoveryPhraseHintContainer, enterRecoveryPhraseHintSeparator1,
          enterRecoveryPhraseHintSeparator2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
