/*
 * Top-level collections payload with optional crypto and stocks tabs, meta items and a next
 * string.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionsResponse(
    @field:SerializedName(value = "crypto") val crypto: MarketCollectionTab?,
    @field:SerializedName(value = "stocks") val stocks: MarketCollectionTab?,
    @field:SerializedName(value = "meta") val meta: List<MarketCollectionMeta> = emptyList(),
    @field:SerializedName(value = "next") val next: String? = null
) {
    /**
     * Returns crypto when it is non-null and stocks otherwise, so stocks is ignored whenever
     * crypto is present. It is null only if both are missing.
     */
    val tab: MarketCollectionTab?
        get() = crypto ?: stocks
}
