/*
 * Reads the contract addresses stored in swap_search_history for one chain, newest first by
 * timestamp. Writes go through BaseDao.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntitySwapSearchHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class SwapSearchHistoryDao implements BaseDao<EntitySwapSearchHistory> {
    @Query("SELECT contract "
            + "FROM swap_search_history "
            + "WHERE blockchain=:blockchain "
            + "ORDER BY timestamp DESC")
    public abstract List<Address> getAll(Blockchain blockchain);
}
