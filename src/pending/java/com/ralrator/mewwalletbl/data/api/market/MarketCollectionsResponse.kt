package com.ralrator.mewwalletbl.data.api.market

import ia.c_2

data class MarketCollectionsResponse(
    @field:c_2(value = "crypto") val crypto: MarketCollectionTab?,
    @field:c_2(value = "stocks") val stocks: MarketCollectionTab?,
    @field:c_2(value = "meta") val meta: List<MarketCollectionMeta> = emptyList(),
    @field:c_2(value = "next") val next: String? = null
) {
    /**
     * Crypto wins when both tabs are present. The result is null only when both are null.
     */
    val tab: MarketCollectionTab?
        get() = crypto ?: stocks
}
