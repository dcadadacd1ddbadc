/*
 * Dagger factory for the KeyModule value. create returns one shared instance, and get boxes the
 * true from KeyModule.provide into a Boolean.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import dagger.internal.Factory;

public final class EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnYieldScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, and JVM class initialization
   * keeps it to one instance.
   */
  public static final class InstanceHolder {
    static final EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
