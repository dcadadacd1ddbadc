/*
 * Maps a cross-chain swap record from snake_case JSON keys onto Kotlin properties through Gson's
 * SerializedName, pairing source and destination chain, contract, address and amount with a
 * status, hashes and timestamps.
 */
package com.ralrator.mewwalletbl.data.api.swap

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import java.math.BigInteger
import java.util.Date

/**
 * Gson fills these fields reflectively, so a key missing from the JSON can leave a non-null
 * property null; id, orderId, hashTo and updatedAt are the declared optionals, and chain ids stay
 * strings here, unlike the Int in SwapBroadcastRequest.
 */
data class SwapCrossChain(
        @SerializedName("id")
        val id: String?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("type")
        val type: String,
        @SerializedName("provider")
        val provider: String,
        @SerializedName("status")
        val status: TransactionStatus,
        @SerializedName("from_chain_id")
        val fromChainId: String,
        @SerializedName("from_contract_address")
        val fromContractAddress: String,
        @SerializedName("from_address")
        val fromAddress: String,
        @SerializedName("from_amount")
        val fromAmount: BigInteger,
        @SerializedName("to_chain_id")
        val toChainId: String,
        @SerializedName("to_contract_address")
        val toContractAddress: String,
        @SerializedName("to_address")
        val toAddress: String,
        @SerializedName("to_amount")
        val toAmount: BigInteger,
        @SerializedName("hashes")
        val hashes: List<String>,
        @SerializedName("hash_from")
        val hashFrom: String,
        @SerializedName("hash_to")
        val hashTo: String?,
        @SerializedName("timestamp")
        val timestamp: Date,
        @SerializedName("updated_at")
        val updatedAt: Date?
)
