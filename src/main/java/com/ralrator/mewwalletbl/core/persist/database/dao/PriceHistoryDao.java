/*
 * Stores chart points per contract and interval. deleteAndInsertList swaps a whole series in one
 * transaction, and get reads one series back ordered by row id.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ralrator.mewwalletbl.data.database.EntityPriceHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class PriceHistoryDao implements BaseDao<EntityPriceHistory> {
    /**
     * Replaces the stored history of one contract and interval with the given list.
     */
    @Transaction
    public void deleteAndInsertList(Address contract, String interval, List<EntityPriceHistory> list) {
        // The delete and the insert run in one transaction. A reader never sees old and new points
        // of the same series mixed, and a failing insert rolls the delete back.
        delete(contract, interval);
        insert(list);
    }

    /**
     * Returns how many rows were removed, which is zero when nothing was stored for that pair.
     */
    @Query("DELETE FROM price_history WHERE contract=:contract AND interval=:interval")
    public abstract int delete(Address contract, String interval);

    @Query("SELECT * "
            + "FROM price_history "
            + "WHERE contract=:contract AND interval=:interval "
            + "ORDER BY id ASC")
    public abstract List<EntityPriceHistory> get(Address contract, String interval);

    @Query("SELECT * FROM price_history")
    public abstract List<EntityPriceHistory> getAll();
}
