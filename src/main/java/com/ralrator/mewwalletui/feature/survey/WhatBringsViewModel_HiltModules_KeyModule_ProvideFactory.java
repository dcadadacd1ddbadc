/*
 * Dagger factory for KeyModule's boolean. It has no state, so create() always returns the one
 * instance held by InstanceHolder.
 */
package com.ralrator.mewwalletui.feature.survey;

import dagger.internal.Factory;

public final class WhatBringsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static WhatBringsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return WhatBringsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * Holder-class idiom: INSTANCE is built lazily and thread-safely when this nested class is
     * first loaded, which happens on the first create() call.
     */
    public static final class InstanceHolder {
        static final WhatBringsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatBringsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
