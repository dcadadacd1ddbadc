/*
 * Drives one WalletConnect session end to end. The app's CoreClient and WalletKit act as the
 * wallet and a RelayDapp acts as the dApp, both using the relay that LocalServers starts. setUp
 * starts the relay, initializes CoreClient before WalletKit, and installs a delegate that only
 * pushes proposals, requests and settle responses into three queues. Each test pulls those events
 * with await. Every request is parsed with PersonalSignRequest or SendTransactionRequest and
 * checked by SessionRequestAuthorizer against the session's eip155 namespace before the test
 * answers it. tearDown disconnects any session still active, then closes the dApp and the servers.
 */
package com.valtatix.walletkit.client

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralrator.mewwalletui.feature.wallet_connect.RelayDapp
import com.ralrator.mewwalletui.feature.wallet_connect.SessionRequestAuthorizer
import com.ralrator.mewwalletui.feature.wallet_connect.v2.PersonalSignRequest
import com.ralrator.mewwalletui.feature.wallet_connect.v2.SendTransactionRequest
import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import localservers.LocalServers
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Pairing, proposal, approval, requests and disconnect through the app's wallet-connect client
 * over the relay stand-in; a second client in the test plays the dApp. The wallet answers requests
 * the way the app's session manager does: parse, authorize against the session, then sign or refuse.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectJobTest {

    private lateinit var servers: LocalServers
    private lateinit var dapp: RelayDapp
    /**
     * Thread-safe queues, because the delegate may be called off the test thread while await polls
     * from it. JUnit builds a new instance for each test, so every test starts with all three
     * empty.
     */
    private val proposals = LinkedBlockingQueue<Wallet.Model.SessionProposal>()
    private val requests = LinkedBlockingQueue<Wallet.Model.SessionRequest>()
    private val settled = LinkedBlockingQueue<Wallet.Model.SettledSessionResponse>()
    /**
     * A fixed key gives the same account on every run. Keys.getAddress returns forty lowercase hex
     * digits without a prefix, hence the "0x" added on the next line.
     */
    private val key = ECKeyPair.create(Numeric.toBigInt("0x4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"))
    private val address = "0x" + Keys.getAddress(key)

    @Before
    fun setUp() {
        // The relay is all this job needs: no Ethereum node is started.
        servers = LocalServers.start(nodeUrl = "http://127.0.0.1:9/")
        val relayUrl = servers.settings().getValue("MEW_RELAY_URL")
        val metaData = Core.Model.AppMetaData("Wallet", "Wallet under test", "https://wallet.example", emptyList())
        // CoreClient is initialized first because WalletKit.initialize takes it in its Init
        // params. Both error callbacks rethrow the error's throwable instead of dropping it.
        CoreClient.initialize(ApplicationProvider.getApplicationContext<Application>(), "project", metaData, relayUrl) { throw it.throwable }
        WalletKit.initialize(Wallet.Params.Init(CoreClient)) { throw it.throwable }
        // Only proposals, requests and settle responses are recorded. Every other event is
        // ignored, so the disconnect is checked from the dApp's side.
        WalletKit.setWalletDelegate(object : WalletKit.WalletDelegate {
            override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
                proposals.add(sessionProposal)
            }
            override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
                requests.add(sessionRequest)
            }
            override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {
                settled.add(settleSessionResponse)
            }
            override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) = Unit
            override fun onSessionExtend(session: Wallet.Model.Session) = Unit
            override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) = Unit
            override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) = Unit
            override fun onError(error: Wallet.Model.Error) = Unit
        })
        dapp = RelayDapp(relayUrl)
    }

    @After
    fun tearDown() {
        // Disconnects whatever sessions WalletKit still lists. The second test never disconnects
        // its session itself.
        WalletKit.getListOfActiveSessions().forEach { WalletKit.disconnectSession(Wallet.Params.SessionDisconnect(it.topic)) {} }
        dapp.close()
        servers.close()
    }

    @Test
    fun pairApproveSignRefuseAndDisconnect() {
        // Pairing: the wallet reads the dApp's URI (as scanned or pasted).
        val uri = dapp.createPairing()
        var paired = false
        CoreClient.pairing.pair(Core.Params.Pair(uri), onSuccess = { paired = true }, onError = { throw it.throwable })
        // This assertion holds only if pair calls onSuccess before it returns, since nothing is
        // awaited in between.
        assertTrue(paired)

        // Proposal: the wallet sees who asks, then approves with its account on the chain asked for.
        dapp.propose(chains = listOf("eip155:1"), methods = listOf("personal_sign", "eth_sendTransaction"))
        val proposal = await(proposals)
        assertEquals("Test dApp", proposal.name)
        assertEquals(listOf("eip155:1"), proposal.requiredNamespaces.getValue("eip155").chains)
        // The session grants one account in chain:account form, for example "eip155:1:0x…". It
        // copies the methods and events the dApp required and passes null for the chains.
        val namespace = Wallet.Model.Namespace.Session(null, listOf("eip155:1:$address"),
            proposal.requiredNamespaces.getValue("eip155").methods, proposal.requiredNamespaces.getValue("eip155").events)
        WalletKit.approveSession(Wallet.Params.SessionApprove(proposal.proposerPublicKey, mapOf("eip155" to namespace))) { throw it.throwable }
        val sessionTopic = dapp.awaitSession()
        val settle = await(settled)
        assertTrue(settle is Wallet.Model.SettledSessionResponse.Result)
        // single() also fails the test unless exactly one session is active.
        assertEquals(sessionTopic, WalletKit.getListOfActiveSessions().single().topic)
        assertEquals(listOf("eip155:1:$address"), dapp.settledAccounts)

        // personal_sign: parsed and authorized against the session, signed, answered.
        val message = "Sign in to Test dApp"
        val signId = dapp.request("personal_sign", JSONArray().put(Numeric.toHexString(message.toByteArray())).put(address))
        val signRequest = await(requests)
        assertEquals(signId, signRequest.request.id)
        val sign = PersonalSignRequest.build(signRequest.request.params)!!
        // The cast throws if the authorizer rejects, which fails the test at this point.
        val authorized = authorize(signRequest, sign.accountAddress) as SessionRequestAuthorizer.Result.Authorized
        // messageToSign is hex and is decoded back to bytes here; signPrefixedMessage adds the
        // Ethereum message prefix before signing.
        val signature = Sign.signPrefixedMessage(Numeric.hexStringToByteArray(sign.messageToSign), key)
        respond(signRequest, Wallet.Model.JsonRpcResponse.JsonRpcResult(signRequest.request.id,
            Numeric.toHexString(signature.r + signature.s + signature.v)))
        val signAnswer = dapp.awaitResponse(signId)
        val signed = Numeric.hexStringToByteArray(signAnswer.getString("result"))
        val signer = Sign.signedPrefixedMessageToKey(message.toByteArray(),
            Sign.SignatureData(signed[64], signed.copyOfRange(0, 32), signed.copyOfRange(32, 64)))
        // The public key is recovered from the dApp's copy of the signature and turned into an
        // address. The string comparison is case-sensitive, so the authorizer must give the
        // address in the lowercase form that Keys.getAddress produces.
        assertEquals(authorized.address, "0x" + Keys.getAddress(signer))

        // eth_sendTransaction: parsed and authorized, then refused by the user.
        val sendId = dapp.request("eth_sendTransaction", JSONArray().put(JSONObject()
            .put("from", address).put("to", "0x000000000000000000000000000000000000dEaD").put("value", "0x1")))
        val sendRequest = await(requests)
        // build returns a list; only its first transaction is checked.
        val send = SendTransactionRequest.build(sendRequest.request.params).first()
        assertTrue(authorize(sendRequest, send.from) is SessionRequestAuthorizer.Result.Authorized)
        // The test answers with a JSON-RPC error rather than a result, and the dApp must see the
        // same code, 5000.
        respond(sendRequest, Wallet.Model.JsonRpcResponse.JsonRpcError(sendRequest.request.id, 5000, "Declined by user"))
        val refusal = dapp.awaitResponse(sendId).getJSONObject("error")
        assertEquals(5000, refusal.getInt("code"))

        // Disconnect: the dApp is told and the session is gone from the wallet.
        WalletKit.disconnectSession(Wallet.Params.SessionDisconnect(sessionTopic)) { throw it.throwable }
        // Disconnecting must reach the dApp as a wc_sessionDelete request on the session topic.
        assertEquals("wc_sessionDelete", dapp.awaitRequest(sessionTopic).getString("method"))
        assertTrue(WalletKit.getListOfActiveSessions().isEmpty())
    }

    @Test
    fun requestForAnAccountOutsideTheSessionIsRejected() {
        CoreClient.pairing.pair(Core.Params.Pair(dapp.createPairing())) { throw it.throwable }
        dapp.propose(chains = listOf("eip155:1"), methods = listOf("personal_sign"))
        val proposal = await(proposals)
        WalletKit.approveSession(Wallet.Params.SessionApprove(proposal.proposerPublicKey, mapOf("eip155" to
            Wallet.Model.Namespace.Session(null, listOf("eip155:1:$address"), listOf("personal_sign"), emptyList())))) { throw it.throwable }
        dapp.awaitSession()
        await(settled)

        // Another account, and the right account on a chain the session does not hold.
        val other = "0x1111111111111111111111111111111111111111"
        // Two cases, both of which must be rejected. The first is an account the session does not
        // grant, on the granted chain eip155:1. The second is the granted account on eip155:137, a
        // chain outside the session.
        for ((signer, chainId) in listOf(other to "eip155:1", address to "eip155:137")) {
            val id = dapp.request("personal_sign", JSONArray().put("0x68656c6c6f").put(signer), chainId)
            val request = await(requests)
            val result = authorize(request, PersonalSignRequest.build(request.request.params)!!.accountAddress)
            assertTrue(result is SessionRequestAuthorizer.Result.Rejected)
            // The rejection is passed on to the dApp with code 3000 and the authorizer's reason.
            respond(request, Wallet.Model.JsonRpcResponse.JsonRpcError(request.request.id, 3000,
                (result as SessionRequestAuthorizer.Result.Rejected).reason))
            val error = dapp.awaitResponse(id).getJSONObject("error")
            assertEquals(3000, error.getInt("code"))
        }
    }

    private fun authorize(request: Wallet.Model.SessionRequest, requestedAddress: String?): SessionRequestAuthorizer.Result {
        // first() throws if the request's topic is not an active session. A missing eip155
        // namespace sends null accounts and methods to the authorizer.
        val namespace = WalletKit.getListOfActiveSessions().first { it.topic == request.topic }.namespaces["eip155"]
        return SessionRequestAuthorizer.authorize(namespace?.accounts, namespace?.methods, request.chainId,
            request.request.method, requestedAddress)
    }

    private fun respond(request: Wallet.Model.SessionRequest, response: Wallet.Model.JsonRpcResponse) {
        WalletKit.respondSessionRequest(Wallet.Params.SessionRequestResponse(request.topic, response)) { throw it.throwable }
    }

    /** Waits for a delegate event, running the main looper the client posts its callbacks to. */
    private fun <T> await(queue: LinkedBlockingQueue<T>): T {
        // Each pass idles the main looper, where the client posts its callbacks, then waits up to
        // 20 ms for an event. With a 15000 ms limit that is at most about 750 passes before the
        // AssertionError.
        val end = System.currentTimeMillis() + TIMEOUT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            queue.poll(20, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("No wallet event within $TIMEOUT_MS ms")
    }

    private companion object {
        const val TIMEOUT_MS = 15_000L
    }
}
