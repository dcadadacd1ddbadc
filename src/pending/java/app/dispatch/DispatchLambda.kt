/*
 * One captured target and one argument are routed to one of thirty handlers chosen by caseIndex,
 * so this class can stand in for many different one-argument callbacks. Both values are cast to
 * whatever the chosen case expects, so whoever builds an instance must pair each index with a
 * matching target; a mismatch throws ClassCastException on invocation, not at construction. The
 * result is the handler's own return value, apart from case 0, which builds a new
 * SnapshotHelperState, and case 1, which yields true.
 */
package app.dispatch

import android.content.Context
import android.os.Bundle
import app.animation.ChartState
import app.core.ParentCallback
import app.graphics.ChartLoaderInput
import app.selection.FocusState
import app.text.TextEntry
import app.textfield.ViewState
import app.ui.ExpansionState
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletui.core.data.TransactionFeeType
import com.ralrator.mewwalletui.core.navigation.sheet.SheetDismissLock
import com.ralrator.mewwalletui.core.navigation.sheet.sheetHostRecompose
import com.ralrator.mewwalletui.feature.binance.fragment.BscVerifyMoveFragment
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment
import com.ralrator.mewwalletui.feature.dapp.data.DappMessage
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoBalanceViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingUpgradeViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.VerifyStakingViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnVaultsViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.RewardNftUiState
import com.ralrator.mewwalletui.feature.energy.presentation.RewardScreenViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.openRewardNft
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDetailsFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketWatchlistViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapAssetsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapInitiatedViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.TooLowViewModel
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.viewmodel.MainnetTxFeeViewModel
import com.ralrator.mewwalletui.feature.market.fragment.MarketWatchlistFragment
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.SendInputAmountViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyTransactionViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.section.updateChartAnimation
import java.math.BigInteger

// Function that dispatches on a case index to the callback bound to the captured target.
@Suppress("UNCHECKED_CAST")
class DispatchLambda(
    val target: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Some cases do not cast the argument: cases 0 and 3 ignore it entirely, and cases 8 and 22
     * forward it uncast, so it may be null there.
     */
    override fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> SnapshotHelperState(target as FocusState)
        1 -> {
            val entry = argument as TextEntry
            val state = (target as ViewState)
            // Both flags are already true by the time commitText runs.
            state.fieldState.editingActive.value = true
            state.fieldState.selectionActive.value = true
            // If entry.text() is not a String, this cast throws before any commit, but the two
            // flags above stay set.
            ViewState.commitText(state.fieldState, entry.text() as String, state.processor, state.valueListener)
            // Reached only when the cast and the commit finish without throwing.
            true
        }
        // Like most cases below, this calls a function on the target's class and passes the target
        // as its first parameter.
        2 -> PurchaseMarketFragment.onPurchaseInfoLoaded((target as PurchaseMarketFragment), (argument as PurchaseInfoResult))
        // The target is run as a no-argument function, and its result is returned unchanged.
        3 -> (target as Function0<*>).invoke()
        // Cases 4 and 14 and the final branch call top-level functions instead of class handlers.
        4 -> sheetHostRecompose(
            (target as SheetDismissLock), (argument as ExpansionState)
        )
        5 -> BscVerifyMoveFragment.onFeeTypeSelected(
            (target as BscVerifyMoveFragment), (argument as TransactionFeeType)
        )
        6 -> MoveEthToBscFragment.onResultBundle(
            (target as MoveEthToBscFragment), (argument as Bundle)
        )
        7 -> DappWebViewFragment.onDappMessage((target as DappWebViewFragment), (argument as DappMessage))
        8 -> MainDappFragment.onDappEvent(
            (target as MainDappFragment), argument
        )
        // Cases 9, 11, 20, 21, 26 and 28 all take an Either cast only to Either<*, *>, so its type
        // parameters are not checked here.
        9 -> LidoBalanceViewModel.onBalanceResult(
            (target as LidoBalanceViewModel), (argument as Either<*, *>)
        )
        // Cases 10, 17, 19 and 27 each receive a bare Failure.
        10 -> StakingUpgradeViewModel.onUpgradeFailure(
            (target as StakingUpgradeViewModel), (argument as Failure)
        )
        11 -> VerifyStakingViewModel.onStakingResult(
            (target as VerifyStakingViewModel), (argument as Either<*, *>)
        )
        // Cases 12, 15 and 25 each receive a BigInteger.
        12 -> YearnVaultsViewModel.onVaultAmount(
            (target as YearnVaultsViewModel), (argument as BigInteger)
        )
        13 -> RewardScreenViewModel.onRewardText(
            (target as RewardScreenViewModel), (argument as String)
        )
        14 -> openRewardNft(target as RewardNftUiState, argument as Context)
        15 -> MainSwapFragment.onSwapAmount(
            (target as MainSwapFragment), (argument as BigInteger)
        )
        16 -> SwapDetailsFragment.onSwapLoaded(
            (target as SwapDetailsFragment), (argument as Swap)
        )
        17 -> MarketWatchlistViewModel.onWatchlistFailure(
            (target as MarketWatchlistViewModel), (argument as Failure)
        )
        18 -> PurchaseHistoryViewModel.onBannerType(
            (target as PurchaseHistoryViewModel), (argument as BannerType)
        )
        19 -> SwapAssetsViewModel.onAssetsFailure(
            (target as SwapAssetsViewModel), (argument as Failure)
        )
        20 -> SwapInitiatedViewModel.onSwapInitiatedResult(
            (target as SwapInitiatedViewModel), (argument as Either<*, *>)
        )
        21 -> TooLowViewModel.onTooLowResult(
            (target as TooLowViewModel), (argument as Either<*, *>)
        )
        // The target is cast to ParentCallback, not to the fragment class whose function is
        // called.
        22 -> MainParentFragment.onParentEvent(target as ParentCallback, argument)
        // The element type of the list goes unchecked here, so a wrong element fails only where
        // the handler reads it.
        23 -> MainnetTxFeeViewModel.onFeeList(
            (target as MainnetTxFeeViewModel), (argument as List<*>)
        )
        24 -> MarketWatchlistFragment.onBlockchainSelected(
            (target as MarketWatchlistFragment), (argument as Blockchain)
        )
        25 -> FeeViewModel.onFeeAmount((target as FeeViewModel), (argument as BigInteger))
        26 -> SendInputAmountViewModel.onAmountResult(
            (target as SendInputAmountViewModel), (argument as Either<*, *>)
        )
        27 -> VerifyNftViewModel.onVerifyFailure(
            (target as VerifyNftViewModel), (argument as Failure)
        )
        // Any index above 28, and any negative index, falls through to the chart update that
        // follows.
        28 -> VerifyTransactionViewModel.onVerifyResult(
            (target as VerifyTransactionViewModel), (argument as Either<*, *>)
        )
        else -> updateChartAnimation((target as ChartState.ChartLoaderState), (argument as ChartLoaderInput))
    }
}
