/*
 * Implemented by the fragment component object, which Hilt_WalletFragment casts to this type to
 * inject a WalletFragment.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
