/*
 * Stores the fully qualified name of ConfirmClaimViewModel as a string key, next to a static field
 * of that type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class ConfirmClaimViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel";

  static ConfirmClaimViewModel keepFieldType;
}
