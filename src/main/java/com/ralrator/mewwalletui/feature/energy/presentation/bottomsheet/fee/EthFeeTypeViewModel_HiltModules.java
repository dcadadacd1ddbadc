/*
 * Holds two nested module classes for the view model: BindsModule declares an abstract bind that
 * takes the assisted MyFactory, and KeyModule's provide returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

public final class EthFeeTypeViewModel_HiltModules {
  private EthFeeTypeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(EthFeeTypeViewModel.MyFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
