package com.ralrator.mewwalletui.feature.speedup

import android.view.View
import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.speedup.PendingTransfer.Companion.PIN
import com.ralrator.mewwalletui.feature.speedup.PendingTransfer.Companion.RECIPIENT
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxCancelBottomSheet
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Cancelling a pending transfer: a transfer sent from the app waits in the node's pool (its miner
 * stopped); from its details in the overview's recent transactions, Cancel with the sheet's fee signs
 * (behind the PIN) nothing sent to the wallet itself under the transfer's nonce with a higher tip; once the node
 * mines, the cancellation lands and the transfer never does.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class TxCancelFlowTest {

    companion object {
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()

    private val transfer by lazy { PendingTransfer(user, servers.ethNodeUrl) }

    @Test
    fun pendingTransferIsCancelledFromItsDetails() {
        val before = transfer.rpc("eth_getBalance", RECIPIENT, "latest").asString
        val (sentHash, sent) = transfer.sendAndOpenItsDetails()
        // The pending counter reads minutes and two-digit seconds, as it does in the first seconds of a minute.
        val counter = user.screen().findViewById<TextView>(R.id.transaction_details_status_counter)
        user.waitFor("the counter reads m:0s", 90) { counter.isShown && counter.text.matches(Regex("\\d+:0\\d")) }
        user.click(R.id.main_wallet_transactions_cancel)
        user.waitFor("the cancel sheet shows") { user.dialog() is BaseTxCancelBottomSheet }
        // The fee row takes taps once the fee estimates have loaded.
        user.waitFor("the fee is loaded") { user.screen().findViewById<View>(R.id.transaction_cancel_fee).hasOnClickListeners() }
        user.step(1_000)
        // The sheet's own (recommended) fee: above the transfer's by the 10 % a node's pool asks of a replacement.
        user.click(R.id.transaction_cancel_attempt)
        user.waitFor("the PIN sheet shows") { user.dialog() is PinBottomSheet }
        user.typePin(PIN)

        // The cancellation: nothing sent to the wallet itself under the same nonce, with a higher tip.
        user.waitFor("the cancellation waits in the node's pool") { transfer.pool().keys.singleOrNull()?.let { it != sentHash } == true }
        val (newHash, cancel) = transfer.pool().entries.single().toPair()
        assertEquals(sent.first, cancel.first)
        assertTrue("tip ${cancel.second} > ${sent.second}", cancel.second > sent.second)
        val tx = transfer.rpc("eth_getTransactionByHash", newHash).asJsonObject
        assertEquals(tx["from"].asString, tx["to"].asString)
        assertEquals("0x0", tx["value"].asString)

        assertTrue(transfer.rpc("miner_start").isJsonNull.not())
        user.waitFor("the node mines the cancellation") { transfer.rpc("eth_getTransactionReceipt", newHash).isJsonObject }
        assertTrue(transfer.rpc("eth_getTransactionReceipt", sentHash).isJsonNull)
        assertEquals(before, transfer.rpc("eth_getBalance", RECIPIENT, "latest").asString)
    }
}
