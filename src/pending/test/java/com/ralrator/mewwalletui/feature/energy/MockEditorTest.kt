// WAITS (round 5, 12:30): stops at "assertTrue(Preferences.main.isEnergyMockEnabled())" after the debug screen's
// "Energy mock editor" checkbox is tapped. Cause: feature/debug/fragment/DebugFragment.kt:220 updateRaterLog() sets
// the rater status into a PrettyTextView; core/util/formatting/StringFormatter.kt:45 (its tag patterns are hidden,
// empty, in the source) throws "IndexOutOfBoundsException: No group 1", FragmentTransactor.addFragment only prints it,
// and onViewCreated never reaches the checkbox listener (DebugFragment.kt:309-317). Filed in needs.md -> misc.
// The editor side (EnergyRoute.MockEditor, MockEnergyEditor and its controls) is in the build.
package com.ralrator.mewwalletui.feature.energy

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyStore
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

    private val ui = EnergyUi()

    @After
    fun tearDown() = ui.close()

    private fun shown(id: Int): View? {
        var found: View? = null
        fun walk(view: View) {
            if (found != null || !view.isShown) return
            if (view.id == id) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(ui.activity.window.decorView)
        return found
    }

    @Test
    fun debugSwitchOpensTheMockEditorWhoseMockDataTheEnergyScreenShows() {
        // The install is QA-signed: the app's own signature check would find the QA certificate.
        BuildTypeDetector::class.java.getDeclaredField("cachedResult").apply { isAccessible = true }.set(BuildTypeDetector, true)
        ui.startUnlocked()

        // Settings (the wallet list's footer row), the version row tapped quickly ten times, the debug switch.
        ui.waitFor("the wallet list shows") { ui.composeRoots().any { r -> r.children.isNotEmpty() } }
        val list = ui.composeRoots().flatMap { root -> generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { it.config.contains(SemanticsActions.ScrollToIndex) }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.IndexForKey]("footer"))
        ui.step()
        ui.click("Settings") { it == listOf(ui.activity.getString(R.string.settings_toolbar)) }
        ui.waitFor("settings show") { shown(R.id.settings_and_support_version_container) != null }
        repeat(10) { shown(R.id.settings_and_support_version_container)!!.performClick() }
        ui.waitFor("the debug screen shows") { shown(R.id.debug_energy_mock_editor) != null }
        shown(R.id.debug_energy_mock_editor)!!.performClick()
        ui.step()
        assertTrue(Preferences.main.isEnergyMockEnabled())
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.step()
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.step(1000)

        ui.openEnergy()
        val start = ui.terms["start_balance"].asInt.toString()
        ui.click("the balance") { it == listOf(start) }
        ui.waitFor("the mock editor shows") { "Mock Energy" in ui.allTexts() }
        // The "original" switch sits beside its label.
        val label = ui.composeRoots().flatMap { root -> generateSequence(listOf(root)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten() }
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "original" } == true }
        label.parent!!.children.first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        ui.step()
        assertTrue(MockEnergyStore.mockDataEnabled)

        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.waitFor("the energy screen shows the mock balance") {
            ui.top() is EnergyScreenFragment && MockEnergyStore.balance.toString() in ui.allTexts()
        }
    }
}
