/*
 * Stores, reads and watches rows of the transactions table as EntityTransaction objects through a
 * Room database. Each write goes through one adapter or shared statement built in the constructor,
 * and each runs inside its own database transaction, so a failure rolls back the whole call. Bound
 * values pass through the four converter fields and the blockchain text helpers on the way in. The
 * same converters run in reverse when cursor rows are turned back into entities. Reads find
 * columns by name, reject a row if a converter returns null for a required field, and attach the
 * row id after construction. One query is also offered as a Flow that runs again when the
 * transactions table changes.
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
import androidx.room.CoroutinesRoom;

import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigIntegerConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.TransactionStatusTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.TransactionStatus;
import com.ralrator.mewwalletbl.data.database.EntityTransaction;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete TransactionsDao whose methods all share the single database handle given to the
 * constructor; its adapters and shared statements are reused across calls rather than rebuilt each
 * time.
 */
public final class TransactionsDao_Impl extends TransactionsDao {
    /**
     * Database that every adapter, statement and query here runs against; its begin,
     * mark-successful and end calls give each write its all-or-nothing outcome.
     */
    private final RoomDatabase db;

    /**
     * Writes with INSERT OR REPLACE, so a row that clashes on a unique key is removed and the new
     * row takes its place.
     */
    private final EntityInsertionAdapter<EntityTransaction> insertOrReplaceAdapterOfEntityTransaction;

    /**
     * Writes with INSERT OR ABORT, so a clash on a unique key throws and the surrounding
     * transaction is rolled back.
     */
    private final EntityInsertionAdapter<EntityTransaction> insertAdapterOfEntityTransaction;

    /**
     * Writes with INSERT OR IGNORE, so a clashing row is skipped and its insert reports -1 instead
     * of a row id.
     */
    private final EntityInsertionAdapter<EntityTransaction> insertOrIgnoreAdapterOfEntityTransaction;

    /**
     * Converts the BigDecimal amount to a Double for the amount column and back; one instance is
     * shared by every adapter and query here.
     */
    private final BigDecimalConverter bigDecimalConverter = new BigDecimalConverter();

    /**
     * Converts TransactionStatus to the text kept in the status column and back; updateStatus also
     * uses it.
     */
    private final TransactionStatusTypeConverter transactionStatusTypeConverter = new TransactionStatusTypeConverter();

    /**
     * Converts Date to the long kept in the timestamp column and back; updateStatus also uses it.
     */
    private final DateTypeConverter dateTypeConverter = new DateTypeConverter();

    /**
     * Converts the BigInteger nonce to the text kept in the nonce column and back.
     */
    private final BigIntegerConverter bigIntegerConverter = new BigIntegerConverter();

    /**
     * Deletes by matching only the id column, so the entity's other fields play no part.
     */
    private final EntityDeletionOrUpdateAdapter<EntityTransaction> deletionAdapterOfEntityTransaction;

    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<EntityTransaction> updateAdapterOfEntityTransaction;

    /**
     * Reusable UPDATE that sets status and timestamp on rows matched by tx_hash rather than by id.
     */
    private final SharedSQLiteStatement updateStatusStatement;

    /**
     * Reusable DELETE for rows matched by tx_hash rather than by id.
     */
    private final SharedSQLiteStatement deleteTransactionStatement;

    /**
     * Pairs a plain INSERT with an UPDATE by id, so upsert can fall back to the update when the
     * insert fails on a unique conflict.
     */
    private final EntityUpsertionAdapter<EntityTransaction> upsertionAdapterOfEntityTransaction;

    /**
     * Builds every write adapter and shared statement up front against the given database. Only
     * their SQL text and binding code are fixed here; each is bound again for every entity on
     * every call.
     */
    public TransactionsDao_Impl(RoomDatabase __db) {
        this.db = __db;
        // Binds the eleven columns in the order the SQL lists them. Bind index and column list
        // must stay in step, because a shifted index would store a value in the wrong column
        // without any error.
        this.insertOrReplaceAdapterOfEntityTransaction = new EntityInsertionAdapter<EntityTransaction>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which leaves the key for the database
                // to fill in for an entity never saved before. A nonzero id such as 7 is written
                // as 7.
                return "INSERT OR REPLACE INTO `transactions` (`account_id`,`from_recipient_id`,`to_recipient_id`,`token_description_id`,`amount`,`status`,`timestamp`,`tx_hash`,`nonce`,`blockchain`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                // The four foreign ids are plain longs and are bound as they are, with no null
                // case.
                statement.bindLong(1, entity.getAccountId());
                statement.bindLong(2, entity.getFromRecipientId());
                statement.bindLong(3, entity.getToRecipientId());
                statement.bindLong(4, entity.getTokenDescriptionId());
                // The converter may return null; the column then gets SQL NULL instead of a
                // number. The same null check guards status, timestamp and nonce below.
                final Double _tmp = bigDecimalConverter.toDouble(entity.getAmount());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, _tmp);
                }
                final String _tmp_1 = transactionStatusTypeConverter.toString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                // Timestamp is stored as the converter's long, so the ORDER BY timestamp queries
                // below sort on that number.
                final Long _tmp_2 = dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                // tx_hash is bound directly, with no converter and no null branch, unlike the
                // converted columns.
                statement.bindString(8, entity.getTxHash());
                final String _tmp_3 = bigIntegerConverter.toString(entity.getNonce());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                // The blockchain enum is stored as its name text via blockchainToString, which
                // throws on a null or unlisted value before the statement runs.
                statement.bindString(10, blockchainToString(entity.getBlockchain()));
                // This value passes through nullif in the SQL, so 0 becomes NULL while any other
                // id is kept.
                statement.bindLong(11, entity.getId());
            }
        };
        // Same column bindings as the replace adapter; only the conflict clause differs, so a
        // clash throws instead of replacing.
        this.insertAdapterOfEntityTransaction = new EntityInsertionAdapter<EntityTransaction>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `transactions` (`account_id`,`from_recipient_id`,`to_recipient_id`,`token_description_id`,`amount`,`status`,`timestamp`,`tx_hash`,`nonce`,`blockchain`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                statement.bindLong(1, entity.getAccountId());
                statement.bindLong(2, entity.getFromRecipientId());
                statement.bindLong(3, entity.getToRecipientId());
                statement.bindLong(4, entity.getTokenDescriptionId());
                final Double _tmp = bigDecimalConverter.toDouble(entity.getAmount());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, _tmp);
                }
                final String _tmp_1 = transactionStatusTypeConverter.toString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                statement.bindString(8, entity.getTxHash());
                final String _tmp_3 = bigIntegerConverter.toString(entity.getNonce());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                statement.bindString(10, blockchainToString(entity.getBlockchain()));
                statement.bindLong(11, entity.getId());
            }
        };
        // Same column bindings again; a clash leaves the existing row untouched and the insert
        // reports -1.
        this.insertOrIgnoreAdapterOfEntityTransaction = new EntityInsertionAdapter<EntityTransaction>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `transactions` (`account_id`,`from_recipient_id`,`to_recipient_id`,`token_description_id`,`amount`,`status`,`timestamp`,`tx_hash`,`nonce`,`blockchain`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                statement.bindLong(1, entity.getAccountId());
                statement.bindLong(2, entity.getFromRecipientId());
                statement.bindLong(3, entity.getToRecipientId());
                statement.bindLong(4, entity.getTokenDescriptionId());
                final Double _tmp = bigDecimalConverter.toDouble(entity.getAmount());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, _tmp);
                }
                final String _tmp_1 = transactionStatusTypeConverter.toString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                statement.bindString(8, entity.getTxHash());
                final String _tmp_3 = bigIntegerConverter.toString(entity.getNonce());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                statement.bindString(10, blockchainToString(entity.getBlockchain()));
                statement.bindLong(11, entity.getId());
            }
        };
        // Removes a single row by id; the number of removed rows is not passed back to callers of
        // delete.
        this.deletionAdapterOfEntityTransaction = new EntityDeletionOrUpdateAdapter<EntityTransaction>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `transactions` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                // Only the id is bound, so an entity whose id matches no row deletes nothing and
                // raises no error.
                statement.bindLong(1, entity.getId());
            }
        };
        // Full-row update keyed on the entity's own id; if no row matches, nothing changes and no
        // error is raised.
        this.updateAdapterOfEntityTransaction = new EntityDeletionOrUpdateAdapter<EntityTransaction>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `transactions` SET `account_id` = ?,`from_recipient_id` = ?,`to_recipient_id` = ?,`token_description_id` = ?,`amount` = ?,`status` = ?,`timestamp` = ?,`tx_hash` = ?,`nonce` = ?,`blockchain` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                statement.bindLong(1, entity.getAccountId());
                statement.bindLong(2, entity.getFromRecipientId());
                statement.bindLong(3, entity.getToRecipientId());
                statement.bindLong(4, entity.getTokenDescriptionId());
                final Double _tmp = bigDecimalConverter.toDouble(entity.getAmount());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, _tmp);
                }
                final String _tmp_1 = transactionStatusTypeConverter.toString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                statement.bindString(8, entity.getTxHash());
                final String _tmp_3 = bigIntegerConverter.toString(entity.getNonce());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                statement.bindString(10, blockchainToString(entity.getBlockchain()));
                // Sets id to the same value the WHERE clause below matches on, so this statement
                // never moves a row to a new key.
                statement.bindLong(11, entity.getId());
                // Twelfth placeholder is the WHERE id, so the entity must carry the id of an
                // existing row for anything to change.
                statement.bindLong(12, entity.getId());
            }
        };
        // Three placeholders in the order status, timestamp, tx_hash; updateStatus binds them in
        // that same order.
        this.updateStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE transactions SET status=?, timestamp=? WHERE tx_hash=?";
            }
        };
        // One placeholder for tx_hash; every row with that hash is removed.
        this.deleteTransactionStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM transactions WHERE tx_hash=?";
            }
        };
        // The insert half is tried first. It has no OR clause, so a unique conflict raises an
        // exception that the upsertion adapter catches before running the update half.
        this.upsertionAdapterOfEntityTransaction = new EntityUpsertionAdapter<EntityTransaction>(new EntityInsertionAdapter<EntityTransaction>(__db) {
            @Override
            public String createQuery() {
                // Unlike the other inserts this one has no conflict clause; nullif still lets an
                // id of 0 leave the key to the database.
                return "INSERT INTO `transactions` (`account_id`,`from_recipient_id`,`to_recipient_id`,`token_description_id`,`amount`,`status`,`timestamp`,`tx_hash`,`nonce`,`blockchain`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                statement.bindLong(1, entity.getAccountId());
                statement.bindLong(2, entity.getFromRecipientId());
                statement.bindLong(3, entity.getToRecipientId());
                statement.bindLong(4, entity.getTokenDescriptionId());
                final Double _tmp = bigDecimalConverter.toDouble(entity.getAmount());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, _tmp);
                }
                final String _tmp_1 = transactionStatusTypeConverter.toString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                statement.bindString(8, entity.getTxHash());
                final String _tmp_3 = bigIntegerConverter.toString(entity.getNonce());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                statement.bindString(10, blockchainToString(entity.getBlockchain()));
                statement.bindLong(11, entity.getId());
            }
        }, new EntityDeletionOrUpdateAdapter<EntityTransaction>(__db) {
            // Update half of the upsert, used only after the insert half meets a unique conflict;
            // like the plain update adapter, it matches on id.
            @Override
            public String createQuery() {
                return "UPDATE `transactions` SET `account_id` = ?,`from_recipient_id` = ?,`to_recipient_id` = ?,`token_description_id` = ?,`amount` = ?,`status` = ?,`timestamp` = ?,`tx_hash` = ?,`nonce` = ?,`blockchain` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    EntityTransaction entity) {
                statement.bindLong(1, entity.getAccountId());
                statement.bindLong(2, entity.getFromRecipientId());
                statement.bindLong(3, entity.getToRecipientId());
                statement.bindLong(4, entity.getTokenDescriptionId());
                final Double _tmp = bigDecimalConverter.toDouble(entity.getAmount());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, _tmp);
                }
                final String _tmp_1 = transactionStatusTypeConverter.toString(entity.getStatus());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp_1);
                }
                final Long _tmp_2 = dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp_2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp_2);
                }
                statement.bindString(8, entity.getTxHash());
                final String _tmp_3 = bigIntegerConverter.toString(entity.getNonce());
                if (_tmp_3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_3);
                }
                statement.bindString(10, blockchainToString(entity.getBlockchain()));
                statement.bindLong(11, entity.getId());
                // WHERE id takes the same value as the SET id, so the update targets the row whose
                // id the entity already carries.
                statement.bindLong(12, entity.getId());
            }
        });
    }

    /**
     * Deletes one entity's row by id inside its own transaction. The Room assert first rejects
     * this blocking call when it is made from a suspending transaction's context.
     */
    @Override
    public void delete(final EntityTransaction transaction) {
        this.db.assertNotSuspendingTransaction();
        // Opened before the delete so that the work can be committed or undone as a unit.
        db.beginTransaction();
        try {
            deletionAdapterOfEntityTransaction.handle(transaction);
            // Reached only when the delete did not throw; without this mark, endTransaction would
            // roll the delete back.
            db.setTransactionSuccessful();
        } finally {
            // Runs on every path, so the transaction opened above is closed whether it commits or
            // rolls back.
            db.endTransaction();
        }
    }

    /**
     * Inserts one entity with OR IGNORE and returns the new row id, or -1 if a conflicting row
     * already existed and nothing was written.
     */
    @Override
    public long insertOrIgnore(final EntityTransaction transaction) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long _result = insertOrIgnoreAdapterOfEntityTransaction.insertAndReturnId(transaction);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts one entity with OR REPLACE and returns the id of the stored row; any conflicting old
     * row is dropped first.
     */
    @Override
    public long insertOrReplace(final EntityTransaction transaction) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long _result = insertOrReplaceAdapterOfEntityTransaction.insertAndReturnId(transaction);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes all fields of the entity over the row with the same id; nothing is returned, so
     * callers cannot tell whether any row matched.
     */
    @Override
    public void update(final EntityTransaction transaction) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            updateAdapterOfEntityTransaction.handle(transaction);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts one entity with OR ABORT and returns its row id; a conflict throws, so no id is
     * returned and the insert is undone.
     */
    @Override
    public long insert(final EntityTransaction transaction) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // A constraint failure throws from here, which skips setTransactionSuccessful and
            // leaves endTransaction to roll back.
            final long _result = insertAdapterOfEntityTransaction.insertAndReturnId(transaction);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes each listed entity by id inside one transaction, so either every delete commits or
     * none does.
     */
    @Override
    public void delete(final List<? extends EntityTransaction> transactions) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handleMultiple binds and runs the DELETE once per element; an empty list runs
            // nothing but still opens and commits a transaction.
            deletionAdapterOfEntityTransaction.handleMultiple(transactions);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Inserts the list in order with OR IGNORE inside one transaction. The returned array lines up
     * with the list and holds -1 for each skipped entry; for instance, three entities where the
     * second clashes give an array like [12, -1, 13].
     */
    @Override
    public long[] insertOrIgnore(final List<? extends EntityTransaction> transactions) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // One statement is bound again for each element, all under the same transaction.
            final long[] _result = insertOrIgnoreAdapterOfEntityTransaction.insertAndReturnIdsArray(transactions);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Same list path with OR REPLACE; each slot holds the id of the stored row for the entity at
     * that position.
     */
    @Override
    public long[] insertOrReplace(final List<? extends EntityTransaction> transactions) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long[] _result = insertOrReplaceAdapterOfEntityTransaction.insertAndReturnIdsArray(transactions);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Vararg form of insert with OR ABORT; the first conflict throws and rolls back the rows this
     * call had already inserted, so none of them remain.
     */
    @Override
    public long[] insert(final EntityTransaction... transactions) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The array has one slot per argument; a call with no arguments returns an empty array
            // and writes nothing.
            final long[] _result = insertAdapterOfEntityTransaction.insertAndReturnIdsArray(transactions);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * List form of insert with OR ABORT; it has the same all-or-nothing outcome as the vararg
     * form.
     */
    @Override
    public long[] insert(final List<? extends EntityTransaction> transactions) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            final long[] _result = insertAdapterOfEntityTransaction.insertAndReturnIdsArray(transactions);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Sets status and timestamp on every row whose tx_hash equals hash and leaves other columns
     * alone; matching no row is not an error.
     */
    @Override
    public void updateStatus(final String hash, final TransactionStatus status, final Date date) {
        this.db.assertNotSuspendingTransaction();
        // Borrows the shared statement; the outer finally below must release it so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
        // A null result from the converter is bound as SQL NULL rather than causing a failure.
        final String _tmp = transactionStatusTypeConverter.toString(status);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        // Same null-to-NULL rule for the date, which fills the second placeholder.
        final Long _tmp_1 = dateTypeConverter.toLong(date);
        if (_tmp_1 == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, _tmp_1);
        }
        // The hash is bound last because it fills the WHERE placeholder, the third in the SQL.
        _stmt.bindString(3, hash);
        // Binding happens before the transaction opens; the outer finally releases the statement
        // even if the update or the commit throws.
        try {
            db.beginTransaction();
            try {
                // Returns the number of changed rows, which this method discards.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Hands the statement back so later calls can reuse it.
            updateStatusStatement.release(_stmt);
        }
    }

    /**
     * Deletes every row whose tx_hash equals hash inside one transaction; zero matches is not an
     * error.
     */
    @Override
    public void deleteTransaction(final String hash) {
        this.db.assertNotSuspendingTransaction();
        // Follows the same acquire, bind, run, release sequence as updateStatus.
        final SupportSQLiteStatement _stmt = deleteTransactionStatement.acquire();
        _stmt.bindString(1, hash);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released on every path, including when the delete throws.
            deleteTransactionStatement.release(_stmt);
        }
    }

    /**
     * Returns a Flow of one account's rows on one chain, newest timestamp first. The query runs
     * when the Flow is collected and again after changes to the transactions table, and each run
     * yields a fresh list.
     */
    @Override
    public Flow<List<EntityTransaction>> observeAccountTransactions(final long accountId,
            final Blockchain blockchain) {
        // Filters on both account and chain, then sorts by the stored timestamp number, largest
        // first.
        final String _sql = "SELECT * FROM transactions WHERE transactions.account_id=? AND transactions.blockchain=? ORDER BY transactions.timestamp DESC";
        // The query object keeps its two bound arguments for the whole life of the Flow, because
        // every re-run reuses it; it is returned to Room's pool only from finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        _argIndex = 2;
        _statement.bindString(_argIndex, blockchainToString(blockchain));
        // The false flag runs each query outside a transaction; the table array names what Room
        // watches to trigger a re-run.
        return CoroutinesRoom.createFlow(db, false, new String[] {"transactions"}, new Callable<List<EntityTransaction>>() {
            // Releases the shared query only when this callable is garbage-collected, since the
            // Flow may call call() any number of times before then.
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<EntityTransaction> call() {
                // Each run opens a new cursor over the same bound query and closes it in the
                // finally, so an exception while mapping rows still closes it.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // before any row is read.
                    final int _columnIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
                    final int _columnIndexOfFromRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_recipient_id");
                    final int _columnIndexOfToRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_recipient_id");
                    final int _columnIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
                    final int _columnIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _columnIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
                    final int _columnIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
                    final int _columnIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
                    final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the row count, so the list does not grow while rows are added;
                    // an empty result gives an empty list, not null.
                    final List<EntityTransaction> _result = new ArrayList<EntityTransaction>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final EntityTransaction _item;
                        final long _tmpAccountId;
                        _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId);
                        final long _tmpFromRecipientId;
                        _tmpFromRecipientId = _cursor.getLong(_columnIndexOfFromRecipientId);
                        final long _tmpToRecipientId;
                        _tmpToRecipientId = _cursor.getLong(_columnIndexOfToRecipientId);
                        final long _tmpTokenDescriptionId;
                        _tmpTokenDescriptionId = _cursor.getLong(_columnIndexOfTokenDescriptionId);
                        final BigDecimal _tmpAmount;
                        final Double _tmp;
                        // A NULL amount column reaches the converter as null instead of being read
                        // by getDouble as 0.0.
                        if (_cursor.isNull(_columnIndexOfAmount)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getDouble(_columnIndexOfAmount);
                        }
                        // The converter's result must be non-null; a null here aborts the whole
                        // list with IllegalStateException, and the same rule holds for status,
                        // timestamp and nonce below.
                        final BigDecimal _tmp_1 = bigDecimalConverter.toBigDecimal(_tmp);
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
                        } else {
                            _tmpAmount = _tmp_1;
                        }
                        final TransactionStatus _tmpStatus;
                        final String _tmp_2;
                        if (_cursor.isNull(_columnIndexOfStatus)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_columnIndexOfStatus);
                        }
                        // Stored status text goes back through the converter, and a null result
                        // fails the run in the same way as a null amount.
                        final TransactionStatus _tmp_3 = transactionStatusTypeConverter.toTransactionStatus(_tmp_2);
                        if (_tmp_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
                        } else {
                            _tmpStatus = _tmp_3;
                        }
                        final Date _tmpTimestamp;
                        final Long _tmp_4;
                        if (_cursor.isNull(_columnIndexOfTimestamp)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(_columnIndexOfTimestamp);
                        }
                        // The stored long becomes a Date again; a null result also fails the run.
                        final Date _tmp_5 = dateTypeConverter.toDate(_tmp_4);
                        if (_tmp_5 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        } else {
                            _tmpTimestamp = _tmp_5;
                        }
                        final String _tmpTxHash;
                        // tx_hash is read with no null check and passed straight to the entity.
                        _tmpTxHash = _cursor.getString(_columnIndexOfTxHash);
                        final BigInteger _tmpNonce;
                        final String _tmp_6;
                        if (_cursor.isNull(_columnIndexOfNonce)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_columnIndexOfNonce);
                        }
                        // Nonce text goes back to BigInteger, with the same null rule as the other
                        // converted fields.
                        final BigInteger _tmp_7 = bigIntegerConverter.toBigInteger(_tmp_6);
                        if (_tmp_7 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                        } else {
                            _tmpNonce = _tmp_7;
                        }
                        final Blockchain _tmpBlockchain;
                        // A NULL or unknown blockchain text makes blockchainFromString throw,
                        // which aborts this run.
                        _tmpBlockchain = blockchainFromString(_cursor.getString(_columnIndexOfBlockchain));
                        // The constructor takes every field except the id, which setId applies
                        // next.
                        _item = new EntityTransaction(_tmpAccountId,_tmpFromRecipientId,_tmpToRecipientId,_tmpTokenDescriptionId,_tmpAmount,_tmpStatus,_tmpTimestamp,_tmpTxHash,_tmpNonce,_tmpBlockchain);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_columnIndexOfId);
                        // Without this, the entity would not carry the stored row id that update
                        // and delete match on.
                        _item.setId(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Looks up rows by tx_hash and returns the first one the cursor yields, or null if none match;
     * when several rows share the hash, the rest are ignored.
     */
    @Override
    public EntityTransaction getTransaction(final String hash) {
        final String _sql = "SELECT * FROM transactions WHERE transactions.tx_hash=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, hash);
        // Unlike the Flow, this runs on the caller's thread and blocks until the cursor has been
        // read.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _columnIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _columnIndexOfFromRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_recipient_id");
            final int _columnIndexOfToRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_recipient_id");
            final int _columnIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
            final int _columnIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _columnIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
            final int _columnIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final int _columnIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final EntityTransaction _result;
            // moveToFirst is false for an empty result, which leads to the null return below.
            if (_cursor.moveToFirst()) {
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId);
                final long _tmpFromRecipientId;
                _tmpFromRecipientId = _cursor.getLong(_columnIndexOfFromRecipientId);
                final long _tmpToRecipientId;
                _tmpToRecipientId = _cursor.getLong(_columnIndexOfToRecipientId);
                final long _tmpTokenDescriptionId;
                _tmpTokenDescriptionId = _cursor.getLong(_columnIndexOfTokenDescriptionId);
                final BigDecimal _tmpAmount;
                final Double _tmp;
                if (_cursor.isNull(_columnIndexOfAmount)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(_columnIndexOfAmount);
                }
                final BigDecimal _tmp_1 = bigDecimalConverter.toBigDecimal(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
                } else {
                    _tmpAmount = _tmp_1;
                }
                final TransactionStatus _tmpStatus;
                final String _tmp_2;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfStatus);
                }
                final TransactionStatus _tmp_3 = transactionStatusTypeConverter.toTransactionStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final Date _tmpTimestamp;
                final Long _tmp_4;
                if (_cursor.isNull(_columnIndexOfTimestamp)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_columnIndexOfTimestamp);
                }
                final Date _tmp_5 = dateTypeConverter.toDate(_tmp_4);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpTimestamp = _tmp_5;
                }
                final String _tmpTxHash;
                _tmpTxHash = _cursor.getString(_columnIndexOfTxHash);
                final BigInteger _tmpNonce;
                final String _tmp_6;
                if (_cursor.isNull(_columnIndexOfNonce)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_columnIndexOfNonce);
                }
                final BigInteger _tmp_7 = bigIntegerConverter.toBigInteger(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpNonce = _tmp_7;
                }
                final Blockchain _tmpBlockchain;
                _tmpBlockchain = blockchainFromString(_cursor.getString(_columnIndexOfBlockchain));
                _result = new EntityTransaction(_tmpAccountId,_tmpFromRecipientId,_tmpToRecipientId,_tmpTokenDescriptionId,_tmpAmount,_tmpStatus,_tmpTimestamp,_tmpTxHash,_tmpNonce,_tmpBlockchain);
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndexOfId);
                _result.setId(_tmpId);
            } else {
                // No row matched, so the caller gets null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and then returns the query object to the pool; both steps run even
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query as observeAccountTransactions, read once: every row for this account on the given
     * chain, newest timestamp first, as a new list.
     */
    @Override
    public List<EntityTransaction> getAccountTransactions(final long accountId,
            final Blockchain blockchain) {
        final String _sql = "SELECT * FROM transactions WHERE transactions.account_id=? AND transactions.blockchain=? ORDER BY transactions.timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, accountId);
        _argIndex = 2;
        // blockchainToString throws on a null chain before any query runs.
        _statement.bindString(_argIndex, blockchainToString(blockchain));
        // Blocking read; the column mapping below matches the Flow version field for field.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _columnIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _columnIndexOfFromRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_recipient_id");
            final int _columnIndexOfToRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_recipient_id");
            final int _columnIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
            final int _columnIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _columnIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
            final int _columnIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final int _columnIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Empty when nothing matches, never null.
            final List<EntityTransaction> _result = new ArrayList<EntityTransaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityTransaction _item;
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId);
                final long _tmpFromRecipientId;
                _tmpFromRecipientId = _cursor.getLong(_columnIndexOfFromRecipientId);
                final long _tmpToRecipientId;
                _tmpToRecipientId = _cursor.getLong(_columnIndexOfToRecipientId);
                final long _tmpTokenDescriptionId;
                _tmpTokenDescriptionId = _cursor.getLong(_columnIndexOfTokenDescriptionId);
                final BigDecimal _tmpAmount;
                final Double _tmp;
                if (_cursor.isNull(_columnIndexOfAmount)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(_columnIndexOfAmount);
                }
                final BigDecimal _tmp_1 = bigDecimalConverter.toBigDecimal(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
                } else {
                    _tmpAmount = _tmp_1;
                }
                final TransactionStatus _tmpStatus;
                final String _tmp_2;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfStatus);
                }
                final TransactionStatus _tmp_3 = transactionStatusTypeConverter.toTransactionStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final Date _tmpTimestamp;
                final Long _tmp_4;
                if (_cursor.isNull(_columnIndexOfTimestamp)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_columnIndexOfTimestamp);
                }
                final Date _tmp_5 = dateTypeConverter.toDate(_tmp_4);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpTimestamp = _tmp_5;
                }
                final String _tmpTxHash;
                _tmpTxHash = _cursor.getString(_columnIndexOfTxHash);
                final BigInteger _tmpNonce;
                final String _tmp_6;
                if (_cursor.isNull(_columnIndexOfNonce)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_columnIndexOfNonce);
                }
                final BigInteger _tmp_7 = bigIntegerConverter.toBigInteger(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpNonce = _tmp_7;
                }
                final Blockchain _tmpBlockchain;
                _tmpBlockchain = blockchainFromString(_cursor.getString(_columnIndexOfBlockchain));
                _item = new EntityTransaction(_tmpAccountId,_tmpFromRecipientId,_tmpToRecipientId,_tmpTokenDescriptionId,_tmpAmount,_tmpStatus,_tmpTimestamp,_tmpTxHash,_tmpNonce,_tmpBlockchain);
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned only after the cursor over it has closed.
            _statement.release();
        }
    }

    /**
     * Returns every row on one chain across all accounts, newest timestamp first.
     */
    @Override
    public List<EntityTransaction> getAllTransactions(final Blockchain blockchain) {
        // Filters only on blockchain, so rows of all accounts come back together.
        final String _sql = "SELECT * FROM transactions WHERE transactions.blockchain=? ORDER BY transactions.timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, blockchainToString(blockchain));
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _columnIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _columnIndexOfFromRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_recipient_id");
            final int _columnIndexOfToRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_recipient_id");
            final int _columnIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
            final int _columnIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _columnIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
            final int _columnIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final int _columnIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<EntityTransaction> _result = new ArrayList<EntityTransaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityTransaction _item;
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId);
                final long _tmpFromRecipientId;
                _tmpFromRecipientId = _cursor.getLong(_columnIndexOfFromRecipientId);
                final long _tmpToRecipientId;
                _tmpToRecipientId = _cursor.getLong(_columnIndexOfToRecipientId);
                final long _tmpTokenDescriptionId;
                _tmpTokenDescriptionId = _cursor.getLong(_columnIndexOfTokenDescriptionId);
                final BigDecimal _tmpAmount;
                final Double _tmp;
                if (_cursor.isNull(_columnIndexOfAmount)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(_columnIndexOfAmount);
                }
                final BigDecimal _tmp_1 = bigDecimalConverter.toBigDecimal(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
                } else {
                    _tmpAmount = _tmp_1;
                }
                final TransactionStatus _tmpStatus;
                final String _tmp_2;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfStatus);
                }
                final TransactionStatus _tmp_3 = transactionStatusTypeConverter.toTransactionStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final Date _tmpTimestamp;
                final Long _tmp_4;
                if (_cursor.isNull(_columnIndexOfTimestamp)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_columnIndexOfTimestamp);
                }
                final Date _tmp_5 = dateTypeConverter.toDate(_tmp_4);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpTimestamp = _tmp_5;
                }
                final String _tmpTxHash;
                _tmpTxHash = _cursor.getString(_columnIndexOfTxHash);
                final BigInteger _tmpNonce;
                final String _tmp_6;
                if (_cursor.isNull(_columnIndexOfNonce)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_columnIndexOfNonce);
                }
                final BigInteger _tmp_7 = bigIntegerConverter.toBigInteger(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpNonce = _tmp_7;
                }
                final Blockchain _tmpBlockchain;
                _tmpBlockchain = blockchainFromString(_cursor.getString(_columnIndexOfBlockchain));
                _item = new EntityTransaction(_tmpAccountId,_tmpFromRecipientId,_tmpToRecipientId,_tmpTokenDescriptionId,_tmpAmount,_tmpStatus,_tmpTimestamp,_tmpTxHash,_tmpNonce,_tmpBlockchain);
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row in the table with no filter and no ORDER BY, so the order is whatever
     * SQLite yields.
     */
    @Override
    public List<EntityTransaction> getAll() {
        final String _sql = "SELECT * FROM transactions";
        // Zero arguments, because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _columnIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
            final int _columnIndexOfFromRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_recipient_id");
            final int _columnIndexOfToRecipientId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_recipient_id");
            final int _columnIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
            final int _columnIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _columnIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _columnIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
            final int _columnIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
            final int _columnIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
            final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<EntityTransaction> _result = new ArrayList<EntityTransaction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityTransaction _item;
                final long _tmpAccountId;
                _tmpAccountId = _cursor.getLong(_columnIndexOfAccountId);
                final long _tmpFromRecipientId;
                _tmpFromRecipientId = _cursor.getLong(_columnIndexOfFromRecipientId);
                final long _tmpToRecipientId;
                _tmpToRecipientId = _cursor.getLong(_columnIndexOfToRecipientId);
                final long _tmpTokenDescriptionId;
                _tmpTokenDescriptionId = _cursor.getLong(_columnIndexOfTokenDescriptionId);
                final BigDecimal _tmpAmount;
                final Double _tmp;
                if (_cursor.isNull(_columnIndexOfAmount)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getDouble(_columnIndexOfAmount);
                }
                final BigDecimal _tmp_1 = bigDecimalConverter.toBigDecimal(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
                } else {
                    _tmpAmount = _tmp_1;
                }
                final TransactionStatus _tmpStatus;
                final String _tmp_2;
                if (_cursor.isNull(_columnIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_columnIndexOfStatus);
                }
                final TransactionStatus _tmp_3 = transactionStatusTypeConverter.toTransactionStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final Date _tmpTimestamp;
                final Long _tmp_4;
                if (_cursor.isNull(_columnIndexOfTimestamp)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_columnIndexOfTimestamp);
                }
                final Date _tmp_5 = dateTypeConverter.toDate(_tmp_4);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpTimestamp = _tmp_5;
                }
                final String _tmpTxHash;
                _tmpTxHash = _cursor.getString(_columnIndexOfTxHash);
                final BigInteger _tmpNonce;
                final String _tmp_6;
                if (_cursor.isNull(_columnIndexOfNonce)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_columnIndexOfNonce);
                }
                final BigInteger _tmp_7 = bigIntegerConverter.toBigInteger(_tmp_6);
                if (_tmp_7 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
                } else {
                    _tmpNonce = _tmp_7;
                }
                final Blockchain _tmpBlockchain;
                // A row whose blockchain text is not one of the eight names makes the whole getAll
                // call throw.
                _tmpBlockchain = blockchainFromString(_cursor.getString(_columnIndexOfBlockchain));
                _item = new EntityTransaction(_tmpAccountId,_tmpFromRecipientId,_tmpToRecipientId,_tmpTokenDescriptionId,_tmpAmount,_tmpStatus,_tmpTimestamp,_tmpTxHash,_tmpNonce,_tmpBlockchain);
                final long _tmpId;
                _tmpId = _cursor.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Inserts each entity in turn inside one transaction, or updates it by id when the insert
     * meets a unique conflict. The array lines up with the list, holding the new row id for an
     * insert and -1 where the row was updated instead.
     */
    @Override
    public long[] upsert(List<? extends EntityTransaction> transaction) {
        this.db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // An exception other than the unique conflict the adapter handles escapes here and
            // rolls back every row of the list.
            long[] _result = upsertionAdapterOfEntityTransaction.upsertAndReturnIdsArray(transaction);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Maps each Blockchain constant to the exact text stored in the blockchain column. A new
     * constant must be added both here and in blockchainFromString, or any write that uses it
     * throws.
     */
    private String blockchainToString(Blockchain _value) {
        // Switching on a null enum throws NullPointerException before any case is tried.
        switch (_value) {
            case ETHEREUM: {
                return "ETHEREUM";
            }
            case SOLANA: {
                return "SOLANA";
            }
            case MATIC: {
                return "MATIC";
            }
            case BSC: {
                return "BSC";
            }
            case BASE: {
                return "BASE";
            }
            case ARBITRUM: {
                return "ARBITRUM";
            }
            case OPTIMISM: {
                return "OPTIMISM";
            }
            case ZKSYNC: {
                return "ZKSYNC";
            }
            // Reached only for a constant not listed above.
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }

    /**
     * Inverse of blockchainToString; the text must match a constant name exactly, including case,
     * so "ethereum" would throw.
     */
    private Blockchain blockchainFromString(String _value) {
        // A null string, such as one read from a NULL column, makes this switch throw
        // NullPointerException.
        switch (_value) {
            case "ETHEREUM": {
                return Blockchain.ETHEREUM;
            }
            case "SOLANA": {
                return Blockchain.SOLANA;
            }
            case "MATIC": {
                return Blockchain.MATIC;
            }
            case "BSC": {
                return Blockchain.BSC;
            }
            case "ARBITRUM": {
                return Blockchain.ARBITRUM;
            }
            case "OPTIMISM": {
                return Blockchain.OPTIMISM;
            }
            case "BASE": {
                return Blockchain.BASE;
            }
            case "ZKSYNC": {
                return Blockchain.ZKSYNC;
            }
            // Stored text that is not one of the eight names fails here and aborts the read that
            // found it.
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Reports no converters that must be supplied from outside, because every converter used here
     * is created by this class's own fields.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
