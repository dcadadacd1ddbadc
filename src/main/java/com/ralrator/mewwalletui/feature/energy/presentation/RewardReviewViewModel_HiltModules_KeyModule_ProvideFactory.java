/*
 * Wraps KeyModule.provide, which returns true, as a Provider of Boolean, and get boxes the value
 * on each call. create always returns the single instance in InstanceHolder, built on first use of
 * that nested class.
 */
package com.ralrator.mewwalletui.feature.energy.presentation;

import dagger.internal.Provider;

public final class RewardReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardReviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RewardReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardReviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
