/*
 * Supplies TransactionsRefreshCoordinator objects through Dagger's Factory interface, where get()
 * builds a new coordinator on every call and create() hands out one shared factory object.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain.transactions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsRefreshCoordinator_Factory implements Factory<TransactionsRefreshCoordinator> {
  @Override
  public TransactionsRefreshCoordinator get() {
    // Sharing one coordinator between the refresh use cases cannot come from this method, because
    // each call returns a fresh object.
    return newInstance();
  }

  public static TransactionsRefreshCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsRefreshCoordinator newInstance() {
    return new TransactionsRefreshCoordinator();
  }

  public static final class InstanceHolder {
    static final TransactionsRefreshCoordinator_Factory INSTANCE = new TransactionsRefreshCoordinator_Factory();

    private InstanceHolder() {}
  }
}
