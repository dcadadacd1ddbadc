/*
 * Creates EnergyDepositMapper objects for dagger: get() pulls a Context from the held provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class EnergyDepositMapper_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public EnergyDepositMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnergyDepositMapper get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create() only wraps the provider, and no Context is resolved until get() is called.
   */
  public static EnergyDepositMapper_Factory create(Provider<Context> contextProvider) {
    return new EnergyDepositMapper_Factory(contextProvider);
  }

  public static EnergyDepositMapper newInstance(Context context) {
    return new EnergyDepositMapper(context);
  }
}
