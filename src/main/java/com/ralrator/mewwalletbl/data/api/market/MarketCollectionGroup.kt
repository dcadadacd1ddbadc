/*
 * Holds one collection group read from JSON: a required id, a nullable title, description and
 * details title, and the items it contains.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionGroup(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("details_title") val detailsTitle: String?,
    @SerializedName("items") val items: List<MarketCollectionGroupItem>,
)
