package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.EntityStakedInfo;
import com.ralrator.mewwalletbl.data.staked.StakedStatus;
import java.util.List;

@Dao
public abstract class StakedHistoryDao implements BaseDao<EntityStakedInfo> {
    public abstract void updateStatus(String requestUuid, StakedStatus status);

    public abstract EntityStakedInfo get(String requestUuid);

    public abstract List<EntityStakedInfo> getAll();
}
