package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityBalance;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class BalancesDao {
    public abstract List<EntityBalance> getAll();

    public abstract List<ExtBalanceInfo> getBalancesByContract(Blockchain blockchain, Address contract);

    public abstract List<ExtBalanceInfo> getLast(Blockchain blockchain, String address);

    public abstract List<ExtBalanceInfo> getPrimaryBalances(Blockchain blockchain);

    public abstract void removeTokenBalance(long tokenId);

    public abstract void delete(EntityBalance obj);

    public abstract long insertOrIgnore(EntityBalance item);

    public abstract long insertOrReplace(EntityBalance item);

    public abstract void update(EntityBalance obj);

    public abstract long insert(EntityBalance obj);

    public abstract long[] insertOrIgnore(List<? extends EntityBalance> obj);

    public abstract long[] insert(EntityBalance... obj);

    public abstract long[] insert(List<? extends EntityBalance> obj);

    public abstract List<ExtBalanceInfo> getLast(Blockchain blockchain, Address address, Address contract);
}
