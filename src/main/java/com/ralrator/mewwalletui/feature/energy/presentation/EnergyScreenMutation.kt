/*
 * Lists every change the energy screen reducer can apply: data loads replace parts of the state,
 * while the tick mutations carry only the current time so the reducer can recompute countdown
 * text.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta

sealed interface EnergyScreenMutation {

    data class BalanceUpdated(
        val balance: Int,
        val claimBand: String,
        val offSeason: OffSeasonState,
        val season: SeasonState? = null,
        val isReactor: Boolean,
        val isRwa: Boolean,
        val metas: List<MarketCollectionMeta>,
    ) : EnergyScreenMutation

    data class RewardsUpdated(
        val rewards: List<UserRewardUiState>,
    ) : EnergyScreenMutation

    data class BoostBalanceUpdated(
        val boost: BoostState?,
    ) : EnergyScreenMutation

    /**
     * The reducer compares nowMillis with nextClaimDateMillis to decide whether claiming is
     * enabled straight away.
     */
    data class ClaimBalanceUpdated(
        val balance: Int,
        val nowMillis: Long,
        val nextClaimDateMillis: Long,
    ) : EnergyScreenMutation

    data class BoostTick(
        val nowMillis: Long,
    ) : EnergyScreenMutation

    data class ClaimTick(
        val nowMillis: Long,
    ) : EnergyScreenMutation

    /**
     * Affects only Rwa rewards already in the list; Nft rewards are left unchanged.
     */
    data class RwaClaimabilityUpdated(
        val isAvailable: Boolean,
    ) : EnergyScreenMutation
}
