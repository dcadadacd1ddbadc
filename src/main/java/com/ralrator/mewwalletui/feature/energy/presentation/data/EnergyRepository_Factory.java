/*
 * Supplies EnergyRepository instances with no inputs. create() always returns the same factory,
 * while get() and newInstance() both build a new repository on each call.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class EnergyRepository_Factory implements Provider<EnergyRepository> {
  @Override
  public EnergyRepository get() {
    return newInstance();
  }

  public static EnergyRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnergyRepository newInstance() {
    return new EnergyRepository();
  }

  /**
   * INSTANCE is built once, when create() first reaches it.
   */
  public static final class InstanceHolder {
    static final EnergyRepository_Factory INSTANCE = new EnergyRepository_Factory();

    private InstanceHolder() {}
  }
}
