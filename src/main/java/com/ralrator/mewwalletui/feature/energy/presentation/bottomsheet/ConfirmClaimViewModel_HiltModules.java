/*
 * Declares two holders for ConfirmClaimViewModel that cannot be instantiated: BindsModule binds
 * its MyFactory as a plain Object, and KeyModule's provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class ConfirmClaimViewModel_HiltModules {
  private ConfirmClaimViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ConfirmClaimViewModel.MyFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
