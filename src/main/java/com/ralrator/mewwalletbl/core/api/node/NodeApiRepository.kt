/*
 * Wraps a blockchain node's JSON-RPC methods in typed suspend calls that each return an Either of
 * Failure or a value. Each public method only picks the chain, the method name, the parameter list
 * and a transform. call() then builds the JsonRpcRequest, sends it through NodeApi at the path
 * from pathOf, rejects a null result and runs the transform. Typed answers are read by parse with
 * one plain Gson, and hex quantities with hexToBigInteger. A null blockchain is resolved from
 * Preferences when the call is made, so a change of the selected chain takes effect on the next
 * request.
 */
package com.ralrator.mewwalletbl.core.api.node

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.core.api.BaseRepository
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.BlockResponse
import com.ralrator.mewwalletbl.data.BlockWithTransactionsResponse
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.JsonRpcRequest
import com.ralrator.mewwalletbl.data.SolGetSignatureStatusesResponse
import com.ralrator.mewwalletbl.data.SolTransactionResponse
import com.ralrator.mewwalletbl.data.SolanaAccountInfoResponse
import com.ralrator.mewwalletbl.data.SolanaAccountsResponse
import com.ralrator.mewwalletbl.data.SolanaLatestBlockhashResponse
import com.ralrator.mewwalletbl.data.SolanaPriorityFeeResponse
import com.ralrator.mewwalletbl.data.SolanaSimulateTransactionResponse
import com.ralrator.mewwalletbl.data.TransactionReceiptResponse
import com.ralrator.mewwalletbl.data.TransactionResponse
import com.ralrator.mewwalletbl.preference.Preferences
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.core.extension.addHexPrefix
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import com.ralrator.mewwalletkit.core.extension.toHexString
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import java.math.BigInteger

/**
 * The JSON-RPC calls of a blockchain node. The node's gateway serves every chain under its own
 * path segment (Blockchain.nodePrefix); a null blockchain means the one selected in the
 * preferences. zkSync has a node of its own, reached at its base address.
 */
class NodeApiRepository(private val service: NodeApi) : BaseRepository() {

    /**
     * A default Gson, separate from the market one, shared by every parse call; Gson instances can
     * be shared across coroutines.
     */
    private val gson = Gson()

    /**
     * block is passed through as the node expects it, a tag or a 0x number; the answer is a hex
     * quantity such as "0x64", which is read as 100.
     */
    suspend fun getBalance(address: Address, block: String, blockchain: Blockchain?): Either<Failure, BigInteger> =
        call(blockchain, JsonRpcRequest.Method.GET_BALANCE, listOf(address.address, block)) { it.asString.hexToBigInteger() }

    /**
     * The false flag asks the node for transaction hashes only; the variant below sends true to
     * get full transaction objects.
     */
    suspend fun getBlockByNumber(block: String, blockchain: Blockchain?): Either<Failure, BlockResponse> =
        call(blockchain, JsonRpcRequest.Method.GET_BLOCK_BY_NUMBER, listOf(block, false)) { parse(it, BlockResponse::class.java) }

    suspend fun getBlockByNumberWithTransactions(block: String, blockchain: Blockchain?): Either<Failure, BlockWithTransactionsResponse> =
        call(blockchain, JsonRpcRequest.Method.GET_BLOCK_BY_NUMBER, listOf(block, true)) {
            parse(it, BlockWithTransactionsResponse::class.java)
        }

    /** Estimates the gas of the transaction on the selected blockchain. */
    suspend fun getEstimateGas(transaction: Transaction): Either<Failure, BigInteger> {
        // linkedMapOf keeps insertion order, so the call object is serialized with its keys in the
        // order from, to, value, data.
        val callObject = linkedMapOf<String, String>()
        // from and to are left out, rather than sent as null, when the transaction has none.
        transaction.from?.let { callObject["from"] = it.address }
        transaction.to?.let { callObject["to"] = it.address }
        callObject["value"] = transaction.value.toHexString()
        // Only data gets addHexPrefix here; value is sent exactly as toHexString returns it.
        callObject["data"] = transaction.data.toHexString().addHexPrefix()
        // A null chain sends the estimate to the chain selected in the preferences, and only the
        // call object is sent, with no block argument.
        return call(null, JsonRpcRequest.Method.ESTIMATE_GAS, listOf(callObject)) { it.asString.hexToBigInteger() }
    }

    /**
     * Takes no parameters; the node returns the price in wei as a hex quantity.
     */
    suspend fun getGasPrice(blockchain: Blockchain?): Either<Failure, BigInteger> =
        call(blockchain, JsonRpcRequest.Method.GAS_PRICE, emptyList()) { it.asString.hexToBigInteger() }

    suspend fun getMaxPriorityFeePerGas(blockchain: Blockchain?): Either<Failure, BigInteger> =
        call(blockchain, JsonRpcRequest.Method.MAX_PRIORITY_FEE_PER_GAS, emptyList()) { it.asString.hexToBigInteger() }

    /**
     * The default null lets callers leave out the chain and use the one selected in the
     * preferences.
     */
    suspend fun getTransactionByHash(hash: String, blockchain: Blockchain? = null): Either<Failure, TransactionResponse> =
        call(blockchain, JsonRpcRequest.Method.GET_TRANSACTION_BY_HASH, listOf(hash)) { parse(it, TransactionResponse::class.java) }

    suspend fun getTransactionCount(address: Address, block: String, blockchain: Blockchain?): Either<Failure, BigInteger> =
        call(blockchain, JsonRpcRequest.Method.GET_TRANSACTION_COUNT, listOf(address.address, block)) { it.asString.hexToBigInteger() }

    suspend fun getTransactionReceipt(hash: String, blockchain: Blockchain?): Either<Failure, TransactionReceiptResponse> =
        call(blockchain, JsonRpcRequest.Method.GET_TRANSACTION_RECEIPT, listOf(hash)) {
            parse(it, TransactionReceiptResponse::class.java)
        }

    /**
     * eth_call on the zkSync node: data is the 0x call data, to the contract (the BUIDL token by
     * default); the answer is read as one number.
     */
    suspend fun performBuidlEthCall(data: String, block: String, to: String = BUIDL_CONTRACT): Either<Failure, BigInteger> =
        call(Blockchain.ZKSYNC, JsonRpcRequest.Method.CALL, listOf(mapOf("to" to to, "data" to data), block)) {
            val value = it.asString
            // An empty return "0x" is mapped to zero instead of being handed to hexToBigInteger; a
            // return of "0x0a" gives 10.
            if (value == "0x") BigInteger.ZERO else value.hexToBigInteger()
        }

    /** Sends a signed transaction (0x hex); the answer is its hash. */
    suspend fun sendRawTransaction(signed: String, blockchain: Blockchain?): Either<Failure, String> =
        call(blockchain, JsonRpcRequest.Method.SEND_RAW_TRANSACTION, listOf(signed)) { it.asString }

    /**
     * The caller builds params in the node's own order, and they are sent unchanged.
     */
    suspend fun solGetAccountInfo(params: List<Any?>, blockchain: Blockchain): Either<Failure, SolanaAccountInfoResponse> =
        call(blockchain, JsonRpcRequest.Method.SOL_GET_ACCOUNT_INFO, params) { parse(it, SolanaAccountInfoResponse::class.java) }

    /** Reads the accounts of the addresses, in their order; a missing account is left out. */
    suspend fun solGetMultipleAccounts(addresses: List<Address>, blockchain: Blockchain): Either<Failure, SolanaAccountsResponse> =
        call(
            blockchain,
            JsonRpcRequest.Method.SOL_GET_MULTIPLE_ACCOUNTS,
            listOf(addresses.map { it.address }, mapOf("encoding" to "base64"))
        ) { result ->
            val accounts = result.asJsonObject.getAsJsonArray("value")
                .filter { !it.isJsonNull }
                .map { parse(it, com.ralrator.mewwalletbl.data.SolanaAccount::class.java) }
            // Dropping null entries can shift positions: with three addresses whose middle account
            // is missing, the list holds two accounts, and index 1 belongs to the third address.
            SolanaAccountsResponse(accounts)
        }

    /**
     * params pass through as given; only the shape of the result is fixed here.
     */
    suspend fun solGetPriorityFeeEstimate(params: List<Any?>, blockchain: Blockchain): Either<Failure, SolanaPriorityFeeResponse> =
        call(blockchain, JsonRpcRequest.Method.SOL_GET_PRIORITY_FEE_ESTIMATE, params) {
            parse(it, SolanaPriorityFeeResponse::class.java)
        }

    /** The minimum balance, in lamports, that keeps an account of the given data size rent exempt. */
    suspend fun solRentExemption(params: List<Any>): Either<Failure, ULong> =
        call(Blockchain.SOLANA, JsonRpcRequest.Method.SOL_GET_MINIMUM_BALANCE_FOR_RENT_EXEMPTION, params) {
            // Gson reads the JSON number as a BigInteger; toLong then toULong keeps any value from
            // 0 to Long.MAX_VALUE unchanged, so 1000 stays 1000.
            it.asBigInteger.toLong().toULong()
        }

    /** Sends a signed Solana transaction; the answer is its signature. */
    suspend fun solSendTransaction(params: List<Any>): Either<Failure, String> =
        call(Blockchain.SOLANA, JsonRpcRequest.Method.SOL_SEND_TRANSACTION, params) { it.asString }

    /**
     * Fixed to Blockchain.SOLANA, so the chain selected in the preferences is not consulted.
     */
    suspend fun solSimulateTransaction(params: List<Any>): Either<Failure, SolanaSimulateTransactionResponse> =
        call(Blockchain.SOLANA, JsonRpcRequest.Method.SOL_SIMULATE_TRANSACTION, params) {
            parse(it, SolanaSimulateTransactionResponse::class.java)
        }

    /**
     * Unlike the fixed-chain Solana calls above, the caller names the chain here.
     */
    suspend fun sol_getSignatureStatuses(params: List<Any>, blockchain: Blockchain): Either<Failure, SolGetSignatureStatusesResponse> =
        call(blockchain, JsonRpcRequest.Method.SOL_GET_SIGNATURE_STATUSES, params) {
            parse(it, SolGetSignatureStatusesResponse::class.java)
        }

    /**
     * The chain is passed by the caller, and params are sent as built.
     */
    suspend fun sol_getTransaction(params: List<Any>, blockchain: Blockchain): Either<Failure, SolTransactionResponse> =
        call(blockchain, JsonRpcRequest.Method.SOL_GET_TRANSACTION, params) { parse(it, SolTransactionResponse::class.java) }

    /**
     * Sends the Solana blockhash method, with no parameters, to the chain given.
     */
    suspend fun getLatestBlockhash(blockchain: Blockchain): Either<Failure, SolanaLatestBlockhashResponse> =
        call(blockchain, JsonRpcRequest.Method.SOL_GET_LATEST_BLOCKHASH, emptyList()) {
            parse(it, SolanaLatestBlockhashResponse::class.java)
        }

    /**
     * Posts one JSON-RPC request and hands its result to transform. An error answer, or a null
     * result (a transaction or receipt the node does not know yet), becomes a Failure.
     */
    private suspend fun <R> call(
        blockchain: Blockchain?,
        method: JsonRpcRequest.Method,
        params: List<Any?>,
        transform: (JsonElement) -> R
    ): Either<Failure, R> =
        requestSuspend(
            { service.call(pathOf(blockchain), JsonRpcRequest(method.methodName, params)) },
            { response ->
                val result = response.getOrThrow()
                // The null check runs before transform, so every transform may call asString or
                // parse without handling JsonNull.
                if (result.isJsonNull) throw IllegalStateException("${method.methodName}: empty result")
                // Anything the transform throws, such as a parse error or a non-string result,
                // ends the call the same way as the null check above.
                transform(result)
            }
        )

    /**
     * Turns a null from fromJson into an error naming the expected class, e.g. "Unable to parse
     * BlockResponse", so callers never receive a null typed value.
     */
    private fun <T> parse(element: JsonElement, clazz: Class<T>): T =
        gson.fromJson(element, clazz) ?: throw IllegalStateException("Unable to parse ${clazz.simpleName}")

    /**
     * The preference is read on each call, not cached, so the path follows the current selection.
     */
    private fun pathOf(blockchain: Blockchain?): String =
        when (val chain = blockchain ?: Preferences.persistent.blockchain) {
            // "." resolves to the base address itself, so the zkSync node is reached without a
            // path segment, also when zkSync is the selected chain.
            Blockchain.ZKSYNC -> "."
            else -> chain.nodePrefix
        }

    /**
     * Private, so the default contract address is visible only inside this class.
     */
    private companion object {
        /** The BUIDL token on zkSync. */
        const val BUIDL_CONTRACT = "0x1bba25233556a7c3b41913f35a035916dbed1664"
    }
}
