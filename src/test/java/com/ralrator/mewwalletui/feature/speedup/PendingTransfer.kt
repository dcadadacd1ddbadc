/*
 * Drives the app through its UI for the speed-up and cancel tests, and talks to the Ethereum node
 * directly over JSON-RPC. sendAndOpenItsDetails stores and unlocks the wallet, stops the node's
 * miner, calls send once or twice, then opens the newest transfer's details. send walks the
 * recipient, amount, verify and PIN screens. It identifies the new transaction as the one pool()
 * key that was not there before. Because mining stops first, every transfer sent stays in the pool
 * until a test starts the miner again.
 */
package com.ralrator.mewwalletui.feature.speedup

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue

/** The steps of the speed-up and cancel tests: a transfer from the app that the node (miner stopped) keeps pending. */
class PendingTransfer(private val user: UserSteps, private val nodeUrl: String) {

    companion object {
        const val PHRASE = "test test test test test test test test test test test junk"
        /**
         * Stored with the wallet before the app starts; the same PIN unlocks the app and signs
         * each transfer.
         */
        const val PIN = "135790"
        /**
         * Every transfer made by send goes to this address.
         */
        const val RECIPIENT = "0x70997970C51812dc3A010C7d01b50e5d17dc79C8"
    }

    /** A JSON-RPC call to the node itself (its own methods: miner_stop, txpool_content, ...). */
    fun rpc(method: String, vararg params: String): JsonElement {
        val connection = URL(nodeUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // Each param is sent as a JSON string, so "latest" or a hash passes as given; with no
        // params the array is empty.
        val args = params.joinToString(",") { "\"$it\"" }
        connection.outputStream.use { it.write("""{"jsonrpc":"2.0","id":1,"method":"$method","params":[$args]}""".toByteArray()) }
        // Only the result member is returned. A JSON null result, such as the receipt of an
        // unmined transaction, comes back as JsonNull, which callers test with isJsonNull.
        return connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject["result"] }
    }

    /** The node's unmined transactions: hash to (nonce, tip). */
    fun pool(): Map<String, Pair<String, BigInteger>> =
        rpc("txpool_content").asJsonObject.getAsJsonObject("pending").entrySet().flatMap { (_, byNonce) ->
            byNonce.asJsonObject.entrySet().map { (nonce, tx) ->
                tx.asJsonObject["hash"].asString to (nonce to BigInteger(tx.asJsonObject["maxPriorityFeePerGas"].asString.removePrefix("0x"), 16))
            }
        }.toMap()

    /**
     * Walks depth first: each fragment, then its children. A child manager is read only while its
     * fragment is added, since reading it from a detached fragment throws.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    /**
     * Takes the last match in that order, so a fragment added later or nested deeper wins over an
     * older one of the same type.
     */
    private inline fun <reified T : Fragment> find(): T? =
        fragments(user.activity.supportFragmentManager).lastOrNull { it is T && it.isAdded } as T?

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A transfer of 1.5 ETH sent from the app that the node keeps pending (after one of [earlier] ETH when given, also
     * kept pending), then its details from the overview's recent transactions.
     */
    fun sendAndOpenItsDetails(earlier: String? = null): Pair<String, Pair<String, BigInteger>> {
        user.storeWallet(PIN, PHRASE)
        user.start().unlock(PIN)
        // The change line comes with the balances (the token rows are further down, below the chart).
        user.waitFor("the overview shows the balance") { user.shows(user.activity.getString(R.string.main_wallet_portfolio_value)) }
        user.step(3_000)

        // The miner must stop before any send, or the transfers could be mined before the tests
        // read them from the pool.
        assertTrue(rpc("miner_stop").asBoolean)
        // The earlier transfer goes first and so takes the lower nonce; the 1.5 transfer follows
        // it.
        earlier?.let { send(it) }
        val sent = send("1.5")

        // The overview's recent transactions -> the pending transfer's details.
        user.waitFor("the overview shows") { user.dialog() == null && user.shows("Recent transactions") }
        user.clickText("Recent transactions")
        user.waitFor("the transfer is listed as sending") {
            // Waits for a row with the amount and for a running pending counter such as "Sending…
            // 0:07".
            user.texts().any { it.contains("1.5") } && user.texts().any { it.matches(Regex("Sending… \\d+:\\d\\d")) } }
        // Any text containing 1.5 opens the row, so an earlier amount must not contain 1.5; "0.25"
        // does not.
        user.clickText(user.texts().first { it.contains("1.5") })
        user.waitFor("the transfer's details show") { find<TransactionDetailsFragment>()?.isResumed == true }
        user.step(2_000)
        return sent
    }

    /** A transfer of [amount] ETH from the overview's Send that the node keeps pending (its miner stopped): its hash to (nonce, tip). */
    fun send(amount: String): Pair<String, Pair<String, BigInteger>> {
        // Snapshot of the pool before sending; the new transfer is later found as the only key not
        // in it.
        val pending = pool().keys
        user.clickText("Send", composeOnly = true)
        user.waitFor("the recipient screen shows") { find<ChooseRecipientFragment>()?.isResumed == true }
        val field = find<ChooseRecipientFragment>()!!.requireView().findViewById<EditText>(R.id.choose_recepient_text)
        field.setText(RECIPIENT)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        user.waitFor("the amount screen shows") { find<EthSendFragment>()?.isResumed == true }
        val send = find<EthSendFragment>()!!
        val assets = send.requireView().findViewById<RecyclerView>(R.id.send_input_list)
        // Finds the asset row whose texts start with "999.". It is re-read on every call because
        // the list rebinds while it loads.
        fun ethRow() = (0 until assets.childCount).map { assets.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith("999.") } }
        user.waitFor("the assets are listed") { ethRow() != null }
        user.tap(ethRow()!!)
        user.waitFor("the balance and fees are loaded") { send.isAssetInitialized() && send.isFeeParamsValid() }
        // Only digits 0 to 5 have keys here. For example, "1.5" taps keyboard_1, keyboard_point,
        // keyboard_5, while any digit above 5 would index past this list.
        val keys = listOf(R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4, R.id.keyboard_5)
        amount.forEach { user.click(if (it == '.') R.id.keyboard_point else keys[it - '0']) }
        user.click(R.id.send_input_amount_enter_amount_button)
        user.waitFor("the verify sheet shows") { (user.dialog() as? VerifyTransactionBottomSheet)?.requireView()?.isLaidOut == true }
        user.click(R.id.verify_transaction_selected_network_container)
        user.click(R.id.verify_transaction_recipient_container)
        user.click(R.id.verify_transaction_amount_container)
        user.click(R.id.verify_transaction_check_address_button)
        user.waitFor("the PIN sheet shows") { user.dialog() is PinBottomSheet }
        // Hashes stored before the PIN is typed, so the assertion below proves the transfer's row
        // is new.
        val known = Database.instance.transactionsDao.getAll().map { it.txHash }
        user.typePin(PIN)
        // Exactly one new pool entry is expected; single below throws if more than one appeared.
        user.waitFor("the transfer waits in the node's pool") { pool().size == pending.size + 1 }
        val sent = pool().entries.single { it.key !in pending }.toPair()
        val sentHash = sent.first
        user.waitFor("the transfer is stored pending") {
            // The app's own record must reach PENDING before the sheet is closed.
            Database.instance.transactionsDao.getTransaction(sentHash)?.status == TransactionStatus.PENDING }
        assertTrue(sentHash !in known)
        user.waitFor("the sheet shows the transfer sent") { user.screen().findViewById<View>(R.id.verify_progress_success_container).isShown }
        user.click(R.id.verify_progress_close)
        // Returns the pool entry: the hash mapped to the nonce as the pool keys it and the tip
        // parsed from hex.
        return sent
    }
}
