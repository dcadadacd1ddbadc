/*
 * Persists NFT assets per blockchain and account, each identified by contract address and token id
 * and carrying isFavorite and isHidden flags. observe emits the account's asset list as a Flow,
 * while insertOrUpdate merges a fetched asset by finding the stored row with the same identity and
 * updating it in place. favorite and hidden change a single flag on one asset, and clear drops
 * every asset of an account.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityNftAsset
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NftAssetDao : BaseDao<EntityNftAsset> {
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain AND accountAddress = :account"
    )
    /**
     * Room re-runs this query and emits a new list whenever the table changes; account is a plain
     * String here, while the other queries take an Address.
     */
    abstract fun observe(blockchain: Blockchain, account: String): Flow<List<EntityNftAsset>>

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain AND accountAddress = :account"
    )
    abstract fun get(blockchain: Blockchain, account: Address): List<EntityNftAsset>

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain AND accountAddress = :account AND contractAddress = :contract AND tokenId = :tokenId"
    )
    abstract fun get(
        blockchain: Blockchain,
        account: Address,
        contract: Address,
        tokenId: String
    ): EntityNftAsset?

    fun insertOrUpdate(entity: EntityNftAsset): Long {
        // Looks up the stored row by the four identity columns; entity's own id is not used for
        // matching.
        val item =
            Database.instance.nftAssetDao.get(
                entity.blockchain,
                entity.accountAddress,
                entity.contractAddress,
                entity.tokenId
            )
        val id = item?.id
        // No stored row: insert returns the new row id.
        if (id == null) {
            return Database.instance.nftAssetDao.insert(entity)
        } else {
            // Copying the stored id onto the caller's entity lets update target that row, and
            // update writes every column from entity, flags included.
            entity.id = id
            Database.instance.nftAssetDao.update(entity)
            return id
        }
    }

    /**
     * Changes only isFavorite on the matching asset; when nothing matches, no row changes and no
     * error is raised.
     */
    @Query(
        "UPDATE $TABLE_NAME " +
                "SET isFavorite = :isFavorite " +
                "WHERE blockchain = :blockchain " +
                "AND accountAddress = :account " +
                "AND contractAddress = :contract " +
                "AND tokenId = :tokenId"
    )
    abstract fun favorite(
        blockchain: Blockchain,
        account: Address,
        contract: Address,
        tokenId: String,
        isFavorite: Boolean
    )

    @Query(
        "UPDATE $TABLE_NAME " +
                "SET isHidden = :isHidden " +
                "WHERE blockchain = :blockchain " +
                "AND accountAddress = :account " +
                "AND contractAddress = :contract " +
                "AND tokenId = :tokenId"
    )
    abstract fun hidden(
        blockchain: Blockchain,
        account: Address,
        contract: Address,
        tokenId: String,
        isHidden: Boolean
    )

    @Query("DELETE FROM $TABLE_NAME WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM $TABLE_NAME WHERE id IN (:ids)")
    abstract fun deleteByIds(ids: List<Long>)

    @Query(
        "DELETE FROM $TABLE_NAME " +
                "WHERE blockchain = :blockchain AND accountAddress = :account"
    )
    /**
     * Deletes from nft_asset alone; the url, social and trait clear(blockchain) queries find their
     * rows through this table's ids, so they match nothing once the assets are gone and must run
     * first.
     */
    abstract fun clear(blockchain: Blockchain, account: Address)

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "nft_asset"
    }
}
