/*
 * Supplies new ClaimRepository objects through Dagger's Provider interface. The class needs no
 * inputs, so create() returns one shared factory.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

public final class ClaimRepository_Factory implements Provider<ClaimRepository> {
  @Override
  public ClaimRepository get() {
    return newInstance();
  }

  public static ClaimRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimRepository newInstance() {
    return new ClaimRepository();
  }

  /**
   * Holds the shared factory. Java class initialization builds INSTANCE when create() first reads
   * it, not when the outer class loads.
   */
  public static final class InstanceHolder {
    static final ClaimRepository_Factory INSTANCE = new ClaimRepository_Factory();

    private InstanceHolder() {}
  }
}
