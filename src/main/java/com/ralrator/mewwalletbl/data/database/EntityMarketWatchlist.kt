/*
 * Watchlist token id with its list position; id is kept outside equality.
 */
package com.ralrator.mewwalletbl.data.database

data class EntityMarketWatchlist(
    val tokenId: String,
    val position: Long
) {
    var id: Long = 0
}
