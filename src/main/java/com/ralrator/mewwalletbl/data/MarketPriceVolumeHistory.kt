package com.ralrator.mewwalletbl.data

/** Price and volume charts of a token, oldest point first. */
data class MarketPriceVolumeHistory(
    val prices: List<PriceHistoryItem>,
    val volumes: List<VolumeHistoryItem>
)
