/*
 * Loads rewards info from the repository only when the campaign check passes; a null result means
 * either the campaign is off or the load gave no right value.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.usecase

import com.ralrator.mewwalletbl.data.api.RwaRewardsInfoResponse
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyRepository
import com.ralrator.mewwalletui.feature.energy.presentation.util.TradeHoldEligibility

class GetTradeAndHoldInfoUseCase(private val repository: EnergyRepository) {
    suspend operator fun invoke(): RwaRewardsInfoResponse? {
        if (!TradeHoldEligibility.isCampaignEnabled()) return null
        return repository.loadRwaRewardsInfo().rightOrNull
    }
}
