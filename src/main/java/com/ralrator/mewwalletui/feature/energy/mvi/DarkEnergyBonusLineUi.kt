/*
 * One pre-formatted display row of the dark energy bonus breakdown, with localized name and color.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class DarkEnergyBonusLineUi(
    @StringRes val nameRes: Int,
    val color: Color,
    val bonus: String,
    val unique: String,
    val total: String,
)
