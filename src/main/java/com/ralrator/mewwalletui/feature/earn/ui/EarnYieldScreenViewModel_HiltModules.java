/*
 * Holds two modules for EarnYieldScreenViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide always returns true. Private constructors block instantiation.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

import androidx.lifecycle.ViewModel;

public final class EarnYieldScreenViewModel_HiltModules {
   private EarnYieldScreenViewModel_HiltModules() {
   }

   public abstract static class BindsModule {
      private BindsModule() {
      }

      public abstract ViewModel binds(EarnYieldScreenViewModel vm);
   }

   public static final class KeyModule {
      private KeyModule() {
      }

      public static boolean provide() {
         return true;
      }
   }
}
