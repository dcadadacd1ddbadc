package com.ralrator.mewwalletui.feature.speedup

import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.ralrator.mewwalletui.feature.speedup.PendingTransfer.Companion.PIN
import com.ralrator.mewwalletui.feature.speedup.dialog.Eip1559TxSpeedUpBottomSheet
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Speeding up a pending transfer: the node holds transactions unmined (its miner stopped), two
 * transfers sent from the app wait in its pool; from the overview's recent transactions the second
 * transfer's details offer Speed up; the faster fee, signed behind the PIN, replaces the transfer
 * in the node's pool (same nonce, higher tip), and once the node mines, the replacement is the
 * one confirmed and the wallet follows both transfers to confirmed (the node lists neither in its block's body).
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class SpeedUpFlowTest {

    companion object {
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }

    private val user = UserSteps()

    private val transfer by lazy { PendingTransfer(user, servers.ethNodeUrl) }

    @Test
    fun pendingTransferIsSpedUpFromItsDetails() {
        val (sentHash, sent) = transfer.sendAndOpenItsDetails(earlier = "0.25")
        val earlierHash = transfer.pool().keys.single { it != sentHash }
        user.click(R.id.main_wallet_transactions_speed_up)
        user.waitFor("the speed-up sheet shows") { user.dialog() is Eip1559TxSpeedUpBottomSheet }
        user.waitFor("the new fee is loaded") { user.screen().findViewById<TextView>(R.id.transaction_speed_up_fee).text.isNotEmpty() }
        user.step(1_000)
        user.click(R.id.transaction_speed_up_update)
        user.waitFor("the PIN sheet shows") { user.dialog() is PinBottomSheet }
        user.typePin(PIN)

        // The replacement: the same nonce with a higher tip, in place of the transfer.
        user.waitFor("the replacement waits in the node's pool") { (transfer.pool().keys - earlierHash).singleOrNull()?.let { it != sentHash } == true }
        val (newHash, replacement) = transfer.pool().entries.single { it.key != earlierHash }.toPair()
        assertEquals(sent.first, replacement.first)
        assertTrue("tip ${replacement.second} > ${sent.second}", replacement.second > sent.second)
        // The app stores the replacement once the node's answer reaches the send sheet, which closes when it is stored.
        user.waitFor("the send sheet closes") { user.dialog() == null }
        assertTrue("the replacement is stored", Database.instance.transactionsDao.getTransaction(newHash) != null)

        assertTrue(transfer.rpc("miner_start").isJsonNull.not())
        user.waitFor("the node mines the replacement") { transfer.rpc("eth_getTransactionReceipt", newHash).isJsonObject }
        assertEquals("0x1", transfer.rpc("eth_getTransactionReceipt", newHash).asJsonObject["status"].asString)
        assertTrue(transfer.rpc("eth_getTransactionReceipt", sentHash).isJsonNull)
        user.waitFor("the wallet follows the replacement and the earlier transfer to confirmed") {
            listOf(newHash, earlierHash).all { Database.instance.transactionsDao.getTransaction(it)?.status == TransactionStatus.SUCCESS }
        }
    }
}
