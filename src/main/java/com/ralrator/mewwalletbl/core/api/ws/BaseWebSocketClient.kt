package com.ralrator.mewwalletbl.core.api.ws

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.data.BaseRequest
import com.ralrator.mewwalletbl.core.api.ws.data.Chain
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Private top-level constant, so other files can declare their own TAG.
 */
private const val TAG = "BaseWebSocketClient"

/**
 * One web socket of the app. Requests carry an id and go out as JSON text; each answer with the
 * same id goes to the Chain that waits for it. OkHttp queues what is sent before the socket
 * opens. After a failure the socket opens again on the next request or after RECONNECT_DELAY_MS.
 */
open class BaseWebSocketClient(private val url: String) : WebSocketListener() {

    protected val gson = Gson()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .pingInterval(PING_INTERVAL_S, TimeUnit.SECONDS)
            .build()
    }

    private val chains = ConcurrentHashMap<Long, Chain<*>>()

    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    private var wanted = false

    val isConnected: Boolean get() = webSocket != null

    @Synchronized
    fun connect() {
        wanted = true
        if (webSocket == null) {
            MewLog.d(TAG, "Connecting to $url")
            webSocket = client.newWebSocket(Request.Builder().url(url).build(), this)
        }
    }

    @Synchronized
    fun disconnect() {
        wanted = false
        webSocket?.close(NORMAL_CLOSURE, null)
        webSocket = null
        onDisconnected()
        failAll(Failure.WEB_SOCKET_EMPTY)
    }

    /** Sends one request; callback gets the answer parsed into clazz, or the failure. */
    fun <OUT> send(request: BaseRequest, parser: Parser, clazz: Class<OUT>, callback: (Either<Failure.WebSocketError, OUT?>) -> Unit) {
        chains[request.id] = Chain(request, parser, clazz, callback)
        connect()
        if (webSocket?.send(request.json) != true) {
            chains.remove(request.id)
            callback(Either.Left(Failure.WebSocketError(IllegalStateException("Web socket is closed"))))
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        MewLog.d(TAG, "Connected to $url")
        onConnected()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = try {
            JsonParser.parseString(text).asJsonObject
        } catch (e: Exception) {
            MewLog.w(TAG, "Unreadable message: ${e.message}")
            return
        }
        val id = message.get("id")?.takeIf { it.isJsonPrimitive }?.asLong
        if (id != null) {
            chains.remove(id)?.setResult(text)
        } else {
            onEvent(message)
        }
    }

    /** OkHttp calls onClosed only once this side has closed too. */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(NORMAL_CLOSURE, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        MewLog.d(TAG, "Closed: $code $reason")
        if (lost(webSocket)) failAll(Failure.WEB_SOCKET_EMPTY)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        MewLog.w(TAG, "Failure on $url: ${t.message}")
        lost(webSocket)
        failAll(Failure.WebSocketError(t))
    }

    /** The socket opened (again). */
    protected open fun onConnected() {}

    /** A message that answers no request, such as a subscription's notification. */
    protected open fun onEvent(message: JsonObject) {}

    /** The socket was lost; it opens again while it is wanted. */
    protected open fun onDisconnected() {}

    @Synchronized
    private fun lost(socket: WebSocket): Boolean {
        if (webSocket !== socket) return false
        webSocket = null
        onDisconnected()
        if (wanted) {
            scheduler.schedule({ if (wanted) connect() }, RECONNECT_DELAY_MS, TimeUnit.MILLISECONDS)
        }
        return true
    }

    private fun failAll(failure: Failure.WebSocketError) {
        val waiting = chains.values.toList()
        chains.clear()
        waiting.forEach { it.callback(Either.Left(failure)) }
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
        const val PING_INTERVAL_S = 30L
        const val RECONNECT_DELAY_MS = 5_000L
    }
}
