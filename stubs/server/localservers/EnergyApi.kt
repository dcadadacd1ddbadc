package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.util.Base64
import java.util.UUID
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

/**
 * The energy endpoints of the backend stand-in: a balance kept per profile (from energy.json),
 * a daily claim that adds a reward within the claim band and sets the next claim date, and a
 * refusal (403) of a claim made before that date. The seasons of energy.json (days from now) give
 * the current, last and next season; buying a season reward costs its price and rolls one of its
 * items by chance into the profile's rewards. A "conversion" in energy.json (the old energy NFTs a
 * profile holds, before dark energy) is sent with the balance; none by default.
 */
class EnergyApi(dir: File) {

    private class Account(var balance: Int, var nextClaim: Long, var boost: BigDecimal) {
        val rewards = ArrayList<JsonObject>()
    }

    private val terms: JsonObject = File(dir, "energy.json").reader().use { JsonParser.parseReader(it) }.asJsonObject
    private val band = terms.getAsJsonObject("claim_band")
    private val min = band["min"].asInt
    private val max = band["max"].asInt
    private val interval = terms["claim_interval_hours"].asLong * StandInData.HOUR_MS
    private val accounts = ConcurrentHashMap<String, Account>()
    private val random = Random()

    private fun account(profileId: String): Account =
        accounts.getOrPut(profileId.lowercase()) {
            Account(terms["start_balance"].asInt, 0L, BigDecimal(terms.getAsJsonObject("boost")["start_balance"].asString))
        }

    private val seasons get() = terms.getAsJsonArray("seasons").map { it.asJsonObject }

    private fun day(season: JsonObject, name: String, now: Long) = now + season[name].asLong * StandInData.DAY_MS

    /** A season as the app reads it: dates from the day offsets, the rewards with their item counts. */
    private fun season(s: JsonObject, now: Long, a: Account? = null): JsonObject = obj(
        "season_id" to s["season_id"].asInt, "title" to s["title"].asString,
        "start_on" to StandInData.iso(day(s, "start_day", now)), "end_on" to StandInData.iso(day(s, "end_day", now)),
        "rewards" to s.getAsJsonArray("rewards")?.map { it.asJsonObject }?.map { r ->
            r.deepCopy().apply { addProperty("rewards_count", r.getAsJsonArray("items").size().toString()) }
        },
        "first_roll" to a?.let { firstRoll(it, s) },
    )

    /** No reward of the season bought yet. */
    private fun firstRoll(a: Account, s: JsonObject): Boolean {
        val ids = s.getAsJsonArray("rewards")?.map { it.asJsonObject["reward_id"].asString } ?: emptyList()
        return a.rewards.none { it["reward_id"].asString in ids }
    }

    private fun boost(a: Account): JsonObject {
        val b = terms.getAsJsonObject("boost")
        val threshold = BigDecimal(b["threshold"].asString)
        return obj(
            "status" to if (a.boost >= threshold) "active" else "inactive", "balance" to a.boost.toPlainString(),
            "threshold" to threshold.toPlainString(), "band" to b["band"], "active_on" to null, "required" to b["required"].asBoolean,
        )
    }

    fun balance(profileId: String): JsonObject {
        val a = account(profileId)
        val now = System.currentTimeMillis()
        return obj(
            "balance" to a.balance, "now" to StandInData.iso(now), "next_claim_date" to StandInData.iso(maxOf(a.nextClaim, now)),
            "claim_band" to obj("min" to min, "max" to max), "meta" to terms["meta"], "boost" to boost(a), "conversion" to terms["conversion"],
            "season" to seasons.firstOrNull { day(it, "start_day", now) <= now && now < day(it, "end_day", now) }?.let { season(it, now, a) },
            "last_season" to seasons.filter { day(it, "end_day", now) <= now }.maxByOrNull { it["end_day"].asLong }?.let { season(it, now) },
            "next_season" to seasons.filter { day(it, "start_day", now) > now }.minByOrNull { it["start_day"].asLong }?.let { season(it, now) },
        )
    }

    /** A stock reward names its stock (the first token of the item) and the amount of it. */
    private fun rwa(item: JsonObject): JsonObject? {
        if (item["type"].asString != "RWA") return null
        val payload = item.getAsJsonObject("payload")
        return obj("amount" to payload["amount"]?.asString, "id" to payload.getAsJsonArray("tokens")?.firstOrNull()?.asString,
            "address" to null, "uuid" to null, "order_id" to null)
    }

    fun rewards(profileId: String): JsonArray = account(profileId).let { a -> synchronized(a) { jsonArray(a.rewards.map { it.deepCopy() }) } }

    /**
     * Buys the season reward named in the signed purchase (base64 JSON: season_id, reward_id): its
     * price comes off the balance and one of its items, rolled by chance, becomes a new reward.
     * Null when the balance does not cover the price.
     */
    fun purchase(profileId: String, body: JsonObject): JsonObject? {
        val tx = JsonParser.parseString(String(Base64.getDecoder().decode(body["transaction"].asString))).asJsonObject
        val s = seasons.firstOrNull { it["season_id"].asInt == tx["season_id"].asInt } ?: throw IllegalArgumentException("no such season")
        val reward = s.getAsJsonArray("rewards")?.map { it.asJsonObject }?.firstOrNull { it["reward_id"].asString == tx["reward_id"].asString }
            ?: throw IllegalArgumentException("no such reward")
        val price = reward["price"].asInt
        val a = account(profileId)
        synchronized(a) {
            if (a.balance < price) return null
            val items = reward.getAsJsonArray("items").map { it.asJsonObject }
            // The first roll of a season goes by the items' first_chance where they have one.
            val key = if (firstRoll(a, s) && items.any { it.has("first_chance") }) "first_chance" else "chance"
            val weight = { i: JsonObject -> BigDecimal(i[key]?.asString ?: "0") }
            var roll = BigDecimal(random.nextDouble()) * items.fold(BigDecimal.ZERO) { sum, i -> sum + weight(i) }
            val item = items.firstOrNull { i -> weight(i).let { c -> (roll < c).also { roll -= c } } } ?: items.last()
            val before = a.balance
            a.balance -= price
            val uuid = UUID.randomUUID().toString()
            val won = obj(
                "is_spent" to false, "reward_id" to reward["reward_id"].asString, "purchase_date" to StandInData.iso(System.currentTimeMillis()),
                "uuid" to uuid, "item" to item.deepCopy().apply { add("description", null); add("expires", null) },
                "purchase_type" to reward["purchase_type"].asString, "checksum" to uuid.replace("-", ""),
                "nft_tx" to null, "rwa_data" to rwa(item), "review" to false, "review_end" to null,
            )
            a.rewards.add(won)
            return obj("balance" to before, "new_balance" to a.balance, "items" to jsonArray(listOf(won.deepCopy())))
        }
    }

    /**
     * The mint transaction of an NFT reward (the signed base64 message: address, nonce, uuid): a call of
     * energy.json's nft_contract, mint(address, token_id of the item), from that address. Null when the
     * profile holds no unspent NFT reward of that uuid.
     */
    fun nftClaim(profileId: String, body: JsonObject, chainId: Long): JsonObject? {
        val message = JsonParser.parseString(String(Base64.getDecoder().decode(body["message"].asString))).asJsonObject
        val a = account(profileId)
        val reward = synchronized(a) { a.rewards.firstOrNull { it["uuid"].asString == message["uuid"].asString } } ?: return null
        val item = reward.getAsJsonObject("item")
        if (item["type"].asString != "NFT" || reward["is_spent"].asBoolean) return null
        val address = message["address"].asString
        val tokenId = java.math.BigInteger(item.getAsJsonObject("payload")["token_id"].asString)
        val data = "0x40c10f19" + address.removePrefix("0x").padStart(64, '0') + tokenId.toString(16).padStart(64, '0')
        return obj("chain_id" to chainId, "tx" to obj("from" to address, "to" to terms["nft_contract"].asString, "value" to "0",
            "data" to data, "gas" to "100000"))
    }

    /** Null when the next claim date has not come yet. */
    fun claim(profileId: String): JsonObject? {
        val a = account(profileId)
        synchronized(a) {
            val now = System.currentTimeMillis()
            if (now < a.nextClaim) return null
            val reward = min + random.nextInt(max - min + 1)
            a.balance += reward
            a.nextClaim = now + interval
            return obj("balance" to a.balance, "reward" to reward, "next_claim_date" to StandInData.iso(a.nextClaim))
        }
    }
}
