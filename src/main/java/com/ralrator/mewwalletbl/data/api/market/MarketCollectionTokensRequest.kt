/*
 * Request body that Gson serializes with the token ids under "ids".
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionTokensRequest(
    @field:SerializedName(value = "ids") val ids: List<String>
)
