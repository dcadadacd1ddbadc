package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityBrowserRecent;
import java.util.List;

@Dao
public abstract class BrowserRecentDao implements BaseDao<EntityBrowserRecent> {
    public abstract List<EntityBrowserRecent> get();

    public abstract EntityBrowserRecent get(String url);

    public abstract void delete(long id);

    public abstract void clear(Blockchain blockchain);

    public abstract List<DappInfo> getAll(Blockchain blockchain);
}
