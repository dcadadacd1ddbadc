/*
 * Holds the relay connection and a saved map from topic to hex symmetric key, and uses that key to
 * encrypt outgoing JSON-RPC bodies and decrypt incoming ones. initialize must run first: it sets
 * metaData and preferences, loads the stored keys and the client seed, and builds the RelaySocket.
 * It connects at once only when keys already exist. addTopic and removeTopic keep the key map, its
 * saved copy and the relay subscriptions in step. request, respond and respondError all go through
 * publish, which needs a key for the topic. onRelayMessage answers pairing pings and pairing
 * deletes itself and hands every other message to messageHandler.
 */
package com.valtatix.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.valtatix.android.internal.RelaySocket
import com.valtatix.android.internal.WcCrypto
import org.json.JSONObject

/**
 * The pairing client: keeps the relay connection, the symmetric key of every topic, and pairs
 * with a dApp from its pairing URI. Decrypted JSON-RPC messages go to [messageHandler].
 */
object CoreClient {
    /**
     * Used when initialize is given no relayServerUrl; whichever URL is used also becomes the JWT
     * audience.
     */
    const val DEFAULT_RELAY_URL = "wss://relay.walletconnect.org"
    /**
     * One SharedPreferences file holds both the key map and the seed; WalletKit saves its sessions
     * in the same preferences.
     */
    private const val STORE = "wc_core"
    /**
     * Preference key of the topic-to-key map, saved as a single JSON object of hex strings.
     */
    private const val KEYS = "keys"
    /**
     * Preference key of the hex seed that signs the relay JWT; it is made once and then reused, so
     * the client keeps one identity across runs.
     */
    private const val SEED = "client_seed"
    /**
     * Default publish TTL in seconds: 5 × 60 = 300.
     */
    internal const val DEFAULT_TTL = 5 * 60L

    /**
     * Set by initialize; reading it earlier throws. WalletKit sends it as the controller metadata.
     */
    internal lateinit var metaData: Core.Model.AppMetaData
        private set
    /**
     * Set by initialize and shared with WalletKit for its sessions.
     */
    internal lateinit var preferences: SharedPreferences
        private set
    /**
     * Whether this has been assigned decides isInitialized.
     */
    private lateinit var relay: RelaySocket
    /**
     * Maps topic to hex key. Every access locks this map, because relay callbacks and callers can
     * run on different threads.
     */
    private val keys = HashMap<String, String>()
    // Ids of the requests this client sent, so that one that comes back from the relay is not read again.
    private val sentIds = LinkedHashSet<Long>()
    /**
     * Posts work to the main looper for runOnMain.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Receives (topic, request or response) for every message the relay delivers. */
    @Volatile
    internal var messageHandler: ((String, JSONObject) -> Unit)? = null
    /**
     * Gets true when a socket opens and false when a connected socket is lost.
     */
    @Volatile
    internal var connectionHandler: ((Boolean) -> Unit)? = null

    /**
     * The single Pairing instance.
     */
    val pairing = Pairing()

    /**
     * Becomes true only once initialize has created the RelaySocket; if an exception comes
     * earlier, it stays false.
     */
    val isInitialized: Boolean get() = ::relay.isInitialized

    /**
     * Sets up all state in this object and must be called before pairing or any WalletKit call;
     * failures go to onError instead of being thrown.
     */
    fun initialize(
        application: Application,
        projectId: String,
        metaData: Core.Model.AppMetaData,
        relayServerUrl: String = DEFAULT_RELAY_URL,
        onError: (Core.Model.Error) -> Unit,
    ) {
        try {
            this.metaData = metaData
            preferences = application.getSharedPreferences(STORE, Context.MODE_PRIVATE)
            // The stored map replaces whatever is in memory, so a second call reloads from
            // preferences.
            synchronized(keys) {
                keys.clear()
                // A missing entry reads as an empty map.
                val stored = JSONObject(preferences.getString(KEYS, null) ?: "{}")
                stored.keys().forEach { keys[it] = stored.getString(it) }
            }
            // The seed is created only on the first run and written back right away.
            val seed = preferences.getString(SEED, null)
                ?: WcCrypto.hex(WcCrypto.randomBytes(32)).also { preferences.edit().putString(SEED, it).apply() }
            // urlProvider runs on every connect, so each connection gets a new JWT stamped with
            // the current time; topicsProvider supplies the topics to subscribe again after a
            // reconnect.
            relay = RelaySocket(
                urlProvider = {
                    Uri.parse(relayServerUrl).buildUpon()
                        .appendQueryParameter("auth", WcCrypto.relayJwt(WcCrypto.unhex(seed), relayServerUrl, System.currentTimeMillis() / 1000))
                        .appendQueryParameter("projectId", projectId)
                        .appendQueryParameter("ua", "wc-2/kotlin-2.0/android")
                        .build().toString()
                },
                topicsProvider = { synchronized(keys) { keys.keys.toList() } },
                onMessage = ::onRelayMessage,
                onConnection = { available -> connectionHandler?.invoke(available) },
            )
            // With no stored topics there is nothing to listen to, so the socket opens lazily on
            // the first subscribe or publish.
            if (synchronized(keys) { keys.isNotEmpty() }) relay.connect()
        } catch (e: Exception) {
            onError(Core.Model.Error(e))
        }
    }

    /**
     * Returns null for an unknown topic; callers take that to mean the topic is not theirs.
     */
    internal fun symKey(topic: String): ByteArray? = synchronized(keys) { keys[topic] }?.let(WcCrypto::unhex)

    /** Stores the topic's key and subscribes to it. */
    internal fun addTopic(topic: String, symKey: ByteArray) {
        // Saving while holding the lock keeps the stored JSON equal to the map at that moment.
        synchronized(keys) {
            keys[topic] = WcCrypto.hex(symKey)
            saveKeys()
        }
        relay.subscribe(topic)
    }

    /**
     * Also called when the peer deletes the pairing.
     */
    internal fun removeTopic(topic: String) {
        synchronized(keys) {
            keys.remove(topic)
            saveKeys()
        }
        relay.unsubscribe(topic)
    }

    /**
     * Callers hold the keys lock; apply writes in the background.
     */
    private fun saveKeys() {
        preferences.edit().putString(KEYS, JSONObject(keys as Map<*, *>).toString()).apply()
    }

    /** Sends a JSON-RPC request on [topic] and returns its id. */
    internal fun request(topic: String, method: String, params: JSONObject, tag: Int, ttl: Long = DEFAULT_TTL): Long {
        val id = RelaySocket.nextId()
        val body = JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method).put("params", params)
        // Keeps at most 200 ids: adding the 201st drops the oldest in insertion order.
        synchronized(sentIds) {
            sentIds.add(id)
            if (sentIds.size > 200) sentIds.remove(sentIds.first())
        }
        // Throws IllegalStateException when the topic has no key; the id has already been recorded
        // by then.
        publish(topic, body, tag, ttl)
        return id
    }

    /**
     * Reuses the request's id so the peer can match the answer to its request.
     */
    internal fun respond(topic: String, id: Long, result: Any, tag: Int, ttl: Long = DEFAULT_TTL) {
        publish(topic, JSONObject().put("id", id).put("jsonrpc", "2.0").put("result", result), tag, ttl)
    }

    internal fun respondError(topic: String, id: Long, code: Int, message: String, tag: Int, ttl: Long = DEFAULT_TTL) {
        val error = JSONObject().put("code", code).put("message", message)
        publish(topic, JSONObject().put("id", id).put("jsonrpc", "2.0").put("error", error), tag, ttl)
    }

    /**
     * Every outgoing body leaves as a type-0 envelope sealed with the topic key.
     */
    private fun publish(topic: String, body: JSONObject, tag: Int, ttl: Long) {
        val key = symKey(topic) ?: throw IllegalStateException("No key for topic $topic")
        relay.publish(topic, WcCrypto.encrypt(key, body.toString()), tag, ttl)
    }

    /**
     * Messages for unknown topics, or ones that fail to decrypt or parse, are dropped without
     * notice.
     */
    private fun onRelayMessage(topic: String, message: String) {
        val key = symKey(topic) ?: return
        val json = runCatching { JSONObject(WcCrypto.decrypt(key, message)) }.getOrNull() ?: return
        // Only requests are checked here; responses carry ids this client sent and still have to
        // reach messageHandler.
        if (json.has("method") && synchronized(sentIds) { json.optLong("id") in sentIds }) return
        when (json.optString("method")) {
            "wc_pairingPing" -> respond(topic, json.getLong("id"), true, 1003, 30)
            "wc_pairingDelete" -> {
                // The reply goes out before removeTopic, because publish needs the key that
                // removeTopic deletes.
                respond(topic, json.getLong("id"), true, 1001, 30)
                removeTopic(topic)
            }
            else -> messageHandler?.invoke(topic, json)
        }
    }

    /**
     * On the main thread the block runs inline and at once; from any other thread it is posted.
     */
    internal fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    class Pairing internal constructor() {
        /** Reads the pairing URI, stores its key and subscribes to its topic. */
        fun pair(
            pair: Core.Params.Pair,
            onSuccess: (Core.Params.Pair) -> Unit = {},
            onError: (Core.Model.Error) -> Unit = {},
        ) {
            try {
                val uri = Uri.parse(pair.uri.trim().replaceFirst("wc:", "wc://"))
                require(uri.scheme == "wc") { "Not a pairing URI" }
                val topic = uri.userInfo ?: throw IllegalArgumentException("Pairing URI has no topic")
                require(uri.host == "2") { "Unsupported pairing version" }
                val symKey = uri.getQueryParameter("symKey") ?: throw IllegalArgumentException("Pairing URI has no key")
                // An expiryTimestamp that does not parse counts as absent.
                val expiry = uri.getQueryParameter("expiryTimestamp")?.toLongOrNull()
                require(expiry == null || expiry > System.currentTimeMillis() / 1000) { "Pairing URI has expired" }
                val key = WcCrypto.unhex(symKey)
                // Anything but 32 bytes is rejected.
                require(key.size == 32) { "Invalid pairing key" }
                // This is checked after parsing, so a malformed URI gets its own error even before
                // initialize.
                check(isInitialized) { "CoreClient is not initialized" }
                // onSuccess runs once the subscribe is sent or queued, not when the relay confirms
                // it.
                addTopic(topic, key)
                onSuccess(pair)
            } catch (e: Exception) {
                onError(Core.Model.Error(e))
            }
        }
    }
}
