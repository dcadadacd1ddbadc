package com.ralrator.mewwalletui.feature.energy.presentation;

/**
 * A class to hold the mapping key for binding in
 * {@link RewardScreenViewModel_HiltModules.KeyModule#provide()}.
 */
public final class RewardScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key string as the BindsModule key class; both must name the same view model class.
   */
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel";

  // Keeps the view model type referenced.
  static RewardScreenViewModel keepFieldType;
}
