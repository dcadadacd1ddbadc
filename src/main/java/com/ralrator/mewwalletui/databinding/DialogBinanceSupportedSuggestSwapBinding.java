/*
 * Binds the dialog_binance_supported_suggest_swap layout: a button, a text view and a title under
 * a LinearLayout root. inflate builds the view tree and calls bind. bind finds the three children
 * by id in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Exposes the three children as public final fields and the root through getRoot; the class keeps
 * no other state.
 */
public final class DialogBinanceSupportedSuggestSwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView dialogBinanceSuggestSwapButton;

  @NonNull
  public final PrettyTextView dialogBinanceSuggestSwapText;

  @NonNull
  public final PrettyTextView dialogBinanceSuggestSwapTitle;

  /**
   * Trusts bind to supply non-null views; no argument is checked here.
   */
  private DialogBinanceSupportedSuggestSwapBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView dialogBinanceSuggestSwapButton,
      @NonNull PrettyTextView dialogBinanceSuggestSwapText,
      @NonNull PrettyTextView dialogBinanceSuggestSwapTitle) {
    this.rootView = rootView;
    this.dialogBinanceSuggestSwapButton = dialogBinanceSuggestSwapButton;
    this.dialogBinanceSuggestSwapText = dialogBinanceSuggestSwapText;
    this.dialogBinanceSuggestSwapTitle = dialogBinanceSuggestSwapTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinanceSupportedSuggestSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinanceSupportedSuggestSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout params while leaving the root
    // detached.
    View root = inflater.inflate(R.layout.dialog_binance_supported_suggest_swap, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root. The button, text and title are checked in that order, and a
   * failure reports the first one missing.
   */
  @NonNull
  public static DialogBinanceSupportedSuggestSwapBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dialog_binance_suggest_swap_button;
      // A view with this id but of another class throws ClassCastException from the implicit cast
      // instead of the missing-view error.
      MewButtonView dialogBinanceSuggestSwapButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogBinanceSuggestSwapButton == null) {
        break missingId;
      }

      id = R.id.dialog_binance_suggest_swap_text;
      PrettyTextView dialogBinanceSuggestSwapText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBinanceSuggestSwapText == null) {
        break missingId;
      }

      id = R.id.dialog_binance_suggest_swap_title;
      PrettyTextView dialogBinanceSuggestSwapTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBinanceSuggestSwapTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned a view; the root cast can still throw if the
      // root is not a LinearLayout.
      return new DialogBinanceSupportedSuggestSwapBinding((LinearLayout) rootView,
          dialogBinanceSuggestSwapButton, dialogBinanceSuggestSwapText,
          dialogBinanceSuggestSwapTitle);
    }
    // For example, if only the title is absent, id holds R.id.dialog_binance_suggest_swap_title,
    // and its name ends the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
