package com.ralrator.mewwalletui.feature.exchange.view

/**
 * Display state for the swap Trade-and-Hold banner.
 *
 * [rewardLabel] is inserted into the banner title; [state] drives the
 * subtitle, background and trailing indicator.
 */
data class TradeHoldSwapBannerUi(
    val rewardLabel: String,
    val state: TradeHoldSwapBannerState,
)
