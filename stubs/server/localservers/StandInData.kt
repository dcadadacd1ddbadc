/*
 * Loads the JSON files of one directory once, at construction, into a token list, a price table,
 * fiat rates and raw settings objects. It offers lookups and time-based price curves over them,
 * along with the small JSON-building helpers that SolanaNode uses for its answers.
 */
package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Stand-in data: reads the small data files of stubs/server/data (token list, price table, fiat
 * rates, swap terms, purchase providers, staking terms, remote settings, node settings, NFT collections) that every stand-in computes
 * its answers from.
 */
class StandInData(val dir: File) {

    class Token(
        val chain: String,
        val chainId: Int,
        val contract: String,
        val native: Boolean,
        val name: String,
        val symbol: String,
        val decimals: Int,
        val featured: Boolean,
        val description: String?,
        val website: String?,
    ) {
        /** The id the backend gives a token across its answers: "chainId:contract". */
        val id: String get() = "$chainId:${contract.lowercase()}"
    }

    /** A price table entry; [stock] names the underlying share of a tokenized stock (ticker, name). */
    class Price(val usd: BigDecimal, val change24h: BigDecimal, val marketCap: BigDecimal, val volume24h: BigDecimal, val supply: BigDecimal, val swing: Double, val stock: JsonObject?)

    val tokens: List<Token> = read("tokens.json").asJsonArray.map { e ->
        val o = e.asJsonObject
        Token(
            o.str("chain")!!, o["chainId"].asInt, o.str("contract")!!, o.bool("native"), o.str("name")!!, o.str("symbol")!!,
            o["decimals"].asInt, o.bool("featured"), o.str("description"), o.str("website"),
        )
    }

    val prices: Map<String, Price> = read("prices.json").asJsonObject.entrySet()
        .filter { !it.key.startsWith("_") }
        .associate { (symbol, v) ->
            val o = v.asJsonObject
            symbol to Price(
                BigDecimal(o.str("price")), BigDecimal(o.str("change24h") ?: "0"), BigDecimal(o.str("marketCap") ?: "0"),
                BigDecimal(o.str("volume24h") ?: "0"), BigDecimal(o.str("supply") ?: "0"), o["swing"]?.asDouble ?: 0.0, o.getAsJsonObject("stock"),
            )
        }

    val rates: Map<String, BigDecimal> = read("rates.json").asJsonObject.entrySet()
        .filter { !it.key.startsWith("_") }.associate { it.key to BigDecimal(it.value.asString) }

    val swap: JsonObject = read("swap.json").asJsonObject
    val purchase: JsonObject = read("purchase.json").asJsonObject
    val staking: JsonObject = read("staking.json").asJsonObject
    val settings: JsonObject = read("settings.json").asJsonObject
    val node: JsonObject = read("node.json").asJsonObject
    val nfts: JsonObject = read("nfts.json").asJsonObject

    private fun read(name: String): JsonElement = File(dir, name).reader().use { JsonParser.parseReader(it) }

    fun tokensOf(chain: String?): List<Token> =
        if (chain == null) tokens else tokens.filter { it.chain.equals(chain, ignoreCase = true) }

    fun token(chain: String?, contract: String): Token? =
        tokensOf(chain).firstOrNull { it.contract.equals(contract, ignoreCase = true) }
            ?: if (contract.isEmpty() || contract.equals(NATIVE_EVM, ignoreCase = true)) tokensOf(chain).firstOrNull { it.native } else null

    fun tokenById(id: String): Token? = tokens.firstOrNull { it.id.equals(id, ignoreCase = true) }

    fun native(chain: String): Token? = tokensOf(chain).firstOrNull { it.native }

    /** USD price of [symbol] at [time]: the table's price now, on a daily curve of the table's swing before. */
    fun priceAt(symbol: String, time: Long, now: Long = System.currentTimeMillis()): BigDecimal {
        val p = prices[symbol] ?: return BigDecimal.ZERO
        val days = (now - time) / DAY_MS.toDouble()
        val phase = (symbol.hashCode() and 0xff) / 40.0
        val factor = 1 + p.swing * (Math.sin(2 * Math.PI * days / 7 + phase) - Math.sin(phase)) - p.swing * 0.05 * days / 30
        return (p.usd * BigDecimal(factor.coerceAtLeast(0.05))).round(MathContext(10, RoundingMode.HALF_UP)).stripTrailingZeros()
    }

    /** The last day of prices, hourly, as the sparkline strings the app draws. */
    fun sparkline(symbol: String, now: Long = System.currentTimeMillis()): List<String> =
        (24 downTo 0).map { priceAt(symbol, now - it * HOUR_MS, now).toPlainString() }

    companion object {
        const val NATIVE_EVM = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"
        const val HOUR_MS = 3_600_000L
        const val DAY_MS = 24 * HOUR_MS
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        fun iso(time: Long): String =
            SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

        fun hex(value: BigInteger): String = "0x" + value.toString(16)

        fun toUnits(amount: BigInteger, decimals: Int): BigDecimal = BigDecimal(amount, decimals)

        fun fromUnits(amount: BigDecimal, decimals: Int): BigInteger = amount.movePointRight(decimals).setScale(0, RoundingMode.DOWN).toBigInteger()
    }
}

internal fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

internal fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

internal fun jsonArray(items: Iterable<Any?>): JsonArray = JsonArray().apply {
    items.forEach {
        when (it) {
            null -> add(com.google.gson.JsonNull.INSTANCE)
            is JsonElement -> add(it)
            is String -> add(it)
            is Number -> add(it)
            is Boolean -> add(it)
            else -> add(it.toString())
        }
    }
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> add(k, com.google.gson.JsonNull.INSTANCE)
            is JsonElement -> add(k, v)
            is String -> addProperty(k, v)
            is BigDecimal -> addProperty(k, v.toPlainString())
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            is Iterable<*> -> add(k, jsonArray(v))
            else -> addProperty(k, v.toString())
        }
    }
}
