/*
 * Decides dark mode from the stored app theme: DEFAULT follows the system UiModeManager, where
 * only MODE_NIGHT_YES counts as dark, and any other theme is dark only when it is DARK.
 */
package com.ralrator.mewwalletui.core.util

import android.app.UiModeManager
import android.content.Context
import com.ralrator.mewwalletbl.data.AppTheme
import com.ralrator.mewwalletbl.preference.Preferences

object ThemeUtil {
    fun isDarkMode(context: Context): Boolean {
        val appTheme = Preferences.getPersistent().appTheme
        return if (appTheme == AppTheme.DEFAULT) {
            val uiManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiManager.nightMode == UiModeManager.MODE_NIGHT_YES
        } else {
            appTheme == AppTheme.DARK
        }
    }
}
