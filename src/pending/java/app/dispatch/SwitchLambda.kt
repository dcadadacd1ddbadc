/*
 * Runs one of five behaviours chosen by kind, using up to three captured values. Kinds 0 and 1
 * work together: kind 1 merges a style from a range's state-dependent parts, then remaps the
 * text's ranges through a new kind 0 instance that shares a fresh flag, the range and that style.
 * Kind 2 fills an item scope with menu entries for clickable items, classification actions and
 * dividers. Kind 3 and the fallback pass a websocket subscription result or a purchase history
 * failure on to their owners.
 */
package app.dispatch

import android.content.Context
import app.compose.host.ActionContent
import app.compose.host.ActionDispatcher
import app.compose.host.ContextClickHandler
import app.compose.host.DrawableContentFunction3
import app.compose.host.IconProvider
import app.compose.host.RemoteActionIconFunction3
import app.compose.host.SwitchComposableProvider
import app.compose.host.SwitchComposableValue
import app.di.definitions.StyleHolder
import app.di.definitions.TextStyle
import app.di.definitions.TextString
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketClient
import com.ralrator.mewwalletbl.core.api.ws.node.data.Subscription
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel
import composable.ComposableBlock
import kotlin.jvm.internal.Ref
import menu.ClassificationItem
import menu.ClickableItem
import menu.DefaultValue
import menu.DividerItem
import menu.ListItem
import menu.ManagedResource
import scope.DividerHolder
import scope.ItemScope

/**
 * What receiver, captured and extra mean depends on kind; for kind 0 they are the match flag, the
 * range to look for and the style to apply.
 */
class SwitchLambda(
    val receiver: Any?,
    val captured: Any?,
    val extra: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val range = p1 as TextString.ArrayItem<*>
                val flag = receiver as Ref.BooleanRef
                // The flag records whether the range from the previous call equalled the captured
                // one. A styled range is therefore replaced only when it comes right after an
                // equal range and has the same bounds, and a null style becomes a default
                // TextStyle.
                val matched = flag.element
                val previous = captured as TextString.ArrayItem<*>
                // A styled range at the same bounds as the captured one gets the resolved style
                val result = if (matched && range.value is TextStyle) {
                    if (range.start == previous.start && range.end == previous.end) {
                        TextString.ArrayItem(range.start, range.end, extra as TextStyle? ?: TextStyle())
                    } else range
                } else range
                // This is updated after the decision, so the next call sees whether this range
                // matched.
                flag.element = previous == range
                return result
            }
            1 -> {
                val sink = p1 as StateSink
                val range = captured as TextString.ArrayItem<*>
                val link = range.value as StyleHolder
                val base = link.current()?.base
                val flags = (extra as ContextHolder).flags
                // Each state bit adds its own style on top of the previous ones
                val partB = if ((flags.bits() and 0x1) != 0) link.current()?.partB else null
                val withB = base?.merge(partB) ?: partB
                val partC = if ((flags.bits() and 0x2) != 0) link.current()?.partC else null
                val withC = withB?.merge(partC) ?: partC
                val partD = if ((flags.bits() and 0x4) != 0) link.current()?.partD else null
                val style = withC?.merge(partD) ?: partD
                // A new flag for each call keeps matching state from one remapping out of the
                // next.
                val flag = Ref.BooleanRef()
                // The remapped ranges replace the sink's mapped output rather than changing its
                // source.
                sink.mapped = sink.source.mapRanges(SwitchLambda(flag, range, style, 0))
                return Unit
            }
            2 -> {
                val scope = p1 as ItemScope
                val entries = (receiver as DefaultValue).items
                val size = entries.size
                for (index in 0 until size) {
                    val item = entries[index] as ListItem
                    var icon: ComposableBlock? = null
                    if (item is ClickableItem) {
                        val label = SwitchComposableValue(item, 0)
                        // An icon id of 0 means no icon block is built, so the item shows only its
                        // label.
                        if (item.iconId != 0) {
                            icon = ComposableBlock(true, -1930700965, ActionContent.Icon(item))
                        }
                        ItemScope.item(scope, label, icon, SwitchComposableProvider(0, item, extra as ManagedResource), 6)
                    } else if (item is ClassificationItem) {
                        // Classification items are skipped entirely when no context was captured.
                        val context = captured as Context?
                        if (context != null) {
                            val actionIndex = item.actionIndex
                            val classification = item.classification
                            // A negative action index stands for the classification itself,
                            // clicked through the context; any other index selects that action
                            // from the classification's list.
                            if (actionIndex < 0) {
                                val label = IconProvider(classification, 0)
                                val drawable = classification.icon
                                if (drawable != null) {
                                    icon = ComposableBlock(true, -1123224187, DrawableContentFunction3(drawable))
                                }
                                ItemScope.item(scope, label, icon, ContextClickHandler(0, context, classification), 6)
                            } else {
                                val action = classification.actions[actionIndex]
                                val isFirst = actionIndex == 0
                                val label = ActionWrapper(action, 1)
                                // The first action always gets an icon; later actions get one only
                                // when they report that they should show it.
                                if (isFirst || action.shouldShowIcon()) {
                                    icon = ComposableBlock(true, -1261173016, RemoteActionIconFunction3(action))
                                }
                                ItemScope.item(scope, label, icon, ActionDispatcher(action, 0), 6)
                            }
                        }
                    } else if (item is DividerItem) {
                        // Dividers reuse one shared holder and are added straight to the item
                        // list; list items of any other type add nothing.
                        scope.items.add(DividerHolder.divider)
                    }
                }
                return Unit
            }
            3 -> {
                val result = p1 as Either<*, *>
                // The client receives the subscription and the callback together with the result,
                // so it can match the result to its subscriber.
                return NodeWebSocketClient.onSubscriptionResult(
                    receiver as NodeWebSocketClient,
                    captured as Subscription,
                    extra as Function1<Any?, Any?>,
                    result,
                )
            }
            else -> {
                val failure = p1 as Failure
                // The two captured lists go to the view model together with the failure.
                return PurchaseHistoryViewModel.onHistoryFailure(
                    receiver as PurchaseHistoryViewModel,
                    captured as List<*>,
                    extra as List<*>,
                    failure,
                )
            }
        }
    }
}
