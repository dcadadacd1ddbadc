package com.ralrator.mewwalletui.feature.wallet.mvi

/** Visibility flags for the wallet screen banners. */
data class BannersState(
    val backupRequired: Boolean = false,
    val tradeHoldVisible: Boolean = false,
    val solanaMoveVisible: Boolean = false,
    val season12Visible: Boolean = false,
    val anthropicVisible: Boolean = false,
)
