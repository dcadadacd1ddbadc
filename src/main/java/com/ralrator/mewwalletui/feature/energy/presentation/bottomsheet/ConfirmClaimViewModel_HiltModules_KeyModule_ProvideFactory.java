/*
 * Exposes KeyModule.provide as a Dagger Provider of Boolean, so get returns true on every call.
 * The static provide calls the same method, so both paths give the same constant.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;

public final class ConfirmClaimViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmClaimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands every caller one shared instance, which the JVM builds the first time InstanceHolder
    // is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmClaimViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConfirmClaimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmClaimViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
