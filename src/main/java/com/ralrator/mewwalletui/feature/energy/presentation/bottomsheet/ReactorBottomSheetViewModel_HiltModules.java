/*
 * Groups the binding stubs for ReactorBottomSheetViewModel. The private constructor keeps the
 * outer class from being instantiated.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

import androidx.lifecycle.ViewModel;

public final class ReactorBottomSheetViewModel_HiltModules {
  private ReactorBottomSheetViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReactorBottomSheetViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true. The KeyModule provide factory boxes this same value.
      return true;
    }
  }
}
