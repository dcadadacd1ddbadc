package com.ralrator.mewwalletui.feature.market.chart

import I7.h_2
import Q7.d_2
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.databinding.LayoutChartCircleMarkerBinding

@SuppressLint("ViewConstructor")
class ChartCircleMarker(
    context: Context,
    @DrawableRes resId: Int
) : h_2(context, R.layout.layout_chart_circle_marker) {
    val binding = LayoutChartCircleMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chartCircleMarker.background = context.getDrawable(resId)
    }

    /**
     * Shifting by minus half the size centers the marker on the point, so a 20x20 view gets an
     * offset of (-10, -10).
     */
    override fun getOffset(): d_2 =
        d_2(-width / 2f, -height / 2f)

    /**
     * The point is ignored, so the marker keeps the centered offset even near the chart edges.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): d_2 {
        return offset
    }
}
