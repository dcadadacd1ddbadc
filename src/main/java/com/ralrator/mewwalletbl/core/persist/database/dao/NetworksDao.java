/*
 * Adds no queries of its own; every access goes through BaseDao.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityNetwork;

@Dao
public abstract class NetworksDao implements BaseDao<EntityNetwork> {
}
