/*
 * Binds the view_swapping layout, a LinearLayout holding a progress bar and a text view, to typed
 * fields. The inflate overloads inflate without attaching and then call bind. bind looks up both
 * children by id and returns a binding only when both exist.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewSwappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar viewSwappingProgress;

  @NonNull
  public final PrettyTextView viewSwappingText;

  private ViewSwappingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar viewSwappingProgress, @NonNull PrettyTextView viewSwappingText) {
    this.rootView = rootView;
    this.viewSwappingProgress = viewSwappingProgress;
    this.viewSwappingText = viewSwappingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves the choice of attaching to the next step.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_swapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwappingBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // The progress bar is checked before the text, so when both are missing the message names
    // view_swapping_progress.
    missingId: {
      id = R.id.view_swapping_progress;
      ProgressBar viewSwappingProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSwappingProgress == null) {
        break missingId;
      }

      id = R.id.view_swapping_text;
      PrettyTextView viewSwappingText = ViewBindings.findChildViewById(rootView, id);
      if (viewSwappingText == null) {
        break missingId;
      }

      // Reached only when both lookups found views. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ViewSwappingBinding((LinearLayout) rootView, viewSwappingProgress,
          viewSwappingText);
    }
    // At this point id holds the failed lookup's id, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
