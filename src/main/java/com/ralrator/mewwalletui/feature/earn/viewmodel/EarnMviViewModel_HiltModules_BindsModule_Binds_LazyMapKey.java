/*
 * Keeps a static field typed as EarnMviViewModel and the view model's fully qualified class name
 * as a string.
 */
package com.ralrator.mewwalletui.feature.earn.viewmodel;

public final class EarnMviViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EarnMviViewModel keepFieldType;
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.earn.viewmodel.EarnMviViewModel";
}
