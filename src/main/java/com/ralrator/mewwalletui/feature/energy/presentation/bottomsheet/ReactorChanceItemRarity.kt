/*
 * Pairs a rarity label with its color value for display.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorChanceItemRarity(val name: String, val color: Int)
