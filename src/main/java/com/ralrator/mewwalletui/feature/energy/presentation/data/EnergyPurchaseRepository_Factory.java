/*
 * Hands out EnergyPurchaseRepository objects that need no inputs. create() returns the one factory
 * held by InstanceHolder, and every get() call builds a new repository through newInstance().
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class EnergyPurchaseRepository_Factory implements Provider<EnergyPurchaseRepository> {
  @Override
  public EnergyPurchaseRepository get() {
    return newInstance();
  }

  public static EnergyPurchaseRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnergyPurchaseRepository newInstance() {
    return new EnergyPurchaseRepository();
  }

  /**
   * This nested holder delays building the shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final EnergyPurchaseRepository_Factory INSTANCE = new EnergyPurchaseRepository_Factory();

    private InstanceHolder() {}
  }
}
