/*
 * Maps each theme choice to an AppCompatDelegate night mode; DEFAULT follows the system setting.
 */
package com.ralrator.mewwalletbl.data

import androidx.appcompat.app.AppCompatDelegate

enum class AppTheme(val themeMode: Int) {
    DEFAULT(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES)
}
