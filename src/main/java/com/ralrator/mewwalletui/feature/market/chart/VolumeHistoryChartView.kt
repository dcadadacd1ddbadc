/*
 * Draws a static volume-history bar chart, with no touch, axes, legend or value labels, and lets
 * callers highlight the bar nearest a given time. setValues resamples the timestamped items into
 * as many equal time buckets as fit calculatedWidth. It averages each bucket into one bar and
 * records each bucket's start time in xValues. setHighLight later maps a time back to a bar
 * through those stored start times, so it relies on setValues having produced bars.
 * calculatedWidth must be set before setValues, since it fixes the bar count.
 */
package com.ralrator.mewwalletui.feature.market.chart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.Utils
import com.ralrator.mewwalletbl.data.VolumeHistoryItem
import com.ralrator.mewwalletui.R
import java.util.TreeMap
import kotlin.math.abs

class VolumeHistoryChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BarChart(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Start time of each bar, by bar index. It is rebuilt on each setValues call and searched by
     * getIndexByTime.
     */
    private val xValues = arrayListOf<Long>()


    private val highLightColor by lazy { loadHighLightColor(context) }

    private var barColor: Int = context.getColor(R.color.neutral_dark)

    /**
     * Width in pixels used to choose the bar count. The view's own measured width is not
     * consulted.
     */
    var calculatedWidth: Float = 0f


    init {
        setBackgroundColor(Color.TRANSPARENT)
        setDrawGridBackground(false)
        // Zero offsets, together with the zero padding below, let the bars fill the view edge to
        // edge.
        setViewPortOffsets(0f, 0f, 0f, 0f)
        setMinOffset(0f)
        setDoubleTapToZoomEnabled(false)
        mPinchZoomEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        // With touch off, the highlight changes only through setHighLight and resetHighlight.
        setTouchEnabled(false)
        setDragEnabled(false)
        setHighlightPerTapEnabled(false)
        description = null
        legend.isEnabled = false
        xAxis.isEnabled = false
        axisLeft.isEnabled = false
        axisRight.isEnabled = false
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        setDragOffsetX(0f)
        setDrawBarShadow(false)
        setNoDataText("")
        setPadding(0, 0, 0, 0)
    }

    private fun createBarData(values: List<Float>): BarData {

        // Bar x positions are list indices 0, 1, 2 and so on, not times. xValues maps an index
        // back to its time.
        val yVals = values.mapIndexed { x, y -> BarEntry(x.toFloat(), y) }

        var set1: BarDataSet = BarDataSet(yVals)

        set1.highLightAlpha = 120
        set1.highLightColor = Color.rgb(0, 0, 0)
        set1.setColor(barColor)
        // A highlighted bar ends up in the neutral darker colour with alpha 255, replacing the
        // values set two lines earlier.
        set1.highLightColor = highLightColor
        set1.highLightAlpha = 255
        // Bars follow the right axis, whose limits setValues sets from the bucket averages.
        set1.axisDependency = YAxis.AxisDependency.RIGHT

        val data = BarData()
        data.addDataSet(set1)
        data.notifyDataChanged()
        // Each bar is 0.66 of an x unit wide, leaving a gap between neighbours.
        data.barWidth = 0.66f
        data.dataSets.forEach { renderer ->
            renderer.setDrawValues(false)
        }
        return data
    }

    fun resetHighlight(){
        highlightValue(null)
    }

    fun setHighLight(time: Long) {
        // Returns without highlighting until setValues has produced bars.
        if (data == null || (data?.entryCount ?: 0) <= 0) {
            return
        }
        val index = getIndexByTime(time)
        // x is the bar index and data set 0 is the only set. A stack index of -1 marks the bar as
        // unstacked.
        val h = Highlight(index.toFloat(), 0, -1)
        h.dataIndex = 0

        highlightValue(h)
    }

    // Index of the bar whose start time is nearest to the given time
    private fun getIndexByTime(xValue: Long): Int {
        // Times at or after the last start map to the last bar. Times before the first start fall
        // through the loop to bar 0.
        if (xValue >= xValues.last()) {
            return xValues.lastIndex
        }
        for (i in 0..<xValues.lastIndex) {
            if (xValue in xValues[i]..<xValues[i + 1]) {
                // Ties go to the later bar: with starts 0 and 10, time 5 gives i + 1 and time 4
                // gives i.
                return if (abs(xValue - xValues[i + 1]) <= abs(xValue - xValues[i])) {
                    i + 1
                } else {
                    i
                }
            }
        }
        return 0
    }

    fun setValues(list: List<VolumeHistoryItem>) {
        // Cleared first, so an empty list leaves no stale times behind.
        xValues.clear()
        if (list.isEmpty()) {
            if (data != null) {
                clearValues()
            }
            return
        }

        // One bar per Utils.convertDpToPixel(3f) of width. For example, a width of 300 with a step of 3 gives 100
        // bars.
        val barCount = (calculatedWidth / (Utils.convertDpToPixel(3f))).toInt()

        // The first and last items are taken as the ends of the time range, in milliseconds.
        val timestamps: List<Long> = list.map { it.timestamp.time }

        // Integer division: a 1000 ms span over 3 bars gives 333 ms buckets, and the leftover 1 ms
        // falls in the last bucket.
        val duration = ((timestamps.last() - timestamps.first()) / barCount)

        val result: MutableMap<Int, MutableList<Pair<Long, Float>>> = mutableMapOf()

        // Split the time range into equal buckets, one per bar; an empty bucket repeats the previous value
        ((0..<barCount).forEach { count ->
            val from = (timestamps.first() + count * duration)
            // The last bucket also takes every time at or past its end, which covers the division
            // remainder and the final timestamp itself.
            val to = timestamps.first() + (count + 1) * duration
            // Each bucket is keyed by its start time, not by its items' own times.
            val timestamp = from

            val value = mutableListOf<Pair<Long, Float>>()
            for (i in timestamps.indices) {
                if (timestamps[i] in from..<to || (count == barCount - 1 && timestamps[i] >= to)) {
                    value += Pair(
                        timestamp, list[i].value.toFloat()
                    )
                }
            }
            if (value.isEmpty()) {
                // Falls back to the previous bucket's last value, or to 0 when the first bucket is
                // empty.
                value += Pair(
                    timestamp, result[count - 1]?.last()?.second ?: 0f
                )
            }
            result[count] = value
        })

        val avgValues = mutableListOf<Float>()
        // TreeMap orders buckets by index, so the averages and xValues line up in time order.
        val newResult = TreeMap(result)
        newResult.entries.forEach { (_, values) ->
            if (values.isNotEmpty()) {
                // A bucket holding 2 and 4 becomes one bar of height 3.
                avgValues += values.fold(0f) { sum, pair ->
                    sum + pair.second
                } / values.size
                xValues += values.first().first
            }
        }
        xAxis.axisMaximum = xValues.size.toFloat()
        // The y range runs from the smallest to the largest average, so it fits the bars rather
        // than starting at zero.
        axisRight.axisMaximum = avgValues.maxOrNull() ?: 0.0f
        axisRight.axisMinimum = avgValues.minOrNull() ?: 0.0f
        data = createBarData(avgValues)
        invalidate()
    }

    companion object {
        private fun loadHighLightColor(context: Context) =
            context.getColor(R.color.neutral_darker)
    }
}
