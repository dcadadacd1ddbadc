package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntitySwapSearchHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class SwapSearchHistoryDao implements BaseDao<EntitySwapSearchHistory> {
    public abstract List<Address> getAll(Blockchain blockchain);
}
