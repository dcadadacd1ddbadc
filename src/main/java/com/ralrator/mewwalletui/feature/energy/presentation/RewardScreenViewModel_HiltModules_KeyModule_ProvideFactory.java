/*
 * Exposes KeyModule's constant true as a Provider<Boolean>. get boxes the result of the static
 * provide, which delegates to KeyModule.provide, and create always returns the single instance
 * kept in InstanceHolder.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.Provider;

public final class RewardScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RewardScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
