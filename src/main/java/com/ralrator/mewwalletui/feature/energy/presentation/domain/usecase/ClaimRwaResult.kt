/*
 * The outcome of an energy reward claim: either the received reward, or a message with a failure
 * reason that defaults to INTERNAL.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import com.ralrator.mewwalletbl.data.api.energy.EnergyReward

sealed interface ClaimRwaResult {
    data class Success(val reward: EnergyReward) : ClaimRwaResult

    data class Error(val text: String, val reason: ClaimRwaFailure = ClaimRwaFailure.INTERNAL) : ClaimRwaResult
}
