/*
 * Gson request body collecting gas price strings under gasPrices, kept in the order requestPrice
 * was called.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

class RequestEstimateByPrice {
    @SerializedName("gasPrices")
    val prices: MutableList<String> = mutableListOf()

    fun requestPrice(price: String) {
        prices.add(price)
    }
}
