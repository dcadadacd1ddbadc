package com.ralrator.mewwalletui.feature.energy.presentation;

public final class DarkEnergyScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Names the same class as the binds key, and the two must stay in step.
   */
  static DarkEnergyScreenViewModel keepFieldType = null;

  // Class name of the view model used as the map key.
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel";
}
