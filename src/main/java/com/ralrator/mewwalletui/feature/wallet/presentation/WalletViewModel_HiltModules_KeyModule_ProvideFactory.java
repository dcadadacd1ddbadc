/*
 * Exposes WalletViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean>; get() boxes that
 * result, which is always true.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import dagger.internal.Factory;

public final class WalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single factory that every create() call returns, built when INSTANCE is first read.
   */
  public static final class InstanceHolder {
    static final WalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
