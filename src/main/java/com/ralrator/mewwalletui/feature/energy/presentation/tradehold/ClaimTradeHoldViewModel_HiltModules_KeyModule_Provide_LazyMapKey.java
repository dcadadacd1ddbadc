/*
 * Stores the view model's fully qualified class name as a string; keepFieldType is typed but never
 * assigned here.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

public final class ClaimTradeHoldViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ClaimTradeHoldViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldViewModel";
}
