/*
 * Maps EntityLocalTransaction objects to rows of the local_transactions table and rebuilds them
 * from rows. The constructor prepares one adapter for each write style: insert with REPLACE, ABORT
 * or IGNORE conflict handling, delete by id, update by id, upsert, and a fixed statement that sets
 * the resend flag by hash. Each public write method wraps one adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown error rolls that write back. Big-number
 * fields pass through BigIntegerConverter and address fields through AddressTypeConverter as
 * strings. The get method reverses that mapping from the first row whose hash matches.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigIntegerConverter;
import com.ralrator.mewwalletbl.data.database.EntityLocalTransaction;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every write and read goes through the database given to the constructor. The adapter fields are
 * built once there and reused for every later call, so the constructor must finish before any
 * method runs.
 */
public final class LocalTransactionsDao_Impl extends LocalTransactionsDao {

    /**
     * This database is shared by all adapters, the shared statement and the query in get. Their
     * statements run inside the transactions that the public methods open on this same object.
     */
    private final RoomDatabase __db;
    /**
     * One converter instance serves every adapter and get. It turns nonce, value, gas, gasPrice,
     * maxFeePerGas and maxPriorityFeePerGas into strings for binding, and turns column strings
     * back into BigInteger when reading.
     */
    private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();
    /**
     * Converts the from and to addresses to strings for binding, and converts the stored strings
     * back to Address objects in get.
     */
    private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();
    /**
     * Uses INSERT OR REPLACE and backs both insertOrReplace overloads.
     */
    private final EntityInsertionAdapter<EntityLocalTransaction> __insertionAdapterOfEntityLocalTransaction;
    /**
     * Uses INSERT OR ABORT and backs the single, varargs and list insert overloads.
     */
    private final EntityInsertionAdapter<EntityLocalTransaction> __insertionAdapterOfEntityLocalTransaction_1;
    /**
     * Uses INSERT OR IGNORE and backs both insertOrIgnore overloads.
     */
    private final EntityInsertionAdapter<EntityLocalTransaction> __insertionAdapterOfEntityLocalTransaction_2;
    /**
     * Deletes by id only and backs both delete overloads.
     */
    private final EntityDeletionOrUpdateAdapter<EntityLocalTransaction> __deletionAdapterOfEntityLocalTransaction;
    /**
     * Rewrites every column of the row whose id matches the entity's id. It backs update.
     */
    private final EntityDeletionOrUpdateAdapter<EntityLocalTransaction> __updateAdapterOfEntityLocalTransaction;
    /**
     * Holds one compiled UPDATE that is reused across calls to updateResendState. Each call
     * acquires it, binds the hash and releases it.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateResendState;
    /**
     * Combines its own insert adapter with its own update adapter, so an entity that collides with
     * an existing row is updated instead.
     */
    private final EntityUpsertionAdapter<EntityLocalTransaction> __upsertionAdapterOfEntityLocalTransaction;

    public LocalTransactionsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityLocalTransaction = new EntityInsertionAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // The id placeholder goes through nullif(?, 0), so an entity whose id is still 0
                // writes NULL into id and lets SQLite choose the key. Any other id is written as
                // given. On a uniqueness conflict, REPLACE deletes the old row before inserting
                // the new one.
                return "INSERT OR REPLACE INTO `local_transactions` (`hash`,`nonce`,`from_address`,`to_address`,`value`,`input`,`gas`,`gas_price`,`max_fee_per_gas`,`max_priority_fee_per_gas`,`signed_tx`,`was_resend`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // The placeholder positions 1 to 13 follow the column list in the query above, so
            // reordering one without the other would write values into the wrong columns.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                // The hash is bound directly with bindString, with no null branch. A null hash is
                // rejected when binding, unlike the converted columns, which fall back to
                // bindNull.
                statement.bindString(1, entity.getHash());
                // A converted column is stored as SQL NULL only when the converter returns null.
                // Otherwise the column gets the converter's string.
                final String _tmp = __bigIntegerConverter.toString(entity.getNonce());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __addressTypeConverter.toString(entity.getFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __addressTypeConverter.toString(entity.getTo());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __bigIntegerConverter.toString(entity.getValue());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                // Like the hash, input is bound without a null check, so the entity must carry a
                // non-null input.
                statement.bindString(6, entity.getInput());
                final String _tmp_4 = __bigIntegerConverter.toString(entity.getGas());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __bigIntegerConverter.toString(entity.getGasPrice());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = __bigIntegerConverter.toString(entity.getMaxFeePerGas());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __bigIntegerConverter.toString(entity.getMaxPriorityFeePerGas());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                // signedTx is the only plain string column given an explicit null branch. A
                // transaction with no signed form is stored with NULL here.
                if (entity.getSignedTx() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSignedTx());
                }
                // wasResend is stored as an integer. updateResendState sets it to 1, and get reads
                // it back with getInt.
                statement.bindLong(12, entity.getWasResend());
                // An id of 0 becomes NULL through nullif in the query. For example, id 0 lets
                // SQLite assign the next key, while id 12 tries to write row 12.
                statement.bindLong(13, entity.getId());
            }
        };
        this.__insertionAdapterOfEntityLocalTransaction_1 = new EntityInsertionAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // With ABORT, a uniqueness conflict makes the statement throw. The calling method
                // then skips setTransactionSuccessful, so for a list insert none of the list's
                // rows remain.
                return "INSERT OR ABORT INTO `local_transactions` (`hash`,`nonce`,`from_address`,`to_address`,`value`,`input`,`gas`,`gas_price`,`max_fee_per_gas`,`max_priority_fee_per_gas`,`signed_tx`,`was_resend`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Binds the same thirteen values in the same order as the REPLACE adapter. A change to
            // the column set has to be made in every adapter's query and bind together.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                statement.bindString(1, entity.getHash());
                final String _tmp = __bigIntegerConverter.toString(entity.getNonce());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __addressTypeConverter.toString(entity.getFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __addressTypeConverter.toString(entity.getTo());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __bigIntegerConverter.toString(entity.getValue());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                statement.bindString(6, entity.getInput());
                final String _tmp_4 = __bigIntegerConverter.toString(entity.getGas());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __bigIntegerConverter.toString(entity.getGasPrice());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = __bigIntegerConverter.toString(entity.getMaxFeePerGas());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __bigIntegerConverter.toString(entity.getMaxPriorityFeePerGas());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                if (entity.getSignedTx() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSignedTx());
                }
                statement.bindLong(12, entity.getWasResend());
                statement.bindLong(13, entity.getId());
            }
        };
        this.__insertionAdapterOfEntityLocalTransaction_2 = new EntityInsertionAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // With IGNORE, a conflicting row is skipped without an exception. The id Room
                // returns for that entity is -1 instead of a row id.
                return "INSERT OR IGNORE INTO `local_transactions` (`hash`,`nonce`,`from_address`,`to_address`,`value`,`input`,`gas`,`gas_price`,`max_fee_per_gas`,`max_priority_fee_per_gas`,`signed_tx`,`was_resend`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Binds the same values as the other insert adapters, so only the conflict clause in
            // the query sets this adapter apart.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                statement.bindString(1, entity.getHash());
                final String _tmp = __bigIntegerConverter.toString(entity.getNonce());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __addressTypeConverter.toString(entity.getFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __addressTypeConverter.toString(entity.getTo());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __bigIntegerConverter.toString(entity.getValue());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                statement.bindString(6, entity.getInput());
                final String _tmp_4 = __bigIntegerConverter.toString(entity.getGas());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __bigIntegerConverter.toString(entity.getGasPrice());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = __bigIntegerConverter.toString(entity.getMaxFeePerGas());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __bigIntegerConverter.toString(entity.getMaxPriorityFeePerGas());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                if (entity.getSignedTx() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSignedTx());
                }
                statement.bindLong(12, entity.getWasResend());
                statement.bindLong(13, entity.getId());
            }
        };
        this.__deletionAdapterOfEntityLocalTransaction = new EntityDeletionOrUpdateAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // Only id takes part in the match, so the other fields of the entity passed in do
                // not matter. An id with no row deletes nothing and raises no error.
                return "DELETE FROM `local_transactions` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                // The entity's id is the only value bound here.
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfEntityLocalTransaction = new EntityDeletionOrUpdateAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // The row is chosen by its current id, and all thirteen columns are overwritten,
                // including id itself with the same value. An entity whose id matches no row
                // changes nothing.
                return "UPDATE OR ABORT `local_transactions` SET `hash` = ?,`nonce` = ?,`from_address` = ?,`to_address` = ?,`value` = ?,`input` = ?,`gas` = ?,`gas_price` = ?,`max_fee_per_gas` = ?,`max_priority_fee_per_gas` = ?,`signed_tx` = ?,`was_resend` = ?,`id` = ? WHERE `id` = ?";
            }

            // Binds fourteen values, one more than the insert adapters, because id appears both in
            // SET and in WHERE.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                statement.bindString(1, entity.getHash());
                final String _tmp = __bigIntegerConverter.toString(entity.getNonce());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __addressTypeConverter.toString(entity.getFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __addressTypeConverter.toString(entity.getTo());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __bigIntegerConverter.toString(entity.getValue());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                statement.bindString(6, entity.getInput());
                final String _tmp_4 = __bigIntegerConverter.toString(entity.getGas());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __bigIntegerConverter.toString(entity.getGasPrice());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = __bigIntegerConverter.toString(entity.getMaxFeePerGas());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __bigIntegerConverter.toString(entity.getMaxPriorityFeePerGas());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                if (entity.getSignedTx() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSignedTx());
                }
                statement.bindLong(12, entity.getWasResend());
                // Position 13 is the SET value for id.
                statement.bindLong(13, entity.getId());
                // Position 14 is the WHERE key. For example, an entity with id 5 runs SET id = 5
                // WHERE id = 5, so the row keeps its key while its other columns are replaced.
                statement.bindLong(14, entity.getId());
            }
        };
        this.__preparedStmtOfUpdateResendState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row with the given hash gets was_resend = 1. A hash with no rows updates
                // nothing.
                final String _query = "UPDATE local_transactions SET was_resend=1 WHERE hash=?";
                return _query;
            }
        };
        // Each entity is first tried with the insert adapter below. When that insert fails on a
        // uniqueness constraint, the update adapter rewrites the existing row instead.
        this.__upsertionAdapterOfEntityLocalTransaction = new EntityUpsertionAdapter<EntityLocalTransaction>(new EntityInsertionAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // This INSERT has no conflict clause, so a collision throws. That throw is the
                // signal for the upsert adapter to fall back to the update.
                return "INSERT INTO `local_transactions` (`hash`,`nonce`,`from_address`,`to_address`,`value`,`input`,`gas`,`gas_price`,`max_fee_per_gas`,`max_priority_fee_per_gas`,`signed_tx`,`was_resend`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Binds the same thirteen values as the other insert adapters, including the nullif
            // treatment of an id of 0.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                statement.bindString(1, entity.getHash());
                final String _tmp = __bigIntegerConverter.toString(entity.getNonce());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __addressTypeConverter.toString(entity.getFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __addressTypeConverter.toString(entity.getTo());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __bigIntegerConverter.toString(entity.getValue());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                statement.bindString(6, entity.getInput());
                final String _tmp_4 = __bigIntegerConverter.toString(entity.getGas());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __bigIntegerConverter.toString(entity.getGasPrice());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = __bigIntegerConverter.toString(entity.getMaxFeePerGas());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __bigIntegerConverter.toString(entity.getMaxPriorityFeePerGas());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                if (entity.getSignedTx() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSignedTx());
                }
                statement.bindLong(12, entity.getWasResend());
                statement.bindLong(13, entity.getId());
            }
        }, new EntityDeletionOrUpdateAdapter<EntityLocalTransaction>(__db) {
            @Override
            public String createQuery() {
                // This UPDATE runs only on the fallback path, and it matches the existing row by
                // the entity's id.
                return "UPDATE `local_transactions` SET `hash` = ?,`nonce` = ?,`from_address` = ?,`to_address` = ?,`value` = ?,`input` = ?,`gas` = ?,`gas_price` = ?,`max_fee_per_gas` = ?,`max_priority_fee_per_gas` = ?,`signed_tx` = ?,`was_resend` = ?,`id` = ? WHERE `id` = ?";
            }

            // Binds the same fourteen positions as the update adapter, with id as both the SET
            // value and the WHERE key.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityLocalTransaction entity) {
                statement.bindString(1, entity.getHash());
                final String _tmp = __bigIntegerConverter.toString(entity.getNonce());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                final String _tmp_1 = __addressTypeConverter.toString(entity.getFrom());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __addressTypeConverter.toString(entity.getTo());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                final String _tmp_3 = __bigIntegerConverter.toString(entity.getValue());
                if (_tmp_3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_3);
                }
                statement.bindString(6, entity.getInput());
                final String _tmp_4 = __bigIntegerConverter.toString(entity.getGas());
                if (_tmp_4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_4);
                }
                final String _tmp_5 = __bigIntegerConverter.toString(entity.getGasPrice());
                if (_tmp_5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_5);
                }
                final String _tmp_6 = __bigIntegerConverter.toString(entity.getMaxFeePerGas());
                if (_tmp_6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_6);
                }
                final String _tmp_7 = __bigIntegerConverter.toString(entity.getMaxPriorityFeePerGas());
                if (_tmp_7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_7);
                }
                if (entity.getSignedTx() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getSignedTx());
                }
                statement.bindLong(12, entity.getWasResend());
                statement.bindLong(13, entity.getId());
                // If the conflict came from a column other than id and the entity's id is 0 or
                // unknown, this WHERE matches no row, and the fallback changes nothing.
                statement.bindLong(14, entity.getId());
            }
        });
    }

    /**
     * Removes one row by the entity's id inside a transaction.
     */
    @Override
    public void delete(final EntityLocalTransaction tx) {
        // Each method first checks that it is not being called from inside a suspending Room
        // transaction, before it does any blocking database work.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the DELETE. The count of removed rows is dropped
            // because the method returns void.
            __deletionAdapterOfEntityLocalTransaction.handle(tx);
            // The transaction is marked successful only after the adapter returns. If the adapter
            // throws, this line is skipped, and endTransaction in the finally block rolls the
            // change back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the new row id, or -1 when the IGNORE clause skipped the row because of a conflict.
     */
    @Override
    public long insertOrIgnore(final EntityLocalTransaction objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For example, inserting an entity whose id already exists in the table leaves the
            // existing row untouched and yields -1 here.
            final long _result = __insertionAdapterOfEntityLocalTransaction_2.insertAndReturnId(objects);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the row id of the inserted row. An existing row that conflicts is removed first by
     * REPLACE.
     */
    @Override
    public long insertOrReplace(final EntityLocalTransaction objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For example, an entity with id 3 replaces the row with id 3 and returns 3. An entity
            // with id 0 gets a fresh key and returns that key.
            final long _result = __insertionAdapterOfEntityLocalTransaction.insertAndReturnId(objects);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the row with the same id. An entity whose id is not in the table leaves the table
     * unchanged without an error.
     */
    @Override
    public void update(final EntityLocalTransaction tx) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The affected-row count from handle is not passed back to the caller.
            __updateAdapterOfEntityLocalTransaction.handle(tx);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Strict insert: a conflict throws out of this method, and nothing is written.
     */
    @Override
    public long insert(final EntityLocalTransaction objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned value is the row id of the inserted row.
            final long _result = __insertionAdapterOfEntityLocalTransaction_1.insertAndReturnId(objects);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every listed entity by id within one transaction, so either all deletions take
     * effect or, if one throws, none do. An empty list commits an empty transaction.
     */
    @Override
    public void delete(final List<? extends EntityLocalTransaction> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Reuses the one prepared DELETE for each element of the list.
            __deletionAdapterOfEntityLocalTransaction.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The returned array has one entry per list element, in list order. An entry is -1 wherever
     * that element was skipped by a conflict.
     */
    @Override
    public long[] insertOrIgnore(final List<? extends EntityLocalTransaction> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows are inserted in a single transaction, so the skipped elements do not stop
            // the rest from being written.
            final long[] _result = __insertionAdapterOfEntityLocalTransaction_2.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Each element is inserted with REPLACE semantics, and all of them are written in one
     * transaction.
     */
    @Override
    public long[] insertOrReplace(final List<? extends EntityLocalTransaction> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The result holds one row id per element, in order. If two elements share an id, the
            // later one replaces the earlier one, and both entries report the same id.
            final long[] _result = __insertionAdapterOfEntityLocalTransaction.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The varargs form behaves like the list form: all elements are inserted in one transaction,
     * and the first conflict throws and rolls back every element.
     */
    @Override
    public long[] insert(final EntityLocalTransaction... objects) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The array of ids matches the order of the arguments.
            final long[] _result = __insertionAdapterOfEntityLocalTransaction_1.insertAndReturnIdsArray(objects);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * On a conflict in any element, the exception leaves this method, and the whole list is rolled
     * back.
     */
    @Override
    public long[] insert(final List<? extends EntityLocalTransaction> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one new row id per element, in list order.
            final long[] _result = __insertionAdapterOfEntityLocalTransaction_1.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the first row whose hash equals the argument as an entity, or null when no row
     * matches. The method throws if a required converted column cannot be read back.
     */
    @Override
    public EntityLocalTransaction get(final String hash) {
        final String _sql = "SELECT * FROM local_transactions WHERE hash=?";
        // Takes a query object from Room's shared pool, sized for one argument. The finally block
        // below must return it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The hash is bound with bindString, so it has to be non-null.
        _statement.bindString(_argIndex, hash);
        __db.assertNotSuspendingTransaction();
        // Passing false asks for the cursor as is, with no copy made first, and null means the
        // read has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name rather than assumed from SELECT *. A renamed
            // or missing column makes the lookup throw before any row is read.
            final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
            final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from_address");
            final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfInput = CursorUtil.getColumnIndexOrThrow(_cursor, "input");
            final int _cursorIndexOfGas = CursorUtil.getColumnIndexOrThrow(_cursor, "gas");
            final int _cursorIndexOfGasPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "gas_price");
            final int _cursorIndexOfMaxFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "max_fee_per_gas");
            final int _cursorIndexOfMaxPriorityFeePerGas = CursorUtil.getColumnIndexOrThrow(_cursor, "max_priority_fee_per_gas");
            final int _cursorIndexOfSignedTx = CursorUtil.getColumnIndexOrThrow(_cursor, "signed_tx");
            final int _cursorIndexOfWasResend = CursorUtil.getColumnIndexOrThrow(_cursor, "was_resend");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final EntityLocalTransaction _result;
            // Only the first row is read. If several rows share the hash, which one comes first is
            // up to SQLite, since the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                final BigInteger _tmpNonce;
                final String _tmp;
                // A NULL column is passed to the converter as null. If the converter then returns
                // null, the method throws IllegalStateException, so a row stored with NULL in a
                // required converted column cannot be loaded through get.
                if (_cursor.isNull(_cursorIndexOfNonce)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfNonce);
                }
                final BigInteger _tmp_1 = __bigIntegerConverter.toBigInteger(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpNonce = _tmp_1;
                }
                final Address _tmpFrom;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfFrom)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfFrom);
                }
                // Both addresses are required: a from or to value that converts to null aborts the
                // read with the exception below.
                final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
                } else {
                    _tmpFrom = _tmp_3;
                }
                final Address _tmpTo;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfTo)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfTo);
                }
                final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
                } else {
                    _tmpTo = _tmp_5;
                }
                final BigInteger _tmpValue;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfValue);
                }
                final BigInteger _tmp_7 = __bigIntegerConverter.toBigInteger(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpValue = _tmp_7;
                }
                final String _tmpInput;
                // input is read without a NULL check, which matches the way the insert adapters
                // bind it.
                _tmpInput = _cursor.getString(_cursorIndexOfInput);
                final BigInteger _tmpGas;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfGas)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfGas);
                }
                final BigInteger _tmp_9 = __bigIntegerConverter.toBigInteger(_tmp_8);
                if (_tmp_9 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpGas = _tmp_9;
                }
                final BigInteger _tmpGasPrice;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfGasPrice)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfGasPrice);
                }
                final BigInteger _tmp_11 = __bigIntegerConverter.toBigInteger(_tmp_10);
                if (_tmp_11 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpGasPrice = _tmp_11;
                }
                final BigInteger _tmpMaxFeePerGas;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfMaxFeePerGas)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfMaxFeePerGas);
                }
                final BigInteger _tmp_13 = __bigIntegerConverter.toBigInteger(_tmp_12);
                if (_tmp_13 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpMaxFeePerGas = _tmp_13;
                }
                final BigInteger _tmpMaxPriorityFeePerGas;
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfMaxPriorityFeePerGas)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfMaxPriorityFeePerGas);
                }
                final BigInteger _tmp_15 = __bigIntegerConverter.toBigInteger(_tmp_14);
                if (_tmp_15 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpMaxPriorityFeePerGas = _tmp_15;
                }
                final String _tmpSignedTx;
                // signedTx is the one column read as nullable, so NULL here is carried into the
                // entity rather than rejected.
                if (_cursor.isNull(_cursorIndexOfSignedTx)) {
                    _tmpSignedTx = null;
                } else {
                    _tmpSignedTx = _cursor.getString(_cursorIndexOfSignedTx);
                }
                final int _tmpWasResend;
                _tmpWasResend = _cursor.getInt(_cursorIndexOfWasResend);
                // The constructor takes every column except id, in this argument order.
                _result = new EntityLocalTransaction(_tmpHash, _tmpNonce, _tmpFrom, _tmpTo, _tmpValue, _tmpInput, _tmpGas, _tmpGasPrice, _tmpMaxFeePerGas, _tmpMaxPriorityFeePerGas, _tmpSignedTx, _tmpWasResend);
                // The id is applied after construction with setId, because the constructor has no
                // parameter for it.
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even when reading a column
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Flags every row with the given hash as resent by setting was_resend to 1.
     */
    @Override
    public void updateResendState(final String hash) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, and the binding below replaces whatever
        // hash an earlier call left on it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResendState.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, hash);
        try {
            // The transaction sits inside the try whose finally releases the statement, so the
            // statement goes back to the shared holder even when the update throws.
            __db.beginTransaction();
            try {
                // The number of rows changed is discarded. A hash with no rows still commits.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release must follow every acquire. Otherwise the shared statement holder would treat
            // the statement as still in use.
            __preparedStmtOfUpdateResendState.release(_stmt);
        }
    }

    /**
     * Inserts new entities and updates conflicting ones, all in one transaction. The array holds a
     * row id for each inserted element and -1 for each element that was updated.
     */
    @Override
    public long[] upsert(final List<? extends EntityLocalTransaction> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For example, for a list holding one new entity and one whose id already exists, the
            // result is the new row's id followed by -1.
            final long[] _result = __upsertionAdapterOfEntityLocalTransaction.upsertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list, so the database builder needs no converter instances for this DAO.
     * The two converters it uses are created directly in its fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
