package com.ralrator.mewwalletbl.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A transaction as the node returns it (eth_getTransactionByHash): every number is a 0x hex
 * string. blockHash and blockNumber stay null while the transaction is pending; the EIP-1559 fee
 * fields are null for legacy transactions. currency and exchangeRate are set by the app, not read
 * from the node.
 */
@Parcelize
data class TransactionResponse(
    @SerializedName("blockHash") val blockHash: String?,
    @SerializedName("blockNumber") val blockNumber: String?,
    @SerializedName("from") val from: String,
    @SerializedName("gas") val gas: String,
    @SerializedName("gasPrice") val gasPrice: String,
    @SerializedName("maxFeePerGas") val maxFeePerGas: String?,
    @SerializedName("maxPriorityFeePerGas") val maxPriorityFeePerGas: String?,
    @SerializedName("hash") val hash: String,
    @SerializedName("input") val input: String,
    @SerializedName("nonce") val nonce: String,
    @SerializedName("to") val to: String,
    @SerializedName("transactionIndex") val transactionIndex: String?,
    @SerializedName("value") val value: String,
    @SerializedName("v") val v: String?,
    @SerializedName("r") val r: String?,
    @SerializedName("s") val s: String?,
    var currency: AppCurrency = AppCurrency.USD,
    var exchangeRate: BigDecimal = BigDecimal.ONE
) : Parcelable
