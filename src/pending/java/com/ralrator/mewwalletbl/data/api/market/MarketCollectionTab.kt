package com.ralrator.mewwalletbl.data.api.market

import ia.c_2

/**
 * The items list has no default, unlike the response wrappers.
 */
data class MarketCollectionTab(
    @field:c_2(value = "items") val items: List<MarketCollectionComponent>
)
