/*
 * Builds OverviewRepository objects for Dagger: each get() creates a new repository, and create()
 * returns the one lazily built factory.
 */
package com.ralrator.mewwalletui.feature.wallet.data;

import dagger.internal.Factory;

public final class OverviewRepository_Factory implements Factory<OverviewRepository> {
  @Override
  public OverviewRepository get() {
    return newInstance();
  }

  public static OverviewRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OverviewRepository newInstance() {
    return new OverviewRepository();
  }

  public static final class InstanceHolder {
    static final OverviewRepository_Factory INSTANCE = new OverviewRepository_Factory();

    private InstanceHolder() {
    }
  }
}
