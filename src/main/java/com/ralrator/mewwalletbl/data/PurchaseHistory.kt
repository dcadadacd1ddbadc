package com.ralrator.mewwalletbl.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/** One page of the purchases of a wallet; paginationToken asks for the next. */
data class PurchaseHistory(
    @SerializedName("results") val results: List<Item>,
    @SerializedName("paginationToken") val paginationToken: String?
) {
    data class Item(
        @SerializedName("transaction_id") val transactionId: String,
        @SerializedName("fiat_amount") val fiatAmount: BigDecimal,
        @SerializedName("fiat_currency") val fiatCurrency: String,
        @SerializedName("crypto_amount") val cryptoAmount: BigDecimal,
        @SerializedName("crypto_currency") val cryptoCurrency: String,
        @SerializedName("status") val status: String,
        @SerializedName("provider") val provider: String,
        @SerializedName("timestamp") val timestamp: Date
    )
}
