/*
 * Holds two nested holders for the view model's bindings. BindsModule declares an abstract bind
 * from MyFactory to Object, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles;

public final class CollectiblesViewModel_HiltModules {
  private CollectiblesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(CollectiblesViewModel.MyFactory myFactory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
