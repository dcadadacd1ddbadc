/*
 * Room DAO for the tokens_descriptions table. Its abstract queries return all rows, rows by one id
 * or a list of ids, or the single row matching an address and blockchain. getExistsIdOrInsert
 * joins BaseDao's insertOrIgnore to that address lookup, so it yields a row id whether or not the
 * row was new.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription
import com.ralrator.mewwalletkit.bip.bip44.Address

@Dao
abstract class TokenDescriptionDao : BaseDao<EntityTokenDescription> {

    companion object {
        const val TABLE_NAME = "tokens_descriptions"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): List<EntityTokenDescription>

    @Query("SELECT * FROM $TABLE_NAME WHERE id = :id")
    abstract operator fun get(id: Long): EntityTokenDescription?

    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    abstract operator fun get(ids: List<Long>): List<EntityTokenDescription>

    @Query("SELECT * FROM $TABLE_NAME WHERE address = :address AND blockchain = :blockchain")
    abstract operator fun get(address: Address, blockchain: Blockchain): EntityTokenDescription?

    fun getExistsIdOrInsert(entity: EntityTokenDescription): Long {
        val id = Database.instance.tokenDescriptionDao.insertOrIgnore(entity)
        // -1 means the row already exists, so look up its id
        return if (id != -1L) {
            id
        } else {
            Database.instance.tokenDescriptionDao.get(entity.address, entity.blockchain)!!.id
        }
    }
}
