/*
 * Provides the EnergyStore that the DarkEnergyBoostAnalytics and DarkEnergyRepository factories
 * consume. This factory builds a new store per get(), so sharing one store relies on the provider
 * wrapping it.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class EnergyStore_Factory implements Provider<EnergyStore> {
  @Override
  public EnergyStore get() {
    return newInstance();
  }

  public static EnergyStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnergyStore newInstance() {
    return new EnergyStore();
  }

  /**
   * Lazily built, single shared factory, returned by every create() call.
   */
  public static final class InstanceHolder {
    static final EnergyStore_Factory INSTANCE = new EnergyStore_Factory();

    private InstanceHolder() {}
  }
}
