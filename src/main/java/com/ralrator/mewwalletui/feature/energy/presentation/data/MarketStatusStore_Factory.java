/*
 * Supplies MarketStatusStore objects, which MarketStatusRepository_Factory takes as its input.
 * create() returns one shared factory, and each get() builds a new store.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class MarketStatusStore_Factory implements Provider<MarketStatusStore> {
  @Override
  public MarketStatusStore get() {
    return newInstance();
  }

  public static MarketStatusStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarketStatusStore newInstance() {
    return new MarketStatusStore();
  }

  /**
   * Holds the shared factory, which is first built when create() reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final MarketStatusStore_Factory INSTANCE = new MarketStatusStore_Factory();

    private InstanceHolder() {}
  }
}
