/*
 * Line chart that plots a fixed five-point series, with touch, legend, description and x axis
 * turned off. All setup happens in onFinishInflate, so it runs only when the view is inflated from
 * a layout. It sets the axes and offsets and then calls setValues, which builds the data and
 * redraws.
 */
package com.ralrator.mewwalletui.feature.main.view

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.charts.LineChart
import com.ralrator.mewwalletui.R
import java.util.ArrayList

class WalletChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LineChart(context, attrs, defStyleAttr) {
    private val circleRadius = resources.getDimension(R.dimen.dimen_2dp)
    private var redColor = 0

    private fun setValues() {
        val items = ArrayList<Entry>()
        items.add(Entry(0f, 15f))
        items.add(Entry(5f, 25f))
        items.add(Entry(10f, 8f))
        items.add(Entry(15f, 11f))
        items.add(Entry(20f, 20f))

        val item = LineDataSet(items).apply {
            setColor(context.getColor(R.color.neutral_full))
            setLineWidth(1.5f)
            setDrawCircles(false)
        }

        // A single circle drawn on the last point of the line
        val itemCircle = LineDataSet(
            listOf(items[items.size - 1], items[items.size - 1])
        ).apply {
            // The zero-length segment between the two copies of (20, 20) stays invisible, so only
            // its circle shows.
            setColor(Color.TRANSPARENT)
            setDrawCircles(true)
            // setCircleRadius expects dp, so the pixel size from getDimension is divided by
            // density to get back 2dp.
            val radiusDp = circleRadius / resources.displayMetrics.density
            setCircleRadius(radiusDp)
            setDrawCircleHole(false)
            setCircleColor(Color.BLACK)
        }

        val set = LineData().apply {
            addDataSet(item)
            addDataSet(itemCircle)
        }
        set.notifyDataChanged()

        data = set

        invalidate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        redColor = context.getColor(R.color.colorAccent)
        setTouchEnabled(false)

        // Top, right and bottom offsets equal the circle radius, so the marker on the last and
        // highest point is not clipped at the edge.
        setViewPortOffsets(0f, circleRadius, circleRadius, circleRadius)

        description = null
        legend.isEnabled = false
        xAxis.isEnabled = false

        axisLeft.apply {
            isEnabled = true
            // A colour of zero is transparent, so the axis line and grid are hidden while the left
            // axis stays enabled.
            axisLineColor = 0
            gridColor = 0
        }

        axisRight.isEnabled = false
        setNoDataText("")
        setPadding(0, 0, 0, 0)

        setValues()
    }
}
