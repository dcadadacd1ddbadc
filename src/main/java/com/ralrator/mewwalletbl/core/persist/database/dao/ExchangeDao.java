package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.api.TransactionStatus;
import com.ralrator.mewwalletbl.data.database.EntitySwap;
import com.ralrator.mewwalletbl.data.database.Swap;
import java.util.Date;
import java.util.List;

@Dao
public abstract class ExchangeDao implements BaseDao<EntitySwap> {
    public abstract void updateTxHashById(long id, String value);

    public abstract void updateTxHash(String txHash, String newTxHash);

    public abstract void updateStatusById(long id, TransactionStatus status, Date updateTime, String txHash);

    public abstract void updateStatusById(long id, TransactionStatus status, Date updateTime, String fromTxHash, String toTxHash);

    public abstract void updateStatusByHash(String txHash, TransactionStatus status, Date updateTime);

    public abstract List<Swap> getAll();

    public abstract Swap getSwap(long id);

    public abstract Swap getSwap(String txHash);
}
