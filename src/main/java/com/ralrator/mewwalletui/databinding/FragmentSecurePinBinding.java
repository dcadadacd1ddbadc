/*
 * Binds the secure-PIN layout, rooted in a LinearLayout, and exposes its single toolbar. Both
 * inflate overloads end in bind, which is the only path to the private constructor.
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

public final class FragmentSecurePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar securePinToolbar;

  @NonNull
  public static FragmentSecurePinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; addView below does the attach, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_secure_pin, parent, false);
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

  private FragmentSecurePinBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar securePinToolbar) {
    this.rootView = rootView;
    this.securePinToolbar = securePinToolbar;
  }

  @NonNull
  public static FragmentSecurePinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.secure_pin_toolbar;
      Toolbar securePinToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (securePinToolbar == null) {
        break missingId;
      }

      return new FragmentSecurePinBinding((LinearLayout) rootView, securePinToolbar);
    }
    // id is the toolbar's id, the only lookup, because it is set before the search and the break
    // skips the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
