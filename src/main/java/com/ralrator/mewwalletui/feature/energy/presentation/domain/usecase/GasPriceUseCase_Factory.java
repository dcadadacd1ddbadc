/*
 * Supplies GasPriceUseCase objects that need no inputs. create() returns a single shared factory,
 * and each get() builds a new use case through newInstance().
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

public final class GasPriceUseCase_Factory implements Provider<GasPriceUseCase> {
  @Override
  public GasPriceUseCase get() {
    return newInstance();
  }

  public static GasPriceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GasPriceUseCase newInstance() {
    return new GasPriceUseCase();
  }

  /**
   * The shared factory is built the first time create() reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final GasPriceUseCase_Factory INSTANCE = new GasPriceUseCase_Factory();

    private InstanceHolder() {}
  }
}
