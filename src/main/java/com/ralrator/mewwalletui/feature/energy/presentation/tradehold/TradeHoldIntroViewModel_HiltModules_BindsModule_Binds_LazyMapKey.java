/*
 * Stores the view model's fully qualified class name as a string; keepFieldType is typed but never
 * assigned here.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.tradehold;

public final class TradeHoldIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TradeHoldIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.energy.presentation.tradehold.TradeHoldIntroViewModel";
}
