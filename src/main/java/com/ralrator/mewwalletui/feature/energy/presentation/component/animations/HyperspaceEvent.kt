/*
 * One decoded page message; only event is required, and the other fields default to null.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import kotlinx.serialization.Serializable

@Serializable
internal data class HyperspaceEvent(
    val event: String,
    val base: HyperspaceParams? = null,
    val max: HyperspaceParams? = null,
    val durationMs: Long? = null,
)
