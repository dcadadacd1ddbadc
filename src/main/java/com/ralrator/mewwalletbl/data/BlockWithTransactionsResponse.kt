package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.core.extension.hexToBigInteger
import java.util.Date

/**
 * A block read with its full transactions (eth_getBlockByNumber with true): timestamp is the hex
 * number of seconds since the epoch.
 */
data class BlockWithTransactionsResponse(
    @SerializedName("number") val number: String?,
    @SerializedName("timestamp") val timestamp: String,
    @SerializedName("transactions") val transactions: List<Transaction>
) {

    val timestampDate: Date
        get() = Date(timestamp.hexToBigInteger().toLong() * 1000L)

    data class Transaction(
        @SerializedName("hash") val hash: String,
        @SerializedName("from") val from: String,
        @SerializedName("nonce") val nonce: String
    )
}
