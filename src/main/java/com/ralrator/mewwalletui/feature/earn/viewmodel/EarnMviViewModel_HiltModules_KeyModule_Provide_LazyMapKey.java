/*
 * Pairs a static EarnMviViewModel-typed field with that view model's fully qualified class name.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

public final class EarnMviViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EarnMviViewModel keepFieldType;
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel";
}
