/*
 * Wraps KeyModule.provide as a Factory of Boolean, served through one shared instance.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

import dagger.internal.Factory;

public final class EarnMviViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive; Boolean.valueOf returns the cached TRUE object.
        return Boolean.valueOf(provide());
    }

    /**
     * Returns the single instance made when InstanceHolder is first loaded, so every call yields
     * the same object without locking.
     */
    public static EarnMviViewModel_HiltModules_KeyModule_ProvideFactory create()  {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return EarnMviViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final EarnMviViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EarnMviViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
