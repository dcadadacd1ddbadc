/*
 * Stores dapp_radar rows, which are read back all together or wiped together, with no lookup of a
 * single row.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityDappRadar;
import java.util.List;

@Dao
public abstract class DappRadarDao implements BaseDao<EntityDappRadar> {
    @Query("DELETE FROM dapp_radar")
    public abstract void clear();

    @Query("SELECT * FROM dapp_radar")
    public abstract List<EntityDappRadar> getAll();
}
