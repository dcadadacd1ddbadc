/*
 * Maps `EntityDappRadar` objects to rows of the `dapp_radar` table for a Room database, in both
 * directions. The constructor builds every SQL statement up front: three inserts that differ only
 * in their conflict policy, a delete and an update keyed on `id`, a statement that clears the
 * table, and an insert/update pair for upserts. Each write method asserts it is not inside a
 * suspending transaction, opens a transaction, runs one adapter, and marks the transaction
 * successful only if that adapter returned without throwing. `getAll` reads the table through a
 * cursor and builds one entity per row, setting `id` after construction.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.data.database.EntityDappRadar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DappRadarDao_Impl extends DappRadarDao {
  private final RoomDatabase __db;

  /**
   * REPLACE policy; used only by both `insertOrReplace` overloads.
   */
  private final EntityInsertionAdapter<EntityDappRadar> __insertionAdapterOfEntityDappRadar;

  /**
   * ABORT policy; used by the three `insert` overloads.
   */
  private final EntityInsertionAdapter<EntityDappRadar> __insertionAdapterOfEntityDappRadar_1;

  /**
   * IGNORE policy; used by both `insertOrIgnore` overloads.
   */
  private final EntityInsertionAdapter<EntityDappRadar> __insertionAdapterOfEntityDappRadar_2;

  /**
   * Matches rows by `id` alone, so the entity's other fields play no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<EntityDappRadar> __deletionAdapterOfEntityDappRadar;

  private final EntityDeletionOrUpdateAdapter<EntityDappRadar> __updateAdapterOfEntityDappRadar;

  /**
   * One compiled statement for `clear`, borrowed with `acquire` and handed back with `release` on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Combines a plain INSERT with a plain UPDATE; Room tries the insert first and runs the update
   * when the insert hits a unique-constraint conflict.
   */
  private final EntityUpsertionAdapter<EntityDappRadar> __upsertionAdapterOfEntityDappRadar;

  public DappRadarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityDappRadar = new EntityInsertionAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, which lets SQLite assign a fresh id when `id`
        // is an integer primary key. For example, an entity with id 0 gets a new row, while one
        // with id 7 replaces the existing row 7.
        return "INSERT OR REPLACE INTO `dapp_radar` (`radar_id`,`name`,`url`,`icon`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindString(1, entity.getRadarId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        // Icon is the only column whose Java null is bound as SQL NULL; the other columns are
        // bound with `bindString` directly.
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityDappRadar_1 = new EntityInsertionAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // On a conflict, ABORT fails the statement and throws, so the caller's transaction is
        // never marked successful.
        return "INSERT OR ABORT INTO `dapp_radar` (`radar_id`,`name`,`url`,`icon`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindString(1, entity.getRadarId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityDappRadar_2 = new EntityInsertionAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips a conflicting row without error; SQLite then reports no inserted row id,
        // which comes back as -1.
        return "INSERT OR IGNORE INTO `dapp_radar` (`radar_id`,`name`,`url`,`icon`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindString(1, entity.getRadarId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityDappRadar = new EntityDeletionOrUpdateAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // Deletes by `id`, so an entity that was never saved (id 0) matches no row.
        return "DELETE FROM `dapp_radar` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityDappRadar = new EntityDeletionOrUpdateAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // Both the SET and the WHERE clause take `id` from the same getter, so an update can
        // rewrite every other column but never change a row's id.
        return "UPDATE OR ABORT `dapp_radar` SET `radar_id` = ?,`name` = ?,`url` = ?,`icon` = ?,`category` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindString(1, entity.getRadarId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
        // Parameter 7 is the WHERE key, binding the same value as parameter 6.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row.
        final String _query = "DELETE FROM dapp_radar";
        return _query;
      }
    };
    this.__upsertionAdapterOfEntityDappRadar = new EntityUpsertionAdapter<EntityDappRadar>(new EntityInsertionAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // Has no conflict clause, so a duplicate key throws; the upsertion adapter relies on that
        // failure to fall back to the UPDATE below.
        return "INSERT INTO `dapp_radar` (`radar_id`,`name`,`url`,`icon`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindString(1, entity.getRadarId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityDappRadar>(__db) {
      @Override
      public String createQuery() {
        // Fallback for rows whose insert conflicted; it rewrites the row whose `id` equals the
        // entity's id.
        return "UPDATE `dapp_radar` SET `radar_id` = ?,`name` = ?,`url` = ?,`icon` = ?,`category` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDappRadar entity) {
        statement.bindString(1, entity.getRadarId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        if (entity.getIcon() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getIcon());
        }
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityDappRadar history) {
    // Room rejects this blocking call when it is made inside a coroutine-based transaction. The
    // pattern below rolls back on failure: if `handle` throws, `setTransactionSuccessful` is
    // skipped and `endTransaction` undoes the work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from `handle` is discarded, so deleting a missing row passes
      // silently.
      __deletionAdapterOfEntityDappRadar.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityDappRadar entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when IGNORE skipped the row.
      long _result = __insertionAdapterOfEntityDappRadar_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityDappRadar entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under REPLACE, a conflict deletes the old row first, so the id returned is that of the
      // newly written row.
      long _result = __insertionAdapterOfEntityDappRadar.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityDappRadar history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityDappRadar.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, and the outer `finally` returns it to the
    // pool even if `beginTransaction` throws.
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
  public List<EntityDappRadar> getAll() {
    final String _sql = "SELECT * FROM dapp_radar";
    // The query takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once, before the loop; a missing column throws here rather
      // than yielding a wrong value per row.
      final int _cursorIndexOfRadarId = CursorUtil.getColumnIndexOrThrow(_cursor, "radar_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized with the cursor's row count; an empty table yields an empty list,
      // never null.
      final List<EntityDappRadar> _result = new ArrayList<EntityDappRadar>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityDappRadar _item;
        final String _tmpRadarId;
        _tmpRadarId = _cursor.getString(_cursorIndexOfRadarId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpIcon;
        // Icon is the only column checked for NULL, matching the nullable binding used on writes.
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        // The constructor takes no id, so the stored id is applied through `setId` afterwards.
        _item = new EntityDappRadar(_tmpRadarId,_tmpName,_tmpUrl,_tmpIcon,_tmpCategory);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final EntityDappRadar entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityDappRadar_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityDappRadar> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions run in one transaction, so a failure partway through leaves every row in
      // place.
      __deletionAdapterOfEntityDappRadar.handleMultiple(histories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityDappRadar> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, with -1 at each position whose row was ignored.
      long[] _result = __insertionAdapterOfEntityDappRadar_2.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityDappRadar> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityDappRadar.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityDappRadar... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The vararg form shares the ABORT adapter with the list form; one conflict throws and rolls
      // back the whole batch.
      long[] _result = __insertionAdapterOfEntityDappRadar_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityDappRadar> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is inserted or, on conflict, updated, all inside one transaction, so a failure
      // rolls back the whole list.
      long[] _result = __upsertionAdapterOfEntityDappRadar.upsertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityDappRadar> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT, the first conflicting entity throws, and the rows inserted before it are
      // rolled back too.
      long[] _result = __insertionAdapterOfEntityDappRadar_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
