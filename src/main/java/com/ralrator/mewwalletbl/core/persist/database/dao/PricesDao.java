/*
 * Reads cached token prices keyed by token description id. It can read one price, a list of them,
 * or all of them. It also reads the latest price of a token found by chain and contract address.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityPrice;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class PricesDao implements BaseDao<EntityPrice> {
    /**
     * The IN clause gets one bind value per id. An empty list matches no rows.
     */
    @Query("SELECT * FROM prices WHERE prices.tokenId in (:tokens)")
    public abstract List<EntityPrice> get(List<Long> tokens);

    /**
     * Returns null when no price row has that token id.
     */
    @Query("SELECT * FROM prices WHERE prices.tokenId=:id")
    public abstract EntityPrice get(long id);

    @Query("SELECT * FROM prices")
    public abstract List<EntityPrice> getAll();

    /**
     * The join through tokens_descriptions turns chain and address into a token id. The newest row
     * by timestamp wins, and null comes back when the token has no price.
     */
    @Query("SELECT prices.price "
            + "FROM prices "
            + "INNER JOIN tokens_descriptions ON prices.tokenId=tokens_descriptions.id "
            + "WHERE tokens_descriptions.blockchain=:networkId AND tokens_descriptions.address=:address "
            + "ORDER BY prices.timestamp DESC LIMIT 1")
    public abstract Double getLast(Blockchain networkId, Address address);
}
