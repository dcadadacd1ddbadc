/*
 * Defines the events the energy feature emits, as one sealed set. Some are plain UiEvent values
 * with no navigate of their own. Others open bottom sheets through SheetNavigator or screens
 * through ScreenNavigator. Events that expect an answer carry an onResult callback. Sheet answers
 * pass through the private showForResult helper, and screen answers are awaited with
 * navigateForResult inside a coroutine launched on the given scope. Hide and HideResult close or
 * answer the sheet that is currently shown.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.event

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyEncryptRequest
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.EthFeeType
import com.ralrator.mewwalletui.core.navigation.NavigationTransition
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.navigation.sheet.ResultSheetRoute
import com.ralrator.mewwalletui.core.navigation.sheet.showForResult
import com.ralrator.mewwalletui.core.presentation.event.NavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.SheetNavigationEvent
import com.ralrator.mewwalletui.core.presentation.event.UiEvent
import com.ralrator.mewwalletui.feature.energy.navigation.EnergyRoute
import com.ralrator.mewwalletui.feature.energy.navigation.EnergySheetRoute
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredReason
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyBoostSource
import com.ralrator.mewwalletui.feature.energy.presentation.model.ClaimEnergyResult
import com.ralrator.mewwalletui.feature.energy.presentation.model.RewardScreenMode
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows [route] on [navigator] and hands a result to [onResult]; a sheet closed without a result
 * calls nothing.
 */
private fun <R : Any> CoroutineScope.showForResult(
    navigator: SheetNavigator,
    route: ResultSheetRoute<R>,
    onResult: (R) -> Unit,
) = navigator.showForResult(this, route) { result -> result?.let(onResult) }

/**
 * Because the interface is sealed, a when over EnergyEvent must list every case below, so adding a
 * case forces each exhaustive when to handle it.
 */
internal sealed interface EnergyEvent : UiEvent {
    data object Close : EnergyEvent

    /**
     * Opens the boost sheet for the given source and expects no answer, so the scope argument goes
     * unused.
     */
    data class Boost(val source: EnergyBoostSource) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.Boost(source)
            )
        }
    }

    data class BoostRequired(
        val reason: BoostRequiredReason,
        val onResult: (Boolean) -> Unit
    ) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator
        ) {
            // The reason is carried into the route so the sheet can show it; the Boolean answer
            // comes back through onResult.
            val route = EnergySheetRoute.BoostRequired(reason)

            // If the sheet is dismissed, onResult never runs, so the Boolean only reports a choice
            // made in the sheet.
            scope.showForResult(
                navigator = navigator,
                route = route,
                onResult = onResult
            )
        }
    }

    /**
     * Reactor, Deposit, ReactorChances, BalanceInfo and SeasonInfo all follow one pattern: each
     * shows a fixed sheet route and takes no result.
     */
    data object Reactor : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.Reactor
            )
        }
    }

    data object Deposit : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.Deposit
            )
        }
    }

    data object ReactorChances : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.ReactorChances
            )
        }
    }

    data object BalanceInfo : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.BalanceInfo
            )
        }
    }

    data object SeasonInfo : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.SeasonInfo
            )
        }
    }

    /**
     * Asks the user to confirm a claim for one address and uuid. metaId may be null and is passed
     * to the route unchanged.
     */
    data class ConfirmClaim(
        val address: Address,
        val uuid: String,
        val metaId: String?,
        val onResult: (Boolean) -> Unit
    ) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            val route = EnergySheetRoute.ConfirmClaim(
                address = address,
                uuid = uuid,
                metaId = metaId
            )

            scope.showForResult(
                navigator = navigator,
                route = route,
                onResult = onResult
            )
        }
    }

    /**
     * A confirmation sheet with no arguments; its Boolean answer reaches onResult only when the
     * sheet produces one.
     */
    data class ConfirmNonUs(
        val onResult: (Boolean) -> Unit
    ) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            scope.showForResult(
                navigator = navigator,
                route = EnergySheetRoute.ConfirmNonUs,
                onResult = onResult
            )
        }
    }

    /**
     * Share, Claim, ChangeNetwork and the objects near the end have no navigate method. They only
     * carry data, such as the encrypted request body in Claim.
     */
    data object Share : EnergyEvent

    data class Claim(val body: EnergyEncryptRequest) : EnergyEvent

    /**
     * Shows the daily-claim failure sheet, which has no answer to wait for.
     */
    data object ClaimDailyFailed : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            navigator.show(
                route = EnergySheetRoute.ClaimDailyFailed
            )
        }
    }

    /**
     * rewardItemId and selectedMetaId go to the picker sheet. The callback type is nullable
     * String, while the helper only calls it with a non-null value.
     */
    data class SelectReward(
        val rewardItemId: String,
        val selectedMetaId: String,
        val onResult: (String?) -> Unit
    ) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator,
        ) {
            // The arguments are positional, so they must stay in the helper's order: navigator,
            // route, then callback.
            scope.showForResult(
                navigator,
                EnergySheetRoute.SelectReward(rewardItemId, selectedMetaId),
                onResult
            )
        }
    }

    /**
     * Opens the reward screen in observe mode for one uuid, with no coroutine and no result.
     */
    data class Reward(val uuid: String) : EnergyEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.navigate(EnergyRoute.Reward(RewardScreenMode.ObserveReward(uuid)))
        }
    }

    data class RewardReview(val uuid: String) : EnergyEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.navigate(EnergyRoute.RewardReview(uuid))
        }
    }

    /**
     * Reuses the reward screen in ClaimDaily mode but waits for a ClaimEnergyResult.
     */
    data class ClaimDaily(val onResult: (ClaimEnergyResult) -> Unit) : EnergyEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            scope.launch {
                // navigateForResult is called inside scope.launch. A null result, when the screen
                // closes without an answer, skips onResult through the safe call.
                navigator.navigateForResult<ClaimEnergyResult>(
                    route = EnergyRoute.Reward(RewardScreenMode.ClaimDaily),
                )?.let { result ->
                    onResult(result)
                }
            }
        }
    }

    data object ConvertEnergy : EnergyEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            // Opens the reward screen in ConvertEnergy mode from a launched coroutine and ignores
            // any result.
            scope.launch {
                navigator.navigate(EnergyRoute.Reward(RewardScreenMode.ConvertEnergy))
            }
        }
    }

    data class MockEditor(val onResult: (Boolean) -> Unit) : EnergyEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            scope.launch {
                // Unlike the sheet events, this always calls onResult. The == true check turns
                // both false and null into false, so closing the editor without an answer reports
                // false.
                onResult(navigator.navigateForResult<Boolean>(EnergyRoute.MockEditor) == true)
            }
        }
    }

    data object Hide : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator
        ) {
            // Closes the current sheet through hide and passes no value, unlike HideResult.
            navigator.hide()
        }
    }

    /**
     * The current blockchain goes to the network sheet; the chosen one comes back through
     * onResult.
     */
    data class SelectNetwork(
        val blockchain: Blockchain,
        val onResult: (Blockchain) -> Unit
    ) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(
            scope: CoroutineScope,
            navigator: SheetNavigator
        ) {
            scope.showForResult(
                navigator = navigator,
                route = EnergySheetRoute.SelectNetwork(blockchain),
                onResult = onResult
            )
        }
    }

    data class ChangeNetwork(val blockchain: Blockchain) : EnergyEvent
    /**
     * The current fee type and the gas amount both go to the fee sheet, which answers with the
     * EthFeeType that was picked.
     */
    data class SelectEthFeeType(val type: EthFeeType, val gas: BigInteger, val onResult: (EthFeeType) -> Unit) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            scope.showForResult(
                navigator = navigator,
                route = EnergySheetRoute.SelectEthFeeType(type, gas),
                onResult = onResult
            )
        }

    }
    /**
     * The wallet sheet is always opened in SELECT mode, scoped to one address and blockchain.
     */
    data class SelectWallet(val address: Address, val blockchain: Blockchain, val onResult: (ExtBalanceInfo?) -> Unit) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            scope.showForResult(
                navigator = navigator,
                route = EnergySheetRoute.SelectWallet(SelectWalletMode.SELECT, address, blockchain),
                onResult = onResult
            )
        }
    }
    /**
     * T is free here and is not tied to the result type of any route. The value given to setResult
     * must match what the caller that opened the current sheet expects.
     */
    data class HideResult<T>(val result: T) : EnergyEvent, SheetNavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: SheetNavigator) {
            navigator.setResult(result)
        }
    }

    /**
     * UpdateTradeHoldInfo, Auth, ClaimProgress and ClaimTemporarilyUnavailable carry no data or
     * navigation, only the fact that they happened.
     */
    data object UpdateTradeHoldInfo : EnergyEvent
    data object Auth : EnergyEvent

    data object ClaimProgress : EnergyEvent
    data object ClaimTemporarilyUnavailable : EnergyEvent

    /**
     * The only event in this set that names a transition: it opens the dark-energy shader screen
     * with FromBottom.
     */
    data object Shader : EnergyEvent, NavigationEvent {
        override fun navigate(scope: CoroutineScope, navigator: ScreenNavigator) {
            navigator.navigate(
                route = EnergyRoute.DarkEnergyShader,
                transition = NavigationTransition.FromBottom
            )
        }
    }
}
