/*
 * Holds one FAQ block read from JSON by its serialized names: an id, an optional title, a
 * restriction flag and its question items.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionFaq(
    @SerializedName("faq_id") val faqId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("is_rwa_restricted") val isRwaRestricted: Boolean = false,
    @SerializedName("items") val items: List<MarketCollectionFaqItem>,
)
