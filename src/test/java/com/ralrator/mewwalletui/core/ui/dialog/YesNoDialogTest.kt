/*
 * Shows YesNoDialog in a Robolectric AppCompatActivity and reads its message from the dialog
 * window, since the fragment itself has no view.
 */
package com.ralrator.mewwalletui.core.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YesNoDialogTest {

    /** The dialog is the built alert alone: its message and buttons, and no layout of its own. */
    @Test
    fun showsTheAlertAlone() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unbuilt activity so it is in place when setup() runs onCreate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        Preferences.init(activity)
        val dialog = YesNoDialog.newInstance(YesNoDialog.Params("Restart the app?"))
        dialog.show(activity.supportFragmentManager)
        // Idling the main looper runs the pending work that creates and shows the dialog before
        // its window is read.
        shadowOf(Looper.getMainLooper()).idle()

        val window = dialog.requireDialog().window!!.decorView
        assertEquals("Restart the app?", window.findViewById<TextView>(android.R.id.message).text.toString())
        assertNull(dialog.view)
    }
}
