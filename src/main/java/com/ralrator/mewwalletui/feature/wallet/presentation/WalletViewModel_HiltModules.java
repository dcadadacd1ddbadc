/*
 * Groups two modules keyed to WalletViewModel: BindsModule exposes it as a ViewModel through
 * abstract binds, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.wallet.presentation;

import androidx.lifecycle.ViewModel;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WalletViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
