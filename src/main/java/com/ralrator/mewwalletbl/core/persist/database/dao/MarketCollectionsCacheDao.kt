/*
 * Stores a cached market-collections entry per tab, where getByTab returns null when that tab has
 * nothing cached and deleteByTab clears it.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.data.database.EntityMarketCollectionsCache

@Dao
abstract class MarketCollectionsCacheDao : BaseDao<EntityMarketCollectionsCache> {

    /**
     * LIMIT 1 keeps the single-row return defined even if several rows share a tab.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE tab = :tab LIMIT 1")
    abstract fun getByTab(tab: String): EntityMarketCollectionsCache?

    @Query("DELETE FROM $TABLE_NAME WHERE tab = :tab")
    abstract fun deleteByTab(tab: String)

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "market_collections_cache"
    }
}
