package com.ralrator.mewwalletui.feature.energy.presentation.intro

import com.ralrator.mewwalletbl.data.api.energy.EnergyConversion
import kotlin.time.Duration.Companion.seconds

private val MockCheckingDuration = 2.seconds
private val ConvertFailureDelay = 1.seconds

/**
 * Only Banned reports "banned"; every other error type collapses to "unavailable".
 */
fun DarkEnergyConvertError.analyticsReason(): String =
    if (this is DarkEnergyConvertError.Banned) "banned" else "unavailable"

private val EnergyConversion.hasBonus get() = nfts.isNotEmpty()
