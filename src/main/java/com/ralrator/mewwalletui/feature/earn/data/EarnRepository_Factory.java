/*
 * Supplies EarnRepository objects for Dagger. create always hands out the one shared factory, and
 * every get call builds a fresh repository through newInstance.
 */
package com.ralrator.mewwalletui.feature.earn.data;

import dagger.internal.Factory;

public final class EarnRepository_Factory implements Factory {
  @Override
  public EarnRepository get() {
    return newInstance();
  }

  public static EarnRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarnRepository newInstance() {
    return new EarnRepository();
  }

  /**
   * The JVM builds INSTANCE only when create first reaches this holder, so the factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final EarnRepository_Factory INSTANCE = new EarnRepository_Factory();

    private InstanceHolder() {
    }
  }
}
