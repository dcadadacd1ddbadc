/*
 * Stores trait rows tied to NFT assets by assetId, which the clear query matches against nft_asset
 * ids. They can be fetched or deleted per asset or for a list of ids, and clear removes a
 * blockchain's traits by looking up its asset ids.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityNftTrait

@Dao
abstract class NftTraitDao : BaseDao<EntityNftTrait> {
    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE assetId = :assetId"
    )
    abstract fun get(assetId: Long): List<EntityNftTrait>

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun all(): List<EntityNftTrait>

    @Query("SELECT * FROM $TABLE_NAME WHERE assetId IN (:assetIds)")
    abstract fun get(assetIds: List<Long>): List<EntityNftTrait>

    @Query("DELETE FROM $TABLE_NAME WHERE assetId = :assetId")
    abstract fun delete(assetId: Long)

    @Query("DELETE FROM $TABLE_NAME WHERE assetId IN (:assetIds)")
    abstract fun deleteByAssetIds(assetIds: List<Long>)

    /**
     * Relies on the blockchain's assets still being in nft_asset; once those are deleted the
     * subquery is empty and the traits stay.
     */
    @Query(
        "DELETE FROM $TABLE_NAME " +
                "WHERE assetId IN (SELECT id FROM ${NftAssetDao.TABLE_NAME} WHERE blockchain = :blockchain)"
    )
    abstract fun clear(blockchain: Blockchain)

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "nft_trait"
    }
}
