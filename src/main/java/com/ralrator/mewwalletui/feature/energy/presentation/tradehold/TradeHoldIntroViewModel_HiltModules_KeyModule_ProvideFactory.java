/*
 * Exposes KeyModule.provide as a Provider of Boolean, so get always yields a boxed true. create
 * returns one shared instance kept in the nested holder class, which the JVM initializes on the
 * first access to it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import dagger.internal.Provider;

public final class TradeHoldIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TradeHoldIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TradeHoldIntroViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TradeHoldIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TradeHoldIntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
