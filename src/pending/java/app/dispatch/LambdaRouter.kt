/*
 * Routes one callback argument to one of sixteen behaviours chosen by kind, with f and g as the
 * captured values that each branch casts. The branches draw a cursor or selection overlay,
 * dispatch menu traversal nodes, and decode a four-column row into a call of f. Others record a
 * view-state transition, broadcast a value, keep a keyed map in step with an entry's presence, or
 * measure the spans of one grid line. Kinds 7 to 14 forward f, g and x straight to a named
 * handler. Any kind above 14 reaches the line-measuring branch.
 */
package app.dispatch

import adapters.ColumnDecoder
import android.content.Context
import cache.Entry
import cache.SetKey
import collection.LongObjectMap
import collection.MutableKeyMap
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.binance.viewmodel.BinanceDepositDetailsViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.NewSwapViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBalancesUpdateViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import drawing.DrawingDefaults
import drawing.ReactorCardState
import graphics.DrawPath
import grid.LayoutInfo
import grid.Measurer
import grid.SpanItem
import holders.PairStateHolder
import locks.MonitorLock
import menu.MenuDataNode
import menu.MenuResetNode
import nodes.TraversableNode
import pairing.PairingFactory
import runtime.ChannelBroadcaster
import sql.SessionInfo
import transition.SomeState
import transition.ViewState
import units.PackedConstraints

class LambdaRouter(val kind: Int, val f: Any?, val g: Any?) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = x as ReactorCardState
            // Content is drawn first, so the path from g is painted on top of it. The path is
            // drawn only while the selection or the cursor is visible.
            viewModel.drawContent()
            val holder = f as StateHolder
            if (holder.selectionVisible.value as Boolean || holder.cursorVisible.value as Boolean) {
                DrawingDefaults.drawPath(viewModel, g as DrawPath, 0L, 0L, 0.0f, null, null, 126)
            }
            Unit
        }
        1 -> {
            val node = x as TraversableNode
            // Data nodes hand their data to f, and reset nodes call g with null. Any other node
            // type throws, and the branch returns true once it has handled a node.
            if (node is MenuDataNode) {
                (f as MenuDataCollector).invoke(node.data)
            } else {
                if (node !is MenuResetNode) {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }
                (g as MenuCallback).invoke(null)
            }
            true
        }
        2 -> {
            val row = x as SessionInfo
            // Columns 0, 2 and 3 must be non-null or the !! throws. Column 1 may be null, in which
            // case f receives null instead of a decoded list.
            val first = row.getString(0)!!
            val second = row.getString(1)
            val factory = g as PairingFactory
            // Columns 1 to 3 each go through their own adapter from the factory. The four values
            // are then passed to f in column order.
            val list = if (second != null) (factory.adapters.firstAdapter as ColumnDecoder<*, String>).decode(second) as List<*> else null
            val secondAdapter = factory.adapters.secondAdapter as ColumnDecoder<*, String>
            val third = secondAdapter.decode(row.getString(2)!!)
            val thirdAdapter = factory.adapters.thirdAdapter as ColumnDecoder<*, String>
            val fourth = thirdAdapter.decode(row.getString(3)!!)
            (f as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(first, list, third, fourth)
        }
        3 -> {
            val current = x as ViewState
            (f as PairStateHolder).state.value = SomeState(g as ViewState, current)
            Unit
        }
        4 -> {
            (f as ChannelBroadcaster).broadcast(x)
            (g as LongObjectMap<Any?>?)?.add(x)
            Unit
        }
        5 -> {
            val node = f as io.sentry.internal.debugmeta.c_2
            val key = g as SetKey
            val instance = x as Entry
            // Under the lock, a present entry is stored under the key and an absent one removes
            // the key. As a result, this path never stores an entry whose isPresent is false.
            synchronized(node.a as MonitorLock) {
                if (instance.isPresent()) (node.b as MutableKeyMap<SetKey, Entry>).put(key, instance) else (node.b as MutableKeyMap<SetKey, Entry>).remove(key)
            }
            Unit
        }
        6 -> {
            x as com.valtatix.sign.client.a_2.a_3
            (f as (Any?) -> Any?).invoke(g as com.valtatix.walletkit.client.c_2.a_2)
            Unit
        }
        7 -> NewSwapViewModel.onBlockchainResult(f as NewSwapViewModel, g as Blockchain, x as Either)
        8 -> PurchaseHistoryViewModel.onTransactionReceipt(f as PurchaseHistoryViewModel, g as String, x as TransactionReceiptResponse)
        9 -> SwapBalancesUpdateViewModel.onBlockchainResult(f as SwapBalancesUpdateViewModel, g as Blockchain, x as Either)
        10 -> MainWalletViewModel.onContextResult(f as MainWalletViewModel, g as Context, x as Either)
        11 -> MainWalletViewModel.onAddressFailure(f as MainWalletViewModel, g as Address, x as Failure)
        12 -> { val row = x as SessionInfo; EventQueries.c(f as Re.c_2, g as EventQueries, row) }
        13 -> { val row = x as SessionInfo; PairingQueries.f(f as Re.d_2, g as PairingQueries, row) }
        14 -> BinanceDepositDetailsViewModel.onDepositResult(f as BinanceDepositDetailsViewModel, g as String, x as Either)
        else -> {
            val index = x as Int
            // Builds one (item index, constraints) pair for each span in the line at index x.
            val block = (f as LayoutInfo).lineAt(index)
            val items = block.items as List<*>
            val list = ArrayList<Pair<Int, PackedConstraints>>(items.size)
            val size = items.size
            var start = block.firstIndex
            // Running offset of the spans measured so far in this line
            var offset = 0
            for (i in 0 until size) {
                val span = (items[i] as SpanItem).span.toInt()
                // Each span is measured at the running offset of the spans before it. Spans 2, 1
                // and 3 with firstIndex 10 give (10, measure(0, 2)), (11, measure(2, 1)) and (12,
                // measure(3, 3)).
                val constraints = (g as Measurer).measure(offset, span)
                list.add(Pair(start, PackedConstraints(constraints)))
                start++
                offset += span
            }
            list
        }
    }
}
