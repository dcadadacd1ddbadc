/*
 * Pairs a string key naming the view model's fully qualified class with a static field declared as
 * TransactionsScreenViewModel, tying both to the same class.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

public final class TransactionsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel";

  static TransactionsScreenViewModel keepFieldType;
}
