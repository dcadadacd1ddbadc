/*
 * Exposes KeyModule.provide as a Provider of Boolean, whose get boxes the result of provide. The
 * create method returns one shared instance held in InstanceHolder, which the JVM initialises on
 * first access.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

import dagger.internal.Provider;

public final class SelectWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectWalletViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded, so every create call returns this same
     * object.
     */
    static final SelectWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
