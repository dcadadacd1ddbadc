package com.ralrator.mewwalletui.feature.energy.presentation;

/**
 * A class to hold the mapping key for binding in
 * {@link RewardScreenViewModel_HiltModules.BindsModule#bind(RewardScreenViewModel.MyFactory)}.
 */
public final class RewardScreenViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Fully qualified class name of RewardScreenViewModel, used as the map key; it must still match
   * that class if it is renamed or moved.
   */
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel";

  // Keeps the view model type referenced.
  static RewardScreenViewModel keepFieldType;
}
