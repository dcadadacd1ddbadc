/*
 * Looks up locally kept transactions by hash and marks them as resent.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityLocalTransaction;

@Dao
public abstract class LocalTransactionsDao implements BaseDao<EntityLocalTransaction> {
    @Query("SELECT * FROM local_transactions WHERE hash=:hash")
    public abstract EntityLocalTransaction get(String hash);

    /**
     * Sets the flag to 1 without reading it first, and an unknown hash changes nothing.
     */
    @Query("UPDATE local_transactions SET was_resend=1 WHERE hash=:hash")
    public abstract void updateResendState(String hash);
}
