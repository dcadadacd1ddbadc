/*
 * Fires start and end callbacks for a Lottie view from a main-looper timer rather than from the
 * animator's own end event. Each view id's duration and frame count live in a map shared by all
 * instances. On first use they are read at the first update frame, and later they are reused so
 * the timer starts right away. Optional minFrame and maxFrame narrow the played range and shrink
 * the timer to match.
 */
package com.ralrator.mewwalletui.feature.create.callback

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import com.airbnb.lottie.LottieAnimationView
import com.ralrator.mewwalletbl.core.MewLog

class LottieAnimatorListenerWrapper {
    data class Params(val totalDuration: Long, val framesCount: Int)

    open class Listener {
        open fun onAnimationStart() {}

        open fun onAnimationEnd() {}
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * A value of -1 means unset, and runAnimation then uses frame 1 and framesCount as the bounds.
     */
    var minFrame = -1
    var maxFrame = -1

    internal fun runAnimation(view: LottieAnimationView, listener: Listener) {
        val animationParams = params[view.id]!!
        val framesCount = animationParams.framesCount
        var totalDuration = animationParams.totalDuration

        if (minFrame != -1 || maxFrame != -1) {
            view.setMaxFrame(if (maxFrame != -1) maxFrame else framesCount)
            view.setMinFrame(if (minFrame != -1) minFrame else 1)

            // Scale the full duration to the share of frames that will be played
            val diff = (view.maxFrame - view.minFrame) / framesCount
            // For example, 2000 ms over 120 frames while playing frames 30 to 90 gives 60 / 120 =
            // 0.5 and a 1000 ms timer.
            totalDuration = (totalDuration * diff).toLong()
        }

        MewLog.d(
            "LottieAnimatorListenerWrapper",
            "Start listener for $totalDuration ms (from=$minFrame, to=$maxFrame, framesCount=$framesCount)"
        )

        handler.postDelayed(
            {
                listener.onAnimationEnd()
            },
            totalDuration
        )
    }

    fun setListener(view: LottieAnimationView, listener: Listener) {
        if (params.containsKey(view.id)) {
            view.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Removing itself first makes onAnimationStart fire only once per setListener
                    // call.
                    view.removeUpdateListener(this)

                    listener.onAnimationStart()
                }
            })
            runAnimation(view, listener)
        } else {
            view.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    view.removeUpdateListener(this)

                    listener.onAnimationStart()

                    params[view.id] =
                        Params(animation.duration, view.maxFrame.toInt())

                    runAnimation(view, listener)
                }
            })
        }
    }

    companion object {
        internal val params = HashMap<Int, Params>()
    }
}
