/*
 * Records DarkEnergyIntroViewModel's fully qualified name as a string key. keepFieldType stays
 * null and only ties this class to the view model type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

public final class DarkEnergyIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static DarkEnergyIntroViewModel keepFieldType = null;
    /**
     * This is plain text that the compiler does not check, so renaming or moving the view model
     * means updating it by hand.
     */
    public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel";
}
