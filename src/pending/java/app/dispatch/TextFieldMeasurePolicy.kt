/*
 * Measures a text field's text. It first tries to reuse the paragraph from the previous layout
 * result; otherwise it lays the text out again from the text delegate's intrinsics. A result that
 * differs from the previous one is stored in the state holder, passed to onTextLayout and used to
 * update the focused rect. Every pass also stores a minimum single-line height and reports both
 * baselines. Nothing is placed, because the placement block is MappingLambda variant 0, which
 * returns Unit.
 */
package app.dispatch

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

/**
 * density is used only to turn the first line's bottom into Dp; text layout itself reads the
 * delegate's density, and direction is only compared against 1.
 */
class TextFieldMeasurePolicy(
    val state: StateHolder,
    val onTextLayout: (TextLayoutResult) -> Unit,
    val textFieldValue: TextFieldValue,
    val offsetMapping: OffsetMapping,
    val density: Density,
    val direction: Int
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Reading the previous layout without read observation keeps this measurement from being
        // registered as a reader of it.
        val previousLayout = Snapshot.withoutReadObservation { state.layoutResult }
        val previousResult = previousLayout?.value
        val textDelegate = state.textDelegate
        val layoutDirection = layoutDirection
        val overflow = textDelegate.overflow
        val softWrap = textDelegate.softWrap
        val maxLines = textDelegate.maxLines

        // Reuse the previous paragraph when nothing that affects its layout has changed
        var reusedResult: TextLayoutResult? = null
        if (previousResult != null) {
            val multiParagraph = previousResult.multiParagraph
            // Stale resolved fonts force a fresh layout even when every input matches.
            if (!multiParagraph.intrinsics.hasStaleResolvedFonts) {
                val input = previousResult.layoutInput
                if (input.text == textDelegate.text &&
                    input.style.hasSameLayoutAffectingAttributes(textDelegate.style) &&
                    input.placeholders == textDelegate.placeholders &&
                    input.maxLines == maxLines &&
                    input.softWrap == softWrap &&
                    input.overflow == overflow &&
                    input.density == textDelegate.density &&
                    input.layoutDirection == layoutDirection &&
                    input.fontFamilyResolver == textDelegate.fontFamilyResolver
                ) {
                    val minWidth = constraints.minWidth
                    val oldConstraints = input.constraints
                    // Width only matters when text wraps or ellipsizes: with softWrap false and a
                    // non-ellipsis overflow, a new maxWidth of 200 against an old 400 still reuses
                    // the paragraph, as long as minWidth is unchanged.
                    if (minWidth == oldConstraints.minWidth &&
                        (!softWrap && overflow != TextOverflow.Ellipsis ||
                            constraints.maxWidth == oldConstraints.maxWidth &&
                            constraints.maxHeight == oldConstraints.maxHeight)
                    ) {
                        // The reused input keeps the old attributes but takes the current style,
                        // whose layout-affecting parts were just found equal, along with the new
                        // constraints.
                        val reusedInput = TextLayoutInput(
                            input.text,
                            textDelegate.style,
                            input.placeholders,
                            input.maxLines,
                            input.softWrap,
                            input.overflow,
                            input.density,
                            input.layoutDirection,
                            input.fontFamilyResolver,
                            constraints
                        )
                        // The old paragraph's size is clamped into the new constraints, so the
                        // reported size may be larger or smaller than the paragraph itself.
                        val size = constraints.constrain(
                            IntSize(
                                FloatRounding.toInt(multiParagraph.width),
                                FloatRounding.toInt(multiParagraph.height)
                            )
                        )
                        reusedResult = TextLayoutResult(reusedInput, multiParagraph, size)
                    }
                }
            }
        }

        val layoutResult = reusedResult ?: run {
            // layoutIntrinsics must run before paragraphIntrinsics is read; the reads below throw
            // IllegalStateException when it is null.
            textDelegate.layoutIntrinsics(layoutDirection)
            val minWidth = constraints.minWidth
            // Text that neither wraps nor ellipsizes, or an unbounded width, gets Int.MAX_VALUE so
            // the text takes its natural width.
            var maxWidth = if (!softWrap && overflow != TextOverflow.Ellipsis || !constraints.hasBoundedWidth) {
                Int.MAX_VALUE
            } else {
                constraints.maxWidth
            }
            val finalMaxLines = if (!softWrap && overflow == TextOverflow.Ellipsis) {
                1
            } else {
                maxLines
            }
            // When the width is not fixed, the paragraph gets its intrinsic width clamped into
            // range: with minWidth 0, maxWidth 300 and an intrinsic width that rounds to 120, the
            // result is 120; an intrinsic width of 500 gives 300.
            if (minWidth != maxWidth) {
                val intrinsics = textDelegate.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = FloatRounding.toInt(intrinsics.maxIntrinsicWidth).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = textDelegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            // Minimums are zero here; the incoming minWidth is applied later, when the size is
            // clamped into the constraints.
            val paragraphConstraints = Constraints.fitPrioritizingWidth(
                minWidth = 0,
                maxWidth = maxWidth,
                minHeight = 0,
                maxHeight = constraints.maxHeight
            )
            val multiParagraph = MultiParagraph(
                intrinsics,
                paragraphConstraints,
                finalMaxLines,
                textDelegate.overflow
            )
            val size = constraints.constrain(
                IntSize(
                    FloatRounding.toInt(multiParagraph.width),
                    FloatRounding.toInt(multiParagraph.height)
                )
            )
            // The stored input records the delegate's maxLines and the incoming constraints, not
            // finalMaxLines or paragraphConstraints; the reuse check on the next pass compares
            // against these values.
            TextLayoutResult(
                TextLayoutInput(
                    textDelegate.text,
                    textDelegate.style,
                    textDelegate.placeholders,
                    textDelegate.maxLines,
                    textDelegate.softWrap,
                    textDelegate.overflow,
                    textDelegate.density,
                    layoutDirection,
                    textDelegate.fontFamilyResolver,
                    constraints
                ),
                multiParagraph,
                size
            )
        }

        val size = layoutResult.size
        val width = size.width
        val height = size.height
        // A reused result equal to the previous one skips the state write, the onTextLayout call
        // and the focused-rect update; a new state keeps the previous coordinates.
        if (previousResult != layoutResult) {
            val coordinates = previousLayout?.coordinates
            state.layoutResultState.value = TextLayoutState(coordinates, layoutResult)
            state.isLayoutResultStale = false
            onTextLayout.invoke(layoutResult)
            TextFieldLayoutHelper.updateFocusedRect(
                state,
                textFieldValue,
                offsetMapping
            )
        }
        // Single-line fields remember the height of their first line
        val singleLineBottom = if (direction == 1) {
            FloatRounding.toInt(layoutResult.multiParagraph.getLineBottom(0))
        } else {
            0
        }
        // Uses the policy's own density, not the measure scope's, to convert pixels to Dp; the
        // value is written on every pass, and it is 0 when direction is not 1.
        val minHeight = with(this@TextFieldMeasurePolicy.density) { singleLineBottom.toDp() }
        state.minSingleLineHeight.value = minHeight
        // Baselines are rounded to the nearest pixel for the alignment lines.
        val firstBaseline = Pair(FirstBaseline, Math.round(layoutResult.firstBaseline))
        val lastBaseline = Pair(LastBaseline, Math.round(layoutResult.lastBaseline))
        return layout(
            width,
            height,
            mapOf(firstBaseline, lastBaseline),
            MappingLambda(
                0
            ) as Placeable.PlacementScope.() -> Unit
        )
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        // Lays out intrinsics for the current direction before reading the max width; the other
        // intrinsic measurements use MeasurePolicy's default implementations.
        state.textDelegate.layoutIntrinsics(layoutDirection)
        val intrinsics = state.textDelegate.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return FloatRounding.toInt(intrinsics.maxIntrinsicWidth)
    }

}
