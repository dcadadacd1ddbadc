/*
 * Pairs an optional daily-claim result with an optional notification flag, both defaulting to
 * null.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

import com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase.ClaimDailyResult

data class ClaimEnergyResult(
    val result: ClaimDailyResult? = null,
    val isNotificationChecked: Boolean? = null
)
