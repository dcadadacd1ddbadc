package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityDapp;
import java.util.List;

@Dao
public abstract class DappDao implements BaseDao<EntityDapp> {
    public abstract List<DappInfo> getAll();
}
