package localservers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

/**
 * Stand-ins for two small outside APIs, from data/dapps.json:
 *  - the dapp ranking API (MEW_DAPPRADAR_URL): GET dapps?page&itemsPerPage pages through the list;
 *  - the event API (MEW_DENVER_URL): registration and daily-allowance events are kept;
 *    GET tickets/{orderId}/message gives the text to sign, and POST tickets/{orderId}/claim
 *    {publicAddress, signature} checks the personal-sign signature of that text and answers the
 *    order's tokens once.
 */
class EventApis(dataDir: File) {

    private val config = File(dataDir, "dapps.json").reader().use { JsonParser.parseReader(it).asJsonObject }
    private val events = ConcurrentHashMap<String, MutableList<String>>()
    private val claimed = ConcurrentHashMap<String, String>()

    fun dappRadar(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (url.pathSegments.drop(1) != listOf("dapps")) return json(404, obj("error" to "no such endpoint"))
        val page = url.queryParameter("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = url.queryParameter("itemsPerPage")?.toIntOrNull()?.coerceIn(1, 100) ?: 25
        val images = "http://" + (request.getHeader("Host") ?: "${url.host}:${url.port}") + "/images/"
        val items = config.getAsJsonArray("dapps").map { it.asJsonObject.deepCopy().apply { addProperty("icon", images + str("name")!!.take(1).lowercase() + ".png") } }
        return json(200, jsonArray(items.drop((page - 1) * size).take(size)))
    }

    fun event(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments.drop(1).filter { it.isNotEmpty() }
        val tickets = config.getAsJsonObject("event").getAsJsonObject("tickets")
        val perTicket = config.getAsJsonObject("event")["tokensPerTicket"].asLong
        return when {
            request.method == "POST" && path.size == 1 && path[0] in listOf("registrationEvent", "dailyAllowanceEvent") -> {
                events.getOrPut(path[0]) { java.util.Collections.synchronizedList(ArrayList()) }.add(request.body.readUtf8())
                json(200, obj("success" to true))
            }
            path.size == 3 && path[0] == "tickets" && tickets.has(path[1]) -> {
                val orderId = path[1]
                when {
                    request.method == "GET" && path[2] == "message" -> json(200, obj("messageToSign" to message(orderId)))
                    request.method == "POST" && path[2] == "claim" -> {
                        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                        val address = body.str("publicAddress") ?: ""
                        when {
                            !signedBy(message(orderId), body.str("signature") ?: "", address) -> json(401, obj("message" to "signature does not match", "tokensToClaim" to 0))
                            claimed.putIfAbsent(orderId, address.lowercase()) != null -> json(409, obj("message" to "already claimed", "tokensToClaim" to 0))
                            else -> json(200, obj("message" to "claimed", "tokensToClaim" to tickets[orderId].asLong * perTicket))
                        }
                    }
                    else -> json(404, obj("error" to "no such endpoint"))
                }
            }
            path.size == 3 && path[0] == "tickets" -> json(404, obj("message" to "unknown order", "tokensToClaim" to 0))
            else -> json(404, obj("error" to "no such endpoint"))
        }
    }

    private fun message(orderId: String) = "Claim the tickets of order $orderId"

    /** Whether [signature] (65 bytes hex) personal-signs [message] with the key of [address]. */
    private fun signedBy(message: String, signature: String, address: String): Boolean = runCatching {
        val bytes = Numeric.hexStringToByteArray(signature)
        val v = bytes[64].toInt().let { if (it < 27) it + 27 else it }.toByte()
        val data = Sign.SignatureData(v, bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64))
        val key: BigInteger = Sign.signedPrefixedMessageToKey(message.toByteArray(), data)
        ("0x" + Keys.getAddress(key)).equals(address, ignoreCase = true)
    }.getOrDefault(false)

    private fun json(code: Int, body: com.google.gson.JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

}
