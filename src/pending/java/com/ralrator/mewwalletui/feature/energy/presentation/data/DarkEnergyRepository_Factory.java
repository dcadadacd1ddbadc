package com.ralrator.mewwalletui.feature.energy.presentation.data;

import inject.Provider2;

public final class DarkEnergyRepository_Factory implements Provider2<DarkEnergyRepository> {
  private final Provider2<EnergyStore> energyStoreProvider;

  public DarkEnergyRepository_Factory(Provider2<EnergyStore> energyStoreProvider) {
    this.energyStoreProvider = energyStoreProvider;
  }

  @Override
  public DarkEnergyRepository get() {
    // Each call fetches an EnergyStore from the provider, so repositories share a store only if
    // that provider hands back the same instance.
    return newInstance(energyStoreProvider.get());
  }

  public static DarkEnergyRepository_Factory create(Provider2<EnergyStore> energyStoreProvider) {
    return new DarkEnergyRepository_Factory(energyStoreProvider);
  }

  public static DarkEnergyRepository newInstance(EnergyStore energyStore) {
    return new DarkEnergyRepository(energyStore);
  }
}
