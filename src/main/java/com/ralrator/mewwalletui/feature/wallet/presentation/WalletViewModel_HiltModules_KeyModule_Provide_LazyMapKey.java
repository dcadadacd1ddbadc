/*
 * Keeps WalletViewModel's fully qualified class name as a string key, next to a static field
 * declared with that type.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

public final class WalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WalletViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel";
}
