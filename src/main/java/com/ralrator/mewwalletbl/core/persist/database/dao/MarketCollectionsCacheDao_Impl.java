/*
 * Implements a Room data-access object for the `market_collections_cache` table, whose rows hold a
 * tab key, a JSON string, a timestamp and a numeric id. The constructor builds prepared-statement
 * adapters: three inserts that differ only in conflict policy (replace, abort, ignore), a delete
 * and an update that both match by id, a shared delete-by-tab statement, and an insert/update pair
 * for upserts. Every write checks it is not inside a suspending transaction, then runs inside its
 * own database transaction, so a batch either commits whole or rolls back whole. Timestamps pass
 * through `DateTypeConverter` on the way in and out.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityMarketCollectionsCache;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketCollectionsCacheDao_Impl extends MarketCollectionsCacheDao {
  // Database that owns the connection and transactions; every adapter below is created against
  // this same instance.
  private final RoomDatabase __db;

  // Created here rather than supplied by the database, which is why `getRequiredConverters` has
  // nothing to report.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // The bare field name is the REPLACE variant, the `_1` suffix is ABORT and the `_2` suffix is
  // IGNORE, as their `createQuery` strings show; callers pick a policy by picking the field.
  private final EntityInsertionAdapter<EntityMarketCollectionsCache> __insertionAdapterOfEntityMarketCollectionsCache;

  private final EntityInsertionAdapter<EntityMarketCollectionsCache> __insertionAdapterOfEntityMarketCollectionsCache_1;

  private final EntityInsertionAdapter<EntityMarketCollectionsCache> __insertionAdapterOfEntityMarketCollectionsCache_2;

  private final EntityDeletionOrUpdateAdapter<EntityMarketCollectionsCache> __deletionAdapterOfEntityMarketCollectionsCache;

  private final EntityDeletionOrUpdateAdapter<EntityMarketCollectionsCache> __updateAdapterOfEntityMarketCollectionsCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTab;

  private final EntityUpsertionAdapter<EntityMarketCollectionsCache> __upsertionAdapterOfEntityMarketCollectionsCache;

  public MarketCollectionsCacheDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Columns bind in the order of the SQL text: tab, json, timestamp, id. The same binding is
    // repeated in every insert and update adapter, so a column change must be made in all of them.
    this.__insertionAdapterOfEntityMarketCollectionsCache = new EntityInsertionAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        statement.bindString(1, entity.getTab());
        statement.bindString(2, entity.getJson());
        // A converted value of null is bound as SQL NULL instead of a number; reading such a row
        // back in `getByTab` fails.
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }

      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL. For example, a new entity with id 0 is
        // inserted with a NULL id, while an entity with id 42 is written with 42. REPLACE deletes
        // any row that conflicts and inserts this one.
        return "INSERT OR REPLACE INTO `market_collections_cache` (`tab`,`json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }
    };
    this.__insertionAdapterOfEntityMarketCollectionsCache_1 = new EntityInsertionAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        statement.bindString(1, entity.getTab());
        statement.bindString(2, entity.getJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }

      @Override
      public String createQuery() {
        // ABORT makes a conflict fail the statement; the batch methods that use this adapter then
        // roll back every row of the batch.
        return "INSERT OR ABORT INTO `market_collections_cache` (`tab`,`json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }
    };
    this.__insertionAdapterOfEntityMarketCollectionsCache_2 = new EntityInsertionAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        statement.bindString(1, entity.getTab());
        statement.bindString(2, entity.getJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }

      @Override
      public String createQuery() {
        // IGNORE skips a conflicting row without an error; the id returned for a skipped row is
        // -1.
        return "INSERT OR IGNORE INTO `market_collections_cache` (`tab`,`json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }
    };
    this.__deletionAdapterOfEntityMarketCollectionsCache = new EntityDeletionOrUpdateAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        // Only the id is bound, so rows are matched by id alone and the other fields of the entity
        // are not consulted.
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `market_collections_cache` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEntityMarketCollectionsCache = new EntityDeletionOrUpdateAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        statement.bindString(1, entity.getTab());
        statement.bindString(2, entity.getJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
        // The id is bound twice: parameter 4 feeds `SET id = ?`, parameter 5 feeds `WHERE id = ?`,
        // so the row keeps its key. An entity whose id matches no row updates nothing and raises
        // no error.
        statement.bindLong(5, entity.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `market_collections_cache` SET `tab` = ?,`json` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteByTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this tab, not just the first, unlike the single-row read in
        // `getByTab`.
        final String _query = "DELETE FROM market_collections_cache WHERE tab = ?";
        return _query;
      }
    };
    // The upsert adapter first runs the plain INSERT below; when that hits a uniqueness conflict,
    // Room runs the paired UPDATE for the same entity instead.
    this.__upsertionAdapterOfEntityMarketCollectionsCache = new EntityUpsertionAdapter<EntityMarketCollectionsCache>(new EntityInsertionAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        statement.bindString(1, entity.getTab());
        statement.bindString(2, entity.getJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }

      @Override
      public String createQuery() {
        // No conflict clause, so a key clash raises the constraint error that the upsertion
        // adapter relies on to switch to the update.
        return "INSERT INTO `market_collections_cache` (`tab`,`json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }
    }, new EntityDeletionOrUpdateAdapter<EntityMarketCollectionsCache>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketCollectionsCache entity) {
        statement.bindString(1, entity.getTab());
        statement.bindString(2, entity.getJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }

      @Override
      public String createQuery() {
        // Plain UPDATE, used only after the insert above has conflicted; it binds exactly as the
        // ABORT update does.
        return "UPDATE `market_collections_cache` SET `tab` = ?,`json` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public void delete(final EntityMarketCollectionsCache entityMarketCollectionsCache) {
    // Fails fast when called from inside a suspending (coroutine) transaction on this thread,
    // since this blocking call would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityMarketCollectionsCache.handle(entityMarketCollectionsCache);
      // Without this call `endTransaction` rolls the work back, so an exception from `handle`
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityMarketCollectionsCache entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfEntityMarketCollectionsCache_2.insertAndReturnId(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityMarketCollectionsCache entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE a conflicting row is removed and a new row written, so the returned id is
      // that of the new row.
      final long _result = __insertionAdapterOfEntityMarketCollectionsCache.insertAndReturnId(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityMarketCollectionsCache entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from `handle` is dropped; callers cannot tell whether any row
      // matched the id.
      __updateAdapterOfEntityMarketCollectionsCache.handle(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityMarketCollectionsCache entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, so a conflict ends in an exception and nothing is committed.
      final long _result = __insertionAdapterOfEntityMarketCollectionsCache_1.insertAndReturnId(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityMarketCollectionsCache> entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction; if any one throws, none of them is kept.
      __deletionAdapterOfEntityMarketCollectionsCache.handleMultiple(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(
      final List<? extends EntityMarketCollectionsCache> entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array lines up with the input list; for example, inserting three entities
      // where the second conflicts yields a new id, then -1, then a new id.
      final long[] _result = __insertionAdapterOfEntityMarketCollectionsCache_2.insertAndReturnIdsArray(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(
      final List<? extends EntityMarketCollectionsCache> entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketCollectionsCache.insertAndReturnIdsArray(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityMarketCollectionsCache... entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction: if the third of five entities conflicts, the exception
      // aborts the batch and the first two inserts are rolled back as well.
      final long[] _result = __insertionAdapterOfEntityMarketCollectionsCache_1.insertAndReturnIdsArray(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityMarketCollectionsCache> entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketCollectionsCache_1.insertAndReturnIdsArray(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTab(final String tab) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from Room's reuse slot; it must be handed back in the outer
    // `finally` even if the delete throws, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTab.acquire();
    int _argIndex = 1;
    // The tab is bound before the transaction starts; a null tab cannot be bound this way.
    _stmt.bindString(_argIndex, tab);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByTab.release(_stmt);
    }
  }

  @Override
  public EntityMarketCollectionsCache getByTab(final String tab) {
    // `LIMIT 1` returns at most one row even when several share the tab, since `upsert` and the
    // insert methods match on id, not tab.
    final String _sql = "SELECT * FROM market_collections_cache WHERE tab = ? LIMIT 1";
    // The query object comes from a pool and is released in the `finally` block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tab);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so this read keeps working if the table's column order differs
      // from the entity's.
      final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, "tab");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityMarketCollectionsCache _result;
      // An empty result gives null rather than an exception, so callers must check for a missing
      // tab.
      if (_cursor.moveToFirst()) {
        final String _tmpTab;
        _tmpTab = _cursor.getString(_cursorIndexOfTab);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmpTimestamp;
        final Date _tmp_1 = __dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          // A row whose timestamp is NULL, or converts to null, makes this read throw instead of
          // returning an entity with no date.
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_1;
        }
        // The constructor takes only tab, json and timestamp; the id is copied in afterward
        // through its setter.
        _result = new EntityMarketCollectionsCache(_tmpTab,_tmpJson,_tmpTimestamp);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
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
  public long[] upsert(final List<? extends EntityMarketCollectionsCache> entityMarketCollectionsCache) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entry is the new row id for rows that were inserted, and -1 for rows that hit a
      // conflict and were updated instead; the whole list commits or rolls back together.
      final long[] _result = __upsertionAdapterOfEntityMarketCollectionsCache.upsertAndReturnIdsArray(entityMarketCollectionsCache);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters for the database to supply, because this class creates its own
  // `DateTypeConverter`.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
