package com.ralrator.mewwalletui.feature.debug

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.util.BuildTypeDetector
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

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

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!until() && System.currentTimeMillis() < deadline) {
            idle(500)
            Thread.sleep(20)
        }
        assertTrue("$what; shown: ${StartScreen.shownTexts(activity)} ${composeTexts(activity)}", until())
    }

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

    private fun composeTexts(activity: Activity): List<String> =
        composeNodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun versionTapsOpenTheDebugScreenAndItsUpdateSwitchTakesEffect() {
        // The install is QA-signed: the app's own signature check would find the QA certificate.
        BuildTypeDetector::class.java.getDeclaredField("cachedResult").apply { isAccessible = true }.set(BuildTypeDetector, true)
        storeWallet("135790")
        activity = launch()
        user.activity = activity
        idle(2_500)
        val keys = intArrayOf(R.id.lock_keyboard_0, R.id.lock_keyboard_1, R.id.lock_keyboard_2, R.id.lock_keyboard_3,
            R.id.lock_keyboard_4, R.id.lock_keyboard_5, R.id.lock_keyboard_6, R.id.lock_keyboard_7,
            R.id.lock_keyboard_8, R.id.lock_keyboard_9)
        "135790".forEach {
            user.tap(shown(keys[it - '0'])!!)
            idle()
        }
        idle(2_000)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) is MainParentFragment)

        // The wallet screen's footer row "Settings" (a lazy list: scrolled to its last item first).
        val settings = activity.getString(R.string.settings_toolbar)
        waitFor("the wallet list shows") { composeNodes(activity).any { it.config.contains(SemanticsActions.ScrollToIndex) } }
        val list = composeNodes(activity).first { it.config.contains(SemanticsActions.ScrollToIndex) }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.IndexForKey]("footer"))
        idle(500)
        val row = composeNodes(activity).firstOrNull {
            it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == settings }
        }
        assertTrue("no \"$settings\" row: ${composeTexts(activity)}", row != null)
        user.clickText(settings, composeOnly = true)
        waitFor("settings show") { shown(R.id.settings_and_support_version_container) != null }

        repeat(10) { user.tap(shown(R.id.settings_and_support_version_container)!!) }
        idle(1_000)
        waitFor("the debug screen shows") { shown(R.id.debug_app_update_override_required) != null }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container) is DebugFragment)

        user.tap(shown(R.id.debug_app_update_override_required)!!)
        idle()
        assertEquals("required", Preferences.main.debugAppUpdateOverride)
        val title = activity.getString(R.string.app_update_required_title)
        waitFor("the update-required screen shows") { title in composeTexts(activity) }
    }

    /** As StartScreen.launch, but keeps the keystore stand-in's keys of the wallet stored above. */
    private fun launch(): FragmentActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val intent = StartScreen.launcherIntent()!!
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        idle()
        return activity as FragmentActivity
    }

    private fun storeWallet(pin: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, pin), phrase.split(" "))) {
            result = it
        }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(10)
        }
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }
}
