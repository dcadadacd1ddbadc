/*
 * Exposes KeyModule's constant true as a Dagger provider through one shared instance.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

import dagger.internal.Provider;

public final class DarkEnergyIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    public static final class InstanceHolder {
        /**
         * The JVM builds this on first access to InstanceHolder, which happens in create, so every
         * call to create returns the same stateless factory.
         */
        static final DarkEnergyIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DarkEnergyIntroViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DarkEnergyIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DarkEnergyIntroViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the true from KeyModule. Boolean.valueOf returns the cached Boolean.TRUE rather
        // than allocating a new object.
        return Boolean.valueOf(provide());
    }
}
