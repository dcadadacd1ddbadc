/*
 * Sets system bar colors and icon appearance on a Window, using the WindowInsetsController on API
 * 30 and up and legacy systemUiVisibility flags below it. The public light and dark setters first
 * set the bar appearance from DayNightManager's night flag and then the bar color, falling back to
 * a resource color when none is given. A null window makes every call do nothing.
 */
package com.ralrator.mewwalletui.core.util

import android.os.Build
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.ralrator.mewwalletui.R

object SystemBarsUtils {

    fun setStatusBarLight(window: Window?, color: Int? = null) {
        // Light-bar appearance is on in day mode and off in night mode.
        enableLightStatusBar(window, !DayNightManager.isNightModeEnabled)
        window?.setStatusBarColor(color ?: window.context.getColor(R.color.surface_elevated_primary))
    }

    fun setNavigationBarLight(window: Window?, color: Int? = null) {
        enableLightNavigationBar(window, !DayNightManager.isNightModeEnabled)
        window?.setNavigationBarColor(color ?: window.context.getColor(R.color.surface_elevated_primary))
    }

    fun setStatusBarColor(window: Window?, color: Int? = null) {
        // Default is surface_primary, unlike the light setters' surface_elevated_primary; bar
        // appearance is left unchanged here.
        window?.statusBarColor = color ?: (window?.context?.getColor(R.color.surface_primary) ?: 0)
    }

    fun setStatusBarDark(window: Window?, color: Int? = null) {
        // Inverse of the light setters: light-bar appearance is on only in night mode.
        enableLightStatusBar(window, DayNightManager.isNightModeEnabled)
        window?.setStatusBarColor(color ?: window.context.getColor(R.color.black_full))
    }

    fun setNavigationBarDark(window: Window?, color: Int? = null) {
        enableLightNavigationBar(window, DayNightManager.isNightModeEnabled)
        window?.setNavigationBarColor(color ?: window.context.getColor(R.color.black_full))
    }

    fun setFullScreenMode(window: Window?, isEnable: Boolean) {
        // Only API levels below 30 are changed; on 30 and up the call does nothing. Flags are
        // OR-ed in, so this only adds them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
            window?.let {
                it.decorView.systemUiVisibility =
                    it.decorView.systemUiVisibility or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }
        }
    }

    private fun enableLightStatusBar(window: Window?, isEnable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.let {
                ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightStatusBars = isEnable
            }
        } else {
            window?.decorView?.let {
                if (isEnable) {
                    it.systemUiVisibility =
                        addFlag(it.systemUiVisibility, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                } else {
                    it.systemUiVisibility =
                        removeFlag(it.systemUiVisibility, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                }
            }
        }
    }

    private fun enableLightNavigationBar(window: Window?, isEnable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window?.let {
                ViewCompat.getWindowInsetsController(window.decorView)?.isAppearanceLightNavigationBars = isEnable
            }
        } else {
            window?.decorView?.let {
                if (isEnable) {
                    it.systemUiVisibility =
                        addFlag(it.systemUiVisibility, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                } else {
                    it.systemUiVisibility =
                        removeFlag(it.systemUiVisibility, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
                }
            }
        }
    }

    private fun hasFlag(flags: Int, flagToCheck: Int): Boolean {
        // and binds tighter than ==, so this is true only when every bit of flagToCheck is set.
        return flags and flagToCheck == flagToCheck
    }

    private fun addFlag(flags: Int, flagToAdd: Int): Int {
        return flags or flagToAdd
    }

    private fun removeFlag(flags: Int, flagToRemove: Int): Int {
        // xor clears the bits only after hasFlag confirms them; removing 0b0100 from 0b1010 by xor
        // alone would set it, giving 0b1110.
        return if (hasFlag(flags, flagToRemove)) {
            flags xor flagToRemove
        } else {
            flags
        }
    }
}
