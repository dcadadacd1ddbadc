// WAITS (round 5, 13:15): last run stopped at "the balance and fees are loaded" (the amount screen, EthSendFragment):
// opened from the overview, BaseSendFragment.onBalanceLoaded (BaseSendFragment.kt:736) gets no "asset_contract", so with
// several tokens held it leaves the asset list open for the user to pick; the test now taps the ETH row of
// send_input_list, a step not yet run (no build slot before the hard stop). Verified up to there: unlock, overview
// balance, Send -> recipient screen, an unreadable address refused with R.string.choose_recepient_error, a valid
// address -> amount screen, base fee and gas price loaded from the node. Not yet run: keypad amount, fee sheet, verify
// sheet, PIN, send, status to confirmed.
// Also seen: the overview's header account is the native row CreateWallet stores (contract "", balance 0) until the
// balance load adds the backend's native row (contract 0xeeee..., LoadBalance.kt:72 finds no cached token for it, since
// Address("") != Address("0xeee...")), so Send before that refresh opens the "too low" sheet; the test waits 3 s.
package com.ralrator.mewwalletui.feature.send

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.ralrator.device.AndroidKeyStoreStandIn
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwallet.StartScreen
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.key.PinEncryptHelper
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.create.data.GenerateResult
import com.ralrator.mewwalletui.feature.create.interactor.CreateWallet
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment
import com.ralrator.mewwalletui.feature.wallet.presentation.WalletFragment
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import localservers.LocalServers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Sending ETH from the overview: the unlocked wallet holds the node's funded account; Send opens the
 * recipient screen (an invalid address is refused with the app's message), the amount is typed on
 * the app's keypad (more than the balance is cut to the maximum), a faster fee is chosen, the three
 * checks are ticked and the PIN entered; the signed transfer reaches the node, and the wallet
 * follows it to confirmed while the recipient's balance on the node grows.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SendEthFlowTest {

    companion object {
        private const val PHRASE = "test test test test test test test test test test test junk"
        private const val PIN = "135790"
        private const val RECIPIENT = "0x70997970C51812dc3A010C7d01b50e5d17dc79C8"
        private var servers: LocalServers? = null

        @BeforeClass @JvmStatic
        fun startServers() {
            servers = LocalServers.start().also { it.applyToSystemProperties() }
        }

        @AfterClass @JvmStatic
        fun stopServers() {
            servers?.close()
        }
    }

    private lateinit var activity: FragmentActivity

    private fun step(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private inline fun <reified T : Fragment> find(): T? =
        fragments(activity.supportFragmentManager).lastOrNull { it is T && it.isAdded } as T?

    private fun waitFor(what: String, until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!until() && System.currentTimeMillis() < deadline) step(1000)
        assertTrue("$what; shown: ${StartScreen.shownTexts(activity)} ${composeTexts()}", until())
    }

    /** The texts of the Compose screens in the activity's window. */
    private fun composeTexts(): List<String> {
        val texts = ArrayList<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            n.children.forEach(::node)
        }
        fun walk(view: View) {
            if (view is RootForTest) node(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    private fun Fragment.view(id: Int): View {
        val root = (this as? DialogFragment)?.dialog?.window?.decorView ?: requireView()
        return root.findViewById(id)
    }

    private fun click(fragment: Fragment, id: Int) {
        val view = fragment.view(id)
        assertTrue("${fragment.javaClass.simpleName}: ${activity.resources.getResourceEntryName(id)} shown", view.isShown)
        view.performClick()
        step()
    }

    private fun typeKeys(fragment: Fragment, text: String) {
        val keys = intArrayOf(R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
            R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9)
        text.forEach { fragment.view(if (it == '.') R.id.keyboard_point else keys[it - '0']).performClick() }
        step()
    }

    private fun storeWallet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        var result: Either<Failure, GenerateResult>? = null
        CreateWallet(scope).execute(CreateWallet.Params(context, 0, "Wallet", PinEncryptHelper(context, PIN), PHRASE.split(" "))) { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        scope.cancel()
        assertTrue(result.toString(), result is Either.Right)
    }

    private fun clickCompose(fragment: Fragment, composeId: Int, label: String) {
        val compose = fragment.requireView().findViewById<ViewGroup>(composeId)
        val root = (compose.getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true &&
                node.config.contains(SemanticsActions.OnClick)
            ) node else node.children.firstNotNullOfOrNull { find(it) }
        val button = find(root)
        assertTrue("no button \"$label\"", button != null)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    @Test
    fun ethIsSentFromTheOverviewAndFollowedToConfirmed() {
        storeWallet()
        val node = NodeApiRepository(ApiManager.getForcedEthNodeApi())
        val recipient = Address.createEthereum(RECIPIENT)!!
        val before = runBlocking { node.getBalance(recipient, "latest", Blockchain.ETHEREUM).rightOrNull!! }

        // Frames only as the clock moves: the overview's looping Lottie animations (energy dot, empty-chart
        // figure) ask for a frame on every frame, and an auto-advancing choreographer never lets the looper idle.
        ShadowChoreographer.setPaused(true)
        activity = StartScreen.launch(StartScreen.launcherIntent()!!) as FragmentActivity
        step(2_500)
        val lock = activity.supportFragmentManager.findFragmentById(R.id.main_fragments_container)!!
        PIN.forEach { lock.requireView().findViewById<View>(
            activity.resources.getIdentifier("lock_keyboard_$it", "id", activity.packageName)).performClick(); step(100) }
        waitFor("the main screen shows") { find<MainParentFragment>()?.isResumed == true && find<WalletFragment>() != null }

        // Send from the overview, once the balance is there.
        waitFor("the overview shows the balance") { composeTexts().any { it.startsWith("999.") } }
        // The header's account follows the stored balances once the load has finished.
        step(3_000)
        clickCompose(find<WalletFragment>()!!, R.id.wallet_compose_view, "Send")
        waitFor("the recipient screen shows") { find<ChooseRecipientFragment>()?.isResumed == true }
        val choose = find<ChooseRecipientFragment>()!!
        val field = choose.view(R.id.choose_recepient_text) as EditText
        field.setText("0x70997970C51812dc3A010C7d01b50e5d17dc79")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        step()
        val error = choose.view(R.id.choose_recepient_error) as TextView
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.choose_recepient_error), error.text.toString())
        field.setText(RECIPIENT)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertFalse(error.isShown)

        // The amount: more than the balance is cut to the maximum, then 1.5 ETH is typed.
        waitFor("the amount screen shows") { find<EthSendFragment>()?.isResumed == true }
        val send = find<EthSendFragment>()!!
        val amount = send.view(R.id.send_input_amount_main) as EditText
        // With several tokens held, the asset is picked from the list: the ETH row.
        val assets = send.view(R.id.send_input_list) as RecyclerView
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        waitFor("the assets are listed") { (0 until assets.childCount).any { i -> texts(assets.getChildAt(i)).any { it.startsWith("999.") } } }
        (0 until assets.childCount).map { assets.getChildAt(it) }.first { row -> texts(row).any { it.startsWith("999.") } }.performClick()
        step()
        waitFor("the balance and fees are loaded") { send.isAssetInitialized() && send.isFeeParamsValid() }
        typeKeys(send, "5000")
        assertTrue("amount ${amount.text}", BigDecimal(amount.text.toString().replace(",", "")) < BigDecimal(1000))
        repeat(amount.text.length) { send.view(R.id.keyboard_delete).performClick() }
        typeKeys(send, "1.5")
        assertEquals("1.5", amount.text.toString())

        // The fee choice: the fastest row of the fee sheet.
        click(send, R.id.send_input_amount_fee)
        val fees = find<EthTxFeeBottomSheet>()!!
        val list = fees.view(R.id.mainnet_tx_fee_list) as RecyclerView
        list.getChildAt(list.childCount - 1).performClick()
        step()

        assertTrue(send.view(R.id.send_input_amount_enter_amount_button).isEnabled)
        click(send, R.id.send_input_amount_enter_amount_button)
        waitFor("the verify sheet shows") { find<VerifyTransactionBottomSheet>()?.dialog?.isShowing == true }
        val verify = find<VerifyTransactionBottomSheet>()!!
        click(verify, R.id.verify_transaction_selected_network_container)
        click(verify, R.id.verify_transaction_recipient_container)
        click(verify, R.id.verify_transaction_amount_container)
        click(verify, R.id.verify_transaction_check_address_button)
        waitFor("the PIN sheet shows") { find<PinBottomSheet>()?.dialog?.isShowing == true }
        typeKeys(find<PinBottomSheet>()!!, PIN)

        waitFor("the transfer is sent") { verify.view(R.id.verify_progress_success_container).isShown }
        val sent = Database.instance.transactionsDao.getAll().single()
        val receipt = runBlocking { node.getTransactionReceipt(sent.txHash, Blockchain.ETHEREUM).rightOrNull }
        assertEquals("0x1", receipt?.status)
        assertEquals(before + BigInteger("1500000000000000000"),
            runBlocking { node.getBalance(recipient, "latest", Blockchain.ETHEREUM).rightOrNull })

        click(verify, R.id.verify_progress_close)
        waitFor("the wallet follows the transfer to confirmed") {
            Database.instance.transactionsDao.getTransaction(sent.txHash)?.status == TransactionStatus.SUCCESS
        }
    }
}
