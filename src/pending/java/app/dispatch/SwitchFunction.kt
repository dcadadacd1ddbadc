/*
 * Packs many unrelated single-argument callbacks into one class. caseIndex picks the branch, and
 * receiver and argument are the two values captured at construction, cast to whatever that branch
 * expects. Each branch also casts p1, so a call with the wrong value type, or an instance built
 * with mismatched captures, fails with a ClassCastException when invoked. Branches return Unit
 * unless they pass on the called method's result, and any index outside 0 to 14 falls into the
 * cache branch.
 */
package app.dispatch

import app.ui.ValueFunctionAdapter

import app.ui.compose.AccessibilityListenerState

import android.graphics.Typeface
import android.os.Build
import android.view.accessibility.AccessibilityManager

import androidx.lifecycle.Lifecycle

import app.cache.EntryCache
import app.canvas.ContentScope
import app.canvas.DrawOps
import app.compat.ApiCompat
import app.descriptor.DescriptorBuilder
import app.draw.DrawCacheScope
import app.font.DefaultFamily
import app.font.DeferredFamily
import app.font.FontRequest
import app.font.LoadedFamily
import app.font.NamedFamily
import app.font.TypefaceResult
import app.graphics.FillBrush
import app.graphics.OutlineShape
import app.graphics.ReactorCardState
import app.layout.LayoutItem
import app.lazy.ListContentScope
import walletconnect.relay.PairingQuery
import app.serial.KTypeInfo
import app.text.OutlineDrawFunction
import app.unit.PackedOffset

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.ws.mew.MewWebSocketApi
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode
import com.ralrator.mewwalletbl.data.SolanaAccountsResponse
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment
import com.ralrator.mewwalletui.feature.earn.view.StakingDropDownMenu
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.TransactionSnackbarKt
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment
import com.ralrator.mewwalletui.feature.solana.viewmodel.SolanaSelectAccountViewModel
import com.ralrator.mewwalletui.feature.wallet_connect.WCSendTransactionBottomSheet
import com.valtatix.android.internal.common.model.WCRequest

import java.util.concurrent.CountDownLatch

// One callback per caseIndex, each bound to the captured receiver and argument
class SwitchFunction(val caseIndex: Int, val receiver: Any?, val argument: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Eager placements from receiver are all placed before the deferred ones from argument;
        // either list may be null and is then skipped.
        0 -> {
            val placer = p1 as LayoutItem.Placer
            val placements = receiver as ArrayList<*>?
            if (placements != null) {
                val size = placements.size
                for (index in 0 until size) {
                    val pair = placements[index] as Pair<*, *>
                    // Each pair holds the item and its offset, already packed into the Long taken
                    // from PackedOffset.value.
                    LayoutItem.Placer.place(placer, pair.first as LayoutItem, (pair.second as PackedOffset).value)
                }
            }
            // Offsets here are computed lazily; a missing provider places at zero
            val deferredPlacements = argument as ArrayList<*>?
            if (deferredPlacements != null) {
                val size = deferredPlacements.size
                for (index in 0 until size) {
                    val pair = deferredPlacements[index] as Pair<*, *>
                    val item = pair.first as LayoutItem
                    val offset = pair.second as (() -> Any?)?
                    LayoutItem.Placer.place(placer, item, if (offset != null) (offset() as PackedOffset).value else 0L)
                }
            }
            Unit
        }
        // Logs the failure with the request's topic and the throwable appended, then returns Unit
        // without rethrowing.
        1 -> {
            val e = p1 as Throwable
            (receiver as PairingQuery).logger.error(
                "Session delete received on topic: " + (argument as WCRequest).topic + " - unsubscribe error " + e
            )
            Unit
        }
        // The latch and response are passed through unchanged, and the branch returns whatever
        // handleResponse returns.
        2 -> {
            val latch = argument as CountDownLatch
            val either = p1 as Either<*, *>
            MewWebSocketApi.handleResponse(receiver as kotlin.jvm.internal.G_2, latch, either)
        }
        3 -> {
            // Only ON_RESUME registers anything; other lifecycle events do nothing here. Each
            // state is seeded from the manager's current value before its listener is added, so it
            // is correct before the first change callback.
            if ((p1 as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                val state = receiver as AccessibilityListenerState
                val manager = argument as AccessibilityManager
                state.enabledState.setValue(manager.isEnabled)
                manager.addAccessibilityStateChangeListener(state)
                val touchListener = state.touchListener
                if (touchListener != null) {
                    touchListener.state.setValue(manager.isTouchExplorationEnabled)
                    manager.addTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is seeded and registered only on API 33 and newer, and
                // only when the state holds one.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = state.servicesListener
                    if (servicesListener != null) {
                        servicesListener.enabledState.setValue(AccessibilityListenerState.isServiceEnabled(manager))
                        servicesListener.runningState.setValue(AccessibilityListenerState.isServiceRunning(manager))
                        AccessibilityListenerState.Api33.addServicesListener(
                            manager,
                            ApiCompat.asServicesListener(servicesListener)
                        )
                    }
                }
            }
            Unit
        }
        4 -> {
            // The outline is built from the owner's size and layout direction at the moment this
            // runs, and the branch returns what onDraw returns.
            val drawScope = p1 as DrawCacheScope
            val size = drawScope.owner.size()
            val layoutDirection = drawScope.owner.layoutDirection
            val outline = (receiver as OutlineShape).createOutline(size, layoutDirection, drawScope)
            drawScope.onDraw(OutlineDrawFunction(2, outline, argument as ValueFunctionAdapter))
        }
        5 -> {
            val response = p1 as SolanaAccountsResponse
            SolanaSelectAccountViewModel.onAccountsLoaded(receiver as SolanaSelectAccountViewModel, argument as List<*>, response)
        }
        // A missing or default family is created through TypefaceFactory with a null name, a named
        // family by its name, and a loaded family reuses its stored typeface, all with the
        // requested weight and style.
        6 -> {
            val request = argument as FontRequest
            val family = request.family
            if (family is DeferredFamily) {
                throw NullPointerException()
            }
            val style = request.style
            val weight = request.weight
            // Families of any other kind yield no result
            val result = run {
                val typeface: Typeface? = if (family == null || family is DefaultFamily) {
                    TypefaceFactory.create(null, weight, style)
                } else if (family is NamedFamily) {
                    TypefaceFactory.create(family.familyName, weight, style)
                } else if (family is LoadedFamily) {
                    // The stored typeface may be null; it is still wrapped in Ready.
                    family.typefaceRef.value as Typeface?
                } else {
                    return@run null
                }
                TypefaceResult.Ready(typeface)
            }
            // Only an unsupported family reaches this throw, since every other path wraps its
            // typeface in Ready.
            result ?: throw IllegalStateException("Could not load font")
        }
        // Branches 7 to 12 only cast their inputs and forward them to a static handler, returning
        // its result.
        7 -> {
            val selected = p1 as StakingDropDownMenu.Selected
            StakingInformationFragment.onDropDownSelected(receiver as StakingInformationFragment, argument as EntityStakedInfo, selected)
        }
        8 -> {
            val trade = argument as SwapTrade
            val either = p1 as Either<*, *>
            BestOfferViewModel.onTradeResult(receiver as BestOfferViewModel, trade, either)
        }
        9 -> {
            val longValue = p1 as Long
            // Here receiver is the info object and argument the view model, the reverse of the
            // neighbouring branches.
            PurchaseHistoryViewModel.onSwapValue(receiver as ShouldSwapInfo, argument as PurchaseHistoryViewModel, longValue)
        }
        10 -> {
            val callback = argument as (Any?) -> Any?
            TransactionSnackbarKt.snackbarItems(receiver as List<*>, callback, p1 as ListContentScope)
        }
        11 -> {
            val tokens = argument as List<*>
            val mode = p1 as MarketHiddenTokenMode
            MarketCollectionTokenFragment.onHiddenModeSelected(receiver as MarketCollectionTokenFragment, tokens, mode)
        }
        12 -> {
            val transaction = argument as Transaction
            val bytes = p1 as ByteArray
            WCSendTransactionBottomSheet.onTransactionSigned(receiver as WCSendTransactionBottomSheet, transaction, bytes)
        }
        // Declares exactly two elements, first then second, each taking its descriptor from the
        // matching captured type info.
        13 -> {
            val builder = p1 as DescriptorBuilder
            DescriptorBuilder.element(builder, "first", (receiver as KTypeInfo).descriptor)
            DescriptorBuilder.element(builder, "second", (argument as KTypeInfo).descriptor)
            Unit
        }
        14 -> {
            val drawScope = p1 as ContentScope
            // Content is drawn before the shape, so the shape ends up on top of it.
            drawScope.drawContent()
            DrawOps.drawShape(drawScope, receiver as ReactorCardState, argument as FillBrush, 0.0f, null, null, 60)
            Unit
        }
        else -> {
            // Detaches the writer while holding the cache's monitor, so it cannot run at the same
            // time as other code synchronized on that cache.
            val cache = receiver as EntryCache
            val writer = argument as EntryCache.Writer
            synchronized(cache) {
                writer.detach()
            }
            Unit
        }
    }
}
