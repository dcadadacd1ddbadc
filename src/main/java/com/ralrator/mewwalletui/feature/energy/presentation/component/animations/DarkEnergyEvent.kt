/*
 * Holds one dark-energy animation event as a serializable record with a required event name and
 * optional numeric metrics.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import kotlinx.serialization.Serializable

/**
 * Every metric defaults to null, so input that omits one still decodes.
 */
@Serializable
internal data class DarkEnergyEvent(
    val event: String,
    val particleCount: Int? = null,
    val firstDuration: Float? = null,
    val lastDuration: Float? = null,
    val totalDuration: Float? = null,
    val elapsedMs: Long? = null
)
