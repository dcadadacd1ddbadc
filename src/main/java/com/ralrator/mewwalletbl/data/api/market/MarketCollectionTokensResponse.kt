/*
 * Holds a list of collection meta items and a next_key string. Either may be absent, so both are
 * nullable.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionTokensResponse(
    @SerializedName("items") val items: List<MarketCollectionMeta>? = null,
    @SerializedName("next_key") val nextKey: String? = null
)
