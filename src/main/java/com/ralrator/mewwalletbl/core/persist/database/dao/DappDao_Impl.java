/*
 * Stores dapp entries (url, name, desc, img, category, id) in the dapp table and reads them back
 * as DappInfo objects. The constructor builds one write adapter per conflict style, and each binds
 * the six columns in the same order. Each public write wraps its adapter call in a transaction on
 * __db, which commits only if the call returns. getAll is the sole read: it selects every row in
 * id order, adds a timestamp that SQLite computes at query time, and turns that value into a Date
 * through __dateTypeConverter.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityDapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DappDao_Impl extends DappDao {
  private final RoomDatabase __db;

  /**
   * Used only by getAll, to turn the computed millisecond column into a Date; no write binds a
   * date column.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Backs insertOrReplace: a row that conflicts is deleted and replaced by the new one.
   */
  private final EntityInsertionAdapter<EntityDapp> __insertionAdapterOfEntityDapp;

  /**
   * Backs both insert overloads: a conflict throws, and the caller's transaction is rolled back.
   */
  private final EntityInsertionAdapter<EntityDapp> __insertionAdapterOfEntityDapp_1;

  /**
   * Backs insertOrIgnore: conflicting rows are skipped and reported with the id -1.
   */
  private final EntityInsertionAdapter<EntityDapp> __insertionAdapterOfEntityDapp_2;

  private final EntityDeletionOrUpdateAdapter<EntityDapp> __deletionAdapterOfEntityDapp;

  private final EntityDeletionOrUpdateAdapter<EntityDapp> __updateAdapterOfEntityDapp;

  private final EntityUpsertionAdapter<EntityDapp> __upsertionAdapterOfEntityDapp;

  public DappDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityDapp = new EntityInsertionAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        // The column order must match the bind indexes below, url at 1 through category at 5 and
        // id at 6; nullif maps an id of 0 to NULL, so a new entity is written without an explicit
        // key.
        return "INSERT OR REPLACE INTO `dapp` (`url`,`name`,`desc`,`img`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp value) {
        // Every text field goes through bindString, so a null url, name, desc, img or category
        // makes binding throw IllegalArgumentException rather than storing NULL.
        statement.bindString(1, value.getUrl());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDesc());
        statement.bindString(4, value.getImg());
        statement.bindString(5, value.getCategory());
        statement.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfEntityDapp_1 = new EntityInsertionAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `dapp` (`url`,`name`,`desc`,`img`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp value) {
        statement.bindString(1, value.getUrl());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDesc());
        statement.bindString(4, value.getImg());
        statement.bindString(5, value.getCategory());
        statement.bindLong(6, value.getId());
      }
    };
    this.__insertionAdapterOfEntityDapp_2 = new EntityInsertionAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `dapp` (`url`,`name`,`desc`,`img`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp value) {
        statement.bindString(1, value.getUrl());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDesc());
        statement.bindString(4, value.getImg());
        statement.bindString(5, value.getCategory());
        statement.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfEntityDapp = new EntityDeletionOrUpdateAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, and the other fields of the entity are ignored.
        return "DELETE FROM `dapp` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityDapp = new EntityDeletionOrUpdateAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        // The id appears in both SET and WHERE with the same bound value (indexes 6 and 7), so the
        // row keeps its key and only the five text columns change; an id that has no row updates
        // nothing.
        return "UPDATE OR ABORT `dapp` SET `url` = ?,`name` = ?,`desc` = ?,`img` = ?,`category` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp value) {
        statement.bindString(1, value.getUrl());
        statement.bindString(2, value.getName());
        statement.bindString(3, value.getDesc());
        statement.bindString(4, value.getImg());
        statement.bindString(5, value.getCategory());
        statement.bindLong(6, value.getId());
        statement.bindLong(7, value.getId());
      }
    };
    // Upsert runs the plain INSERT below first, under SQLite's default ABORT, and only a
    // uniqueness failure switches that entity to the UPDATE.
    this.__upsertionAdapterOfEntityDapp = new EntityUpsertionAdapter<EntityDapp>(new EntityInsertionAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `dapp` (`url`,`name`,`desc`,`img`,`category`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp entity) {
        statement.bindString(1, entity.getUrl());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDesc());
        statement.bindString(4, entity.getImg());
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityDapp>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `dapp` SET `url` = ?,`name` = ?,`desc` = ?,`img` = ?,`category` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityDapp entity) {
        statement.bindString(1, entity.getUrl());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getDesc());
        statement.bindString(4, entity.getImg());
        statement.bindString(5, entity.getCategory());
        statement.bindLong(6, entity.getId());
        statement.bindLong(7, entity.getId());
      }
    });
  }

  /**
   * No converter classes need to be supplied from outside; the date converter used by getAll is
   * created here as a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityDapp dapp) {
    __db.assertNotSuspendingTransaction();
    // The transaction is marked successful only after handle returns, so an exception leaves
    // endTransaction to roll back; every write in this class follows this pattern.
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityDapp.handle(dapp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityDapp dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row, or -1 if OR IGNORE skipped it.
      long _result = __insertionAdapterOfEntityDapp_2.insertAndReturnId(dapp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityDapp dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityDapp.insertAndReturnId(dapp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityDapp dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityDapp.handle(dapp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityDapp dapp) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityDapp_1.insertAndReturnId(dapp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityDapp> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure part way through undoes the earlier
      // deletions.
      __deletionAdapterOfEntityDapp.handleMultiple(dapps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityDapp> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids match the input by position, with -1 for each skipped entity.
      long[] _result = __insertionAdapterOfEntityDapp_2.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityDapp> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE, each returned id is that of the newly written row, including a row that
      // replaced a conflicting one.
      long[] _result = __insertionAdapterOfEntityDapp.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityDapp... dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The first conflicting entity throws, so no array is returned and the earlier inserts of
      // this call are rolled back.
      long[] _result = __insertionAdapterOfEntityDapp_1.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityDapp> dapps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityDapp_1.insertAndReturnIdsArray(dapps);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DappInfo> getAll() {
    // timestamp is not a stored column: strftime('%s','now') gives the current Unix time in
    // seconds, which is cast and multiplied by 1000 into milliseconds, so 1234 seconds becomes
    // 1234000; the aliases title and dappId rename name and id.
    final String _sql = "SELECT dapp.url, dapp.name AS title, dapp.desc, dapp.img, dapp.category, CAST(strftime('%s', 'now') AS INTEGER) * 1000 AS timestamp, dapp.id as dappId FROM dapp ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<DappInfo> _result = new ArrayList<DappInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DappInfo _item;
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpDesc;
        if (_cursor.isNull(2)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(2);
        }
        // The img column (index 3) is read into _tmpLink and passed as the fourth DappInfo
        // argument.
        final String _tmpLink;
        if (_cursor.isNull(3)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(3);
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
        // toDate receives the millisecond value; if it gives null, the whole read fails with
        // IllegalStateException instead of building a DappInfo with no date.
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp);
        if (_tmpTimestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(6);
        // The fifth constructor argument is always null, because this query selects no column for
        // it.
        _item = new DappInfo(_tmpUrl,_tmpTitle,_tmpDesc,_tmpLink,null,_tmpCategory,_tmpTimestamp,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityDapp> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity: the rowid when it was inserted and -1 when it was updated
      // instead; other constraint errors are rethrown and roll back the whole list.
      long[] _result = __upsertionAdapterOfEntityDapp.upsertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
