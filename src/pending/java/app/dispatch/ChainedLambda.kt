/*
 * Stores a kind and two captured values and exposes them as a one-argument function. invoke
 * switches on kind and casts first, second and the argument p1 to the types that branch expects.
 * Most branches forward the three values to a static handler and return its result. A few do the
 * work inline: registering an observer, declaring key and value serial elements, running two
 * functions in sequence, or placing a layout node. Every kind outside 0 to 11 reaches the
 * placement branch.
 */
package app.dispatch

import android.content.Context
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.adapter.NftViewerAdapter
import com.ralrator.mewwalletui.feature.account.adapter.holder.NftViewHolder
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceDepositDetailsViewModel
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.createShaderView
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import descriptors.SerialBuilder
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import layout.LayoutNode
import layout.LayoutNode.Scope
import media.PlaybackError
import placement.PlaceSpec
import runtime.ReadyState
import serial.KTypeInfo
import storage.PairingSession
import java.math.BigInteger

/**
 * The types that first and second must have depend on kind. A mismatch only shows when invoke
 * runs, as a ClassCastException.
 */
class ChainedLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {

    // Runs `earlier` and then `later` with the same argument
    constructor(earlier: (Any?) -> Any?, later: (Any?) -> Any?) : this(8, later, earlier)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val helper = first as LayoutHelper
                val observers = helper.observers
                val callback = this.second as (StateSink) -> Unit
                // The callback is added to the helper's observer list before a Binding of helper
                // and callback is returned; p1 is not read.
                observers.add(callback)
                return LayoutHelper.Binding(helper, callback)
            }
            1 -> {
                val balanceInfo = p1 as ExtBalanceInfo
                val fragment = first as PurchaseMarketFragment
                return PurchaseMarketFragment.showAmountForSelectedAccount(balanceInfo, second as Address, fragment)
            }
            2 -> {
                val hash = second as String
                return SpeedUpViewModel.onTransactionReceiptResult(first as SpeedUpViewModel, hash, p1 as Either<*, *>)
            }
            3 -> {
                val holder = second as NftViewHolder
                return NftViewerAdapter.onPlayerErrorFallback(first as NftViewerAdapter, holder, p1 as PlaybackError)
            }
            4 -> {
                val context = p1 as Context
                return createShaderView(
                    first as String,
                    second as ReadyState,
                    context
                )
            }
            5 -> {
                val nonce = p1 as BigInteger
                return BestOfferViewModel.nonceResult(first as BestOfferViewModel, second as SwapTrade, nonce)
            }
            6 -> {
                val value = second as String
                return MetaDataQueries.j(first as String, value, p1 as PairingSession)
            }
            7 -> {
                val builder = p1 as SerialBuilder
                // key takes its descriptor from first and value from second, so swapping the
                // captured type infos swaps the element types.
                builder.element("key", (first as KTypeInfo).descriptor)
                builder.element("value", (second as KTypeInfo).descriptor)
                return Unit
            }
            // The secondary constructor stores earlier in second and later in first, so calling
            // second before first keeps the earlier-then-later order. Both results are discarded.
            8 -> {
                (second as (Any?) -> Any?).invoke(p1)
                (first as (Any?) -> Any?).invoke(p1)
                return Unit
            }
            9 -> {
                val list = p1 as List<*>
                // p1 must be a List; the captured view model and state come from first and second.
                return io.intercom.android.sdk.m5.conversation.ui.d0(
                    first as ConversationViewModel,
                    second as ReadyState,
                    list
                )
            }
            10 -> {
                val text = p1 as String
                return io.intercom.android.sdk.m5.conversation.ui.e0(
                    first as ConversationViewModel,
                    second as Context,
                    text
                )
            }
            11 -> {
                val orderId = second as String
                return BinanceDepositDetailsViewModel.onCachedStatusResult(
                    first as BinanceDepositDetailsViewModel,
                    orderId,
                    p1 as Either<*, *>
                )
            }
            else -> {
                // p1 must be the layout scope; first supplies the orientation and pixel positions,
                // second the node.
                val scope = p1 as Scope
                val spec = first as PlaceSpec
                val vertical = spec.vertical
                val node = second as LayoutNode
                // vertical selects placeChildOffset; otherwise place is called with an extra 0f
                // argument. Both receive startPx and endPx rounded to pixels by the scope.
                if (vertical) {
                    scope.placeChildOffset(node, scope.roundToPx(spec.startPx), scope.roundToPx(spec.endPx))
                } else {
                    scope.place(node, scope.roundToPx(spec.startPx), scope.roundToPx(spec.endPx), 0f)
                }
                return Unit
            }
        }
    }
}
