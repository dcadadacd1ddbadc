/*
 * Maps an integer selector to one fixed action on a single captured target, so one Function0 class
 * can stand in for many different no-argument callbacks. The constructor stores target and
 * selector. Each invoke reads the selector, casts target to the type that branch needs and calls
 * one helper, returning whatever that helper returns. The dispatcher holds only two vals, so
 * repeated calls on one instance always take the same branch. A target whose runtime type does not
 * match its selector fails with ClassCastException at call time, not when the dispatcher is built.
 */
package app.dispatch

import android.content.Context
import com.ralrator.mewwalletui.core.ui.activity.BaseBindingActivity
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.account.view.AccountDetailsButtonView
import com.ralrator.mewwalletui.feature.binance.dialog.MoveInitiatedBottomSheet
import com.ralrator.mewwalletui.feature.binance.fragment.BaseVerifyMoveFragment
import com.ralrator.mewwalletui.feature.binance.fragment.EthVerifyMoveFragment
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet
import com.ralrator.mewwalletui.feature.create.fragment.CryptoSafetyFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.earn.dialog.StakedWithdrawBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.intro.DarkEnergyIntroScreenKt
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.exchange.view.TokenInputView
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.SendNftFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsIconFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportFragment
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaSendMyselfFragment
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCSendTransactionBottomSheet
import com.ralrator.mewwalletui.feature.watchonly.dialog.BaseAlreadyInWalletDialog
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import offset.OffsetBarEffects
import app.ui.OffsetBarModifierNode
import values.PendingValue

// Dispatches a no-argument action to the handler picked by the selector.
@Suppress("UNCHECKED_CAST")
class ActionDispatcher2(val target: Any?, val selector: Int) : Function0<Any?> {
    /**
     * The when is closed by its else branch, so any selector outside 0 to 28, including a negative
     * one, runs the last branch instead of failing.
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // The target is cast as nullable, so a null target returns false without calling
                // FlagProvider. A non-null result that is not a Boolean throws ClassCastException.
                val helper = target as LayoutHelper?
                if (helper != null) FlagProvider(helper, 1).invoke() as Boolean else false
            }

            1 -> {
                val node = target as OffsetBarModifierNode
                // The Job from launch is dropped, so invoke returns before the coroutine has run
                // and nothing here can cancel or await it; its lifetime follows the node's scope.
                node.nodeScope().launch(
                    block = OffsetBarEffects.Start(node, null) as suspend CoroutineScope.() -> Unit
                )
                // Unit is returned explicitly so that this branch yields Unit rather than the Job
                // that launch returned.
                Unit
            }

            // Branches 2 to 27 each forward the cast target to one helper and pass its return
            // value straight back, so a branch may return Unit or a real value depending on that
            // helper.
            2 -> BaseBindingActivity.closeScreen(target as BaseBindingActivity)

            3 -> AccountDetailsFragment.onReceiveClicked(target as AccountDetailsFragment)

            4 -> AccountDetailsButtonView.onReceiveClicked(target as AccountDetailsButtonView)

            5 -> MoveInitiatedBottomSheet.finishWithMoveData(target as MoveInitiatedBottomSheet)

            6 -> BaseVerifyMoveFragment.computeToolbarScrollThreshold(target as BaseVerifyMoveFragment)

            7 -> EthVerifyMoveFragment.onVerifyClicked(target as EthVerifyMoveFragment)

            8 -> ConfirmDappBottomSheet.onConfirmClicked(target as ConfirmDappBottomSheet)

            9 -> CryptoSafetyFragment.continueToPin(target as CryptoSafetyFragment)

            10 -> DappWebViewFragment.reloadAfterAccountChange(target as DappWebViewFragment)

            11 -> DebugFragment.refreshRaterLog(target as DebugFragment)

            12 -> StakedWithdrawBottomSheet.loadWithdrawData(target as StakedWithdrawBottomSheet)

            // Here the target is itself a one-argument function, not a screen or view object.
            13 -> DarkEnergyIntroScreenKt.notifyIntroClosed(target as Function1<Any?, Any?>)

            14 -> MainSwapFragment.onSwapClick(target as MainSwapFragment)

            15 -> SwapAmountFragment.runAssetSelectClick(target as SwapAmountFragment)

            16 -> TokenInputView.resolveTextSizeMin(target as TokenInputView)

            // The target is only cast to Context, so any Context works here, not just the view
            // type named in the call.
            17 -> SparkLineView.loadGrayColor(target as Context)

            18 -> PurchaseCustomBottomSheet.invoke(target as PurchaseCustomBottomSheet)

            // This branch is used for the value it returns, which the caller receives as Any?.
            19 -> VerifyNftBottomSheet.getRecipientArg(target as VerifyNftBottomSheet)

            20 -> SendNftFragment.closeToFirstScreen(target as SendNftFragment)

            21 -> SettingsIconFragment.invoke(target as SettingsIconFragment)

            22 -> SolanaImportFragment.showSecretPhraseConfirm(target as SolanaImportFragment)

            23 -> SolanaSendMyselfFragment.copyAddress(target as SolanaSendMyselfFragment)

            24 -> TransactionDetailsFragment.openExplorer(target as TransactionDetailsFragment)

            25 -> WCSendTransactionBottomSheet.onDeclineClicked(target as WCSendTransactionBottomSheet)

            26 -> BaseAlreadyInWalletDialog.getViewModel(target as BaseAlreadyInWalletDialog)

            27 -> WatchOnlyImportAccountFragment.proceedNext(target as WatchOnlyImportAccountFragment)

            28 -> {
                // The value is checked before the handler runs, so a PendingValue whose value is
                // still null never reaches resolve and throws IllegalArgumentException instead.
                val pending = target as PendingValue
                val handler = pending.handler
                val value = pending.value
                    ?: throw IllegalArgumentException("Value should be initialized")
                // Whatever resolve returns becomes the result of invoke.
                handler.resolve(pending, value)
            }

            else -> IntercomArticleActivity.m(target as IntercomArticleActivity)
        }
    }
}
