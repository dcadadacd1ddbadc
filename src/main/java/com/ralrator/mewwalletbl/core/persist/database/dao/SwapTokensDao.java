package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntitySwapToken;
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class SwapTokensDao implements BaseDao<EntitySwapToken> {
    public abstract void deleteAll(Blockchain network);

    /**
     * Replaces the tokens of one network with the given list.
     */
    public void deleteAndInsertList(Blockchain network, List<EntitySwapToken> tokens) {
        deleteAll(network);
        insertOrReplace(tokens);
    }

    /**
     * Replaces every stored token with the given list.
     */
    public void deleteAndInsertList(List<EntitySwapToken> entities) {
        deleteAll();
        insertOrReplace(entities);
    }

    public abstract void deleteAll();

    public abstract SwapTokenDescription get(Blockchain network, Address address);

    public abstract List<SwapTokenDescription> getAll(Blockchain network);

    public abstract int getCount(Blockchain network);
}
