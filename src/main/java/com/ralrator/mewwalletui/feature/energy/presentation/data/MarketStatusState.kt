package com.ralrator.mewwalletui.feature.energy.presentation.data

import com.ralrator.mewwalletbl.data.api.market.MarketStatus

/**
 * Immutable model for market status state.
 *
 * @property status market status or null if data hasn't been loaded
 * @property serverTimeDiff difference between server time and local time (seconds).
 * Positive = server is ahead, negative = server is behind.
 * Update on refresh.
 */
data class MarketStatusState(
    val status: MarketStatus? = null,
    val serverTimeDiff: Int = 0,
)
