/*
 * Launches the app from the launcher intent the manifest declares, under StartRunner with
 * MewApplication on a fixed 360×760dp xhdpi screen. It then looks at the fragment in the main
 * container.
 */
package com.ralrator.mewwallet

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new install (no wallet yet) starts from the launcher to the fresh screen with its create and
 * restore buttons shown.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class StartTest {

    @Test
    fun newInstallStartsOnTheFreshScreen() {
        val intent = StartScreen.launcherIntent()
        assertNotNull("The manifest names no launcher activity", intent)
        // The cast is needed for supportFragmentManager, and the !! rests on the assertion above.
        val activity = StartScreen.launch(intent!!) as FragmentActivity
        val top = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)
        assertTrue("first screen is ${top?.javaClass?.simpleName}", top is FreshFragment)
        // Resumed means the fragment is active, not just added to the container.
        assertTrue(top!!.isResumed)
        // isShown is true only when the view and all its ancestors are visible and attached.
        assertTrue(top.requireView().findViewById<View>(R.id.fresh_create).isShown)
        assertTrue(top.requireView().findViewById<View>(R.id.fresh_restore).isShown)
    }
}
