/*
 * Reads the recent table as Recent objects, highest id first; writes go through BaseDao.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityRecent;
import com.ralrator.mewwalletbl.data.database.Recent;
import java.util.List;

@Dao
public abstract class RecentDao implements BaseDao<EntityRecent> {
    @Query("SELECT * FROM recent ORDER BY id DESC")
    public abstract List<Recent> getAll();
}
