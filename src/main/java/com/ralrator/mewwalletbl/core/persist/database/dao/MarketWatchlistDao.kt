/*
 * Stores the market watchlist keyed by tokenId; getAll lists entries with the latest addedAt
 * first, get returns null when a token is not on the list, and deleteAll empties it.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.data.database.EntityMarketWatchlist

@Dao
abstract class MarketWatchlistDao : BaseDao<EntityMarketWatchlist> {

    @Query("SELECT * FROM $TABLE_NAME ORDER BY addedAt DESC")
    abstract fun getAll(): List<EntityMarketWatchlist>

    @Query("SELECT * FROM $TABLE_NAME WHERE tokenId = :tokenId")
    abstract fun get(tokenId: String): EntityMarketWatchlist?

    @Query("DELETE FROM $TABLE_NAME WHERE tokenId = :tokenId")
    abstract fun delete(tokenId: String)

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll()

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "market_watchlist"
    }
}
