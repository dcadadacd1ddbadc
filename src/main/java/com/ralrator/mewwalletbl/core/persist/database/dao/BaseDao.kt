/*
 * Declares the generic insert, upsert, update and delete operations that every DAO in this package
 * inherits, with Room generating their SQL from the entity type T.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface BaseDao<T> {

    /**
     * Plain inserts use Room's default ABORT strategy, so a conflicting row throws; the returned
     * Long is the new row id.
     */
    @Insert
    fun insert(obj: T): Long

    @Insert
    fun insert(obj: List<T>): LongArray

    @Insert
    fun insert(vararg obj: T): LongArray

    /**
     * Returns -1 when the row conflicts and is skipped, which RecipientDao relies on.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(item: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrIgnore(obj: List<T>): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(item: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(obj: List<T>): LongArray

    @Upsert
    fun upsert(obj: List<T>): LongArray

    @Delete
    fun delete(obj: T)

    @Delete
    fun delete(obj: List<T>)

    @Update
    fun update(obj: T)
}
