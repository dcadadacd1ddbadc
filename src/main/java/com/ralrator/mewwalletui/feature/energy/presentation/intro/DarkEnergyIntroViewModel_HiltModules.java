/*
 * Groups two holders used in wiring the view model: BindsModule declares DarkEnergyIntroViewModel
 * as a ViewModel, and KeyModule supplies a constant true. Private constructors keep all three
 * classes from being instantiated.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import androidx.lifecycle.ViewModel;

public final class DarkEnergyIntroViewModel_HiltModules {
    private DarkEnergyIntroViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DarkEnergyIntroViewModel darkEnergyIntroViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
