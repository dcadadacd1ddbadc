package com.ralrator.mewwalletui.feature.exchange.view

/**
 * Progress state of the Trade-and-Hold swap banner: Idle, Progress or Qualified.
 */
sealed interface TradeHoldSwapBannerState {
    /** [thresholdLabel] is the formatted amount needed to qualify. */
    data class Idle(val thresholdLabel: String) : TradeHoldSwapBannerState

    /** [fraction] is drawn as the ring's progress; [remainingLabel] is the formatted amount still needed. */
    data class Progress(val fraction: Float, val remainingLabel: String) : TradeHoldSwapBannerState

    /**
     * Carries no label, because the qualified subtitle is fixed text and the trailing badge is a
     * checkmark.
     */
    data object Qualified : TradeHoldSwapBannerState
}
