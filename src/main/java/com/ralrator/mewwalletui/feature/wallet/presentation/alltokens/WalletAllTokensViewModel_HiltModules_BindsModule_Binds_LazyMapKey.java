package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens;

public final class WalletAllTokensViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static WalletAllTokensViewModel keepFieldType;

  /**
   * Must stay equal to WalletAllTokensViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel";
}
