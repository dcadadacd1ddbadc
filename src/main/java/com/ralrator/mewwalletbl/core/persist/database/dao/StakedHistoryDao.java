/*
 * Keeps staking requests keyed by request_uuid. Status changes are written in place, and reads
 * return one request or all of them, newest first.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityStakedInfo;
import com.ralrator.mewwalletbl.data.staked.StakedStatus;
import java.util.List;

@Dao
public abstract class StakedHistoryDao implements BaseDao<EntityStakedInfo> {
    /**
     * An unknown uuid matches no row, so nothing changes and no error is raised.
     */
    @Query("UPDATE staked_history SET status=:status WHERE request_uuid=:requestUuid")
    public abstract void updateStatus(String requestUuid, StakedStatus status);

    /**
     * Returns null when no request has that uuid.
     */
    @Query("SELECT * FROM staked_history WHERE request_uuid=:requestUuid")
    public abstract EntityStakedInfo get(String requestUuid);

    @Query("SELECT * FROM staked_history ORDER BY timestamp DESC")
    public abstract List<EntityStakedInfo> getAll();
}
