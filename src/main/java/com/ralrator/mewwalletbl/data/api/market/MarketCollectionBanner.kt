/*
 * A banner identified by bannerId, with an optional title, description, style description and link
 * url.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

/**
 * Only bannerId is required; absent text fields stay null.
 */
data class MarketCollectionBanner(
    @SerializedName("banner_id") val bannerId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("style_description") val styleDescription: String?,
    @SerializedName("url") val url: String?,
)
