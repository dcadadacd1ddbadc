/*
 * Models each kind of component a market collection can hold as a closed set of variants. Banner,
 * CollectionGroup and Faq each pair a style string with their own payload object, System has a
 * type, a style and an optional data type, and Unknown carries no data.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

sealed class MarketCollectionComponent {

    data class Banner(
        @SerializedName("style") val style: String,
        @SerializedName("banner") val banner: MarketCollectionBanner,
    ) : MarketCollectionComponent()

    data class System(
        @SerializedName("type") val type: String,
        @SerializedName("style") val style: String,
        @SerializedName("data_type") val dataType: String?,
    ) : MarketCollectionComponent()

    data class CollectionGroup(
        @SerializedName("style") val style: String,
        @SerializedName("group") val group: MarketCollectionGroup,
    ) : MarketCollectionComponent()

    data class Faq(
        @SerializedName("style") val style: String,
        @SerializedName("faq") val faq: MarketCollectionFaq,
    ) : MarketCollectionComponent()

    /**
     * Unknown is an object, so every use shares one instance with no fields.
     */
    object Unknown : MarketCollectionComponent()
}
