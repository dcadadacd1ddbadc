/*
 * Holds blocked domains, answers whether a domain is listed by exact match, and reports the table
 * size.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityDappBlackList;

@Dao
public abstract class DappBlackListDao implements BaseDao<EntityDappBlackList> {
    @Query("DELETE FROM dapp_black_list")
    public abstract void clear();

    /**
     * Returns the row id, or null when the domain is not listed; matching is exact equality on
     * domain.
     */
    @Query("SELECT id FROM dapp_black_list WHERE domain=:domain")
    public abstract Integer get(String domain);

    @Query("SELECT COUNT(id) FROM dapp_black_list")
    public abstract int getCount();
}
