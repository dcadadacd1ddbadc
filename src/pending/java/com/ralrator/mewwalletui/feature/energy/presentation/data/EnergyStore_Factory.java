package com.ralrator.mewwalletui.feature.energy.presentation.data;

import inject.Provider2;

public final class EnergyStore_Factory implements Provider2<EnergyStore> {
  @Override
  public EnergyStore get() {
    return newInstance();
  }

  public static EnergyStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnergyStore newInstance() {
    return new EnergyStore();
  }

  public static final class InstanceHolder {
    static final EnergyStore_Factory INSTANCE = new EnergyStore_Factory();

    private InstanceHolder() {}
  }
}
