/*
 * Answers the app's REST calls from a route table filled in init: handle drops the first prefix
 * path segments, takes the first registered pattern whose method and segment count match (a {name}
 * segment matches any value), runs its handler and writes the result as JSON. BadRequest becomes
 * 400, Refused its own code, and any other exception 500, while a handler result that is not JSON
 * answers an empty object. Profiles, push tokens, feedback and similar posts are only appended to
 * in-memory lists, and swaps and staking requests live in maps, so all of it is gone when the
 * server stops.
 */
package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.SignedRawTransaction
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric

/**
 * Stand-in for the app's backend REST API (paths relative to MEW_API_URL). Market data, quotes
 * and values come from the price table and token list of stubs/server/data; balances, NFTs, history
 * and address types from the local Ethereum node and the Solana ledger; what the app sends
 * (profiles, push tokens, feedback, impressions) is kept in memory.
 */
class Backend(private val data: StandInData, private val eth: EthNode, private val solana: SolanaNode) {

    private val energy = EnergyApi(data.dir)

    private class Call(val request: RecordedRequest, val url: HttpUrl, val segments: List<String>) {
        fun q(name: String): String? = url.queryParameter(name)
        fun need(name: String): String = q(name) ?: throw BadRequest("query parameter $name is required")
        val body: JsonElement by lazy { request.body.readUtf8().let { if (it.isBlank()) JsonObject() else JsonParser.parseString(it) } }
        /** Base address of the images, on this server. */
        val images: String get() = "http://" + (request.getHeader("Host") ?: "${url.host}:${url.port}") + "/images/"
    }

    private class BadRequest(message: String) : Exception(message)

    /** An answer with another status than 200 (e.g. 403 for a refused claim). */
    private class Refused(val code: Int, message: String) : Exception(message)

    private val routes = LinkedHashMap<String, (Call) -> Any>()
    private val kept = ConcurrentHashMap<String, MutableList<JsonElement>>()
    private val swaps = ConcurrentHashMap<String, JsonObject>()
    /** Staking requests provisioned here, by uuid (kept in provision order). */
    private val stakingRequests = java.util.Collections.synchronizedMap(LinkedHashMap<String, JsonObject>())

    fun handle(request: RecordedRequest, prefix: Int): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val segments = url.pathSegments.drop(prefix).filter { it.isNotEmpty() }
        val route = routes.entries.firstOrNull { (pattern, _) -> matches(pattern, request.method ?: "GET", segments) }
            ?: return json(404, obj("error" to "no such endpoint: ${request.method} /${segments.joinToString("/")}"))
        return try {
            val result = route.value(Call(request, url, segments))
            json(200, result as? JsonElement ?: obj())
        } catch (e: BadRequest) {
            json(400, obj("error" to e.message))
        } catch (e: Refused) {
            json(e.code, obj("code" to e.code, "message" to e.message))
        } catch (e: Exception) {
            json(500, obj("error" to (e.message ?: e.toString())))
        }
    }

    private fun matches(pattern: String, method: String, segments: List<String>): Boolean {
        val parts = pattern.split(' ', '/').filter { it.isNotEmpty() }
        if (parts[0] != method || parts.size - 1 != segments.size) return false
        return parts.drop(1).zip(segments).all { (p, s) -> p.startsWith("{") || p == s }
    }

    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun route(pattern: String, handler: (Call) -> Any) {
        routes[pattern] = handler
    }

    // ---- shared pieces ----

    private fun price(t: StandInData.Token): BigDecimal = data.prices[t.symbol]?.usd ?: BigDecimal.ZERO

    private fun icon(c: Call, t: StandInData.Token) = c.images + t.symbol.lowercase() + ".png"

    private fun tokenId(t: StandInData.Token) = "${t.chainId}:" + if (t.contract.startsWith("0x")) t.contract.lowercase() else t.contract

    private fun marketItem(c: Call, t: StandInData.Token): JsonObject {
        val p = data.prices[t.symbol]
        return obj(
            "contract_address" to t.contract, "name" to t.name, "symbol" to t.symbol, "decimals" to t.decimals,
            "icon" to icon(c, t), "icon_png" to icon(c, t), "price" to price(t), "timestamp" to StandInData.iso(System.currentTimeMillis()),
            "sparkline" to data.sparkline(t.symbol), "market_cap" to p?.marketCap, "volume_24h" to p?.volume24h,
            "price_change_percentage_24h" to p?.change24h, "total_supply" to p?.supply, "circulating_supply" to p?.supply,
            "description" to t.description, "website" to t.website, "rwa" to (p?.stock != null),
        )
    }

    /** The id of [symbol]'s market entry: "rwa:" and the ticker for a tokenized stock, else "crypto:" and its first token's id. */
    private fun metaId(symbol: String): String =
        data.prices[symbol]?.stock?.let { "rwa:" + it.str("ticker") } ?: ("crypto:" + tokenId(data.tokens.first { it.symbol == symbol }))

    /** The symbol that a market entry's id (or a token id after "crypto:") stands for. */
    private fun symbolOf(id: String): String? =
        data.tokenById(id.removePrefix("crypto:"))?.symbol ?: data.tokens.map { it.symbol }.firstOrNull { metaId(it).equals(id, true) }

    /** The underlying share of a tokenized stock, as the market and the wallet read it; null for a crypto asset. */
    private fun stock(symbol: String): JsonObject? {
        val p = data.prices[symbol] ?: return null
        val s = p.stock ?: return null
        return obj("price" to p.usd, "name" to s.str("name"), "ticker" to s.str("ticker"), "shares_multiplier" to "1", "alias" to s.str("ticker"),
            "average_volume" to p.volume24h, "market_cap" to p.marketCap, "market_data" to obj("change" to p.change24h.movePointLeft(2), "volume" to p.volume24h))
    }

    /** Raw balance of [address] in token [t], from the node that holds it. */
    private fun balanceOf(t: StandInData.Token, address: String): BigInteger = when {
        t.chain == "SOLANA" -> if (t.native && !address.startsWith("0x")) solana.call("getBalance", jsonArray(listOf(address)))
            .asJsonObject["value"].asBigInteger else BigInteger.ZERO
        !address.startsWith("0x") || t.chain != data.node.str("chain") -> BigInteger.ZERO
        t.native -> eth.balance(address)
        else -> eth.tokenBalance(t.contract, address)
    }

    private fun holdings(address: String, chain: String?): List<Pair<StandInData.Token, BigInteger>> =
        data.tokensOf(chain).map { it to balanceOf(it, address) }.filter { it.second.signum() > 0 }

    private fun usd(amount: BigInteger, t: StandInData.Token, time: Long = System.currentTimeMillis()): BigDecimal =
        StandInData.toUnits(amount, t.decimals) * data.priceAt(t.symbol, time)

    private fun meta(c: Call, t: StandInData.Token) = obj(
        "id" to metaId(t.symbol), "name" to t.name, "symbol" to t.symbol, "icon" to icon(c, t),
        "crypto" to obj("ids" to listOf(tokenId(t)), "decimals" to listOf(t.decimals), "price" to price(t), "sparkline" to data.sparkline(t.symbol)),
        "stock" to stock(t.symbol),
    )

    /** The market tab's entry of one asset: every chain's token of [symbol] under one id, with its share when a tokenized stock. */
    private fun collectionMeta(c: Call, symbol: String): JsonObject {
        val list = data.tokens.filter { it.symbol == symbol }
        val t = list.first()
        val p = data.prices[symbol]
        return obj(
            "id" to metaId(symbol), "name" to t.name, "symbol" to symbol, "icon" to icon(c, t),
            "crypto" to obj("ids" to list.map { tokenId(it) }, "decimals" to list.map { it.decimals }, "price" to price(t),
                "market_data" to obj("change" to p?.change24h?.movePointLeft(2), "volume" to p?.volume24h), "market_cap" to p?.marketCap,
                "total_supply" to p?.supply, "circulating_supply" to p?.supply),
            "stock" to stock(symbol),
            "meta" to obj("description" to t.description, "coingecko_id" to symbol.lowercase()),
        )
    }

    /** Symbols of the price table on [chain] (all chains when null) of a market [tab] (stocks or crypto), in the order a market list's [type] names. */
    private fun marketSymbols(chain: String?, type: String?, tab: String): List<String> {
        val symbols = data.tokensOf(chain).map { it.symbol }.distinct().filter { data.prices.containsKey(it) && (data.prices[it]!!.stock != null) == (tab == "stocks") }
        val p = { s: String -> data.prices[s]!! }
        return when (type) {
            "gainers" -> symbols.filter { p(it).change24h.signum() > 0 }.sortedByDescending { p(it).change24h }
            "losers" -> symbols.filter { p(it).change24h.signum() < 0 }.sortedBy { p(it).change24h }
            "volume" -> symbols.sortedByDescending { p(it).volume24h }
            "price" -> symbols.sortedByDescending { p(it).usd }
            else -> symbols.sortedByDescending { p(it).marketCap }
        }
    }

    private fun balanceRows(c: Call, rows: List<Pair<String, Pair<StandInData.Token, BigInteger>>>): Pair<JsonArray, JsonArray> {
        val balances = JsonArray()
        rows.forEach { (address, held) -> balances.add(obj("id" to tokenId(held.first), "balance" to StandInData.hex(held.second), "address" to address)) }
        val metas = JsonArray()
        rows.map { it.second.first }.distinct().forEach { metas.add(meta(c, it)) }
        return balances to metas
    }

    /** [time, value] rows of the holdings' worth over [period], in US dollars like every value it serves (the app applies its exchange rate). */
    private fun graph(held: List<Pair<StandInData.Token, BigInteger>>, period: String?): Pair<Long, JsonArray> {
        val now = System.currentTimeMillis()
        val (span, points) = when (period) {
            "day" -> StandInData.DAY_MS to 24
            "week" -> 7 * StandInData.DAY_MS to 28
            "month" -> 30 * StandInData.DAY_MS to 30
            "3months" -> 90 * StandInData.DAY_MS to 45
            "year" -> 365 * StandInData.DAY_MS to 52
            else -> 3 * 365 * StandInData.DAY_MS to 36
        }
        val rows = JsonArray()
        for (i in points downTo 0) {
            val time = now - span * i / points
            val worth = held.fold(BigDecimal.ZERO) { sum, (t, amount) -> sum + usd(amount, t, time) }
            rows.add(jsonArray(listOf(StandInData.iso(time), worth.setScale(2, RoundingMode.HALF_UP).toPlainString())))
        }
        return now - span to rows
    }

    /**
     * The staking requests as the backend lists them: staking.json's "history" (each entry's "account" the node's funded
     * account index), then the requests provisioned here with their deposit's hash once submitted.
     */
    private fun stakes(): List<JsonObject> {
        val accounts = eth.call("eth_accounts").asJsonArray.map { it.asString.lowercase() }
        return (data.staking.getAsJsonObject("staked").getAsJsonArray("history") ?: JsonArray()).map { it.asJsonObject }.map { h ->
            earned(obj("provisioning_request_uuid" to h.str("uuid"), "address" to accounts[h.get("account").asInt], "status" to h.str("status"),
                "amount" to h.str("amount"), "validator_indexes" to h.get("validator_indexes")), System.currentTimeMillis() - h.get("days").asLong * StandInData.DAY_MS)
        } + synchronized(stakingRequests) { stakingRequests.values.toList() }.map { r ->
            earned(obj("provisioning_request_uuid" to r.str("provisioning_request_uuid"), "address" to r.str("address"), "status" to r.str("status"),
                "amount" to r.str("amount"), "validator_indexes" to r.get("validator_indexes"), "hash" to r.str("hash")), r.get("created").asLong)
        }
    }

    /**
     * A stake [s] with what its card shows: ETH's price, the staking rate, and what its validators earned at that rate
     * since [created] (rewards and fees; the staking fee's share of it the fees, the rest the rewards).
     */
    private fun earned(s: JsonObject, created: Long): JsonObject {
        val staked = data.staking.getAsJsonObject("staked")
        val apr = BigDecimal(staked.str("apr"))
        // Rewards grow linearly at the configured rate from the request's creation time, whatever
        // its validators do and with no wait for activation; e.g. 32 ETH at an apr of 0.04 over
        // 365 days earns 1.28, which a fee of 0.1 splits into 0.128 fees and 1.152 rewards. On
        // mainnet, rewards depend on each validator's duties and start only after activation.
        val earned = (BigDecimal(s.str("amount")) * apr * BigDecimal(System.currentTimeMillis() - created)).divide(BigDecimal(365 * StandInData.DAY_MS), 18, RoundingMode.DOWN)
        val fees = (earned * BigDecimal(staked.str("fee"))).setScale(18, RoundingMode.DOWN)
        return s.apply {
            addProperty("price", data.prices["ETH"]?.usd)
            addProperty("apr", apr)
            addProperty("eth_two_rewards_and_fees", earned.stripTrailingZeros().toPlainString())
            addProperty("eth_two_rewards", (earned - fees).stripTrailingZeros().toPlainString())
            addProperty("eth_two_fees", fees.stripTrailingZeros().toPlainString())
        }
    }

    /** The provisioned request [uuid] of [address]. */
    private fun stakingRequest(uuid: String?, address: String?): JsonObject =
        stakingRequests[uuid ?: ""]?.takeIf { it.str("address") == address?.lowercase() } ?: throw BadRequest("no staking request $uuid of $address")

    /** The deposit of a request: its amount in wei to staking.json's deposit contract, the call data naming the request. */
    private fun deposit(r: JsonObject): JsonObject {
        val wei = StandInData.fromUnits(BigDecimal(r.str("amount")), 18)
        // deposit(bytes16 provisioningRequestUuid)
        val call = Hash.sha3String("deposit(bytes16)").take(10) + r.str("provisioning_request_uuid")!!.replace("-", "").padEnd(64, '0')
        return obj("from" to r.str("address"), "to" to data.staking.getAsJsonObject("staked").str("deposit"), "value" to StandInData.hex(wei),
            "data" to call, "gas" to "0x" + 100000L.toString(16))
    }

    private fun keep(name: String, value: JsonElement): JsonObject {
        kept.getOrPut(name) { java.util.Collections.synchronizedList(ArrayList()) }.add(value)
        return obj("success" to true)
    }

    /** Units of [to] for [amount] units of [from] at the table's prices, less [fee]. */
    private fun quote(from: StandInData.Token, to: StandInData.Token, amount: BigDecimal, fee: BigDecimal): BigDecimal {
        val toPrice = price(to)
        if (toPrice.signum() == 0) throw BadRequest("no price for ${to.symbol}")
        return (amount * price(from) * (BigDecimal.ONE - fee)).divide(toPrice, MathContext(18)).setScale(to.decimals.coerceAtMost(18), RoundingMode.DOWN).stripTrailingZeros()
    }

    private fun swapToken(chain: String?, contract: String): StandInData.Token =
        data.token(chain, contract) ?: throw BadRequest("unknown token $contract on $chain")

    private fun providers(): List<JsonObject> = data.swap.getAsJsonArray("providers").map { it.asJsonObject }

    /** The transactions a trade sends: an approval of the router when a token is sold, then the swap itself (paying [toAmount]). */
    private fun tradeTransactions(from: StandInData.Token, to: StandInData.Token, address: String, amount: BigInteger, toAmount: BigInteger): List<JsonObject> {
        val router = data.swap.str("router")!!
        val word = { v: BigInteger -> v.toString(16).padStart(64, '0') }
        val list = ArrayList<JsonObject>()
        if (!from.native) {
            list.add(obj("from" to address, "to" to from.contract, "value" to "0x0", "gas" to "0x" + 60000L.toString(16),
                "data" to "0x095ea7b3" + router.removePrefix("0x").lowercase().padStart(64, '0') + word(amount), "message" to "approve"))
        }
        // The node's stand-in exchange (stubs/node/Exchange.sol) at the router address.
        val call = Hash.sha3String("swap(address,address,uint256,uint256)").take(10) + from.contract.removePrefix("0x").lowercase().padStart(64, '0') +
            to.contract.removePrefix("0x").lowercase().padStart(64, '0') + word(amount) + word(toAmount)
        list.add(obj("from" to address, "to" to router, "value" to StandInData.hex(if (from.native) amount else BigInteger.ZERO),
            "gas" to "0x" + data.swap["gas"].asLong.toString(16), "data" to call, "message" to null))
        return list
    }

    private fun history(address: String, chain: String?): List<JsonObject> {
        if (!address.startsWith("0x") || (chain != null && !chain.equals(data.node.str("chain"), true))) return emptyList()
        val me = address.lowercase()
        val latest = eth.blockNumber()
        val out = ArrayList<JsonObject>()
        val native = data.native(data.node.str("chain")!!)
        val listed = HashSet<String>()
        fun add(o: JsonObject, time: Long) {
            val from = o.str("from")?.lowercase()
            val to = o.str("to")?.lowercase()
            val value = EthNode.parseQuantity(o.str("value") ?: "0x0")
            if ((from != me && to != me) || value.signum() == 0 && from != me || !listed.add(o.str("hash")!!)) return
            val receipt = eth.receipt(o.str("hash")!!)
            out.add(obj(
                "hash" to o.str("hash"), "address" to address, "from" to o.str("from"), "to" to (o.str("to") ?: ""),
                "contract_address" to native?.contract, "delta" to StandInData.hex(value), "value" to StandInData.hex(value),
                "nonce" to EthNode.parseQuantity(o.str("nonce")!!).toLong(),
                "status" to (if (receipt?.str("status") == "0x1") "SUCCESS" else "FAIL"), "timestamp" to StandInData.iso(time),
            ))
        }
        for (n in maxOf(0, latest - 2000)..latest) {
            val block = eth.block(n, true) ?: continue
            val time = EthNode.parseQuantity(block.str("timestamp")!!).toLong() * 1000
            for (tx in block.getAsJsonArray("transactions")) add(tx.asJsonObject, time)
        }
        // The transactions sent to the node, found by their hash once mined: the development node lists none in the body
        // of a block that mined a replaced transaction after another pending one of the same sender.
        for (hash in eth.sent) {
            val o = eth.call("eth_getTransactionByHash", hash).takeIf { it.isJsonObject }?.asJsonObject ?: continue
            val block = o.str("blockNumber")?.let { eth.block(EthNode.parseQuantity(it).toLong(), false) } ?: continue
            add(o, EthNode.parseQuantity(block.str("timestamp")!!).toLong() * 1000)
        }
        val padded = "0x" + me.removePrefix("0x").padStart(64, '0')
        for (topics in listOf(listOf(EthNode.TRANSFER_TOPIC, padded), listOf(EthNode.TRANSFER_TOPIC, null, padded))) {
            val filter = obj("fromBlock" to "0x0", "toBlock" to "latest", "topics" to topics)
            for (log in eth.logs(filter)) {
                val o = log.asJsonObject
                val t = data.token(chain, o.str("address")!!) ?: continue
                val parts = o.getAsJsonArray("topics").map { "0x" + it.asString.takeLast(40) }
                val block = eth.block(EthNode.parseQuantity(o.str("blockNumber")!!).toLong(), false)
                val time = block?.str("timestamp")?.let { EthNode.parseQuantity(it).toLong() * 1000 } ?: System.currentTimeMillis()
                val amount = EthNode.parseQuantity(o.str("data")!!)
                out.add(obj(
                    "hash" to o.str("transactionHash"), "address" to address, "from" to parts[1], "to" to parts[2],
                    "contract_address" to t.contract, "delta" to StandInData.hex(amount), "value" to StandInData.hex(amount),
                    "nonce" to eth.call("eth_getTransactionByHash", o.str("transactionHash")).asJsonObject.str("nonce")?.let { EthNode.parseQuantity(it).toLong() },
                    "status" to "SUCCESS", "timestamp" to StandInData.iso(time),
                ))
            }
        }
        return out.sortedByDescending { it.str("timestamp") }
    }

    private fun transaction(hash: String): JsonObject {
        val tx = eth.call("eth_getTransactionByHash", hash).takeIf { it.isJsonObject }?.asJsonObject ?: throw BadRequest("unknown transaction $hash")
        val receipt = eth.receipt(hash)
        val block = receipt?.str("blockNumber")?.let { eth.block(EthNode.parseQuantity(it).toLong(), false) }
        val status = when {
            receipt == null -> "PENDING"
            receipt.str("status") == "0x1" -> "SUCCESS"
            else -> "FAIL"
        }
        return obj(
            "hash" to hash, "address" to tx.str("from"), "from" to tx.str("from"), "to" to (tx.str("to") ?: ""),
            "contract_address" to data.native(data.node.str("chain")!!)?.contract, "delta" to tx.str("value"), "value" to tx.str("value"),
            "nonce" to EthNode.parseQuantity(tx.str("nonce")!!).toLong(), "status" to status,
            "timestamp" to block?.str("timestamp")?.let { StandInData.iso(EthNode.parseQuantity(it).toLong() * 1000) },
        )
    }

    // ---- NFTs: the collections of nfts.json, held as the node shows ----

    /** The collections of nfts.json in which [address] holds tokens on the node, with their ids (received in a Transfer, owned now). */
    private fun nftHoldings(address: String, chain: String?): List<Pair<JsonObject, List<BigInteger>>> {
        if (!address.startsWith("0x") || (chain != null && !chain.equals(data.node.str("chain"), true))) return emptyList()
        val me = address.removePrefix("0x").lowercase()
        return data.nfts.getAsJsonArray("collections").map { it.asJsonObject }.map { col ->
            col to eth.logs(obj("address" to col.str("contract"), "fromBlock" to "0x0", "toBlock" to "latest",
                "topics" to listOf(EthNode.TRANSFER_TOPIC, null, "0x" + me.padStart(64, '0'))))
                .map { EthNode.parseQuantity(it.asJsonObject.getAsJsonArray("topics")[3].asString) }.distinct().filter { id ->
                    val owner = Hash.sha3String("ownerOf(uint256)").take(10) + id.toString(16).padStart(64, '0')
                    eth.call("eth_call", obj("to" to col.str("contract"), "data" to owner), "latest").asString.endsWith(me)
                }
        }.filter { it.second.isNotEmpty() }
    }

    /** A collection with the held tokens [ids], as NftCollection (and the overview's collection) reads it. */
    private fun nftCollection(c: Call, col: JsonObject, ids: List<BigInteger>): JsonObject {
        val listed = col.getAsJsonArray("tokens").map { it.asJsonObject }
        return obj("contract_address" to col.str("contract"), "contract_name" to col.str("name"), "contract_symbol" to col.str("symbol"),
            "name" to col.str("name"), "description" to col.str("description"), "schema_type" to "ERC721",
            "image" to c.images + col.str("symbol")!!.lowercase() + ".png", "social" to null, "stats" to null,
            "assets" to ids.map { id ->
                val t = listed.firstOrNull { it.str("id") == id.toString() }
                val name = t?.str("name") ?: "${col.str("name")} #$id"
                obj("token_id" to id.toString(), "contract_address" to col.str("contract"), "name" to name,
                    "description" to (t?.str("description") ?: col.str("description")),
                    "urls" to listOf(obj("type" to "IMAGE", "url" to c.images + name.lowercase().replace(' ', '-') + ".png")),
                    "opensea_url" to null, "last_sale" to null, "traits" to JsonArray())
            })
    }

    init {
        // ---- market ----
        route("GET v2/markets") { c ->
            val page = c.q("page")?.toIntOrNull() ?: 0
            val all = data.tokensOf(c.q("chain")).filter { data.prices.containsKey(it.symbol) }
                .sortedByDescending { data.prices[it.symbol]!!.marketCap }
            val slice = all.drop(page * PAGE).take(PAGE)
            obj("results" to slice.map { marketItem(c, it) }, "paginationToken" to (if ((page + 1) * PAGE < all.size) (page + 1).toString() else null))
        }
        route("GET v2/markets/movers") { c ->
            val movers = data.tokensOf(c.q("chain")).filter { data.prices.containsKey(it.symbol) }
                .sortedByDescending { data.prices[it.symbol]!!.change24h.abs() }.take(PAGE)
            obj("results" to movers.map { marketItem(c, it) }, "paginationToken" to null)
        }
        route("GET v2/markets/search") { c ->
            val query = c.need("query").lowercase()
            jsonArray(data.tokensOf(c.q("chain")).filter {
                it.symbol.lowercase().contains(query) || it.name.lowercase().contains(query) || it.contract.equals(query, true)
            }.map { marketItem(c, it) })
        }
        route("GET v2/markets/info") { c -> marketItem(c, data.token(c.q("chain"), c.need("contract")) ?: throw BadRequest("unknown token")) }
        route("POST v2/markets/tokens") { c ->
            val wanted = c.body.asJsonObject.getAsJsonArray("contractAddresses")?.map { it.asString } ?: emptyList()
            jsonArray(wanted.mapNotNull { data.token(c.q("chain"), it) }.map { marketItem(c, it) })
        }
        route("GET v2/markets/history") { c ->
            val t = data.token(c.q("chain"), c.need("contract")) ?: throw BadRequest("unknown token")
            val from = c.need("from").toLong() * 1000
            val to = minOf(c.need("to").toLong() * 1000, System.currentTimeMillis())
            val step = maxOf(StandInData.HOUR_MS / 4, (to - from) / 100)
            val prices = JsonArray()
            val volumes = JsonArray()
            var time = from
            val volume = data.prices[t.symbol]?.volume24h ?: BigDecimal.ZERO
            while (time <= to) {
                val p = data.priceAt(t.symbol, time)
                prices.add(jsonArray(listOf(StandInData.iso(time), p.toPlainString())))
                // Volume at each point is the 24h volume scaled by that point's price over today's
                // price, so it tracks price rather than trading; e.g. a 24h volume of 1,000,000
                // with today's price 2000 and a price of 1800 at that time gives 900,000. A price
                // at or near zero uses 0.00000001 as the divisor.
                volumes.add(jsonArray(listOf(StandInData.iso(time), (volume * p).divide(price(t).max(BigDecimal.ONE.movePointLeft(8)), MathContext(12)).toPlainString())))
                time += step
            }
            obj("prices" to prices, "volumes" to volumes)
        }
        // Reports a tradable regular session at every hour of every day, with no opening or
        // closing time, so the stock tab never sees a closed market, unlike real stock exchanges,
        // which close outside trading hours.
        route("GET v2/markets/status") { _ ->
            val now = (System.currentTimeMillis() / 1000).toInt()
            obj("is_tradable" to true, "now" to obj("session" to "regular", "timestamp" to now), "opens" to null, "closes" to null)
        }
        route("GET v2/markets/collections") { c ->
            val featured = data.tokens.filter { it.featured }
            jsonArray(listOf(obj(
                "id" to "featured", "title" to "Featured", "short_title" to "Featured", "description" to "Tokens the list features",
                "action" to null, "dark_theme" to false, "banner" to obj("big" to null, "small" to null),
                "tokens" to featured.map { marketItem(c, it) },
            )))
        }
        route("GET v4/markets/mini-balance") { c ->
            val ids = c.need("ids").split(',').filter { it.isNotBlank() }
            val addresses = (c.q("evm") ?: "").split(',') + (c.q("sol") ?: "").split(',')
            jsonArray(addresses.filter { it.isNotBlank() }.flatMap { address ->
                // An asset's "crypto:" id stands for its tokens on every chain.
                ids.flatMap { id -> symbolOf(id)?.let { s -> data.tokens.filter { it.symbol == s } } ?: emptyList() }
                    .map { t -> obj("address" to address, "id" to tokenId(t), "balance" to StandInData.hex(balanceOf(t, address))) }
            })
        }

        // ---- wallet ----
        route("GET v2/balances") { c ->
            val address = c.need("address")
            val balances = holdings(address, c.q("chain")).map { (t, amount) ->
                obj(
                    // the native asset under the empty address, as the app keeps it (LoadBalance matches stored tokens by address)
                    "contract_address" to (if (t.native) "" else t.contract), "decimals" to t.decimals, "name" to t.name, "symbol" to t.symbol, "icon" to icon(c, t),
                    "amount" to StandInData.hex(amount), "price" to price(t), "sparkline" to data.sparkline(t.symbol),
                    "timestamp" to StandInData.iso(System.currentTimeMillis()), "rwa" to (stock(t.symbol) != null),
                )
            }
            jsonArray(listOf(obj("address" to address, "balances" to balances)))
        }
        route("POST v3/balances") { c ->
            val addresses = c.body.asJsonObject.getAsJsonObject("addresses") ?: JsonObject()
            val rows = listOf("evm", "sol").flatMap { kind ->
                (addresses.getAsJsonArray(kind)?.map { it.asString } ?: emptyList()).flatMap { a -> holdings(a, null).map { a to it } }
            }
            val (balances, metas) = balanceRows(c, rows)
            obj("balances" to balances, "meta" to metas)
        }
        route("POST v3/overview") { c ->
            val address = c.need("address")
            val held = holdings(address, c.q("chain"))
            val hidden = c.body.asJsonObject.getAsJsonArray("hidden")?.map { it.asString }?.toSet() ?: emptySet()
            val (balances, metas) = balanceRows(c, held.map { address to it })
            val (_, graph) = graph(held.filter { metaId(it.first.symbol) !in hidden }, c.q("period"))
            // The collection marked universe shows its tokens; "more" says whether others are held.
            val nfts = nftHoldings(address, c.q("chain")).partition { it.first.bool("universe") }
            // The energy entry is fixed at a zero balance with no claim, whatever the energy
            // routes below hold for the profile, and announcements are always empty.
            obj(
                "energy" to obj("balance" to 0, "can_claim" to false), "graph" to obj("balances" to graph),
                "nfts" to obj("universe" to nfts.first.firstOrNull()?.let { (col, ids) -> nftCollection(c, col, ids) }, "more" to nfts.second.isNotEmpty()), "balances" to balances, "meta" to metas, "announcements" to JsonArray(),
            )
        }
        route("GET v3/balance-history") { c ->
            val address = c.need("address")
            val chain = c.q("chain")
            val (from, rows) = graph(holdings(address, chain), c.q("period"))
            obj("chains" to listOf(chain ?: data.node.str("chain")), "period" to obj("from" to StandInData.iso(from), "to" to StandInData.iso(System.currentTimeMillis())), "balances" to rows)
        }
        route("GET v2/transactions") { c -> jsonArray(history(c.need("address"), c.q("chain"))) }
        route("GET v2/transactions/{hash}") { c -> transaction(c.segments[2]) }
        route("GET v2/nfts") { c -> jsonArray(nftHoldings(c.need("address"), c.q("chain")).map { (col, ids) -> nftCollection(c, col, ids) }) }
        route("GET v2/address-type") { c ->
            val address = c.need("address")
            val type = when {
                data.tokens.any { it.contract.equals(address, true) } -> "TOKEN"
                address.startsWith("0x") && eth.call("eth_getCode", address, "latest").asString.length > 2 -> "CONTRACT"
                else -> "ADDRESS"
            }
            obj("address" to address, "type" to type)
        }
        route("GET v2/exchange-rates") { _ -> jsonArray(data.rates.map { (fiat, r) -> obj("fiat_currency" to fiat, "exchange_rate" to r) }) }
        route("POST v2/gas/estimate") { _ ->
            val gasPrice = eth.quantity("eth_gasPrice")
            // The request body is ignored: the three tiers are the node's current gas price times
            // 0.9, 1 and 1.25 with fixed waits of 300, 60 and 15 seconds; e.g. 20 gwei gives 18,
            // 20 and 25 gwei, any fraction of a wei dropped.
            jsonArray(listOf(Triple(BigDecimal("0.9"), 300L, 0), Triple(BigDecimal.ONE, 60L, 1), Triple(BigDecimal("1.25"), 15L, 2)).map { (f, s, _) ->
                obj("gas_price" to StandInData.hex(BigDecimal(gasPrice).multiply(f).toBigInteger()), "estimated_seconds" to s)
            })
        }

        // ---- profile, notifications, settings ----
        route("PATCH v2/profiles/{id}") { c -> keep("profile:" + c.segments[2], c.body) }
        route("DELETE v2/devices/{id}") { c -> keep("deleted-devices", obj("id" to c.segments[2])) }
        route("POST v2/push/register") { c -> keep("push", c.body) }
        route("POST v2/push/register-zksync") { c -> keep("push-zksync", c.body) }
        route("POST v2/email") { c -> keep("email", c.body) }
        // A plain SHA-256 of the whole request body with no secret key; Intercom's identity
        // verification checks an HMAC-SHA256 of the user's id under the workspace's secret, so
        // this hash would not pass a real Intercom check.
        route("POST v2/intercom/hash") { c ->
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest(c.body.toString().toByteArray())
            obj("hash" to digest.joinToString("") { "%02x".format(it) })
        }
        route("GET v2/settings") { _ -> obj("app_updates" to data.settings.getAsJsonArray("app_updates")) }
        route("GET v2/remote-config") { _ -> data.settings.getAsJsonObject("remote_config") ?: throw Refused(404, "no remote config in settings.json") }
        route("GET v2/dapps/deny-list") { _ -> data.settings.getAsJsonArray("dapp_deny_list") }
        // Counts an egg as found only when an earlier register call posted a JSON body equal to
        // this one.
        route("POST v2/eggs/state") { c -> obj("found" to (kept["eggs"]?.contains(c.body) == true)) }
        route("POST v2/eggs/register") { c -> keep("eggs", c.body) }
        route("POST v2/spindl/impressions") { c -> keep("spindl", c.body) }

        // ---- earn ----
        route("GET v2/staked/info") { _ -> data.staking.getAsJsonObject("staked") }
        // The staking requests of the asked accounts.
        route("GET v2/staked/history") { c ->
            val asked = c.need("address").lowercase().split(',')
            jsonArray(stakes().filter { it.str("address") in asked })
        }
        // A staking request for [amount] ETH: one validator a minimum stake, in the first state (StakedStatus.CREATED).
        route("GET v2/staked/provision") { c ->
            val minimum = BigDecimal(data.staking.getAsJsonObject("staked").str("minimum"))
            val count = c.need("amount").toBigIntegerOrNull()?.let { BigDecimal(it).divideToIntegralValue(minimum).toInt() }?.takeIf { it > 0 }
                ?: throw BadRequest("amount must be at least the minimum stake")
            val uuid = UUID.randomUUID().toString()
            stakingRequests[uuid] = obj("provisioning_request_uuid" to uuid, "address" to c.need("address").lowercase(),
                "withdrawal_address" to c.q("withdrawal_address"), "validators_count" to count, "status" to "CREATED",
                "amount" to (minimum * BigDecimal(count)).toPlainString(), "validator_indexes" to JsonArray(), "hash" to null,
                "created" to System.currentTimeMillis())
            obj("provisioning_request_uuid" to uuid)
        }
        route("GET v2/staked/transaction") { c -> deposit(stakingRequest(c.need("uuid"), c.need("address"))) }
        route("GET v2/staked/status") { c ->
            stakingRequest(c.need("uuid"), c.need("address")).let { r -> stakes().first { it.str("provisioning_request_uuid") == r.str("provisioning_request_uuid") } }
        }
        // The signed deposit of a created request: sent to the node when the request's address signed it with the deposit's
        // contract, value and data; the request then is ACTIVE (StakedStatus' next state) with its validators' indexes, the
        // next ones after every known validator's.
        route("POST v2/staked/submit") { c ->
            val body = c.body.asJsonObject
            val r = stakingRequest(body.str("provisioning_request_uuid"), body.str("address"))
            if (r.str("status") != "CREATED") throw BadRequest("the request's deposit was submitted already")
            val raw = body.str("rawTx") ?: throw BadRequest("rawTx is required")
            val tx = TransactionDecoder.decode(raw) as? SignedRawTransaction ?: throw BadRequest("rawTx is not signed")
            if (tx.from.lowercase() != r.str("address")) throw Refused(401, "the deposit is not signed by the request's address")
            val expected = deposit(r)
            if (!tx.to.equals(expected.str("to"), true) || tx.value != EthNode.parseQuantity(expected.str("value")!!) ||
                !Numeric.cleanHexPrefix(tx.data).equals(Numeric.cleanHexPrefix(expected.str("data")), true)) throw BadRequest("not this request's deposit")
            // The request turns ACTIVE and gets validator indexes as soon as the node accepts the
            // transaction, before it is mined; on the Ethereum mainnet a validator becomes active
            // only after the beacon chain processes the deposit and the activation queue clears.
            val hash = eth.call("eth_sendRawTransaction", raw).asString
            synchronized(stakingRequests) {
                val next = (stakes().flatMap { s -> s.getAsJsonArray("validator_indexes")?.map { it.asInt } ?: listOf() }.maxOrNull() ?: -1) + 1
                r.add("validator_indexes", jsonArray((next until next + r.get("validators_count").asInt).toList()))
                r.addProperty("status", "ACTIVE")
                r.addProperty("hash", hash)
            }
            obj("address" to r.str("address"), "provisioning_request_uuid" to r.str("provisioning_request_uuid"), "status" to r.str("status"), "hash" to hash)
        }
        // An exit request: its challenge is the personal-sign form of the app's JSON {intentToExit, validatorIndexes, address};
        // kept when the address signed it and the validators are that address's own stakes'.
        route("POST v2/staked/exit") { c ->
            val request = c.body.asJsonObject
            val address = request.str("address")?.lowercase() ?: throw BadRequest("address is required")
            val challenge = Numeric.hexStringToByteArray(request.str("challenge") ?: "")
            val text = Regex("\u0019Ethereum Signed Message:\n(\\d+)(.*)", RegexOption.DOT_MATCHES_ALL).matchEntire(String(challenge))
                ?.takeIf { it.groupValues[1].toInt() == it.groupValues[2].toByteArray().size }?.groupValues?.get(2) ?: throw BadRequest("challenge is no signed message")
            val intent = JsonParser.parseString(text).asJsonObject
            val validators = intent.getAsJsonArray("validatorIndexes")?.map { it.asInt } ?: listOf()
            val own = stakes().filter { it.str("address") == address }.flatMap { s -> s.getAsJsonArray("validator_indexes")?.map { it.asInt } ?: listOf() }
            if (intent.str("address")?.lowercase() != address || validators.isEmpty() || !own.containsAll(validators)) throw BadRequest("not this address's validators")
            val signature = Numeric.hexStringToByteArray(request.str("signature") ?: "")
            if (signature.size != 65) throw BadRequest("signature is not 65 bytes")
            val signer = Keys.getAddress(Sign.signedMessageToKey(challenge, Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))))
            if ("0x$signer" != address) throw Refused(401, "signature does not match")
            keep("staked_exit", request)
        }
        route("GET v2/lido") { _ -> data.staking.getAsJsonObject("lido").let { obj("apr" to it.str("apr"), "fee" to it.str("fee")) } }
        route("GET v2/earn") { c ->
            val staked = data.staking.getAsJsonObject("staked")
            val lido = data.staking.getAsJsonObject("lido")
            val eth = data.native(data.node.str("chain")!!)
            obj(
                "yield" to data.staking.getAsJsonArray("yearn").map { y ->
                    val o = y.asJsonObject
                    obj("id" to "yearn-" + o.str("token")!!.lowercase(), "token" to o.str("token"), "apr" to o.str("apy"), "current_apr" to o.str("apy"))
                },
                "staking" to listOf(
                    obj("id" to "staked", "token" to "ETH", "apr" to staked.str("apr"), "current_apr" to staked.str("apr"), "mew_fee_percent" to staked.str("fee")),
                    obj("id" to "lido", "token" to "crypto:1:" + lido.str("contract")!!.lowercase(), "apr" to lido.str("apr"), "current_apr" to lido.str("apr"), "staking_fee" to lido.str("fee")),
                ),
                // The staking tokens' entries, as the market tab lists tokens: ETH, and the liquid staking token at ETH's price.
                "meta" to (eth?.let { listOf(collectionMeta(c, it.symbol), obj("id" to "crypto:1:" + lido.str("contract")!!.lowercase(), "name" to "Staked ETH",
                    "symbol" to lido.str("symbol"), "icon" to icon(c, it), "crypto" to obj("ids" to listOf("1:" + lido.str("contract")!!.lowercase()),
                    "decimals" to listOf(18), "price" to price(it)))) } ?: emptyList()),
            )
        }
        route("GET v2/yearn") { _ ->
            jsonArray(data.staking.getAsJsonArray("yearn").map { y ->
                val o = y.asJsonObject
                val t = data.tokensOf(data.node.str("chain")).first { it.symbol == o.str("token") }
                obj("token" to t.symbol, "contract_address" to t.contract, "vault" to o.str("vault"), "apy" to o.str("apy"), "decimals" to t.decimals)
            })
        }
        route("GET v2/lido/balance") { c ->
            val lido = data.staking.getAsJsonObject("lido")
            val address = c.need("address")
            val amount = eth.tokenBalance(lido.str("contract")!!, address)
            val ethToken = data.native(data.node.str("chain")!!)!!
            // The contract as the earn answer's id names it (lower case): the staking screen lists the wallet's balances by it.
            obj("contract_address" to lido.str("contract")!!.lowercase(), "decimals" to 18, "name" to "Staked ETH", "symbol" to lido.str("symbol"),
                "icon" to icon(c, ethToken), "amount" to StandInData.hex(amount), "price" to price(ethToken), "sparkline" to data.sparkline(ethToken.symbol),
                "timestamp" to StandInData.iso(System.currentTimeMillis()))
        }

        // ---- swap ----
        route("GET v2/swap/list") { c ->
            val tokens = data.tokensOf(c.q("chain")).filter { data.prices.containsKey(it.symbol) }
            obj("featured" to tokens.filter { it.featured }.map { marketItem(c, it) }, "tokens" to tokens.map { marketItem(c, it) })
        }
        route("GET v2/swap/price") { c ->
            val chain = c.q("chain")
            val from = swapToken(chain, c.need("from"))
            val to = swapToken(chain, c.need("to"))
            val amount = BigDecimal(c.need("amount"))
            val includeFees = c.q("include_fees") == "true"
            // Every provider is priced from the same price table, so their quotes differ only by
            // their fee and not by liquidity or route.
            obj("prices" to providers().map { p ->
                val fee = BigDecimal(p.str("fee"))
                val rate = quote(from, to, BigDecimal.ONE, if (includeFees) fee else BigDecimal.ZERO)
                obj("dex" to p.str("dex"), "exchange" to p.str("exchange"), "price" to rate, "fee" to (amount * fee).stripTrailingZeros())
            })
        }
        route("GET v2/swap/trade") { c ->
            val chain = c.q("chain")
            val from = swapToken(chain, c.need("from"))
            val to = swapToken(chain, c.need("to"))
            val amount = BigDecimal(c.need("amount"))
            val out = StandInData.fromUnits(quote(from, to, amount, BigDecimal(providers().first().str("fee"))), to.decimals)
            obj("transactions" to tradeTransactions(from, to, c.need("address"), StandInData.fromUnits(amount, from.decimals), out).map {
                obj("to" to it.str("to"), "data" to it.str("data"), "value" to it.str("value"))
            })
        }
        route("GET v3/swap/list") { _ ->
            jsonArray(data.tokens.filter { data.prices.containsKey(it.symbol) }.groupBy { it.symbol }.map { (symbol, list) ->
                val first = list.first()
                obj(
                    "n" to first.name, "s" to symbol, "p" to price(first), "i" to "", "c" to list.map { it.chainId },
                    "ca" to list.map { it.contract }, "d" to list.map { it.decimals },
                    "f" to list.map { if (it.featured) 1 else 0 }, "cc" to list.map { 0 }, "rw" to false,
                )
            })
        }
        route("GET v3/swap/rates") { c ->
            val from = swapToken(c.need("from_chain"), c.need("from_token"))
            val to = swapToken(c.need("to_chain"), c.need("to_token"))
            // Each listed amount gets the same rate, that of one unit at the first provider's fee,
            // because quote scales linearly; e.g. ETH at 2000 into a token at 1 with a 0.003 fee
            // gives 1994 for 1, 10, 100 and 1000 alike, while a real pool's rate worsens as the
            // trade grows.
            jsonArray(listOf("1", "10", "100", "1000").map { a ->
                val amount = BigDecimal(a)
                obj("amount" to amount, "rate" to quote(from, to, BigDecimal.ONE, BigDecimal(providers().first().str("fee"))))
            })
        }
        route("GET v3/swap/trades") { c ->
            val from = swapToken(c.need("from_chain"), c.need("from_token"))
            val to = swapToken(c.need("to_chain"), c.need("to_token"))
            val amount = BigDecimal(c.need("amount"))
            val slippage = BigDecimal(data.swap.str("maxSlippage"))
            val address = c.need("from_address")
            jsonArray(providers().map { p ->
                val fee = BigDecimal(p.str("fee"))
                val out = quote(from, to, amount, fee)
                val uuid = UUID.randomUUID().toString()
                // Price impact and transfer fee are always zero, and the minimum is the quote less
                // the configured maximum slippage, cut to the target token's decimals; e.g. an out
                // of 1994 with slippage 0.01 gives 1974.06.
                val trade = obj(
                    "provider" to p.str("dex"), "terms" to null, "transaction_type" to "swap", "from_amount" to amount, "to_amount" to out,
                    "gas" to StandInData.hex(BigInteger.valueOf(data.swap["gas"].asLong)), "price_impact" to "0", "max_slippage" to slippage,
                    "minimum" to (out * (BigDecimal.ONE - slippage)).setScale(to.decimals, RoundingMode.DOWN).stripTrailingZeros(),
                    "fee" to fee, "transfer_fee" to "0",
                    "transactions" to tradeTransactions(from, to, address, StandInData.fromUnits(amount, from.decimals), StandInData.fromUnits(out, to.decimals)),
                    "messages" to JsonArray(), "request_id" to uuid, "uuid" to uuid, "approval_status" to null,
                )
                swaps[uuid] = obj("uuid" to uuid, "status" to "PENDING", "from_chain" to c.need("from_chain"), "to_chain" to c.need("to_chain"))
                trade
            })
        }
        route("POST v3/swap/broadcast") { c -> broadcast(c) }
        route("POST v3/swap/rango/broadcast") { c -> broadcast(c) }
        route("GET v3/swap/status/{uuid}") { c -> swapStatus(swaps[c.segments[3]]?.takeIf { it.has("hashes") } ?: throw BadRequest("unknown swap")) }
        route("POST v3/swap/feedback") { c -> keep("swap-feedback", c.body) }

        // ---- lists the app shows, from the token list ----
        route("GET v2/spindl") { _ -> obj("home" to JsonArray()) }
        // The market tab (v4): one list group whose chips are the orders the stand-in knows, each with its tokens.
        route("GET v4/markets/collections") { c ->
            val tab = c.need("tab")
            val chain = c.q("chain")
            val sorts = listOf("market_cap" to "Market cap", "gainers" to "Gainers", "losers" to "Losers", "volume" to "Volume")
            val items = mutableListOf<Any?>(
                obj("component_type" to "system", "type" to "system_filters", "style" to "default", "data_type" to tab),
                obj("component_type" to "system", "type" to "system_recent", "style" to "default", "data_type" to tab),
            )
            val symbols = marketSymbols(chain, null, tab)
            if (symbols.isNotEmpty()) items.add(obj("component_type" to "collection_group", "style" to "list", "group" to obj(
                "group_id" to "top", "title" to "Top assets", "description" to null, "details_title" to "Top assets",
                "items" to sorts.map { (type, title) ->
                    obj("type" to type, "data_type" to tab, "title" to title, "subtitle" to null, "slug" to obj("slug_id" to type, "title" to title),
                        "tokens" to marketSymbols(chain, type, tab).take(PAGE).map { metaId(it) })
                },
            )))
            obj(tab to obj("items" to items), "meta" to symbols.map { collectionMeta(c, it) }, "next" to null)
        }
        route("GET v4/markets/collections/tokens") { c ->
            val all = marketSymbols(c.q("chain"), c.q("type"), c.need("data"))
            val start = c.q("next_key")?.toIntOrNull() ?: 0
            val page = all.drop(start).take(PAGE)
            obj("items" to page.map { collectionMeta(c, it) }, "next_key" to (if (start + PAGE < all.size) (start + PAGE).toString() else null))
        }
        // Within one tab's assets when [data] names it (stocks or crypto).
        route("GET v4/markets/collections/search") { c ->
            val query = c.need("query").lowercase()
            val tab = c.q("data")
            jsonArray(data.tokensOf(c.q("chain")).filter { it.symbol.lowercase().contains(query) || it.name.lowercase().contains(query) }
                .map { it.symbol }.distinct().filter { s -> data.prices[s]?.let { tab == null || (it.stock != null) == (tab == "stocks") } == true }
                .map { collectionMeta(c, it) })
        }
        route("POST v4/markets/collections/tokens/details") { c ->
            val ids = c.body.asJsonObject.entrySet().flatMap { (_, v) -> if (v.isJsonArray) v.asJsonArray.map { it.asString } else emptyList() }
            jsonArray(data.tokens.filter { t -> ids.any { it.equals(t.symbol, true) || symbolOf(it) == t.symbol } }
                .map { it.symbol }.distinct().map { collectionMeta(c, it) })
        }
        // The providers of purchase.json; each asset names those that sell its symbol.
        route("GET v2/purchase/info") { c ->
            val providers = data.purchase.getAsJsonArray("providers").map { it.asJsonObject }
            // One chain or a comma-joined list of them (the app asks for all at once).
            obj("assets" to c.need("chain").split(',').map { chain ->
                val assets = data.tokensOf(chain).filter { data.prices.containsKey(it.symbol) }.map { t ->
                    obj("chain" to t.chain, "symbol" to t.symbol, "name" to t.name, "coingecko_id" to t.symbol.lowercase(), "contract_address" to t.contract,
                        "providers" to providers.filter { p -> p.getAsJsonArray("assets").any { it.asString == t.symbol } }.map { it.str("provider") },
                        "is_sell_supported" to false, "market_data" to marketItem(c, t))
                }
                obj("chain" to chain, "name" to chain, "assets" to assets)
            }, "providers" to providers.map { p ->
                obj("provider" to p.str("provider"), "isos_list" to p.getAsJsonArray("isos").map { it.asJsonObject.str("iso") }, "isos" to p["isos"],
                    "fiats_list" to p.getAsJsonArray("fiats").map { it.asJsonObject.str("fiat_currency") }, "fiats" to p["fiats"])
            })
        }
        // Always answers an empty purchase history, whatever the query.
        route("GET v2/purchase/history") { _ -> obj("results" to JsonArray(), "paginationToken" to null) }

        // ---- earn: transactions built for the node ----
        route("GET v2/lido/submit") { c ->
            val lido = data.staking.getAsJsonObject("lido")
            val amount = StandInData.fromUnits(BigDecimal(c.need("amount")), 18)
            // submit(address referral)
            val call = "0xa1903eab" + "0".repeat(64)
            obj("transactions" to listOf(obj("from" to c.need("address"), "to" to lido.str("contract"), "value" to StandInData.hex(amount),
                "gas" to "0x" + 120000L.toString(16), "data" to call)))
        }
        route("GET v2/yearn/balance") { c ->
            val address = c.need("address")
            jsonArray(data.staking.getAsJsonArray("yearn").map { it.asJsonObject }.map { y ->
                val t = data.tokensOf(data.node.str("chain")).first { it.symbol == y.str("token") }
                obj("contract_address" to t.contract, "token" to t.symbol,
                    "amount" to StandInData.toUnits(eth.tokenBalance(y.str("vault")!!, address), t.decimals).stripTrailingZeros())
            })
        }
        route("GET v2/yearn/deposit") { c -> yearn(c, deposit = true) }
        route("GET v2/yearn/withdraw") { c -> yearn(c, deposit = false) }

        // ---- energy: balance and daily claim per profile (energy.json) ----
        route("GET v2/energy/{profileId}/balance") { c -> energy.balance(c.segments[2]) }
        route("POST v2/energy/{profileId}/claim") { c ->
            energy.claim(c.segments[2]) ?: throw Refused(403, "the next claim is not open yet")
        }
        route("GET v2/energy/{profileId}/rewards") { c -> energy.rewards(c.segments[2]) }
        route("POST v2/energy/{profileId}/purchase") { c ->
            energy.purchase(c.segments[2], c.body.asJsonObject) ?: throw Refused(403, "the balance does not cover the price")
        }
        route("POST v2/energy/{profileId}/nft/claim") { c ->
            energy.nftClaim(c.segments[2], c.body.asJsonObject, data.node["chainId"].asLong) ?: throw Refused(403, "no unspent NFT reward of that uuid")
        }
    }

    /** A vault deposit (approval, then deposit(uint256)) or withdrawal (withdraw(uint256)) of the named token. */
    private fun yearn(c: Call, deposit: Boolean): JsonObject {
        val name = c.need("token")
        val y = data.staking.getAsJsonArray("yearn").map { it.asJsonObject }.firstOrNull { it.str("token").equals(name, true) }
            ?: throw BadRequest("no vault for $name")
        val t = data.tokensOf(data.node.str("chain")).first { it.symbol == y.str("token") }
        val amount = StandInData.fromUnits(BigDecimal(c.need("amount")), t.decimals)
        val address = c.need("address")
        val vault = y.str("vault")!!
        val word = amount.toString(16).padStart(64, '0')
        val txs = ArrayList<JsonObject>()
        if (deposit) txs.add(obj("from" to address, "to" to t.contract, "value" to "0x0", "gas" to "0x" + 60000L.toString(16),
            "data" to "0x095ea7b3" + vault.removePrefix("0x").lowercase().padStart(64, '0') + word))
        txs.add(obj("from" to address, "to" to vault, "value" to "0x0", "gas" to "0x" + 250000L.toString(16),
            "data" to (if (deposit) "0xb6b55f25" else "0x2e1a7d4d") + word))
        return obj("transactions" to txs, "info" to obj("amount" to c.need("amount")))
    }

    /** Sends the signed transactions of a swap to the node and answers their hashes. */
    private fun broadcast(c: Call): JsonElement {
        val body = c.body.asJsonObject
        val signed = body.entrySet().flatMap { (_, v) ->
            when {
                v.isJsonArray -> v.asJsonArray.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }
                v.isJsonPrimitive -> listOf(v.asString)
                else -> emptyList()
            }
        }.filter { it.startsWith("0x") && it.length > 100 }
        val hashes = signed.map { eth.call("eth_sendRawTransaction", it).asString }
        val uuid = body.str("uuid") ?: body.str("request_id") ?: UUID.randomUUID().toString()
        swaps[uuid] = obj("uuid" to uuid, "status" to "PENDING", "hashes" to hashes)
        return obj("uuid" to uuid, "hashes" to hashes)
    }

    /** A broadcast swap's status as the node shows it: its last (main) transaction's hash and outcome. */
    private fun swapStatus(swap: JsonObject): JsonObject {
        val hash = swap.getAsJsonArray("hashes").last().asString
        val receipt = eth.receipt(hash)
        val status = when {
            receipt == null -> "PENDING"
            receipt.str("status") == "0x1" -> "COMPLETE"
            else -> "FAILED"
        }
        // COMPLETE follows from the receipt of the last transaction sent on this one node alone;
        // the from and to chains kept by the trades route play no part in the status.
        return swap.deepCopy().apply { addProperty("status", status); addProperty("hash_from", hash) }
    }

    companion object {
        private const val PAGE = 50
    }
}
