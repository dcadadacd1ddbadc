/*
 * Keeps the fully qualified name of UpdateRequiredViewModel as a string key, plus a static field
 * of that type.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

public final class UpdateRequiredViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel";

  static UpdateRequiredViewModel keepFieldType;
}
