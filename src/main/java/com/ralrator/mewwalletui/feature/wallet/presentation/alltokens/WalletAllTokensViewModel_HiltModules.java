package com.ralrator.mewwalletui.feature.wallet.presentation.alltokens;

import androidx.lifecycle.ViewModel;

/**
 * Only a holder for the nested modules; the private constructor blocks instantiation.
 */
public final class WalletAllTokensViewModel_HiltModules {
  private WalletAllTokensViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes WalletAllTokensViewModel as a ViewModel; this abstract method has no body here.
     */
    public abstract ViewModel binds(WalletAllTokensViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
