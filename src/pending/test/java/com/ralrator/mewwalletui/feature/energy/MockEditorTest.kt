// WAITS (round 6): stops at "assertTrue(Preferences.main.isEnergyMockEnabled())" after the debug screen's
// "Energy mock editor" checkbox is tapped. Cause: feature/debug/fragment/DebugFragment.kt:220 updateRaterLog() sets
// the rater status into a PrettyTextView; core/util/formatting/StringFormatter.kt:45 (its tag patterns are hidden,
// empty, in the source, and stay so) throws "IndexOutOfBoundsException: No group 1", FragmentTransactor.addFragment
// only prints it, and onViewCreated never reaches the checkbox listener (DebugFragment.kt:309-317).
// No other way in the code: the editor opens only from the energy screen's balance (DarkEnergyScreen.kt:132, clickable
// only while Preferences.main.isEnergyMockEnabled), and only DebugFragment.kt:313 sets that preference. The steps after
// the stop (editor, "original" switch, mock balance) are untried under UserSteps.
package com.ralrator.mewwalletui.feature.energy

import android.provider.Settings
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyStore
import com.ralrator.mewwalletui.feature.main.UserSteps
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a QA-signed install the debug screen's "Energy mock editor" switch makes the energy screen's balance
 * open the mock energy editor; its "original" switch turns the mock data on, and back on the energy
 * screen the balance is the mock one.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class MockEditorTest {

    private val servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/").also { it.applyToSystemProperties() }
    private val user = UserSteps()

    @After
    fun tearDown() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
    }

    @Test
    fun debugSwitchOpensTheMockEditorWhoseMockDataTheEnergyScreenShows() {
        // The install is QA-signed: the app's own signature check would find the QA certificate.
        BuildTypeDetector::class.java.getDeclaredField("cachedResult").apply { isAccessible = true }.set(BuildTypeDetector, true)
        user.storeWallet("135790")
        user.start().unlock("135790")

        // Settings (the wallet list's footer row), the version row tapped quickly ten times, the debug switch.
        user.clickText(user.activity.getString(R.string.settings_toolbar))
        user.waitFor("settings show") { user.top()!!.view?.findViewById<android.view.View>(R.id.settings_and_support_version_container)?.isShown == true }
        repeat(10) { user.top()!!.requireView().findViewById<android.view.View>(R.id.settings_and_support_version_container).performClick() }
        user.waitFor("the debug screen shows") { user.top()!!.view?.findViewById<android.view.View>(R.id.debug_energy_mock_editor)?.isShown == true }
        user.click(R.id.debug_energy_mock_editor)
        assertTrue(Preferences.main.isEnergyMockEnabled())
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.step()
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.step(1000)

        user.clickText("10")
        user.waitFor("the energy screen shows") { user.top() is EnergyScreenFragment }
        Settings.Global.putFloat(user.activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        // The balance (clickable while the mock editor is on) opens the editor; "original" turns the mock data on.
        user.clickText("10")
        user.waitFor("the mock editor shows") { user.shows("Mock Energy") }
        user.clickText("original")
        assertTrue(MockEnergyStore.mockDataEnabled)

        user.activity.onBackPressedDispatcher.onBackPressed()
        user.waitFor("the energy screen shows the mock balance") {
            user.top() is EnergyScreenFragment && user.shows(MockEnergyStore.balance.toString())
        }
    }
}
