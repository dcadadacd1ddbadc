package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityYearnHistory;
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo;
import java.util.List;

@Dao
public abstract class YearnHistoryDao implements BaseDao<EntityYearnHistory> {
    public abstract List<EntityYearnHistory> getAll();

    public abstract List<EntityYearnHistory> getPending();

    public abstract List<YearnVaultInfo> getPendingTransactions();
}
