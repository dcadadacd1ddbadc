package com.ralrator.mewwalletui.feature.main.util

import android.graphics.PointF
import c6.b_2
import com.airbnb.lottie.LottieAnimationView
import N5.G_2
import N5.M_2
import N5.h_2
import U5.e_2

class LottieBubbleHelper(
    private val view: LottieAnimationView,
    private val pattern: String,
    private val listener: (center: PointF, anchor: PointF) -> Unit
) {

    private var center: PointF? = null
    private var anchor: PointF? = null
    /**
     * The listener fires at most once per helper, even though both points keep updating while the
     * animation plays.
     */
    private var isHandled = false

    init {
        // Track both points of the matching layer; the listener fires once both are known
        val drawable: G_2 = view.e
        drawable.a(e_2(pattern), M_2.b, h_2 { info: b_2<PointF> -> updateCenter(info) })
        drawable.a(e_2(pattern), M_2.a, h_2 { info: b_2<PointF> -> updateAnchor(info) })
    }

    private fun updateCenter(info: b_2<PointF>): PointF {
        center = info.d
        invoke()
        // Hands back the same value it received.
        return info.d
    }

    private fun updateAnchor(info: b_2<PointF>): PointF {
        anchor = info.d
        invoke()
        return info.d
    }

    private fun invoke() {
        // Both points must be known first. Whichever callback arrives second triggers the
        // listener.
        if (center != null && anchor != null && !isHandled) {
            isHandled = true
            listener.invoke(center!!, anchor!!)
        }
    }
}
