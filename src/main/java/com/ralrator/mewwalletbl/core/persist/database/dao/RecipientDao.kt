/*
 * Keeps recipient addresses and maps each to a row id; getExistsIdOrInsert returns that id,
 * creating the row the first time an address is seen.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.core.persist.database.Database
import com.ralrator.mewwalletbl.data.database.EntityRecipient
import com.ralrator.mewwalletkit.bip.bip44.Address

@Dao
abstract class RecipientDao : BaseDao<EntityRecipient> {
    @Query(
        "SELECT id FROM $TABLE_NAME " +
                "WHERE address = :address"
    )
    /**
     * Returns null when the address has no row.
     */
    abstract fun get(address: Address): Long?

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): List<EntityRecipient>

    @Query("SELECT * FROM $TABLE_NAME WHERE id IN (:ids)")
    abstract fun get(ids: List<Long>): List<EntityRecipient>

    fun getExistsIdOrInsert(address: Address): Long {
        val insertId = Database.instance.recipientDao.insertOrIgnore(EntityRecipient(address))
        // -1 means the row already existed and was ignored
        if (insertId == -1L) {
            // The !! relies on the ignored insert meaning this address is already stored; for
            // example, a second call with the same address gets -1 from insert and then the first
            // call's id from get.
            return Database.instance.recipientDao.get(address)!!
        }
        return insertId
    }

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "recipients"
    }
}
