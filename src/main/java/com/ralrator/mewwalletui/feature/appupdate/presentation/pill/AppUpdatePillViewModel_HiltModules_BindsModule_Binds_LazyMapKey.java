/*
 * Keeps the fully qualified name of AppUpdatePillViewModel as a string key, and a static field of
 * that type.
 */
package com.ralrator.mewwalletui.feature.appupdate.presentation.pill;

public final class AppUpdatePillViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.appupdate.presentation.pill.AppUpdatePillViewModel";

  static AppUpdatePillViewModel keepFieldType;
}
