/*
 * Reads and replaces cached balance-history rows in the balance_history table, where a set of rows
 * is keyed by the combination of address, chain, period and currency. Callers refresh one key by
 * passing the new rows to deleteAndInsertList, which clears that key's old rows before inserting,
 * so get afterwards returns only the latest set.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrator.mewwalletbl.data.database.EntityBalanceHistory

@Dao
abstract class BalanceHistoryDao : BaseDao<EntityBalanceHistory> {

    @Query(
        "SELECT * FROM $TABLE_NAME " +
                "WHERE address = :address AND chain = :chain AND period = :period AND currency = :currency"
    )
    abstract fun get(
        address: String,
        chain: String,
        period: String,
        currency: String
    ): List<EntityBalanceHistory>

    @Query(
        "DELETE FROM $TABLE_NAME " +
                "WHERE address = :address AND chain = :chain AND period = :period AND currency = :currency"
    )
    abstract fun delete(address: String, chain: String, period: String, currency: String): Int

    @Transaction
    open fun deleteAndInsertList(
        address: String,
        chain: String,
        period: String,
        currency: String,
        entityList: List<EntityBalanceHistory>
    ) {
        // The delete and the inserts share one transaction, so if an insert throws (plain insert
        // aborts on conflict) the rollback restores the old rows; an empty entityList simply
        // clears the key.
        delete(address, chain, period, currency)
        for (entity in entityList) {
            insert(entity)
        }
    }

    @Suppress("PropertyName")
    companion object {
        const val TABLE_NAME = "balance_history"
    }
}
