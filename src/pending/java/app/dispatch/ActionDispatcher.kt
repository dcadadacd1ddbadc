/*
 * Builds a zero-argument function object that, according to the integer kind fixed at
 * construction, casts one stored target to the type that kind expects and runs a single action on
 * it. It returns whatever that action yields, which is Unit, a Boolean or an arbitrary value.
 * Kinds 0 to 3 act on layout and text state directly. Kinds 4 to 28 forward to one static helper
 * each, and any other kind goes to NetworkClientTimeout.a. The creator must pair kind and target
 * correctly, because a target of the wrong type fails its cast when invoke runs.
 */
package app.dispatch

import Q0.Q5_2
import androidx.compose.ui.platform.AndroidComposeView
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment
import com.ralrator.mewwalletui.feature.dapp.adapter.FavoritesAdapter
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ClaimDailyFailedBottomSheetKt
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorBottomSheetKt
import com.ralrator.mewwalletui.feature.energy.presentation.component.reward.RewardEnergyContentKt
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapBaseReceiveFragment
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.restore.fragment.EnterRecoveryPhraseFragment
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionSendBottomSheet
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyNameAccountFragment
import com.valtatix.android.relay.NetworkClientTimeout

/**
 * The target is held untyped and is cast only when invoke runs, so a mismatch with kind surfaces
 * at call time, not at construction.
 */
class ActionDispatcher(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Any value outside 0 to 28, negatives included, falls through to the else branch.
        return when (kind) {
            // The target is returned unchanged; the cast only checks that it has the expected
            // type.
            0 -> target as U1.b_2
            1 -> {
                val measureState = target as TextMeasureState
                // True when the text matches the text held by the latest layout result; if the
                // state holds no result, the safe calls make the right side null.
                measureState.text == (measureState.layoutResultState.value as U1.U_2?)?.a?.a
            }
            2 -> {
                val layoutNode = J1.i_2.f(target as M0.i_2)
                // When the node's w flag is set, nothing is sent, and the branch still returns
                // Unit.
                if (!layoutNode.w) {
                    // The owner returned for the node must be an AndroidComposeView, otherwise the
                    // cast fails.
                    val viewDelegate = (J1.B_2.a(layoutNode) as AndroidComposeView).h0_3
                    // When the view has no h0_3 delegate, the node is skipped silently.
                    if (viewDelegate != null) {
                        viewDelegate.d.b.e(layoutNode.b, l1.d_2(viewDelegate, layoutNode))
                    }
                }
                Unit
            }
            // The mask clears bit 31 and bit 63, so each packed 32-bit half loses its sign bit
            // before the comparison; a value differing from the constant only in those bits gives
            // false.
            3 -> ((target as O0.r_2).a() and 0x7fffffff7fffffffL) != 9205357640488583168L
            4 -> PurchaseMarketFragment.onAction(target as PurchaseMarketFragment)
            // Kind 5 always reports true after dismissing.
            5 -> {
                (target as Q5_2).dismiss()
                true
            }
            6 -> EnterRecoveryPhraseFragment.onAction(target as EnterRecoveryPhraseFragment)
            7 -> NftAssetInfoView.handleMoreClick(target as NftAssetInfoView)
            8 -> MoveEthToBscFragment.onAction(target as MoveEthToBscFragment)
            9 -> VerifyMoveFragment.onAction(target as VerifyMoveFragment)
            10 -> ConfirmDappBottomSheet.onAction(target as ConfirmDappBottomSheet)
            11 -> GeneratingFragment.readGeneratingMode(target as GeneratingFragment)
            12 -> FavoritesAdapter.invokeRecentClear(target as FavoritesAdapter)
            13 -> VerifyStakingFragment.computeMewFee(target as VerifyStakingFragment)
            14 -> ClaimDailyFailedBottomSheetKt.hideClaimDailyFailedSheet(target as SheetNavigator)
            15 -> ReactorBottomSheetKt.readLottieProgress(target as R5.b_2)
            16 -> RewardEnergyContentKt.resetProgress(target as U0.n0_2)
            17 -> SwapAmountFragment.readTradeMode(target as SwapAmountFragment)
            18 -> SwapBaseReceiveFragment.readAccount(target as SwapBaseReceiveFragment)
            19 -> WhatsNewFragment.onAction(target as WhatsNewFragment)
            20 -> MarketCollectionTokenFragment.getRedColor2(target as MarketCollectionTokenFragment)
            21 -> PurchaseCustomBottomSheet.onAction(target as PurchaseCustomBottomSheet)
            22 -> VerifyTransactionBottomSheet.createLottieHelper(target as VerifyTransactionBottomSheet)
            23 -> BaseSendFragment.hideFeeErrorAndReloadFees(target as BaseSendFragment)
            24 -> SettingsAndSupportFragment.openSupportChat(target as SettingsAndSupportFragment)
            25 -> TransactionSendBottomSheet.loadTransactionInfo(target as TransactionSendBottomSheet)
            26 -> TransactionDetailsFragment.onCancelFailed(target as TransactionDetailsFragment)
            // This kind's target has the wallet client type l_2, not a feature class.
            27 -> WCManager.rejectSessionProposal(target as com.valtatix.walletkit.client.b_2.l_2)
            // Kind 28 is the last numbered branch; any later kind reaches the NetworkClientTimeout
            // fallback.
            28 -> WatchOnlyNameAccountFragment.provideViewModel(target as WatchOnlyNameAccountFragment)
            else -> NetworkClientTimeout.a(target as NetworkClientTimeout)
        }
    }
}
