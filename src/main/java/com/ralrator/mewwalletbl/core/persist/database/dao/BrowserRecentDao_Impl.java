/*
 * Stores and reads browser-history rows in the browser_recent table through Room. Each write
 * method opens a transaction on the shared RoomDatabase, hands the entity to one of the prebuilt
 * statement adapters, then marks the transaction successful and ends it. Each read method runs a
 * query and maps cursor rows back to EntityBrowserRecent or DappInfo objects. The entity adapters
 * share one binding layout of host, url, title, timestamp, blockchain and id, and every timestamp
 * passes through the single DateTypeConverter. Blockchain values are written and read as
 * constant-name strings by two private switches, which must stay inverse to each other so that
 * every stored value can be read back.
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
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.DappInfo;
import com.ralrator.mewwalletbl.data.database.EntityBrowserRecent;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowserRecentDao_Impl extends BrowserRecentDao {
  // Every adapter and shared statement is built on this database, and each DAO method opens and
  // ends its transactions on it.
  private final RoomDatabase database;

  // One converter instance serves both directions: Date to Long when binding, and Long back to
  // Date when reading a cursor.
  private final DateTypeConverter dateTypeConverter = new DateTypeConverter();

  // Adapter using INSERT OR REPLACE, used by both insertOrReplace overloads.
  private final EntityInsertionAdapter<EntityBrowserRecent> __insertAdapterOfEntityBrowserRecent;

  // Adapter using INSERT OR ABORT, used by every insert overload.
  private final EntityInsertionAdapter<EntityBrowserRecent> __insertAdapterOfEntityBrowserRecent_1;

  // Adapter using INSERT OR IGNORE, used by both insertOrIgnore overloads.
  private final EntityInsertionAdapter<EntityBrowserRecent> __insertAdapterOfEntityBrowserRecent_2;

  // Deletes by primary key only, used by delete(entity) and delete(list).
  private final EntityDeletionOrUpdateAdapter<EntityBrowserRecent> __deleteAdapterOfEntityBrowserRecent;

  // Full-row update keyed on id, used by update.
  private final EntityDeletionOrUpdateAdapter<EntityBrowserRecent> __updateAdapterOfEntityBrowserRecent;

  // Reusable delete-by-id statement for delete(long), acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement for clear that removes every row of one blockchain.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Pairs a plain INSERT with an UPDATE so that upsert can fall back to updating when an insert
  // hits a uniqueness conflict.
  private final EntityUpsertionAdapter<EntityBrowserRecent> __upsertionAdapterOfEntityBrowserRecent;

  public BrowserRecentDao_Impl(RoomDatabase database) {
    this.database = database;
    this.__insertAdapterOfEntityBrowserRecent = new EntityInsertionAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh key for an integer
        // primary key, while any non-zero id is stored as given. Under REPLACE, a conflicting
        // existing row is deleted before the new one is written.
        return "INSERT OR REPLACE INTO `browser_recent` (`host`,`url`,`title`,`timestamp`,`blockchain`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        // Host and url have no null branch, unlike title, so callers must supply non-null values
        // for both.
        stmt.bindString(1, entity.getHost());
        stmt.bindString(2, entity.getUrl());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        // A null result from the converter is stored as SQL NULL. Reads of that row will later
        // throw, because every read path requires a timestamp.
        final Long _tmp = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The blockchain is stored as its constant name, so the SOLANA constant is stored as the
        // text SOLANA.
        stmt.bindString(5, __Blockchain_enumToString(entity.getBlockchain()));
        // The id goes in the sixth slot to feed the nullif placeholder.
        stmt.bindLong(6, entity.getId());
      }
    };
    this.__insertAdapterOfEntityBrowserRecent_1 = new EntityInsertionAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // Under ABORT, a key conflict fails the statement and the exception propagates out of
        // insert, so setTransactionSuccessful is skipped and the transaction rolls back.
        return "INSERT OR ABORT INTO `browser_recent` (`host`,`url`,`title`,`timestamp`,`blockchain`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        stmt.bindString(1, entity.getHost());
        stmt.bindString(2, entity.getUrl());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        final Long _tmp = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindString(5, __Blockchain_enumToString(entity.getBlockchain()));
        stmt.bindLong(6, entity.getId());
      }
    };
    this.__insertAdapterOfEntityBrowserRecent_2 = new EntityInsertionAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // Under IGNORE, a conflicting row is skipped rather than failing. insertAndReturnId then
        // reports -1 for that row.
        return "INSERT OR IGNORE INTO `browser_recent` (`host`,`url`,`title`,`timestamp`,`blockchain`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        stmt.bindString(1, entity.getHost());
        stmt.bindString(2, entity.getUrl());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        final Long _tmp = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindString(5, __Blockchain_enumToString(entity.getBlockchain()));
        stmt.bindLong(6, entity.getId());
      }
    };
    this.__deleteAdapterOfEntityBrowserRecent = new EntityDeletionOrUpdateAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entity play no part in
        // what gets deleted.
        return "DELETE FROM `browser_recent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityBrowserRecent = new EntityDeletionOrUpdateAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // Seven placeholders: the six SET values followed by the id again for the WHERE clause.
        // Because both slots take the same id, this path can never move a row to a new key.
        return "UPDATE OR ABORT `browser_recent` SET `host` = ?,`url` = ?,`title` = ?,`timestamp` = ?,`blockchain` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        stmt.bindString(1, entity.getHost());
        stmt.bindString(2, entity.getUrl());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        final Long _tmp = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindString(5, __Blockchain_enumToString(entity.getBlockchain()));
        stmt.bindLong(6, entity.getId());
        // Slot 7 feeds the WHERE clause, which selects the row to change.
        stmt.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so delete(0) removes only a row actually
        // stored with id 0.
        final String _query = "DELETE FROM browser_recent WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The bound text must use the same constant-name form used on insert, or no row will
        // match.
        final String _query = "DELETE FROM browser_recent WHERE browser_recent.blockchain=?";
        return _query;
      }
    };
    // The upsertion adapter runs the insert first. When that insert fails on a unique constraint,
    // it runs the update below for the same entity.
    this.__upsertionAdapterOfEntityBrowserRecent = new EntityUpsertionAdapter<EntityBrowserRecent>(new EntityInsertionAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // A plain INSERT makes a conflict raise an error the upsertion adapter can react to. With
        // REPLACE, the existing row would instead be silently deleted.
        return "INSERT INTO `browser_recent` (`host`,`url`,`title`,`timestamp`,`blockchain`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        stmt.bindString(1, entity.getHost());
        stmt.bindString(2, entity.getUrl());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        final Long _tmp = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindString(5, __Blockchain_enumToString(entity.getBlockchain()));
        stmt.bindLong(6, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityBrowserRecent>(database) {
      @Override
      public String createQuery() {
        // Same binding as the standalone update adapter, keyed on the entity's id in slot 7.
        return "UPDATE `browser_recent` SET `host` = ?,`url` = ?,`title` = ?,`timestamp` = ?,`blockchain` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBrowserRecent entity) {
        stmt.bindString(1, entity.getHost());
        stmt.bindString(2, entity.getUrl());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        final Long _tmp = dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        stmt.bindString(5, __Blockchain_enumToString(entity.getBlockchain()));
        stmt.bindLong(6, entity.getId());
        stmt.bindLong(7, entity.getId());
      }
    });
  }

  @Override
  public List<EntityBrowserRecent> get() {
    // Returns the whole history, newest first. Rows that share a timestamp come back in no
    // guaranteed order.
    final String _sql = "SELECT * FROM browser_recent ORDER BY browser_recent.timestamp DESC";
    // The query takes no arguments, so zero bind slots are acquired.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when called inside a suspending Room transaction on this thread, instead of
    // running a blocking query there.
    database.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop. A missing column throws here,
      // before any row is built.
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is pre-sized from the cursor's row count, so an empty table yields an empty list
      // rather than null.
      final List<EntityBrowserRecent> _result = new ArrayList<EntityBrowserRecent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityBrowserRecent _item;
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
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
        // A NULL timestamp column, or a converter returning null, throws IllegalStateException and
        // aborts the whole read, not just that row.
        final Date _tmp_1 = dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_1;
        }
        final Blockchain _tmpBlockchain;
        // Stored text that matches no Blockchain constant throws IllegalArgumentException from the
        // helper.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        // The constructor does not take the id, so the id is set afterwards from the row.
        _item = new EntityBrowserRecent(_tmpHost,_tmpUrl,_tmpTitle,_tmpTimestamp,_tmpBlockchain);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen in finally, so both occur even
      // when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EntityBrowserRecent get(final String url) {
    final String _sql = "SELECT * FROM browser_recent WHERE url=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityBrowserRecent _result;
      // Only the first row is mapped. If several rows share the url, which one is returned is left
      // to SQLite, and no match returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpHost;
        _tmpHost = _cursor.getString(_cursorIndexOfHost);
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
        final Date _tmp_1 = dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_1;
        }
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        _result = new EntityBrowserRecent(_tmpHost,_tmpUrl,_tmpTitle,_tmpTimestamp,_tmpBlockchain);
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
  public void delete(final EntityBrowserRecent recent) {
    database.assertNotSuspendingTransaction();
    // The transaction wraps the single delete. endTransaction commits only if
    // setTransactionSuccessful was reached.
    database.beginTransaction();
    try {
      // An entity whose id matches no row deletes nothing and raises no error.
      __deleteAdapterOfEntityBrowserRecent.handle(recent);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityBrowserRecent recent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row id, or -1 when the row was ignored. For example, inserting an entity
      // with id 5 while id 5 already exists returns -1 and leaves the stored row untouched.
      long _result = __insertAdapterOfEntityBrowserRecent_2.insertAndReturnId(recent);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityBrowserRecent recent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the id of the row written, including when it replaced an existing one.
      long _result = __insertAdapterOfEntityBrowserRecent.insertAndReturnId(recent);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final EntityBrowserRecent recent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If no row has this id, nothing changes and no error is raised.
      __updateAdapterOfEntityBrowserRecent.handle(recent);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final EntityBrowserRecent recent) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A conflict throws out of this call, and the endTransaction in finally rolls back the
      // insert.
      long _result = __insertAdapterOfEntityBrowserRecent_1.insertAndReturnId(recent);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityBrowserRecent> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // One delete runs per item inside a single transaction, so either all of the deletes commit
      // or none do.
      __deleteAdapterOfEntityBrowserRecent.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityBrowserRecent> recents) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The array has one entry per item, in list order, with -1 for skipped items. For example, a
      // new row followed by a duplicate of it gives an array such as [7, -1].
      long[] _result = __insertAdapterOfEntityBrowserRecent_2.insertAndReturnIdsArray(recents);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityBrowserRecent> recents) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each item is written in order, so when two items share an id, the later item's values end
      // up in the table.
      long[] _result = __insertAdapterOfEntityBrowserRecent.insertAndReturnIdsArray(recents);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityBrowserRecent... recents) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An empty varargs call runs no statement and returns an empty array.
      long[] _result = __insertAdapterOfEntityBrowserRecent_1.insertAndReturnIdsArray(recents);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void delete(final long id) {
    database.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts. The outer finally always
    // releases it so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        // The count of affected rows is discarded, so deleting an id that does not exist is
        // silent.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public long[] insert(final List<? extends EntityBrowserRecent> recents) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The first failing item throws and rolls back every item inserted earlier in the same call.
      long[] _result = __insertAdapterOfEntityBrowserRecent_1.insertAndReturnIdsArray(recents);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void clear(final Blockchain blockchain) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // The blockchain is converted with the same helper used when binding entities, so clear
    // matches exactly the rows written for that chain.
    _stmt.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<DappInfo> getAll(final Blockchain blockchain) {
    // Left-joins dapp records on exact url, preferring the dapp name over the stored title, and
    // keeps only the 15 newest rows for the chain. A visit with no dapp match still appears, with
    // NULL description, image, category and id.
    final String _sql = "SELECT browser_recent.url,CASE WHEN dapp.name IS NULL THEN browser_recent.title ELSE dapp.name END AS title,dapp.desc,dapp.img,dapp.category,browser_recent.timestamp,dapp.id AS dappId FROM browser_recent LEFT JOIN dapp ON browser_recent.url = dapp.url WHERE browser_recent.blockchain=? ORDER BY browser_recent.timestamp DESC LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<DappInfo> _result = new ArrayList<DappInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DappInfo _item;
        final String _tmpUrl;
        // Columns are read by position, 0 to 6, in SELECT-list order, so reordering the SELECT
        // breaks this mapping.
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
        final String _tmpImg;
        if (_cursor.isNull(3)) {
          _tmpImg = null;
        } else {
          _tmpImg = _cursor.getString(3);
        }
        // The query has no logo column, so the logo is always null.
        final Integer _tmpLogo = null;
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
        // As in the entity reads, a NULL timestamp throws and aborts the whole list.
        final Date _tmp_1 = dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_1;
        }
        final long _tmpDappId;
        // There is no null check here. When no dapp matched, dapp.id is NULL, and Android's SQLite
        // cursors return 0 for getLong on a NULL field, so such rows get a dappId of 0.
        _tmpDappId = _cursor.getLong(6);
        _item = new DappInfo(_tmpUrl,_tmpTitle,_tmpDesc,_tmpImg,_tmpLogo,_tmpCategory,_tmpTimestamp,_tmpDappId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityBrowserRecent> items) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Ids are returned in input order. Items that took the update path after a uniqueness
      // conflict are reported as -1, not as their existing id.
      long[] _result = __upsertionAdapterOfEntityBrowserRecent.upsertAndReturnIdsArray(items);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Every constant must have a case. A constant added to Blockchain without a case here throws
  // IllegalArgumentException on write, and a null value fails at the switch itself.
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

  // The matching is case-sensitive and exact, so the text "ethereum" throws while "ETHEREUM" maps
  // to ETHEREUM. Any case added to the enumToString switch needs its inverse here.
  private Blockchain __Blockchain_stringToEnum(final String _value) {
    switch (_value) {
      case "ETHEREUM": return Blockchain.ETHEREUM;
      case "SOLANA": return Blockchain.SOLANA;
      case "MATIC": return Blockchain.MATIC;
      case "BSC": return Blockchain.BSC;
      case "BASE": return Blockchain.BASE;
      case "ARBITRUM": return Blockchain.ARBITRUM;
      case "OPTIMISM": return Blockchain.OPTIMISM;
      case "ZKSYNC": return Blockchain.ZKSYNC;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // DateTypeConverter is constructed directly in the field above, so nothing needs to be supplied
  // to the database from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
