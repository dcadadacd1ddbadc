/*
 * Exchange quotes that Gson fills from the "prices" array.
 */
package com.ralrator.mewwalletbl.data.dex

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/** Quotes of the exchanges for one pair and amount. */
data class DexPriceResult(
    @SerializedName("prices") val prices: List<Price>
) {
    /**
     * A single quote: dex and exchange names, the price, and a fee that can be null.
     */
    data class Price(
        @SerializedName("dex") val dex: String,
        @SerializedName("exchange") val exchange: String,
        @SerializedName("price") val price: BigDecimal,
        @SerializedName("fee") val fee: BigDecimal?
    )
}
