/*
 * Declares two holders for ConfirmNonUsViewModel that cannot be instantiated: BindsModule binds
 * the view model itself as a ViewModel, and KeyModule's provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.lifecycle.ViewModel;

public final class ConfirmNonUsViewModel_HiltModules {
  private ConfirmNonUsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfirmNonUsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
