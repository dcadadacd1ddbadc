/*
 * Caches NFT transaction metadata (name, symbol, image) keyed by contract address and token id,
 * with lookups by that pair or by row id. insertOrUpdate is the write path: it inserts a new row
 * or refreshes only those three fields on the existing one, and returns the row id either way.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityNftTransaction
import com.ralrator.mewwalletkit.bip.bip44.Address

@Dao
abstract class NftTransactionDao : BaseDao<EntityNftTransaction> {
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE contractAddress = :contract AND tokenId = :tokenId"
    )
    abstract fun get(contract: Address, tokenId: String): EntityNftTransaction?

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE id = :id"
    )
    abstract fun get(id: Long): EntityNftTransaction?

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun all(): List<EntityNftTransaction>

    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    abstract fun get(ids: List<Long>): List<EntityNftTransaction>

    @Query(
        "UPDATE $TABLE_NAME " +
                "SET name = :name, symbol = :symbol, image = :image " +
                "WHERE id = :id"
    )
    /**
     * Writes just these three columns and leaves the rest of the row as stored, unlike
     * BaseDao.update, which writes the whole entity.
     */
    abstract fun update(id: Long, name: String, symbol: String, image: String)

    @Query("DELETE FROM $TABLE_NAME")
    abstract fun clear()

    fun insertOrUpdate(entity: EntityNftTransaction): Long {
        // Matching on contract and token id means entity's own id is ignored; the stored row's id
        // is the one returned.
        val item =
            Database.instance.nftTransactionDao.get(entity.contractAddress, entity.tokenId)
        if (item == null) {
            return Database.instance.nftTransactionDao.insert(entity)
        } else {
            item.id.also {
                Database.instance.nftTransactionDao.update(it, entity.name, entity.symbol, entity.image)
            }
            return item.id
        }
    }

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "nft_transaction"
    }
}
