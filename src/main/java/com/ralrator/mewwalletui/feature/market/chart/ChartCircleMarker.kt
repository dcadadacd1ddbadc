/*
 * Shows a small circular marker on a chart at a highlighted point. The background drawable comes
 * from the given resource, and the offset overrides keep the marker centered on the point.
 */
package com.ralrator.mewwalletui.feature.market.chart

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.utils.MPPointF
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.LayoutChartCircleMarkerBinding

@SuppressLint("ViewConstructor")
class ChartCircleMarker(
    context: Context,
    @DrawableRes resId: Int
) : MarkerView(context, R.layout.layout_chart_circle_marker) {
    val binding = LayoutChartCircleMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chartCircleMarker.background = context.getDrawable(resId)
    }

    /**
     * Shifting by half the width and half the height centers the view on the point; for a 20x20
     * marker the offset is (-10, -10).
     */
    override fun getOffset(): MPPointF =
        MPPointF(-width / 2f, -height / 2f)

    /**
     * Returns the centered offset as it is, without adjusting it for the point's position.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        return offset
    }
}
