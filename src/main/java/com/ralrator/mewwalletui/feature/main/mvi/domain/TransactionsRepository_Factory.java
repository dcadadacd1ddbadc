/*
 * Supplies TransactionsRepository objects through Dagger's Factory interface, where get() builds a
 * new repository on every call and create() hands out one shared factory object.
 */
package com.ralrator.mewwalletui.feature.main.mvi.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  @Override
  public TransactionsRepository get() {
    return newInstance();
  }

  public static TransactionsRepository_Factory create() {
    // The nested holder class is initialized on its first use, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsRepository newInstance() {
    return new TransactionsRepository();
  }

  public static final class InstanceHolder {
    static final TransactionsRepository_Factory INSTANCE = new TransactionsRepository_Factory();

    private InstanceHolder() {}
  }
}
