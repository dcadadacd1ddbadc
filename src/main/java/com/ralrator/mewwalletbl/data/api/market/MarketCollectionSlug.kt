/*
 * Pairs a required slug_id with an optional title, both mapped from JSON by Gson.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionSlug(
    @field:SerializedName(value = "slug_id") val slugId: String,
    @field:SerializedName(value = "title") val title: String?
)
