package com.ralrator.mewwalletbl.data.api.market

import ia.c_2

/**
 * This request body lists the ids to fetch under the key "ids".
 */
data class MarketCollectionTokensRequest(
    @field:c_2(value = "ids") val ids: List<String>
)
