/*
 * Stores and reads rows of the market_watchlist table through Room on SQLite. Each row holds a
 * token id, a position and a numeric id. The constructor builds each write adapter once, pairing
 * one SQL string with a bind step that copies entity getters into numbered placeholders. The
 * public methods choose an adapter by conflict rule and run it inside a transaction on the shared
 * RoomDatabase. Reads build entities from a cursor, returning either the whole list ordered by
 * position or one row found by token id.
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

import com.ralrator.mewwalletbl.data.database.EntityMarketWatchlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MarketWatchlistDao_Impl extends MarketWatchlistDao {
  // Database that owns every transaction and statement here; every adapter below is bound to this
  // same instance.
  private final RoomDatabase __db;

  // INSERT OR REPLACE adapter, used by both insertOrReplace overloads: a row that clashes on a
  // unique key is deleted and the new one is written in its place.
  private final EntityInsertionAdapter<EntityMarketWatchlist> __insertionAdapterOfEntityMarketWatchlist;

  // INSERT OR ABORT adapter, used by the single and batch insert methods: a key clash throws and
  // undoes the statement.
  private final EntityInsertionAdapter<EntityMarketWatchlist> __insertionAdapterOfEntityMarketWatchlist_1;

  // INSERT OR IGNORE adapter, used by insertOrIgnore: a clashing row is skipped and its returned
  // id is -1.
  private final EntityInsertionAdapter<EntityMarketWatchlist> __insertionAdapterOfEntityMarketWatchlist_2;

  // Deletes by the entity's id alone; the token id and position of the passed object play no part
  // in choosing the row.
  private final EntityDeletionOrUpdateAdapter<EntityMarketWatchlist> __deletionAdapterOfEntityMarketWatchlist;

  private final EntityDeletionOrUpdateAdapter<EntityMarketWatchlist> __updateAdapterOfEntityMarketWatchlist;

  // Reusable statement that removes rows by token_id rather than by id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pairs a plain INSERT with an UPDATE by id; Room tries the insert first and runs the update
  // when the insert fails on a unique-key conflict.
  private final EntityUpsertionAdapter<EntityMarketWatchlist> __upsertionAdapterOfEntityMarketWatchlist;

  public MarketWatchlistDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityMarketWatchlist = new EntityInsertionAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unsaved entity whose id is still 0 inserts
        // NULL and leaves the stored id to the table's key rule, while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `market_watchlist` (`token_id`,`position`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        // Placeholders start at 1 and follow the column order named in the query: token_id,
        // position, then id.
        statement.bindString(1, entity.getTokenId());
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketWatchlist_1 = new EntityInsertionAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        // Same column mapping and nullif rule as the REPLACE query; only the conflict clause
        // differs.
        return "INSERT OR ABORT INTO `market_watchlist` (`token_id`,`position`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketWatchlist_2 = new EntityInsertionAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        // On a clash SQLite skips this row without raising an error.
        return "INSERT OR IGNORE INTO `market_watchlist` (`token_id`,`position`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityMarketWatchlist = new EntityDeletionOrUpdateAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `market_watchlist` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityMarketWatchlist = new EntityDeletionOrUpdateAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint breach throw instead of being resolved silently; an id that
        // matches no row changes nothing.
        return "UPDATE OR ABORT `market_watchlist` SET `token_id` = ?,`position` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindLong(2, entity.getPosition());
        // The id is bound twice, once as the new value and once for the WHERE clause, so the key
        // is rewritten with its own value and never changes.
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying this token id, not only the first one.
        return "DELETE FROM market_watchlist WHERE token_id=?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM market_watchlist";
      }
    };
    // This insert has no conflict clause, so SQLite's default ABORT applies, and a clash raises
    // the error that makes the upsert adapter switch to the update below.
    this.__upsertionAdapterOfEntityMarketWatchlist = new EntityUpsertionAdapter<EntityMarketWatchlist>(new androidx.room.EntityInsertionAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `market_watchlist` (`token_id`,`position`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getId());
      }
    }, new androidx.room.EntityDeletionOrUpdateAdapter<EntityMarketWatchlist>(__db) {
      @Override
      public String createQuery() {
        // Runs only for entities whose insert failed; it matches by id, so it changes a row only
        // when the entity's id names an existing row.
        return "UPDATE `market_watchlist` SET `token_id` = ?,`position` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketWatchlist entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindLong(2, entity.getPosition());
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getId());
      }
    });
  }

  // Empty because every column is a String or a long that SQLite stores directly, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityMarketWatchlist watchlistToken) {
    // Room check that this blocking call is not made from inside a suspending transaction; each
    // method here begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the work back.
      __deletionAdapterOfEntityMarketWatchlist.handle(watchlistToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String tokenId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the outer finally hands it back even when the delete
    // throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tokenId);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count is discarded, so deleting a token id that has no rows is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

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

  @Override
  public long insertOrIgnore(final EntityMarketWatchlist watchlistToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the IGNORE clause skipped the row because of a clash.
      final long _result = __insertionAdapterOfEntityMarketWatchlist_2.insertAndReturnId(watchlistToken);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityMarketWatchlist watchlistToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the written row; any clashing old row has already been removed by
      // REPLACE.
      final long _result = __insertionAdapterOfEntityMarketWatchlist.insertAndReturnId(watchlistToken);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityMarketWatchlist watchlistToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityMarketWatchlist.handle(watchlistToken);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityMarketWatchlist watchlistToken) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A key clash throws here, so setTransactionSuccessful is never reached and the transaction
      // is rolled back.
      final long _result = __insertionAdapterOfEntityMarketWatchlist_1.insertAndReturnId(watchlistToken);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityMarketWatchlist> getAll() {
    // Rows come back sorted by position ascending; rows with equal positions have no fixed order
    // among themselves.
    final String _sql = "SELECT * FROM market_watchlist ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so a missing column throws here
      // rather than partway through the rows.
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity comes from the row count; an empty table yields an empty list, never null.
      final List<EntityMarketWatchlist> _result = new ArrayList<EntityMarketWatchlist>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityMarketWatchlist _item;
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        // The constructor takes only the token id and position, so the id is copied in afterwards
        // through setId.
        _item = new EntityMarketWatchlist(_tmpTokenId,_tmpPosition);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EntityMarketWatchlist get(final String tokenId) {
    // LIMIT 1 returns a single row when several share the token id, and without ORDER BY which one
    // is not fixed.
    final String _sql = "SELECT * FROM market_watchlist WHERE token_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tokenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityMarketWatchlist _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        _result = new EntityMarketWatchlist(_tmpTokenId,_tmpPosition);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insert(final EntityMarketWatchlist... watchlistTokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity in input order; a clash on any entity throws, and the
      // rollback also undoes rows already inserted in this call, so three entities with the second
      // clashing leave none stored.
      final long[] _result = __insertionAdapterOfEntityMarketWatchlist_1.insertAndReturnIdsArray(watchlistTokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityMarketWatchlist> watchlistTokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityMarketWatchlist_1.insertAndReturnIdsArray(watchlistTokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityMarketWatchlist> watchlistTokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by its own id inside one transaction, so one failure undoes all
      // deletions of the call.
      __deletionAdapterOfEntityMarketWatchlist.handleMultiple(watchlistTokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityMarketWatchlist> watchlistTokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped entities show -1 at their index, so inserting A and B where B's key already exists
      // gives the new id for A and -1 for B.
      final long[] _result = __insertionAdapterOfEntityMarketWatchlist_2.insertAndReturnIdsArray(watchlistTokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityMarketWatchlist> watchlistTokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is applied with REPLACE in list order, so a later entry that clashes with an
      // earlier one from the same list replaces it.
      final long[] _result = __insertionAdapterOfEntityMarketWatchlist.insertAndReturnIdsArray(watchlistTokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(
      final List<? extends EntityMarketWatchlist> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // For each entity Room tries the insert and falls back to the update by id on a unique-key
      // conflict, all within one transaction.
      long[] _result = __upsertionAdapterOfEntityMarketWatchlist.upsertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
