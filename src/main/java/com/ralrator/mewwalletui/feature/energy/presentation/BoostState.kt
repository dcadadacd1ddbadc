/*
 * Sealed UI state for a boost, with variants Default, Activating and Active that share title,
 * balance, progress, total and band display fields. Default's empty values let it be built without
 * arguments; only Activating adds a timer and activation date.
 */
package com.ralrator.mewwalletui.feature.energy.presentation

import androidx.compose.runtime.Stable
import java.util.Date

sealed interface BoostState {
    val title: String
    val balance: String
    val progress: Float
    val total: String
    val band: String

    @Stable
    data class Default(
        override val title: String = "",
        override val balance: String = "",
        override val progress: Float = 0f,
        override val total: String = "",
        override val band: String = "",
    ) : BoostState

    /**
     * Only this variant has timer and activeOn, so callers must match on it before reading them.
     */
    data class Activating(
        override val title: String,
        override val balance: String,
        override val progress: Float,
        override val total: String,
        override val band: String = "",
        val timer: String,
        val activeOn: Date
    ) : BoostState

    @Stable
    data class Active(
        override val title: String,
        override val balance: String,
        override val progress: Float,
        override val total: String,
        override val band: String = "",
    ) : BoostState
}
