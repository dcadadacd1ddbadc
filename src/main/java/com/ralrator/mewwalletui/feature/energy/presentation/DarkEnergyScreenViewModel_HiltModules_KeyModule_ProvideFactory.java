/*
 * Exposes KeyModule.provide, which always yields true, as a Provider of Boolean. create returns
 * one shared instance held in InstanceHolder. That instance is built when the holder class is
 * first loaded, so no locking is needed.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.Provider;

public final class DarkEnergyScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DarkEnergyScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DarkEnergyScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DarkEnergyScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DarkEnergyScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
