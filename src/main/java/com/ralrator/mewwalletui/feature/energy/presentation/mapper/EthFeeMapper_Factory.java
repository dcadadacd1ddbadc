/*
 * Supplies EthFeeMapper objects for dagger by resolving a Context from the stored provider and
 * passing it to the mapper's constructor through newInstance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

import android.content.Context;

public final class EthFeeMapper_Factory implements Provider {
  /**
   * Held unresolved; its get() runs once per call to this factory's get().
   */
  private final Provider<Context> contextProvider;

  public EthFeeMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EthFeeMapper get() {
    return newInstance(contextProvider.get());
  }

  public static EthFeeMapper_Factory create(Provider<Context> contextProvider) {
    return new EthFeeMapper_Factory(contextProvider);
  }

  public static EthFeeMapper newInstance(Context context) {
    return new EthFeeMapper(context);
  }
}
