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
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet
import com.ralrator.mewwalletui.feature.send.fragment.ChooseRecipientFragment
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment
import com.ralrator.mewwalletui.feature.speedup.dialog.Eip1559TxSpeedUpBottomSheet
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import localservers.LocalServers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Speeding up a pending transfer: the node holds transactions unmined (its miner stopped), a
 * transfer sent from the app waits in its pool; from the overview's recent transactions the
 * transfer's details offer Speed up; the faster fee, signed behind the PIN, replaces the transfer
 * in the node's pool (same nonce, higher tip), and once the node mines, the replacement is the
 * one confirmed and the wallet follows it to confirmed.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SpeedUpFlowTest {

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

    private val user = UserSteps()

    /** A JSON-RPC call to the node itself (its own methods: miner_stop, txpool_content, ...). */
    private fun rpc(method: String, vararg params: String): JsonElement {
        val connection = URL(servers!!.ethNodeUrl).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        val args = params.joinToString(",") { "\"$it\"" }
        connection.outputStream.use { it.write("""{"jsonrpc":"2.0","id":1,"method":"$method","params":[$args]}""".toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject["result"] }
    }

    /** The node's unmined transactions: hash to (nonce, tip). */
    private fun pool(): Map<String, Pair<String, BigInteger>> =
        rpc("txpool_content").asJsonObject.getAsJsonObject("pending").entrySet().flatMap { (_, byNonce) ->
            byNonce.asJsonObject.entrySet().map { (nonce, tx) ->
                tx.asJsonObject["hash"].asString to (nonce to BigInteger(tx.asJsonObject["maxPriorityFeePerGas"].asString.removePrefix("0x"), 16))
            }
        }.toMap()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager) else emptyList() }

    private inline fun <reified T : Fragment> find(): T? =
        fragments(user.activity.supportFragmentManager).lastOrNull { it is T && it.isAdded } as T?

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pendingTransferIsSpedUpFromItsDetails() {
        user.storeWallet(PIN, PHRASE)
        user.start().unlock(PIN)
        user.waitFor("the overview shows the balance") { user.texts().any { it.startsWith("999.") } }
        user.step(3_000)

        // A transfer of 1.5 ETH that the node keeps pending.
        assertTrue(rpc("miner_stop").asBoolean)
        user.clickText("Send", composeOnly = true)
        user.waitFor("the recipient screen shows") { find<ChooseRecipientFragment>()?.isResumed == true }
        val field = find<ChooseRecipientFragment>()!!.requireView().findViewById<EditText>(R.id.choose_recepient_text)
        field.setText(RECIPIENT)
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        user.waitFor("the amount screen shows") { find<EthSendFragment>()?.isResumed == true }
        val send = find<EthSendFragment>()!!
        val assets = send.requireView().findViewById<RecyclerView>(R.id.send_input_list)
        fun ethRow() = (0 until assets.childCount).map { assets.getChildAt(it) }.firstOrNull { row -> texts(row).any { it.startsWith("999.") } }
        user.waitFor("the assets are listed") { ethRow() != null }
        ethRow()!!.performClick()
        user.waitFor("the balance and fees are loaded") { send.isAssetInitialized() && send.isFeeParamsValid() }
        listOf(R.id.keyboard_1, R.id.keyboard_point, R.id.keyboard_5).forEach { send.requireView().findViewById<View>(it).performClick() }
        user.step()
        user.click(R.id.send_input_amount_enter_amount_button)
        user.waitFor("the verify sheet shows") { user.dialog() is VerifyTransactionBottomSheet }
        user.click(R.id.verify_transaction_selected_network_container)
        user.click(R.id.verify_transaction_recipient_container)
        user.click(R.id.verify_transaction_amount_container)
        user.click(R.id.verify_transaction_check_address_button)
        user.waitFor("the PIN sheet shows") { user.dialog() is PinBottomSheet }
        val known = Database.instance.transactionsDao.getAll().map { it.txHash }
        user.typePin(PIN)
        user.waitFor("the transfer waits in the node's pool") { pool().size == 1 }
        val (sentHash, sent) = pool().entries.single().toPair()
        user.waitFor("the transfer is stored pending") {
            Database.instance.transactionsDao.getTransaction(sentHash)?.status == TransactionStatus.PENDING }
        assertTrue(sentHash !in known)
        user.click(R.id.verify_progress_close)

        // The overview's recent transactions -> the pending transfer's details -> Speed up.
        user.waitFor("the overview shows") { user.dialog() == null && user.shows("Recent transactions") }
        user.clickText("Recent transactions")
        user.waitFor("the transfer is listed") { user.texts().any { it.contains("1.5") } }
        user.clickText(user.texts().first { it.contains("1.5") })
        user.waitFor("the transfer's details show") { find<TransactionDetailsFragment>()?.isResumed == true }
        user.step(2_000)
        user.click(R.id.main_wallet_transactions_speed_up)
        user.waitFor("the speed-up sheet shows") { user.dialog() is Eip1559TxSpeedUpBottomSheet }
        user.waitFor("the new fee is loaded") { user.screen().findViewById<View>(R.id.transaction_speed_up_update).isEnabled }
        user.step(1_000)
        user.click(R.id.transaction_speed_up_update)
        user.waitFor("the PIN sheet shows") { user.dialog() is PinBottomSheet }
        user.typePin(PIN)

        // The replacement: the same nonce with a higher tip, in place of the transfer.
        user.waitFor("the replacement waits in the node's pool") { pool().keys.singleOrNull()?.let { it != sentHash } == true }
        val (newHash, replacement) = pool().entries.single().toPair()
        assertEquals(sent.first, replacement.first)
        assertTrue("tip ${replacement.second} > ${sent.second}", replacement.second > sent.second)
        user.waitFor("the replacement is stored") { Database.instance.transactionsDao.getTransaction(newHash) != null }

        assertTrue(rpc("miner_start").isJsonNull.not())
        user.waitFor("the node mines the replacement") { rpc("eth_getTransactionReceipt", newHash).isJsonObject }
        assertEquals("0x1", rpc("eth_getTransactionReceipt", newHash).asJsonObject["status"].asString)
        assertTrue(rpc("eth_getTransactionReceipt", sentHash).isJsonNull)
        user.waitFor("the wallet follows the replacement to confirmed") {
            Database.instance.transactionsDao.getTransaction(newHash)?.status == TransactionStatus.SUCCESS
        }
    }
}
