/*
 * Pairs two holders for DarkEnergyScreenViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import androidx.lifecycle.ViewModel;

public final class DarkEnergyScreenViewModel_HiltModules {
  private DarkEnergyScreenViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DarkEnergyScreenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
