package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityPrice;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class PricesDao implements BaseDao<EntityPrice> {
    public abstract List<EntityPrice> get(List<Long> tokens);

    public abstract EntityPrice get(long id);

    public abstract List<EntityPrice> getAll();

    public abstract Double getLast(Blockchain networkId, Address address);
}
