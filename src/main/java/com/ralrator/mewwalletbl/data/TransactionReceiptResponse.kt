package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName

/**
 * The receipt of a mined transaction (eth_getTransactionReceipt); status is "0x1" for success and
 * "0x0" for failure. The node answers null while the transaction is pending.
 */
data class TransactionReceiptResponse(
    @SerializedName("transactionHash") val transactionHash: String,
    @SerializedName("blockHash") val blockHash: String?,
    @SerializedName("blockNumber") val blockNumber: String?,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String?,
    @SerializedName("gasUsed") val gasUsed: String?,
    @SerializedName("status") val status: String
)
