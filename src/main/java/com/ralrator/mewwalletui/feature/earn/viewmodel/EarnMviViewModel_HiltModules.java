/*
 * Holds two nested classes for EarnMviViewModel: BindsModule declares binding the view model as a
 * ViewModel, and KeyModule supplies a constant.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import androidx.lifecycle.ViewModel;

public final class EarnMviViewModel_HiltModules {
    private EarnMviViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(EarnMviViewModel viewmodel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Always returns true and takes no inputs.
         */
        public static boolean provide() {
            return true;
        }
    }
}
