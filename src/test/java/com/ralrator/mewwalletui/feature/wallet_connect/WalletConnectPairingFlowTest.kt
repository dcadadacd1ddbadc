package com.ralrator.mewwalletui.feature.wallet_connect

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.valtatix.walletkit.client.WalletKit
import localservers.ServersRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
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
class WalletConnectPairingFlowTest {

    private val user = UserSteps()
    private val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94"

    @Test
    fun scannedPairingProposalDeclinedThenApprovedListedAndDisconnected() {
        user.storeWallet("135790")
        user.start().unlock("135790")

        RelayDapp(servers.settings().getValue("MEW_RELAY_URL")).use { dapp ->
            // Declined: the dApp gets an error for its proposal and no session exists.
            user.proposalSheet(dapp)
            assertTrue(user.text(R.id.peer_title), user.text(R.id.peer_title).contains("Test dApp"))
            user.click(R.id.decline_button)
            assertTrue(dapp.awaitProposalAnswer().has("error"))
            assertTrue(WalletKit.getListOfActiveSessions().isEmpty())

            // Approved: the session settles with the wallet's account on the chain asked for.
            val topic = user.connect(dapp)
            assertEquals(listOf("eip155:1:$address"), dapp.settledAccounts)

            // The scanner lists the session; disconnecting it tells the dApp and removes it.
            user.openScanner()
            assertEquals(user.activity.getString(R.string.active_connections).format(1), user.text(R.id.active_connections))
            user.click(R.id.btn_sessions)
            val list = user.dialog() as ActiveSessionsBottomSheet
            val rows = list.requireView().findViewById<ViewGroup>(R.id.connected_sites_list)
            user.waitFor("the session is listed") { rows.childCount > 0 }
            val row = rows.getChildAt(0)
            assertEquals("Test dApp", row.findViewById<TextView>(R.id.connected_sites_dapp_name).text.toString())
            user.tap(row)
            user.step()
            clickPopupItem(R.id.disconnect)
            assertEquals("wc_sessionDelete", dapp.awaitRequest(topic).getString("method"))
            assertTrue(WalletKit.getListOfActiveSessions().isEmpty())
        }
    }

    /** Taps the item of the shown popup menu (a list in its own window). */
    private fun clickPopupItem(itemId: Int) {
        fun lists(view: View): List<ListView> = (if (view is ListView && view.isShown) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val list = user.windows().flatMap(::lists).first()
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? MenuItem)?.itemId == itemId }
        user.tap(list.getChildAt(position))
    }

    companion object {
        /** The application reads the servers' settings at its start. */
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }
}
