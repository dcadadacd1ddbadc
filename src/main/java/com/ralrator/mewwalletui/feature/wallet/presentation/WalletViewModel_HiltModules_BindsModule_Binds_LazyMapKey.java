/*
 * Pairs WalletViewModel's fully qualified class name, stored as a string key, with a static field
 * of that type.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

public final class WalletViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WalletViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel";
}
