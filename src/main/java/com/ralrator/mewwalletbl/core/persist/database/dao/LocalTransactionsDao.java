package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityLocalTransaction;

@Dao
public abstract class LocalTransactionsDao implements BaseDao<EntityLocalTransaction> {
    public abstract EntityLocalTransaction get(String hash);

    public abstract void updateResendState(String hash);
}
