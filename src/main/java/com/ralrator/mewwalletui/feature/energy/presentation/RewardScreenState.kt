/*
 * Immutable snapshot of the energy reward screen; since every field has a default,
 * RewardScreenState() stands for a screen that is still loading and has nothing to show yet.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyResult

/**
 * As a data class it is changed with copy(), so unset fields keep their values; isReminderChanged
 * has three states, with null as its default.
 */
data class RewardScreenState(
    val loading: Boolean = true,
    val isVideoVisible: Boolean = false,
    val showHyperspace: Boolean = false,
    val hyperspaceFirstRollNote: Boolean = false,
    val reward: RewardUiState? = null,
    val meta: List<MarketCollectionMeta> = emptyList(),
    val season: EnergyBalance.Season? = null,
    val isReminderChanged: Boolean? = null,
    val claimDailyResult: ClaimDailyResult = ClaimDailyResult.Default,
    val boost: BoostState? = null,
)
