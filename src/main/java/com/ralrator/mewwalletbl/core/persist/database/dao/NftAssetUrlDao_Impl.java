/*
 * Stores and reads EntityNftAssetUrl rows in the SQLite table nft_asset_url through Room. The
 * constructor builds one insertion adapter per conflict policy (REPLACE, ABORT, IGNORE), a
 * delete-by-id adapter, an update adapter, two shared DELETE statements and an insert-then-update
 * upsert adapter, and these are kept in final fields that every DAO method reuses. Every write
 * runs inside its own transaction on the shared database and is rolled back if it throws. Reads
 * walk a cursor and rebuild entities. The blockchain column holds the enum's name, converted by a
 * matching pair of switch helpers at the bottom.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;


import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityNftAssetUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO whose only state is the final fields assigned once in the constructor, so instances
 * hold no per-call data beyond what Room pools internally.
 */
public final class NftAssetUrlDao_Impl extends NftAssetUrlDao {
  /**
   * Database that every adapter and statement below is bound to, and on which each method begins
   * and ends its transaction.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter, used by both insertOrReplace overloads.
   */
  private final EntityInsertionAdapter<EntityNftAssetUrl> __insertionAdapterOfEntityNftAssetUrl;

  /**
   * INSERT OR ABORT adapter, used by every insert overload.
   */
  private final EntityInsertionAdapter<EntityNftAssetUrl> __insertionAdapterOfEntityNftAssetUrl_1;

  /**
   * INSERT OR IGNORE adapter, used by both insertOrIgnore overloads.
   */
  private final EntityInsertionAdapter<EntityNftAssetUrl> __insertionAdapterOfEntityNftAssetUrl_2;

  private final EntityDeletionOrUpdateAdapter<EntityNftAssetUrl> __deletionAdapterOfEntityNftAssetUrl;

  private final EntityDeletionOrUpdateAdapter<EntityNftAssetUrl> __updateAdapterOfEntityNftAssetUrl;

  /**
   * Reusable statement behind delete(long), which removes rows by asset_id rather than by primary
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement behind clear, which removes rows by blockchain.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Pairs a plain INSERT with a plain UPDATE for upsert; the UPDATE is run for an entity whose
   * INSERT hits a constraint conflict.
   */
  private final EntityUpsertionAdapter<EntityNftAssetUrl> __upsertionAdapterOfEntityNftAssetUrl;

  public NftAssetUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNftAssetUrl = new EntityInsertionAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL into id when the entity's id is still 0, so only a nonzero id
        // is stored as given; with REPLACE, a row that conflicts on a nonzero id is swapped for
        // the new one.
        return "INSERT OR REPLACE INTO `nft_asset_url` (`blockchain`,`asset_id`,`type`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        // Binding positions follow the column list in the query; a null blockchain makes the enum
        // switch throw NullPointerException before anything is written.
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNftAssetUrl_1 = new EntityInsertionAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        // With ABORT, a conflicting row makes the insert throw, and the calling method's
        // transaction then ends without being marked successful.
        return "INSERT OR ABORT INTO `nft_asset_url` (`blockchain`,`asset_id`,`type`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNftAssetUrl_2 = new EntityInsertionAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        // With IGNORE, a conflicting row is skipped and insertAndReturnId yields -1 for it instead
        // of a row id.
        return "INSERT OR IGNORE INTO `nft_asset_url` (`blockchain`,`asset_id`,`type`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityNftAssetUrl = new EntityDeletionOrUpdateAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        // Only the entity's id is used to find the row; its other fields play no part in the
        // delete.
        return "DELETE FROM `nft_asset_url` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityNftAssetUrl = new EntityDeletionOrUpdateAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a conflicting update throw instead of overwriting another row.
        return "UPDATE OR ABORT `nft_asset_url` SET `blockchain` = ?,`asset_id` = ?,`type` = ?,`url` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
        // id is bound twice, once as the new value and once in WHERE, so the row keeps its id; an
        // entity whose id matches no row changes nothing.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every URL row attached to one asset, however many there are.
        final String _query = "DELETE FROM nft_asset_url WHERE asset_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of one chain; the bound text must be the same name that
        // __Blockchain_enumToString writes on insert.
        final String _query = "DELETE FROM nft_asset_url WHERE blockchain=?";
        return _query;
      }
    };
    // Upsert path: the INSERT has no conflict clause, so a clash surfaces as a constraint error,
    // and the adapter answers that with the UPDATE below for the same entity.
    this.__upsertionAdapterOfEntityNftAssetUrl = new EntityUpsertionAdapter<EntityNftAssetUrl>(new EntityInsertionAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `nft_asset_url` (`blockchain`,`asset_id`,`type`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityNftAssetUrl>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `nft_asset_url` SET `blockchain` = ?,`asset_id` = ?,`type` = ?,`url` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftAssetUrl entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getType());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public long insertOrReplace(final EntityNftAssetUrl entity) {
    // Fails fast if called from a thread already inside a suspending Room transaction, where this
    // blocking call could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned or kept; with REPLACE this is the id of the row now
      // holding the data.
      final long _result = __insertionAdapterOfEntityNftAssetUrl.insertAndReturnId(entity);
      // Marking success before endTransaction is what commits; an exception skips this line and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityNftAssetUrl entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Throws on a conflict instead of returning, so callers never see -1 from this method.
      final long _result = __insertionAdapterOfEntityNftAssetUrl_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityNftAssetUrl entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the row was ignored because of a conflict.
      final long _result = __insertionAdapterOfEntityNftAssetUrl_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityNftAssetUrl entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's affected-row count is discarded, so a missing row is not reported.
      __deletionAdapterOfEntityNftAssetUrl.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityNftAssetUrl entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityNftAssetUrl.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long assetId) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from a shared pool and bound before the transaction begins; the
    // outer finally returns it even when the delete or transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, assetId);
    try {
      __db.beginTransaction();
      try {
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
  public List<EntityNftAssetUrl> get(final long assetId) {
    // Looks up by asset_id, so the list can hold several URL rows for one asset, or none.
    final String _sql = "SELECT * FROM nft_asset_url WHERE asset_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any explicit transaction; a single SELECT is atomic on its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // IllegalArgumentException here rather than mid-read.
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Cursor count only sizes the list up front; rows are still added one by one in cursor
      // order.
      final List<EntityNftAssetUrl> _result = new ArrayList<EntityNftAssetUrl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftAssetUrl _item;
        final Blockchain _tmpBlockchain;
        // A stored name not known to the switch throws IllegalArgumentException and aborts the
        // whole read; a NULL value throws NullPointerException.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // id is not a constructor argument, so it is set on the built entity afterwards.
        _item = new EntityNftAssetUrl(_tmpBlockchain,_tmpAssetId,_tmpType,_tmpUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityNftAssetUrl> all() {
    // No ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM nft_asset_url";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftAssetUrl> _result = new ArrayList<EntityNftAssetUrl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftAssetUrl _item;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item = new EntityNftAssetUrl(_tmpBlockchain,_tmpAssetId,_tmpType,_tmpUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear(final Blockchain blockchain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // The enum is converted before the transaction starts, so a null blockchain throws without
    // touching the database.
    _stmt.bindString(_argIndex, __Blockchain_enumToString(blockchain));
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
  public void deleteByAssetIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // Builds the IN list at run time with one placeholder per id, e.g. three ids give "IN
    // (?,?,?)"; an empty list gives "IN ()", which SQLite accepts and matches no row.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM nft_asset_url WHERE asset_id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call, since the SQL text changes with the list size and cannot use a
    // shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : ids) {
      // Each Long is unboxed here, so a null element throws NullPointerException before the delete
      // runs.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityNftAssetUrl> get(final List<Long> assetId) {
    // Same placeholder scheme as deleteByAssetIds; the argument count passed to acquire must equal
    // the number of placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM nft_asset_url WHERE asset_id IN (");
    final int _inputSize = assetId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : assetId) {
      // Placeholders are 1-based and filled in list order; a null element throws on unboxing.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftAssetUrl> _result = new ArrayList<EntityNftAssetUrl>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftAssetUrl _item_1;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item_1 = new EntityNftAssetUrl(_tmpBlockchain,_tmpAssetId,_tmpType,_tmpUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityNftAssetUrl> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the input list, one per entity.
      final long[] _result = __insertionAdapterOfEntityNftAssetUrl.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityNftAssetUrl> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityNftAssetUrl_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityNftAssetUrl... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insert; like the list form, one conflict throws and rolls back every row
      // in the call.
      final long[] _result = __insertionAdapterOfEntityNftAssetUrl_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityNftAssetUrl> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Entries skipped by IGNORE show up as -1 at their positions in the returned array.
      final long[] _result = __insertionAdapterOfEntityNftAssetUrl_2.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityNftAssetUrl> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so either every listed id is removed or, if one delete
      // throws, none are.
      __deletionAdapterOfEntityNftAssetUrl.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityNftAssetUrl> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each position holds the inserted row id, or -1 where the entity was updated instead of
      // inserted.
      final long[] _result = __upsertionAdapterOfEntityNftAssetUrl.upsertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps each constant to its exact name for storage; it must stay the inverse of
   * __Blockchain_stringToEnum, and any constant not listed throws IllegalArgumentException.
   */
  private String __Blockchain_enumToString(final Blockchain _value) {
    switch (_value) {
      case ETHEREUM: return "ETHEREUM";
      case SOLANA: return "SOLANA";
      case BSC: return "BSC";
      case MATIC: return "MATIC";
      case BASE: return "BASE";
      case ARBITRUM: return "ARBITRUM";
      case OPTIMISM: return "OPTIMISM";
      case ZKSYNC: return "ZKSYNC";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __Blockchain_enumToString; matching is case-sensitive, so "ethereum" would throw
   * IllegalArgumentException.
   */
  private Blockchain __Blockchain_stringToEnum(final String _value) {
    switch (_value) {
      case "ETHEREUM": return Blockchain.ETHEREUM;
      case "SOLANA": return Blockchain.SOLANA;
      case "BSC": return Blockchain.BSC;
      case "MATIC": return Blockchain.MATIC;
      case "BASE": return Blockchain.BASE;
      case "ARBITRUM": return Blockchain.ARBITRUM;
      case "OPTIMISM": return Blockchain.OPTIMISM;
      case "ZKSYNC": return Blockchain.ZKSYNC;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * No type converters are used, as the enum column goes through the private switch helpers
   * instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
