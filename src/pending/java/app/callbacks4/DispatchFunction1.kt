/*
 * Implements one single-argument callback type whose body is fixed by the integer kind given at
 * construction, so one class serves several unrelated call sites. Each branch casts the two
 * captured values and the argument to the types it expects, then passes them to a static helper or
 * to a captured function. Branches 1, 2, 3, 5 and 6 return their helper's result, and the others
 * return Unit. Captures of the wrong types for a kind fail with ClassCastException at the first
 * cast.
 */
package app.callbacks4

import android.content.Context
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.ui.invokeTransactionsItems
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import io.intercom.android.sdk.m5.conversation.ui.X
import kotlin.jvm.internal.Ref

/**
 * Function1 whose body is selected by [kind]; [target] and [value] are the two
 * captured values the selected body works with.
 */
class DispatchFunction1(
    val kind: Int,
    val target: Any?,
    val value: Any?,
) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 8, negative values included, falls through to the else branch rather
     * than failing.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            // The argument is only cast and never used, so the captured value, not the argument,
            // is what reaches the captured function.
            argument as com.valtatix.sign.client.a_2.g_2
            @Suppress("UNCHECKED_CAST")
            val delegate = target as Function1<Any?, Any?>
            val forwardTo = value as com.valtatix.walletkit.client.c_2.b_2
            delegate.invoke(forwardTo)
            Unit
        }
        1 -> {
            val vm = target as com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment
            val password = value as String
            val encryptHelper = argument as com.ralrator.mewwalletbl.key.BaseEncryptHelper
            AddAccountFragment.createWalletOnAuth(vm, password, encryptHelper)
        }
        2 -> {
            val viewModel = target as com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimViewModel
            val feeType = value as com.ralrator.mewwalletui.core.data.EthFeeType
            val current = argument as com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.ConfirmClaimState
            ConfirmClaimViewModel.applyFeeType(viewModel, feeType, current)
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val vm = target as com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketViewModel
            @Suppress("UNCHECKED_CAST")
            val query = value as String
            val tokens = argument as List<*>
            MarketViewModel.onSearchResults(vm, query, tokens)
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val vm = target as Function1<Any?, Any?>
            val messages = value as List<*>
            val lazyListState = argument as u0.y_2
            invokeTransactionsItems(messages, vm, lazyListState)
        }
        5 -> {
            val payload = value as JsonRpcHistoryQueries
            val url = target as Re.t
            val item = argument as t5.c_2
            JsonRpcHistoryQueries.f(url, payload, item)
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val viewModel = value as io.intercom.android.sdk.m5.conversation.ConversationViewModel
            val context = target as Context
            X(context, viewModel, argument as List<*>)
        }
        7 -> {
            val flingVelocity = argument as Float
            val carry = value as Ref.FloatRef
            // The FloatRef belongs to whoever created this callback, so the subtraction
            // accumulates across calls: starting at 10f, a call with 3f leaves 7f and passes 7f
            // on, and a later call with 2f passes 5f.
            carry.element -= flingVelocity
            val remaining = carry.element
            @Suppress("UNCHECKED_CAST")
            val dispatchScroll = target as Function1<Any?, Any?>
            dispatchScroll.invoke(remaining)
            Unit
        }
        8 -> {
            // The result of d() is read as a Number and narrowed to Float, so any numeric type is
            // accepted there.
            val velocity = ((argument as k0.b_2<*, *>).d() as Number).toFloat()
            val widget = target as u1.b_2
            widget.e(velocity)
            val onSettled = value as w0.v_2
            // The captured callback runs only after e has been called with the velocity.
            onSettled.c.invoke()
            Unit
        }
        else -> {
            val density = argument as Float
            val scope = target as y0.O_2
            val height = scope.b.q()
            val node = scope.b
            // A zero from q() yields 0f instead of a division by zero; otherwise, for example, 12f
            // with q() at 4 gives 3f.
            val resolvedDensity = if (height != 0) density / node.q() else 0f
            node.q.d(node.j(node.k() + Te.a_2.b(resolvedDensity)))
            Unit
        }
    }
}
