/*
 * Supplies TransactionsReducer instances, which need no dependencies. create always returns the
 * one factory kept in InstanceHolder, which Java initializes on first access, while get() still
 * constructs a fresh reducer on each call.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

import dagger.internal.Provider;

public final class TransactionsReducer_Factory implements Provider<TransactionsReducer> {
  @Override
  public TransactionsReducer get() {
    return newInstance();
  }

  public static TransactionsReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionsReducer newInstance() {
    return new TransactionsReducer();
  }

  public static final class InstanceHolder {
    static final TransactionsReducer_Factory INSTANCE = new TransactionsReducer_Factory();

    private InstanceHolder() {
    }
  }
}
