package com.ralrator.mewwallet

import android.view.View
import com.ralrator.mewwalletui.R
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun newInstallStartsToTheFreshScreen() {
        val intent = StartScreen.launcherIntent()
        assumeTrue("MainActivity is not in the build and the manifest yet", intent != null)
        val activity = StartScreen.launch(intent!!)
        // With no wallet the lock step adds the fresh screen, whose buttons create or restore one.
        assertTrue(activity.findViewById<View>(R.id.fresh_create)?.isShown == true)
        assertTrue(activity.findViewById<View>(R.id.fresh_restore)?.isShown == true)
    }
}
