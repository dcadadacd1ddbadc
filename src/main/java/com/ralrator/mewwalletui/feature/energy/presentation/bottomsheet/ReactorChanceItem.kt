/*
 * Holds one display row of reactor reward chances with optional image and rarity.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

data class ReactorChanceItem(
    val id: String,
    val imageUrl: String?,
    val rarity: ReactorChanceItemRarity?,
    val name: String,
    val chance: String,
    val isStocks: Boolean,
)
