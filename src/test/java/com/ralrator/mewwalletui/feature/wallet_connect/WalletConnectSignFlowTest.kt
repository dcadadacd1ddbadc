package com.ralrator.mewwalletui.feature.wallet_connect

import android.view.View
import com.ralrator.mewwallet.MewApplication
import com.ralrator.mewwallet.StartRunner
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.main.UserSteps
import java.math.BigInteger
import localservers.ServersRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric

/**
 * A connected dApp asks the wallet to sign a message (personal_sign), typed data (EIP-712) and to
 * sign and send a transaction: each sheet shows the request, the user signs behind the PIN, and the
 * dApp gets signatures that recover to the wallet's account and the hash of a transaction the node mined.
 * A declined request and a transaction only signed are answered once too.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MewApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
class WalletConnectSignFlowTest {

    private val user = UserSteps()
    private val address = "0x9858effd232b4033e47d90003d41ec34ecaeda94"

    @Test
    fun requestsAreSignedBehindThePinAndAnswered() {
        user.storeWallet(PIN)
        // 2 ETH from the node's funded account 0 (stubs/server/data/node.json) for the transaction's value and fee.
        node("eth_sendTransaction", JSONArray().put(JSONObject().put("from", "0xf39fd6e51aad88f6f4ce6ab8827279cfffb92266")
            .put("to", address).put("value", "0x1bc16d674ec80000")))
        user.start().unlock(PIN)
        RelayDapp(servers.settings().getValue("MEW_RELAY_URL")).use { dapp ->
            user.connect(dapp)

            val message = "Sign in to Test dApp"
            val sign = JSONArray().put(Numeric.toHexString(message.toByteArray())).put(address)
            // Declining answers the request once, with an error.
            var id = dapp.request("personal_sign", sign)
            user.waitFor("the sign sheet shows") { user.dialog() is WCSignMessageBottomSheet }
            user.click(R.id.decline_button)
            assertTrue(dapp.awaitResponse(id).has("error"))
            dapp.assertNoFurtherResponse(id)

            id = dapp.request("personal_sign", sign)
            assertEquals(message, signOnSheet())
            assertEquals(address, signer(Sign.getEthereumMessageHash(message.toByteArray()), dapp.awaitResponse(id)))

            id = dapp.request("eth_signTypedData_v4", JSONArray().put(address).put(TYPED_DATA))
            assertTrue(signOnSheet().contains("Hello, Bob!"))
            assertEquals(address, signer(StructuredDataEncoder(TYPED_DATA).hashStructuredData(), dapp.awaitResponse(id)))

            val to = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
            val transaction = JSONArray().put(JSONObject().put("from", address).put("to", to)
                .put("value", "0xde0b6b3a7640000").put("gasPrice", "0x3b9aca00"))
            id = dapp.request("eth_sendTransaction", transaction)
            signTransactionOnSheet()
            val hash = dapp.awaitResponse(id).let { assertTrue(it.toString(), it.has("result")); it.getString("result") }
            val mined = node("eth_getTransactionByHash", JSONArray().put(hash)).getJSONObject("result")
            assertEquals(address, mined.getString("from"))
            assertEquals(to, mined.getString("to"))
            assertEquals(BigInteger.TEN.pow(18), Numeric.toBigInt(mined.getString("value")))

            // A signed transaction the dApp sends itself is answered once, with the signed transaction.
            id = dapp.request("eth_signTransaction", transaction)
            signTransactionOnSheet()
            assertTrue(dapp.awaitResponse(id).has("result"))
            dapp.assertNoFurtherResponse(id)
        }
    }

    /** Signs the request shown on the sign sheet behind the PIN; returns the message the sheet showed. */
    private fun signOnSheet(): String {
        user.waitFor("the sign sheet shows the request for the wallet's account") {
            (user.dialog() as? WCSignMessageBottomSheet)?.let { user.text(R.id.account_address).isNotEmpty() } == true
        }
        val shown = user.text(R.id.message_to_sign)
        user.click(R.id.sign_button)
        user.typePin(PIN)
        return shown
    }

    /** Signs the transaction shown on the transaction sheet behind the PIN once its fee is loaded. */
    private fun signTransactionOnSheet() {
        user.waitFor("the transaction sheet can be signed") {
            (user.dialog() as? WCSendTransactionBottomSheet)?.requireView()?.findViewById<View>(R.id.sign_button)?.isEnabled == true
        }
        user.click(R.id.sign_button)
        user.typePin(PIN)
    }

    private fun signer(hash: ByteArray, response: JSONObject): String {
        val signed = Numeric.hexStringToByteArray(response.getString("result"))
        val key = Sign.signedMessageHashToKey(hash, Sign.SignatureData(signed[64], signed.copyOfRange(0, 32), signed.copyOfRange(32, 64)))
        return "0x" + Keys.getAddress(key)
    }

    private fun node(method: String, params: JSONArray): JSONObject {
        val body = JSONObject().put("jsonrpc", "2.0").put("id", 1).put("method", method).put("params", params).toString()
        val request = Request.Builder().url(servers.settings().getValue("MEW_ETH_NODE_URL"))
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    companion object {
        private const val PIN = "135790"
        private const val TYPED_DATA = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"version","type":"string"},{"name":"chainId","type":"uint256"},{"name":"verifyingContract","type":"address"}],"Person":[{"name":"name","type":"string"},{"name":"wallet","type":"address"}],"Mail":[{"name":"from","type":"Person"},{"name":"to","type":"Person"},{"name":"contents","type":"string"}]},"primaryType":"Mail","domain":{"name":"Ether Mail","version":"1","chainId":1,"verifyingContract":"0xCcCCccccCCCCcCCCCCCcCcCccCcCCCcCcccccccC"},"message":{"from":{"name":"Cow","wallet":"0xCD2a3d9F938E13CD947Ec05AbC7FE734Df8DD826"},"to":{"name":"Bob","wallet":"0xbBbBBBBbbBBBbbbBbbBbbbbBBbBbbbbBbBbbBBbB"},"contents":"Hello, Bob!"}}"""

        /** The application reads the servers' settings at its start. */
        @get:ClassRule @JvmStatic
        val servers = ServersRule()
    }
}
