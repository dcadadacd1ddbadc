/*
 * Exposes KeyModule.provide() as a Provider<Boolean>: get() boxes its result, which is always
 * true, and the static provide() forwards straight to KeyModule. create always returns the single
 * instance held in InstanceHolder, which is built on first access to that holder.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

import dagger.internal.Provider;

public final class TransactionsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransactionsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransactionsScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransactionsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionsScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
