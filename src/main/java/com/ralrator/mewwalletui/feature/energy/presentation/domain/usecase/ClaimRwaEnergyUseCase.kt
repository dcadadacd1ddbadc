/*
 * Claims an energy reward by turning a reward uuid and meta id into a signed energy-mint request.
 * The request is built from an integrity token pair and the lowercased backend profile id, then
 * posted through the repository. Each failure returns ClaimRwaResult.Error tagged with a
 * ClaimRwaFailure, so callers can tell the reasons apart.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.feature.energy.presentation.data.EnergyPurchaseRepository
import com.ralrator.mewwalletui.feature.energy.util.PurchaseRequestHelper

class ClaimRwaEnergyUseCase(
    private val claimRepository: EnergyPurchaseRepository,
    private val integrityTokenUseCase: IntegrityTokenUseCase
) {

    suspend operator fun invoke(
        uuid: String?,
        metaId: String?
    ): ClaimRwaResult {
        // Both ids are required. Either being null is treated as INTERNAL, before any token or
        // network work.
        if (uuid == null || metaId == null) {
            return ClaimRwaResult.Error("RWA mint aborted: null reward uuid or meta id", ClaimRwaFailure.INTERNAL)
        }

        // A null from the integrity use case maps to NO_DEVICE_TOKEN. Otherwise the result is
        // destructured into det and token.
        val tokenData = integrityTokenUseCase(uuid) ?: return ClaimRwaResult.Error(
            "Integrity check error", ClaimRwaFailure.NO_DEVICE_TOKEN)
        val (det, token) = tokenData

        val address = Preferences.wallet.backendProfileId.lowercase()
        // If no purchase body exists after signMessage, the result is NO_SIGNATURE.
        val message = PurchaseRequestHelper.createEnergyMint(
            uuid,
            address,
            metaId,
            det,
            token
        )
            .signMessage()
            .purchaseBody
            ?: return ClaimRwaResult.Error("Algorithm Error", ClaimRwaFailure.NO_SIGNATURE)

        return when (val apiResult = claimRepository.claimRewardEnergy(message)) {
            is Either.Left -> ClaimRwaResult.Error("API error", apiResult.a.toClaimRwaFailure())
            is Either.Right -> {
                val items = apiResult.run { b.items }
                // Only the first item is used. An empty list yields INTERNAL with "Reward not
                // received".
                val reward = items.firstOrNull()
                if (reward != null) {
                    ClaimRwaResult.Success(reward)
                } else {
                    ClaimRwaResult.Error("Reward not received", ClaimRwaFailure.INTERNAL)
                }
            }
        }
    }
}
