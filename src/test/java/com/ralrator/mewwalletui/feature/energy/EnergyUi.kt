package com.ralrator.mewwalletui.feature.energy

import android.content.Context
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.energy.fragment.EnergyScreenFragment
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.io.File
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import localservers.LocalServers
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers

/**
 * What the energy tests do as a user: a wallet stored and unlocked with its PIN, the wallet screen's energy
 * chip tapped, Compose nodes found by their texts in every window (sheets and dialogs included) and tapped.
 * The backend stand-in runs in process (no Ethereum node).
 */
class EnergyUi : AutoCloseable {

    val servers: LocalServers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/").also { it.applyToSystemProperties() }
    lateinit var activity: FragmentActivity

    /** The energy terms of the stand-in (stubs/server/data/energy.json). */
    val terms: JsonObject = JsonParser.parseString(File("stubs/server/data/energy.json").readText()).asJsonObject

    override fun close() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
    }

    /** Runs the main looper [ms] on (bounded, so a task that re-posts itself for ever fails the test instead of hanging it). */
    fun step(ms: Long = 300) {
        run(ms)
        Thread.sleep(20)
        run(0)
        // As Compose's own test rule does between steps: lay out the Compose views (Robolectric draws none).
        rootViews().forEach { it.measureAndLayoutForTest() }
        run(0)
    }

    private fun rootViews(): List<RootForTest> {
        val roots = ArrayList<RootForTest>()
        fun walk(view: View) {
            if (view is RootForTest) roots.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getMethod("getInstance").invoke(null)
        (global.getMethod("getViewRootNames").invoke(windows) as Array<*>).forEach {
            walk(global.getMethod("getRootView", String::class.java).invoke(windows, it) as View)
        }
        return roots
    }

    private fun run(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + ms
        var n = 0
        while (true) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > until) break
            if (++n > 20000) {
                var m = ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")
                var k = 0
                while (m != null && k++ < 10) {
                    println("queued: target=${m.target?.javaClass?.name} callback=${m.callback?.javaClass?.name} what=${m.what}")
                    m = ReflectionHelpers.getField<Message?>(m, "next")
                }
                throw AssertionError("the main looper never idles")
            }
            looper.runOneTask()
        }
        val now = SystemClock.uptimeMillis()
        if (until > now) ShadowSystemClock.advanceBy(Duration.ofMillis(until - now))
    }

    fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    private fun storeWallet(pin: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, pin), phrase.split(" "))) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) step(0)
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }

    /** Stores a wallet, starts the program from its launcher intent and types the PIN on the lock screen. */
    fun startUnlocked(pin: String = "135790") {
        storeWallet(pin)
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        step(2_500)
        val keys = intArrayOf(R.id.lock_keyboard_0, R.id.lock_keyboard_1, R.id.lock_keyboard_2, R.id.lock_keyboard_3,
            R.id.lock_keyboard_4, R.id.lock_keyboard_5, R.id.lock_keyboard_6, R.id.lock_keyboard_7,
            R.id.lock_keyboard_8, R.id.lock_keyboard_9)
        pin.forEach { top()!!.requireView().findViewById<View>(keys[it - '0']).performClick(); step(0) }
        waitFor("the main screen shows") { top() is MainParentFragment }
    }

    /** From the wallet screen: its energy chip (the energy balance) opens the energy screen. */
    fun openEnergy() {
        click("energy chip") { it == listOf(terms["start_balance"].asInt.toString()) }
        waitFor("the energy screen shows") { top() is EnergyScreenFragment }
        // The energy screens move between destinations with animated transitions, which with animations
        // off (StartScreen.launch) leave the new destination unplaced: animations back on here.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        step()
    }

    /** The profile's energy balance as the stand-in keeps it. */
    fun serverBalance(): JsonObject =
        JsonParser.parseString(URL(servers.settings()["MEW_API_URL"] + "v2/energy/${profile()}/balance").readText()).asJsonObject

    fun serverRewards(): List<JsonObject> =
        JsonParser.parseString(URL(servers.settings()["MEW_API_URL"] + "v2/energy/${profile()}/rewards").readText()).asJsonArray.map { it.asJsonObject }

    private fun profile() = Preferences.wallet.backendProfileId.lowercase()

    /** The semantics roots of every Compose view in the activity's windows (sheets and dialogs have their own). */
    fun composeRoots(): List<SemanticsNode> {
        val roots = ArrayList<SemanticsNode>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is RootForTest) roots.add(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getMethod("getInstance").invoke(null)
        (global.getMethod("getViewRootNames").invoke(windows) as Array<*>).forEach {
            walk(global.getMethod("getRootView", String::class.java).invoke(windows, it) as View)
        }
        return roots
    }

    fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.flatMap { texts(it) }

    fun allTexts(): List<String> = composeRoots().flatMap { texts(it) }

    /** The texts of the Compose views of the screen on top (not of the screens under it). */
    fun screenTexts(): List<String> {
        val texts = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is RootForTest) texts.addAll(texts(view.semanticsOwner.unmergedRootSemanticsNode))
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        top()?.view?.let { walk(it) }
        return texts
    }

    /** Scrolls the topmost scrollable list down until [until] holds (lazy lists compose only what is in view). */
    fun scrollUntil(what: String, until: () -> Boolean) {
        fun scrollable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.ScrollBy) } ?: node.children.firstNotNullOfOrNull { scrollable(it) }
        repeat(12) {
            if (until()) return
            val list = composeRoots().asReversed().firstNotNullOfOrNull { scrollable(it) } ?: return@repeat
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            step()
        }
        waitFor(what, until)
    }

    /** The innermost clickable node, on the topmost screen that has one, whose texts (its own and its children's) match [match]. */
    fun clickable(match: (List<String>) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { it.config.contains(SemanticsActions.OnClick) && match(texts(it)) }
        // The last drawn root is the one on top (a screen added over another, a sheet's window).
        return composeRoots().asReversed().firstNotNullOfOrNull { find(it) }
    }

    fun click(what: String, match: (List<String>) -> Boolean) {
        waitFor("\"$what\" shows") { clickable(match) != null }
        clickable(match)!!.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) step(1000)
        if (!until()) {
            fun dump(node: SemanticsNode, depth: Int) {
                if (depth > 12) return
                println("tree: " + "  ".repeat(depth) + "${node.id} ${node.boundsInRoot} ${node.config.map { it.key.name }}")
                node.children.forEach { dump(it, depth + 1) }
            }
            fun walk(view: View) {
                if (view is RootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, 0)
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            top()?.view?.let { walk(it) }
        }
        val screen = top()?.let { "${it.javaClass.simpleName} (resumed=${it.isResumed} removing=${it.isRemoving} shown=${it.view?.isShown})" }
        assertTrue("$what; now on $screen: ${screenTexts()}; all: ${allTexts()} ${StartScreen.shownTexts(activity)}", until())
    }
}
