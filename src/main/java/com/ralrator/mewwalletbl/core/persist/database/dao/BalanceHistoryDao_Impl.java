/*
 * Maps EntityBalanceHistory objects to rows of the balance_history table and back for a Room
 * database. The constructor builds one statement adapter per write style: insert with REPLACE,
 * ABORT or IGNORE on conflict, delete by id, update by id, and upsert. It also builds a shared
 * delete-by-key statement. Each write method picks one of these and wraps it in a transaction that
 * commits only once setTransactionSuccessful is reached. Dates and BigDecimal values pass through
 * the same two converter fields on the way in and out, and get rebuilds entities from rows in
 * timestamp order.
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

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityBalanceHistory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class BalanceHistoryDao_Impl extends BalanceHistoryDao {
    /**
     * Database that every adapter and statement below is bound to; it also provides the
     * transaction calls each write method uses.
     */
    private final RoomDatabase __db;
    /**
     * Converters are owned by this DAO instance and shared by all adapters and by get, so writes
     * and reads use the same mapping.
     */
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

    /**
     * Insert with OR REPLACE: a row that clashes on a unique key is removed and the new one
     * written; used by insertOrReplace.
     */
    private final EntityInsertionAdapter<EntityBalanceHistory> __insertionAdapterOfEntityBalanceHistory;

    /**
     * Insert with OR ABORT: a clash throws and the statement's changes are undone; used by the
     * plain insert methods.
     */
    private final EntityInsertionAdapter<EntityBalanceHistory> __insertionAdapterOfEntityBalanceHistory_1;

    /**
     * Insert with OR IGNORE: a clashing row is skipped without an error; used by insertOrIgnore.
     */
    private final EntityInsertionAdapter<EntityBalanceHistory> __insertionAdapterOfEntityBalanceHistory_2;

    /**
     * Deletes by id only, so every other field of the passed entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter<EntityBalanceHistory> __deletionAdapterOfEntityBalanceHistory;

    /**
     * Rewrites every column of the row whose id matches the entity's id, with OR ABORT on a
     * unique-key clash.
     */
    private final EntityDeletionOrUpdateAdapter<EntityBalanceHistory> __updateAdapterOfEntityBalanceHistory;

    /**
     * Bulk delete keyed by address, chain, period and currency, reused across calls through
     * acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Tries a plain insert first; if that hits a unique constraint, it runs the paired update by
     * id instead.
     */
    private final EntityUpsertionAdapter<EntityBalanceHistory> __upsertionAdapterOfEntityBalanceHistory;

    public BalanceHistoryDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityBalanceHistory = new EntityInsertionAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL for an id of 0, so an entity that was never saved does
                // not insert the literal key 0.
                return "INSERT OR REPLACE INTO `balance_history` (`address`,`chain`,`period`,`currency`,`timestamp`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityBalanceHistory entity) {
                // These four strings are bound without a null check, unlike timestamp and value
                // below.
                statement.bindString(1, entity.getAddress());
                statement.bindString(2, entity.getChain());
                statement.bindString(3, entity.getPeriod());
                statement.bindString(4, entity.getCurrency());
                // A null from the converter is bound as SQL NULL; any other result is stored as an
                // integer.
                final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                // The value is stored through a Double, so it keeps only double precision; a
                // BigDecimal with more significant digits is rounded when written.
                final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getValue());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, _tmp_1);
                }
                // Fills the seventh placeholder, the one wrapped in nullif.
                statement.bindLong(7, entity.getId());
            }
        };
        // Same columns and binding as the REPLACE adapter; only the conflict clause differs.
        this.__insertionAdapterOfEntityBalanceHistory_1 = new EntityInsertionAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `balance_history` (`address`,`chain`,`period`,`currency`,`timestamp`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityBalanceHistory entity) {
                statement.bindString(1, entity.getAddress());
                statement.bindString(2, entity.getChain());
                statement.bindString(3, entity.getPeriod());
                statement.bindString(4, entity.getCurrency());
                final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getValue());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, _tmp_1);
                }
                statement.bindLong(7, entity.getId());
            }
        };
        // Same binding again, with IGNORE as the conflict clause.
        this.__insertionAdapterOfEntityBalanceHistory_2 = new EntityInsertionAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `balance_history` (`address`,`chain`,`period`,`currency`,`timestamp`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityBalanceHistory entity) {
                statement.bindString(1, entity.getAddress());
                statement.bindString(2, entity.getChain());
                statement.bindString(3, entity.getPeriod());
                statement.bindString(4, entity.getCurrency());
                final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getValue());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, _tmp_1);
                }
                statement.bindLong(7, entity.getId());
            }
        };
        this.__deletionAdapterOfEntityBalanceHistory = new EntityDeletionOrUpdateAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `balance_history` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityBalanceHistory entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfEntityBalanceHistory = new EntityDeletionOrUpdateAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 7 sets id to the entity's own id and placeholder 8 selects the row
                // by it, so an update never moves a row to another id.
                return "UPDATE OR ABORT `balance_history` SET `address` = ?,`chain` = ?,`period` = ?,`currency` = ?,`timestamp` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final EntityBalanceHistory entity) {
                statement.bindString(1, entity.getAddress());
                statement.bindString(2, entity.getChain());
                statement.bindString(3, entity.getPeriod());
                statement.bindString(4, entity.getCurrency());
                final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getValue());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, _tmp_1);
                }
                statement.bindLong(7, entity.getId());
                // This second copy of the id feeds the WHERE clause; an id with no matching row
                // updates nothing and raises no error.
                statement.bindLong(8, entity.getId());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM balance_history WHERE address=? AND chain=? AND period=? AND currency=?";
                return _query;
            }
        };
        // The insert half has no conflict clause, so a unique-key clash raises an exception, which
        // makes the adapter run the update half instead.
        this.__upsertionAdapterOfEntityBalanceHistory = new EntityUpsertionAdapter<>(new EntityInsertionAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT INTO `balance_history` (`address`,`chain`,`period`,`currency`,`timestamp`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityBalanceHistory entity) {
                statement.bindString(1, entity.getAddress());
                statement.bindString(2, entity.getChain());
                statement.bindString(3, entity.getPeriod());
                statement.bindString(4, entity.getCurrency());
                final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getValue());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, _tmp_1);
                }
                statement.bindLong(7, entity.getId());
            }
        }, new EntityDeletionOrUpdateAdapter<EntityBalanceHistory>(__db) {
            @Override
            public String createQuery() {
                // The fallback update matches by id, so it changes only the row that carries the
                // entity's id.
                return "UPDATE `balance_history` SET `address` = ?,`chain` = ?,`period` = ?,`currency` = ?,`timestamp` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, EntityBalanceHistory entity) {
                statement.bindString(1, entity.getAddress());
                statement.bindString(2, entity.getChain());
                statement.bindString(3, entity.getPeriod());
                statement.bindString(4, entity.getCurrency());
                final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, _tmp);
                }
                final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getValue());
                if (_tmp_1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, _tmp_1);
                }
                statement.bindLong(7, entity.getId());
                statement.bindLong(8, entity.getId());
            }
        });
    }

    @Override
    public long insert(final EntityBalanceHistory obj) {
        // Throws if the caller is inside a suspending Room transaction, where this blocking call
        // must not run.
        this.__db.assertNotSuspendingTransaction();
        // Every write method follows the same pattern: begin, run the statement, mark it
        // successful, end in finally. If the statement throws, endTransaction runs without the
        // success mark and the work is rolled back.
        __db.beginTransaction();
        try {
            // Under OR ABORT a clash surfaces as an exception, so setTransactionSuccessful is
            // skipped and nothing is kept.
            long _result = __insertionAdapterOfEntityBalanceHistory_1.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertOrReplace(final EntityBalanceHistory obj) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // With OR REPLACE the returned id belongs to the newly written row, even when a
            // clashing older row was removed first.
            long _result = __insertionAdapterOfEntityBalanceHistory.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertOrIgnore(final EntityBalanceHistory obj) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // When the row is ignored the insert reports -1, and that value is returned unchanged.
            long _result = __insertionAdapterOfEntityBalanceHistory_2.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insert(final List<? extends EntityBalanceHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes in under one transaction, so a clash on any element throws and
            // none of it is kept. Ids come back in list order, and an empty list gives an empty
            // array.
            long[] _result = __insertionAdapterOfEntityBalanceHistory_1.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insertOrReplace(final List<? extends EntityBalanceHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long[] _result = __insertionAdapterOfEntityBalanceHistory.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insertOrIgnore(final List<? extends EntityBalanceHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each ignored element shows up as -1 in its slot, while the other elements still
            // commit.
            long[] _result = __insertionAdapterOfEntityBalanceHistory_2.insertAndReturnIdsArray(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long[] insert(final EntityBalanceHistory... objects) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Varargs form of the ABORT insert, with the same all-or-nothing rule as the list
            // form.
            long[] _result = __insertionAdapterOfEntityBalanceHistory_1.insertAndReturnIdsArray(objects);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final EntityBalanceHistory obj) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Removes the row with this entity's id; if no row has that id, nothing is deleted and
            // no error follows.
            __deletionAdapterOfEntityBalanceHistory.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EntityBalanceHistory obj) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A unique-key clash during the update throws and rolls the transaction back.
            __updateAdapterOfEntityBalanceHistory.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many rows were removed for the four-part key, or 0 when none match; every
     * matching row goes, whatever its timestamp.
     */
    @Override
    public int delete(final String address, final String chain, final String period,
            final String currency) {
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the shared statement, or a new one while it is in use; each acquire is
        // paired with the release below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, address);
        _argIndex = 2;
        _stmt.bindString(_argIndex, chain);
        _argIndex = 3;
        _stmt.bindString(_argIndex, period);
        _argIndex = 4;
        _stmt.bindString(_argIndex, currency);
        // The outer try returns the statement even when the transaction throws.
        try {
            __db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public void delete(final List<? extends EntityBalanceHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfEntityBalanceHistory.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the inherited implementation inside one transaction; any writes it makes through this
     * database join that transaction and commit or roll back together.
     */
    @Override
    public void deleteAndInsertList(final String address, final String chain, final String period,
            final String currency, final List<EntityBalanceHistory> list) {
        __db.beginTransaction();
        try {
            super.deleteAndInsertList(address, chain, period, currency, list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * For each element, inserts it or, on a unique-constraint clash, updates it by id; the whole
     * list shares one transaction.
     */
    @Override
    public long[] upsert(List<? extends EntityBalanceHistory> entities) {
        this.__db.assertNotSuspendingTransaction();
        long[] result;
        __db.beginTransaction();
        try {
            result = this.__upsertionAdapterOfEntityBalanceHistory.upsertAndReturnIdsArray(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return result;
    }

    /**
     * Reads every row for the four-part key, oldest timestamp first; returns an empty list when
     * nothing matches.
     */
    @Override
    public List<EntityBalanceHistory> get(final String address, final String chain,
            final String period, final String currency) {
        final String _sql = "SELECT * FROM balance_history WHERE address=? AND chain=? AND period=? AND currency=? ORDER BY timestamp ASC";
        // Takes a pooled query object sized for four arguments; the finally block releases it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindString(_argIndex, address);
        _argIndex = 2;
        _statement.bindString(_argIndex, chain);
        _argIndex = 3;
        _statement.bindString(_argIndex, period);
        _argIndex = 4;
        _statement.bindString(_argIndex, currency);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfChain = CursorUtil.getColumnIndexOrThrow(_cursor, "chain");
            final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the row count, so the list does not need to grow while it is filled.
            final List<EntityBalanceHistory> _result = new ArrayList<EntityBalanceHistory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntityBalanceHistory _item;
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpChain;
                _tmpChain = _cursor.getString(_cursorIndexOfChain);
                final String _tmpPeriod;
                _tmpPeriod = _cursor.getString(_cursorIndexOfPeriod);
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final Date _tmpTimestamp;
                final Long _tmp;
                // SQL NULL reaches the converter as a null Long rather than being read as 0.
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                }
                final Date _tmp_1 = __dateTypeConverter.toDate(_tmp);
                if (_tmp_1 == null) {
                    // The entity needs a timestamp, so a NULL column, or a value the converter
                    // maps to null, ends the whole read with IllegalStateException.
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                } else {
                    _tmpTimestamp = _tmp_1;
                }
                final BigDecimal _tmpValue;
                final Double _tmp_2;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getDouble(_cursorIndexOfValue);
                }
                _tmpValue = __bigDecimalConverter.toBigDecimal(_tmp_2);
                if (_tmpValue == null) {
                    // Value follows the same rule: a null result ends the read instead of
                    // producing an entity without a value.
                    throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
                }
                _item = new EntityBalanceHistory(_tmpAddress, _tmpChain, _tmpPeriod, _tmpCurrency, _tmpTimestamp, _tmpValue);
                // The constructor takes no id, so the stored key is set afterwards; later delete
                // and update calls match on it.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because both converters are created inside this class, so none has to
     * be supplied to the database builder.
     */
    public
    static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
