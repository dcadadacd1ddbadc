package localservers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the wallet-connect relay: a web socket speaking JSON-RPC 2.0. irn_subscribe
 * {topic} answers a subscription id; irn_unsubscribe {topic, id} answers true; irn_publish
 * {topic, message, ttl, tag, prompt} answers true and delivers irn_subscription {id, data: {topic,
 * message, publishedAt, tag}} to the topic's other subscribers. A published message is kept until
 * its ttl runs out and handed to clients that subscribe later, once to each client (a client is
 * known by the issuer of its auth token, else by its connection), never back to its publisher.
 * Messages stay encrypted: the relay reads none of them.
 */
class Relay {

    private class Client(val key: String, val socket: WebSocket) {
        /** topic -> subscription id */
        val topics = HashMap<String, String>()
    }

    private class Message(val topic: String, val message: String, val tag: Int, val publishedAt: Long, val expiresAt: Long, val publisher: String) {
        val acknowledged = HashSet<String>()
    }

    private val lock = Any()
    private val clients = ArrayList<Client>()
    private val messages = ArrayList<Message>()
    /** relay request id -> (message, client key) waiting for the client's "true" */
    private val inFlight = HashMap<Long, Pair<Message, String>>()
    private val ids = AtomicLong(System.currentTimeMillis() * 1000)

    fun upgrade(request: RecordedRequest): MockResponse {
        // The auth token's signature is never checked, and a connection without a token is still
        // accepted under a key of its own, whereas the WalletConnect relay verifies the JWT.
        val key = request.requestUrl?.queryParameter("auth")?.let(::tokenIssuer) ?: "connection:" + UUID.randomUUID()
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            private var client: Client? = null

            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(lock) { client = Client(key, webSocket).also { clients.add(it) } }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val c = synchronized(lock) { client } ?: return
                runCatching { received(c, text) }.onFailure {
                    webSocket.send(error(null, -32700, it.message ?: "parse error").toString())
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                closed()
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed()

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed()

            private fun closed() {
                synchronized(lock) {
                    val c = client ?: return
                    clients.remove(c)
                    inFlight.entries.removeIf { it.value.second == c.key && clients.none { o -> o.key == c.key } }
                }
            }
        })
    }

    private fun received(client: Client, text: String) {
        val json = JsonParser.parseString(text).asJsonObject
        val id = json["id"]?.takeIf { !it.isJsonNull }?.asLong
        val method = json.str("method")
        if (method == null) {
            // An answer: the client acknowledges a delivery.
            if (id != null && json.has("result")) synchronized(lock) {
                inFlight.remove(id)?.let { (message, key) -> message.acknowledged.add(key) }
            }
            return
        }
        val params = json.getAsJsonObject("params") ?: JsonObject()
        // Only these three methods are served; others the WalletConnect relay offers, such as
        // irn_batchSubscribe, get -32601 here.
        val answer = when (method) {
            "irn_subscribe" -> {
                val topic = params.str("topic") ?: return client.socket.sendText(error(id, -32602, "topic is required"))
                val subscriptionId = subscriptionId(client.key, topic)
                synchronized(lock) { client.topics[topic] = subscriptionId }
                client.socket.sendText(result(id, subscriptionId))
                deliverStored(client, topic)
                return
            }
            "irn_unsubscribe" -> {
                val topic = params.str("topic") ?: return client.socket.sendText(error(id, -32602, "topic is required"))
                // The id parameter is not read, so the topic's subscription is dropped whatever id
                // is named, unlike the WalletConnect relay, which ends the subscription with that
                // id.
                synchronized(lock) { client.topics.remove(topic) }
                result(id, true)
            }
            "irn_publish" -> {
                val topic = params.str("topic")
                val message = params.str("message")
                if (topic == null || message == null) return client.socket.sendText(error(id, -32602, "topic and message are required"))
                val now = System.currentTimeMillis()
                val ttl = params["ttl"]?.asLong ?: 300L
                val stored = Message(topic, message, params["tag"]?.asInt ?: 0, now, now + ttl * 1000, client.key)
                synchronized(lock) {
                    messages.removeIf { it.expiresAt < now }
                    messages.add(stored)
                }
                client.socket.sendText(result(id, true))
                deliver(stored)
                return
            }
            else -> error(id, -32601, "method not found: $method")
        }
        client.socket.sendText(answer)
    }

    private fun deliver(message: Message) {
        val targets = synchronized(lock) { clients.filter { it.key != message.publisher && it.topics.containsKey(message.topic) } }
        targets.forEach { send(it, message) }
    }

    private fun deliverStored(client: Client, topic: String) {
        val now = System.currentTimeMillis()
        val waiting = synchronized(lock) {
            messages.removeIf { it.expiresAt < now }
            messages.filter {
                it.topic == topic && it.publisher != client.key && client.key !in it.acknowledged &&
                    inFlight.values.none { (m, k) -> m === it && k == client.key }
            }
        }
        waiting.forEach { send(client, it) }
    }

    private fun send(client: Client, message: Message) {
        val subscriptionId = synchronized(lock) { client.topics[message.topic] } ?: return
        val id = ids.incrementAndGet()
        synchronized(lock) { inFlight[id] = message to client.key }
        val data = obj("topic" to message.topic, "message" to message.message, "publishedAt" to message.publishedAt, "tag" to message.tag)
        val request = obj("id" to id, "jsonrpc" to "2.0", "method" to "irn_subscription", "params" to obj("id" to subscriptionId, "data" to data))
        client.socket.send(request.toString())
    }

    private fun WebSocket.sendText(json: JsonObject) {
        send(json.toString())
    }

    private fun result(id: Long?, value: Any) = obj("id" to id, "jsonrpc" to "2.0", "result" to value)

    private fun error(id: Long?, code: Int, message: String) =
        obj("id" to id, "jsonrpc" to "2.0", "error" to obj("code" to code, "message" to message))

    private fun subscriptionId(key: String, topic: String): String =
        MessageDigest.getInstance("SHA-256").digest("$key/$topic".toByteArray()).joinToString("") { "%02x".format(it) }

    /** The "iss" claim of a JWT (base64url JSON payload), which names the client's key. */
    private fun tokenIssuer(token: String): String? = runCatching {
        val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1].trimEnd('=')))
        JsonParser.parseString(payload).asJsonObject.str("iss")
    }.getOrNull()
}
