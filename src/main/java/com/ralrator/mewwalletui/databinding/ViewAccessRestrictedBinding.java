/*
 * Holds a typed reference to the single button of the R.layout.view_access_restricted layout,
 * rooted at a LinearLayout. The inflate overloads build the tree and pass it to bind. bind looks
 * up the button and either returns the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class ViewAccessRestrictedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView viewAccessRestrictedButton;

  private ViewAccessRestrictedBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView viewAccessRestrictedButton) {
    this.rootView = rootView;
    this.viewAccessRestrictedButton = viewAccessRestrictedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccessRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccessRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_access_restricted, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so
    // root stays the LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccessRestrictedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_access_restricted_button;
      MewButtonView viewAccessRestrictedButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAccessRestrictedButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type throws ClassCastException.
      return new ViewAccessRestrictedBinding((LinearLayout) rootView, viewAccessRestrictedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
