/*
 * Produces EnergyBalanceUiMapper objects for dagger by resolving a Context from the held provider
 * and handing it to the mapper's constructor through newInstance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class EnergyBalanceUiMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public EnergyBalanceUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnergyBalanceUiMapper get() {
    // Nothing is cached here: each call resolves the Context again and constructs a new mapper.
    return newInstance(contextProvider.get());
  }

  public static EnergyBalanceUiMapper_Factory create(Provider<Context> contextProvider) {
    return new EnergyBalanceUiMapper_Factory(contextProvider);
  }

  public static EnergyBalanceUiMapper newInstance(Context context) {
    return new EnergyBalanceUiMapper(context);
  }
}
