/*
 * Exposes KeyModule.provide as a Dagger Provider<Boolean>. get boxes the true that provide
 * returns. create always hands back the single instance kept in InstanceHolder, which the JVM
 * creates on first access.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CollectiblesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectiblesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
