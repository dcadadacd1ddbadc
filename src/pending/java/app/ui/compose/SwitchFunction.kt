/*
 * A single Function1 that selects one of nine behaviours by label. The meaning and type of
 * switchParam and list depend on that label. Labels 1 to 7 cast the argument and captured values
 * and forward them to a handler, returning its result. Label 0 launches an input-event task. Every
 * other label runs or schedules a Function0 depending on the current thread. A label paired with
 * captured values of the wrong types fails with ClassCastException at the first cast.
 */
package app.ui.compose

import Re.d_2
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel
import com.ralrator.mewwalletui.feature.exchange.data.SwapTradeParams
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapLoadTradesViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ResultDialogBuySell
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletViewModel
import com.ralrator.mewwalletui.feature.watchonly.data.ShouldWatchOnly
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyNameAccountFragment
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import database.Cursor
import input.InputEvent
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt
import io.intercom.android.sdk.survey.ui.questiontype.AnswerClickData
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import material.AwaitingState
import transition.DeferredInvocation

class SwitchFunction(val label: Int, val switchParam: Any?, val list: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the thread-dispatch case: label 8, with the scope stored in switchParam and the
     * thread in list, which matches the casts in the else branch.
     */
    constructor(thread: Thread, scope: CoroutineScope) : this(8, scope, thread)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The else branch catches every label outside 0 to 7, not just 8.
        when (label) {
            0 -> {
                val event = p1 as InputEvent
                // The event and the AwaitingState are handed to an InputEventTask, and launch
                // returns without waiting for it, so this call returns Unit immediately.
                val task = InputEventTask(event, list as AwaitingState, null)
                (switchParam as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            1 -> {
                val viewModel = list as SwapLoadTradesViewModel
                val either = p1 as Either<*, *>
                return SwapLoadTradesViewModel.onTradesResult(switchParam as SwapTradeParams, viewModel, either)
            }
            2 -> {
                val balanceInfo = list as ExtBalanceInfo
                val result = p1 as ResultDialogBuySell
                return WalletViewModel.onBuySellResult(switchParam as WalletViewModel, balanceInfo, result)
            }
            3 -> {
                val shouldWatchOnly = list as ShouldWatchOnly
                val helper = p1 as BaseEncryptHelper
                return WatchOnlyNameAccountFragment.onEncryptHelper(
                    switchParam as WatchOnlyNameAccountFragment,
                    shouldWatchOnly,
                    helper
                )
            }
            4 -> {
                val queries = list as PairingQueries
                val cursor = p1 as Cursor
                return PairingQueries.o(switchParam as d_2, queries, cursor)
            }
            5 -> {
                val address = list as Address
                val either = p1 as Either<*, *>
                return TransactionViewModel.onAddressResult(switchParam as TransactionViewModel, address, either)
            }
            6 -> {
                val rows = p1 as List<*>
                return MessageListKt.g(switchParam as Function2<*, *, *>, list as ContentRow.FinAnswerRow, rows)
            }
            7 -> {
                val viewModel = list as CreateTicketViewModel
                val content = p1 as CreateTicketViewModel.CreateTicketFormUiState.Content
                return CreateTicketViewModel.b(switchParam as AnswerClickData, viewModel, content)
            }
            else -> {
                // Runs the action directly on the owning thread, otherwise hands it to the scope
                val action = p1 as Function0<*>
                val thread = Thread.currentThread()
                // The check compares identity with the captured thread; only a call made on that
                // exact thread runs the action synchronously.
                if (list as Thread === thread) {
                    // The action's result is discarded, and Unit is returned in both paths.
                    action.invoke()
                } else {
                    // Off the owning thread, the action is wrapped in a DeferredInvocation and
                    // launched in the scope without waiting, so it may run after this call
                    // returns.
                    val task = DeferredInvocation(action, null)
                    (switchParam as CoroutineScope).launch(block = task as suspend CoroutineScope.() -> Unit)
                }
                return Unit
            }
        }
    }
}
