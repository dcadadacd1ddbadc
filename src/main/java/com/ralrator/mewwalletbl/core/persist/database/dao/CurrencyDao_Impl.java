/*
 * Maps `EntityExchangeRates` objects to and from the `currency` table, which has `fiat`,
 * `exchange_rate` and `id` columns. The constructor builds one prepared-statement adapter per
 * write mode: replace, abort, ignore, delete, update, clear and upsert. Each write method wraps
 * its adapter call in a database transaction. The read methods turn cursor rows back into
 * entities. Every statement converts the `BigDecimal` rate through the one shared converter,
 * storing it as a double and reading it back as a `BigDecimal`.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.data.database.EntityExchangeRates;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class CurrencyDao_Impl extends CurrencyDao {
  /**
   * Database that every adapter, statement and query in this DAO runs against; it also supplies
   * the transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Shared by all bind methods and row readers, so a rate written through any adapter is read back
   * through the same conversion.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * Backs both `insertOrReplace` overloads; on a conflict the existing row is replaced.
   */
  private final EntityInsertionAdapter<EntityExchangeRates> __insertionAdapterOfEntityExchangeRates;

  /**
   * Backs the three `insert` overloads; on a conflict the statement aborts and throws.
   */
  private final EntityInsertionAdapter<EntityExchangeRates> __insertionAdapterOfEntityExchangeRates_1;

  /**
   * Backs both `insertOrIgnore` overloads; a conflicting row is skipped instead of raising an
   * error.
   */
  private final EntityInsertionAdapter<EntityExchangeRates> __insertionAdapterOfEntityExchangeRates_2;

  /**
   * Matches rows by `id` only, so the other fields of the passed entity do not affect which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<EntityExchangeRates> __deletionAdapterOfEntityExchangeRates;

  private final EntityDeletionOrUpdateAdapter<EntityExchangeRates> __updateAdapterOfEntityExchangeRates;

  /**
   * Pooled statement for `clear`; it must be acquired and released in pairs.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Pairs a plain INSERT with a plain UPDATE; `upsert` goes through this instead of a conflict
   * clause.
   */
  private final EntityUpsertionAdapter<EntityExchangeRates> __upsertionAdapterOfEntityExchangeRates;

  public CurrencyDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds in the order of the column list: fiat as 1, rate as 2, id as 3. `nullif(?, 0)` turns
    // an id of 0 into NULL, so an entity whose id was never set does not insert the literal value
    // 0.
    this.__insertionAdapterOfEntityExchangeRates = new EntityInsertionAdapter<EntityExchangeRates>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindString(1, entity.getFiat());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getExchangeRate());
        // A null converted rate is written as SQL NULL. The readers below throw when they meet
        // such a row.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `currency` (`fiat`,`exchange_rate`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    };
    // Same binding as the replace adapter; only the conflict clause differs.
    this.__insertionAdapterOfEntityExchangeRates_1 = new EntityInsertionAdapter<EntityExchangeRates>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindString(1, entity.getFiat());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getExchangeRate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `currency` (`fiat`,`exchange_rate`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    };
    // Same binding again. With IGNORE, a conflicting row leaves the table unchanged and its insert
    // reports -1 as the row id.
    this.__insertionAdapterOfEntityExchangeRates_2 = new EntityInsertionAdapter<EntityExchangeRates>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindString(1, entity.getFiat());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getExchangeRate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `currency` (`fiat`,`exchange_rate`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    };
    // Binds only the id, matching the single placeholder in the WHERE clause.
    this.__deletionAdapterOfEntityExchangeRates = new EntityDeletionOrUpdateAdapter<EntityExchangeRates>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `currency` WHERE `id` = ?";
      }
    };
    // Every column is rewritten from the entity, and the row is found by the entity's own id.
    this.__updateAdapterOfEntityExchangeRates = new EntityDeletionOrUpdateAdapter<EntityExchangeRates>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindString(1, entity.getFiat());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getExchangeRate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
        // The id is bound twice. Position 3 sets the id column and position 4 selects the row, so
        // the id stays the same, for example 7 stays 7.
        statement.bindLong(4, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `currency` SET `fiat` = ?,`exchange_rate` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    // Has no placeholders and no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM currency";
        return _query;
      }
    };
    // Insert half of the upsert. It uses a plain INSERT with no conflict clause, so a duplicate
    // key raises a constraint error rather than being resolved by SQLite.
    this.__upsertionAdapterOfEntityExchangeRates = new EntityUpsertionAdapter<EntityExchangeRates>(new EntityInsertionAdapter<EntityExchangeRates>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindString(1, entity.getFiat());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getExchangeRate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `currency` (`fiat`,`exchange_rate`,`id`) VALUES (?,?,nullif(?, 0))";
      }
    }, new EntityDeletionOrUpdateAdapter<EntityExchangeRates>(__db) {
      // Update half of the upsert. It runs in place of the insert when that insert fails on a
      // uniqueness conflict.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntityExchangeRates entity) {
        statement.bindString(1, entity.getFiat());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getExchangeRate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE `currency` SET `fiat` = ?,`exchange_rate` = ?,`id` = ? WHERE `id` = ?";
      }
    });
  }

  /**
   * Runs all upserts in one transaction. If any entity throws, nothing is marked successful, and
   * `endTransaction` rolls back the whole batch.
   */
  @Override
  public long[] upsert(final List<? extends EntityExchangeRates> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityExchangeRates.upsertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is taken from the shared pool before the transaction starts. The outer finally
   * returns it even if the delete or the commit fails.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Returns only the first row whose fiat matches, or null when none match. If several rows share
   * the fiat, the rest are ignored.
   */
  @Override
  public EntityExchangeRates get(final String fiat) {
    final String _sql = "SELECT * FROM currency WHERE fiat = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, fiat);
    __db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor, and null means no cancellation signal. The
    // cursor must therefore be closed in the finally below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. A missing column throws here before any row
      // is read.
      final int _cursorIndexOfFiat = CursorUtil.getColumnIndexOrThrow(_cursor, "fiat");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityExchangeRates _result;
      if (_cursor.moveToFirst()) {
        final String _tmpFiat;
        _tmpFiat = _cursor.getString(_cursorIndexOfFiat);
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfExchangeRate);
        }
        final BigDecimal _tmpExchangeRate;
        final BigDecimal _convertedExchangeRate = __bigDecimalConverter.toBigDecimal(_tmp);
        // A NULL `exchange_rate` cell gives a null `Double`. If the converter maps it to null,
        // reading stops with this exception rather than building an entity with a null rate.
        if (_convertedExchangeRate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpExchangeRate = _convertedExchangeRate;
        }
        _result = new EntityExchangeRates(_tmpFiat,_tmpExchangeRate);
        // The id is not a constructor argument, so it is set after construction from the row.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool once the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Builds an IN list with one placeholder per element, then binds the elements in list order.
   */
  @Override
  public List<EntityExchangeRates> get(final List<String> fiats) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM currency WHERE fiat IN (");
    final int _inputSize = fiats.size();
    // For three fiats the SQL becomes `SELECT * FROM currency WHERE fiat IN (?,?,?)`. An empty
    // list gives `IN ()`, which SQLite accepts and which matches no rows. A null list throws at
    // `size()` before any query runs.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Placeholders are numbered from 1. The counter advances once per element, so its final value
    // is size + 1.
    for (String _item : fiats) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFiat = CursorUtil.getColumnIndexOrThrow(_cursor, "fiat");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count. A fiat listed twice still matches each row once, because the IN
      // test is per row.
      final List<EntityExchangeRates> _result = new ArrayList<EntityExchangeRates>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityExchangeRates _item_1;
        final String _tmpFiat;
        _tmpFiat = _cursor.getString(_cursorIndexOfFiat);
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfExchangeRate);
        }
        final BigDecimal _tmpExchangeRate;
        final BigDecimal _convertedExchangeRate = __bigDecimalConverter.toBigDecimal(_tmp);
        if (_convertedExchangeRate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpExchangeRate = _convertedExchangeRate;
        }
        _item_1 = new EntityExchangeRates(_tmpFiat,_tmpExchangeRate);
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row with no ordering clause, so the list order is whatever SQLite returns. Any row
   * with a NULL rate aborts the whole read with the exception below.
   */
  @Override
  public List<EntityExchangeRates> getAll() {
    final String _sql = "SELECT * FROM currency";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFiat = CursorUtil.getColumnIndexOrThrow(_cursor, "fiat");
      final int _cursorIndexOfExchangeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_rate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityExchangeRates> _result = new ArrayList<EntityExchangeRates>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityExchangeRates _item;
        final String _tmpFiat;
        _tmpFiat = _cursor.getString(_cursorIndexOfFiat);
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfExchangeRate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfExchangeRate);
        }
        final BigDecimal _tmpExchangeRate;
        final BigDecimal _convertedExchangeRate = __bigDecimalConverter.toBigDecimal(_tmp);
        if (_convertedExchangeRate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpExchangeRate = _convertedExchangeRate;
        }
        _item = new EntityExchangeRates(_tmpFiat,_tmpExchangeRate);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row id from the insert. Under REPLACE, a conflicting row is removed first and the
   * new row takes its place.
   */
  @Override
  public long insertOrReplace(final EntityExchangeRates currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityExchangeRates.insertAndReturnId(currency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A row whose id matches nothing is left alone with no error. A constraint violation aborts and
   * rolls back.
   */
  @Override
  public void update(final EntityExchangeRates currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityExchangeRates.handle(currency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A conflict throws from the adapter. The transaction is then ended without being marked
   * successful, so it rolls back.
   */
  @Override
  public long insert(final EntityExchangeRates currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityExchangeRates_1.insertAndReturnId(currency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id alone. An entity whose id matches no row changes nothing.
   */
  @Override
  public void delete(final EntityExchangeRates currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityExchangeRates.handle(currency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All deletions share one transaction, so a failure partway through undoes the earlier ones.
   */
  @Override
  public void delete(final List<? extends EntityExchangeRates> currencies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityExchangeRates.handleMultiple(currencies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one row id per entity, in list order. Because of ABORT, one conflicting entity rolls
   * back the whole list.
   */
  @Override
  public long[] insert(final List<? extends EntityExchangeRates> currencies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityExchangeRates_1.insertAndReturnIdsArray(currencies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the list insert with the same all-or-nothing behaviour. Calling it with no
   * arguments returns an empty array.
   */
  @Override
  public long[] insert(final EntityExchangeRates... currencies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityExchangeRates_1.insertAndReturnIdsArray(currencies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each conflicting entity replaces its existing row. The returned ids follow the list order.
   */
  @Override
  public long[] insertOrReplace(final List<? extends EntityExchangeRates> currencies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityExchangeRates.insertAndReturnIdsArray(currencies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns -1 instead of throwing when the row conflicts. The transaction is still committed.
   */
  @Override
  public long insertOrIgnore(final EntityExchangeRates currency) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityExchangeRates_2.insertAndReturnId(currency);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The result array holds -1 for each skipped entity, for example [12, -1, 13] when only the
   * second entity conflicts.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityExchangeRates> currencies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityExchangeRates_2.insertAndReturnIdsArray(currencies);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because the converter is created directly in a field of this class instead of being
   * supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
