/*
 * Holds claim date, defaulting to creation time, plus timer text and enabled flag.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.runtime.Stable
import java.util.Date

@Stable
data class ClaimState(
    val claimDate: Date = Date(),
    val timer: String = "",
    val isEnabled: Boolean = false
)
