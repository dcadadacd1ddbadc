/*
 * Measures content at its full height even when that is taller than the available space, reports
 * at most the maximum height, and hands the placeable and the clipped height to ScrollPlacement
 * along with the whole modifier. As a data class, all four properties take part in equals and
 * hashCode.
 */
package app.dispatch

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Constraints
import kotlin.math.min

data class VerticalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> TextLayoutState?
) : LayoutModifier {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Measure with unbounded height, then clip to the available height
        val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        // Content 900 tall with a maxHeight of 400 reports 400; content 250 tall reports 250.
        val height = min(placeable.height, constraints.maxHeight)
        val width = placeable.width
        return layout(
            width,
            height,
            emptyMap(),
            ScrollPlacement(
                this@VerticalScrollLayoutModifier,
                placeable,
                height
            )
        )
    }

}
