/*
 * Groups the binding stubs for SelectRewardViewModel. Its BindsModule takes the view model's
 * MyFactory rather than the view model itself and returns it as a plain Object.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class SelectRewardViewModel_HiltModules {
  private SelectRewardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(SelectRewardViewModel.MyFactory vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
