/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() returns one shared instance held by
 * InstanceHolder, which the JVM initializes on first access, so that instance is built lazily and
 * at most once.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;

public final class EnergyBoostViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true, so every call yields Boolean.TRUE.
    return provide();
  }

  public static EnergyBoostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnergyBoostViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EnergyBoostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyBoostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
