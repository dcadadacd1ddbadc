/*
 * Caches the swap token list per chain. The two deleteAndInsertList methods refresh either one
 * chain or the whole table inside a transaction. Reads return rows as SwapTokenDescription, looked
 * up by chain and contract address or listed per chain in id order.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntitySwapToken;
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class SwapTokensDao implements BaseDao<EntitySwapToken> {
    @Query("DELETE FROM swap_tokens WHERE blockchain=:network")
    public abstract void deleteAll(Blockchain network);

    /**
     * Replaces the tokens of one network with the given list.
     */
    @Transaction
    public void deleteAndInsertList(Blockchain network, List<EntitySwapToken> tokens) {
        // Clearing the chain first drops tokens that are absent from the new list, which inserting
        // alone would keep.
        deleteAll(network);
        insertOrReplace(tokens);
    }

    /**
     * Replaces every stored token with the given list.
     */
    @Transaction
    public void deleteAndInsertList(List<EntitySwapToken> entities) {
        // This overload clears the whole table, so the tokens of every chain that are missing from
        // entities are lost.
        deleteAll();
        insertOrReplace(entities);
    }

    @Query("DELETE FROM swap_tokens")
    public abstract void deleteAll();

    /**
     * Returns null when the chain has no token at that contract address.
     */
    @Query("SELECT * FROM swap_tokens WHERE blockchain=:network AND contract_address=:address")
    public abstract SwapTokenDescription get(Blockchain network, Address address);

    @Query("SELECT * FROM swap_tokens WHERE blockchain=:network ORDER BY id")
    public abstract List<SwapTokenDescription> getAll(Blockchain network);

    /**
     * Counts the rows of one chain; it is zero when that chain's list was never stored or has been
     * cleared.
     */
    @Query("SELECT COUNT(id) FROM swap_tokens WHERE blockchain=:network")
    public abstract int getCount(Blockchain network);
}
