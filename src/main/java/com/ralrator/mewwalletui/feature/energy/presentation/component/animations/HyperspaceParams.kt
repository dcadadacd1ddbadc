/*
 * Numeric animation settings carried by an event's base and max fields.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.component.animations

import kotlinx.serialization.Serializable

@Serializable
internal data class HyperspaceParams(
    val speed: Float,
    val density: Int,
    val trailPercent: Int,
)
