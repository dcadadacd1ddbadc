package com.ralrator.mewwalletui.feature.energy.presentation;

public final class RewardReviewViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Always null. The key string below must be the view model's full class name.
   */
  static RewardReviewViewModel keepFieldType = null;

  // Class name of the view model used as the map key.
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel";
}
