/*
 * Holds WhatBringsViewModel's fully qualified class name as a string key for the binds entry, and
 * keeps the type referenced through keepFieldType.
 */
package com.ralrator.mewwalletui.feature.survey;

public final class WhatBringsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static WhatBringsViewModel keepFieldType;
    public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.survey.WhatBringsViewModel";
}
