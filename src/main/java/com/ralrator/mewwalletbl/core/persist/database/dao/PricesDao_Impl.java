/*
 * Maps `EntityPrice` objects to and from rows of the `prices` table through Room. Each write
 * method opens its own transaction and hands the entity or list to one of the statement adapters
 * built in the constructor. Every adapter binds columns in the same order (tokenId, price,
 * sparkline, timestamp, id). Price and timestamp pass through the converter fields, which the read
 * methods also use. Read methods fill a `RoomSQLiteQuery`, walk the cursor, rebuild each entity
 * with its four-argument constructor and then set its id, and always close the cursor before
 * releasing the query. `getLast` reads a single price by joining `prices` with
 * `tokens_descriptions`.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityPrice;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class PricesDao_Impl extends PricesDao {
  /**
   * Database that every statement and transaction here goes through; each adapter is bound to it
   * in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertOrReplace: on a key conflict the existing row is replaced by the new one.
   */
  private final EntityInsertionAdapter<EntityPrice> __insertionAdapterOfEntityPrice;

  /**
   * Backs both insert overloads: a conflict makes the statement fail and throw, and the
   * surrounding transaction then rolls back.
   */
  private final EntityInsertionAdapter<EntityPrice> __insertionAdapterOfEntityPrice_1;

  /**
   * Backs insertOrIgnore: a conflicting entity is skipped instead of failing the call.
   */
  private final EntityInsertionAdapter<EntityPrice> __insertionAdapterOfEntityPrice_2;

  /**
   * Deletes by id only; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter<EntityPrice> __deletionAdapterOfEntityPrice;

  /**
   * Backs update; the row is matched by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<EntityPrice> __updateAdapterOfEntityPrice;

  /**
   * Backs upsert; wraps a plain INSERT and a plain UPDATE, both built in the constructor.
   */
  private final EntityUpsertionAdapter<EntityPrice> __upsertionAdapterOfEntityPrice;

  /**
   * The converters are plain instances owned by this DAO and shared by every adapter and read
   * method below.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  public PricesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityPrice = new EntityInsertionAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 inserts NULL
        // for the id instead of 0; any other id is written as is and, with REPLACE, replaces a row
        // that already has that key.
        return "INSERT OR REPLACE INTO `prices` (`tokenId`,`price`,`sparkline`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getTokenId());
        // The converter may return null; that case is bound as SQL NULL, because unboxing a null
        // Double for bindDouble would throw a NullPointerException.
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        // Bound with no null check, so the entity's sparkline must be non-null when it is written.
        statement.bindString(3, entity.getSparkline());
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // The raw id is bound here; the 0 check is done by nullif in the SQL, not in Java.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityPrice_1 = new EntityInsertionAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // Same bindings as the REPLACE adapter above, only the conflict clause differs; any change
        // to the column order must be repeated in every bind method of this constructor.
        return "INSERT OR ABORT INTO `prices` (`tokenId`,`price`,`sparkline`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getTokenId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getSparkline());
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityPrice_2 = new EntityInsertionAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // IGNORE leaves a row whose key already exists untouched, and nothing is written for that
        // entity.
        return "INSERT OR IGNORE INTO `prices` (`tokenId`,`price`,`sparkline`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getTokenId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getSparkline());
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityPrice = new EntityDeletionOrUpdateAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity with an id that matches no row deletes nothing and
        // raises no error.
        return "DELETE FROM `prices` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityPrice = new EntityDeletionOrUpdateAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // The id is both written (parameter 5) and matched (parameter 6) with the same value, so
        // the key stays unchanged. An entity whose id matches no row updates nothing, and SQL does
        // not treat that as an error.
        return "UPDATE OR ABORT `prices` SET `tokenId` = ?,`price` = ?,`sparkline` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getTokenId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getSparkline());
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
        // This second binding of the id feeds the WHERE clause.
        statement.bindLong(6, entity.getId());
      }
    };
    // Room's upsertion adapter runs the INSERT first and, when it fails on a unique or primary key
    // conflict, runs the UPDATE for that entity instead.
    this.__upsertionAdapterOfEntityPrice = new EntityUpsertionAdapter<EntityPrice>(new EntityInsertionAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // No conflict clause, so an existing key makes this INSERT fail, and that failure is what
        // sends the entity down the update path.
        return "INSERT INTO `prices` (`tokenId`,`price`,`sparkline`,`timestamp`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getTokenId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getSparkline());
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityPrice>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE matched by id, used only for entities whose insert conflicted.
        return "UPDATE `prices` SET `tokenId` = ?,`price` = ?,`sparkline` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityPrice entity) {
        statement.bindLong(1, entity.getTokenId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getSparkline());
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public long insertOrIgnore(final EntityPrice t) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction commits only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      // Returns the row id reported for the IGNORE insert.
      final long _result = __insertionAdapterOfEntityPrice_2.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityPrice t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row written by the REPLACE statement.
      final long _result = __insertionAdapterOfEntityPrice.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityPrice t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for this one entity inside the transaction opened above.
      __deletionAdapterOfEntityPrice.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityPrice t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ABORT clause makes a constraint violation throw, and the finally block then rolls
      // back.
      __updateAdapterOfEntityPrice.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityPrice t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the ABORT clause a row whose key exists makes this call throw, and nothing is
      // committed.
      final long _result = __insertionAdapterOfEntityPrice_1.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityPrice> tes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every delete in the list runs in this one transaction, so they commit together or not at
      // all.
      __deletionAdapterOfEntityPrice.handleMultiple(tes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityPrice> pricesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per list element, in the list's order.
      final long[] _result = __insertionAdapterOfEntityPrice_2.insertAndReturnIdsArray(pricesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityPrice> pricesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure partway through the list rolls back the rows already replaced earlier in the
      // same call.
      final long[] _result = __insertionAdapterOfEntityPrice.insertAndReturnIdsArray(pricesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityPrice> pricesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on a key conflict, updated by id; the whole list shares one
      // transaction.
      final long[] _result = __upsertionAdapterOfEntityPrice.upsertAndReturnIdsArray(pricesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityPrice... t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs and list overloads share the ABORT adapter, so one conflicting entity rolls
      // back every row of the call.
      final long[] _result = __insertionAdapterOfEntityPrice_1.insertAndReturnIdsArray(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityPrice> pricesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityPrice_1.insertAndReturnIdsArray(pricesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityPrice> get(final List<Long> tokens) {
    // The IN list gets one ? per token, so the SQL text changes with list size. For example,
    // tokens [5, 9] give `... in (?,?)`, with 5 bound at index 1 and 9 at index 2.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM prices WHERE prices.tokenId in (");
    final int _inputSize = tokens.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The second argument is the number of bound parameters. The query object is pooled and is
    // handed back by release in the finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Each Long is unboxed, so a null element throws a NullPointerException before the query runs.
    for (long _item : tokens) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; SELECT * returns all five
      // columns.
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfSparkline = CursorUtil.getColumnIndex(_cursor, "sparkline");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Pre-sized to the row count so the list never has to grow.
      final List<EntityPrice> _result = new ArrayList<EntityPrice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityPrice _item_1;
        final long _tmpTokenId;
        _tmpTokenId = _cursor.getLong(_cursorIndexOfTokenId);
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfPrice);
        }
        // A NULL price column reaches the converter as null. If the converter gives null back, the
        // whole read fails with IllegalStateException rather than skipping that row.
        final BigDecimal _tmp_1 = __bigDecimalConverter.toBigDecimal(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpSparkline;
        _tmpSparkline = _cursor.getString(_cursorIndexOfSparkline);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // Same rule for the timestamp: a null Date from the converter aborts the read.
        final Date _tmp_3 = __dateTypeConverter.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        // The constructor takes no id, so the stored id is set right after; without setId the
        // returned entity would not carry its row's id for a later update or delete.
        _item_1 = new EntityPrice(_tmpTokenId,_tmp_1,_tmpSparkline,_tmp_3);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EntityPrice get(final long id) {
    // Matches on the tokenId column, so the parameter value is compared with token ids, not with
    // the id column.
    final String _sql = "SELECT * FROM prices WHERE prices.tokenId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfSparkline = CursorUtil.getColumnIndex(_cursor, "sparkline");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final EntityPrice _result;
      // Only the first matching row is read. With no ORDER BY, which row comes first when several
      // share a tokenId is not defined. No match returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpTokenId;
        _tmpTokenId = _cursor.getLong(_cursorIndexOfTokenId);
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmp_1 = __bigDecimalConverter.toBigDecimal(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpSparkline;
        _tmpSparkline = _cursor.getString(_cursorIndexOfSparkline);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmp_3 = __dateTypeConverter.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _result = new EntityPrice(_tmpTokenId,_tmp_1,_tmpSparkline,_tmp_3);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityPrice> getAll() {
    // Reads the whole table with no filter or order; rows are mapped the same way as in the list
    // lookup above.
    final String _sql = "SELECT * FROM prices";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndex(_cursor, "tokenId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfSparkline = CursorUtil.getColumnIndex(_cursor, "sparkline");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final List<EntityPrice> _result = new ArrayList<EntityPrice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityPrice _item;
        final long _tmpTokenId;
        _tmpTokenId = _cursor.getLong(_cursorIndexOfTokenId);
        final Double _tmp;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmp_1 = __bigDecimalConverter.toBigDecimal(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpSparkline;
        _tmpSparkline = _cursor.getString(_cursorIndexOfSparkline);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmp_3 = __dateTypeConverter.toDate(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _item = new EntityPrice(_tmpTokenId,_tmp_1,_tmpSparkline,_tmp_3);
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
  public Double getLast(final Blockchain networkId, final Address address) {
    // Joins each price to its token description, keeps rows for the given chain name and address
    // text, and takes the newest by timestamp. For example, prices at timestamps 100 and 200 for a
    // matching token yield the one at 200.
    final String _sql = "SELECT prices.price FROM prices INNER JOIN tokens_descriptions ON prices.tokenId=tokens_descriptions.id WHERE tokens_descriptions.blockchain=? AND tokens_descriptions.address=? ORDER BY prices.timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The chain is compared as its enum name text, such as "BASE" for BASE.
    final String _tmp = __Blockchain_enumToString(networkId);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1 = __addressTypeConverter.toString(address);
    // A null address string is bound as NULL. `address = NULL` is never true in SQL, so no row
    // matches and the method returns null.
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      if (_cursor.moveToFirst()) {
        // The single selected column is at index 0. A NULL price gives null, and so does an empty
        // result.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps each listed constant to its exact name. A constant missing from this switch throws
   * IllegalArgumentException, and a null value throws NullPointerException at the switch itself.
   */
  private String __Blockchain_enumToString(final Blockchain _value) {
    switch (_value) {
      case ETHEREUM: return "ETHEREUM";
      case SOLANA: return "SOLANA";
      case MATIC: return "MATIC";
      case BSC: return "BSC";
      case BASE: return "BASE";
      case ARBITRUM: return "ARBITRUM";
      case OPTIMISM: return "OPTIMISM";
      case ZKSYNC: return "ZKSYNC";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Empty because the converters this DAO needs are created directly in its own fields rather than
   * supplied through the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
