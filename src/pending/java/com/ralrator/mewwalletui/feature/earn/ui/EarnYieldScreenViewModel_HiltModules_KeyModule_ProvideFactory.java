package com.ralrator.mewwalletui.feature.earn.ui;

import Ld.d_2;

public final class EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory implements d_2 {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule; the shared instance from create() holds no state.
    return provide();
  }

  public static EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EarnYieldScreenViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnYieldScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
