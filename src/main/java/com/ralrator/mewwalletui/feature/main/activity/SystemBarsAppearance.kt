/*
 * Holds the status and navigation bar colors, and whether each bar uses a light appearance.
 */
package com.ralrator.mewwalletui.feature.main.activity

import androidx.annotation.ColorInt

internal data class SystemBarsAppearance(
        @ColorInt val statusBarColor: Int,
        @ColorInt val navigationBarColor: Int,
        val isLightStatusBars: Boolean,
        val isLightNavigationBars: Boolean
)
