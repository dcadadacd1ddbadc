/*
 * Waits until a Lottie layer matching the key path has reported both its position and its anchor
 * point, then calls the listener once with the two points. The value callbacks stay registered,
 * but isHandled suppresses any later calls.
 */
package com.ralrator.mewwalletui.feature.main.util

import android.graphics.PointF
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback

class LottieBubbleHelper(
    private val view: LottieAnimationView,
    private val pattern: String,
    private val listener: (center: PointF, anchor: PointF) -> Unit
) {

    private var center: PointF? = null
    private var anchor: PointF? = null
    private var isHandled = false

    init {
        // Track both points of the matching layer; the listener fires once both are known
        view.addValueCallback(KeyPath(pattern), LottieProperty.TRANSFORM_POSITION, SimpleLottieValueCallback { info: LottieFrameInfo<PointF> -> updateCenter(info) })
        view.addValueCallback(KeyPath(pattern), LottieProperty.TRANSFORM_ANCHOR_POINT, SimpleLottieValueCallback { info: LottieFrameInfo<PointF> -> updateAnchor(info) })
    }

    /**
     * Returns the start value unchanged, so the callback only observes the position and does not
     * alter the animation.
     */
    private fun updateCenter(info: LottieFrameInfo<PointF>): PointF {
        center = info.startValue
        invoke()
        return info.startValue
    }

    private fun updateAnchor(info: LottieFrameInfo<PointF>): PointF {
        anchor = info.startValue
        invoke()
        return info.startValue
    }

    /**
     * Fires only once both points have arrived and never a second time, whichever of the two
     * callbacks comes first.
     */
    private fun invoke() {
        if (center != null && anchor != null && !isHandled) {
            isHandled = true
            listener.invoke(center!!, anchor!!)
        }
    }
}
