/*
 * Room DAO for the market_search_history table. Besides the writes inherited from BaseDao, it
 * reads back the contract addresses searched on one chain.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityMarketSearchHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class MarketSearchHistoryDao implements BaseDao<EntityMarketSearchHistory> {
    /**
     * Rows come back newest first by timestamp. Only the contract column is selected, so each row
     * becomes an Address. A chain with no history gives an empty list.
     */
    @Query("SELECT contract "
            + "FROM market_search_history "
            + "WHERE blockchain=:networkId "
            + "ORDER BY timestamp DESC")
    public abstract List<Address> getAll(Blockchain networkId);
}
