package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityDappRadar;
import java.util.List;

@Dao
public abstract class DappRadarDao implements BaseDao<EntityDappRadar> {
    public abstract void clear();

    public abstract List<EntityDappRadar> getAll();
}
