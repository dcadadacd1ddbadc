/*
 * Builds RewardEnergyUiMapper objects for dagger; the mapper takes no arguments, so the factory
 * holds no providers and create() hands out one shared factory.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper;

import dagger.internal.Provider;

public final class RewardEnergyUiMapper_Factory implements Provider {
  @Override
  public RewardEnergyUiMapper get() {
    return newInstance();
  }

  public static RewardEnergyUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardEnergyUiMapper newInstance() {
    return new RewardEnergyUiMapper();
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: the field is set when InstanceHolder is first loaded, which happens on the
     * first create() call.
     */
    static final RewardEnergyUiMapper_Factory INSTANCE = new RewardEnergyUiMapper_Factory();

    private InstanceHolder() {}
  }
}
