/*
 * Before each test, a copy of the local servers' default data gets a remote config naming a poll,
 * and the servers start on that copy with their settings exported as system properties. After each
 * test, those properties are cleared, the servers are closed and the copy is deleted. The flow
 * test unlocks a stored wallet, leaves the wallet tab and returns to it, then follows the survey
 * sheet's button to the poll page. The second test parses a config that lacks the feedback keys.
 */
package com.ralrator.mewwalletui.feature.survey

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.data.GetRemoteConfigResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet
import java.io.File
import java.nio.file.Files
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The remote config (backend stand-in) names a poll: the next time the wallet tab shows, the survey
 * sheet offers it; "go" opens the poll page with the device details and the survey counts as done.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SurveyFlowTest {

    private val poll = "https://survey.invalid/to/poll"
    private val user = UserSteps()
    private var servers: LocalServers? = null
    private var dataDir: File? = null

    @Before
    fun serve() {
        // Each test works on its own temporary copy, so the default data directory is never
        // rewritten.
        val dir = Files.createTempDirectory("survey").toFile()
        LocalServers.defaultDataDir().copyRecursively(dir)
        val settings = File(dir, "settings.json")
        val json = JsonParser.parseString(settings.readText()).asJsonObject
        // The poll URL set here is the prefix the flow test checks on the opened page, and both
        // swap feedbacks are disabled.
        json.add("remote_config", JsonParser.parseString("""{"poll": {"url": "$poll", "id": "poll-1"}, "is_rwa_restricted": true, "feedbacks":
            {"swap_success": {"id": "swap-ok", "enabled": false}, "swap_failure": {"id": "swap-failed", "enabled": false}}}"""))
        settings.writeText(json.toString())
        dataDir = dir
        servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/", dataDir = dir).also { it.applyToSystemProperties() }
    }

    @After
    fun tearDown() {
        // The settings' keys are the system properties that serve set, so clearing them keeps one
        // test's servers out of the next.
        servers?.settings()?.keys?.forEach { System.clearProperty(it) }
        servers?.close()
        dataDir?.deleteRecursively()
    }

    @Test
    fun pollFromTheRemoteConfigIsOfferedOnTheWalletTab() {
        user.storeWallet("135790")
        user.start().unlock("135790")
        // Right after unlocking, no survey sheet shows; the offer is expected only once the wallet
        // tab shows again.
        assertFalse(user.dialog() is SurveyBottomSheet)

        // Away to the settings and back: the wallet tab shows again.
        user.clickText(user.activity.getString(R.string.settings_toolbar))
        user.waitFor("settings and support show") { user.top() is SettingsAndSupportFragment }
        user.activity.onBackPressedDispatcher.onBackPressed()
        user.waitFor("the survey is offered") { user.dialog() is SurveyBottomSheet }

        user.click(R.id.survey_go_to)
        val page = shadowOf(user.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page?.action)
        // The page opens the configured poll URL with the device details appended as a fragment,
        // and the assertion message prints the actual URL.
        assertTrue(page.dataString, page.dataString!!.startsWith("$poll#platform=Android&"))
        // The survey counts as finished as soon as the button is clicked, before the sheet has
        // closed.
        assertTrue(Preferences.persistent.isSurveyFinished)
        user.waitFor("the survey sheet closes") { user.dialog() !is SurveyBottomSheet }
    }

    @Test
    fun aRemoteConfigWithoutSwapFeedbacksIsCachedWithItsPoll() {
        // Any key of the answer may be missing: one without the swap feedbacks still caches its poll.
        val config = Gson().fromJson("""{"poll": {"url": "$poll", "id": "poll-1"}}""", GetRemoteConfigResponse::class.java)
        assertEquals(poll, config.toCache().poll.url)
    }
}
