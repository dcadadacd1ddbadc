package com.ralrator.mewwalletui.feature.main.view

import J7.l_2
import J7.m_2
import J7.n_2
import Q7.h_2
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import com.github.mikephil.charting.charts.e_2
import com.ralrator.mewwalletui.R
import java.util.ArrayList

class WalletChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : e_2(context, attrs, defStyleAttr) {
    private val circleRadius = resources.getDimension(R.dimen.dimen_2dp)
    private var redColor = 0

    private fun setValues() {
        // These five points are fixed in code, and the circle set below reuses the last one.
        val items = ArrayList<l_2>()
        items.add(l_2(0f, 15f))
        items.add(l_2(5f, 25f))
        items.add(l_2(10f, 8f))
        items.add(l_2(15f, 11f))
        items.add(l_2(20f, 20f))

        val item = n_2(items).apply {
            g0(context.getColor(R.color.neutral_full))
            l0(1.5f)
            J = false
        }

        // A single circle drawn on the last point of the line
        val itemCircle = n_2(
            listOf(items[items.size - 1], items[items.size - 1])
        ).apply {
            g0(Color.TRANSPARENT)
            J = true
            // The pixel radius is turned back into dp, e.g. 6px at density 3 gives 2; below 1 an
            // error is logged and E keeps its value.
            val radiusDp = circleRadius / resources.displayMetrics.density
            if (radiusDp < 1) {
                Log.e("LineDataSet", "Circle radius cannot be < 1")
            } else {
                E = h_2.c(radiusDp)
            }
            K = false
            // C may be null here, so it is created before being cleared.
            if (C == null) {
                C = ArrayList()
            }
            C.clear()
            C.add(Color.BLACK)
        }

        val set = m_2().apply {
            a(item)
            a(itemCircle)
        }
        set.k()

        data = set

        invalidate()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        redColor = context.getColor(R.color.colorAccent)
        setTouchEnabled(false)

        // The offsets are pixels equal to the circle radius on top, right and bottom, leaving room
        // for the circle on the last point.
        setViewPortOffsets(0f, circleRadius, circleRadius, circleRadius)

        description = null
        legend.a = false
        xAxis.a = false

        axisLeft.apply {
            a = true
            i = 0
            g = 0
        }

        axisRight.a = false
        setNoDataText("")
        setPadding(0, 0, 0, 0)

        // Data is set only after the chart options above, so it is drawn with them.
        setValues()
    }
}
