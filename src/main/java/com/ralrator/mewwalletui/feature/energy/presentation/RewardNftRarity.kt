/*
 * Pairs a rarity name with a color value held as an Int.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

data class RewardNftRarity(
    val name: String,
    val color: Int,
)
