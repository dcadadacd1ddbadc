package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee;

public final class EthFeeTypeViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Never assigned here; the field only ties this class to the EthFeeTypeViewModel type.
   */
  static EthFeeTypeViewModel keepFieldType;

  /** Map key naming the view model class. */
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.fee.EthFeeTypeViewModel";
}
