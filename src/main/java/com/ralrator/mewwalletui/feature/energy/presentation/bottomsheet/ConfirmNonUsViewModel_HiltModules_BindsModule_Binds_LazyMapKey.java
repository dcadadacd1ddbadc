/*
 * Stores the fully qualified name of ConfirmNonUsViewModel as a string key, next to a static field
 * of that type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class ConfirmNonUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmNonUsViewModel";

  static ConfirmNonUsViewModel keepFieldType;
}
