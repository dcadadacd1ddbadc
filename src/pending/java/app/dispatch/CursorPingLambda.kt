/*
 * One Function1 handles unrelated work chosen by caseIndex, and its six untyped fields are cast
 * differently in each case, so a field's role depends on the index. In case 0, scope is the cursor
 * state, measure is the offset mapper, selection is the snapshot, callback is the field state and
 * onFailure is the brush. In the other case, scope is cancelled, measure supplies the logger,
 * selection and onFailure are the two outcome functions, and callback is the success string. A
 * field built for the wrong case fails with ClassCastException only when invoked.
 */
package app.dispatch

import app.drawing.DrawingScope
import app.geometry.Rect2
import app.graphics.CursorBrush
import app.input.OffsetMapperHolder
import app.input.SnapshotEntry
import app.pairing.PingClient
import app.textfield.ObserverState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.math.floor
import kotlin.math.round

// Function that either draws the text cursor or handles a peer ping result, depending on the case index.
@Suppress("UNCHECKED_CAST")
class CursorPingLambda(
    val scope: Any?,
    val measure: Any?,
    val selection: Any?,
    val callback: Any?,
    val onFailure: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? = when (caseIndex) {
        0 -> {
            val drawScope = (argument as DrawingScope)
            drawScope.drawContent()
            // At alpha 0 the content is still drawn, but no cursor line is.
            val alpha = (scope as ObserverState).alpha.currentValue()

            if (alpha != 0f) {
                // The upper 32 bits of the packed selection hold its start index, which is mapped
                // through the offset mapper before locating the cursor.
                val selectionStart = ((selection as SnapshotEntry).selection shr 32).toInt()
                val offset = (measure as OffsetMapperHolder).mapOffset(selectionStart)

                val layoutResult = (callback as FieldState).layoutResult()
                val visualRect = if (layoutResult != null) {
                    layoutResult.layout.cursorBounds(offset)
                } else {
                    // With no layout result yet, the cursor gets a zero-size rect at the origin.
                    Rect2(0f, 0f, 0f, 0f)
                }

                // Thickness is rounded down to whole pixels with a floor of 1; for example, 2.7px
                // becomes 2 and 0.4px becomes 1.
                var thickness = floor(drawScope.toPx(CursorDefaults.thickness))
                if (thickness < 1f) {
                    thickness = 1f
                }
                val halfThickness = thickness / 2

                val maxX = Float.fromBits((drawScope.size() shr 32).toInt()) - halfThickness
                // For example, width 100 and thickness 2 give halfThickness 1, so a left of 120
                // clamps to 99 and a left of -5 clamps to 1. If the width is below the thickness,
                // halfThickness wins.
                val barStartX = (visualRect.left + halfThickness).coerceAtMost(maxX).coerceAtLeast(halfThickness)

                // Odd widths are centred on a half pixel so the line stays sharp
                val cursorX = if (thickness.toInt() % 2 == 1) floor(barStartX) + 0.5f else round(barStartX)

                // Each point packs x into the upper 32 bits and y into the lower 32 bits as raw
                // float bits. Masking y stops sign extension from overwriting x.
                val start = (cursorX.toRawBits().toLong() shl 32) or (visualRect.top.toRawBits().toLong() and 0xffffffffL)
                val end = (cursorX.toRawBits().toLong() shl 32) or (visualRect.bottom.toRawBits().toLong() and 0xffffffffL)

                drawScope.drawLine((onFailure as CursorBrush), start, end, thickness, alpha)
            }
            Unit
        }
        else -> {
            val result = (argument as Result<*>)
            (scope as CoroutineScope).cancel()

            val throwable = result.exceptionOrNull()
            val logger = (measure as PingClient).logger

            // A null exception counts as success, and the captured string is passed to the success
            // function.
            if (throwable == null) {
                logger.log("Ping peer response success")
                (selection as (String) -> Any?).invoke(callback as String)
            } else {
                logger.error("Ping peer response error: $throwable")
                (onFailure as (Throwable) -> Any?).invoke(throwable)
            }
            Unit
        }
    }
}
