package com.ralrator.mewwalletui.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main activity's layout inflates from the app's resource APK and binds through the generated R. */
@RunWith(RobolectricTestRunner::class)
class MainLayoutTest {

    @Test
    fun mainActivityLayoutBinds() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val binding = ActivityMewWalletMainBinding.inflate(LayoutInflater.from(context))
        assertEquals(R.id.main_fragments_container, binding.mainFragmentsContainer.id)
        assertFalse(context.getString(R.string.app_name).isBlank())
    }
}
