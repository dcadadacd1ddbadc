/*
 * Stores and reads market search history rows in the SQLite table market_search_history through
 * Room. Each write method checks that no suspending transaction is active, opens a transaction,
 * runs one prepared adapter, marks success and ends the transaction in a finally block, so an
 * exception undoes the whole call. All adapters bind columns the same way: blockchain as the enum
 * constant's name, contract through the address converter, timestamp through the date converter,
 * and id through nullif(?, 0). getAll reads one blockchain's contracts back, newest first, and
 * turns them into Address values.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityMarketSearchHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketSearchHistoryDao_Impl extends MarketSearchHistoryDao {
  // Database that owns every transaction and query here; each adapter is built against it.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter used by both insertOrReplace overloads; a row that conflicts on a
  // unique key is removed and the new row takes its place.
  private final EntityInsertionAdapter<EntityMarketSearchHistory> __insertionAdapterOfEntityMarketSearchHistory;

  // INSERT OR ABORT adapter used by the insert overloads; a conflict throws before
  // setTransactionSuccessful, so every row of a batch call is rolled back, not just the failing
  // one.
  private final EntityInsertionAdapter<EntityMarketSearchHistory> __insertionAdapterOfEntityMarketSearchHistory_1;

  // INSERT OR IGNORE adapter used by insertOrIgnore; a conflicting row is skipped without an error
  // and the existing row stays unchanged.
  private final EntityInsertionAdapter<EntityMarketSearchHistory> __insertionAdapterOfEntityMarketSearchHistory_2;

  // Matches rows by id alone; the entity's other fields play no part in a delete.
  private final EntityDeletionOrUpdateAdapter<EntityMarketSearchHistory> __deletionAdapterOfEntityMarketSearchHistory;

  // UPDATE OR ABORT matched by id; a constraint conflict throws and rolls back the calling
  // transaction.
  private final EntityDeletionOrUpdateAdapter<EntityMarketSearchHistory> __updateAdapterOfEntityMarketSearchHistory;

  // Pairs a plain INSERT with a plain UPDATE: upsert first tries the insert and runs the update
  // for that entity when the insert hits a unique constraint.
  private final EntityUpsertionAdapter<EntityMarketSearchHistory> __upsertionAdapterOfEntityMarketSearchHistory;

  // Converters shared by every adapter's bind and by getAll, in both directions.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public MarketSearchHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityMarketSearchHistory = new EntityInsertionAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a fresh id: an entity with id 0
        // becomes a new row, while id 5 targets row 5 and replaces it if it exists.
        return "INSERT OR REPLACE INTO `market_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        // Blockchain is always bound as text; a null value makes the enum switch in the helper
        // throw a NullPointerException before anything is written.
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        // The converter's null result is bound as SQL NULL; getAll later refuses such rows.
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // The raw id, 0 included, is bound here; the nullif in the SQL does the 0-to-NULL mapping.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketSearchHistory_1 = new EntityInsertionAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `market_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketSearchHistory_2 = new EntityInsertionAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `market_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityMarketSearchHistory = new EntityDeletionOrUpdateAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `market_search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityMarketSearchHistory = new EntityDeletionOrUpdateAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, in SET and in WHERE, so the matched row keeps its id; an id with
        // no row changes nothing and raises no error.
        return "UPDATE OR ABORT `market_search_history` SET `blockchain` = ?,`contract` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, entity.getId());
        // Same id as parameter 4, used to find the row to update.
        statement.bindLong(5, entity.getId());
      }
    };
    // Plain INSERT, with no conflict clause, so a duplicate key raises an error that the upsert
    // can react to by updating.
    this.__upsertionAdapterOfEntityMarketSearchHistory = new EntityUpsertionAdapter<EntityMarketSearchHistory>(new EntityInsertionAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `market_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityMarketSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Update half of the upsert; it runs only for an entity whose insert conflicted.
        return "UPDATE `market_search_history` SET `blockchain` = ?,`contract` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketSearchHistory entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    });
  }

  @Override
  public void delete(final EntityMarketSearchHistory obj) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityMarketSearchHistory.handle(obj);
      // Must come before endTransaction; if an exception skips it, endTransaction rolls back the
      // delete.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityMarketSearchHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the list are deleted inside this one transaction, so a failure part way
      // keeps every row.
      __deletionAdapterOfEntityMarketSearchHistory.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityMarketSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes from the OR IGNORE insert; a skipped row leaves the table unchanged.
      final long _result = __insertionAdapterOfEntityMarketSearchHistory_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityMarketSearchHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per entity, in list order, all inside one transaction.
      final long[] _result = __insertionAdapterOfEntityMarketSearchHistory_2.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityMarketSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the row just written, which for an entity with id 0 is the one SQLite
      // assigned.
      final long _result = __insertionAdapterOfEntityMarketSearchHistory.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityMarketSearchHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketSearchHistory.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityMarketSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key throws here and nothing is committed.
      final long _result = __insertionAdapterOfEntityMarketSearchHistory_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityMarketSearchHistory... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of the batch insert; shares the OR ABORT adapter and its all-or-nothing
      // behaviour.
      final long[] _result = __insertionAdapterOfEntityMarketSearchHistory_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityMarketSearchHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketSearchHistory_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityMarketSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT adapter; a missing row is silently left as is.
      __updateAdapterOfEntityMarketSearchHistory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityMarketSearchHistory> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is tried as an insert and, on a unique conflict, updated; the whole list
      // commits or rolls back together.
      long[] _result = __upsertionAdapterOfEntityMarketSearchHistory.upsertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Address> getAll(final Blockchain networkId) {
    // Newest searches come first; SQLite sorts NULL below every value, so rows with a NULL
    // timestamp end up last under DESC.
    final String _sql = "SELECT contract FROM market_search_history WHERE blockchain=? ORDER BY timestamp DESC";
    // Pooled statement with one bind slot, handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Filters by the same enum text the adapters store, so both sides must use the same mapping.
    _statement.bindString(_argIndex, __Blockchain_enumToString(networkId));
    __db.assertNotSuspendingTransaction();
    // Query runs outside any transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count to avoid growing the list while reading.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // A NULL contract column is read as null and still goes through the converter.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        final Address _tmp = __addressTypeConverter.toAddress(_item);
        // One row whose contract converts to null ends the whole read with an exception; no
        // partial list is returned.
        if (_tmp == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _result.add(_tmp);
        }
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even when an
      // exception was thrown.
      _cursor.close();
      _statement.release();
    }
  }

  // Maps each Blockchain constant to its own name, the text stored in the blockchain column; a
  // constant without a case here makes every write and getAll for it throw
  // IllegalArgumentException.
  private String __Blockchain_enumToString(final Blockchain _value) {
    switch (_value) {
      case ETHEREUM: return "ETHEREUM";
      case BSC: return "BSC";
      case MATIC: return "MATIC";
      case BASE: return "BASE";
      case ARBITRUM: return "ARBITRUM";
      case OPTIMISM: return "OPTIMISM";
      case ZKSYNC: return "ZKSYNC";
      case SOLANA: return "SOLANA";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The empty list means the database builder need not supply any converter instances; the two
  // used here are created directly in the fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
