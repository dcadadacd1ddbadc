// WAITS (session 4, 13:10): not yet run past the wallet's restore. Last run stopped in the test's own set-up at
// the PIN confirmation of the restore (SolanaSendFlowTest.kt click(enable_fingerprint_skip): after the second PIN the
// confirm screen "Enter the same PIN again" stays; also with typePin idling 500 ms after the digits, as
// RestoreWalletFlowTest's step does; its shown() lookup is the suspect), so the later steps are untried: the chain
// selector's dropdown (a popup window, reached through WindowManagerGlobal's roots), the SOL balance text,
// header Send -> ChooseRecipientFragment (IME Done) -> EthSendFragment amount -> VerifyTransactionBottomSheet's three
// checks and confirm -> the PIN sheet -> sol_onLatestBlockhash signs (VersionedTransaction) -> sendTransaction on the
// Solana node stand-in, whose ledger the test reads with getBalance. The stand-in serves every Solana method the app
// names (JsonRpcRequest.Method SOL_*), so nothing was added there. Next: run it and mend where it stops.
package com.ralrator.mewwalletui.feature.solana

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
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Network
import com.ralrator.mewwalletkit.bip.bip44.Wallet
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.survey.WhatBringsFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import localservers.LocalServers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The wallet's Solana account from the start: restored from its phrase, the wallet switches to Solana in its chain
 * selector and shows the SOL balance that the Solana node stand-in's ledger holds; SOL sent to another
 * account of the phrase (recipient, amount, the three checks, the PIN) is signed by the kit and moves
 * lamports in that ledger.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SolanaSendFlowTest {

    private val phrase = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    private val servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/").also { it.applyToSystemProperties() }
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() {
        servers.settings().keys.forEach { System.clearProperty(it) }
        servers.close()
    }

    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Every window's root view: the activity's, dialogs', bottom sheets' and popups'. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.toList()
    }

    private fun views(): List<View> {
        val all = ArrayList<View>()
        fun walk(view: View) {
            if (!view.isShown) return
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return all
    }

    /** The shown view with the id: in a window over the activity (sheet, dialog), else on the top screen. */
    private fun shown(id: Int): View? =
        roots().filter { it != activity.window.decorView }.reversed().firstNotNullOfOrNull { root ->
            root.findViewById<View>(id)?.takeIf { it.isShown }
        } ?: top()?.view?.findViewById<View>(id)?.takeIf { it.isShown }
            ?: activity.window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    private fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun node(n: SemanticsNode) {
            all.add(n)
            n.children.forEach { node(it) }
        }
        views().filterIsInstance<RootForTest>().forEach { node(it.semanticsOwner.rootSemanticsNode) }
        return all
    }

    private fun texts(): List<String> =
        nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } +
            views().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    private fun clickText(text: String) {
        val node = nodes().firstOrNull {
            it.config.contains(SemanticsActions.OnClick) &&
                it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
        }
        assertTrue("no \"$text\" to tap: ${texts()}", node != null)
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
    }

    private fun click(id: Int) {
        idle(300)
        val view = shown(id)
        assertTrue("${activity.resources.getResourceEntryName(id)} not shown: ${texts()}", view != null)
        view!!.performClick()
        idle(500)
        println("SOLDIAG clicked ${activity.resources.getResourceEntryName(id)} -> ${top()?.javaClass?.simpleName}")
    }

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 40_000
        while (!until() && System.currentTimeMillis() < deadline) idle(500)
        assertTrue("$what; shown: ${texts()}", until())
    }

    private fun lamports(address: String): Long {
        val connection = URL(servers.settings().getValue("MEW_NODE_URL") + "sol").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"jsonrpc":"2.0","id":1,"method":"getBalance","params":["$address"]}""".toByteArray())
        }
        val reply = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        return JsonParser.parseString(reply).asJsonObject.getAsJsonObject("result").get("value").asLong
    }

    @Test
    fun solBalanceShowsAndSolIsSentToAnotherAccount() {
        // The wallet is restored from its phrase through the app's screens, as RestoreWalletFlowTest does.
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        idle(1_000)
        click(R.id.fresh_restore)
        click(R.id.recovery_phrase_handy_continue)
        phrase.split(" ").forEachIndexed { i, word ->
            val field = top()!!.requireView().findViewById<View>(
                activity.resources.getIdentifier("enter_recovery_phrase_auto_complete_${i + 1}", "id", activity.packageName)
            )
            assertTrue("no phrase field ${i + 1} on ${top()?.javaClass?.simpleName}: ${texts()}", field != null)
            field.findViewById<EditText>(R.id.enter_recovery_phrase_input).setText(word)
        }
        idle(500)
        click(R.id.enter_recovery_phrase_next)
        typePin("135790")
        typePin("135790")
        click(R.id.enable_fingerprint_skip)
        waitFor("the generating screen offers to continue") { shown(R.id.generating_continue) != null }
        click(R.id.generating_continue)
        waitFor("the generating screen offers to skip") { shown(R.id.generating_skip) != null }
        click(R.id.generating_skip)
        waitFor("the survey shows") { top() is WhatBringsFragment }
        val close = nodes().first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(activity.getString(R.string.content_description_close)) == true &&
                it.config.contains(SemanticsActions.OnClick)
        }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the main screen shows") { top() is MainParentFragment }

        // The restore adds the phrase's Solana account beside the Ethereum one.
        waitFor("the Solana account is made") {
            Database.instance.accountsDao.all.any { !it.address.address.startsWith("0x") }
        }
        val from = Database.instance.accountsDao.all.first { !it.address.address.startsWith("0x") }.address.address
        val to = Wallet.restore(phrase.split(" "), Network.SOLANA).second.derive(1).privateKey.address()!!.address
        val fromBefore = lamports(from)
        val toBefore = lamports(to)
        println("SOLDIAG from=$from $fromBefore to=$to $toBefore")

        clickText(Blockchain.ETHEREUM.title)
        clickText(Blockchain.SOLANA.title)
        waitFor("the wallet switches to Solana") { Preferences.persistent.blockchain == Blockchain.SOLANA }
        waitFor("the SOL balance shows") { texts().any { it.replace(",", "").startsWith("5") } }
        println("SOLDIAG wallet texts=${texts()}")

        clickText("Send")
        waitFor("the recipient screen shows") { shown(R.id.choose_recepient_text) != null }
        (shown(R.id.choose_recepient_text) as EditText).apply {
            setText(to)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idle(1_000)
        waitFor("the amount screen shows") { shown(R.id.send_input_amount_main) != null }
        (shown(R.id.send_input_amount_main) as EditText).setText("0.5")
        idle(2_000)
        println("SOLDIAG amount texts=${texts()}")
        click(R.id.send_input_amount_enter_amount_button)
        waitFor("the check sheet shows") { shown(R.id.verify_transaction_check_address_button) != null }
        click(R.id.verify_transaction_selected_network_container)
        click(R.id.verify_transaction_recipient_container)
        click(R.id.verify_transaction_amount_container)
        click(R.id.verify_transaction_check_address_button)
        idle(1_000)
        typePin("135790")
        waitFor("the ledger moves the lamports") { lamports(to) == toBefore + 500_000_000 }
        assertTrue(lamports(from) < fromBefore - 500_000_000)
    }

    private fun top() = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)

    private fun typePin(pin: String) {
        pin.forEach { digit ->
            val key = listOf("keyboard_$digit", "lock_keyboard_$digit")
                .map { activity.resources.getIdentifier(it, "id", activity.packageName) }
                .firstNotNullOfOrNull { id -> if (id != 0) shown(id) else null }
            assertTrue("no PIN key $digit: ${texts()}", key != null)
            key!!.performClick()
        }
        idle(500)
    }
}
