/*
 * Defines the closed set of events the wallet screen's MVI layer accepts as one sealed interface,
 * so a when over WalletAction can be exhaustive. Events with no payload are data objects, each a
 * single instance with a readable toString. Events that carry data are data classes, which compare
 * equal when their fields are equal.
 */
package com.ralrator.mewwalletui.feature.wallet.mvi

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset

sealed interface WalletAction {
    data object RefreshRequested : WalletAction
    data object HideBalanceClicked : WalletAction
    data object ScreenShown : WalletAction
    /**
     * The address is nullable, so this click can be sent with no address and every handler must
     * cover null.
     */
    data class AccountClicked(val address: Address?) : WalletAction
    data object DepositClicked : WalletAction
    data object BuyClicked : WalletAction
    data object BackupBannerClicked : WalletAction
    data object EarnYieldIntroShow : WalletAction
    data object BuySellClicked : WalletAction
    data object RaterShown : WalletAction
    data object SendClicked : WalletAction
    data object SwapClicked : WalletAction
    data object QrScanClicked : WalletAction
    data object HistoryClicked : WalletAction
    /**
     * The index is nullable, so readers must handle null as well as an index; nothing here limits
     * the index to the chart's point count.
     */
    data class ChartPointSelected(val index: Int?) : WalletAction
    data class PeriodSelected(val period: ChartPeriod) : WalletAction
    data object ViewAllCryptoClicked : WalletAction
    data object ViewAllStocksClicked : WalletAction
    data class TokenClicked(val token: ExtBalanceInfo) : WalletAction

    /**
     * rwa defaults to false, so TokenPriceChipClicked() equals TokenPriceChipClicked(false) and
     * only TokenPriceChipClicked(true) differs.
     */
    data class TokenPriceChipClicked(val rwa: Boolean = false) : WalletAction

    data class DisplayModeSelected(val mode: TokenPriceDisplay) : WalletAction

    data object DiscoverStocksClicked : WalletAction
    data object DiscoverCryptoClicked : WalletAction
    data object StartCollectionClicked : WalletAction
    data class NftClicked(val asset: CachedNftAsset) : WalletAction
    /**
     * Carries the same CachedNftAsset type as NftClicked but is its own type, so a when needs a
     * separate branch for each.
     */
    data class SendCollectibleClicked(val collectible: CachedNftAsset) : WalletAction
    data object OtherCollectiblesClicked : WalletAction
    data object ContactSupportClicked : WalletAction
    data object SuggestionBoxClicked : WalletAction
    data object GettingStartedGuidesClicked : WalletAction
    data object NotificationsAndAlertsClicked : WalletAction
    data object SettingsClicked : WalletAction

    data class BlockchainSelected(val blockchain: Blockchain) : WalletAction

    /**
     * Carries an ExtBalanceInfo, like TokenClicked, while AccountClicked carries only an Address.
     */
    data class AccountSelected(val account: ExtBalanceInfo) : WalletAction

    data object AnthropicBannerDismissed : WalletAction

    data object AnthropicBannerClicked : WalletAction

    data object SolanaMoveBannerClicked : WalletAction

    data object Season12BannerClicked : WalletAction

    data object Season12BannerDismissed : WalletAction

    data object MewUniverseClicked : WalletAction

    data object EnergyChipClicked : WalletAction

    data object TradeHoldBannerClicked : WalletAction

    data object TradeHoldBannerDismissed : WalletAction

    data object EnergyBannerClicked : WalletAction

    data object CollectiblesEnergyBannerDismissed : WalletAction

    data object WhatIsEthereumClicked : WalletAction

    data object WhatAreTokenizedStocksClicked : WalletAction

    data object BuyRequestedExternally : WalletAction

    data object CollectiblesExpandClick : WalletAction

    data object RequestNotificationPermission : WalletAction
}
