/*
 * Implements a Room data-access object over the `price_history` table, whose rows hold a contract
 * address, an interval string, price and volume as doubles, a timestamp as a long, and an integer
 * id. The constructor builds one reusable statement adapter per kind of write: insert with
 * REPLACE, ABORT or IGNORE on conflict, delete by id, update by id, delete by contract and
 * interval, and an insert-then-update upsert. Each adapter's bind turns entity fields into column
 * values through the three converter fields. Each write method wraps its adapter call in a
 * database transaction. The read methods map cursor rows back into entities through the same
 * converters and throw when a required column converts to null.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityPriceHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class PriceHistoryDao_Impl extends PriceHistoryDao {
  /**
   * Database these adapters and queries run against; every method uses it to open transactions or
   * cursors.
   */
  private final RoomDatabase __db;

  /**
   * The converters are created here rather than supplied by Room, so getRequiredConverters can
   * return an empty list. The same instances serve both binding (entity to column) and reading
   * (column to entity).
   */
  private final AddressTypeConverter addressTypeConverter = new AddressTypeConverter();

  private final BigDecimalConverter bigDecimalConverter = new BigDecimalConverter();

  private final DateTypeConverter dateTypeConverter = new DateTypeConverter();

  /**
   * Adapter for INSERT OR REPLACE, used by both insertOrReplace overloads.
   */
  private final EntityInsertionAdapter<EntityPriceHistory> __insertionAdapterOfEntityPriceHistory;

  /**
   * Adapter for INSERT OR ABORT, used by the single, list and varargs insert overloads; a key
   * conflict makes these calls throw.
   */
  private final EntityInsertionAdapter<EntityPriceHistory> __insertionAdapterOfEntityPriceHistory_1;

  /**
   * Adapter for INSERT OR IGNORE, used by insertOrIgnore; a conflicting row is skipped instead of
   * raising an error.
   */
  private final EntityInsertionAdapter<EntityPriceHistory> __insertionAdapterOfEntityPriceHistory_2;

  /**
   * Deletes a row matched only by the entity's id; the other fields of the passed entity play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<EntityPriceHistory> __deletionAdapterOfEntityPriceHistory;

  /**
   * Rewrites every column of the row whose id equals the entity's id, with ABORT on conflict.
   */
  private final EntityDeletionOrUpdateAdapter<EntityPriceHistory> __updateAdapterOfEntityPriceHistory;

  /**
   * Pooled statement that deletes every row for one contract and interval pair. Callers must pair
   * each acquire with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Combines a plain INSERT with a plain UPDATE to give insert-or-update behaviour for upsert.
   */
  private final EntityUpsertionAdapter<EntityPriceHistory> __upsertionAdapterOfEntityPriceHistory;

  /**
   * All statement adapters are created once here and then reused for the life of this DAO, so
   * their SQL and bind logic must stay in step with the table's column order.
   */
  public PriceHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityPriceHistory = new EntityInsertionAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. With id 0 the row is inserted without an
        // explicit key, and with id 5 it is inserted as 5. REPLACE then deletes any existing row
        // that clashes, for example an existing id 5, before inserting.
        return "INSERT OR REPLACE INTO `price_history` (`contract`,`interval`,`price`,`volume`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        // A null contract, or one the converter maps to null, is stored as SQL NULL. The read
        // methods later throw on such a row, so in practice contract must convert to a non-null
        // string.
        final String _tmp = addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // Interval is bound with no null branch, so callers must pass a non-null interval;
        // Android's bindString rejects null.
        statement.bindString(2, entity.getInterval());
        // Price is stored as a double. A BigDecimal with more significant digits than a double can
        // hold will not read back identically. A null conversion is stored as NULL, which the read
        // methods reject.
        final Double _tmp_1 = bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = bigDecimalConverter.toDouble(entity.getVolume());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        // Timestamp goes through the date converter to a Long. NULL is stored only if the
        // converter returns null, and reading such a row throws.
        final Long _tmp_3 = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        // The id is bound last so that it fills the nullif(?, 0) placeholder in the VALUES list.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityPriceHistory_1 = new EntityInsertionAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Same column binding as the REPLACE adapter, but a conflicting row aborts the statement,
        // and the caller sees an exception instead of a replaced row.
        return "INSERT OR ABORT INTO `price_history` (`contract`,`interval`,`price`,`volume`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        final String _tmp = addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getInterval());
        final Double _tmp_1 = bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = bigDecimalConverter.toDouble(entity.getVolume());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        final Long _tmp_3 = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityPriceHistory_2 = new EntityInsertionAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, a conflicting row leaves the table unchanged, and Android's executeInsert
        // reports -1 as the returned row id for that entity.
        return "INSERT OR IGNORE INTO `price_history` (`contract`,`interval`,`price`,`volume`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        final String _tmp = addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getInterval());
        final Double _tmp_1 = bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = bigDecimalConverter.toDouble(entity.getVolume());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        final Long _tmp_3 = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityPriceHistory = new EntityDeletionOrUpdateAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes. If no row has that id, nothing is deleted
        // and no error is raised.
        return "DELETE FROM `price_history` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityPriceHistory = new EntityDeletionOrUpdateAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values in column order, then the id again for the WHERE
        // clause.
        return "UPDATE OR ABORT `price_history` SET `contract` = ?,`interval` = ?,`price` = ?,`volume` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        final String _tmp = addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getInterval());
        final Double _tmp_1 = bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = bigDecimalConverter.toDouble(entity.getVolume());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        final Long _tmp_3 = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        // Id is bound to both the SET and the WHERE placeholders. For an entity with id 7 the row
        // is matched by 7 and keeps id 7, so update never moves a row to a new key.
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bound by delete(Address, String) with contract at index 1 and interval at index 2.
        final String _query = "DELETE FROM price_history WHERE contract=? AND interval=?";
        return _query;
      }
    };
    // Room's upsertion adapter first runs the insert below. If that insert fails with a
    // unique-constraint error, it runs the update for the same entity instead. Other failures
    // propagate.
    this.__upsertionAdapterOfEntityPriceHistory = new EntityUpsertionAdapter<EntityPriceHistory>(new EntityInsertionAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT uses SQLite's default ABORT on conflict. This matters because the upsertion
        // adapter needs the conflict to surface as an exception before it can fall back to UPDATE.
        return "INSERT INTO `price_history` (`contract`,`interval`,`price`,`volume`,`timestamp`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        final String _tmp = addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getInterval());
        final Double _tmp_1 = bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = bigDecimalConverter.toDouble(entity.getVolume());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        final Long _tmp_3 = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        statement.bindLong(6, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the ABORT update: the entity's id appears both as a SET value and in the
        // WHERE clause.
        return "UPDATE `price_history` SET `contract` = ?,`interval` = ?,`price` = ?,`volume` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityPriceHistory entity) {
        final String _tmp = addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getInterval());
        final Double _tmp_1 = bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final Double _tmp_2 = bigDecimalConverter.toDouble(entity.getVolume());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_2);
        }
        final Long _tmp_3 = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_3);
        }
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    });
  }

  /**
   * Empty because the converters are instantiated as fields above rather than provided from
   * outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityPriceHistory history) {
    // Throws if called from inside a suspending transaction on this thread, so blocking calls are
    // kept out of coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped, and endTransaction in the finally
      // block rolls the transaction back.
      __deletionAdapterOfEntityPriceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityPriceHistory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are deleted in one transaction, so either every row in the list goes or, on
      // failure, none do. Items whose id matches no row are simply skipped.
      __deletionAdapterOfEntityPriceHistory.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count that handle reports is not returned, so a caller cannot tell whether any row
      // matched the entity's id.
      __updateAdapterOfEntityPriceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or kept. For an entity with id 0 this is the newly
      // assigned key.
      final long _result = __insertionAdapterOfEntityPriceHistory.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityPriceHistory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array lines up with the input list: element i is the row id for items[i]. The
      // single transaction makes the batch commit or roll back as a whole.
      final long[] _result = __insertionAdapterOfEntityPriceHistory.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertList(final Address contract, final String interval,
      final List<EntityPriceHistory> list) {
    // Whatever the base-class method does runs inside this one transaction, so its steps commit
    // together or all roll back if any of them throws.
    __db.beginTransaction();
    try {
      super.deleteAndInsertList(contract, interval, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT, a key that already exists throws here, the finally block ends the transaction
      // without marking it successful, and nothing is written.
      final long _result = __insertionAdapterOfEntityPriceHistory_1.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityPriceHistory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityPriceHistory_1.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the row was ignored because of a conflict; otherwise returns the inserted
      // row id.
      final long _result = __insertionAdapterOfEntityPriceHistory_2.insertAndReturnId(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityPriceHistory> backup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One ignored conflict does not stop the batch: the other entities are still inserted and
      // only the ignored slots hold -1.
      final long[] _result = __insertionAdapterOfEntityPriceHistory_2.insertAndReturnIdsArray(backup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final Address contract, final String interval) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens. The statement is released in the outer
    // finally, so it goes back to the pool even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    final String _tmp = addressTypeConverter.toString(contract);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindString(_argIndex, interval);
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows matched contract and interval; 0 means no rows existed for that
        // pair.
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
  public List<EntityPriceHistory> get(final Address contract, final String interval) {
    // Rows come back in ascending id order, which for keys SQLite assigned on insert generally
    // follows insertion order.
    final String _sql = "SELECT * FROM price_history WHERE contract=? AND interval=? ORDER BY id ASC";
    // The query object comes from Room's pool sized for two arguments and must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = addressTypeConverter.toString(contract);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindString(_argIndex, interval);
    __db.assertNotSuspendingTransaction();
    // The read runs without an explicit transaction and without a cancellation signal; the false
    // argument means the query is not copied into memory before it is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. A missing column throws
      // immediately instead of failing row by row.
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presizing the list to the cursor's row count avoids regrowth. An empty result yields an
      // empty list, not null.
      final List<EntityPriceHistory> _result = new ArrayList<EntityPriceHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _tmpContract;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContract)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContract);
        }
        // A NULL contract column becomes a null string, and the converter's result is checked
        // next; a null result throws and aborts the whole read.
        final Address _tmp_2 = addressTypeConverter.toAddress(_tmp_1);
        if (_tmp_2 == null) {
          // Thrown from inside the try, so the cursor and query are still closed and released
          // before the exception leaves.
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContract = _tmp_2;
        }
        final String _tmpInterval;
        // Read directly with no null check, unlike the other columns, and passed to the entity
        // constructor as read.
        _tmpInterval = _cursor.getString(_cursorIndexOfInterval);
        final BigDecimal _tmpPrice;
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        // A NULL price column reaches the converter as a null Double. If the converter returns
        // null, the read throws rather than building an entity.
        final BigDecimal _tmp_4 = bigDecimalConverter.toBigDecimal(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_4;
        }
        final BigDecimal _tmpVolume;
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final BigDecimal _tmp_6 = bigDecimalConverter.toBigDecimal(_tmp_5);
        if (_tmp_6 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpVolume = _tmp_6;
        }
        final Date _tmpTimestamp;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // The stored long goes back through the date converter. A NULL timestamp fails here
        // whenever the converter maps null to null.
        final Date _tmp_8 = dateTypeConverter.toDate(_tmp_7);
        if (_tmp_8 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_8;
        }
        final EntityPriceHistory _item;
        // The constructor takes every column but the id, so the id is set afterwards; without
        // setId each entity would keep whatever default id the entity class gives it.
        _item = new EntityPriceHistory(_tmpContract,_tmpInterval,_tmpPrice,_tmpVolume,_tmpTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns both to a reusable state, even when
      // a row conversion has thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityPriceHistory> getAll() {
    // No ORDER BY, so the row order is whatever SQLite returns and callers should not rely on it.
    // Each row is converted exactly as in get, including the exceptions on null columns.
    final String _sql = "SELECT * FROM price_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
      final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityPriceHistory> _result = new ArrayList<EntityPriceHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _tmpContract;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContract)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContract);
        }
        final Address _tmp_1 = addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContract = _tmp_1;
        }
        final String _tmpInterval;
        _tmpInterval = _cursor.getString(_cursorIndexOfInterval);
        final BigDecimal _tmpPrice;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmp_3 = bigDecimalConverter.toBigDecimal(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_3;
        }
        final BigDecimal _tmpVolume;
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final BigDecimal _tmp_5 = bigDecimalConverter.toBigDecimal(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpVolume = _tmp_5;
        }
        final Date _tmpTimestamp;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmp_7 = dateTypeConverter.toDate(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_7;
        }
        final EntityPriceHistory _item;
        _item = new EntityPriceHistory(_tmpContract,_tmpInterval,_tmpPrice,_tmpVolume,_tmpTimestamp);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insert(final EntityPriceHistory... history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs form shares the ABORT adapter with the other insert overloads, so one
      // conflicting entity rolls back the whole call.
      final long[] _result = __insertionAdapterOfEntityPriceHistory_1.insertAndReturnIdsArray(history);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityPriceHistory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted, or updated if its insert hits a unique constraint. All of it
      // happens in one transaction, so a failure undoes the rows already written in this call.
      final long[] _result = __upsertionAdapterOfEntityPriceHistory.upsertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
