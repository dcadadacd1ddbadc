/*
 * Converts a season's energy into its BOX reward through the repository and returns only the first
 * item that comes back.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository

class ConvertRewardUseCase(
	private val purchaseRepository: EnergyPurchaseRepository,
) {
	suspend operator fun invoke(season: EnergyBalance.Season): Either<Failure, EnergyReward> {
		// A season without a BOX reward fails locally with AlgorithmError before the repository is
		// called.
		val rewardId = season.boxRewardId() ?: return Either.Left(Failure.AlgorithmError("BOX reward not found"))

		return when (val result = purchaseRepository.convertEnergyToReward(season.seasonId, rewardId)) {
			is Either.Left -> result
			is Either.Right -> {
				// An empty item list becomes a Left, so a Right always carries a reward.
				result.b.items.firstOrNull()?.let { Either.Right(it) }
					?: Either.Left(Failure.AlgorithmError("Purchase result is empty"))
			}
		}
	}
}
