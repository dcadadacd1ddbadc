/*
 * Display state for the dark energy bonus: formatted total, counts and breakdown rows.
 */
package com.ralrator.mewwalletui.feature.energy.mvi

data class DarkEnergyBonusUi(
    val total: String,
    val uniqueCount: Int,
    val rarityCount: Int,
    val lines: List<DarkEnergyBonusLineUi>,
)
