/*
 * Chart marker view whose bottom edge is centered horizontally on the highlighted point, so it
 * sits directly above it.
 */
package com.ralrator.mewwalletui.feature.market.chart

import android.content.Context

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.ralrator.mewwalletui.R

class BarChartMarker(context: Context) : MarkerView(context, R.layout.layout_bar_chart_marker) {

    /**
     * Returns the fixed offset whatever posX and posY are, so the marker is never shifted by where
     * the point lies.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        return getOffset()
    }

    override fun getOffset(): MPPointF {
        // For a 100x40 marker the offset is (-50, -40).
        val centerOffsetX = -width / 2F
        val centerOffsetY = -height.toFloat()
        return MPPointF(centerOffsetX, centerOffsetY)
    }
}
