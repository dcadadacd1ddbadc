/*
 * Packs many one-argument callbacks into one class: selector chooses the branch, first and second
 * are values captured when the callback is built, and p1 is the argument supplied at each call.
 * Most branches pass first, second and p1 to one helper in a fixed order and return its result. A
 * few branches do their work inline: one stores a DefinitionState and forwards it, one widens a
 * pair of IntRef bounds over matched spans, and one draws a custom outline path over the content.
 * Every argument is cast to the type its branch expects, so a wrong pairing of selector and
 * arguments fails with ClassCastException at call time.
 */
package app.dispatch

import app.di.definitions.DefinitionState
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.SolTransactionResponse
import com.ralrator.mewwalletbl.data.api.Transaction
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionGroupItem
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappFragment
import com.ralrator.mewwalletui.feature.earn.viewmodel.LidoBalanceViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.MarketWatchlistViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapInitiatedViewModel
import com.ralrator.mewwalletui.feature.main.interactor.SolGetTransaction
import com.ralrator.mewwalletui.feature.market.adapter.holder.GroupViewHolder
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.GifGridKt
import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import matching.MatchSpan
import launcher.ResultLauncher
import state.MutableValue
import counter.CounterValue
import grid.GridCell
import session.SessionInfo
import drawing.ReactorCardState
import drawing.DrawOps
import shape.ShapeOutline
import shape.Fill

// Dispatches a one-argument callback to the handler picked by the selector.
@Suppress("UNCHECKED_CAST")
class SwitchFunction1(
    val selector: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    /**
     * Selectors 0 to 13 are listed. Any other value, including a negative one, runs the drawing
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // The state is stored in the helper first and only then passed to the callback, so
                // the callback already sees the updated state. Either captured value may be null,
                // and a null one is skipped.
                val definitionState = p1 as DefinitionState

                (first as LayoutHelper?)?.let { it.state.value = definitionState }

                (second as Function1<Any?, Any?>?)?.invoke(
                    definitionState
                )
                // Returns Unit whatever the callback returned.
                Unit
            }
            1 -> {
                // Across calls the two IntRefs grow one span covering every match: start keeps the
                // first match's start, and end follows the latest match.
                val request = p1 as MatchSpan

                val startRef = first as Ref.IntRef
                // -1 marks a start that is not yet set, so only the first match writes it. For
                // example, matches at 3..5 and then 9..12 leave start at 3.
                if (startRef.element == -1) startRef.element = request.range().first

                // The inclusive last index plus one gives an exclusive end. For 9..12 this is 13,
                // which overwrites any earlier end.
                val end = request.range().last + 1

                (second as Ref.IntRef).element = end
                ""
            }
            // p1 is passed uncast, so this helper receives the call argument as Any?.
            2 -> MainDappFragment.onScriptResult(
                first as MainDappFragment,
                second as String,
                p1
            )
            3 -> LidoBalanceViewModel.onBalanceResult(
                first as LidoBalanceViewModel,
                second as Address,
                p1 as Either
            )
            // Unlike its neighbours, this branch passes the list first and the view model second.
            4 -> MarketWatchlistViewModel.orderTokensByIds(
                first as List<*>,
                second as MarketWatchlistViewModel,
                p1 as List<*>
            )
            5 -> PurchaseHistoryViewModel.onTransactionLoaded(
                first as PurchaseHistoryViewModel,
                second as String,
                p1 as Transaction
            )
            6 -> SwapInitiatedViewModel.onStatusResult(
                first as SwapInitiatedViewModel,
                second as String,
                p1 as Either
            )
            // No UI object is involved here: the captured currency and amount are combined with
            // the response passed at call time, and the mapped result is returned.
            7 -> SolGetTransaction.mapTransactionResponse(
                first as AppCurrency,
                second as BigDecimal,
                p1 as SolTransactionResponse
            )
            8 -> GroupViewHolder.notifyListTokenClick(
                first as GroupViewHolder,
                second as MarketCollectionGroupItem,
                p1 as MarketCollectionMeta
            )
            // Branches 9 to 13 forward to library helpers in the argument order shown, so the
            // captured pair must match these casts exactly.
            9 -> PairingEngine.c(
                first as PairingEngine,
                second as Function1<Any?, Any?>,
                p1 as Throwable
            )
            10 -> JsonRpcHistoryQueries.e(
                first as Re.t<*, *, *, *, *, *, *>,
                second as JsonRpcHistoryQueries,
                p1 as SessionInfo
            )
            11 -> ConversationScreenKt.s0(
                first as ResultLauncher,
                second as MutableValue,
                p1 as Block
            )
            12 -> GifGridKt.d(
                first as List<*>,
                second as Function1<Any?, Any?>,
                p1 as GridCell
            )
            13 -> MessageComposerKt.l(
                first as Function0<Any?>,
                second as MutableValue,
                p1 as CounterValue
            )
            else -> {
                // The content is drawn before the path so that the custom outline is painted on
                // top of it.
                val drawScope = p1 as ReactorCardState
                drawScope.drawContent()
                // The path comes from the captured custom outline and the fill from second. The
                // remaining arguments are passed as fixed values.
                DrawOps.drawPath(
                    drawScope,
                    (first as ShapeOutline.Custom).path,
                    second as Fill,
                    0.0f,
                    null,
                    null,
                    60
                )
                // Unit is returned as the branch result.
                Unit
            }
        }
    }
}
