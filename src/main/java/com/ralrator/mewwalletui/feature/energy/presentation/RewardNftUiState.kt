/*
 * NFT reward display state; the rarity and both media URLs may be null.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

data class RewardNftUiState(
    val title: String,
    val name: String,
    val rarity: RewardNftRarity?,
    val imageUrl: String?,
    val videoUrl: String?,
)
