/*
 * Keeps EnergyBoostViewModel's fully qualified class name as a string key, alongside a static
 * field of that type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class EnergyBoostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EnergyBoostViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostViewModel";
}
