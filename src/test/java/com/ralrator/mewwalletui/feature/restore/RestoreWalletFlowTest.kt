package com.ralrator.mewwalletui.feature.restore

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.restore.fragment.EnterRecoveryPhraseFragment
import com.ralrator.mewwalletui.feature.survey.WhatBringsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A new install restores its wallet from the recovery phrase through the app's own screens: restore,
 * a phrase with a wrong word refused, the phrase typed word by word, the PIN chosen and confirmed, fingerprint and survey skipped, until the main screen shows and offers to add an account in its sheet.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class RestoreWalletFlowTest {

    private lateinit var activity: FragmentActivity
    private val user = UserSteps()

    private fun top(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    private fun step(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(id: Int) {
        val view = top()!!.requireView().findViewById<View>(id)
        assertTrue("${top()?.javaClass?.simpleName}: view ${activity.resources.getResourceEntryName(id)} shown", view.isShown)
        user.tap(view)
        step()
    }

    private fun clickCompose(description: String) {
        val compose = top()!!.requireView().findViewById<ViewGroup>(R.id.what_brings_compose_view)
        val root = (compose.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true &&
                node.config.contains(SemanticsActions.OnClick)
            ) node else node.children.firstNotNullOfOrNull { find(it) }
        assertTrue("no button \"$description\"", find(root) != null)
        user.clickText(description, composeOnly = true, within = compose)
    }

    private fun typePin(pin: String) {
        val ids = intArrayOf(R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
            R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9)
        pin.forEach { user.tap(top()!!.requireView().findViewById<View>(ids[it - '0'])) }
        step()
    }

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) step(1000)
        assertTrue("$what; now on ${top()?.javaClass?.simpleName}: ${StartScreen.shownTexts(activity)}", until())
    }

    @Test
    fun phraseRestoresTheWalletUpToTheMainScreen() {
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        user.activity = activity
        click(R.id.fresh_restore)
        click(R.id.recovery_phrase_handy_continue)

        val words = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about".split(" ")
        val names = activity.resources
        fun field(number: Int) = top()!!.requireView().findViewById<View>(
            names.getIdentifier("enter_recovery_phrase_auto_complete_$number", "id", activity.packageName)
        ).findViewById<EditText>(R.id.enter_recovery_phrase_input)
        // The first field is tapped, then each word is typed and the keyboard's Next moves to the following field.
        fun type(words: List<String>) {
            user.tap(field(1))
            words.forEachIndexed { i, word ->
                assertTrue("field ${i + 1} has the focus", field(i + 1).isFocused)
                field(i + 1).setText(word)
                field(i + 1).onEditorAction(EditorInfo.IME_ACTION_NEXT)
                step()
            }
        }
        // A wrong last word breaks the phrase's checksum: the app refuses it with its message.
        type(words.dropLast(1) + "abandon")
        step()
        click(R.id.enter_recovery_phrase_next)
        user.waitFor("the phrase is refused", 10) { user.shows(activity.getString(R.string.restore_alert_text)) }
        user.clickText(activity.getString(R.string.close))
        assertTrue(top() is EnterRecoveryPhraseFragment)

        type(words)
        step()
        click(R.id.enter_recovery_phrase_next)

        typePin("135790")
        typePin("135790")
        click(R.id.enable_fingerprint_skip)
        // The generating screen stays until the wallet is stored (as it does for a user watching it).
        waitFor("the wallet is stored") { Database.instance.accountsDao.all.isNotEmpty() }
        step()
        waitFor("the generating screen offers to continue") {
            top()?.view?.findViewById<View>(R.id.generating_continue)?.isShown == true
        }
        click(R.id.generating_continue)
        // The user waits until the wallet is made (its Solana account follows the phrase's keys) and Skip shows.
        waitFor("the generating screen offers to skip") {
            top()?.view?.findViewById<View>(R.id.generating_skip)?.isShown == true &&
                Preferences.wallet.walletAddresses.any { !it.startsWith("0x") }
        }
        click(R.id.generating_skip)
        // The survey that follows is drawn by Compose: its close button is tapped through the semantics tree.
        waitFor("the survey shows") { top() is WhatBringsFragment }
        clickCompose(activity.getString(R.string.content_description_close))
        waitFor("the main screen shows") { top() is MainParentFragment }

        // The phrase's first EVM account is stored (the Solana account of the same phrase comes beside it).
        val evm = Database.instance.accountsDao.all.filter { it.address.address.startsWith("0x") }
        assertEquals(listOf("0x9858effd232b4033e47d90003d41ec34ecaeda94"), evm.map { it.address.address.lowercase() })
        assertTrue(top()!!.isResumed)
        // The sheet that offers the next account, over the main screen (no create-wallet screen opens).
        user.waitFor("the add-account sheet shows", 10) { user.shows(activity.getString(R.string.restore_dialog_text)) }
        assertTrue(top() is MainParentFragment)
    }
}
