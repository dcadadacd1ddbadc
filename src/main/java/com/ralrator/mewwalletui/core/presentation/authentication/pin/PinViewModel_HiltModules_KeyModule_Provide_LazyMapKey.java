/*
 * Pairs PinViewModel's fully qualified class name, as a string key, with a static field typed
 * PinViewModel.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin;

public final class PinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static PinViewModel keepFieldType;
    public static String lazyClassKeyName = "com.ralrator.mewwalletui.core.presentation.authentication.pin.PinViewModel";
}
