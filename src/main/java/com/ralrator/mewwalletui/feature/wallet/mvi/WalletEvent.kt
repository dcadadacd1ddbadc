/*
 * Defines every event the wallet screen can emit, each as a subtype of one sealed interface. Most
 * subtypes only carry data, such as an account, an asset, an address or a flag, and define no
 * behavior here. A few also implement a navigation event interface and perform their own move
 * through navigate, given a coroutine scope and a screen, dialog or sheet navigator. The dialog
 * and sheet events launch a coroutine, wait for showForResult, and pass any non-null result to the
 * onResult callback the event was built with.
 */
package com.ralrator.mewwalletui.feature.wallet.mvi

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.presentation.event.DialogNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.NavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.SheetNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.main.mvi.navigation.MainDestination
import com.ralrator.mewwalletui.feature.main.mvi.navigation.dialog.MainDialogRoute
import com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet.MainSheetRoute
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ResultDialogBuySell
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Because the interface is sealed, its subtypes are exactly the ones below, so a when over
 * WalletEvent can be exhaustive without an else branch.
 */
sealed interface WalletEvent : UiEvent {
    data class OpenQrScan(
        val account: ExtBalanceInfo,
    ) : WalletEvent

    data class OpenSend(
        val account: ExtBalanceInfo,
    ) : WalletEvent

    data class OpenSendCollectible(
        val collectible: CachedNftAsset,
    ) : WalletEvent

    data class OpenReceive(
        val account: ExtBalanceInfo,
    ) : WalletEvent

    data class OpenHistory(
        val id: Long,
    ) : WalletEvent, NavigationEvent {
        /**
         * Navigates at once without using scope, and hands the id unchanged to the Transactions
         * destination.
         */
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.navigate(MainDestination.Transactions(id))
        }
    }

    data class OpenTokenDetails(
        val token: ExtBalanceInfo,
    ) : WalletEvent

    data class OpenNftViewer(
        val asset: CachedNftAsset,
    ) : WalletEvent

    data class OpenOtherCollectibles(
        val address: Address,
    ) : WalletEvent, NavigationEvent {
        /**
         * The destination receives the string taken from address.address, not the Address object
         * itself.
         */
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.navigate(MainDestination.Collectibles(address.address))
        }
    }

    data object OpenMewUniverseCollectibles : WalletEvent
    data object OpenEnergy : WalletEvent
    data object OpenEnergyOffer : WalletEvent
    /**
     * Both the balance and the next claim date are carried as given, and neither is checked here.
     */
    data class ScheduleEnergyClaim(
        val balance: Int,
        val nextClaimDate: Date,
    ) : WalletEvent

    data class OpenDiscoverMarket(
        val stocks: Boolean,
    ) : WalletEvent
    data object OpenTokenizedStocksInfo : WalletEvent
    data object OpenAllCrypto : WalletEvent
    data object OpenAllStocks : WalletEvent
    data object OpenTrade : WalletEvent
    data object OpenSolanaStart : WalletEvent
    data object OpenWhatIsEthereum : WalletEvent
    data object OpenGettingStartedGuides : WalletEvent
    data object OpenContactSupport : WalletEvent
    data object OpenSwap : WalletEvent
    data object OpenSwapHistory : WalletEvent
    data object OpenEarn : WalletEvent
    data object OpenSettings : WalletEvent
    data class OpenSell(
        val account: ExtBalanceInfo,
    ) : WalletEvent

    data class OpenBuy(
        val account: ExtBalanceInfo,
    ) : WalletEvent

    data class OpenBuySell(
        val onResult: (ResultDialogBuySell) -> Unit,
    ) : WalletEvent, DialogNavigationEvent {
        /**
         * The launch returns immediately, so onResult runs later from the new coroutine, once
         * showForResult has produced a value.
         */
        override fun navigate(scope: CoroutineScope, navigator: DialogNavigator) {
            scope.launch {
                val result = navigator.showForResult(MainDialogRoute.ChooseBuyOrSell)

                // A null result calls nothing, so the caller gets no callback in that case.
                if (result != null) {
                    onResult.invoke(result)
                }
            }
        }
    }

    data object OpenNotificationsAndAlerts : WalletEvent
    data object OpenSuggestionBox : WalletEvent
    data class OpenDisplayDataSheet(
        val currentMode: TokenPriceDisplay,
        val onResult: (TokenPriceDisplay) -> Unit,
    ) : WalletEvent, SheetNavigationEvent {
        /**
         * currentMode is given to the DisplayData route, and any non-null TokenPriceDisplay that
         * comes back is passed to onResult.
         */
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            scope.launch {
                val result = navigator.showForResult(
                    MainSheetRoute.DisplayData(currentMode)
                )

                if (result != null) {
                    onResult.invoke(result)
                }
            }
        }
    }
    data class OpenAccountSelector(
        val address: Address,
        val onResult: (ExtBalanceInfo) -> Unit,
    ) : WalletEvent, SheetNavigationEvent {
        /**
         * The sheet route is given the Address object itself, whereas OpenOtherCollectibles passes
         * only its string.
         */
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            scope.launch {
                // let skips a null result. A non-null result that is not an ExtBalanceInfo throws.
                navigator.showForResult(MainSheetRoute.SelectWallet(address))?.let {
                    onResult(it)
                }
            }
        }
    }
    data class ChangeBlockchain(
        val blockchain: Blockchain,
    ) : WalletEvent
    data object ShowAddSecondAccountDialog : WalletEvent
    data class ShowWatchOnlyCollisionDialog(
        val address: Address,
    ) : WalletEvent
    data object OpenBackup : WalletEvent
    data class ShowTurnPushAlert(
        val onResult: (Boolean) -> Unit,
    ) : WalletEvent, DialogNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: DialogNavigator) {
            scope.launch {
                val result = navigator.showForResult(MainDialogRoute.TurnPush)

                // Only null is skipped, so a false answer still reaches onResult as false, and a
                // true answer as true.
                if (result != null) {
                    onResult.invoke(result)
                }
            }
        }
    }
    /**
     * Like the other data objects here, this event carries no payload, and only its type tells the
     * receiver what is requested.
     */
    data object RequestNotificationPermission : WalletEvent
    data object RefreshRequested : WalletEvent
}
