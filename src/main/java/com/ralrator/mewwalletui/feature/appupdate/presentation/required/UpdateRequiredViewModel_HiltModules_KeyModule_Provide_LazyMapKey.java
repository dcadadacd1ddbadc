/*
 * Keeps UpdateRequiredViewModel's fully qualified name as a string key, plus a static field of
 * that type.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.required;

public final class UpdateRequiredViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredViewModel";

  static UpdateRequiredViewModel keepFieldType;
}
