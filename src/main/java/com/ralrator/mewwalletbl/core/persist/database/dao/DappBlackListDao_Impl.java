/*
 * Stores blocked dapp domains in the dapp_black_list table and reads them back, using Room
 * adapters and query helpers. The constructor builds one prepared-statement adapter per write
 * style (replace, abort, ignore, update, delete, clear, upsert), each binding domain and id from
 * the entity. Each public write picks its adapter and runs it inside its own transaction on __db,
 * which commits only if the adapter returns without throwing. The two reads, get and getCount,
 * query directly and hand back the cursor and the pooled statement when done. Each method first
 * asserts that no suspending transaction is active, so none may be called from inside one.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.data.database.EntityDappBlackList;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DappBlackListDao_Impl extends DappBlackListDao {
  private final RoomDatabase __db;

  /**
   * Backs insertOrReplace: with OR REPLACE, an existing row that conflicts on a constraint is
   * deleted and the new row is written in its place.
   */
  private final EntityInsertionAdapter<EntityDappBlackList> __insertionAdapterOfEntityDappBlackList;

  /**
   * Backs both insert overloads: with OR ABORT, a conflicting row makes the statement throw, and
   * the caller's transaction is then rolled back.
   */
  private final EntityInsertionAdapter<EntityDappBlackList> __insertionAdapterOfEntityDappBlackList_1;

  /**
   * Backs insertOrIgnore: a conflicting row is skipped silently and reported with the id -1
   * instead of an exception.
   */
  private final EntityInsertionAdapter<EntityDappBlackList> __insertionAdapterOfEntityDappBlackList_2;

  private final EntityDeletionOrUpdateAdapter<EntityDappBlackList> __deletionAdapterOfEntityDappBlackList;

  private final EntityDeletionOrUpdateAdapter<EntityDappBlackList> __updateAdapterOfEntityDappBlackList;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final EntityUpsertionAdapter<EntityDappBlackList> __upsertionAdapterOfEntityDappBlackList;

  public DappBlackListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityDappBlackList = new EntityInsertionAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is written
        // without an explicit key rather than with key 0; the other insert queries below do the
        // same.
        return "INSERT OR REPLACE INTO `dapp_black_list` (`domain`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList value) {
        // The domain goes through bindString, so a null domain makes binding throw
        // IllegalArgumentException rather than storing NULL.
        statement.bindString(1, value.getDomain());
        statement.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfEntityDappBlackList_1 = new EntityInsertionAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dapp_black_list` (`domain`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList value) {
        statement.bindString(1, value.getDomain());
        statement.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfEntityDappBlackList_2 = new EntityInsertionAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dapp_black_list` (`domain`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList value) {
        statement.bindString(1, value.getDomain());
        statement.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfEntityDappBlackList = new EntityDeletionOrUpdateAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone and the entity's domain is ignored, so an entity with an id
        // that has no row deletes nothing.
        return "DELETE FROM `dapp_black_list` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityDappBlackList = new EntityDeletionOrUpdateAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dapp_black_list` SET `domain` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList value) {
        statement.bindString(1, value.getDomain());
        statement.bindLong(2, value.getId());
        // The id is bound twice, as the new value and in WHERE, with the same number, so an update
        // never changes a row's key and only rewrites the domain of the row with that id.
        statement.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dapp_black_list";
        return _query;
      }
    };
    // Upsert runs the plain INSERT below first, which falls under SQLite's default ABORT, and runs
    // the UPDATE for the same entity only when that insert fails on a uniqueness constraint.
    this.__upsertionAdapterOfEntityDappBlackList = new EntityUpsertionAdapter<EntityDappBlackList>(new EntityInsertionAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `dapp_black_list` (`domain`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindLong(2, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityDappBlackList>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `dapp_black_list` SET `domain` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappBlackList entity) {
        statement.bindString(1, entity.getDomain());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getId());
      }
    });
  }

  /**
   * No converter classes need to be supplied from outside, since the bound columns are only a
   * string and a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityDappBlackList dapp) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if handle returns, so an exception leaves
    // endTransaction to roll the work back; every write below follows this same pattern.
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityDappBlackList.handle(dapp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityDappBlackList dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 when OR IGNORE skipped it.
      long _result = __insertionAdapterOfEntityDappBlackList_2.insertAndReturnId(dapp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityDappBlackList dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityDappBlackList.insertAndReturnId(dapp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityDappBlackList dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityDappBlackList.handle(dapp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityDappBlackList dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityDappBlackList_1.insertAndReturnId(dapp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityDappBlackList> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so if one throws, none of the earlier deletions in
      // the list stay applied.
      __deletionAdapterOfEntityDappBlackList.handleMultiple(dapps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityDappBlackList> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array matches the input list by position, and each skipped entity holds -1.
      long[] _result = __insertionAdapterOfEntityDappBlackList_2.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityDappBlackList> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityDappBlackList.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityDappBlackList... dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR ABORT, the first conflicting entity throws, no array is returned, and the rows
      // already inserted by this call are rolled back.
      long[] _result = __insertionAdapterOfEntityDappBlackList_1.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityDappBlackList> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityDappBlackList_1.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it goes back for reuse even when the delete or the transaction throws.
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

  @Override
  public Integer get(final String domain) {
    // If several rows share the domain, the id comes from whichever row the cursor yields first,
    // because the query has no ORDER BY.
    final String _sql = "SELECT id FROM dapp_black_list WHERE domain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, domain);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // An empty cursor (domain not listed) and a NULL id both give null; otherwise the id is read
      // as an int.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  @Override
  public int getCount() {
    // COUNT(id) counts the rows whose id is not null, and an aggregate always returns exactly one
    // row, so the 0 fallback below applies only if no row comes back.
    final String _sql = "SELECT COUNT(id) FROM dapp_black_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityDappBlackList> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity: the rowid for an entity that was inserted and -1 for one
      // that was updated instead; a constraint failure other than uniqueness is rethrown and rolls
      // back the whole list.
      long[] _result = __upsertionAdapterOfEntityDappBlackList.upsertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
