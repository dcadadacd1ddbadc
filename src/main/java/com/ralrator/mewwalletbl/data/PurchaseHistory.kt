package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/** One page of the purchases of a wallet; paginationToken asks for the next. */
data class PurchaseHistory(
    @SerializedName("results") val results: List<PurchaseHistoryItem>,
    @SerializedName("paginationToken") val paginationToken: String?
)

/** One purchase as the backend lists it; cryptoAmount is in the token's smallest unit (18 decimals). */
data class PurchaseHistoryItem(
    @SerializedName("transaction_id") val id: String,
    @SerializedName("fiat_amount") val fiatAmount: BigDecimal,
    @SerializedName("fiat_currency") val fiatCurrency: String,
    @SerializedName("crypto_amount") val cryptoAmount: BigInteger,
    @SerializedName("crypto_currency") val cryptoCurrency: String,
    @SerializedName("status") val status: PurchaseState,
    @SerializedName("provider") val provider: String,
    @SerializedName("timestamp") val timestamp: Date
)
