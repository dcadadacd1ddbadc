/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get() boxes the static provide(),
 * which delegates to AppUpdatePillViewModel_HiltModules.KeyModule and so yields true.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

import dagger.internal.Factory;

public final class AppUpdatePillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppUpdatePillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppUpdatePillViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, so create() always hands
   * back one shared, stateless factory.
   */
  public static final class InstanceHolder {
    static final AppUpdatePillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppUpdatePillViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
