/*
 * Drives the whole ETH send through the app's screens in Robolectric against local servers, with
 * UserSteps doing the taps and waits. The helpers walk the fragment tree, gather the texts of a
 * view's subtree and press the app's own keypad, so the test reads the screens as the app built
 * them. Results are checked twice: on screen, and through NodeApiRepository and the transactions
 * table, which work apart from the UI. The order matters: the wallet is stored before start, the
 * recipient's node balance is read before sending, and the stored hashes are read before the PIN
 * so the new transfer can be picked out.
 */
package com.ralrator.mewwalletui.feature.send

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.api.ApiManager
import com.ralrator.mewwalletbl.core.api.node.NodeApiRepository
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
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
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()

    /**
     * Depth-first flattening in which each parent comes before its children. It only descends into
     * fragments that are added, so it never reaches the child manager of a fragment with no host.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /**
     * Takes the last match in that walk, which is the most recently added or most deeply nested
     * one. It gives null when no fragment of type T is added.
     */
    private inline fun <reified T : Fragment> find(): T? =
        fragments(user.activity.supportFragmentManager).lastOrNull { it is T && it.isAdded } as T?

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun typeKeys(text: String) {
        // Indexed by digit value: '5' - '0' = 5 selects keyboard_5. Any character other than a
        // digit or '.' gives an index outside 0..9 and throws.
        val keys = intArrayOf(R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
            R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9)
        // The key is looked up on the current screen for every character, so a screen that is
        // rebuilt between taps still gets pressed.
        text.forEach { user.tap(user.screen().findViewById<View>(if (it == '.') R.id.keyboard_point else keys[it - '0'])) }
        user.step()
    }

    @Test
    fun ethIsSentFromTheOverviewAndFollowedToConfirmed() {
        user.storeWallet(PIN, PHRASE)
        val node = NodeApiRepository(ApiManager.getForcedEthNodeApi())
        val recipient = Address.createEthereum(RECIPIENT)!!
        // The balance before sending is kept so that the final check is a difference and does not
        // depend on the recipient's starting funds.
        val before = runBlocking { node.getBalance(recipient, "latest", Blockchain.ETHEREUM).rightOrNull!! }
        user.start().unlock(PIN)

        // Send from the overview, once the balance is there (the header's account follows the stored balances).
        // The change line comes with the balances (the token rows are further down, below the chart).
        user.waitFor("the overview shows the balance") { user.shows(user.activity.getString(R.string.main_wallet_portfolio_value)) }
        user.step(3_000)
        user.clickText("Send", composeOnly = true)
        // The wait is for resumed and not just found, so requireView below has a view to return.
        user.waitFor("the recipient screen shows") { find<ChooseRecipientFragment>()?.isResumed == true }
        val choose = find<ChooseRecipientFragment>()!!.requireView()
        val field = choose.findViewById<EditText>(R.id.choose_recepient_text)
        // 38 hex digits: the real address with its last two characters dropped.
        field.setText("0x70997970C51812dc3A010C7d01b50e5d17dc79")
        // Sending IME_ACTION_DONE takes the same path as the keyboard's done key.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        user.step()
        val error = choose.findViewById<TextView>(R.id.choose_recepient_error)
        assertTrue(error.isShown)
        assertEquals(user.activity.getString(R.string.choose_recepient_error), error.text.toString())
        field.setText(RECIPIENT)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // This is checked with no step in between, so hiding the error follows at once from the
        // valid address.
        assertFalse(error.isShown)

        // The asset: with several tokens held, the ETH row of the list.
        user.waitFor("the amount screen shows") { find<EthSendFragment>()?.isResumed == true }
        val send = find<EthSendFragment>()!!
        val assets = send.requireView().findViewById<RecyclerView>(R.id.send_input_list)
        // The row is matched by a text starting with "999.". It is searched again on each call
        // because the RecyclerView's children change as rows bind.
        fun ethRow() = (0 until assets.childCount).map { assets.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith("999.") } }
        user.waitFor("the assets are listed") { ethRow() != null }
        user.tap(ethRow()!!)
        user.step()
        // Waits for both flags, so the amount typed next is checked against a loaded balance and
        // fee.
        user.waitFor("the balance and fees are loaded") { send.isAssetInitialized() && send.isFeeParamsValid() }

        // The amount: more than the balance is refused (cut below it), then 1.5 ETH is typed.
        val amount = send.requireView().findViewById<EditText>(R.id.send_input_amount_main)
        typeKeys("5000")
        // Grouping commas are removed before parsing. For example, "999.98" passes, while an uncut
        // "5,000" fails.
        assertTrue("amount ${amount.text}", BigDecimal(amount.text.toString().replace(",", "")) < BigDecimal(1000))
        // Tapping delete once per character empties the field. The length is read once, before the
        // taps start.
        repeat(amount.text.length) { user.tap(send.requireView().findViewById<View>(R.id.keyboard_delete)) }
        typeKeys("1.5")
        // An exact "1.5" shows that a short amount is kept as typed, without grouping or padding.
        assertEquals("1.5", amount.text.toString())

        // The fee choice: the fastest row of the fee sheet.
        user.click(R.id.send_input_amount_fee)
        user.waitFor("the fee sheet shows") { user.dialog() is EthTxFeeBottomSheet }
        val fees = user.screen().findViewById<RecyclerView>(R.id.mainnet_tx_fee_list)
        user.waitFor("the fees are listed") { fees.childCount > 0 }
        // No "none" row means real fee rows have loaded.
        assertFalse(user.shows(user.activity.getString(R.string.item_mainnet_tx_fee_none), within = fees))
        // The fee with its unit on one line, the time with its icon above the rows.
        fun at(id: Int) = IntArray(2).also { user.screen().findViewById<View>(id).getLocationInWindow(it) }
        user.waitFor("the time shows") { user.screen().findViewById<View>(R.id.mainnet_tx_fee_time).isShown }
        // Equal tops put the amount and its symbol on one line, and a smaller top puts the time
        // icon above the list.
        assertTrue(at(R.id.mainnet_tx_fee_amount)[1] == at(R.id.mainnet_tx_fee_symbol)[1] && at(R.id.mainnet_tx_fee_time_icon)[1] < at(R.id.mainnet_tx_fee_list)[1])
        assertTrue(user.screen().findViewById<View>(R.id.mainnet_tx_fee_time_icon).width > 0)
        // single fails if zero rows or more than one row carry the highest label.
        val highest = (0 until fees.childCount).map { fees.getChildAt(it) }
            .single { texts(it).contains(user.activity.getString(R.string.mainnet_tx_fee_mode_highest)) }
        user.tap(highest.findViewById<View>(R.id.item_mainnet_tx_fee))
        user.step()

        // The sheet closes on its own once the fee is chosen.
        user.waitFor("the fee sheet closes") { user.dialog() == null }
        // An enabled button means both the amount and the fee were accepted.
        assertTrue(send.requireView().findViewById<View>(R.id.send_input_amount_enter_amount_button).isEnabled)
        user.click(R.id.send_input_amount_enter_amount_button)
        // Waits until the sheet is laid out, so the clicks below hit measured views.
        user.waitFor("the verify sheet shows") { (user.dialog() as? VerifyTransactionBottomSheet)?.requireView()?.isLaidOut == true }
        user.click(R.id.verify_transaction_selected_network_container)
        user.click(R.id.verify_transaction_recipient_container)
        user.click(R.id.verify_transaction_amount_container)
        user.click(R.id.verify_transaction_check_address_button)
        user.waitFor("the PIN sheet shows") { user.dialog() is PinBottomSheet }
        // Hashes stored before signing. Anything not in this list is the new transfer.
        val known = Database.instance.transactionsDao.getAll().map { it.txHash }
        user.typePin(PIN)

        user.waitFor("the transfer is sent and stored") {
            Database.instance.transactionsDao.getAll().any { it.txHash !in known } }
        // single also fails if the PIN produced more than one new transaction.
        val sent = Database.instance.transactionsDao.getAll().single { it.txHash !in known }
        val receipt = runBlocking { node.getTransactionReceipt(sent.txHash, Blockchain.ETHEREUM).rightOrNull }
        // In an Ethereum receipt, status "0x1" means the transfer executed.
        assertEquals("0x1", receipt?.status)
        // 1.5 ETH is 1.5 × 10^18 wei, which is 1500000000000000000.
        assertEquals(before + BigInteger("1500000000000000000"),
            runBlocking { node.getBalance(recipient, "latest", Blockchain.ETHEREUM).rightOrNull })

        user.waitFor("the sheet shows the transfer sent") { user.screen().findViewById<View>(R.id.verify_progress_success_container).isShown }
        user.click(R.id.verify_progress_close)
        user.waitFor("the wallet follows the transfer to confirmed") {
            // The stored status reaching SUCCESS shows that the wallet's own tracking saw the
            // confirmation, apart from the node check above.
            Database.instance.transactionsDao.getTransaction(sent.txHash)?.status == TransactionStatus.SUCCESS
        }
        // The overview's recent transactions show it sent, no longer sending.
        user.waitFor("the overview shows") { user.dialog() == null && user.shows("Recent transactions") }
        user.clickText("Recent transactions")
        val sentLabel = user.activity.getString(R.string.account_transaction_sent_to)
        // "-1.5" and the sent-to label together identify the transfer row. The none check that
        // follows rules out a row still labelled as sending.
        user.waitFor("the transfer shows as sent") { user.shows("-1.5") && user.texts().any { it.startsWith("$sentLabel ") } }
        assertTrue(user.texts().none { it.startsWith("Sending") })
    }
}
