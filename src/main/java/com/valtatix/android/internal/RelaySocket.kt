/*
 * Owns one OkHttp web socket to the relay, plus the relay's subscription ids. send queues text
 * while disconnected and triggers connect; opened then subscribes every topic from topicsProvider
 * again and flushes the queue. A subscribe request id is kept until the relay's result supplies
 * the subscription id, which unsubscribe needs later. Callbacks from a socket that is no longer
 * current are ignored. lost schedules a reconnect only while something is still waiting to be sent
 * or listened to.
 */
package com.valtatix.android.internal

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * The relay connection: JSON-RPC 2.0 over a web socket with irn_subscribe, irn_unsubscribe and
 * irn_publish; the relay delivers irn_subscription(id, data{topic, message}), which is acknowledged
 * with result true. Requests made while disconnected wait and go out after the next connect, when
 * every known topic is subscribed again.
 */
internal class RelaySocket(
    private val urlProvider: () -> String,
    private val topicsProvider: () -> Collection<String>,
    private val onMessage: (topic: String, message: String) -> Unit,
    private val onConnection: (Boolean) -> Unit,
) {
    /**
     * A ping every 30 seconds keeps the connection alive.
     */
    private val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    /**
     * Runs the delayed reconnects.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Frames waiting for a connection, sent in the order they were added.
     */
    private val pending = ArrayList<String>()
    /**
     * Maps topic to the relay's subscription id; cleared when the connection is lost.
     */
    private val subscriptions = HashMap<String, String>()
    /**
     * Maps subscribe request id to topic until the relay answers.
     */
    private val subscribeRequests = HashMap<Long, String>()
    /**
     * socket, connected and connecting are read and written only under this object's lock.
     */
    private var socket: WebSocket? = null
    private var connected = false
    private var connecting = false

    @Synchronized
    fun connect() {
        // Prevents a second socket while one is open or still opening.
        if (connected || connecting) return
        connecting = true
        // Each callback passes its socket along, so events from a replaced socket can be
        // recognized and dropped.
        socket = client.newWebSocket(Request.Builder().url(urlProvider()).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = opened(webSocket)
            override fun onMessage(webSocket: WebSocket, text: String) = received(text)
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = lost(webSocket)
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = lost(webSocket)
        })
    }

    fun subscribe(topic: String) {
        val id = nextId()
        synchronized(this) { subscribeRequests[id] = topic }
        send(request(id, "irn_subscribe", JSONObject().put("topic", topic)))
    }

    /**
     * Does nothing when no subscription id is known, for example before the relay has answered the
     * subscribe or after a lost connection cleared the ids.
     */
    fun unsubscribe(topic: String) {
        val subscriptionId = synchronized(this) { subscriptions.remove(topic) } ?: return
        send(request(nextId(), "irn_unsubscribe", JSONObject().put("topic", topic).put("id", subscriptionId)))
    }

    fun publish(topic: String, message: String, tag: Int, ttlSeconds: Long) {
        val params = JSONObject().put("topic", topic).put("message", message)
            .put("ttl", ttlSeconds).put("tag", tag).put("prompt", false)
        send(request(nextId(), "irn_publish", params))
    }

    private fun request(id: Long, method: String, params: JSONObject): String =
        JSONObject().put("id", id).put("jsonrpc", "2.0").put("method", method).put("params", params).toString()

    /**
     * The queue decision is made under the lock; the actual send or connect happens outside it.
     */
    private fun send(text: String) {
        val open = synchronized(this) {
            if (!connected) pending.add(text)
            connected
        }
        if (open) socket?.send(text) else connect()
    }

    /**
     * The queue is copied and cleared under the lock; the subscriptions then go out before the
     * queued frames.
     */
    private fun opened(webSocket: WebSocket) {
        val queued = synchronized(this) {
            // Ignores a socket that has already been replaced.
            if (webSocket !== socket) return
            connected = true
            connecting = false
            ArrayList(pending).also { pending.clear() }
        }
        onConnection(true)
        topicsProvider().forEach { subscribe(it) }
        queued.forEach { webSocket.send(it) }
    }

    private fun lost(webSocket: WebSocket) {
        val (wasConnected, retry) = synchronized(this) {
            if (webSocket !== socket) return
            val wasConnected = connected
            connected = false
            connecting = false
            socket = null
            subscriptions.clear()
            // Retry is needed only when frames are waiting or topics are stored.
            wasConnected to (pending.isNotEmpty() || topicsProvider().isNotEmpty())
        }
        if (wasConnected) onConnection(false)
        // Stays away while there is nothing to listen to or send; the next request connects again.
        if (retry) handler.postDelayed({ connect() }, RECONNECT_DELAY_MS)
    }

    private fun received(text: String) {
        val json = runCatching { JSONObject(text) }.getOrNull() ?: return
        val id = json.optLong("id")
        if (json.optString("method") == "irn_subscription") {
            // Every delivery is acknowledged before it is handed on, even when its data is
            // missing.
            socket?.send(JSONObject().put("id", id).put("jsonrpc", "2.0").put("result", true).toString())
            val data = json.optJSONObject("params")?.optJSONObject("data") ?: return
            onMessage(data.optString("topic"), data.optString("message"))
        } else if (json.has("result")) {
            synchronized(this) {
                subscribeRequests.remove(id)?.let { topic -> subscriptions[topic] = json.optString("result") }
            }
        }
    }

    companion object {
        /**
         * Five seconds between a lost connection and the next connect attempt.
         */
        private const val RECONNECT_DELAY_MS = 5_000L

        /** JSON-RPC ids as the protocol makes them: milliseconds times 1000 plus a random part. */
        fun nextId(): Long = System.currentTimeMillis() * 1000 + (0..999).random()
    }
}
