/*
 * The receiver, captured and extra fields change meaning with switchId. They hold a coroutine
 * scope, a state holder and a finish callback for 0, and a measure scope, an offset node and a
 * child placeable for any other value. invoke always returns Unit.
 */
package app.ui

import app.ui.compose.OffsetNode
import gestures.Orientation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.MeasureScope
import layout.Placeable
import math.MathUtil

/**
 * Either launches an animation of the state holder or places a child at the node's offset,
 * depending on [switchId].
 */
class ScopedActionLambda(
    @JvmField val receiver: Any?,
    @JvmField val captured: Any?,
    @JvmField val extra: Any?,
    @JvmField val switchId: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val velocity = p1 as Float
                val stateHolder = captured as ExpandableStateHolder
                (receiver as CoroutineScope).launch {
                    // invokeOnCompletion runs the SwitchLambda handler whether the launched job
                    // completes, fails or is cancelled.
                    stateHolder.animateTo(velocity)
                }.invokeOnCompletion(SwitchLambda(0, stateHolder, extra as () -> Unit))
            }
            else -> {
                val scope = p1 as Placeable.Scope
                val view = receiver as MeasureScope
                val lookingAhead = view.isLookingAhead()
                val wrapper_ = captured as OffsetNode
                // While looking ahead, the child is placed where the target state's anchor sits,
                // so lookahead sees the settled position; otherwise the current offset is used.
                if (lookingAhead) {
                    wrapper_.anchoredState.anchors().positionOf(
                        wrapper_.anchoredState.targetState.value
                    )
                } else {
                    wrapper_.anchoredState.requireOffset()
                }.let { offset ->
                    (if (wrapper_.orientation == Orientation.Horizontal) offset else 0.0f).let { x ->
                        (if (wrapper_.orientation != Orientation.Vertical) 0.0f else offset).let { y ->
                            scope.measuring = true
                            // x takes the offset only for Horizontal and y only for Vertical, so
                            // any other orientation places the child at (0, 0).
                            scope.place(
                                extra as Placeable,
                                MathUtil.roundToInt(x),
                                MathUtil.roundToInt(y),
                                0f,
                            )
                            scope.measuring = false
                        }
                    }
                }
            }
        }
        return Unit
    }
}
