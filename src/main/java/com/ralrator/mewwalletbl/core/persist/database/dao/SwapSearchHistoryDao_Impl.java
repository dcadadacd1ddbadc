/*
 * Stores swap search history rows in the `swap_search_history` table through Room, and reads back
 * the contract addresses saved for one blockchain. The constructor builds one statement adapter
 * per write strategy (replace, abort, ignore, update, upsert, delete). Each adapter that binds all
 * fields uses the same column order: blockchain name, contract string, timestamp as a long, then
 * id. Every write method first checks that no suspending transaction is running, then opens a
 * transaction, runs one adapter and marks success, and ends the transaction in a finally block, so
 * a thrown error rolls the whole write back. getAll is the only read, turning each stored contract
 * string back into an Address.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntitySwapSearchHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SwapSearchHistoryDao_Impl extends SwapSearchHistoryDao {
  // Shared by every adapter and method here; all transactions and queries go through it.
  private final RoomDatabase __db;

  // Backs both insertOrReplace overloads.
  private final EntityInsertionAdapter<EntitySwapSearchHistory> __insertionAdapterOfEntitySwapSearchHistory;

  // Turns the contract Address into its column string for writes and back into an Address in
  // getAll.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  // Used only in the write direction here, to bind the timestamp as a Long.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Backs update; a constraint conflict aborts the statement and throws.
  private final EntityDeletionOrUpdateAdapter<EntitySwapSearchHistory> __updateAdapterOfEntitySwapSearchHistory;

  // Pairs a plain INSERT with a plain UPDATE; the upsert tries the insert and runs the update for
  // an entity whose insert fails on a key conflict.
  private final EntityUpsertionAdapter<EntitySwapSearchHistory> __upsertionAdapterOfEntitySwapSearchHistory;

  // Matches rows by id alone; the other fields of the passed entity are not bound.
  private final EntityDeletionOrUpdateAdapter<EntitySwapSearchHistory> __deletionAdapterOfEntitySwapSearchHistory;

  // Backs the insert overloads; a conflicting row makes the call throw.
  private final EntityInsertionAdapter<EntitySwapSearchHistory> __insertionAdapterOfEntitySwapSearchHistory_1;

  // Backs insertOrIgnore; a conflicting row is skipped rather than written.
  private final EntityInsertionAdapter<EntitySwapSearchHistory> __insertionAdapterOfEntitySwapSearchHistory_2;

  public SwapSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntitySwapSearchHistory = new EntityInsertionAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an entity id of 0 as SQL NULL instead of 0, so an unsaved entity does
        // not claim id 0; an id of 7 is written as 7 and, under REPLACE, displaces any row already
        // holding 7.
        return "INSERT OR REPLACE INTO `swap_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
        // Stores the enum by name; a constant missing from the switch below throws here, before
        // anything is written.
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        // The converter may yield null, which is bound as SQL NULL rather than as a string.
        final String _tmp = __addressTypeConverter.toString(entity.getContract());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // A null conversion result is bound as SQL NULL, which orders last in getAll's descending
        // sort.
        final Long _tmp_1 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__updateAdapterOfEntitySwapSearchHistory = new EntityDeletionOrUpdateAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id is set to its own value, so an update can never move a row to a new id; it only
        // selects the row.
        return "UPDATE OR ABORT `swap_search_history` SET `blockchain` = ?,`contract` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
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
        // Parameter 5 feeds the WHERE clause; an entity whose id has no row changes nothing and
        // raises no error.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__upsertionAdapterOfEntitySwapSearchHistory = new EntityUpsertionAdapter<EntitySwapSearchHistory>(new EntityInsertionAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No conflict clause here, so a duplicate key raises an error that lets the upsert switch
        // to the update below.
        return "INSERT INTO `swap_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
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
    }, new EntityDeletionOrUpdateAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Runs only as the upsert's fallback for entities whose insert hit a conflict.
        return "UPDATE `swap_search_history` SET `blockchain` = ?,`contract` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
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
    this.__deletionAdapterOfEntitySwapSearchHistory = new EntityDeletionOrUpdateAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `swap_search_history` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__insertionAdapterOfEntitySwapSearchHistory_1 = new EntityInsertionAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // ABORT makes a duplicate key throw; because the caller never reaches
        // setTransactionSuccessful, the transaction is rolled back.
        return "INSERT OR ABORT INTO `swap_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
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
    this.__insertionAdapterOfEntitySwapSearchHistory_2 = new EntityInsertionAdapter<EntitySwapSearchHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An ignored conflict inserts nothing, and the platform's insert call then reports -1
        // instead of a row id.
        return "INSERT OR IGNORE INTO `swap_search_history` (`blockchain`,`contract`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final EntitySwapSearchHistory entity) {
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
  }

  @Override
  public long insertOrReplace(final EntitySwapSearchHistory obj) {
    // Fails fast when a suspending transaction is in progress, since this blocking call must not
    // run inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row; under REPLACE this is the id of the newly inserted
      // row.
      final long _result = __insertionAdapterOfEntitySwapSearchHistory.insertAndReturnId(obj);
      // Reached only if the insert did not throw; endTransaction then commits, and otherwise it
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntitySwapSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key throws out of this call and nothing is committed.
      final long _result = __insertionAdapterOfEntitySwapSearchHistory_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntitySwapSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the row was skipped because of a conflict.
      final long _result = __insertionAdapterOfEntitySwapSearchHistory_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntitySwapSearchHistory> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction and yields one id per element in list order; a
      // failure on any element undoes the earlier ones.
      final long[] _result = __insertionAdapterOfEntitySwapSearchHistory.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntitySwapSearchHistory> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One conflicting element voids the batch: for three entities where the second's id already
      // exists, the exception discards the first as well.
      final long[] _result = __insertionAdapterOfEntitySwapSearchHistory_1.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntitySwapSearchHistory> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicts are skipped per element: for [new, existing id 5, new] the result is [rowid, -1,
      // rowid].
      final long[] _result = __insertionAdapterOfEntitySwapSearchHistory_2.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntitySwapSearchHistory... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the list version, with one id per argument in argument order.
      final long[] _result = __insertionAdapterOfEntitySwapSearchHistory_1.insertAndReturnIdsArray(args);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntitySwapSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a missing row goes unnoticed by the
      // caller.
      __updateAdapterOfEntitySwapSearchHistory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntitySwapSearchHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row whose id equals obj's id, whatever its other fields hold.
      __deletionAdapterOfEntitySwapSearchHistory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntitySwapSearchHistory> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is tried as an insert and updated instead on a key conflict, all inside one
      // transaction.
      final long[] _result = __upsertionAdapterOfEntitySwapSearchHistory.upsertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntitySwapSearchHistory> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id within the single transaction, so a failure keeps every row.
      __deletionAdapterOfEntitySwapSearchHistory.handleMultiple(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Address> getAll(final Blockchain blockchain) {
    // Returns the newest searches first; rows with a NULL timestamp sort last because SQLite
    // orders NULL below all values.
    final String _sql = "SELECT contract FROM swap_search_history WHERE blockchain=? ORDER BY timestamp DESC";
    // Takes a pooled query with one argument slot; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same enum-to-string mapping as the writes, so the WHERE clause matches the stored
    // values.
    _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count so the list does not grow while filling.
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // A NULL contract column, or one the converter cannot turn into an Address, makes the
        // whole call throw instead of skipping the row.
        final Address _item = __addressTypeConverter.toAddress(_tmp);
        if (_item == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here also runs when the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  // These strings are the values stored in the blockchain column; changing one would stop getAll
  // from matching rows already written, and any constant not listed throws.
  private String __Blockchain_enumToString(@NonNull final Blockchain _value) {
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converters because both converters used here are created directly as fields of
    // this class.
    return Collections.emptyList();
  }
}
