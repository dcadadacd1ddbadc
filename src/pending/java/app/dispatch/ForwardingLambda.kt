/*
 * Adapts many unrelated callbacks to one single-argument function type. Each instance captures a
 * receiver and a case number, and on every call it casts the receiver and the argument to the
 * types that case expects, then forwards both to one fixed handler. The case number never changes
 * after construction, so an instance always routes to the same target. Cases 0 and 3 do their work
 * inline and return Unit; every other case returns whatever its target returns. A receiver or
 * argument of the wrong type for the chosen case fails at the cast when invoked, not at
 * construction.
 */
package app.dispatch

import android.content.Context
import android.widget.ImageView

import settings.keys.ResponseFactory
import app.db.PairingSession
import app.state.SnapshotHelper
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Contact
import com.ralrator.mewwalletbl.data.api.lido.LidoTransactionResult
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionTokensResponse
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.Swap
import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.data.MarketAssetAction
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment
import com.ralrator.mewwalletui.feature.earn.fragment.EarnFragment
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoVerifyViewModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingProgressModel
import com.ralrator.mewwalletui.feature.earn.viewmodel.StakingViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.mapper.ReactorBottomSheetMapper
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.disposableHideOnStop
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketTokenDetailViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.components.createTransactionRow
import com.ralrator.mewwalletui.feature.main.viewmodel.AdBannerFullscreenViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.viewmodel.ConfirmTransactionViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyNftViewModel
import com.ralrator.mewwalletui.feature.send.viewmodel.VerifyTransactionViewModel
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensAction
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensState
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensViewModel
import com.ralrator.mewwalletui.feature.wallet.presentation.section.loadAvatarImage
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestViewModel
import com.ralrator.mewwalletui.feature.watchonly.viewmodel.WatchOnlyViewModel

/**
 * Forwards the single argument, together with the captured [receiver], to the handler selected by [caseIndex].
 */
class ForwardingLambda(val receiver: Any?, val caseIndex: Int) : (Any?) -> Any? {
    /**
     * The branch is chosen only by caseIndex. Any value outside 0 to 28, negative ones included,
     * lands in the else branch and is treated as a WCSessionRequestViewModel receiving a list.
     * Generic casts such as Either<Failure, List<Address>> are checked only for the outer class at
     * runtime, so wrong element types pass here and fail later where they are read.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as StateHolder).state.value = p1 as Boolean
            Unit
        }
        1 -> createTransactionRow(receiver as TransactionListItem.Item, p1 as Context)
        // The cast is to a nullable CharSequence, so a null argument is forwarded rather than
        // rejected.
        2 -> PurchaseMarketFragment.onFilterTextChanged(receiver as PurchaseMarketFragment, p1 as CharSequence?)
        // Binds the key at position 0 and the value, as a string, at position 1 of the session;
        // the session returned by apply is discarded and the case yields Unit.
        3 -> (receiver as ResponseFactory.Params).let { params ->
            (p1 as PairingSession).apply {
                bind(0, params.key)
                bindString(1, params.value)
            }
            Unit
        }
        4 -> WatchOnlyViewModel.onGetAccountsResult(receiver as WatchOnlyViewModel, p1 as Either<Failure, List<Address>>)
        5 -> BaseChooseRecipientFragment.onContactSelectedAction(receiver as BaseChooseRecipientFragment, p1 as Contact)
        6 -> AccountAssetsFragment.postMarketAssetEvent(receiver as AccountAssetsFragment, p1 as MarketAssetAction.Type)
        7 -> AccountDetailsFragment.onMarketAssetAction(receiver as AccountDetailsFragment, p1 as MarketAssetAction)
        // Cases 8 and 9 pass the argument uncast, so any value, null included, reaches the
        // handler.
        8 -> EarnFragment.dispatchOpenLidoRequested(receiver as EarnFragment, p1)
        9 -> LidoBalanceFragment.onStakeUpdate(receiver as LidoBalanceFragment, p1)
        10 -> LidoVerifyViewModel.onTransactionRetrieved(receiver as LidoVerifyViewModel, p1 as LidoTransactionResult)
        11 -> StakingProgressModel.onStakedInfoLoaded(receiver as StakingProgressModel, p1 as StakedHistoryInfo)
        12 -> StakingViewModel.postProvisionResult(receiver as StakingViewModel, p1 as Either<*, *>)
        // Here the captured receiver is a list rather than an owning object; only the List class
        // is checked, and the handler's result is returned unchanged.
        13 -> ReactorBottomSheetMapper.isListed(receiver as List<MarketCollectionMeta>, p1 as MarketCollectionMeta)
        14 -> disposableHideOnStop(receiver as SheetNavigator, p1 as SnapshotHelper)
        15 -> MainSwapFragment.onSellAccountSelected(receiver as MainSwapFragment, p1 as ExtBalanceInfo)
        16 -> MarketTokenDetailViewModel.onTokenDetailResult(receiver as MarketTokenDetailViewModel, p1 as Either<*, *>)
        17 -> MarketViewModel.onGroupListTokensResponse(receiver as MarketViewModel, p1 as MarketCollectionTokensResponse)
        18 -> PurchaseHistoryViewModel.publishCrossChainSwap(receiver as PurchaseHistoryViewModel, p1 as Swap)
        // The receiver must be a CallbackThunk, not a MainParentFragment, even though the handler
        // is reached through that fragment.
        19 -> MainParentFragment.invokeCallback(receiver as CallbackThunk, p1)
        20 -> AdBannerFullscreenViewModel.onLoadAdBannerInfoFailed(receiver as AdBannerFullscreenViewModel, p1 as Failure)
        21 -> MainWalletViewModel.onCachedTransactionsFailed(receiver as MainWalletViewModel, p1 as Failure)
        22 -> VerifyTransactionBottomSheet.sendSignedTransaction(receiver as VerifyTransactionBottomSheet, p1 as ByteArray)
        23 -> ConfirmTransactionViewModel.onConfirmTransactionFailure(receiver as ConfirmTransactionViewModel, p1 as Failure)
        24 -> VerifyNftViewModel.onSendRawTransactionResult(receiver as VerifyNftViewModel, p1 as Either<Failure, String>)
        25 -> VerifyTransactionViewModel.onSendRawTransactionHash(receiver as VerifyTransactionViewModel, p1 as String)
        26 -> SettingsAndSupportFragment.refreshIconSection(receiver as SettingsAndSupportFragment, p1 as Boolean)
        // Receiver and argument are an action and a state here, not a view model instance.
        27 -> WalletAllTokensViewModel.selectDisplayMode(receiver as WalletAllTokensAction, p1 as WalletAllTokensState)
        // The receiver is an Address and the argument is the ImageView it is passed to.
        28 -> loadAvatarImage(receiver as Address, p1 as ImageView)
        else -> WCSessionRequestViewModel.onBalancesReceived(receiver as WCSessionRequestViewModel, p1 as List<*>)
    }
}
