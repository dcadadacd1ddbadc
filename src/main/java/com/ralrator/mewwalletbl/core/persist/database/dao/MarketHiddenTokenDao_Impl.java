/*
 * Stores and reads hidden-market-token records in the `market_hidden_tokens` table through Room,
 * turning each `EntityMarketHiddenToken` into one row of token id, mode and numeric id. Each write
 * method uses one of several adapters built once in the constructor. Each chooses how SQLite
 * handles a conflicting row: replace, abort, ignore, or fall back to an update. Writes run inside
 * their own database transaction, so a failure leaves nothing committed. Reads run a SELECT and
 * rebuild entities from the cursor. The mode travels as text in both directions through one shared
 * converter. Every method first asserts it is not being called inside a suspending transaction.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.MarketHiddenTokenConverter;
import com.ralrator.mewwalletbl.data.MarketHiddenTokenMode;
import com.ralrator.mewwalletbl.data.database.EntityMarketHiddenToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MarketHiddenTokenDao_Impl extends MarketHiddenTokenDao {
  /**
   * Shared by every adapter and query below; all transactions in this class begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE and serves both insertOrReplace overloads.
   */
  private final EntityInsertionAdapter<EntityMarketHiddenToken> __insertionAdapterOfEntityMarketHiddenToken;

  /**
   * Uses INSERT OR ABORT and serves all three insert overloads.
   */
  private final EntityInsertionAdapter<EntityMarketHiddenToken> __insertionAdapterOfEntityMarketHiddenToken_1;

  /**
   * Uses INSERT OR IGNORE and serves both insertOrIgnore overloads.
   */
  private final EntityInsertionAdapter<EntityMarketHiddenToken> __insertionAdapterOfEntityMarketHiddenToken_2;

  private final EntityDeletionOrUpdateAdapter<EntityMarketHiddenToken> __deletionAdapterOfEntityMarketHiddenToken;

  private final EntityDeletionOrUpdateAdapter<EntityMarketHiddenToken> __updateAdapterOfEntityMarketHiddenToken;

  /**
   * One compiled statement reused across calls to delete(String). Callers must acquire and release
   * it in pairs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final EntityUpsertionAdapter<EntityMarketHiddenToken> __upsertionAdapterOfEntityMarketHiddenToken;

  /**
   * The one converter for both binding and reading, so a mode written as text is read back as the
   * same enum value.
   */
  private final MarketHiddenTokenConverter __marketHiddenTokenConverter = new MarketHiddenTokenConverter();

  public MarketHiddenTokenDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityMarketHiddenToken = new EntityInsertionAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL instead of 0, so an entity without an id is
        // inserted without one. For example, getId() of 0 binds NULL, while getId() of 7 binds 7.
        // On a conflict with an existing row, REPLACE deletes that row and inserts this one.
        return "INSERT OR REPLACE INTO `market_hidden_tokens` (`token_id`,`mode`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        // The bind indexes must follow the column order in the query: 1 is token_id, 2 is mode as
        // converter text, and 3 is id.
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, __marketHiddenTokenConverter.toString(entity.getMode()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketHiddenToken_1 = new EntityInsertionAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a conflicting insert throw and undoes that statement. The calling method
        // then skips setTransactionSuccessful, so nothing is committed.
        return "INSERT OR ABORT INTO `market_hidden_tokens` (`token_id`,`mode`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, __marketHiddenTokenConverter.toString(entity.getMode()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityMarketHiddenToken_2 = new EntityInsertionAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        // IGNORE silently skips a row that would conflict. SQLite then reports -1 instead of a row
        // id.
        return "INSERT OR IGNORE INTO `market_hidden_tokens` (`token_id`,`mode`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, __marketHiddenTokenConverter.toString(entity.getMode()));
        statement.bindLong(3, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityMarketHiddenToken = new EntityDeletionOrUpdateAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `market_hidden_tokens` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        // Only the id is bound, so the stored token id and mode play no part in deletion. An
        // unknown id deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityMarketHiddenToken = new EntityDeletionOrUpdateAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and as the WHERE key, so the row keeps its id.
        // An entity whose id matches no row changes nothing.
        return "UPDATE OR ABORT `market_hidden_tokens` SET `token_id` = ?,`mode` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, __marketHiddenTokenConverter.toString(entity.getMode()));
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on token_id rather than id, so it removes every row carrying that token id.
        final String _query = "DELETE FROM market_hidden_tokens WHERE token_id=?";
        return _query;
      }
    };
    // Tries the plain INSERT first. Room's upsertion adapter runs the UPDATE by id below only when
    // the insert hits a unique-constraint conflict.
    this.__upsertionAdapterOfEntityMarketHiddenToken = new EntityUpsertionAdapter<EntityMarketHiddenToken>(new EntityInsertionAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `market_hidden_tokens` (`token_id`,`mode`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, __marketHiddenTokenConverter.toString(entity.getMode()));
        statement.bindLong(3, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityMarketHiddenToken>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `market_hidden_tokens` SET `token_id` = ?,`mode` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityMarketHiddenToken entity) {
        statement.bindString(1, entity.getTokenId());
        statement.bindString(2, __marketHiddenTokenConverter.toString(entity.getMode()));
        statement.bindLong(3, entity.getId());
        statement.bindLong(4, entity.getId());
      }
    });
  }

  /**
   * Returns an empty list because this class creates its own converter instance and needs none
   * supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final EntityMarketHiddenToken entity) {
    // Blocking DAO calls are refused when made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the delete
      // back.
      __deletionAdapterOfEntityMarketHiddenToken.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityMarketHiddenToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the IGNORE conflict rule skipped the row.
      final long _result = __insertionAdapterOfEntityMarketHiddenToken_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityMarketHiddenToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id belongs to the newly inserted row, even when it replaced an older one.
      final long _result = __insertionAdapterOfEntityMarketHiddenToken.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityMarketHiddenToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The UPDATE OR ABORT statement makes a constraint violation throw, which leaves the
      // transaction uncommitted.
      __updateAdapterOfEntityMarketHiddenToken.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityMarketHiddenToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws out of insertAndReturnId. The finally block then ends the transaction
      // without committing it.
      final long _result = __insertionAdapterOfEntityMarketHiddenToken_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityMarketHiddenToken> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every row in the list is removed or none
      // are.
      __deletionAdapterOfEntityMarketHiddenToken.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityMarketHiddenToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity in list order, with -1 for each entity that was skipped.
      final long[] _result = __insertionAdapterOfEntityMarketHiddenToken_2.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityMarketHiddenToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns ids in the same order as the list. All replacements commit together.
      final long[] _result = __insertionAdapterOfEntityMarketHiddenToken.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityMarketHiddenToken... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single conflicting entity aborts the whole varargs batch, including entities inserted
      // before it.
      final long[] _result = __insertionAdapterOfEntityMarketHiddenToken_1.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String tokenId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and must be returned in the outer finally block, so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, tokenId);
    try {
      __db.beginTransaction();
      try {
        // Deletes every row whose token_id matches and ignores the affected-row count.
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
  public long[] insert(final List<? extends EntityMarketHiddenToken> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same ABORT semantics as the varargs overload: one conflict rolls back the whole list.
      final long[] _result = __insertionAdapterOfEntityMarketHiddenToken_1.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EntityMarketHiddenToken get(final String tokenId) {
    // If several rows share a token id, LIMIT 1 returns only the first one SQLite yields. If none
    // match, the method returns null.
    final String _sql = "SELECT * FROM market_hidden_tokens WHERE token_id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, tokenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are resolved by name once, before any row is read. A missing column
      // fails at once instead of returning a bad value.
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityMarketHiddenToken _result;
      if (_cursor.moveToFirst()) {
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final MarketHiddenTokenMode _tmpMode;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMode);
        // Turns the stored text back into a mode using the same converter that wrote it.
        _tmpMode = __marketHiddenTokenConverter.toMarketHiddenTokenMode(_tmp);
        // The constructor takes only token id and mode, so the id is set separately afterward.
        _result = new EntityMarketHiddenToken(_tmpTokenId,_tmpMode);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityMarketHiddenToken> getAll() {
    final String _sql = "SELECT * FROM market_hidden_tokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<EntityMarketHiddenToken> _result = new ArrayList<EntityMarketHiddenToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityMarketHiddenToken _item;
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final MarketHiddenTokenMode _tmpMode;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMode);
        _tmpMode = __marketHiddenTokenConverter.toMarketHiddenTokenMode(_tmp);
        _item = new EntityMarketHiddenToken(_tmpTokenId,_tmpMode);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllTokenIds() {
    final String _sql = "SELECT token_id FROM market_hidden_tokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Index 0 is safe because the query selects only token_id.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAlwaysTokenIds() {
    // Matches only rows whose stored mode text is exactly 'always'. This depends on the converter
    // writing that string for the matching mode.
    final String _sql = "SELECT token_id FROM market_hidden_tokens WHERE mode='always'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityMarketHiddenToken> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is upserted in one transaction, so a failure on any entity commits none of
      // them.
      final long[] _result = __upsertionAdapterOfEntityMarketHiddenToken.upsertAndReturnIdsArray(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
