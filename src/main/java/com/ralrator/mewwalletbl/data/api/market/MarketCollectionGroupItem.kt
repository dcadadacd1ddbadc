/*
 * Describes one entry of a collection group: a required type, an optional data type, title,
 * subtitle and slug, and a list of token strings declared non-null.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionGroupItem(
    @SerializedName("type") val type: String,
    @SerializedName("data_type") val dataType: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("slug") val slug: MarketCollectionSlug?,
    @SerializedName("tokens") val tokens: List<String>,
)
