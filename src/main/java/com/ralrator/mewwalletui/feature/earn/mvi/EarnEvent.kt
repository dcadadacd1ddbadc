/*
 * Defines the closed set of one-off UI events the earn feature can emit, each navigation or prompt
 * carrying only the data its target needs.
 */
package com.ralrator.mewwalletui.feature.earn.mvi

import com.ralrator.mewwalletbl.data.BannerInfo
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.presentation.event.UiEvent

/**
 * Sealed, so a when over these events must handle every variant or fall back to else.
 */
sealed interface EarnEvent : UiEvent {
    data class NavigateToSwap(val address: Address) : EarnEvent
    data object NavigateToStakingInfo : EarnEvent
    data object NavigateToLidoBalance : EarnEvent
    data object NavigateToTradeHoldIntro : EarnEvent
    data class NavigateToAdBannerFullscreen(val bannerInfo: BannerInfo) : EarnEvent
    data class NavigateToMarketToken(val meta: MarketCollectionMeta) : EarnEvent
    data class OpenExternalUrl(val url: String) : EarnEvent
    data object ShowSwitchNetworkSheet : EarnEvent
    data class ShowCreateWalletPrompt(val isForStaking: Boolean) : EarnEvent
}
