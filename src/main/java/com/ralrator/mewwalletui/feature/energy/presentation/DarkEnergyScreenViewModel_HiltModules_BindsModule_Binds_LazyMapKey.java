package com.ralrator.mewwalletui.feature.energy.presentation;

public final class DarkEnergyScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Always null; only its declared type matters.
   */
  static DarkEnergyScreenViewModel keepFieldType = null;

  // Class name of the view model used as the map key.
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.DarkEnergyScreenViewModel";
}
