package com.ralrator.mewwalletui.feature.wallet_connect

import android.view.ViewGroup
import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet
import com.valtatix.walletkit.client.WalletKit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A dApp pairs with the wallet through its pairing URI read by the wallet's scanner: a first
 * proposal is declined on the proposal sheet, a second one is approved with the wallet's account;
 * the scanner's session list then shows the session and disconnects it. The dApp is the test's
 * own client on the relay stand-in.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class WalletConnectPairingFlowTest : WalletConnectFlow() {

    @Test
    fun scannedPairingProposalDeclinedThenApprovedListedAndDisconnected() {
        startUnlocked()

        RelayDapp(relayUrl).use { dapp ->
            // Declined: the dApp gets an error for its proposal and no session exists.
            click(proposalSheet(dapp), R.id.decline_button)
            assertTrue(dapp.awaitProposalAnswer().has("error"))
            assertTrue(WalletKit.getListOfActiveSessions().isEmpty())

            // Approved: the session settles with the wallet's account on the chain asked for.
            val topic = connect(dapp)
            assertEquals(listOf("eip155:1:$address"), dapp.settledAccounts)

            // The scanner lists the session; disconnecting it tells the dApp and removes it.
            val scanner = openScanner()
            assertEquals(activity.getString(R.string.active_connections).format(1), text(scanner, R.id.active_connections))
            click(scanner, R.id.btn_sessions)
            val list = find<ActiveSessionsBottomSheet>()!!
            val row = list.requireView().findViewById<ViewGroup>(R.id.connected_sites_list).getChildAt(0)
            assertEquals("Test dApp", row.findViewById<TextView>(R.id.connected_sites_dapp_name).text.toString())
            row.performClick()
            step()
            clickPopupItem(R.id.disconnect)
            assertEquals("wc_sessionDelete", dapp.awaitRequest(topic).getString("method"))
            assertTrue(WalletKit.getListOfActiveSessions().isEmpty())
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun start() = WalletConnectFlow.startServers()

        @JvmStatic
        @AfterClass
        fun stop() = WalletConnectFlow.servers.close()
    }
}
