/*
 * Models a swap list response that keeps featured market items apart from the token list.
 */
package com.ralrator.mewwalletbl.data.api.swap

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.data.api.market.MarketItem

/**
 * Gson fills both lists from the JSON keys "featured" and "tokens".
 */
class SwapListResult(
    @SerializedName("featured") val featured: List<MarketItem>,
    @SerializedName("tokens") val tokens: List<MarketItem>
)
