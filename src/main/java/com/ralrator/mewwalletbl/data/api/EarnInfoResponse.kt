/*
 * Groups earn options into separate yield and staking lists, alongside collection metadata.
 */
package com.ralrator.mewwalletbl.data.api

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta

data class EarnInfoResponse(
    val yield: List<EarnInfo>,
    val staking: List<EarnInfo>,
    val meta: List<MarketCollectionMeta>,
)
