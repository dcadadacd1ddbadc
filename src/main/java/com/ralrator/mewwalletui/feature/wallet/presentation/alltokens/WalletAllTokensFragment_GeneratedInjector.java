package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens;

/**
 * Hilt_WalletAllTokensFragment.inject() casts its generated component to this type, so that component must
 * implement it.
 */
public interface WalletAllTokensFragment_GeneratedInjector {
  void injectWalletAllTokensFragment(WalletAllTokensFragment walletAllTokensFragment);
}
