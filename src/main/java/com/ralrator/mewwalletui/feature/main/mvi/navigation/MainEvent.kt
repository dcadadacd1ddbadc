/*
 * Defines the main feature's navigation events as one sealed hierarchy, where each event carries
 * the navigation action it triggers. Every event also implements exactly one of three interfaces:
 * NavigationEvent, FragmentNavigationEvent or SheetNavigationEvent. That interface decides which
 * navigator its navigate method receives: a ScreenNavigator with a coroutine scope, a
 * FragmentNavigator without a scope, or a SheetNavigator with a scope. Data classes carry the
 * arguments that are forwarded to the target fragment factory or sheet route, while argument-free
 * events are data objects.
 */
package com.ralrator.mewwalletui.feature.main.mvi.navigation

import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.navigation.NavigationTransition
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.fragment.FragmentNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.showForResult
import com.ralrator.mewwalletui.core.presentation.event.FragmentNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.NavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.SheetNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.core.util.FragmentTransactor
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.data.nft.CachedNftAsset
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment
import com.ralrator.mewwalletui.feature.account.view.NftCollectionMenu
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.energy.fragment.ClaimTradeHoldRewardFragment
import com.ralrator.mewwalletui.feature.main.mvi.navigation.sheet.MainSheetRoute
import com.ralrator.mewwalletui.feature.manage.fragment.ManageAccountsFragment
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Because the interface is sealed, a when over MainEvent can cover every case listed here without
 * an else branch.
 */
sealed interface MainEvent : UiEvent {

    data object NavigateBack : MainEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.pop()
        }
    }

    /**
     * The result is handed to pop unchanged, and T has no bound, so any value, including null, can
     * be returned to the previous screen.
     */
    data class NavigateBackResult<T>(val result: T) : MainEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.pop(result)
        }
    }

    /**
     * This is the only event that navigates forward through ScreenNavigator; NavigateBack and
     * NavigateBackResult only pop.
     */
    data object NavigateToEarnYieldBanner : MainEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.navigate(MainDestination.EarnYieldBanner, NavigationTransition.FromBottom)
        }
    }

    /**
     * Fragment events pick an animation per destination: adding a wallet, claiming a reward, the
     * collectible viewer, sending a collectible and transaction details slide vertically, while
     * all stocks and both manage screens slide horizontally.
     */
    data object NavigateToAddWallet : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(AddAccountFragment.newInstance(), FragmentTransactor.Animate.VERTICAL)
        }
    }

    data object NavigateToAllStocks : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(WalletAllTokensFragment.newInstance(true), FragmentTransactor.Animate.HORIZONTAL)
        }
    }

    /**
     * All six fields are passed positionally to ClaimTradeHoldRewardFragment.newInstance in
     * declaration order, so reordering them here requires matching that factory's parameter order.
     */
    data class NavigateToClaimTradeHoldReward(
        val uuid: String,
        val address: Address,
        val icon: String,
        val symbol: String,
        val amount: String,
        val chainId: Int
    ) : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(
                ClaimTradeHoldRewardFragment.newInstance(uuid, address, icon, symbol, amount, chainId),
                FragmentTransactor.Animate.VERTICAL
            )
        }
    }

    data class NavigateToCollectibleViewer(
        val address: Address,
        val info: CachedNftAsset,
        val sort: NftCollectionMenu.Selected
    ) : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(
                NftViewerFragment.newInstance(address, info, sort),
                FragmentTransactor.Animate.VERTICAL
            )
        }
    }

    data object NavigateToManageAccounts : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(ManageAccountsFragment.newInstance(), FragmentTransactor.Animate.HORIZONTAL)
        }
    }

    data class NavigateToManageDetails(val wallet: ExtBalanceInfo) : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(ManageDetailsFragment.newInstance(wallet), FragmentTransactor.Animate.HORIZONTAL)
        }
    }

    /**
     * onResult is a function value, so the generated equals compares it by reference, and two
     * events with the same address but different lambdas are unequal.
     */
    data class NavigateToSelectWallet(
        val address: Address,
        val onResult: (ExtBalanceInfo) -> Unit
    ) : MainEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            // The sheet result may be null; the safe call skips onResult in that case, so the
            // callback only ever receives a non-null ExtBalanceInfo.
            navigator.showForResult(scope, MainSheetRoute.SelectWallet(address)) { it?.let(onResult) }
        }
    }

    data class NavigateToSendCollectible(val collectible: CachedNftAsset) : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(ChooseRecipientFragment.newInstance(collectible), FragmentTransactor.Animate.VERTICAL)
        }
    }

    /**
     * Unlike NavigateToSelectWallet, this sheet is opened with show and no callback, so nothing is
     * returned from it.
     */
    data object NavigateToTradeHoldOfferRules : MainEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.show(MainSheetRoute.TradeHoldOfferRules)
        }
    }

    data class NavigateToTransactionDetails(val info: TxnInfo) : MainEvent, FragmentNavigationEvent {
        override fun navigate(navigator: FragmentNavigator) {
            navigator.navigate(TransactionDetailsFragment.newInstance(info), FragmentTransactor.Animate.VERTICAL)
        }
    }
    
    /**
     * Acts only on the sheet layer through SheetNavigator and does not pop the screen or fragment
     * stack.
     */
    data object Hide : MainEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.hide()
        }
    }

    /**
     * Instead of calling hide, this passes result to setResult, pairing with sheets opened through
     * showForResult; T is unbounded here as well.
     */
    data class HideResult<T>(val result: T) : MainEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.setResult(result)
        }
    }
}
