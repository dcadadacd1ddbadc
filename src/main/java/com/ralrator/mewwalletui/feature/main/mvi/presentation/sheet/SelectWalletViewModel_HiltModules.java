/*
 * Groups two non-instantiable holders for registering the view model: BindsModule declares an
 * abstract bind that takes the assisted MyFactory, and KeyModule's provide returns true on every
 * call.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet;

public final class SelectWalletViewModel_HiltModules {
  private SelectWalletViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SelectWalletViewModel.MyFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
