/*
 * Room DAO for the transactions table. Reads return all rows, one blockchain's rows or one
 * account's rows newest first, a live Flow of an account's rows, or a single row by hash. Writes
 * delete a row or change its status and timestamp, both by hash.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.EntityTransaction

import java.util.Date

import kotlinx.coroutines.flow.Flow

@Dao
abstract class TransactionsDao : BaseDao<EntityTransaction> {

    companion object {
        const val TABLE_NAME = "transactions"
    }

    @Query("SELECT * FROM $TABLE_NAME")
    abstract fun getAll(): List<EntityTransaction>

    @Query("SELECT * FROM $TABLE_NAME WHERE blockchain = :blockchain ORDER BY timestamp DESC")
    abstract fun getAllTransactions(blockchain: Blockchain): List<EntityTransaction>

    @Query("SELECT * FROM $TABLE_NAME WHERE account_id = :accountId AND blockchain = :blockchain ORDER BY timestamp DESC")
    abstract fun getAccountTransactions(accountId: Long, blockchain: Blockchain): List<EntityTransaction>

    /**
     * Unlike getAccountTransactions, this query has no ORDER BY, so rows come in whatever order
     * the database yields. Room emits a new list each time the table changes.
     */
    @Query("SELECT * FROM $TABLE_NAME WHERE account_id = :accountId AND blockchain = :blockchain")
    abstract fun observeAccountTransactions(accountId: Long, blockchain: Blockchain): Flow<List<EntityTransaction>>

    @Query("SELECT * FROM $TABLE_NAME WHERE hash = :hash")
    abstract fun getTransaction(hash: String): EntityTransaction?

    @Query("DELETE FROM $TABLE_NAME WHERE hash = :txHash")
    abstract fun deleteTransaction(txHash: String)

    /**
     * Status and timestamp are always written together. A hash that matches no row changes
     * nothing.
     */
    @Query("UPDATE $TABLE_NAME SET status = :status, timestamp = :timestamp WHERE hash = :txHash")
    abstract fun updateStatus(txHash: String, status: TransactionStatus, timestamp: Date)
}
