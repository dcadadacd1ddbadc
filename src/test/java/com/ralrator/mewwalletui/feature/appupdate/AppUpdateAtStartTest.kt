package com.ralrator.mewwalletui.feature.appupdate

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.device.PlayStoreStandIn
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app-update check from the start: the remote settings (backend stand-in) name a newer version and
 * the store (its stand-in) has an update. A required one puts the update-required screen over the first
 * screen; an optional one shows the update pill on the main screen once the wallet is unlocked.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi", shadows = [PlayStoreStandIn::class])
class AppUpdateAtStartTest {
    private val user = UserSteps()

    private var servers: LocalServers? = null
    private var dataDir: File? = null

    /**
     * Must run first in each test. The entry's rollout end date lies in the past, so its rollout
     * has ended by now.
     */
    private fun serve(kind: String) {
        val dir = Files.createTempDirectory("appupdate").toFile()
        LocalServers.defaultDataDir().copyRecursively(dir)
        File(dir, "settings.json").writeText(
            """{"app_updates": [{"version": "9.0.0", "kind": "$kind", "rollout_end_date": "2020-01-01T00:00:00Z"}], "dapp_deny_list": []}"""
        )
        dataDir = dir
        // applyToSystemProperties publishes the servers' settings as system properties, and
        // tearDown clears the same keys.
        servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/", dataDir = dir).also { it.applyToSystemProperties() }
        System.setProperty(PlayStoreStandIn.SETTING, "2000")
    }

    @After
    fun tearDown() {
        // The ?. calls let tearDown run when no servers were started.
        servers?.settings()?.keys?.forEach { System.clearProperty(it) }
        System.clearProperty(PlayStoreStandIn.SETTING)
        servers?.close()
        dataDir?.deleteRecursively()
    }

    private fun idle(ms: Long = 0) {
        // idleFor moves the main looper's clock forward by ms and runs the tasks due by then. With
        // 0, it runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** The texts that Compose draws in the shown compose views of the window. */
    private fun composeTexts(activity: Activity): List<String> {
        val texts = ArrayList<String>()
        fun node(n: SemanticsNode) {
            // Each Text entry is an AnnotatedString, and only its plain text is kept.
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            n.children.forEach { node(it) }
        }
        fun walk(view: View) {
            // A hidden view, or a view under a hidden ancestor, is skipped with its whole subtree,
            // so texts of hidden screens do not count.
            if (!view.isShown) return
            // The first child of a ComposeView holding content is its compose root, which is read
            // for its semantics tree.
            if (view is ComposeView && view.childCount > 0) {
                (view.getChildAt(0) as? RootForTest)?.let { node(it.semanticsOwner.rootSemanticsNode) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    private fun waitForText(activity: Activity, text: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in composeTexts(activity) && System.currentTimeMillis() < deadline) {
            // Each pass advances 500 ms of looper time and sleeps 20 ms of real time, letting work
            // on other threads move on.
            idle(500)
            Thread.sleep(20)
        }
        // For a failed wait, the message lists what was shown.
        assertTrue("\"$text\" not shown; compose texts: ${composeTexts(activity)}", text in composeTexts(activity))
    }

    @Test
    fun requiredUpdateCoversTheFirstScreen() {
        serve("required")
        val activity = StartScreen.launch(StartScreen.launcherIntent()!!)
        waitForText(activity, activity.getString(R.string.app_update_required_title))
        assertTrue(activity.getString(R.string.app_update_required_button) in composeTexts(activity))
    }

    @Test
    fun optionalUpdateShowsThePillOnTheMainScreen() {
        serve("optional")
        storeWallet("135790")
        val activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        user.activity = activity
        idle(2_500)
        val keys = intArrayOf(R.id.lock_keyboard_0, R.id.lock_keyboard_1, R.id.lock_keyboard_2, R.id.lock_keyboard_3,
            R.id.lock_keyboard_4, R.id.lock_keyboard_5, R.id.lock_keyboard_6, R.id.lock_keyboard_7,
            R.id.lock_keyboard_8, R.id.lock_keyboard_9)
        "135790".forEach {
            // it - '0' turns a digit character into its index: '7' - '0' = 7, so keys[7] is the 7
            // key.
            user.tap(activity.findViewById<View>(keys[it - '0']))
            idle()
        }
        idle(2_000)
        val main = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)
        assertTrue("screen after the PIN is ${main?.javaClass?.simpleName}", main is MainParentFragment)
        waitForText(activity, activity.getString(R.string.app_update_available))
        // An optional update must not also show the required title.
        assertTrue(activity.getString(R.string.app_update_required_title) !in composeTexts(activity))
    }

    private fun storeWallet(pin: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        // The callback runs on Dispatchers.Main, which is the Robolectric main looper, so the loop
        // below idles it to let the wallet be created.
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
        // Cancelling stops any work left in the scope once the result is in or the wait has run
        // out.
        scope.cancel()
        // A timeout leaves result null and fails here, and a Left shows its failure in the
        // message.
        assertTrue(result.toString(), result is Either.Right)
    }
}
