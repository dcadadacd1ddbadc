/*
 * Holds the view model's fully qualified class name as a string key, and a static field of the
 * view model type that ties this key to that class.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

public final class SelectWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletViewModel";

  static SelectWalletViewModel keepFieldType;
}
