/*
 * Builds DarkEnergyBoostAnalytics objects for Dagger. On each get() call it pulls an EnergyStore
 * from the injected provider and passes it to the constructor through newInstance().
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class DarkEnergyBoostAnalytics_Factory implements Provider<DarkEnergyBoostAnalytics> {
  /**
   * Queried again on every get() call. Whether several analytics objects share one EnergyStore
   * depends on how this provider is scoped.
   */
  private final Provider<EnergyStore> energyStoreProvider;

  public DarkEnergyBoostAnalytics_Factory(Provider<EnergyStore> energyStoreProvider) {
    this.energyStoreProvider = energyStoreProvider;
  }

  @Override
  public DarkEnergyBoostAnalytics get() {
    return newInstance(energyStoreProvider.get());
  }

  public static DarkEnergyBoostAnalytics_Factory create(Provider<EnergyStore> energyStoreProvider) {
    return new DarkEnergyBoostAnalytics_Factory(energyStoreProvider);
  }

  public static DarkEnergyBoostAnalytics newInstance(EnergyStore energyStore) {
    return new DarkEnergyBoostAnalytics(energyStore);
  }
}
