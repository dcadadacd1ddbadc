package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityLidoHistory;
import com.ralrator.mewwalletbl.data.database.TransactionInfo;
import java.util.List;

@Dao
public abstract class LidoHistoryDao implements BaseDao<EntityLidoHistory> {
    public abstract void updateTxHash(String oldTxHash, String newTxHash);

    public abstract List<EntityLidoHistory> getAll();

    public abstract List<TransactionInfo> getPendingTransactions();
}
