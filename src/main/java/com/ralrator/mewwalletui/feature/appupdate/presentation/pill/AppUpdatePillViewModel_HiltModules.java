/*
 * Groups the two Hilt holders for AppUpdatePillViewModel: BindsModule declares the abstract bind
 * to ViewModel, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

import androidx.lifecycle.ViewModel;

public final class AppUpdatePillViewModel_HiltModules {
  private AppUpdatePillViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppUpdatePillViewModel hiltViewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
