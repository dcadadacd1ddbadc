/*
 * A Runnable that, depending on kind, either calls a DebugFragment static or calls
 * onCaptureCancelled on a CameraCaptureCallback target.
 */
package com.ralrator.mewwalletui.feature.debug.fragment

import androidx.camera.core.impl.CameraCaptureCallback

class DebugFragmentLambda37(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Only kind 0 takes the fragment path.
            0 -> DebugFragment.lambda15(target as DebugFragment)
            else -> (target as CameraCaptureCallback).onCaptureCancelled()
        }
    }
}
