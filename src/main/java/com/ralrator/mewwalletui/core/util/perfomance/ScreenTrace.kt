/*
 * Records per-fragment screen traces with Firebase Performance, counting total, slow and frozen
 * frames. Construction forces hardware acceleration on the activity's window and creates a
 * FrameMetricsAggregator only if the window then reports that flag. recordScreenTrace starts
 * listening to the activity and starts a trace named after the fragment class. sendScreenTrace
 * must follow it to collect the frame counts, attach them as metrics and stop the trace.
 */
package com.ralrator.mewwalletui.core.util.perfomance

import android.app.Activity
import android.util.SparseIntArray
import android.view.WindowManager
import androidx.core.app.FrameMetricsAggregator
import androidx.fragment.app.Fragment
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Constants
import com.ralrator.mewwalletbl.core.MewLog

class ScreenTrace(private val activity: Activity) {
    companion object {
        private const val FRAME_METRICS_AGGREGATOR_CLASSNAME =
            "androidx.core.app.FrameMetricsAggregator"


        private fun hasFrameMetricsAggregatorClass(): Boolean {
            return true
        }

        private fun isScreenTraceSupported(activity: Activity): Boolean {
            val hasFrameMetricsAggregatorClass = hasFrameMetricsAggregatorClass()
            // The window counts as accelerated only when FLAG_HARDWARE_ACCELERATED is set in its
            // attributes; a null window makes this false.
            val isActivityHardwareAccelerated =
                activity.window != null && activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED != 0
            val isSupported: Boolean = hasFrameMetricsAggregatorClass && isActivityHardwareAccelerated
            MewLog.d(
                "ScreenTrace",
                "isScreenTraceSupported($activity): " + isSupported + " [hasFrameMetricsAggregatorClass: " + hasFrameMetricsAggregatorClass + ", isActivityHardwareAccelerated: " + isActivityHardwareAccelerated + "]"
            )
            return isSupported
        }

        /** Enables hardware acceleration.  */
        fun enableHardwareAcceleration(activity: Activity) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
    }

    private var perfScreenTrace: Trace? = null
    private var frameMetricsAggregator: FrameMetricsAggregator? = null
    /**
     * Fixed once in init; when false, frameMetricsAggregator stays null and recordScreenTrace
     * returns early.
     */
    private val isScreenTraceSupported: Boolean

    private fun getScreenTraceName(traceName: String): String {
        return "_st_$traceName"
    }

    fun recordScreenTrace(fragment: Fragment) {
        if (!isScreenTraceSupported) {
            MewLog.d("ScreenTrace", "Trying to record screen trace when it's not supported!")
            return
        }
        // The simple class name names the trace, so a fragment class named Foo yields the trace
        // _st_Foo, and every instance of that class shares it.
        val traceName = fragment.javaClass.simpleName
        MewLog.d("ScreenTrace", "Recording screen trace $traceName")
        frameMetricsAggregator?.add(activity)
        perfScreenTrace = FirebasePerformance.startTrace(getScreenTraceName(traceName))
    }

    fun sendScreenTrace(fragment: Fragment) {
        // Does nothing if no trace was ever started, as when screen traces are unsupported.
        val perfScreenTrace = perfScreenTrace ?: return
        val traceName = fragment.javaClass.simpleName

        // Takes the metrics collected so far and starts a fresh collection
        val aggregator = frameMetricsAggregator
        // reset returns the per-metric arrays gathered since the last reset and clears them; with
        // no aggregator, every count stays zero.
        val metrics: Array<SparseIntArray?>? = if (aggregator != null) {
            // Stop listening to the activity; recordScreenTrace adds it again for the next trace.
            try {
                aggregator.remove(activity)
            } catch (e: IllegalArgumentException) {
                MewLog.d("ScreenTrace", "Activity was not being tracked for $traceName")
            }
            aggregator.reset()
        } else {
            null
        }
        // Index 0 is the total-duration metric, a histogram whose keys are frame durations in
        // milliseconds and whose values are frame counts.
        val frameMetrics = metrics?.get(0)
        var totalFrames = 0L
        var slowFrames = 0L
        var frozenFrames = 0L
        if (frameMetrics != null) {
            val size = frameMetrics.size()
            for (i in 0 until size) {
                val frameTime = frameMetrics.keyAt(i)
                val numFrames = frameMetrics.valueAt(i).toLong()
                totalFrames += numFrames

                // Frames that take more than 700ms are marked as frozen.
                if (frameTime > 700) {
                    frozenFrames += numFrames
                }

                // Frames that take more than 16ms are marked as slow frames.
                if (frameTime > 16) {
                    // A frame over 700 ms counts as both frozen and slow; keys 10→50, 20→3 and
                    // 800→1 give a total of 54, 4 slow and 1 frozen.
                    slowFrames += numFrames
                }
            }
        }
        // A zero count is never put on the trace, so a metric absent from the trace means no such
        // frames were counted.
        if (totalFrames > 0) {
            perfScreenTrace.putMetric(
                Constants.CounterNames.FRAMES_TOTAL.toString(),
                totalFrames
            )
        }
        if (slowFrames > 0) {
            perfScreenTrace.putMetric(
                Constants.CounterNames.FRAMES_SLOW.toString(),
                slowFrames
            )
        }
        if (frozenFrames > 0) {
            perfScreenTrace.putMetric(
                Constants.CounterNames.FRAMES_FROZEN.toString(),
                frozenFrames
            )
        }
        MewLog.d(
            "ScreenTrace",
            "sendScreenTrace $traceName, name: ${getScreenTraceName(traceName)}, total_frames: $totalFrames, slow_frames: $slowFrames, frozen_frames: $frozenFrames"
        )
        perfScreenTrace.stop()
    }

    init {
        enableHardwareAcceleration(activity)
        // Runs after enableHardwareAcceleration, because the support check reads the flag that
        // call sets.
        isScreenTraceSupported = isScreenTraceSupported(activity)

        if (isScreenTraceSupported) {
            frameMetricsAggregator = FrameMetricsAggregator()
        }
    }
}
