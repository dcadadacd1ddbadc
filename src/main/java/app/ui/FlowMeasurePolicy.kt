package app.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Wraps children into runs no wider than maxWidth, stacks the runs vertically and aligns each run
 * to the end edge.
 */
class FlowMeasurePolicy(
    val mainAxisSpacing: Dp,
    val crossAxisSpacing: Dp
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val runs = mutableListOf<List<Placeable>>()
        val runsCrossAxisSpaces = mutableListOf<Int>()
        val runsPositions = mutableListOf<Int>()

        val run = mutableListOf<Placeable>()
        var currentRunWidth = 0
        var currentRunHeight = 0
        var runsWidth = 0
        var runsHeight = 0

        // Stores the current run and starts a new one; finished runs are appended at the end
        fun finishRun() {
            if (runs.isNotEmpty()) {
                // Cross-axis spacing goes only between runs, never before the first one.
                runsHeight += crossAxisSpacing.roundToPx()
            }
            // Runs are appended, so runs is in creation order.
            // runsCrossAxisSpaces and runsPositions are appended, so they stay in creation order.
            runs.add(run.toList())
            runsCrossAxisSpaces.add(currentRunHeight)
            runsPositions.add(runsHeight)
            runsHeight += currentRunHeight
            runsWidth = maxOf(runsWidth, currentRunWidth)
            run.clear()
            currentRunWidth = 0
            currentRunHeight = 0
        }

        for (measurable in measurables) {
            // Each child is measured with the parent's full constraints. Because a child is always
            // added to an empty run, a child wider than maxWidth gets a run of its own.
            val placeable = measurable.measure(constraints)

            // If the run is not empty and adding this placeable would exceed the max width
            if (run.isNotEmpty() &&
                currentRunWidth + mainAxisSpacing.roundToPx() + placeable.width > constraints.maxWidth
            ) {
                // Finish the current run
                finishRun()
            }

            // Add the placeable to the current run and update the current run width and height
            if (run.isNotEmpty()) {
                // Spacing is added only between items, never before the first item.
                currentRunWidth += mainAxisSpacing.roundToPx() // add spacing to the width of the current run
            }
            run.add(placeable)
            currentRunWidth += placeable.width
            currentRunHeight = maxOf(currentRunHeight, placeable.height)
        }

        // Add the last run
        if (run.isNotEmpty()) {
            finishRun()
        }

        // Calculate the total size of the flow layout
        val layoutWidth = maxOf(runsWidth, constraints.minWidth)
        // The layout is never smaller than the minimum constraints, even when there are no
        // children.
        val layoutHeight = maxOf(runsHeight, constraints.minHeight)

        return layout(layoutWidth, layoutHeight) {
            val spacing = mainAxisSpacing.roundToPx()

            // Place each run, aligned to the end of the layout
            for (i in runs.indices) {
                val runPlaceables = runs[i]
                // Runs are never empty, so size - 1 is at least 0. For example, with layoutWidth
                // 300, widths 80 and 100 and spacing 10, x starts at 300 - 180 - 10 = 110.
                var x = layoutWidth - runPlaceables.sumOf { it.width } - spacing * (runPlaceables.size - 1)
                for (placeable in runPlaceables) {
                    // placeRelative mirrors x in right-to-left layouts.
                    placeable.placeRelative(x, runsPositions[i])
                    x += placeable.width + spacing
                }
            }
        }
    }
}
