/*
 * Groups the Hilt holders for UpdateRequiredViewModel: BindsModule declares the abstract bind to
 * ViewModel, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

import androidx.lifecycle.ViewModel;

public final class UpdateRequiredViewModel_HiltModules {
  private UpdateRequiredViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UpdateRequiredViewModel hiltViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
