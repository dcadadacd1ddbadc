/*
 * Holds two modules for RewardReviewViewModel: BindsModule binds its MyFactory as a plain Object,
 * and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

public final class RewardReviewViewModel_HiltModules {
  private RewardReviewViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(RewardReviewViewModel.MyFactory f);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
