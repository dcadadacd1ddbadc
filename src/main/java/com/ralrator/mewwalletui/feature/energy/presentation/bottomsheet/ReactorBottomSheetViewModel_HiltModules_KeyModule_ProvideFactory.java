/*
 * Exposes the bottom-sheet KeyModule value as a Provider of Boolean. get() boxes the result of
 * provide(), which forwards to KeyModule.provide() and so always yields true.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import dagger.internal.Provider;

public final class ReactorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReactorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the instance held by InstanceHolder, which the JVM creates on first access to
    // that holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReactorBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReactorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReactorBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
