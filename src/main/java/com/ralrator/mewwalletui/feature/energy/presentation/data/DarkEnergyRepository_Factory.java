/*
 * Builds a DarkEnergyRepository around an EnergyStore. get() fetches the store from its provider
 * and passes it to newInstance(), which a caller that already holds a store can also use directly.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class DarkEnergyRepository_Factory implements Provider<DarkEnergyRepository> {
  private final Provider<EnergyStore> energyStoreProvider;

  public DarkEnergyRepository_Factory(Provider<EnergyStore> energyStoreProvider) {
    this.energyStoreProvider = energyStoreProvider;
  }

  @Override
  public DarkEnergyRepository get() {
    // Each call makes a new repository, using whatever store energyStoreProvider returns at that
    // moment.
    return newInstance(energyStoreProvider.get());
  }

  public static DarkEnergyRepository_Factory create(Provider<EnergyStore> energyStoreProvider) {
    return new DarkEnergyRepository_Factory(energyStoreProvider);
  }

  public static DarkEnergyRepository newInstance(EnergyStore energyStore) {
    return new DarkEnergyRepository(energyStore);
  }
}
