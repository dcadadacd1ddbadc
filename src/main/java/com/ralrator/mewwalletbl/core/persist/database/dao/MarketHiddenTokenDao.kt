/*
 * Tracks hidden market tokens by tokenId, with an isAlways flag that splits them into two groups
 * read separately by getAllTokenIds and getAlwaysTokenIds.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.data.database.EntityMarketHiddenToken

@Dao
abstract class MarketHiddenTokenDao : BaseDao<EntityMarketHiddenToken> {

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): List<EntityMarketHiddenToken>

    @Query("SELECT * FROM $TABLE_NAME WHERE tokenId = :tokenId")
    abstract fun get(tokenId: String): EntityMarketHiddenToken?

    @Query("SELECT tokenId FROM $TABLE_NAME WHERE isAlways = 0")
    abstract fun getAllTokenIds(): List<String>

    /**
     * getAllTokenIds returns only isAlways = 0 rows and this query only isAlways = 1 rows, so a
     * caller needing every id must combine both or use getAll.
     */
    @Query("SELECT tokenId FROM $TABLE_NAME WHERE isAlways = 1")
    abstract fun getAlwaysTokenIds(): List<String>

    @Query("DELETE FROM $TABLE_NAME WHERE tokenId = :tokenId")
    abstract fun delete(tokenId: String)

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "market_hidden_tokens"
    }
}
