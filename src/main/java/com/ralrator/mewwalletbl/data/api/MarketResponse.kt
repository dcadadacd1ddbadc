/*
 * Gson-mapped page of market items with a pagination token that may be null.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.data.api.market.MarketItem

data class MarketResponse(
    @SerializedName("results") val results: MutableList<MarketItem>,
    @SerializedName("paginationToken") val paginationToken: String?
)
