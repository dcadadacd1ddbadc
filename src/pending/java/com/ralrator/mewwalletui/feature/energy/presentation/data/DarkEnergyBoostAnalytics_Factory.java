package com.ralrator.mewwalletui.feature.energy.presentation.data;

import inject.Provider2;

public final class DarkEnergyBoostAnalytics_Factory implements Provider2<DarkEnergyBoostAnalytics> {
  private final Provider2<EnergyStore> energyStoreProvider;

  public DarkEnergyBoostAnalytics_Factory(Provider2<EnergyStore> energyStoreProvider) {
    this.energyStoreProvider = energyStoreProvider;
  }

  @Override
  public DarkEnergyBoostAnalytics get() {
    // The EnergyStore provider is asked again on each get(). Whether analytics instances share one
    // store depends only on that provider's scoping.
    return newInstance(energyStoreProvider.get());
  }

  public static DarkEnergyBoostAnalytics_Factory create(Provider2<EnergyStore> energyStoreProvider) {
    return new DarkEnergyBoostAnalytics_Factory(energyStoreProvider);
  }

  public static DarkEnergyBoostAnalytics newInstance(EnergyStore energyStore) {
    return new DarkEnergyBoostAnalytics(energyStore);
  }
}
