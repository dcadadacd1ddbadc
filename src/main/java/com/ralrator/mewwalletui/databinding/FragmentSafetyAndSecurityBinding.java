/*
 * Wraps the safety-and-security layout, whose root is a LinearLayout, and exposes its single
 * toolbar as a typed field. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the toolbar and is the only caller of the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSafetyAndSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar safetyAndSecurityToolbar;

  @NonNull
  public static FragmentSafetyAndSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSafetyAndSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while leaving the attach to the step
    // below. So when attachToParent is true, parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_safety_and_security, parent, false);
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

  private FragmentSafetyAndSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar safetyAndSecurityToolbar) {
    this.rootView = rootView;
    this.safetyAndSecurityToolbar = safetyAndSecurityToolbar;
  }

  @NonNull
  public static FragmentSafetyAndSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id.
    missingId: {
      id = R.id.safety_and_security_toolbar;
      Toolbar safetyAndSecurityToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (safetyAndSecurityToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentSafetyAndSecurityBinding((LinearLayout) rootView, safetyAndSecurityToolbar
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
