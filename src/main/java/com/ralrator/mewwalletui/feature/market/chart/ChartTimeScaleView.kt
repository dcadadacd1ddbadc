/*
 * Draws a time axis strip: a LineChart with touch, zoom, legend and both y axes turned off,
 * showing only a bottom x axis whose labels are dates. setData turns a list of Dates into points
 * at a constant height, so only their timestamps set the axis range, and it installs a label
 * formatter chosen by the time interval. A custom x-axis renderer draws each non-empty label with
 * a thin tick above it. The tick and text sizes and colors come from resources, resolved lazily
 * through the companion helpers the first time the renderer or the init block needs them.
 */
package com.ralrator.mewwalletui.feature.market.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.market.data.TimeInterval
import com.ralrator.mewwalletui.feature.market.util.ChartTimeIntervalHelper
import java.util.Arrays
import java.util.Date

class ChartTimeScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {

    /**
     * These are lazy because init and the renderer read them, and resolving them needs the
     * context's resources only once.
     */
    private val chartHeight by lazy { resolveChartHeight(context) }
    private val textColor by lazy { resolveTextColor(context) }
    private val axisColor by lazy { resolveAxisColor(context) }
    private val pickColor by lazy { resolvePickColor(context) }
    private val pickHeight by lazy { resolvePickHeight(context) }
    private val pickWidth = Utils.convertDpToPixel(0.5f)

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setDrawGridBackground(false)
        // The bottom offset leaves room under the plot area for the tick marks and date labels
        // drawn by the renderer below.
        setViewPortOffsets(0f, 0f, 0f, Utils.convertDpToPixel(23.5f))
        setDoubleTapToZoomEnabled(false)
        mPinchZoomEnabled = false
        setPinchZoom(false)
        setScaleEnabled(false)
        setTouchEnabled(false)
        setDragEnabled(false)
        setHighlightPerTapEnabled(false)
        setDescription(null)

        legend.isEnabled = false
        xAxis.isEnabled = true
        axisLeft.isEnabled = false
        axisRight.isEnabled = false

        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // With force set to true, exactly six labels are spaced evenly from axisMinimum to
        // axisMaximum, so the first and last timestamps are always labeled.
        xAxis.setLabelCount(6, true)
        xAxis.textColor = textColor
        xAxis.textSize = 11f
        xAxis.axisLineColor = axisColor
        xAxis.axisLineWidth = 0.5f

        setXAxisRenderer(object : XAxisRenderer(
            viewPortHandler,
            xAxis,
            rendererXAxis.transformer
        ) {
            override fun drawLabel(
                canvas: Canvas?,
                formattedLabel: String?,
                x: Float,
                y: Float,
                anchor: MPPointF?,
                angleDegrees: Float
            ) {
                // Empty labels get neither a tick nor text, so a formatter can hide a position by
                // returning an empty string.
                if (formattedLabel.isNullOrEmpty()) {
                    return
                }

                // Small tick mark drawn above each label
                val paintRect = Paint().apply {
                    style = Paint.Style.FILL
                    color = pickColor
                }
                // The tick is pickWidth wide and stands pickHeight tall, ending at the label's
                // baseline y.
                val rect = RectF(x, y - pickHeight, x + pickWidth, y)
                canvas?.drawRect(rect, paintRect)

                val textPaint = mAxisLabelPaint
                // labelWidth is an Int, so halving it below truncates, for example 45 px gives a
                // 22 px shift.
                val labelWidth = textPaint.measureText(formattedLabel).toInt()
                // The text sits chartHeight below the tick's bottom and is shifted right by half
                // its measured width.
                canvas?.drawText(
                    formattedLabel,
                    x + labelWidth / 2,
                    y + chartHeight,
                    textPaint
                )
            }
        })

        setNoDataText("")
        setPadding(0, 0, 0, 0)
        setMarker(null)
    }

    /**
     * The entry at each index pairs dates[i] as x with values[i] as y, so values must have at
     * least as many items as dates.
     */
    private fun createDataSet(dates: List<Long>, values: List<Float>): LineDataSet {
        val entries = mutableListOf<Entry>()
        dates.forEachIndexed { index, value ->
            entries.add(Entry(value.toFloat(), values[index]))
        }

        val entriesDataSet = LineDataSet(entries)
        // Color 0 is fully transparent ARGB, so the line itself is invisible and only the axis
        // shows.
        entriesDataSet.setColor(0)
        entriesDataSet.setDrawCircles(false)
        entriesDataSet.setDrawValues(false)
        entriesDataSet.setDrawHorizontalHighlightIndicator(false)
        entriesDataSet.setDrawVerticalHighlightIndicator(false)

        return entriesDataSet
    }

    /**
     * Every point gets y = 1 because the chart only needs the x positions. The axis bounds take
     * the first and last dates, so the list is expected in ascending order; an empty list gives
     * bounds of 0 to 0.
     */
    fun setData(list: List<Date>, interval: TimeInterval) {
        val chartEntries = ArrayList<Float>()
        val dates = ArrayList<Long>()

        val array = FloatArray(list.size)
        Arrays.fill(array, 1f)
        chartEntries.addAll(array.asList())
        dates.addAll(list.map { it.time })

        xAxis.axisMaximum = (dates.lastOrNull() ?: 0L).toFloat()
        xAxis.axisMinimum = (dates.firstOrNull() ?: 0L).toFloat()
        xAxis.valueFormatter = object : ValueFormatter() {
            // The date format is looked up once per setData call and then reused for every label.
            val format = ChartTimeIntervalHelper.getDateFormat(interval)

            override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                return format.format(value.toLong())
            }
        }

        val lineData = LineData().apply { notifyDataChanged() }
        val entriesDataSet = createDataSet(dates, chartEntries)
        entriesDataSet.setColor(0)
        entriesDataSet.setDrawFilled(false)
        lineData.addDataSet(entriesDataSet)

        // This is the library's setData(LineData) overload, not a recursive call to this method.
        setData(lineData)

        invalidate()
    }

    /**
     * These helpers only read colors and dimensions from resources; each one is called once,
     * through its lazy property.
     */
    private companion object {
        fun resolveAxisColor(
            context: Context
        ): Int {
            return context.getColor(R.color.neutral_darker_40)
        }

        fun resolvePickHeight(
            context: Context
        ): Float {
            return context.resources.getDimension(R.dimen.dimen_4dp)
        }

        fun resolvePickColor(
            context: Context
        ): Int {
            return context.getColor(R.color.neutral_darker_60)
        }

        fun resolveChartHeight(
            context: Context
        ): Float {
            return context.resources.getDimension(R.dimen.dimen_12dp)
        }

        fun resolveTextColor(
            context: Context
        ): Int {
            return context.getColor(R.color.neutral_darker)
        }
    }
}
