/*
 * Binds the dialog_binance_error layout, a LinearLayout root with a text view and a title. inflate
 * creates the tree, and bind finds both by id and wraps them with the root.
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

public final class DialogBinanceErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView binanceErrorText;

  @NonNull
  public final PrettyTextView binanceErrorTitle;

  private DialogBinanceErrorBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView binanceErrorText, @NonNull PrettyTextView binanceErrorTitle) {
    this.rootView = rootView;
    this.binanceErrorText = binanceErrorText;
    this.binanceErrorTitle = binanceErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinanceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBinanceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done afterward only when requested.
    View root = inflater.inflate(R.layout.dialog_binance_error, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Text is resolved before title, so when both are missing only binance_error_text is named in
   * the exception.
   */
  @NonNull
  public static DialogBinanceErrorBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.binance_error_text;
      PrettyTextView binanceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (binanceErrorText == null) {
        break missingId;
      }

      id = R.id.binance_error_title;
      PrettyTextView binanceErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (binanceErrorTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBinanceErrorBinding((LinearLayout) rootView, binanceErrorText,
          binanceErrorTitle);
    }
    // Converts the id left over from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
