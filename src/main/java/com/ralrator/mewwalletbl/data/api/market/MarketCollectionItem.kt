/*
 * One curated collection of MarketItem tokens, with a title and a short title, an optional
 * description and action, a dark-theme flag, and banner images in two sizes.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

/** A curated list of tokens of the market screen, with its banner images. */
data class MarketCollectionItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("short_title") val shortTitle: String,
    @SerializedName("description") val description: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("dark_theme") val isDarkTheme: Boolean,
    @SerializedName("banner") val banner: Banner,
    @SerializedName("tokens") val tokens: List<MarketItem>
) {
    /**
     * Image addresses of the banner in a big and a small size; either may be absent.
     */
    data class Banner(
        @SerializedName("big") val big: String?,
        @SerializedName("small") val small: String?
    )
}
