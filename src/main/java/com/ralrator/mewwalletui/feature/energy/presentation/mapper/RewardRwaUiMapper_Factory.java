/*
 * Builds RewardRwaUiMapper objects for dagger from two dependencies, a Context and a
 * MarketStatusStore. Both are held as providers and resolved only when get() is called.
 * newInstance takes the already-resolved pair for callers that have them.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

import com.ralrator.mewwalletui.feature.energy.presentation.data.MarketStatusStore;

public final class RewardRwaUiMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<MarketStatusStore> marketStatusStoreProvider;

  public RewardRwaUiMapper_Factory(Provider<Context> contextProvider,
      Provider<MarketStatusStore> marketStatusStoreProvider) {
    this.contextProvider = contextProvider;
    this.marketStatusStoreProvider = marketStatusStoreProvider;
  }

  @Override
  public RewardRwaUiMapper get() {
    // Both providers are read on every call, Context first and then MarketStatusStore, and a new
    // mapper is built from the pair. Whether the store is shared between mappers depends on the
    // provider passed in.
    return newInstance(contextProvider.get(), marketStatusStoreProvider.get());
  }

  public static RewardRwaUiMapper_Factory create(Provider<Context> contextProvider,
      Provider<MarketStatusStore> marketStatusStoreProvider) {
    return new RewardRwaUiMapper_Factory(contextProvider, marketStatusStoreProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the providers in create().
   */
  public static RewardRwaUiMapper newInstance(Context context, MarketStatusStore marketStatusStore) {
    return new RewardRwaUiMapper(context, marketStatusStore);
  }
}
