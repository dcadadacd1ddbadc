package com.ralrator.mewwalletui.core.util.perfomance

import android.view.View
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Class that measures the time which is required to prepare the view for the first drawing
 *
 */
class FragmentStartMeasurer {
    private var fragmentLoadTrace: Trace? = null

    fun onFragmentAttach() {
        fragmentLoadTrace = FirebasePerformance.startTrace("FragmentStartMeasurer-LoadTime")
    }

    fun onFragmentViewCreated(view: View) {
        FirstDrawListener.registerFirstDrawListener(view,
                object : FirstDrawListener.OnFirstDrawCallback {
                    override fun onDrawingStart() {
                        // Do nothing
                    }

                    override fun onDrawingFinish() {
                        // If onFragmentAttach never ran, the trace is null and nothing is stopped,
                        // so the trace spans attach to the end of the first draw.
                        fragmentLoadTrace?.stop()
                    }
                })
    }
}
