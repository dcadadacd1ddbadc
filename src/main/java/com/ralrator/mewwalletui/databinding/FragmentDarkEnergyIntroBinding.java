/*
 * Binds the fragment_dark_energy_intro layout, whose root is itself a ComposeView, so bind does no
 * child lookups. It casts the root and stores that one object as both rootView and
 * darkEnergyIntroComposeView. The inflate overloads inflate the layout, add the root to parent
 * when asked, and then bind it.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class FragmentDarkEnergyIntroBinding implements ViewBinding {
  @NonNull private final ComposeView rootView;

  /**
   * This is the same object that getRoot returns, because the layout has no separate child with
   * this role.
   */
  @NonNull public final ComposeView darkEnergyIntroComposeView;

  private FragmentDarkEnergyIntroBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView darkEnergyIntroComposeView) {
    this.rootView = rootView;
    this.darkEnergyIntroComposeView = darkEnergyIntroComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDarkEnergyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDarkEnergyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dark_energy_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDarkEnergyIntroBinding bind(@NonNull View rootView) {
    // A cast lets null through, so this check makes a null argument fail at once with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the view passed in is not a ComposeView.
    ComposeView darkEnergyIntroComposeView = (ComposeView) rootView;

    return new FragmentDarkEnergyIntroBinding((ComposeView) rootView, darkEnergyIntroComposeView);
  }
}
