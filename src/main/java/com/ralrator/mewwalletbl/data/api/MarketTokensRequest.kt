/*
 * Gson request body listing contract addresses under the contractAddresses key.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName

data class MarketTokensRequest(
    @SerializedName("contractAddresses") val contracts: List<String>
)
