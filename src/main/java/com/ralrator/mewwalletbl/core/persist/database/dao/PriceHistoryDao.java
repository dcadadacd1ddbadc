package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityPriceHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class PriceHistoryDao implements BaseDao<EntityPriceHistory> {
    /**
     * Replaces the stored history of one contract and interval with the given list.
     */
    public void deleteAndInsertList(Address contract, String interval, List<EntityPriceHistory> list) {
        delete(contract, interval);
        insert(list);
    }

    public abstract int delete(Address contract, String interval);

    public abstract List<EntityPriceHistory> get(Address contract, String interval);

    public abstract List<EntityPriceHistory> getAll();
}
