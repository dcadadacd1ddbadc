/*
 * Drives the debug screen in a started app. A stored wallet is unlocked and the QA build check is
 * forced to true. Settings are then opened through a Compose text tap, and ten taps on the version
 * row bring up DebugFragment, where the required-update option is tapped. The helpers all work
 * from the activity's decor view: shown finds a visible view by id, composeTexts gathers text from
 * Compose semantics trees, and waitFor idles the main looper until a condition holds. activity
 * must be set from user.activity before shown or waitFor run.
 */
package com.ralrator.mewwalletui.feature.debug

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.time.Duration
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * On a QA-signed install the debug screen opens from settings (the version row tapped quickly ten
 * times); its app-update switch set to "required" puts the update-required screen over the app at once.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class DebugScreenTest {

    @get:Rule
    val servers = ServersRule(nodeUrl = "http://127.0.0.1:9/")
    private lateinit var activity: FragmentActivity
    private val user = UserSteps()

    /**
     * Idles the main looper with its clock moved forward by ms; the default of 0 runs only tasks
     * that are already due.
     */
    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * Depth-first search that skips hidden subtrees and stops at the first match, so a view that
     * exists but is not shown yields null.
     */
    private fun shown(id: Int): View? {
        var found: View? = null
        fun walk(view: View) {
            if (found != null || !view.isShown) return
            if (view.id == id) found = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /**
     * Polls for up to 30 seconds, giving the looper 500 ms per round; the final assertion
     * evaluates the condition once more and, on failure, lists both the View texts and the Compose
     * texts on screen.
     */
    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < deadline) {
            idle(500)
            Thread.sleep(20)
        }
        assertTrue("$what; shown: ${StartScreen.shownTexts(activity)} ${composeTexts(activity)}", until())
    }

    /**
     * Compose content is not part of the View tree, so for each shown ComposeView whose first
     * child is a RootForTest, its semantics tree is flattened from the root, each parent before
     * its children.
     */
    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        val nodes = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) {
            nodes.add(n)
            n.children.forEach { node(it) }
        }
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is ComposeView && view.childCount > 0) {
                (view.getChildAt(0) as? RootForTest)?.let { node(it.semanticsOwner.rootSemanticsNode) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return nodes
    }

    /**
     * A node without a Text property adds nothing; a node with several text parts adds each of
     * them.
     */
    private fun composeTexts(activity: Activity): List<String> =
        composeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun versionTapsOpenTheDebugScreenAndItsUpdateSwitchTakesEffect() {
        // The install is QA-signed: the app's own signature check would find the QA certificate.
        BuildTypeDetector::class.java.getDeclaredField("cachedResult").apply { isAccessible = true }.set(BuildTypeDetector, true)
        user.storeWallet("135790")
        user.start().unlock("135790")
        activity = user.activity
        // The unlock must end on MainParentFragment, or the settings tap below would search the
        // wrong screen.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) is MainParentFragment)

        // The wallet screen's footer row "Settings" (a lazy list: the tap scrolls to it).
        val settings = activity.getString(R.string.settings_toolbar)
        user.clickText(settings, composeOnly = true)
        waitFor("settings show") { shown(R.id.settings_and_support_version_container) != null }

        // The version row lies at the foot of the settings, scrolled to as a finger does.
        shown(R.id.settings_and_support_version_container)!!.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        // Lets the scroll requested above settle before the version row is tapped.
        idle(500)
        // No idle runs between these taps, so they land back to back; the row is looked up again
        // for every tap.
        repeat(10) { user.tap(shown(R.id.settings_and_support_version_container)!!) }
        // A second of looper time lets the screen change start before waitFor begins polling.
        idle(1_000)
        waitFor("the debug screen shows") { shown(R.id.debug_app_update_override_required) != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) is DebugFragment)

        // After a single idle, the preference already reads "required", so the tap writes the
        // override straight away.
        user.tap(shown(R.id.debug_app_update_override_required)!!)
        idle()
        assertEquals("required", Preferences.main.debugAppUpdateOverride)
        val title = activity.getString(R.string.app_update_required_title)
        // The update-required title is looked for only among Compose texts.
        waitFor("the update-required screen shows") { title in composeTexts(activity) }
    }
}
