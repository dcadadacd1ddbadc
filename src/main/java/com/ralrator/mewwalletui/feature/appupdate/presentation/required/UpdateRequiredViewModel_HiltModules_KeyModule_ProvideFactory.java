/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get() boxes the static provide(), which
 * delegates to UpdateRequiredViewModel_HiltModules.KeyModule and so always yields true.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

import dagger.internal.Factory;

public final class UpdateRequiredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateRequiredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateRequiredViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on the first load of this holder, so create() returns the same stateless
   * factory each time.
   */
  public static final class InstanceHolder {
    static final UpdateRequiredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateRequiredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
