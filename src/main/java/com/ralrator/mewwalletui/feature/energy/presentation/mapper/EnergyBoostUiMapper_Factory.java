/*
 * Supplies EnergyBoostUiMapper objects for dagger: get() resolves a Context from the stored
 * provider and delegates construction to newInstance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class EnergyBoostUiMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public EnergyBoostUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnergyBoostUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static EnergyBoostUiMapper_Factory create(Provider<Context> contextProvider) {
    return new EnergyBoostUiMapper_Factory(contextProvider);
  }

  /**
   * The static path skips the provider, so a caller that already holds a Context can build the
   * mapper directly.
   */
  public static EnergyBoostUiMapper newInstance(Context context) {
    return new EnergyBoostUiMapper(context);
  }
}
