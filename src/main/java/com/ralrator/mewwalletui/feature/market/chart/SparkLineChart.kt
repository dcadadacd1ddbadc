/*
 * Draws a small non-interactive spark line of a value series, using each value's index as its x.
 * setData sets the axis ranges, adds a dashed base line at the first value, then splits the series
 * into segments where it crosses that level. Each segment is coloured by which side of the level
 * it lies on and by the overall trend. createDataSet gives every line the shared style, and
 * createRangeList supplies the index x values.
 */
package com.ralrator.mewwalletui.feature.market.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.ralrator.mewwalletui.R

class SparkLineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    private val greenColor by lazy { context.getColor(R.color.default_color) }
    private val redColor by lazy { context.getColor(R.color.error) }
    private val grayColor by lazy { context.getColor(R.color.neutral_middle) }
    /**
     * Colour of the dashed base line; segments replace it with green, red or grey.
     */
    private val lineColor by lazy { context.getColor(R.color.neutral_darker_20) }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setDrawGridBackground(false)
        setViewPortOffsets(0f, 0f, 0f, 0f)
        setPadding(0, 0, 0, 0)
        setNoDataText("")
        setMarker(null)

        setDoubleTapToZoomEnabled(false)
        mPinchZoomEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)

        setTouchEnabled(false)
        setDragEnabled(false)
        setHighlightPerTapEnabled(false)
        setDescription(null)

        legend.isEnabled = false

        xAxis.isEnabled = false

        axisLeft.isEnabled = false
        axisRight.isEnabled = false
    }

    /**
     * Pairs x and y by index, so yValues must be at least as long as xValues; lines are straight,
     * unfilled and scaled by the right axis.
     */
    private fun createDataSet(xValues: List<Float>, yValues: List<Float>): LineDataSet {
        val values = mutableListOf<Entry>()

        for (i in xValues.indices) {
            values.add(Entry(xValues[i], yValues[i]))
        }

        val dataSet = LineDataSet(values)
        dataSet.apply {
            lineWidth = 1f
            setColor(lineColor)
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            mode = LineDataSet.Mode.LINEAR
            axisDependency = YAxis.AxisDependency.RIGHT
        }
        return dataSet
    }

    /**
     * Returns the indices start..end - 1 as floats, e.g. (2, 5) gives 2, 3, 4, and an empty list
     * when start is not below end.
     */
    private fun createRangeList(startInclusive: Int, endExclusive: Int): List<Float> {
        val list: MutableList<Float> = mutableListOf()
        var current = startInclusive
        while (current < endExclusive) {
            list.add(current.toFloat())
            current++
        }
        return list
    }

    /**
     * Overloads LineChart.setData by parameter type; the call at the end resolves to the LineData
     * version. The list must not be empty, since first() and last() throw otherwise.
     */
    fun setData(yValues: List<Float>) {
        // The x range runs one step past the last index, to where the base line ends.
        xAxis.axisMaximum = yValues.size.toFloat()
        xAxis.axisMinimum = 0f

        axisRight.axisMaximum = yValues.maxOrNull() ?: 0f
        axisRight.axisMinimum = yValues.minOrNull() ?: 0f

        // The trend counts as rising only when the last value is strictly greater than the first.
        val trendIncreases = yValues.last() > yValues.first()
        val firstValue = yValues.first()

        val chartData = LineData()
        chartData.clearValues()

        // Dashed base line at the level of the first value
        val firstDataSet =
            createDataSet(listOf(0f, yValues.size.toFloat()), listOf(firstValue, firstValue))
        // Dashes of length 6 with gaps of 4, starting with no phase shift.
        firstDataSet.enableDashedLine(6f, 4f, 0f)
        chartData.addDataSet(firstDataSet)

        // Split the line into segments wherever it crosses the level of the first value
        val horizontalLineXList = mutableListOf<Float>()
        val horizontalLineYList = mutableListOf<Float>()
        var lastHorizontalIntersection = 0
        for (i in yValues.indices) {
            // A segment ends at the last value or where the sign of the difference from the first
            // value changes, so 5, 7, 3, 4 groups into [5], [7], [3, 4].
            if (i == yValues.size - 1 || Math.signum(yValues[i] - firstValue) != Math.signum(
                    yValues[i + 1] - firstValue
                )
            ) {

                horizontalLineXList.clear()
                horizontalLineYList.clear()

                if (lastHorizontalIntersection > 0) {
                    // Crossing points sit halfway between neighbouring indices at the first value,
                    // so adjacent segments share an end point.
                    horizontalLineXList.add(lastHorizontalIntersection - 0.5f)
                    horizontalLineYList.add(firstValue)
                }

                horizontalLineXList.addAll(createRangeList(lastHorizontalIntersection, i + 1))
                horizontalLineYList.addAll(yValues.subList(lastHorizontalIntersection, i + 1))

                if (i < yValues.size - 1) {
                    horizontalLineXList.add(i + 0.5f)
                    horizontalLineYList.add(firstValue)
                }

                lastHorizontalIntersection = i + 1
                val segmentedDataSet = createDataSet(horizontalLineXList, horizontalLineYList)
                // The colour follows the segment's last value: above the first value is green in a
                // rising trend and grey otherwise, and the rest is grey or red.
                val color = if (yValues[i] > firstValue) {
                    if (trendIncreases) greenColor else grayColor
                } else {
                    if (trendIncreases) grayColor else redColor
                }

                segmentedDataSet.apply {
                    setColor(color)
                    // Segments use width 1.5, wider than the base line's 1.
                    lineWidth = 1.5f
                }
                chartData.addDataSet(segmentedDataSet)
            }
        }

        setData(chartData)

        this.invalidate()
    }

}
