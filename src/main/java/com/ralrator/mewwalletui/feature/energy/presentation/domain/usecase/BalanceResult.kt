/*
 * Models the outcome of loading an energy balance: either a season with its market collection
 * metadata and an optional maximum amount, or Empty.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta

@Stable
sealed interface BalanceResult {
    data class Success(
        val season: EnergyBalance.Season,
        val meta: List<MarketCollectionMeta>,
        val maxAmount: String?,
    ) : BalanceResult

    @Immutable
    data object Empty : BalanceResult
}
