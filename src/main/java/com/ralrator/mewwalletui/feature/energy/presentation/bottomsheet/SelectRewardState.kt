package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet

/**
 * By default, the list is empty, it is loading and there is no error.
 */
data class SelectRewardState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val items: List<RewardListItem> = emptyList(),
)
