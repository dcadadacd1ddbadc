package com.ralrator.mewwalletbl.data.api.market

import ia.c_2

/**
 * Both fields default to null, so callers must handle missing items or nextKey.
 */
data class MarketCollectionTokensResponse(
    @c_2("items") val items: List<MarketCollectionMeta>? = null,
    @c_2("next_key") val nextKey: String? = null
)
