/*
 * Outcome states for a daily energy claim. ClaimDailyUseCase returns only Success, Forbidden or
 * Error, so it never produces Default.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
sealed interface ClaimDailyResult {
    data class Success(val balance: Int, val amount: Int, val nextClaimDate: Date) : ClaimDailyResult

    @Immutable
    data object Forbidden : ClaimDailyResult

    @Immutable
    data object Error : ClaimDailyResult

    @Immutable
    data object Default : ClaimDailyResult
}
