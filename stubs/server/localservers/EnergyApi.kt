package localservers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Random
import java.util.concurrent.ConcurrentHashMap

/**
 * The energy endpoints of the backend stand-in: a balance kept per profile (from energy.json),
 * a daily claim that adds a reward within the claim band and sets the next claim date, and a
 * refusal (403) of a claim made before that date.
 */
class EnergyApi(dir: File) {

    private class Account(var balance: Int, var nextClaim: Long)

    private val terms: JsonObject = File(dir, "energy.json").reader().use { JsonParser.parseReader(it) }.asJsonObject
    private val band = terms.getAsJsonObject("claim_band")
    private val min = band["min"].asInt
    private val max = band["max"].asInt
    private val interval = terms["claim_interval_hours"].asLong * StandInData.HOUR_MS
    private val accounts = ConcurrentHashMap<String, Account>()
    private val random = Random()

    private fun account(profileId: String): Account =
        accounts.getOrPut(profileId.lowercase()) { Account(terms["start_balance"].asInt, 0L) }

    fun balance(profileId: String): JsonObject {
        val a = account(profileId)
        val now = System.currentTimeMillis()
        return obj(
            "balance" to a.balance, "now" to StandInData.iso(now), "next_claim_date" to StandInData.iso(maxOf(a.nextClaim, now)),
            "claim_band" to obj("min" to min, "max" to max), "meta" to emptyList<Any>(),
        )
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
