// WAITS (src/pending/test): passes only with a StartScreen.launch that keeps the keystore stand-in's keys (as on branch
// r5-onboard, not yet in main): main's StartScreen.launch:37 calls AndroidKeyStoreStandIn.install(), which clears the keys
// of the wallet stored before the start, so after the PIN WCSignMessageBottomSheet.onAuthSuccess:226 finds
// KeyIntegrityUtils.isAccessKeyAlive false and returns without signing (the dApp gets no answer). With r5-onboard's
// StartScreen it passed here (13:03), but took 984 s on the loaded machine. It needs WalletConnectFlow.kt and RelayDapp.kt
// of src/test/java/com/ralrator/mewwalletui/feature/wallet_connect.
package com.ralrator.mewwalletui.feature.wallet_connect

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet
import org.json.JSONArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * A connected dApp asks the wallet to sign a message (personal_sign): the sign sheet shows the
 * message, the user signs behind the PIN, and the dApp gets a signature that recovers to the
 * wallet's account.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class WalletConnectSignFlowTest : WalletConnectFlow() {

    @Test
    fun personalSignIsSignedBehindThePinAndAnswered() {
        startUnlocked()
        RelayDapp(relayUrl).use { dapp ->
            connect(dapp)
            val message = "Sign in to Test dApp"
            val id = dapp.request("personal_sign", JSONArray().put(Numeric.toHexString(message.toByteArray())).put(address))

            waitFor("the sign sheet shows the message for the wallet's account") {
                find<WCSignMessageBottomSheet>()?.let { text(it, R.id.account_address).isNotEmpty() } == true
            }
            val sheet = find<WCSignMessageBottomSheet>()!!
            assertEquals(message, text(sheet, R.id.message_to_sign))
            click(sheet, R.id.sign_button)

            waitFor("the PIN sheet shows") { find<PinBottomSheet>() != null }
            val pin = find<PinBottomSheet>()!!
            val keys = intArrayOf(R.id.keyboard_0, R.id.keyboard_1, R.id.keyboard_2, R.id.keyboard_3, R.id.keyboard_4,
                R.id.keyboard_5, R.id.keyboard_6, R.id.keyboard_7, R.id.keyboard_8, R.id.keyboard_9)
            "135790".forEach { pin.requireView().findViewById<View>(keys[it - '0']).performClick(); step(100) }
            step()

            val signed = Numeric.hexStringToByteArray(dapp.awaitResponse(id).getString("result"))
            val signer = Sign.signedPrefixedMessageToKey(message.toByteArray(),
                Sign.SignatureData(signed[64], signed.copyOfRange(0, 32), signed.copyOfRange(32, 64)))
            assertEquals(address, "0x" + Keys.getAddress(signer))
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
