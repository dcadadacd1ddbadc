/*
 * Widget UI state that pairs visibility, a TradeAndHoldState and a day count with header, reward,
 * progress and result sections.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.model

/**
 * Defaults give a hidden widget in DEFAULT state at day zero, with each section built from its own
 * defaults.
 */
data class WidgetUiData(
    val isVisible: Boolean = false,
    val state: TradeAndHoldState = TradeAndHoldState.DEFAULT,
    val day: Int = 0,
    val header: WidgetUiHeaderData = WidgetUiHeaderData(),
    val reward: WidgetUiRewardData = WidgetUiRewardData(),
    val progress: WidgetUiProgressData = WidgetUiProgressData(),
    val result: WidgetUiResultData = WidgetUiResultData()
)
