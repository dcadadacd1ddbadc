package com.ralrator.mewwalletui.feature.market.data

/**
 * Order of a market token page; param is the value sent to the server.
 */
enum class MarketSort(val param: String) {
    GAINERS("gainers"), LOSERS("losers"), VOLUME24("volume24h")
}
