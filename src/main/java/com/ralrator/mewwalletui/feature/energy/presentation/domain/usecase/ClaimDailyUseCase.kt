/*
 * Claims the daily energy reward through the repository and maps the transport result and HTTP
 * status to a ClaimDailyResult.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository

class ClaimDailyUseCase(
    private val purchaseRepository: EnergyPurchaseRepository
) {
    suspend operator fun invoke(): ClaimDailyResult {
        // A Left from the repository becomes Error, and no response is inspected.
        return when (val result = purchaseRepository.claimDailyEnergy()) {
            is Either.Left -> ClaimDailyResult.Error
            is Either.Right -> {
                val response = result.b
                val body: EnergyClaimResult? = response.body()
                // Success needs both status 200 and a non-null body. A 200 with no body falls
                // through to the final branch and becomes Error, not Forbidden.
                if (response.code() == 200 && body != null) {
                    // The body's reward becomes the result's amount.
                    ClaimDailyResult.Success(body.balance, body.reward, body.nextClaimDate)
                } else if (response.code() == 403) {
                    ClaimDailyResult.Forbidden
                } else {
                    ClaimDailyResult.Error
                }
            }
        }
    }
}
