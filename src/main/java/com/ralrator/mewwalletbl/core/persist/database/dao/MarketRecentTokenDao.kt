/*
 * Keeps a recently viewed token list, newest first by lastViewedAt, capped at MAX_RECENT_COUNT
 * rows when read.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.data.database.EntityMarketRecentToken

@Dao
abstract class MarketRecentTokenDao : BaseDao<EntityMarketRecentToken> {

    @Query("SELECT * FROM $TABLE_NAME ORDER BY lastViewedAt DESC LIMIT $MAX_RECENT_COUNT")
    abstract fun getAll(): List<EntityMarketRecentToken>

    /**
     * Keeps the 20 newest rows by lastViewedAt and deletes the rest; getAll already limits to 20,
     * so this only bounds table growth and runs only when called.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE id NOT IN (SELECT id FROM $TABLE_NAME ORDER BY lastViewedAt DESC LIMIT $MAX_RECENT_COUNT)")
    abstract fun trimOldEntries()

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun deleteAll()

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "market_recent_tokens"
        const val MAX_RECENT_COUNT = 20
    }
}
