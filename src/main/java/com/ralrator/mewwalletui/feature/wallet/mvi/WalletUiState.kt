/*
 * Single immutable wallet screen value built from defaulted per-section states, so a fresh
 * instance needs no arguments, and copy can replace one section while the others stay shared.
 */
package com.ralrator.mewwalletui.feature.wallet.mvi

import com.ralrator.mewwalletbl.data.api.overview.OverviewAnnouncement

data class WalletUiState(
    val header: HeaderState = HeaderState(),
    val balance: BalanceState = BalanceState(),
    val chart: ChartState = ChartState(),
    val banners: BannersState = BannersState(),
    val tokens: TokensState = TokensState(),
    val nfts: NftsState = NftsState(),
    val announcements: List<OverviewAnnouncement> = emptyList(),
    val isRefreshing: Boolean = false,
    val isNotificationAlertShown: Boolean = false,
)
