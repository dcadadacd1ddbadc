/*
 * Room DAO for yearn_balance rows keyed by account address. update replaces an account's stored
 * balances with a fresh list.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.ralrator.mewwalletbl.data.api.yearn.YearnBalance
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance
import com.ralrator.mewwalletkit.bip.bip44.Address

@Dao
abstract class YearnBalanceDao : BaseDao<EntityYearnBalance> {

    companion object {
        const val TABLE_NAME = "yearn_balance"
    }

    @Query("SELECT * FROM $TABLE_NAME WHERE account = :account")
    abstract fun get(account: Address): List<EntityYearnBalance>

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): List<EntityYearnBalance>

    @Query("DELETE FROM $TABLE_NAME WHERE account = :account")
    abstract fun delete(account: Address)

    /**
     * Delete and inserts share one transaction, so readers never see the account with its old rows
     * gone and new rows missing. An empty list just clears the account.
     */
    @Transaction
    open fun update(accountAddress: Address, list: List<YearnBalance>) {
        delete(accountAddress)
        list.forEach {
            insertOrReplace(EntityYearnBalance(accountAddress, it))
        }
    }
}
