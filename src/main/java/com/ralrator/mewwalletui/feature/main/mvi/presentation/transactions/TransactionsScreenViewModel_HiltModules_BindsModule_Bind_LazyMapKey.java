/*
 * Holds the view model's fully qualified class name as a string key, plus a static field whose
 * declared type references TransactionsScreenViewModel.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions;

public final class TransactionsScreenViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.TransactionsScreenViewModel";

  static TransactionsScreenViewModel keepFieldType;
}
