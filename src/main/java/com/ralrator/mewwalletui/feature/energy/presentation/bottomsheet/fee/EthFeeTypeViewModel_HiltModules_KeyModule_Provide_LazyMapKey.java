/*
 * Holds the view model's fully qualified class name as a mutable static string, beside an unset
 * static field of the view model's type.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

public final class EthFeeTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EthFeeTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel";
}
