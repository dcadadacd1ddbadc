/*
 * Stores, reads and removes EntityNftSocial rows in the nft_social table through a Room database
 * on Android. The constructor builds one statement adapter per write style: insert with replace,
 * abort or ignore on conflict, delete by id, update by id, and insert-then-update upsert. It also
 * builds two shared delete statements. Each public write picks one of these and runs it inside a
 * transaction on the shared RoomDatabase, while each read runs a SELECT and maps every cursor row
 * back into an entity. The Blockchain enum is stored as its constant name, and the two private
 * helpers convert it in both directions, so writes and reads depend on the same set of names.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.util.StringUtil;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityNftSocial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NftSocialDao_Impl extends NftSocialDao {
  private final RoomDatabase __db;

  /**
   * Backs both insertOrReplace methods: on a key conflict SQLite deletes the existing row and
   * writes the new one in its place.
   */
  private final EntityInsertionAdapter<EntityNftSocial> __insertionAdapterOfEntityNftSocial;

  /**
   * Backs every insert overload: OR ABORT makes a conflict throw, so the caller's transaction is
   * never marked successful and is rolled back.
   */
  private final EntityInsertionAdapter<EntityNftSocial> __insertionAdapterOfEntityNftSocial_1;

  /**
   * Backs both insertOrIgnore methods: a conflicting row is skipped silently instead of raising an
   * error.
   */
  private final EntityInsertionAdapter<EntityNftSocial> __insertionAdapterOfEntityNftSocial_2;

  /**
   * Deletes one row matched only by the entity's id; the other fields play no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<EntityNftSocial> __deletionAdapterOfEntityNftSocial;

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<EntityNftSocial> __updateAdapterOfEntityNftSocial;

  /**
   * Deletes by asset_id; the compiled statement is borrowed with acquire and handed back with
   * release, so repeated calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Deletes by blockchain name, shared and reused the same way as the asset_id delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Pairs a plain INSERT with an UPDATE so that one call can either add a row or overwrite an
   * existing one.
   */
  private final EntityUpsertionAdapter<EntityNftSocial> __upsertionAdapterOfEntityNftSocial;

  public NftSocialDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNftSocial = new EntityInsertionAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that still holds the default id 0 is
        // written with a NULL id, while an id such as 42 is written unchanged.
        return "INSERT OR REPLACE INTO `nft_social` (`blockchain`,`asset_id`,`name`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        // Binding positions follow the column list in the query text; the blockchain goes in as
        // the enum constant's name, for example "SOLANA".
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNftSocial_1 = new EntityInsertionAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `nft_social` (`blockchain`,`asset_id`,`name`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNftSocial_2 = new EntityInsertionAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `nft_social` (`blockchain`,`asset_id`,`name`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityNftSocial = new EntityDeletionOrUpdateAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nft_social` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityNftSocial = new EntityDeletionOrUpdateAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which rolls back the caller's transaction.
        return "UPDATE OR ABORT `nft_social` SET `blockchain` = ?,`asset_id` = ?,`name` = ?,`url` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
        // The id is bound twice, once for SET and once for WHERE, so an update never moves a row
        // to a new id; an entity whose id is not in the table updates nothing.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nft_social WHERE asset_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nft_social WHERE blockchain=?";
        return _query;
      }
    };
    // The insert half has no conflict clause, so a conflicting row raises a constraint error,
    // which the upsertion adapter catches to run the update half instead.
    this.__upsertionAdapterOfEntityNftSocial = new EntityUpsertionAdapter<EntityNftSocial>(new EntityInsertionAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `nft_social` (`blockchain`,`asset_id`,`name`,`url`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityNftSocial>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `nft_social` SET `blockchain` = ?,`asset_id` = ?,`name` = ?,`url` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftSocial entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getUrl());
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public void delete(final EntityNftSocial entity) {
    // The check rejects calls made inside a suspending transaction, which this blocking code
    // cannot join. endTransaction commits only when setTransactionSuccessful was reached, so an
    // exception from the adapter rolls the delete back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityNftSocial.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityNftSocial entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; when OR IGNORE skips a conflicting row, the Android insert call
      // reports -1 instead.
      final long _result = __insertionAdapterOfEntityNftSocial_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityNftSocial entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A replace can remove an existing row that conflicts on a key, so the returned id belongs
      // to the freshly written row.
      final long _result = __insertionAdapterOfEntityNftSocial.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityNftSocial entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update runs in its own transaction, so a constraint failure under OR ABORT leaves the
      // table as it was.
      __updateAdapterOfEntityNftSocial.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityNftSocial entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws here, before setTransactionSuccessful, so the finally block ends the
      // transaction without committing.
      final long _result = __insertionAdapterOfEntityNftSocial_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityNftSocial> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id delete once per element, all inside one transaction: one failure undoes the
      // deletes already done in this call.
      __deletionAdapterOfEntityNftSocial.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityNftSocial> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result holds one entry per input element in the same order; rows skipped by OR IGNORE
      // show as -1.
      final long[] _result = __insertionAdapterOfEntityNftSocial_2.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityNftSocial> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are written in one transaction, which is quicker than a transaction per row and
      // keeps the batch all-or-nothing.
      final long[] _result = __insertionAdapterOfEntityNftSocial.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityNftSocial... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs form shares the OR ABORT adapter with the list form, so one conflicting
      // element aborts the whole batch.
      final long[] _result = __insertionAdapterOfEntityNftSocial_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long assetId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the try, and the outer finally returns it to the shared slot
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, assetId);
    try {
      __db.beginTransaction();
      try {
        // Removes every row with this asset_id, whatever its blockchain or id; deleting zero rows
        // is not an error.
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
  public long[] insert(final List<? extends EntityNftSocial> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityNftSocial_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear(final Blockchain blockchain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    // The enum helper throws for a null blockchain before any transaction starts, so nothing is
    // deleted in that case.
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
  public long[] upsert(final List<? extends EntityNftSocial> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted first; on a unique-constraint conflict its row is updated
      // instead, and the transaction covers the whole list.
      final long[] _result = __upsertionAdapterOfEntityNftSocial.upsertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityNftSocial> get(final long assetId) {
    final String _sql = "SELECT * FROM nft_social WHERE asset_id=?";
    // RoomSQLiteQuery instances are pooled by argument count, so release in the finally block
    // returns this one for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, so it cannot be stopped part way.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order that SELECT * returns them in does not matter;
      // a missing column throws IllegalArgumentException.
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sizing the list from the row count avoids regrowing it while rows are read.
      final List<EntityNftSocial> _result = new ArrayList<EntityNftSocial>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftSocial _item;
        final Blockchain _tmpBlockchain;
        // A stored name that none of the enum cases match throws IllegalArgumentException and
        // aborts the whole read.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        // The constructor takes only four fields, so the id is read separately and set afterwards.
        _item = new EntityNftSocial(_tmpBlockchain,_tmpAssetId,_tmpName,_tmpUrl);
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
  public List<EntityNftSocial> get(final List<Long> assetIds) {
    // The IN list gets one placeholder per id: for assetIds [7, 9] the text becomes "IN (?,?)", 7
    // is bound at index 1 and 9 at index 2. An empty list yields "IN ()", which SQLite treats as
    // matching no rows.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM nft_social WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders so that the pooled query has a slot
    // for every bind.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed here, so a null element throws NullPointerException.
    for (long _item : assetIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftSocial> _result = new ArrayList<EntityNftSocial>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftSocial _item_1;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item_1 = new EntityNftSocial(_tmpBlockchain,_tmpAssetId,_tmpName,_tmpUrl);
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
  public void deleteByAssetIds(final List<Long> assetIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL text depends on the list size, so the statement is compiled on each call rather than
    // taken from a shared slot.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM nft_social WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : assetIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // All matching rows go in one statement; for assetIds [3, 5] every row with asset_id 3 or 5
      // is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EntityNftSocial> all() {
    final String _sql = "SELECT * FROM nft_social";
    // No placeholders, so the pooled query is acquired with zero arguments; it returns every row
    // across all blockchains.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftSocial> _result = new ArrayList<EntityNftSocial>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftSocial _item;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item = new EntityNftSocial(_tmpBlockchain,_tmpAssetId,_tmpName,_tmpUrl);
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

  private String __Blockchain_enumToString(final Blockchain _value) {
    // Switching on a null enum throws NullPointerException, and any constant not listed falls to
    // the default and throws.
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

  private Blockchain __Blockchain_stringToEnum(final String _value) {
    // Matching is exact and case-sensitive, so "ethereum" is rejected; a null column value makes
    // the switch throw NullPointerException.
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

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because the Blockchain mapping is done by the helpers in this class, not
    // by separate converter classes.
    return Collections.emptyList();
  }
}
