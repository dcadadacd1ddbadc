/*
 * Wraps the list of components that make up one collection tab.
 */
package com.ralrator.mewwalletbl.data.api.market

import com.google.gson.annotations.SerializedName

data class MarketCollectionTab(
    @field:SerializedName(value = "items") val items: List<MarketCollectionComponent>
)
