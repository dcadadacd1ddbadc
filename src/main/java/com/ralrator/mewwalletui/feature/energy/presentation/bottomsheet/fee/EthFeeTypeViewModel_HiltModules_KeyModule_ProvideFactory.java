/*
 * Exposes KeyModule.provide as a provider. get boxes provide's true result into a Boolean. create
 * returns the single shared instance kept in InstanceHolder, which is built only when that holder
 * class is first initialized.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

import dagger.internal.Provider;

public final class EthFeeTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EthFeeTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EthFeeTypeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EthFeeTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EthFeeTypeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
