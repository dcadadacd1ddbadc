/*
 * Groups two nested modules for EnergyBoostViewModel: KeyModule yields a constant true, and
 * BindsModule declares the view model as a ViewModel. Every constructor here is private.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.lifecycle.ViewModel;

public final class EnergyBoostViewModel_HiltModules {
  private EnergyBoostViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EnergyBoostViewModel vm);
  }
}
