/*
 * Token id hidden from the market, with its MarketHiddenTokenMode.
 */
package com.ralrator.mewwalletbl.data.database

import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode

data class EntityMarketHiddenToken(
    val tokenId: String,
    val mode: MarketHiddenTokenMode
) {
    var id: Long = 0
}
