package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

/**
 * By default, the list is empty and there is no error.
 */
data class SelectRewardState(
    val isError: Boolean = false,
    val items: List<RewardListItem> = emptyList(),
)
