/*
 * Composes PinBottomSheetLambdas.unlockedSurface in a bare ComponentActivity. With no assertions,
 * the test passes as long as composing throws nothing.
 */
package com.ralrator.mewwalletui.core.presentation.authentication.pin

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinBottomSheetLambdasTest {

    /** The precreated unlocked sheet content composes. */
    @Test
    fun unlockedSurfaceComposes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PinBottomSheetLambdas.unlockedSurface() }
        // Runs the pending main-thread work so composition happens before the test returns.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
