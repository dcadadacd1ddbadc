/*
 * Holds the same class-name key as the BindsModule key holder, here paired with KeyModule's
 * provide. The string must still match the view model's fully qualified name after any rename.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.intro;

public final class DarkEnergyIntroViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static DarkEnergyIntroViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroViewModel";
}
