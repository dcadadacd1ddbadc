/*
 * Packs many unrelated single-argument callbacks into one function type, and the integer selector
 * fixed at construction chooses the branch each call runs. invoke casts its argument to the type
 * the chosen branch expects. It then does one of three things: forwards the argument to a
 * repository, view model or query function and returns that result, hands a fixed table name to an
 * emit callback, or rebuilds an object from a saved two-element list. A wrong argument type fails
 * with ClassCastException at the cast, and any selector outside 0 to 28 reaches the last branch.
 */
package app.dispatch

import android.content.Context
import android.webkit.WebView
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.mew.MewApiRepository
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import com.ralrator.mewwalletbl.data.api.swap.SwapFusionOrderRequest
import com.ralrator.mewwalletkit.solana.CompiledInstruction
import com.ralrator.mewwalletkit.solana.serialization.MessageSerializer
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewState
import com.ralrator.mewwalletui.feature.energy.presentation.RewardReviewViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ReactorChanceItem
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.chanceItemKey
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.createAccountIconView
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.configureWebView
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.item_unique_key
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.manage.viewmodel.BaseManageViewModel
import com.ralrator.mewwalletui.feature.purchase.interactor.GetPurchaseInfo
import com.ralrator.mewwalletui.feature.wallet_connect.WCManager
import com.valtatix.android.Core
import com.valtatix.android.pairing.handler.PairingControllerInterface
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.valtatix.sign.client.Sign.Model

/** One function object for several callbacks; [selector] picks which one [invoke] runs. */
class ApiResultMapper(val selector: Int) : (Any?) -> Any? {
    /**
     * The source argument is not kept or read; every instance built this way runs selector 9,
     * which logs an account-change error.
     */
    constructor(source: A0.b_2) : this(9)

    /**
     * Casts to generic function types are not checked for their parameter types at run time, so a
     * mismatched callback fails only when it is invoked, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (selector) {
        // Selectors 0 and 3 ignore the argument entirely and return Unit, so they act as no-op
        // callbacks.
        0 -> Unit
        1 -> {
            (arg as R1.I_2).b(R1.B_2.B, Unit)
            Unit
        }
        // Forwarding branches return the callee's result unchanged, so the caller gets that value
        // rather than Unit.
        2 -> BaseManageViewModel.onSaveAccountPositionResult(arg as Either<*, *>)
        3 -> Unit
        4 -> {
            // The argument must itself be a one-argument function; it receives a fixed name string
            // and its return value is discarded.
            val emit = arg as (Any?) -> Any?
            emit.invoke("ProposalNamespaceDao")
            Unit
        }
        5 -> {
            val emit = arg as (Any?) -> Any?
            emit.invoke("SessionDao")
            Unit
        }
        6 -> {
            // Restores a saved [value, flag] pair
            val list = arg as List<Any?>
            // Both list[0] and list[1] are read, so a list shorter than two elements throws
            // IndexOutOfBoundsException.
            val first = list[0]
            val saver = U1.M_2.e
            // A stored false and a stored null both count as absent, and the trailing !! then
            // throws NullPointerException, so an absent first element aborts the restore instead
            // of giving a null result; any other value goes through the saver's b function.
            val restored = (if (first == false || first == null) {
                null
            } else {
                (saver.b as (Any?) -> Any?).invoke(first) as f2.n_2.a_2
            })!!
            val second = list[1]
            // The second element must be a Boolean; null fails at !! and any other type fails at
            // the cast.
            val flag = (if (second != null) second as Boolean else null)!!
            // Only field a of the restored object is carried into the result, paired with the
            // flag.
            f2.n_2(restored.a, flag)
        }
        7 -> {
            // Restores a saved [text, range] pair
            val list = arg as List<Any?>
            val first = list[0]
            val textSaver = U1.K_2.a_7
            // As in selector 6, false or null in either slot ends in NullPointerException; each
            // slot is restored through its own saver.
            val text = (if (first == false || first == null) {
                null
            } else {
                (textSaver.b as (Any?) -> Any?).invoke(first) as U1.b_2
            })!!
            val second = list[1]
            val rangeSaver = U1.K_2.p
            val range = (if (second == false || second == null) {
                null
            } else {
                (rangeSaver.b as (Any?) -> Any?).invoke(second) as U1.Y_2
            })!!
            // The result takes the restored text, the range's a field and a null third argument.
            Z1.E_2(text, range.a, null)
        }
        8 -> MessageSerializer.serializeInstruction(arg as CompiledInstruction)
        9 -> {
            val error = arg as Model.d_2
            // The error's a field is wrapped in a new b_3 value before logging, and the log call's
            // result is discarded.
            ScanFragment.logAccountChangeError(com.valtatix.walletkit.client.b_2.b_3(error.a))
            Unit
        }
        10 -> MewApiRepository.mapListResult(arg as List<*>)
        11 -> MewApiRepository.mapResult(arg)
        12 -> MewApiRepository.mapFusionOrderRequest(arg as SwapFusionOrderRequest)
        13 -> MewApiRepository.mapListResponse(arg as List<*>)
        14 -> MewApiRepository.mapListPayload(arg as List<*>)
        15 -> MewApiRepository.mapListData(arg as List<*>)
        16 -> NodeApiRepository.mapJsonRpcResponse(arg as JsonRpcResponse)
        // Unlike selector 9, this branch expects an already-wrapped b_3 value rather than a
        // Model.d_2.
        17 -> ScanFragment.logDisconnectError(arg as com.valtatix.walletkit.client.b_2.b_3)
        18 -> RewardReviewViewModel.updateRewardReviewState(arg as RewardReviewState)
        19 -> createAccountIconView(arg as Context)
        20 -> chanceItemKey(arg as ReactorChanceItem)
        21 -> configureWebView(arg as WebView)
        22 -> PurchaseHistoryViewModel.onBalanceFailed(arg as Failure)
        23 -> item_unique_key(arg as TransactionListItem)
        24 -> MainWalletViewModel.onProfilePatchSucceeded(arg)
        25 -> GetPurchaseInfo.toApiChain(arg as Blockchain)
        26 -> WCManager.ignoreSendTransactionResponse(arg as com.valtatix.walletkit.client.c_2.d_2)
        27 -> EventQueries.g(arg as (Any?) -> Any?)
        // Any selector above 28 or below 0 reaches the final branch, which casts the argument to
        // Core.Model.Error.
        28 -> JsonRpcHistoryQueries.p(arg as (Any?) -> Any?)
        else -> PairingControllerInterface.c(arg as Core.Model.Error)
    }
}
