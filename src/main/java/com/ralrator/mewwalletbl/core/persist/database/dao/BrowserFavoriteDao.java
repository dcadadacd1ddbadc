package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityBrowserFavorite;
import java.util.List;

@Dao
public abstract class BrowserFavoriteDao implements BaseDao<EntityBrowserFavorite> {
    public abstract void delete(long itemId);

    public abstract EntityBrowserFavorite get(String url);

    public abstract List<DappInfo> getAll();
}
