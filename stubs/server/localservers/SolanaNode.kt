/*
 * Answers a set of Solana JSON-RPC methods from an in-memory lamport ledger. call dispatches by
 * method name; sendTransaction and simulateTransaction decode the wire bytes and pass them to
 * execute, which checks signatures, blockhash and fee and runs the transfers under one lock. send
 * then records the outcome so that getSignatureStatuses, getTransaction and getPriorityFeeEstimate
 * can read it back. Slots and blockhashes are derived from the time elapsed since construction.
 */
package localservers

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer

/**
 * Stand-in for the Solana node: JSON-RPC methods that the app calls (getBalance, getAccountInfo,
 * getMultipleAccounts, getLatestBlockhash, sendTransaction, simulateTransaction,
 * getSignatureStatuses, getTransaction, getPriorityFeeEstimate, getMinimumBalanceForRentExemption)
 * over its own ledger of lamports. A transaction is read from its wire form, its signatures are
 * checked, its blockhash must be recent, and its System Program transfers move lamports; each
 * signature costs the fee payer the fee of data/settings.json, and its compute units cost the
 * compute-unit price it names (the priority fee). The priority fee estimate gives the levels of the
 * prices paid in the recent slots. An address seen for the first time holds that file's defaultLamports.
 */
class SolanaNode(settings: JsonObject) {

    /**
     * An address never seen before holds defaultLamports here, whereas on Solana an unknown
     * address holds 0 lamports.
     */
    private val defaultLamports = settings["defaultLamports"]?.asLong ?: 0L
    private val lamportsPerSignature = settings["lamportsPerSignature"]?.asLong ?: 5000L
    private val slotMillis = settings["slotMillis"]?.asLong ?: 400L
    private val started = System.currentTimeMillis()
    private val lock = Any()
    private val balances = HashMap<String, Long>()

    private class Recorded(val slot: Long, val time: Long, val raw: ByteArray, val fee: Long, val err: JsonElement, val pre: List<Long>, val post: List<Long>, val accounts: List<String>, val unitPrice: Long)

    private val transactions = HashMap<String, Recorded>()

    private class Parsed(val signatures: List<ByteArray>, val message: ByteArray, val requiredSignatures: Int, val accounts: List<ByteArray>, val blockhash: ByteArray, val instructions: List<Pair<Int, Pair<IntArray, ByteArray>>>)

    fun handles(method: String): Boolean = method in METHODS

    fun call(method: String, params: JsonArray): JsonElement = when (method) {
        "getBalance" -> context(JsonPrimitiveOf(lamports(params[0].asString)))
        "getAccountInfo" -> context(account(params[0].asString))
        "getMultipleAccounts" -> context(JsonArray().apply { params[0].asJsonArray.forEach { add(account(it.asString)) } })
        "getLatestBlockhash" -> slot().let { context(obj("blockhash" to blockhash(it), "lastValidBlockHeight" to it + VALID_SLOTS)) }
        "getMinimumBalanceForRentExemption" -> JsonPrimitiveOf((128 + params[0].asLong) * 3480 * 2)
        "getPriorityFeeEstimate" -> obj("priorityFeeLevels" to priorityFeeLevels())
        "sendTransaction" -> com.google.gson.JsonPrimitive(send(decode(params)))
        "simulateTransaction" -> context(simulate(decode(params), params.takeIf { it.size() > 1 }?.get(1)?.takeIf { it.isJsonObject }?.asJsonObject))
        "getSignatureStatuses" -> context(JsonArray().apply { params[0].asJsonArray.forEach { add(status(it.asString)) } })
        "getTransaction" -> transaction(params[0].asString)
        else -> throw EthNode.RpcError(-32601, "Method not found", null)
    }

    private fun JsonPrimitiveOf(value: Long) = com.google.gson.JsonPrimitive(value)

    private fun slot(): Long = (System.currentTimeMillis() - started) / slotMillis

    private fun context(value: JsonElement) = obj("context" to obj("slot" to slot(), "apiVersion" to "1.18.0"), "value" to value)

    /**
     * Blockhashes here are SHA-256 digests of the slot number, so any recent slot's hash can be
     * recomputed for the check in execute; a Solana node takes its blockhashes from its ledger.
     */
    private fun blockhash(slot: Long): String =
        Base58.encode(MessageDigest.getInstance("SHA-256").digest("local-blockhash:$slot".toByteArray()))

    private fun lamports(address: String): Long = synchronized(lock) { balances.getOrPut(address) { defaultLamports } }

    private fun account(address: String): JsonElement {
        val lamports = lamports(address)
        if (lamports == 0L) return JsonNull.INSTANCE
        // Every funded account comes back with empty data, owned by the System Program and not
        // executable, whatever the address; a Solana node reports each account's own data, owner
        // and size.
        return obj(
            "data" to jsonArray(listOf("", "base64")), "executable" to false, "lamports" to lamports,
            "owner" to SYSTEM_PROGRAM, "rentEpoch" to 0, "space" to 0,
        )
    }

    private fun decode(params: JsonArray): ByteArray {
        val encoding = params.takeIf { it.size() > 1 }?.get(1)?.takeIf { it.isJsonObject }?.asJsonObject?.str("encoding") ?: "base58"
        val text = params[0].asString
        return if (encoding == "base64") Base64.getDecoder().decode(text) else Base58.decode(text)
    }

    private fun parse(raw: ByteArray): Parsed {
        val buffer = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN)
        val signatures = List(compactU16(buffer)) { ByteArray(64).also { buffer.get(it) } }
        val messageStart = buffer.position()
        var first = buffer.get().toInt() and 0xff
        if (first and 0x80 != 0) first = buffer.get().toInt() and 0xff // versioned message: the header follows
        val required = first
        buffer.get(); buffer.get()
        val accounts = List(compactU16(buffer)) { ByteArray(32).also { buffer.get(it) } }
        val blockhash = ByteArray(32).also { buffer.get(it) }
        val instructions = List(compactU16(buffer)) {
            val program = buffer.get().toInt() and 0xff
            val indices = IntArray(compactU16(buffer)) { buffer.get().toInt() and 0xff }
            val data = ByteArray(compactU16(buffer)).also { buffer.get(it) }
            program to (indices to data)
        }
        val message = raw.copyOfRange(messageStart, raw.size)
        return Parsed(signatures, message, required, accounts, blockhash, instructions)
    }

    private fun compactU16(buffer: ByteBuffer): Int {
        var value = 0
        var shift = 0
        while (true) {
            val b = buffer.get().toInt() and 0xff
            value = value or ((b and 0x7f) shl shift)
            if (b and 0x80 == 0) return value
            shift += 7
        }
    }

    /**
     * Checks and applies (when [apply]) a transaction; returns its error (JSON null when none), fee and balances. A
     * simulation checks the signatures only with the config's sigVerify, the blockhash only without its replaceRecentBlockhash.
     */
    private fun execute(raw: ByteArray, apply: Boolean, config: JsonObject? = null): Triple<JsonElement, Parsed, Pair<List<Long>, List<Long>>> {
        val tx = parse(raw)
        val keys = tx.accounts.map { Base58.encode(it) }
        require(tx.signatures.size == tx.requiredSignatures && keys.size >= tx.requiredSignatures) { "invalid signature count" }
        if (apply || config?.bool("sigVerify") == true) tx.signatures.forEachIndexed { i, signature ->
            val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(tx.accounts[i], 0)); update(tx.message, 0, tx.message.size) }
            if (!verifier.verifySignature(signature)) throw EthNode.RpcError(-32003, "Transaction signature verification failure", null)
        }
        val current = slot()
        val hash = Base58.encode(tx.blockhash)
        if ((apply || config?.bool("replaceRecentBlockhash") != true) && (0..VALID_SLOTS).none { blockhash(current - it) == hash }) {
            throw EthNode.RpcError(-32002, "Transaction simulation failed: Blockhash not found", null)
        }
        synchronized(lock) {
            val ledger = HashMap<String, Long>()
            keys.forEach { ledger[it] = balances[it] ?: defaultLamports }
            val pre = keys.map { ledger.getValue(it) }
            val fee = fee(tx)
            if (ledger.getValue(keys[0]) < fee) throw EthNode.RpcError(-32002, "Transaction simulation failed: Attempt to debit an account but found no record of a prior credit.", null)
            ledger[keys[0]] = ledger.getValue(keys[0]) - fee
            var err: JsonElement = JsonNull.INSTANCE
            val afterFee = HashMap(ledger)
            for ((index, instruction) in tx.instructions.withIndex()) {
                val (program, body) = instruction
                val (accounts, data) = body
                // Only System Program transfers (tag 2) move lamports here, and ComputeBudget
                // instructions are skipped. Other System Program instructions fail with
                // InvalidInstructionData and any other program fails with UnsupportedProgramId,
                // where a Solana node would run them.
                when (keys[program]) {
                    SYSTEM_PROGRAM -> {
                        val kind = if (data.size >= 4) ByteBuffer.wrap(data, 0, 4).order(ByteOrder.LITTLE_ENDIAN).int else -1
                        if (kind != 2 || data.size < 12 || accounts.size < 2) {
                            err = obj("InstructionError" to jsonArray(listOf(index, "InvalidInstructionData"))); break
                        }
                        val amount = ByteBuffer.wrap(data, 4, 8).order(ByteOrder.LITTLE_ENDIAN).long
                        val from = keys[accounts[0]]
                        val to = keys[accounts[1]]
                        if (accounts[0] >= tx.requiredSignatures) { err = obj("InstructionError" to jsonArray(listOf(index, "MissingRequiredSignature"))); break }
                        if (ledger.getValue(from) < amount) {
                            err = obj("InstructionError" to jsonArray(listOf(index, obj("Custom" to 1)))); break
                        }
                        ledger[from] = ledger.getValue(from) - amount
                        ledger[to] = ledger.getValue(to) + amount
                    }
                    COMPUTE_BUDGET_PROGRAM -> Unit
                    else -> { err = obj("InstructionError" to jsonArray(listOf(index, "UnsupportedProgramId"))); break }
                }
            }
            // A failed transaction still pays its fee, and nothing else.
            val result = if (err.isJsonNull) ledger else afterFee
            val post = keys.map { result.getValue(it) }
            if (apply) balances.putAll(result)
            return Triple(err, tx, pre to post)
        }
    }

    private fun send(raw: ByteArray): String {
        val (err, tx, balancesOf) = execute(raw, apply = true)
        val signature = Base58.encode(tx.signatures[0])
        synchronized(lock) {
            transactions[signature] = Recorded(
                slot(), System.currentTimeMillis() / 1000, raw, fee(tx), err,
                balancesOf.first, balancesOf.second, tx.accounts.map { Base58.encode(it) }, budget(tx, 3) ?: 0L,
            )
        }
        return signature
    }

    /** The value of the transaction's ComputeBudget instruction [tag] (2: the units' limit, u32; 3: the micro-lamports a unit, u64), null without one. */
    private fun budget(tx: Parsed, tag: Int): Long? = tx.instructions.firstOrNull { (program, body) ->
        Base58.encode(tx.accounts[program]) == COMPUTE_BUDGET_PROGRAM && body.second.firstOrNull()?.toInt() == tag
    }?.second?.second?.let { d -> ByteBuffer.wrap(d, 1, d.size - 1).order(ByteOrder.LITTLE_ENDIAN).let { if (tag == 2) it.int.toLong() else it.long } }

    /** The signatures' fee and the priority fee: the limit's units (200000 an instruction without one) at the unit price. */
    private fun fee(tx: Parsed): Long {
        val units = budget(tx, 2) ?: (200_000L * tx.instructions.count { Base58.encode(tx.accounts[it.first]) != COMPUTE_BUDGET_PROGRAM })
        return lamportsPerSignature * tx.signatures.size + ((budget(tx, 3) ?: 0L) * units + 999_999) / 1_000_000
    }

    /** Percentiles of the unit prices paid by the transactions of the last [VALID_SLOTS] slots (0 without any). */
    private fun priorityFeeLevels(): JsonObject {
        val prices = synchronized(lock) { transactions.values.filter { it.slot >= slot() - VALID_SLOTS }.map { it.unitPrice }.sorted() }
        val at = { percent: Int -> prices.getOrNull((prices.size - 1) * percent / 100)?.toDouble() ?: 0.0 }
        return obj("min" to at(0), "low" to at(25), "medium" to at(50), "high" to at(75), "veryHigh" to at(95), "unsafeMax" to at(100))
    }

    private fun simulate(raw: ByteArray, config: JsonObject?): JsonElement {
        val (err, _, _) = execute(raw, apply = false, config)
        // Logs are always empty and unitsConsumed is fixed at 450, whereas a Solana node reports
        // the run's own logs and the units it used.
        return obj("err" to err, "logs" to JsonArray(), "accounts" to null, "unitsConsumed" to 450, "returnData" to null)
    }

    private fun status(signature: String): JsonElement {
        val tx = synchronized(lock) { transactions[signature] } ?: return JsonNull.INSTANCE
        val status = if (tx.err.isJsonNull) obj("Ok" to null) else obj("Err" to tx.err)
        // Every recorded signature reports finalized at once, with null confirmations; a Solana
        // node reports processed and confirmed before finalized.
        return obj("slot" to tx.slot, "confirmations" to null, "err" to tx.err, "status" to status, "confirmationStatus" to "finalized")
    }

    private fun transaction(signature: String): JsonElement {
        val tx = synchronized(lock) { transactions[signature] } ?: return JsonNull.INSTANCE
        val meta = obj(
            "err" to tx.err, "fee" to tx.fee, "preBalances" to tx.pre, "postBalances" to tx.post,
            "status" to (if (tx.err.isJsonNull) obj("Ok" to null) else obj("Err" to tx.err)),
            "logMessages" to JsonArray(), "innerInstructions" to JsonArray(), "preTokenBalances" to JsonArray(), "postTokenBalances" to JsonArray(),
        )
        // The transaction always comes back base64-encoded with empty logs and inner instructions,
        // whatever encoding the caller asks for; a Solana node honours the requested encoding.
        return obj("slot" to tx.slot, "blockTime" to tx.time, "meta" to meta, "transaction" to jsonArray(listOf(Base64.getEncoder().encodeToString(tx.raw), "base64")))
    }

    /** Base58 as Solana writes addresses, signatures and hashes. */
    object Base58 {
        private const val ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

        fun encode(bytes: ByteArray): String {
            var value = BigInteger(1, bytes)
            val out = StringBuilder()
            val base = BigInteger.valueOf(58)
            while (value.signum() > 0) {
                val (q, r) = value.divideAndRemainder(base)
                out.append(ALPHABET[r.toInt()])
                value = q
            }
            bytes.takeWhile { it.toInt() == 0 }.forEach { _ -> out.append('1') }
            return out.reverse().toString()
        }

        fun decode(text: String): ByteArray {
            var value = BigInteger.ZERO
            text.forEach { c ->
                val digit = ALPHABET.indexOf(c)
                require(digit >= 0) { "not base58: $c" }
                value = value.multiply(BigInteger.valueOf(58)).add(BigInteger.valueOf(digit.toLong()))
            }
            val body = value.toByteArray().let { if (it.size > 1 && it[0].toInt() == 0) it.copyOfRange(1, it.size) else if (value.signum() == 0) ByteArray(0) else it }
            val out = ByteArrayOutputStream()
            text.takeWhile { it == '1' }.forEach { _ -> out.write(0) }
            out.write(body)
            return out.toByteArray()
        }
    }

    companion object {
        const val SYSTEM_PROGRAM = "11111111111111111111111111111111"
        const val COMPUTE_BUDGET_PROGRAM = "ComputeBudget111111111111111111111111111111"
        private const val VALID_SLOTS = 150L
        val METHODS = setOf(
            "getBalance", "getAccountInfo", "getMultipleAccounts", "getLatestBlockhash", "getMinimumBalanceForRentExemption",
            "getPriorityFeeEstimate", "sendTransaction", "simulateTransaction", "getSignatureStatuses", "getTransaction",
        )
    }
}
