package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens;

public final class WalletAllTokensViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned here; it only refers to the WalletAllTokensViewModel type.
   */
  static WalletAllTokensViewModel keepFieldType;

  /**
   * Holds the same class name as the binds-module key.
   */
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel";
}
