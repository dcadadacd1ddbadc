/*
 * Holds two module holders for RewardScreenViewModel: BindsModule's abstract bind takes a
 * MyFactory, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

public final class RewardScreenViewModel_HiltModules {
  private RewardScreenViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object bind(RewardScreenViewModel.MyFactory factory);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
