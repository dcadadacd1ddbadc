/*
 * Keeps recently visited pages for each blockchain. Rows can be listed, looked up by url, deleted
 * one at a time or by chain, and read as DappInfo joined with the dapp catalogue.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityBrowserRecent;
import java.util.List;

@Dao
public abstract class BrowserRecentDao implements BaseDao<EntityBrowserRecent> {
    /**
     * Covers every blockchain and has no limit, unlike getAll.
     */
    @Query("SELECT * FROM browser_recent ORDER BY browser_recent.timestamp DESC")
    public abstract List<EntityBrowserRecent> get();

    @Query("SELECT * FROM browser_recent WHERE url=:url")
    public abstract EntityBrowserRecent get(String url);

    @Query("DELETE FROM browser_recent WHERE id=:id")
    public abstract void delete(long id);

    /**
     * Deletes only the given chain's history, so other chains keep theirs.
     */
    @Query("DELETE FROM browser_recent WHERE browser_recent.blockchain=:blockchain")
    public abstract void clear(Blockchain blockchain);

    /**
     * Returns at most the 15 newest entries for one chain. The title falls back to the saved title
     * when the url is not a known dapp.
     */
    @Query("SELECT browser_recent.url,CASE WHEN dapp.name IS NULL THEN browser_recent.title ELSE dapp.name END AS title,dapp.desc,dapp.img,dapp.category,browser_recent.timestamp,dapp.id AS dappId "
            + "FROM browser_recent "
            + "LEFT JOIN dapp ON browser_recent.url = dapp.url "
            + "WHERE browser_recent.blockchain=:blockchain "
            + "ORDER BY browser_recent.timestamp DESC LIMIT 15")
    public abstract List<DappInfo> getAll(Blockchain blockchain);
}
