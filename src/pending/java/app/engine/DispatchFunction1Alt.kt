/*
 * Holds a second set of thirty one-argument callbacks in the same shape as DispatchFunction1: kind
 * and target are fixed at construction, and invoke casts both the target and the argument p for
 * each branch. Most branches forward to UI handlers, but several keep their logic inline. These
 * unsubscribe a topic through the SignEngine with a DispatchFunction0 as the follow-up action,
 * format a collection element as text, fill in missing styles on an annotated range, and record
 * watched objects on a c1_2 manager. Any kind outside 0 to 28 runs the ConfirmTransactionViewModel
 * branch.
 */
package app.engine

import Hc.`a_2$a`
import U0.H0_2
import U0.c1_2
import U1.V_2
import android.os.Bundle
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionTokensResponse
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletbl.data.api.swap.SwapBroadcastResult
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappParentFragment
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoVerifyViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingProgressModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.component.drawBrushBehind
import com.ralrator.mewwalletui.feature.exchange.dialog.SwapApprovingBottomSheet
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment
import com.ralrator.mewwalletui.feature.exchange.interactor.LoadMarketInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.AdBannerFullscreenViewModel
import com.ralrator.mewwalletui.feature.manage.viewmodel.ManageDetailsViewModel
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import com.ralrator.mewwalletui.feature.purchase.util.PurchaseUpdateHelper
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import com.valtatix.android.internal.common.scope
import com.valtatix.sign.engine.domain.SignEngine
import h0.O_2
import h0.d0_2
import kotlinx.coroutines.launch

// Single-argument callback; [kind] selects which handler runs against the captured [target].
class DispatchFunction1Alt(val target: Any?, val kind: Int) : (Any?)->Any? {
    /**
     * Each call is independent except kind 6, which changes the captured manager's c and e fields
     * from one call to the next.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> { val topic = p as ic.d_2; val engine = target as SignEngine
        // The action handed to unsubscribe is DispatchFunction0 kind 0 over the same engine and
        // topic. When a runs it, c and removeKeys run for the topic, with errors routed to
        // Y.error. The cast to () -> Unit only changes the static type: the object is a Function0
        // at runtime.
        engine.a.unsubscribe(topic, DispatchFunction0(kind = 0, first = engine, second = topic) as () -> Unit); Unit }
            // If the element is the collection itself, the placeholder is printed, which stops a
            // self-containing collection from recursing into its own toString. Otherwise
            // p.toString() is used, and a null p gives "null".
            1 -> if (p === target as AbstractCollection<*>) "(this Collection)" else p.toString()
            2 -> { val error = p as Throwable
        scope.launch(block = `a_2$a`(target as Hc.b_2, error, null)); Unit }
            3 -> ManageDetailsViewModel.onFailure(target as ManageDetailsViewModel, p as Failure)
            4 -> { var range = p as U1.b_2.d_2; val item = range.a as U1.b_2.a_2; val styles = target as V_2
        // Link annotations without their own styles get the captured styles.
        if (item is U1.m_2.b_2 && item.b == null) return U1.b_2.d_2.a(range, U1.m_2.b_2(item.a, styles, item.c), 0, 14)
        // Unlike the b_2 case above, which returns its copy at once, this case reassigns range and
        // falls through to the final return. Both keep a and c and swap in the captured styles.
        // Items of other types, or items whose b is already set, come back unchanged.
        if (item is U1.m_2.a_2 && item.b == null) range = U1.b_2.d_2.a(range, U1.m_2.a_2(item.a, styles, item.c), 0, 14)
        range }
            5 -> { val statement = p as t5.e_2
        // Mirrors DispatchFunction1 kind 2, passing index 0 and the a of an Sc.d_2.b_2 to o.
        statement.o(0, (target as Sc.d_2.b_2).a); Unit }
            6 -> { val manager = target as c1_2
        // The !! makes f required: a null f throws NullPointerException before any object is
        // recorded.
        val channel = manager.f!!
        if (manager.f != channel) { H0_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions") }
        // c holds a lone watched object and e a group of them. They are never both non-null, and
        // the else branch below calls H0_2.b if c is set while e exists.
        val watchSet = manager.e; val soleObject = manager.c
        // Objects are recorded lazily. The first goes into c; the second makes a new O_2 from
        // d0_2.a, adds c then p, stores it in e and clears c; later ones are added to e. For
        // example, recording A, B and C gives c = A, then e holding A and B with c null, then e
        // holding A, B and C.
        if (watchSet == null) { if (soleObject == null) manager.c = p else { val newSet: O_2<Any?> = d0_2.a(); newSet.d(soleObject); newSet.d(p); manager.e = newSet; manager.c = null } } else { if (soleObject != null) { H0_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null") }; watchSet.d(p) }
        Unit }
            7 -> BaseChooseRecipientFragment.onBalanceSelected(target as BaseChooseRecipientFragment, p as ExtBalanceInfo)
            8 -> ActiveBridgesFragment.onStatusClick(target as ActiveBridgesFragment, p as BinanceStatus)
            // Kinds 9, 24 and 28 cast p to a non-null Long or Boolean, so a null p fails the cast.
            9 -> { val value = p as Long
        DappWebViewFragment.onNumberReceived(target as DappWebViewFragment, value) }
            10 -> MainDappParentFragment.onStateChanged(target as MainDappParentFragment, p)
            11 -> StakingFragment.onFragmentResult(target as StakingFragment, p as Bundle)
            12 -> LidoVerifyViewModel.onResult(target as LidoVerifyViewModel, p as Either<*, *>)
            13 -> StakingProgressModel.onResult(target as StakingProgressModel, p as Either<*, *>)
            14 -> StakingViewModel.onListLoaded(target as StakingViewModel, p as List<*>)
            15 -> drawBrushBehind(target as r1.v_2, p as t1.d_2)
            16 -> SwapApprovingBottomSheet.onTradeUpdate(target as SwapApprovingBottomSheet, p as SwapTrade)
            17 -> BaseBestOfferFragment.onTradeSelected(target as BaseBestOfferFragment, p as SwapTrade)
            18 -> SwapAmountFragment.onBalanceSelected(target as SwapAmountFragment, p as ExtBalanceInfo)
            // The captured object is a Ce.p_2 rather than a LoadMarketInfo, the same type
            // DispatchFunction1 kind 25 captures.
            19 -> LoadMarketInfo.onMarketItem(target as Ce.p_2, p as MarketItem)
            20 -> BestOfferViewModel.onFailure(target as BestOfferViewModel, p as Failure)
            21 -> MarketViewModel.onTokensResponse(target as MarketViewModel, p as MarketCollectionTokensResponse)
            22 -> PurchaseHistoryViewModel.onResult(target as PurchaseHistoryViewModel, p as Either<*, *>)
            23 -> SwapBroadcastInitViewModel.onBroadcastResult(target as SwapBroadcastInitViewModel, p as SwapBroadcastResult)
            24 -> { val value = p as Boolean
        MewWalletMainActivity.onFlagChanged(target as MewWalletMainActivity, value) }
            // Both arguments are screen states: the captured one is passed first and the incoming
            // one second, and reduceState's result goes back to the caller.
            25 -> CollectiblesViewModel.reduceState(target as CollectiblesScreenState, p as CollectiblesScreenState)
            26 -> AdBannerFullscreenViewModel.onResult(target as AdBannerFullscreenViewModel, p as Either<*, *>)
            27 -> PurchaseAmountBottomSheet.onFragmentResult(target as PurchaseAmountBottomSheet, p as Bundle)
            28 -> { val value = p as Boolean
        PurchaseUpdateHelper.onFlagChanged(target as PurchaseUpdateHelper, value) }
            else -> ConfirmTransactionViewModel.onResult(target as ConfirmTransactionViewModel, p as Either<*, *>)
        }
    }
}
