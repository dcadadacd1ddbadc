package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Stand-in plumbing for the Ethereum nodes: a JSON-RPC client of the local development node
 * (stubs/node/start.js, ganache), which it can start as a child process. The backend stand-in reads
 * balances, blocks and logs through it; the node gateway forwards the app's calls to it.
 */
class EthNode(val url: String, private val process: Process? = null) : AutoCloseable {

    private val client = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()
    private val ids = AtomicLong()

    /** Sends one JSON-RPC body (a request or a batch) as it is and returns the node's answer. */
    fun forward(body: String): String {
        val request = Request.Builder().url(url).post(body.toRequestBody(JSON)).build()
        client.newCall(request).execute().use { response ->
            return response.body?.string() ?: throw IOException("node answered ${response.code} without a body")
        }
    }

    /** The hashes of the transactions sent through [call]. */
    val sent: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Calls [method] and returns its result; a JSON-RPC error becomes an [RpcError]. */
    fun call(method: String, vararg params: Any?): JsonElement {
        val request = obj("jsonrpc" to "2.0", "id" to ids.incrementAndGet(), "method" to method, "params" to jsonArray(params.toList()))
        val answer = JsonParser.parseString(forward(request.toString())).asJsonObject
        answer.getAsJsonObject("error")?.let { throw RpcError(it["code"]?.asInt ?: -32000, it.str("message") ?: "error", it["data"]) }
        if (method == "eth_sendRawTransaction") sent.add(answer["result"].asString)
        return answer["result"]
    }

    fun quantity(method: String, vararg params: Any?): BigInteger = call(method, *params).asString.let(::parseQuantity)

    fun balance(address: String): BigInteger = quantity("eth_getBalance", address, "latest")

    /** ERC-20 balanceOf(address) of [owner] at [token]; zero where the token has no code. */
    fun tokenBalance(token: String, owner: String): BigInteger {
        val data = BALANCE_OF + owner.removePrefix("0x").lowercase().padStart(64, '0')
        val result = call("eth_call", obj("to" to token, "data" to data), "latest").asString
        return if (result.length <= 2) BigInteger.ZERO else parseQuantity(result)
    }

    fun blockNumber(): Long = quantity("eth_blockNumber").toLong()

    fun block(number: Long, full: Boolean): JsonObject? =
        call("eth_getBlockByNumber", "0x" + number.toString(16), full).takeIf { it.isJsonObject }?.asJsonObject

    fun receipt(hash: String): JsonObject? = call("eth_getTransactionReceipt", hash).takeIf { it.isJsonObject }?.asJsonObject

    fun logs(filter: JsonObject): JsonArray = call("eth_getLogs", filter).asJsonArray

    override fun close() {
        process?.let {
            it.destroy()
            if (!it.waitFor(10, TimeUnit.SECONDS)) it.destroyForcibly()
        }
    }

    class RpcError(val code: Int, message: String, val data: JsonElement?) : Exception(message)

    companion object {
        private val JSON = "application/json".toMediaType()
        const val BALANCE_OF = "0x70a08231"
        const val TRANSFER = "0xa9059cbb"
        /** keccak256("Transfer(address,address,uint256)"). */
        const val TRANSFER_TOPIC = "0xddf252ad1be2c89b69c2b068fc378daa952ba7f163c4a11628f55a4df523b3ef"

        fun parseQuantity(hex: String): BigInteger =
            hex.removePrefix("0x").trimStart('0').let { if (it.isEmpty()) BigInteger.ZERO else BigInteger(it, 16) }

        fun freePort(): Int = ServerSocket(0).use { it.localPort }

        /**
         * Starts stubs/node/start.js on [port] (a free one when 0) and waits for its READY line.
         * Needs `npm ci --prefix stubs/node` once.
         */
        fun start(nodeDir: File, dataDir: File, port: Int = 0): EthNode {
            require(File(nodeDir, "node_modules/ganache").isDirectory) {
                "The local node is not installed: run npm ci --prefix ${nodeDir.path}"
            }
            val chosen = if (port == 0) freePort() else port
            val process = ProcessBuilder("node", File(nodeDir, "start.js").absolutePath, "--port", chosen.toString(), "--data", dataDir.absolutePath)
                .redirectErrorStream(true).start()
            val reader = process.inputStream.bufferedReader()
            val output = StringBuilder()
            while (true) {
                val line = reader.readLine() ?: throw IOException("local node stopped:\n$output")
                if (line.startsWith("READY ")) break
                output.appendLine(line)
            }
            // Keeps reading so that the node never blocks on a full pipe.
            Thread({ runCatching { reader.forEachLine { } } }, "local-node-output").apply { isDaemon = true }.start()
            return EthNode("http://127.0.0.1:$chosen/", process)
        }
    }
}
