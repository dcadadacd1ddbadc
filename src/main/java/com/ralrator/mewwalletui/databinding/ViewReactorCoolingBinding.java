/*
 * Wraps the view_reactor_cooling layout, whose LinearLayout root has no child views with ids to
 * bind, so the binding holds only the root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class ViewReactorCoolingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewReactorCoolingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReactorCoolingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReactorCoolingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_reactor_cooling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReactorCoolingBinding bind(@NonNull View rootView) {
    // With no child lookups, bind only checks that rootView is non-null and casts it. A root that
    // is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewReactorCoolingBinding((LinearLayout) rootView);
  }
}
