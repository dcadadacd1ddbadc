/*
 * Holds the fully qualified name of SelectRewardViewModel in a public, non-final string, next to a
 * static field of that type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class SelectRewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.SelectRewardViewModel";

  static SelectRewardViewModel keepFieldType;
}
