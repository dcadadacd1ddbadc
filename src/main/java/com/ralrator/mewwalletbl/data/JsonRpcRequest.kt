/*
 * Models JSON-RPC calls to EVM and Solana nodes, serialized by Gson through the SerializedName
 * fields. The id defaults to the next value of a counter shared by every instance in the process,
 * and jsonrpc defaults to 2.0. Because the id is a constructor property, copy() keeps it, so a
 * copied request repeats the id unless one is passed. Method holds the wire names of the supported
 * calls.
 */
package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName
import java.util.concurrent.atomic.AtomicLong

/**
 * A JSON-RPC 2.0 call: method name and positional params. Every request gets its own id.
 */
data class JsonRpcRequest<T>(
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: List<T>,
    @SerializedName("id") val id: Long = nextId.incrementAndGet(),
    @SerializedName("jsonrpc") val jsonrpc: String = "2.0"
) {

    /**
     * The method property is a plain String, so callers pass methodName rather than the enum. The
     * SOL_ entries carry Solana method names without any prefix.
     */
    enum class Method(val methodName: String) {
        GET_BALANCE("eth_getBalance"),
        GET_TRANSACTION_COUNT("eth_getTransactionCount"),
        GET_TRANSACTION_BY_HASH("eth_getTransactionByHash"),
        GET_TRANSACTION_RECEIPT("eth_getTransactionReceipt"),
        GET_BLOCK_BY_NUMBER("eth_getBlockByNumber"),
        SEND_RAW_TRANSACTION("eth_sendRawTransaction"),
        ESTIMATE_GAS("eth_estimateGas"),
        GAS_PRICE("eth_gasPrice"),
        MAX_PRIORITY_FEE_PER_GAS("eth_maxPriorityFeePerGas"),
        CALL("eth_call"),
        SUBSCRIBE("eth_subscribe"),
        UNSUBSCRIBE("eth_unsubscribe"),
        SOL_GET_BALANCE("getBalance"),
        SOL_GET_ACCOUNT_INFO("getAccountInfo"),
        SOL_GET_MULTIPLE_ACCOUNTS("getMultipleAccounts"),
        SOL_GET_LATEST_BLOCKHASH("getLatestBlockhash"),
        SOL_SEND_TRANSACTION("sendTransaction"),
        SOL_SIMULATE_TRANSACTION("simulateTransaction"),
        SOL_GET_SIGNATURE_STATUSES("getSignatureStatuses"),
        SOL_GET_TRANSACTION("getTransaction"),
        SOL_GET_PRIORITY_FEE_ESTIMATE("getPriorityFeeEstimate"),
        SOL_GET_MINIMUM_BALANCE_FOR_RENT_EXEMPTION("getMinimumBalanceForRentExemption")
    }

    private companion object {
        /**
         * The counter starts at 0 and incrementAndGet runs before its value is used, so the first
         * id is 1. AtomicLong keeps ids distinct when requests are built on several threads.
         */
        val nextId = AtomicLong(0)
    }
}
