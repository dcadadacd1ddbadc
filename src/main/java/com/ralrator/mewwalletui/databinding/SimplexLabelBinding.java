/*
 * Binds the simplex_label layout, a LinearLayout root with one PrettyTextView. bind uses the root
 * itself as simplexLabelContainer and finds the text by id, throwing with the id's resource name
 * if it is absent. inflate builds the layout and delegates to bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class SimplexLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not found by id.
   */
  @NonNull
  public final LinearLayout simplexLabelContainer;

  @NonNull
  public final PrettyTextView simplexLabelText;

  @NonNull
  public static SimplexLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplexLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters unless attachToParent is true, in which case it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.simplex_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SimplexLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout simplexLabelContainer, @NonNull PrettyTextView simplexLabelText) {
    this.rootView = rootView;
    this.simplexLabelContainer = simplexLabelContainer;
    this.simplexLabelText = simplexLabelText;
  }

  @NonNull
  public static SimplexLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Casts before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout simplexLabelContainer = (LinearLayout) rootView;

      id = R.id.simplex_label_text;
      PrettyTextView simplexLabelText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (simplexLabelText == null) {
        break missingId;
      }

      return new SimplexLabelBinding((LinearLayout) rootView, simplexLabelContainer,
          simplexLabelText);
    }
    // Reached only when simplex_label_text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
