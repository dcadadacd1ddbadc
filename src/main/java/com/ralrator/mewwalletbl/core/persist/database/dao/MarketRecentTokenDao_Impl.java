/*
 * Implements MarketRecentTokenDao on Room for the market_recent_tokens table, which holds a capped
 * list of token entries ordered by timestamp. The constructor builds every statement adapter once,
 * and each public write runs one adapter or shared statement inside its own database transaction.
 * Timestamps are written and read through a private DateTypeConverter that maps Date to Long and
 * back. trimOldEntries deletes all but the MAX_RECENT_COUNT newest rows, and getAll reads at most
 * that many, newest first, so both use the same cap.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityMarketRecentToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * DAO for the market_recent_tokens table, in the form of the other generated DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketRecentTokenDao_Impl extends MarketRecentTokenDao {
  // Every adapter and query runs against this database, and it also opens and closes the
  // transaction around each call.
  private final RoomDatabase __db;

  // This converter instance is shared by all bind methods and by getAll, turning Date into Long on
  // writes and Long back into Date on reads.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // INSERT OR REPLACE adapter, used only by insertOrReplace; a conflicting row is deleted and the
  // new one written.
  private final EntityInsertionAdapter<EntityMarketRecentToken> __insertionAdapterOfEntityMarketRecentToken;

  // INSERT OR ABORT adapter behind all three insert overloads; a constraint conflict throws, and
  // the surrounding transaction then rolls back.
  private final EntityInsertionAdapter<EntityMarketRecentToken> __insertionAdapterOfEntityMarketRecentToken_1;

  // INSERT OR IGNORE adapter behind insertOrIgnore; a conflicting row is skipped and its returned
  // id is -1.
  private final EntityInsertionAdapter<EntityMarketRecentToken> __insertionAdapterOfEntityMarketRecentToken_2;

  // Deletes by id alone and ignores the entity's other fields.
  private final EntityDeletionOrUpdateAdapter<EntityMarketRecentToken> __deletionAdapterOfEntityMarketRecentToken;

  // UPDATE OR ABORT keyed on id, used by update.
  private final EntityDeletionOrUpdateAdapter<EntityMarketRecentToken> __updateAdapterOfEntityMarketRecentToken;

  // Reusable DELETE that keeps only the newest MAX_RECENT_COUNT rows.
  private final SharedSQLiteStatement __preparedStmtOfTrimOldEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pairs a plain INSERT with a plain UPDATE; the update runs for an entity whose insert fails on
  // a uniqueness conflict.
  private final EntityUpsertionAdapter<EntityMarketRecentToken> __upsertionAdapterOfEntityMarketRecentToken;

  // Only stores the database and builds the adapters; no SQL runs until a method uses them.
  public MarketRecentTokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityMarketRecentToken = new EntityInsertionAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database assigns a new id. A nonzero id is
        // written as given, which is what lets REPLACE overwrite an existing row.
        return "INSERT OR REPLACE INTO `market_recent_tokens` (`token_id`,`meta_json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        // Binding order must match the placeholders: 1 token_id, 2 meta_json, 3 timestamp, 4 id.
        // bindString rejects null, so the token id and meta JSON must both be set.
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, entity.getMetaJson());
        // When the converter returns null, the column is bound as SQL NULL instead of failing.
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketRecentToken_1 = new EntityInsertionAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        // Binds the same values as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `market_recent_tokens` (`token_id`,`meta_json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, entity.getMetaJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketRecentToken_2 = new EntityInsertionAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        // Binds the same values again; IGNORE turns a conflicting row into a silent no-op.
        return "INSERT OR IGNORE INTO `market_recent_tokens` (`token_id`,`meta_json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, entity.getMetaJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityMarketRecentToken = new EntityDeletionOrUpdateAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only.
        return "DELETE FROM `market_recent_tokens` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityMarketRecentToken = new EntityDeletionOrUpdateAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched, with the same value bound to slots 4 and 5, so the key never
        // changes; an id with no row updates nothing.
        return "UPDATE OR ABORT `market_recent_tokens` SET `token_id` = ?,`meta_json` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, entity.getMetaJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfTrimOldEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // MAX_RECENT_COUNT is built into the SQL text once, when the statement is first prepared.
        // With a cap of 10 and 12 rows, the subquery picks the 10 newest ids and the 2 oldest rows
        // are deleted; with 10 rows or fewer nothing is removed. SQLite sorts NULL timestamps last
        // under DESC, so those rows are trimmed first.
        return "DELETE FROM market_recent_tokens WHERE id NOT IN (SELECT id FROM market_recent_tokens ORDER BY timestamp DESC LIMIT " + MAX_RECENT_COUNT + ")";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM market_recent_tokens";
      }
    };
    // The insert half is a plain INSERT, so a duplicate key raises the uniqueness error that the
    // upsertion adapter catches to switch to the update half.
    this.__upsertionAdapterOfEntityMarketRecentToken = new EntityUpsertionAdapter<EntityMarketRecentToken>(new EntityInsertionAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `market_recent_tokens` (`token_id`,`meta_json`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, entity.getMetaJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityMarketRecentToken>(__db) {
      @Override
      public String createQuery() {
        // Update half of the upsert, binding id to both the SET and the WHERE slots as the update
        // adapter does.
        return "UPDATE `market_recent_tokens` SET `token_id` = ?,`meta_json` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityMarketRecentToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, entity.getMetaJson());
        final Long _tmp = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        statement.bindLong(4, entity.getId());
        statement.bindLong(5, entity.getId());
      }
    });
  }

  // Runs the ABORT adapter in its own transaction and returns the new row id.
  @Override
  public long insert(final EntityMarketRecentToken obj) {
    // Throws if called from inside a suspending coroutine transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityMarketRecentToken_1.insertAndReturnId(obj);
      // Marking success before endTransaction makes it commit; if the insert throws, this line is
      // skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted in one transaction, so a single conflict aborts the batch and no
  // rows are kept; ids come back in list order.
  @Override
  public long[] insert(final List<? extends EntityMarketRecentToken> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketRecentToken_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form with the same all-or-nothing transaction as the list form.
  @Override
  public long[] insert(final EntityMarketRecentToken... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketRecentToken_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // A conflicting item is ignored and gives -1 instead of an exception.
  @Override
  public long insertOrIgnore(final EntityMarketRecentToken item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityMarketRecentToken_2.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Ignored items get -1 at their position in the returned array, while the others are inserted.
  @Override
  public long[] insertOrIgnore(final List<? extends EntityMarketRecentToken> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketRecentToken_2.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces any row that conflicts with the item and returns the id of the row written.
  @Override
  public long insertOrReplace(final EntityMarketRecentToken item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityMarketRecentToken.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityMarketRecentToken> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketRecentToken.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted or, on a uniqueness conflict, updated, all within one transaction.
  @Override
  public long[] upsert(final List<? extends EntityMarketRecentToken> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityMarketRecentToken.upsertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the entity's id; a missing row is not an error.
  @Override
  public void delete(final EntityMarketRecentToken obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityMarketRecentToken.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so a failure partway through leaves every row in place.
  @Override
  public void delete(final List<? extends EntityMarketRecentToken> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityMarketRecentToken.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row with the same id, and does nothing if no such row exists.
  @Override
  public void update(final EntityMarketRecentToken obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityMarketRecentToken.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Keeps only the newest MAX_RECENT_COUNT rows by timestamp.
  @Override
  public void trimOldEntries() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared prepared statement, so it must be handed back through release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTrimOldEntries.acquire();
    try {
      // The transaction sits inside the acquire block so the statement is released even when the
      // delete or the commit throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is released last, after the transaction has ended.
      __preparedStmtOfTrimOldEntries.release(_stmt);
    }
  }

  // Empties the table using the same acquire, transaction and release pattern as trimOldEntries.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads at most MAX_RECENT_COUNT rows, newest first, outside any explicit transaction.
  @Override
  public List<EntityMarketRecentToken> getAll() {
    final String _sql = "SELECT * FROM market_recent_tokens ORDER BY timestamp DESC LIMIT ?";
    // Takes a pooled query object sized for one bound argument; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The limit is bound as a parameter here, whereas trimOldEntries builds it into its SQL text.
    _statement.bindLong(1, MAX_RECENT_COUNT);
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal and without copying the cursor into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // at once.
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfMetaJson = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_json");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityMarketRecentToken> _result = new ArrayList<EntityMarketRecentToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpMetaJson = _cursor.getString(_cursorIndexOfMetaJson);
        // A NULL timestamp is read as null rather than the 0 that getLong would give.
        final Long _tmp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp);
        final Date _tmpTimestamp = __dateTypeConverter.toDate(_tmp);
        // The entity needs a non-null timestamp, so one row with a missing or unconvertible value
        // aborts the whole read with an exception instead of returning a partial list.
        if (_tmpTimestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final EntityMarketRecentToken _item = new EntityMarketRecentToken(_tmpTokenId, _tmpMetaJson, _tmpTimestamp);
        // The constructor takes no id, so the key is copied in afterwards.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every exit, including the exception above.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters need to be supplied from outside, because this class creates its date converter
  // itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
