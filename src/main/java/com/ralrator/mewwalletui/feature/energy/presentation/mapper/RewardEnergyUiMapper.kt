/*
 * Maps either an energy reward or a successful daily claim to the same reward display state.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.mapper

import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.feature.energy.presentation.RewardEnergyUiState
import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyResult

class RewardEnergyUiMapper {

    /**
     * A missing or non-numeric payload amount shows as 0. The claim overload below uses a fixed
     * title instead of the item description.
     */
    fun map(reward: EnergyReward): RewardEnergyUiState =
        RewardEnergyUiState(
            title = reward.item.description,
            amount = reward.item.payload.amount?.toIntOrNull() ?: 0,
        )

    fun map(result: ClaimDailyResult.Success): RewardEnergyUiState =
        RewardEnergyUiState(
            title = "You collected\nDark Energy!",
            amount = result.amount,
        )
}
