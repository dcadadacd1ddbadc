/*
 * Renders a price history as a line chart with touch, axes, legend and description turned off, and
 * maps between screen x positions and data points so a caller can scrub through it. setValues
 * stores prices and timestamps, sets both axis ranges and the trend, then builds either one
 * transparent data set (after marker()) or coloured, filled segments split where the price crosses
 * its first value. setHighLight, getXbyMaxY and getXbyMinY convert positions through
 * calculatedWidth, which the caller sets. They also read the lists that setValues fills, so they
 * only give meaningful results after it.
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
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.ralrator.mewwalletbl.data.PriceHistoryItem
import com.ralrator.mewwalletui.R
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Point count at which lines switch from straight segments to cubic Bézier curves; it is compared
 * with the size of the whole series, not of one segment.
 */
private const val SMOOTH_LIMIT = 60

class PriceHistoryChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    private val greenColor by lazy { context.getColor(R.color.default_color) }
    private val redColor by lazy { context.getColor(R.color.error) }
    private val grayColor by lazy { context.getColor(R.color.neutral_middle) }

    private val markerGreen = R.drawable.chart_circle_marker_green
    private val markerRed = R.drawable.chart_circle_marker_red
    private val markerGray = R.drawable.chart_circle_marker_gray

    private val offset: Float by lazy { context.resources.getDimension(R.dimen.dimen_4dp) }

    private var lineColor: Int = 0

    /**
     * Width in pixels over which screen x positions are mapped; while it stays 0,
     * calculateXValueByX always returns the axis minimum.
     */
    var calculatedWidth = 0f
    /**
     * True only when the last price is strictly above the first; setValues sets it and every
     * segment and marker colour depends on it.
     */
    var isUpTrend = false
    /**
     * Set by marker() and never cleared; setValues reads it, so marker() must be called before
     * setValues to take effect.
     */
    private var markerOnly = false

    /**
     * Parallel lists: index i holds the price and the timestamp of the i-th item passed to
     * setValues, in the given order.
     */
    private val lineValues = mutableListOf<Float>()
    private val xValues = mutableListOf<Long>()

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setDrawGridBackground(false)
        setViewPortOffsets(0f, 0f, 0f, 0f)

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

        setNoDataText("")
        setPadding(0, 0, 0, 0)

        setMarker(null)
    }

    /**
     * Maps a screen x linearly onto the time axis, e.g. an axis of 1000..2000 over a width of 500
     * turns x = 250 into 1500.
     */
    private fun calculateXValueByX(x: Float): Float =
        if (calculatedWidth == 0f) {
            xAxis.axisMinimum
        } else {
            xAxis.axisMinimum + ((xAxis.axisMaximum - xAxis.axisMinimum) * x) / calculatedWidth
        }

    /**
     * Inverse mapping from an entry's timestamp to a screen x; when the time range is zero (one
     * point, equal timestamps or no data) it returns the middle of the width, and an index out of
     * range counts as timestamp 0.
     */
    private fun calculateXbyIndex(index: Int): Float {
        val delta = xAxis.axisMaximum - xAxis.axisMinimum
        return if (delta == 0f) {
            calculatedWidth / 2
        } else {
            ((xValues.getOrNull(index) ?: 0L) - xAxis.axisMinimum) * calculatedWidth / delta
        }
    }

    /**
     * Pairs x and y by index, so yValues must be at least as long as xValues; the smoothing mode
     * comes from the full series size, so all segments of one chart share it.
     */
    private fun createDataSet(xValues: List<Long>, yValues: List<Float>): LineDataSet {
        val values = mutableListOf<Entry>()

        for (i in xValues.indices) {
            values.add(Entry(xValues[i].toFloat(), yValues[i]))
        }

        val dataSet = LineDataSet(values).apply {
            setColor(lineColor)
            lineWidth = 2f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)

            // Marker mode skips the fill; otherwise each set fills toward its own first entry,
            // which setValues makes the first price for the opening segment and a crossing point
            // at that same level for later ones.
            if (!markerOnly) {
                setDrawFilled(true)
                fillColor = lineColor
                fillAlpha = 25
                // Fill towards the level of the first entry
                fillFormatter = IFillFormatter { set, _ -> set.getEntryForIndex(0).y }
            }

            mode = if (lineValues.size < SMOOTH_LIMIT) {
                LineDataSet.Mode.LINEAR
            } else {
                LineDataSet.Mode.CUBIC_BEZIER
            }
            // Entries are scaled by the right axis, whose bounds setValues sets to the lowest and
            // highest price.
            axisDependency = YAxis.AxisDependency.RIGHT
        }

        return dataSet
    }

    /**
     * Returns the index of the timestamp nearest to xValue, assuming ascending timestamps and a
     * non-empty list, since last() throws otherwise. Values at or past the end give the last
     * index, values before the start give 0, and a tie goes to the later point: with 100 and 200,
     * 150 gives 1 and 140 gives 0.
     */
    private fun getIndexByTime(xValue: Long): Int {
        if (xValue >= xValues.last()) {
            return xValues.size - 1
        } else {
            for (i in 0 until xValues.size - 1) {
                val firstValue = xValues[i]
                val lastValue = xValues[i + 1]
                if (xValue >= firstValue && xValue < lastValue) {
                    if (abs(xValue - lastValue) > abs(xValue - firstValue)) {
                        return i
                    } else {
                        return i + 1
                    }
                }
            }

            return 0
        }
    }

    /**
     * Screen x of the highest price, the first one on ties; with no data index 0 is used.
     */
    fun getXbyMaxY(): Float =
        calculateXbyIndex(lineValues.withIndex().maxByOrNull { it.value }?.index ?: 0)

    /**
     * Like getXbyMaxY, for the lowest price.
     */
    fun getXbyMinY(): Float =
        calculateXbyIndex(lineValues.withIndex().minByOrNull { it.value }?.index ?: 0)

    fun marker() {
        markerOnly = true
        // Insets the plot by the 4dp dimension on every side instead of the zero offsets set in
        // init.
        setViewPortOffsets(offset, offset, offset, offset)
    }

    fun resetHighlight() {
        highlightValue(null)
    }

    /**
     * Snaps a screen x to the nearest data point, highlights it and returns that point's screen x,
     * timestamp and price, or null before any data set exists. The price passes through toString
     * so the BigDecimal holds the float's short decimal form, not its full binary expansion.
     */
    fun setHighLight(x: Float): Triple<Float, Long, BigDecimal>? {
        val data = data ?: return null
        val dataSetIndex = 0
        if (data.dataSetCount > dataSetIndex) {
            val xValue = calculateXValueByX(x)
            val entryIndex: Int = getIndexByTime(xValue.toLong())
            val yValue = lineValues.getOrNull(entryIndex) ?: 0f

            setMarkerColor(yValue)

            val highlight = Highlight(xValue, dataSetIndex, -1)
            // Targets data set 0 of LineData's single data object; -1 is the stack index for an
            // unstacked entry.
            highlight.dataIndex = 0
            highlightValue(highlight)

            val xbyIndex = calculateXbyIndex(entryIndex)
            return Triple(xbyIndex, xValues.getOrNull(entryIndex) ?: 0L, BigDecimal(yValue.toString()))
        } else {
            return null
        }
    }


    /**
     * Uses the same rule as segment colours: strictly above the first price is green in an up
     * trend and grey otherwise, while equal or below is grey in an up trend and red otherwise.
     * lineValues must not be empty.
     */
    private fun setMarkerColor(yValue: Float) {
        val firstValue = lineValues.first()

        val circle = if (yValue > firstValue) {
            if (isUpTrend) markerGreen else markerGray
        } else {
            if (isUpTrend) markerGray else markerRed
        }

        setMarker(ChartCircleMarker(context, circle))
    }

    fun setValues(list: List<PriceHistoryItem>) {
        lineValues.clear()
        lineValues.addAll(list.map { it.value.toFloat() })

        xValues.clear()
        xValues.addAll(list.map { it.timestamp.time })

        // Axis bounds are the data's own extremes, so the line spans the whole view; an empty list
        // gives 0..0.
        xAxis.axisMaximum = (xValues.maxOrNull() ?: 0L).toFloat()
        xAxis.axisMinimum = (xValues.minOrNull() ?: 0L).toFloat()

        axisRight.axisMaximum = lineValues.maxOrNull() ?: 0f
        axisRight.axisMinimum = lineValues.minOrNull() ?: 0f

        isUpTrend = list.isNotEmpty() && list.last().value > list.first().value

        val chartData = LineData()
        chartData.clearValues()

        // Marker mode keeps one data set with a transparent, unfilled line, so entries exist to
        // highlight while no line is visible.
        if (markerOnly) {
            val dataSet = createDataSet(xValues, lineValues).apply {
                setColor(Color.TRANSPARENT)
                setDrawFilled(false)
            }

            chartData.addDataSet(dataSet)
        } else {
            lineColor = if (isUpTrend) greenColor else redColor

            val firstValue = lineValues.firstOrNull() ?: 0f

            // Split the line into segments wherever it crosses the level of the first value
            val horizontalLineXList = mutableListOf<Long>()
            val horizontalLineYList = mutableListOf<Float>()
            var lastHorizontalIntersection = 0
            for (i in lineValues.indices) {
                // A segment ends at the last point or where the sign of the difference from the
                // first price changes; points equal to the first price have sign 0 and form their
                // own group, so 10, 12, 8, 9 groups into [10], [12], [8, 9].
                if (i == lineValues.size - 1 || Math.signum(lineValues[i] - firstValue) != Math.signum(
                        lineValues[i + 1] - firstValue
                    )
                ) {

                    horizontalLineXList.clear()
                    horizontalLineYList.clear()

                    // Later segments start at the crossing point shared with the previous one:
                    // halfway in time between the two neighbours, at the first price, so adjacent
                    // segments meet without a gap.
                    if (lastHorizontalIntersection > 0) {
                        horizontalLineXList.add(
                            (xValues[lastHorizontalIntersection] + xValues[lastHorizontalIntersection - 1]) / 2
                        )
                        horizontalLineYList.add(firstValue)
                    }

                    horizontalLineXList.addAll(xValues.subList(lastHorizontalIntersection, i + 1))
                    horizontalLineYList.addAll(lineValues.subList(lastHorizontalIntersection, i + 1))

                    // Every segment but the last closes at the next crossing point.
                    if (i < lineValues.size - 1) {
                        horizontalLineXList.add((xValues[i + 1] + xValues[i]) / 2)
                        horizontalLineYList.add(firstValue)
                    }

                    lastHorizontalIntersection = i + 1
                    val segmentedDataSet = createDataSet(horizontalLineXList, horizontalLineYList)
                    // The colour follows the segment's last point; for 10, 12, 8, 9 the trend is
                    // down, so [10] is red, [12] grey and [8, 9] red.
                    val color = if (lineValues[i] > firstValue) {
                        if (isUpTrend) greenColor else grayColor
                    } else {
                        if (isUpTrend) grayColor else redColor
                    }
                    segmentedDataSet.apply {
                        setColor(color)
                        fillColor = color
                    }

                    chartData.addDataSet(segmentedDataSet)
                }
            }
        }

        // Passes the built data to LineChart, then invalidate redraws the view.
        setData(chartData)

        invalidate()
    }

}
