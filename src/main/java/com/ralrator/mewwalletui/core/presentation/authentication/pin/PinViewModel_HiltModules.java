/*
 * Holds two nested classes that cannot be instantiated: BindsModule declares an abstract binds
 * method that exposes a PinViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import androidx.lifecycle.ViewModel;

public final class PinViewModel_HiltModules {
    private PinViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(PinViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
