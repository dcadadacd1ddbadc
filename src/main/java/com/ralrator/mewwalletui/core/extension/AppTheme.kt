/*
 * Maps each AppTheme to the string resource for its settings label. DEFAULT uses the system-theme
 * string.
 */
package com.ralrator.mewwalletui.core.extension

import androidx.annotation.StringRes
import com.ralrator.mewwalletbl.data.AppTheme
import com.ralrator.mewwalletui.R

@get:StringRes
val AppTheme.title: Int
    get() = when (this) {
        AppTheme.DEFAULT -> R.string.settings_and_support_theme_system
        AppTheme.LIGHT -> R.string.settings_and_support_theme_light
        AppTheme.DARK -> R.string.settings_and_support_theme_dark
    }
