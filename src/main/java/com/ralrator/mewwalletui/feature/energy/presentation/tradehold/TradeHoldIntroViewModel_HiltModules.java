/*
 * Nested BindsModule maps the view model to androidx ViewModel through binds, and
 * KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

import androidx.lifecycle.ViewModel;

public final class TradeHoldIntroViewModel_HiltModules {
  private TradeHoldIntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TradeHoldIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
