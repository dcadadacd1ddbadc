/*
 * Keeps an ordered list of favorite market contracts for each blockchain. getAll returns one
 * blockchain's favorites sorted by the order column, get and delete act on a single contract, and
 * deleteAndInsertList rewrites a blockchain's whole list so that each contract's list index
 * becomes its stored position.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityMarketFavorite
import com.ralrator.mewwalletkit.bip.bip44.Address

@Dao
abstract class MarketFavoriteDao : BaseDao<EntityMarketFavorite> {

    /**
     * The order column is back-quoted because ORDER is an SQL keyword.
     */
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain ORDER BY `order` ASC"
    )
    abstract fun getAll(blockchain: Blockchain): List<EntityMarketFavorite>

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain AND contract = :contract"
    )
    abstract fun get(blockchain: Blockchain, contract: Address): EntityMarketFavorite?

    @Query("DELETE FROM $TABLE_NAME WHERE blockchain = :blockchain")
    abstract fun deleteAll(blockchain: Blockchain)

    @Query(
        "DELETE FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain AND contract = :contract"
    )
    abstract fun delete(blockchain: Blockchain, contract: Address)

    @Transaction
    open fun deleteAndInsertList(
        blockchain: Blockchain,
        list: List<Address>
    ) {
        // Clearing first and numbering from the list index gives positions 0..n-1 with no gaps;
        // for example [A, B, C] stores A=0, B=1, C=2. The @Transaction wrapper makes the clear and
        // the re-inserts commit as one unit.
        deleteAll(blockchain)
        list.forEachIndexed { index, address ->
            insertOrReplace(
                EntityMarketFavorite(
                    contractAddress = address,
                    position = index.toLong(),
                    blockchain = blockchain
                )
            )
        }
    }

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "market_favorite"
    }
}
