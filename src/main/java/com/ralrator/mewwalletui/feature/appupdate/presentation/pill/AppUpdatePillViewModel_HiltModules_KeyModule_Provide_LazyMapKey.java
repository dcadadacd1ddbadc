/*
 * Keeps AppUpdatePillViewModel's fully qualified name as a string key, plus a static field of that
 * type.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

public final class AppUpdatePillViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel";

  static AppUpdatePillViewModel keepFieldType;
}
