/*
 * Holds two nested types with private constructors, so neither is instantiated:
 * KeyModule.provide() always returns true, and BindsModule declares an abstract bind that accepts
 * a MyFactory and yields an Object.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

public final class TransactionsScreenViewModel_HiltModules {
  private TransactionsScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(TransactionsScreenViewModel.MyFactory factory);
  }
}
