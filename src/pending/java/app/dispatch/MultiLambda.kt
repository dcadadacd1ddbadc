/*
 * Packs a kind and two captured values into a one-argument function whose invoke switches on kind
 * and casts first, second and p1 to the types that branch expects. Many branches forward those
 * values to a static handler and return its result. Others work inline, such as building a
 * highlight path for a text range, placing children in a row or grid, decoding a stored session
 * row for a thirteen-argument callback, formatting an edit command as a log line, or setting
 * navigation pop-up options.
 */
package app.dispatch

import android.view.View
import app.callbacks2.SessionCallbacks
import app.model.ItemHolder
import collections.MutableObjectList
import collections.ObjectList
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.key.BaseEncryptHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.account.viewmodel.TransactionViewModel
import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState
import com.ralrator.mewwalletui.feature.earn.ui.populateStakingList
import com.ralrator.mewwalletui.feature.earn.viewmodel.YearnSendViewModel
import com.ralrator.mewwalletui.feature.exchange.viewmodel.BestOfferViewModel
import com.ralrator.mewwalletui.feature.main.viewmodel.MainWalletViewModel
import com.ralrator.mewwalletui.feature.restore.fragment.EnterRecoveryPhraseFragment
import com.ralrator.mewwalletui.feature.send.viewmodel.FeeViewModel
import com.ralrator.mewwalletui.feature.speedup.viewmodel.SpeedUpViewModel
import com.valtatix.android.internal.common.model.TransportType
import component.ComponentHelper
import component.ComposerScope
import editing.BackspaceCommand
import editing.CommitCompletionCommand
import editing.CommitTextCommand
import editing.DeleteAllCommand
import editing.DeleteSurroundingCodePointsCommand
import editing.DeleteSurroundingCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.MoveCursorCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import events.Dispatcher
import events.EventSource
import graphics.DrawTarget
import graphics.Path
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel
import kotlinx.coroutines.Deferred
import layout.LayoutNode
import layout.LayoutNode.Scope
import lazylayout.LazyItemScope.ItemInfo
import lists.ScrollState
import navhost.ComposeDestination
import navhost.ComposeNavigatorHolder
import navigation.NavBackStackEntry
import navigation.NavDestination
import navigation.NavGraph
import navigation.NavOptionsBuilder
import navigation.PopUpOptions
import placement.GridCell
import placement.GridSpec
import platform.ViewActionHolder.Action
import platform.ViewActionHolder.Wrapper
import runtime.NavBackStack
import runtime.ReadyState
import seq.SequenceOps
import seq.Sequences
import sign.SignFactory
import slots.SlotHolder
import storage.SessionInfo
import textlayout.ChartData
import textlayout.StyledText
import java.util.concurrent.CompletableFuture

/**
 * Nothing checks first and second until invoke casts them, so pairing a kind with the wrong
 * captured values throws ClassCastException at call time.
 */
class MultiLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val target = p1 as DrawTarget
                val helper = first as LayoutHelper
                val text = helper.text
                val layoutState = helper.layoutResult
                val current = layoutState.value as ChartData?
                var path: Path? = null
                // A path is built only when the helper's text equals the text the stored layout
                // was made from, so a layout left over from older text is not drawn.
                if (text == current?.input?.text) {
                    val layoutResult = layoutState.value as ChartData?
                    val range = if (layoutResult != null) LayoutHelper.findItem(second as StyledText.Range<*>, layoutResult) else null
                    // findItem locates the captured range in the layout. When there is no layout
                    // or no match, range stays null and nothing is drawn.
                    if (layoutResult != null && range != null) {
                        val start = range.start
                        val end = range.end
                        path = layoutResult.pathForRange(start, end)
                        val startBox = layoutResult.point(start)
                        // end is treated as exclusive: for start 3 and end 7, the boxes at 3 and 6
                        // are read.
                        val lastIndex = end - 1
                        val endBox = layoutResult.point(lastIndex)
                        val scale = layoutResult.scale
                        // left is the smaller left edge of the two boxes only when scale gives the
                        // same value at both ends, else 0f. With left 12f and startBox.top 30f,
                        // the path moves by (-12f, -30f).
                        val left = if (scale.valueAt(start) == scale.valueAt(lastIndex)) minOf(endBox.left, startBox.left) else 0f
                        // Packs (left, top) as two floats and flips both sign bits to move the path back by that offset
                        path.translate(
                            ((left.toRawBits().toLong() shl 32) or (startBox.top.toRawBits().toLong() and 0xffffffffL)) xor
                                ((0x80000000L shl 32) or 0x80000000L)
                        )
                    }
                }
                // When the text differed, or no layout or range was found, no path is added and
                // the target is not marked dirty.
                if (path != null) {
                    val drawnPath = DrawnPath(path)
                    target.addPath(drawnPath)
                    target.setDirty(true)
                }
                Unit
            }
            1 -> {
                // The throwable is logged first and then handed to the captured handler; the
                // handler's result is dropped and Unit is returned.
                val th: Throwable = p1 as Throwable
                (first as SessionCallbacks).logger.error("Sending session request error: $th")
                (this.second as (Throwable) -> Any?).invoke(th)
                Unit
            }

            2 -> {
                // Both captured values are cast as nullable, so a null appears as the text null in
                // the recorded label.
                ComponentHelper.record("${this.first as String?}, ${this.second as String?}", p1 as ComposerScope)
                Unit
            }
            3 -> {
                val v: View = this.first as View
                val callback = this.second as () -> Unit
                // Only builds the wrapper around the callback and view; the callback is not run
                // here.
                Wrapper(Action(callback, v))
            }
            4 -> {
                val sp = p1 as Scope
                // first must hold at least two layout nodes. Child 0 sits at x 0 and child 1
                // directly after it, at child 0's width.
                val ln = this.first as ArrayList<*>
                sp.placeChild(ln[0] as LayoutNode, 0, 0)
                sp.place(ln[1] as LayoutNode, (ln[0] as LayoutNode).width, 0, 0f)
                val firstWidth = (ln[0] as LayoutNode).width
                val centered = this.second as LayoutNode
                // second is centered on child 0's right edge using integer halving: with width 100
                // and a centered width of 41, x is 100 - 20 = 80.
                sp.place(centered, firstWidth - centered.width / 2, 0, 0f)
                Unit
            }
            5 -> {
                val toast = second as String
                val ph = p1 as BaseEncryptHelper
                EnterRecoveryPhraseFragment.onCorrectPhraseAuth(first as EnterRecoveryPhraseFragment, toast, ph)
            }
            6 -> {
                val sessionInfo = p1 as SessionInfo
                // Columns 0 to 12 are read by index. Those read with !! throw NullPointerException
                // when null, while relay data, peer name, methods, properties, transport and extra
                // may be null.
                val id = sessionInfo.getLong(0)!!
                val topic = sessionInfo.getString(1)!!
                val expiry = sessionInfo.getLong(2)!!
                val relayProtocol = sessionInfo.getString(3)!!
                val relayData = sessionInfo.getString(4)
                val peerName = sessionInfo.getString(5)
                val uri = sessionInfo.getString(6)!!
                val methods = sessionInfo.getString(7)
                val isActive = sessionInfo.getBoolean(8)!!
                val pairingState = sessionInfo.getString(9)!!
                val properties = sessionInfo.getString(10)
                val decoders = (this.second as SignFactory).typeDecoders
                // Each nullable encoded column is decoded only when present, so a null column
                // reaches the callback as null without its decoder being called.
                val propertiesMap = if (properties != null) decoders.mapDecoder.decode(properties) else null
                val transport = sessionInfo.getString(11)
                val transportType = if (transport != null) decoders.transportDecoder.decode(transport) else null
                val extra = sessionInfo.getString(12)
                // The extra decoder's result is cast to Map<String, String>. The callback in first
                // then gets all thirteen values in column order, with columns 10 to 12 replaced by
                // their decoded forms.
                val extraMap = if (extra != null) decoders.extraDecoder.decode(extra) as Map<String, String> else null
                (first as (Long, String, Long, String, String?, String?, String, String?, Boolean, String, Map<String, String>?, TransportType?, Map<String, String>?) -> Any?)(
                    id,
                    topic,
                    expiry,
                    relayProtocol,
                    relayData,
                    peerName,
                    uri,
                    methods,
                    isActive,
                    pairingState,
                    propertiesMap,
                    transportType,
                    extraMap
                )
            }
            7 -> {
                val address = second as String
                SpeedUpViewModel.onSolTransactionResult(first as SpeedUpViewModel, address, p1 as Either<*, *>)
            }
            8 -> {
                val command = p1 as EditCommand
                val sb = StringBuilder()
                // The line starts with " > " only when the command is the very instance held in
                // first (identity, not equality); otherwise it starts with three spaces of the
                // same width.
                sb.append(if ((first as EditCommand?) === command) " > " else "   ")
                // The two text commands show only text length and cursor position, and four kinds
                // use their own toString. Unknown subclasses show their simple class name, or a
                // placeholder when the class is anonymous.
                val displayName: String = when (command) {
                    is CommitTextCommand -> "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is DeleteSurroundingCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is DeleteSurroundingCodePointsCommand -> command.toString()
                    is CommitCompletionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> "MoveCursorCommand(amount=${command.amount})"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                sb.append(displayName).toString()
            }
            // Calls the staking list extension on the captured state, with the item callback from
            // second and the scroll state from p1.
            9 -> {
                (first as EarnUiState).populateStakingList(
                    second as (Any?) -> Unit,
                    p1 as ScrollState
                )
            }
            10 -> {
                val address = second as String
                YearnSendViewModel.onSaveTransactionResult(first as YearnSendViewModel, address, p1 as Either<*, *>)
            }
            11 -> {
                val failure = p1 as Failure
                BestOfferViewModel.nonceFailure(first as BestOfferViewModel, second as SwapTrade, failure)
            }
            12 -> {
                val info = second as TxnInfo
                MainWalletViewModel.onTransactionReceiptResult(first as MainWalletViewModel, info, p1 as Either<*, *>)
            }
            13 -> {
                val failure = p1 as Failure
                // Unlike the neighbouring branches, first is a String here and second is the
                // FeeViewModel.
                FeeViewModel.onBlockLoadFailure(first as String, second as FeeViewModel, failure)
            }
            14 -> {
                val either = p1 as Either<*, *>
                TransactionViewModel.loadTransactionHistoryCachedOnEither(first as TransactionViewModel, second as Address, either)
            }
            15 -> {
                val chartData = p1 as ChartData
                io.intercom.android.sdk.m5.home.ui.components.b(
                    first as (Any?) -> Unit,
                    second as ReadyState,
                    chartData
                )
            }
            16 -> {
                val callback = second as (Any?) -> Unit
                io.intercom.android.sdk.survey.ui.questiontype.choice.f(first as Answer, callback, p1 as String)
            }
            17 -> {
                val model = second as CreateTicketViewModel
                CreateTicketViewModel.f(
                    first as String,
                    model,
                    p1 as CreateTicketViewModel.CreateTicketFormUiState.Content
                )
            }
            18 -> {
                // p1 is cast to Throwable?, so a null argument is accepted and passed on with the
                // future and the deferred.
                kotlinx.coroutines.future.b(first as CompletableFuture<Any?>, second as Deferred<Any?>, p1 as Throwable?)
            }
            // Unregisters the captured listener from the dispatcher's delegate; p1 is not read.
            19 -> {
                (first as Dispatcher).delegate.remove(second as EventSource.Listener)
                Unit
            }

            20 -> {
                val navOptions = p1 as NavOptionsBuilder
                val config = navOptions.config
                // Enter and exit animations are zeroed on every call. The pop-up settings below
                // are touched only when first is a NavGraph.
                config.enterAnim = 0
                config.exitAnim = 0
                val firstDestination = first as NavDestination
                if (firstDestination is NavGraph) {
                    val iterator = NavDestination.hierarchy(firstDestination).iterator()
                    // Pops up to the start destination unless the current destination's parent is in this graph's hierarchy
                    while (true) {
                        // entry is re-cast on each pass. The loop ends either on a destination
                        // equal to the current parent, leaving the pop-up options unchanged, or
                        // when the hierarchy is exhausted.
                        val entry = second as NavBackStackEntry
                        if (!iterator.hasNext()) {
                            val root = entry.nav.root()
                            // The pop-up target is the route id of the last element of a sequence
                            // generated from the back stack root.
                            navOptions.popUpToId = (SequenceOps.lastOf(
                                Sequences.generate(io.intercom.android.sdk.m5.utils.a_2(8), root)
                            ) as NavDestination).route.id
                            // popUpToInclusive is set to false and then overwritten with the value
                            // of a PopUpOptions whose inclusive was set to true, so the later
                            // assignment decides the result.
                            navOptions.popUpToInclusive = false
                            val opt = PopUpOptions()
                            opt.inclusive = true
                            navOptions.popUpToInclusive = opt.value
                            navOptions.restoreState = true
                            break
                        }
                        val destination = iterator.next() as NavDestination
                        val current = entry.nav.current()
                        // With no current destination, current?.parent is null, so each
                        // destination in the hierarchy is compared with null.
                        if (destination == current?.parent) break
                    }
                }
                Unit
            }

            21 -> {
                val sp = p1 as Scope
                val gridSpec = first as GridSpec
                val widths = gridSpec.widths
                val colStarts = IntArray(widths.size)
                var currentX = 0
                // Column starts are running sums of the earlier widths plus xSpacing after each.
                // For example, widths [50, 30] with xSpacing 8 give starts [0, 58]. Rows work the
                // same way with heights and ySpacing.
                for (index in widths.indices) {
                    colStarts[index] = currentX
                    currentX += widths[index] + gridSpec.xSpacing
                }

                val heights = gridSpec.heights
                val rowStarts = IntArray(heights.size)
                var currentY = 0
                for (index in heights.indices) {
                    rowStarts[index] = currentY
                    currentY += heights[index] + gridSpec.ySpacing
                }
                // Cells come from second's item list, which must be a MutableObjectList or the
                // cast throws.
                val cells: ObjectList<*> = (second as ItemHolder).items as MutableObjectList<*>
                val content = cells.content
                val size = cells.size
                for (index in 0 until size) {
                    val cell = content[index] as GridCell
                    val node = cell.node
                    // Cells without a node are skipped. The rest are placed at their column and
                    // row starts plus their own offsets, so cell.column and cell.row must be valid
                    // indexes into widths and heights.
                    if (node != null) {
                        sp.placeChild(
                            node,
                            colStarts[cell.column] + cell.offsetX,
                            rowStarts[cell.row] + cell.offsetY
                        )
                    }
                }
                Unit
            }

            22 -> {
                // Returns a new destination built from the captured back stack and navigator
                // holder; p1 is not read.
                ComposeDestination(
                    first as NavBackStack,
                    second as ComposeNavigatorHolder
                )
            }

            else -> {
                // Every kind outside 0 to 22 lands here. The item index from p1 and the current
                // slot key from second go to the two-argument callback in first, in that order,
                // and its result is dropped.
                val scrollIndex = (p1 as ItemInfo).index
                val itemIndex = (second as SlotHolder).current().key
                (first as (Any?, Any?) -> Any?).invoke(scrollIndex, itemIndex)
                Unit
            }
        }
    }
}
