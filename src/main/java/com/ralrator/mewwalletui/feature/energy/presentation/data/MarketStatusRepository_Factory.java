/*
 * Builds MarketStatusRepository objects on top of a MarketStatusStore. get() takes the store from
 * marketStatusStoreProvider and passes it to newInstance(), which builds the repository. The store
 * comes from its own factory, which needs no inputs.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class MarketStatusRepository_Factory implements Provider<MarketStatusRepository> {
  private final Provider<MarketStatusStore> marketStatusStoreProvider;

  public MarketStatusRepository_Factory(Provider<MarketStatusStore> marketStatusStoreProvider) {
    this.marketStatusStoreProvider = marketStatusStoreProvider;
  }

  @Override
  public MarketStatusRepository get() {
    return newInstance(marketStatusStoreProvider.get());
  }

  /**
   * Unlike the no-input factories, this returns a new factory on each call, because each factory
   * keeps its own store provider.
   */
  public static MarketStatusRepository_Factory create(
      Provider<MarketStatusStore> marketStatusStoreProvider) {
    return new MarketStatusRepository_Factory(marketStatusStoreProvider);
  }

  public static MarketStatusRepository newInstance(MarketStatusStore marketStatusStore) {
    return new MarketStatusRepository(marketStatusStore);
  }
}
