/*
 * Reads the whole dapp catalogue as DappInfo.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityDapp;
import java.util.List;

@Dao
public abstract class DappDao implements BaseDao<EntityDapp> {
    /**
     * timestamp is not stored; it is the query time in milliseconds and is the same for every row,
     * so 100 seconds becomes 100000.
     */
    @Query("SELECT dapp.url, dapp.name AS title, dapp.desc, dapp.img, dapp.category, CAST(strftime('%s', 'now') AS INTEGER) * 1000 AS timestamp, dapp.id as dappId "
            + "FROM dapp "
            + "ORDER BY id ASC")
    public abstract List<DappInfo> getAll();
}
