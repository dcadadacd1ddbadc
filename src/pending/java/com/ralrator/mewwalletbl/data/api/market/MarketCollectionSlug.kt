package com.ralrator.mewwalletbl.data.api.market

import ia.c_2

/**
 * slugId is required, while title may be absent.
 */
data class MarketCollectionSlug(
    @field:c_2(value = "slug_id") val slugId: String,
    @field:c_2(value = "title") val title: String?
)
