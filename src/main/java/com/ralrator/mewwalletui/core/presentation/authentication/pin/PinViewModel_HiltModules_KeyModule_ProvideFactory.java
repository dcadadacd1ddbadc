/*
 * Exposes KeyModule.provide as a Factory<Boolean>: create returns one shared instance, and get
 * boxes the constant true that the static provide forwards from KeyModule.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

import dagger.internal.Factory;

public final class PinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static PinViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PinViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The shared instance is built when InstanceHolder is first initialized, which the first call
     * to create triggers.
     */
    public static final class InstanceHolder {
        static final PinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
