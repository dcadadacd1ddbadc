package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityDappBlackList;

@Dao
public abstract class DappBlackListDao implements BaseDao<EntityDappBlackList> {
    public abstract void clear();

    public abstract Integer get(String domain);

    public abstract int getCount();
}
