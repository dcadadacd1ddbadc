package com.ralrator.mewwalletui.feature.wallet.mvi

/**
 * The home chart: series [points] with their [labels] for [period], plus loading,
 * error and welcome flags.
 */
data class ChartState(
    val points: List<Float> = emptyList(),
    val labels: List<String> = emptyList(),
    val period: ChartPeriod = ChartPeriod.DEFAULT,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val showWelcome: Boolean = false,
)
