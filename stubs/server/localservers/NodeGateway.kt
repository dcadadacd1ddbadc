package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stand-in for the blockchain node gateways (JSON-RPC over HTTP, any path under /rpc/) and for the
 * node web-socket feed (/ws): Solana methods go to the Solana ledger, every other call to the local
 * Ethereum development node. The feed answers eth_subscribe newHeads / newPendingTransactions
 * with eth_subscription notifications, taken from the node's blocks and from the transactions sent
 * through this gateway, and forwards other calls to the node.
 */
class NodeGateway(private val eth: EthNode, private val solana: SolanaNode) : AutoCloseable {

    private class Subscription(val id: String, val kind: String, val socket: WebSocket)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private val poller = Executors.newSingleThreadScheduledExecutor { Thread(it, "node-feed").apply { isDaemon = true } }
    @Volatile
    private var lastBlock = -1L

    init {
        poller.scheduleWithFixedDelay({ runCatching { poll() } }, 1, 1, TimeUnit.SECONDS)
    }

    fun http(request: RecordedRequest): MockResponse {
        val body = request.body.readUtf8()
        // A body that is not JSON, or a batch entry that is not an object, throws here instead of
        // being answered with the -32700 or -32600 error object of JSON-RPC 2.0, and an empty
        // batch gets [] rather than one -32600 error.
        val answer = JsonParser.parseString(body).let { json ->
            if (json.isJsonArray) JsonArray().apply { json.asJsonArray.forEach { add(handle(it.asJsonObject)) } } else handle(json.asJsonObject)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString())
    }

    private fun handle(request: JsonObject): JsonElement {
        val id = request["id"]
        val method = request.str("method") ?: ""
        val params = request["params"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        // A request without an id still gets an answer, with a null id, whereas JSON-RPC 2.0 sends
        // nothing back for such a notification.
        return try {
            val result = if (solana.handles(method)) solana.call(method, params)
                else if (method == "eth_getBlockByNumber" && params.firstOrNull()?.asString == "pending") pendingBlock(params)
                else eth.call(method, *params.toList().toTypedArray())
            if (method == "eth_sendRawTransaction" && result.isJsonPrimitive) notify("newPendingTransactions", result)
            obj("jsonrpc" to "2.0", "id" to id, "result" to result)
        } catch (e: EthNode.RpcError) {
            obj("jsonrpc" to "2.0", "id" to id, "error" to obj("code" to e.code, "message" to (e.message ?: "error"), "data" to e.data))
        } catch (e: Exception) {
            obj("jsonrpc" to "2.0", "id" to id, "error" to obj("code" to -32603, "message" to (e.message ?: e.toString())))
        }
    }

    /**
     * The pending block as a node with a transaction pool answers it: the block being built on the
     * latest one, holding the pool's unmined transactions (the development node answers the latest
     * mined block instead, whose transactions are no longer pending).
     */
    private fun pendingBlock(params: JsonArray): JsonElement {
        val full = params.size() > 1 && params[1].asBoolean
        val block = eth.call("eth_getBlockByNumber", "latest", full).asJsonObject
        val pool = eth.call("txpool_content").asJsonObject.getAsJsonObject("pending")
        val txs = JsonArray()
        pool.entrySet().forEach { (_, byNonce) ->
            byNonce.asJsonObject.entrySet().forEach { (_, tx) -> txs.add(if (full) tx else tx.asJsonObject["hash"]) }
        }
        // Only the number moves on: hash, parentHash and the other fields stay those of the latest
        // block, while an Ethereum node gives a pending block a null hash and the latest block's
        // hash as its parentHash.
        block.addProperty("number", "0x" + (EthNode.parseQuantity(block.str("number")!!) + java.math.BigInteger.ONE).toString(16))
        block.add("transactions", txs)
        return block
    }

    fun feed(@Suppress("UNUSED_PARAMETER") request: RecordedRequest): MockResponse =
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
                val id = json["id"]
                val params = json["params"]?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
                val answer = when (json.str("method")) {
                    "eth_subscribe" -> {
                        val kind = params.firstOrNull()?.asString
                        // Other kinds, such as the logs and syncing subscriptions of an Ethereum
                        // node, are refused here with -32602.
                        if (kind != "newHeads" && kind != "newPendingTransactions") {
                            obj("jsonrpc" to "2.0", "id" to id, "error" to obj("code" to -32602, "message" to "unsupported subscription: $kind"))
                        } else {
                            val subscription = "0x" + java.util.UUID.randomUUID().toString().replace("-", "").take(32)
                            subscriptions.add(Subscription(subscription, kind, webSocket))
                            obj("jsonrpc" to "2.0", "id" to id, "result" to subscription)
                        }
                    }
                    "eth_unsubscribe" -> {
                        val target = params.firstOrNull()?.asString
                        obj("jsonrpc" to "2.0", "id" to id, "result" to subscriptions.removeIf { it.id == target && it.socket === webSocket })
                    }
                    else -> handle(json)
                }
                webSocket.send(answer.toString())
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                subscriptions.removeIf { it.socket === webSocket }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                subscriptions.removeIf { it.socket === webSocket }
            }
        })

    private fun poll() {
        val latest = eth.blockNumber()
        if (lastBlock < 0) lastBlock = latest - 1
        while (lastBlock < latest) {
            lastBlock++
            val block = eth.block(lastBlock, false) ?: continue
            val head = JsonObject()
            for (field in HEAD_FIELDS) block[field]?.let { head.add(field, it) }
            notify("newHeads", head)
        }
    }

    private fun notify(kind: String, result: JsonElement) {
        subscriptions.filter { it.kind == kind }.forEach {
            val params = obj("subscription" to it.id, "result" to result)
            it.socket.send(obj("jsonrpc" to "2.0", "method" to "eth_subscription", "params" to params).toString())
        }
    }

    override fun close() {
        poller.shutdownNow()
    }

    companion object {
        private val HEAD_FIELDS = listOf(
            "number", "hash", "parentHash", "timestamp", "gasLimit", "gasUsed", "baseFeePerGas", "miner", "difficulty",
            "extraData", "logsBloom", "receiptsRoot", "stateRoot", "transactionsRoot", "sha3Uncles", "nonce", "mixHash",
        )
    }
}
