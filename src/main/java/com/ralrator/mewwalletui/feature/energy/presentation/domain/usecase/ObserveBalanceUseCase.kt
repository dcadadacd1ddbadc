/*
 * Turns the repository's balance stream into BalanceResult values: Success when both the balance
 * and its season are present, and Empty otherwise.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.data.api.energy.EnergyRewardType
import com.ralrator.mewwalletui.feature.energy.presentation.data.DarkEnergyRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveBalanceUseCase(
    private val repository: DarkEnergyRepository,
) {
    operator fun invoke(): Flow<BalanceResult> {
        return repository.balance.map { energyBalance ->
            val season = energyBalance?.season
            if (energyBalance != null && season != null) {
                // A missing meta becomes an empty list. maxAmount is the largest item amount in
                // the season's BOX reward; amounts that are missing or not integers rank as 0. For
                // example, amounts "5", "abc" and "12" give "12". maxAmount stays null when there
                // is no BOX reward.
                BalanceResult.Success(
                    season = season,
                    meta = energyBalance.meta ?: emptyList(),
                    maxAmount = season.rewards
                        ?.find { reward -> reward.type == EnergyRewardType.BOX }
                        ?.items
                        ?.maxByOrNull { it.payload.amount?.toIntOrNull() ?: 0 }
                        ?.payload?.amount
                )
            } else {
                BalanceResult.Empty
            }
        }
    }
}
