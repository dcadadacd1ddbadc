/*
 * Holds the fully qualified name of ReactorBottomSheetViewModel in a public, non-final string,
 * next to a static field of that type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

public final class ReactorBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetViewModel";

  static ReactorBottomSheetViewModel keepFieldType;
}
