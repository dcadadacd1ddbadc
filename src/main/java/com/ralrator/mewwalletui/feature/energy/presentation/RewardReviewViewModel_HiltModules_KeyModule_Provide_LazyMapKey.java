package com.ralrator.mewwalletui.feature.energy.presentation;

public final class RewardReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must name the same class as the bind key.
   */
  static RewardReviewViewModel keepFieldType = null;

  // Class name of the view model used as the map key.
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel";
}
