/*
 * Holds the two Hilt modules for WhatBringsViewModel. BindsModule binds it into the ViewModel map,
 * and KeyModule supplies the matching key entry.
 */
package com.ralrator.mewwalletui.feature.survey;

import androidx.lifecycle.ViewModel;

public final class WhatBringsViewModel_HiltModules {

    public static abstract class BindsModule {
        public abstract ViewModel binds(WhatBringsViewModel whatBringsViewModel);

        private BindsModule() {
        }
    }

    private WhatBringsViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            // Constant true; the factory in
            // WhatBringsViewModel_HiltModules_KeyModule_ProvideFactory forwards to this method.
            return true;
        }
    }
}
