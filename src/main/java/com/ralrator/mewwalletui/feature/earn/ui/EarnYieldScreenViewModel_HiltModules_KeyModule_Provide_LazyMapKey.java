/*
 * Stores the view model's fully qualified class name as a string, plus a field of that type.
 */
package com.ralrator.mewwalletui.feature.earn.ui;

public final class EarnYieldScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.earn.ui.EarnYieldScreenViewModel";

  static EarnYieldScreenViewModel keepFieldType;
}
