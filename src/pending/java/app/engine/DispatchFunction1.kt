/*
 * Gathers thirty one-argument callbacks into a single Function1 class, each selected by an integer
 * kind fixed at construction together with one captured target. invoke casts the target and the
 * incoming argument to the types the chosen branch needs and forwards both to a handler. Most
 * handlers are static functions on view models, fragments and bottom sheets; a few are top-level
 * functions. Results pass straight back to the caller, so the return value varies by branch: Unit
 * for the inline side-effect branches, a Boolean for the membership test and the handler's own
 * result elsewhere. Kinds 0 to 28 have explicit branches; any other value runs the
 * VerifyNftViewModel branch.
 */
package app.engine

import Ac.u_2
import H1.t0_2
import android.content.Context
import android.widget.ImageView
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BannerType
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyTransaction
import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappParentFragment
import com.ralrator.mewwalletui.feature.earn.dialog.StakingProgressBottomSheet
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimState
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.placeMeasuredChild
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.setAccountIconImage
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapBaseReceiveFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesScreenState
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.model.CollectiblesListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.createSquareImageView
import com.ralrator.mewwalletui.feature.main.viewmodel.AdBannerFullscreenViewModel
import com.ralrator.mewwalletui.feature.manage.viewmodel.BaseManageViewModel
import com.ralrator.mewwalletui.feature.market.fragment.MainMarketFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionsSearchFragment
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet
import com.ralrator.mewwalletui.feature.purchase.interactor.GetPurchaseInfo
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel
import com.valtatix.android.internal.common.scope
import com.valtatix.sign.engine.domain.SignEngine
import java.math.BigInteger
import kotlinx.coroutines.launch

// Single-argument callback; [kind] selects which handler runs against the captured [target].
class DispatchFunction1(val target: Any?, val kind: Int) : (Any?)->Any? {
    /**
     * p arrives untyped and each branch casts it, so an argument of another type throws
     * ClassCastException inside invoke rather than at the place that built the callback.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> { val error = p as Throwable
        // The error is not handled here. A coroutine is launched in the shared scope with a block
        // that u_2 builds from the engine and the error, and Unit is returned at once, without
        // waiting for that coroutine to run.
        scope.launch(block = u_2(target as SignEngine, error, null)); Unit }
            1 -> BaseManageViewModel.onResult(target as BaseManageViewModel, p as Either<*, *>)
            2 -> { val statement = p as t5.e_2
        // Calls o on the statement with index 0 and the captured Sc.d_2.a_2's a;
        // DispatchFunction1Alt kind 5 does the same with an Sc.d_2.b_2.
        statement.o(0, (target as Sc.d_2.a_2).a); Unit }
            // Returns a Boolean from the collection's own contains. p is passed without a cast, so
            // any value, null included, reaches contains.
            3 -> (target as Collection<*>).contains(p)
            4 -> AccountAssetsFragment.onAssetClick(target as AccountAssetsFragment, p as ExtBalanceInfo)
            5 -> { val value = p as Boolean
        ConfirmDappBottomSheet.onConfirmResult(target as ConfirmDappBottomSheet, value) }
            6 -> DappWebViewFragment.onTextReceived(target as DappWebViewFragment, p as String)
            7 -> MainDappParentFragment.onDataChanged(target as MainDappParentFragment, p)
            8 -> StakingProgressBottomSheet.onTextReceived(target as StakingProgressBottomSheet, p as String)
            9 -> setAccountIconImage(target as P6.i_2, p as ImageView)
            // Here the captured value is the transaction itself, not a view model; the state
            // arrives as p, and the two are passed in that order.
            10 -> ConfirmClaimViewModel.updateState(target as EnergyTransaction, p as ConfirmClaimState)
            11 -> placeMeasuredChild(target as t0_2, p as t0_2.a_2)
            12 -> SwapBaseReceiveFragment.onBlockchainSelected(target as SwapBaseReceiveFragment, p as Blockchain)
            13 -> BestOfferViewModel.onResult(target as BestOfferViewModel, p as Either<*, *>)
            14 -> MarketTokenDetailViewModel.onFailure(target as MarketTokenDetailViewModel, p as Failure)
            15 -> NewSwapViewModel.onResult(target as NewSwapViewModel, p as Either<*, *>)
            16 -> PurchaseHistoryViewModel.onListLoaded(target as PurchaseHistoryViewModel, p as List<*>)
            17 -> SwapBroadcastInitViewModel.onFailure(target as SwapBroadcastInitViewModel, p as Failure)
            18 -> CollectiblesViewModel.onStateUpdate(target as CollectiblesViewModel, p as CollectiblesScreenState)
            // Returns whatever createSquareImageView returns for the captured item and the
            // incoming Context.
            19 -> createSquareImageView(target as CollectiblesListItem.Item, p as Context)
            20 -> AdBannerFullscreenViewModel.onBannerType(target as AdBannerFullscreenViewModel, p as BannerType)
            21 -> MainMarketFragment.onAssetAction(target as MainMarketFragment, p as MarketAssetAction)
            // Kinds 5 and 22 cast p to a non-null Boolean or Float before the call, so a null p
            // fails the cast.
            22 -> { val value = p as Float
        MarketCollectionTokenFragment.onValueChanged(target as MarketCollectionTokenFragment, value) }
            23 -> MarketCollectionsSearchFragment.onBlockchainSelected(target as MarketCollectionsSearchFragment, p as Blockchain)
            24 -> PurchaseAmountBottomSheet.onPurchaseInfo(target as PurchaseAmountBottomSheet, p as PurchaseInfoResult)
            // The captured object is a Ce.p_2 rather than a GetPurchaseInfo; DispatchFunction1Alt
            // kind 19 captures the same type for LoadMarketInfo.
            25 -> GetPurchaseInfo.onPurchaseInfo(target as Ce.p_2, p as PurchaseInfoResult)
            26 -> ScanAddressFragment.onListLoaded(target as ScanAddressFragment, p as List<*>)
            27 -> ConfirmTransactionViewModel.onValueLoaded(target as ConfirmTransactionViewModel, p as BigInteger)
            // Kinds 14, 17 and 28 take a Failure directly, while the onResult branches receive the
            // whole Either and leave both of its sides to the handler.
            28 -> FeeViewModel.onFailure(target as FeeViewModel, p as Failure)
            else -> VerifyNftViewModel.onResult(target as VerifyNftViewModel, p as Either<*, *>)
        }
    }
}
