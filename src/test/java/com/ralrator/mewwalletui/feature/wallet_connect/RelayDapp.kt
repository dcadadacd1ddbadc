package com.ralrator.mewwalletui.feature.wallet_connect

import android.graphics.Point
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment
import com.ralrator.mewwalletui.feature.main.UserSteps
import com.valtatix.android.internal.WcCrypto
import com.valtatix.walletkit.client.WalletKit
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The text of a view of the shown sheet or screen. */
fun UserSteps.text(id: Int): String = screen().findViewById<TextView>(id).text.toString()

/** Opens the scanner from the wallet screen's header (its button works once the header holds the account). */
fun UserSteps.openScanner(): ScanFragment {
    waitFor("the wallet header's scan button") { shows("Scan QR") }
    clickText("Scan QR", composeOnly = true)
    waitFor("the scanner opens") { top() is ScanFragment }
    step(1000)
    return top() as ScanFragment
}

/** The dApp shows its pairing URI, the wallet's scanner reads it and the dApp proposes a session: the proposal sheet shows. */
fun UserSteps.proposalSheet(dapp: RelayDapp): WCSessionRequestBottomSheet {
    openScanner().onBarCodeDetected(qrCode(dapp.createPairing()))
    step()
    dapp.propose(chains = listOf("eip155:1"), methods = listOf("personal_sign", "eth_signTypedData_v4", "eth_sendTransaction", "eth_signTransaction"))
    waitFor("the proposal sheet shows with the wallet's account") {
        (dialog() as? WCSessionRequestBottomSheet)?.let { text(R.id.account_address).isNotEmpty() } == true
    }
    assertEquals("https://dapp.example", text(R.id.peer_url))
    return dialog() as WCSessionRequestBottomSheet
}

/** Approves the dApp's proposal on its sheet; returns the session topic once both sides hold the session. */
fun UserSteps.connect(dapp: RelayDapp): String {
    proposalSheet(dapp)
    click(R.id.connect_button)
    val topic = dapp.awaitSession()
    waitFor("the wallet holds the session once the dApp acknowledged it") {
        WalletKit.getListOfActiveSessions().map { it.topic } == listOf(topic)
    }
    return topic
}

/** The camera reads a QR code holding this text. */
fun qrCode(text: String) = Barcode(object : BarcodeSource {
    override fun getFormat() = Barcode.FORMAT_QR_CODE
    override fun getValueType() = Barcode.TYPE_TEXT
    override fun getBoundingBox(): Rect? = null
    override fun getCalendarEvent(): Barcode.CalendarEvent? = null
    override fun getContactInfo(): Barcode.ContactInfo? = null
    override fun getDriverLicense(): Barcode.DriverLicense? = null
    override fun getEmail(): Barcode.Email? = null
    override fun getGeoPoint(): Barcode.GeoPoint? = null
    override fun getPhone(): Barcode.Phone? = null
    override fun getSms(): Barcode.Sms? = null
    override fun getUrl(): Barcode.UrlBookmark? = null
    override fun getWifi(): Barcode.WiFi? = null
    override fun getDisplayValue() = text
    override fun getRawValue() = text
    override fun getRawBytes() = text.toByteArray()
    override fun getCornerPoints(): Array<Point>? = null
})

/**
 * The dApp side of the flow tests: its own connection to the relay stand-in, its own keys and
 * JSON-RPC messages (pairing URI, session proposal, requests), as a dApp page's client sends them.
 * While it waits it lets the app's main looper and clock run, so the wallet's screens go on meanwhile.
 */
class RelayDapp(relayUrl: String) : AutoCloseable {
    private val http = OkHttpClient()
    private val incoming = LinkedBlockingQueue<JSONObject>()
    private val keys = ConcurrentHashMap<String, ByteArray>()
    private val socket: WebSocket = http.newWebSocket(Request.Builder().url(relayUrl).build(), object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val json = JSONObject(text)
            if (json.optString("method") != "irn_subscription") return
            webSocket.send(JSONObject().put("id", json.getLong("id")).put("jsonrpc", "2.0").put("result", true).toString())
            val data = json.getJSONObject("params").getJSONObject("data")
            val topic = data.getString("topic")
            incoming.add(JSONObject(WcCrypto.decrypt(keys.getValue(topic), data.getString("message"))).put("_topic", topic))
        }
    })
    private val stash = ArrayList<JSONObject>()
    private var nextId = 1L
    lateinit var pairingTopic: String
    lateinit var sessionTopic: String
    private lateinit var keyPair: Pair<ByteArray, ByteArray>
    var settledAccounts: List<String> = emptyList()

    fun createPairing(): String {
        val symKey = WcCrypto.randomBytes(32)
        pairingTopic = WcCrypto.topicOf(symKey)
        subscribe(pairingTopic, symKey)
        return "wc:$pairingTopic@2?relay-protocol=irn&symKey=${WcCrypto.hex(symKey)}"
    }

    /** Sends the session proposal on the pairing topic; returns its request id. */
    fun propose(chains: List<String>, methods: List<String>): Long {
        keyPair = WcCrypto.x25519KeyPair()
        val metadata = JSONObject().put("name", "Test dApp").put("description", "dApp in the test")
            .put("url", "https://dapp.example").put("icons", JSONArray().put("https://dapp.example/icon.png"))
        val params = JSONObject()
            .put("relays", JSONArray().put(JSONObject().put("protocol", "irn")))
            .put("proposer", JSONObject().put("publicKey", WcCrypto.hex(keyPair.second)).put("metadata", metadata))
            .put("requiredNamespaces", JSONObject().put("eip155", JSONObject()
                .put("chains", JSONArray(chains)).put("methods", JSONArray(methods)).put("events", JSONArray().put("accountsChanged"))))
        val id = nextId++
        send(pairingTopic, JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", "wc_sessionPropose").put("params", params))
        return id
    }

    /** The wallet's answer to the proposal on the pairing topic (a result or an error). */
    fun awaitProposalAnswer(): JSONObject = take { it.getString("_topic") == pairingTopic && !it.has("method") }

    /** Reads the approval, derives the session key, subscribes and acknowledges the settlement. */
    fun awaitSession(approval: JSONObject = awaitProposalAnswer()): String {
        val symKey = WcCrypto.deriveSymKey(keyPair.first, WcCrypto.unhex(approval.getJSONObject("result").getString("responderPublicKey")))
        sessionTopic = WcCrypto.topicOf(symKey)
        subscribe(sessionTopic, symKey)
        val settle = awaitRequest(sessionTopic)
        check(settle.getString("method") == "wc_sessionSettle") { settle.toString() }
        val accounts = settle.getJSONObject("params").getJSONObject("namespaces").getJSONObject("eip155").getJSONArray("accounts")
        settledAccounts = (0 until accounts.length()).map { accounts.getString(it) }
        send(sessionTopic, JSONObject().put("id", settle.getLong("id")).put("jsonrpc", "2.0").put("result", true))
        return sessionTopic
    }

    fun request(method: String, params: JSONArray, chainId: String = "eip155:1"): Long {
        val id = System.currentTimeMillis() * 1000 + nextId++
        val body = JSONObject().put("request", JSONObject().put("method", method).put("params", params)).put("chainId", chainId)
        send(sessionTopic, JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", "wc_sessionRequest").put("params", body))
        return id
    }

    fun awaitResponse(id: Long, ms: Long = TIMEOUT_MS): JSONObject = take(ms) { !it.has("method") && it.getLong("id") == id }

    /** Fails when the wallet answers request [id] again within [ms]. */
    fun assertNoFurtherResponse(id: Long, ms: Long = 2_000) {
        runCatching { awaitResponse(id, ms) }.onSuccess { throw AssertionError("Request $id answered again: $it") }
    }

    fun awaitRequest(topic: String): JSONObject = take { it.getString("_topic") == topic && it.has("method") }

    private fun take(ms: Long = TIMEOUT_MS, match: (JSONObject) -> Boolean): JSONObject {
        stash.firstOrNull(match)?.let { stash.remove(it); return it }
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // The app's clock goes on while the dApp waits (its screens post delayed work, e.g. after the PIN).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val message = incoming.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (match(message)) return message
            stash.add(message)
        }
        throw AssertionError("No dApp message within $ms ms")
    }

    private fun subscribe(topic: String, symKey: ByteArray) {
        keys[topic] = symKey
        socket.send(JSONObject().put("id", nextId++).put("jsonrpc", "2.0").put("method", "irn_subscribe")
            .put("params", JSONObject().put("topic", topic)).toString())
    }

    private fun send(topic: String, body: JSONObject) {
        val params = JSONObject().put("topic", topic).put("message", WcCrypto.encrypt(keys.getValue(topic), body.toString()))
            .put("ttl", 300).put("tag", 1100).put("prompt", false)
        socket.send(JSONObject().put("id", nextId++).put("jsonrpc", "2.0").put("method", "irn_publish").put("params", params).toString())
    }

    override fun close() {
        socket.close(1000, null)
        http.dispatcher.executorService.shutdown()
    }

    private companion object {
        const val TIMEOUT_MS = 20_000L
    }
}
