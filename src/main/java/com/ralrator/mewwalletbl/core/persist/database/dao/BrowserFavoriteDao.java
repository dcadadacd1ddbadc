/*
 * Stores browser favourites and reads them back as DappInfo, filled in from the dapp catalogue
 * when a favourite's url matches a known dapp.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityBrowserFavorite;
import java.util.List;

@Dao
public abstract class BrowserFavoriteDao implements BaseDao<EntityBrowserFavorite> {
    @Query("DELETE FROM browser_favorite WHERE id=:itemId")
    public abstract void delete(long itemId);

    /**
     * Looks up by exact url and returns null when there is no match.
     */
    @Query("SELECT * FROM browser_favorite WHERE url=:url")
    public abstract EntityBrowserFavorite get(String url);

    /**
     * The LEFT JOIN keeps favourites that match no dapp: their title falls back to the saved
     * title, and desc, img, category and dappId come back NULL. Rows are ordered newest timestamp
     * first.
     */
    @Query("SELECT browser_favorite.url,CASE WHEN dapp.name IS NULL THEN browser_favorite.title ELSE dapp.name END AS title,dapp.desc,dapp.img,dapp.category,browser_favorite.timestamp,dapp.id AS dappId "
            + "FROM browser_favorite "
            + "LEFT JOIN dapp ON browser_favorite.url = dapp.url "
            + "ORDER BY browser_favorite.timestamp DESC")
    public abstract List<DappInfo> getAll();
}
