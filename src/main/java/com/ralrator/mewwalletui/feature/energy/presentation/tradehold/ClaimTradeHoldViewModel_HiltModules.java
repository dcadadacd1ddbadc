/*
 * Holds two nested modules: BindsModule declares bind for the view model's MyFactory, returning
 * Object, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

public final class ClaimTradeHoldViewModel_HiltModules {
  private ClaimTradeHoldViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ClaimTradeHoldViewModel.MyFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
