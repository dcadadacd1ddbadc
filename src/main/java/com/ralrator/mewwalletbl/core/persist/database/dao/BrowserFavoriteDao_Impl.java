/*
 * Stores and reads browser favorites in the browser_favorite table through Room's statement
 * adapters and cursor queries. The constructor builds one reusable prepared-statement adapter per
 * write strategy (abort, replace, ignore, update, delete, upsert), and every write method runs its
 * adapter inside a transaction on the shared database handle. Insert and update adapters bind url,
 * title, timestamp and id, turning the Date timestamp into a Long through a single shared
 * DateTypeConverter. Reads go the other way, rebuilding either an EntityBrowserFavorite or a
 * DappInfo that joins each favorite with the dapp table by url.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityBrowserFavorite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room DAO implementation whose adapters are created once in the constructor and reused by every
 * call, so all methods depend on the constructor having run against the same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowserFavoriteDao_Impl extends BrowserFavoriteDao {
  // Handle used for transactions, cursor queries and the thread check each method runs first.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter behind both insertOrReplace overloads.
  private final EntityInsertionAdapter<EntityBrowserFavorite> __insertionAdapterOfEntityBrowserFavorite;

  // Shared by every bind and read below, so Date and Long conversion is the same for writes and
  // reads.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // INSERT OR ABORT adapter behind the three insert overloads.
  private final EntityInsertionAdapter<EntityBrowserFavorite> __insertionAdapterOfEntityBrowserFavorite_1;

  // INSERT OR IGNORE adapter behind both insertOrIgnore overloads.
  private final EntityInsertionAdapter<EntityBrowserFavorite> __insertionAdapterOfEntityBrowserFavorite_2;

  // Deletes by primary key only; the other fields of the passed entity are not bound.
  private final EntityDeletionOrUpdateAdapter<EntityBrowserFavorite> __deletionAdapterOfEntityBrowserFavorite;

  // UPDATE OR ABORT adapter keyed on id.
  private final EntityDeletionOrUpdateAdapter<EntityBrowserFavorite> __updateAdapterOfEntityBrowserFavorite;

  // Deletes by a bare id without needing an entity.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Pairs a plain insert with an update so each row is either added or overwritten.
  private final EntityUpsertionAdapter<EntityBrowserFavorite> __upsertionAdapterOfEntityBrowserFavorite;

  public BrowserFavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityBrowserFavorite = new EntityInsertionAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 gets a key
        // from the table rather than the literal 0; an entity with id 7 targets row 7 and replaces
        // it on conflict.
        return "INSERT OR REPLACE INTO `browser_favorite` (`url`,`title`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        // url is bound with bindString and has no null branch, unlike title, so a null url is not
        // handled here.
        stmt.bindString(1, value.getUrl());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        // The timestamp is stored as the converter's Long; a null result binds SQL NULL.
        _tmp = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // The id goes in the fourth slot, matching the nullif(?, 0) placeholder.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertionAdapterOfEntityBrowserFavorite_1 = new EntityInsertionAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        // On a constraint conflict the statement fails and the exception leaves the caller's
        // transaction without being marked successful.
        return "INSERT OR ABORT INTO `browser_favorite` (`url`,`title`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        stmt.bindString(1, value.getUrl());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertionAdapterOfEntityBrowserFavorite_2 = new EntityInsertionAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is skipped instead of failing, and SQLite then reports no new row id,
        // which insertAndReturnId returns as -1.
        return "INSERT OR IGNORE INTO `browser_favorite` (`url`,`title`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        stmt.bindString(1, value.getUrl());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfEntityBrowserFavorite = new EntityDeletionOrUpdateAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an entity whose id is 0 removes nothing unless a row
        // has that id.
        return "DELETE FROM `browser_favorite` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityBrowserFavorite = new EntityDeletionOrUpdateAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: once as the new value and once in the WHERE clause.
        return "UPDATE OR ABORT `browser_favorite` SET `url` = ?,`title` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        stmt.bindString(1, value.getUrl());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
        // Binding the same id to both slots keeps the key unchanged, so this adapter cannot move a
        // row to a new id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter but takes the raw id, so callers need not load the
        // entity first.
        final String _query = "DELETE FROM browser_favorite WHERE id=?";
        return _query;
      }
    };
    // Room's upsertion adapter tries this plain INSERT first and, when it fails on a unique
    // constraint, runs the UPDATE below for the same entity.
    this.__upsertionAdapterOfEntityBrowserFavorite = new EntityUpsertionAdapter<EntityBrowserFavorite>(new EntityInsertionAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `browser_favorite` (`url`,`title`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        stmt.bindString(1, value.getUrl());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityBrowserFavorite>(__db) {
      @Override
      public String createQuery() {
        // The update half of the upsert, matching the row whose id equals the entity's id.
        return "UPDATE `browser_favorite` SET `url` = ?,`title` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserFavorite value) {
        stmt.bindString(1, value.getUrl());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    });
  }

  @Override
  public long insert(final EntityBrowserFavorite rowItem) {
    // Throws if called from inside a suspending transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityBrowserFavorite_1.insertAndReturnId(rowItem);
      // Marks the transaction to commit; if the adapter throws first, endTransaction in the
      // finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the entity's id; if no row has that id nothing changes and no error is
  // raised.
  @Override
  public void update(final EntityBrowserFavorite rowItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityBrowserFavorite.handle(rowItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityBrowserFavorite rowItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityBrowserFavorite.handle(rowItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when a conflicting row made the insert a no-op.
  @Override
  public long insertOrIgnore(final EntityBrowserFavorite rowItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityBrowserFavorite_2.insertAndReturnId(rowItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the inserted row, which on conflict is the new row that replaced the old
  // one.
  @Override
  public long insertOrReplace(final EntityBrowserFavorite rowItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityBrowserFavorite.insertAndReturnId(rowItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows go in one transaction, so one conflicting row aborts and rolls back the whole batch;
  // ids come back in list order.
  @Override
  public long[] insert(final List<? extends EntityBrowserFavorite> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBrowserFavorite_1.insertAndReturnIdsArray(rows);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the batch insert with the same all-or-nothing rule.
  @Override
  public long[] insert(final EntityBrowserFavorite... rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBrowserFavorite_1.insertAndReturnIdsArray(rows);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each array slot is the new id or -1 for a row skipped on conflict, and the other rows still
  // commit.
  @Override
  public long[] insertOrIgnore(final List<? extends EntityBrowserFavorite> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBrowserFavorite_2.insertAndReturnIdsArray(rows);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows are written in list order, so when two rows conflict the later one wins.
  @Override
  public long[] insertOrReplace(final List<? extends EntityBrowserFavorite> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBrowserFavorite.insertAndReturnIdsArray(rows);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Every row is deleted by id within a single transaction; ids with no matching row are passed
  // over.
  @Override
  public void delete(final List<? extends EntityBrowserFavorite> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityBrowserFavorite.handleMultiple(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long itemId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned to the pool even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemId);
    try {
      __db.beginTransaction();
      try {
        // Affects zero rows when no favorite has that id; the count is not returned.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the first row whose url matches, or null when none does.
  @Override
  public EntityBrowserFavorite get(final String url) {
    final String _sql = "SELECT * FROM browser_favorite WHERE url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name because SELECT * does not fix their order.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityBrowserFavorite _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // A null timestamp column reaches the converter as null; if the converter yields no Date,
        // the read fails below.
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp);
        if (_tmpTimestamp == null) {
          // A row with no timestamp aborts the whole lookup instead of returning a partial entity.
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        // The constructor takes only url, title and timestamp, so the stored id is applied
        // afterwards with setId.
        _result = new EntityBrowserFavorite(_tmpUrl,_tmpTitle,_tmpTimestamp);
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

  // Lists every favorite newest first, enriched from dapp rows sharing the same url.
  @Override
  public List<DappInfo> getAll() {
    // LEFT JOIN keeps favorites with no dapp match; for those, title falls back to the favorite's
    // own title and the dapp columns are NULL.
    final String _sql = "SELECT browser_favorite.url,CASE WHEN dapp.name IS NULL THEN browser_favorite.title ELSE dapp.name END AS title,dapp.desc,dapp.img,dapp.category,browser_favorite.timestamp,dapp.id AS dappId FROM browser_favorite LEFT JOIN dapp ON browser_favorite.url = dapp.url ORDER BY browser_favorite.timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front.
      final List<DappInfo> _result = new ArrayList<DappInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DappInfo _item;
        final String _tmpUrl;
        // Columns are read by position, which follows the SELECT list: url, title, desc, img,
        // category, timestamp, dappId.
        _tmpUrl = _cursor.getString(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpDesc;
        if (_cursor.isNull(2)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(2);
        }
        final String _tmpImg;
        if (_cursor.isNull(3)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(3);
        }
        final String _tmpCategory;
        if (_cursor.isNull(4)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(4);
        }
        final Date _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(5)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(5);
        }
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp);
        // One favorite with no timestamp makes the whole list fail, not just that row.
        if (_tmpTimestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final long _tmpId;
        // dappId is NULL for favorites with no matching dapp, and the cursor reads that NULL as 0.
        _tmpId = _cursor.getLong(6);
        // The fifth argument is passed as null because the query selects no column for it.
        _item = new DappInfo(_tmpUrl,_tmpName,_tmpDesc,_tmpImg,null,_tmpCategory,_tmpTimestamp,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityBrowserFavorite> rows) {
    // The insert-or-update fallback runs row by row inside one transaction, so a failure other
    // than the handled conflict rolls back every row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityBrowserFavorite.upsertAndReturnIdsArray(rows);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the only converter this DAO uses is created directly as a field
  // rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
