/*
 * Implements the token table access declared by TokensDao on top of a Room database, turning calls
 * into SQL over the tokens table and its joins with tokens_descriptions and accounts. The
 * constructor builds every write path once, as insertion, deletion, update, upsert adapters and
 * shared statements; each write method later runs one of them inside its own transaction on the
 * shared __db. Read methods bind their arguments to a pooled RoomSQLiteQuery, walk the cursor and
 * map rows into EntityToken, ExtToken or Address values, closing the cursor and releasing the
 * query in finally blocks. Blockchain values are stored as their constant names and addresses go
 * through AddressTypeConverter.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityToken;
import com.ralrator.mewwalletbl.data.database.ExtToken;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokensDao_Impl extends TokensDao {
  // Shared by every method: each one first checks it is not inside a suspending transaction, then
  // uses this handle for transactions and queries.
  private final RoomDatabase __db;

  // Converts between Address and its stored string; only getAssets and getContracts use it.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  // Used by both insertOrReplace overloads; REPLACE removes a row that clashes on a unique key and
  // writes the new one in its place.
  private final EntityInsertionAdapter<EntityToken> __insertionAdapterOfEntityToken;

  // Used by both insert overloads and the varargs insert; ABORT makes a constraint clash throw, so
  // the surrounding transaction is not marked successful and rolls back.
  private final EntityInsertionAdapter<EntityToken> __insertionAdapterOfEntityToken_1;

  // Used by both insertOrIgnore overloads; IGNORE skips a clashing row instead of throwing.
  private final EntityInsertionAdapter<EntityToken> __insertionAdapterOfEntityToken_2;

  // Deletes purely by id, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EntityToken> __deletionAdapterOfEntityToken;

  // Used by update(EntityToken); ABORT makes a clash on the new values throw.
  private final EntityDeletionOrUpdateAdapter<EntityToken> __updateAdapterOfEntityToken;

  // Backs removeToken, which deletes by a raw id without needing an entity.
  private final SharedSQLiteStatement __preparedStmtOfRemoveToken;

  // Backs updatePrimary; statements are pooled by SharedSQLiteStatement and must be released after
  // use.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrimary;

  // Backs updateHidden.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHidden;

  // Backs upsert, pairing a plain insert with an update by id.
  private final EntityUpsertionAdapter<EntityToken> __upsertionAdapterOfEntityToken;

  public TokensDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityToken = new EntityInsertionAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 does not write a
        // literal 0 key, while an entity with id 7 is written with id 7.
        return "INSERT OR REPLACE INTO `tokens` (`accountId`,`tokenDescriptionId`,`isPrimary`,`isHidden`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        // Binding positions follow the column list in the query: accountId, tokenDescriptionId,
        // isPrimary, isHidden, id.
        statement.bindLong(1, entity.getAccountId());
        statement.bindLong(2, entity.getTokenDescriptionId());
        final int _tmp;
        // Booleans are stored as integers 1 or 0; getAll and getAssets read them back as true for
        // any non-zero value.
        _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityToken_1 = new EntityInsertionAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `tokens` (`accountId`,`tokenDescriptionId`,`isPrimary`,`isHidden`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindLong(2, entity.getTokenDescriptionId());
        final int _tmp;
        _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityToken_2 = new EntityInsertionAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings again, with IGNORE as the conflict clause.
        return "INSERT OR IGNORE INTO `tokens` (`accountId`,`tokenDescriptionId`,`isPrimary`,`isHidden`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindLong(2, entity.getTokenDescriptionId());
        final int _tmp;
        _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityToken = new EntityDeletionOrUpdateAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tokens` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityToken = new EntityDeletionOrUpdateAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        // The id is both a new value and the WHERE key, so the row is found by its current id and
        // written with the same id.
        return "UPDATE OR ABORT `tokens` SET `accountId` = ?,`tokenDescriptionId` = ?,`isPrimary` = ?,`isHidden` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindLong(2, entity.getTokenDescriptionId());
        final int _tmp;
        _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
        // Position 6 is the WHERE key; it repeats the id bound at position 5.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfRemoveToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tokens WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrimary = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the account and description pair, so every row holding that pair gets the
        // flag.
        final String _query = "UPDATE tokens SET isPrimary=? WHERE accountId=? AND tokenDescriptionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on tokenDescriptionId alone, so the hidden flag changes for that token across
        // every account that holds it.
        final String _query = "UPDATE tokens SET isHidden=? WHERE tokenDescriptionId=?";
        return _query;
      }
    };
    // Room's upsertion adapter first tries the insert and, when it fails on a unique constraint,
    // runs the update by id for that entity instead.
    this.__upsertionAdapterOfEntityToken = new EntityUpsertionAdapter<EntityToken>(new EntityInsertionAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        // No conflict clause here, so a clash raises the constraint error that the upsertion
        // adapter reacts to.
        return "INSERT INTO `tokens` (`accountId`,`tokenDescriptionId`,`isPrimary`,`isHidden`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindLong(2, entity.getTokenDescriptionId());
        final int _tmp;
        _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
      }
        }, new EntityDeletionOrUpdateAdapter<EntityToken>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `tokens` SET `accountId` = ?,`tokenDescriptionId` = ?,`isPrimary` = ?,`isHidden` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityToken entity) {
        statement.bindLong(1, entity.getAccountId());
        statement.bindLong(2, entity.getTokenDescriptionId());
        final int _tmp;
        _tmp = entity.isPrimary() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isHidden() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getId());
        statement.bindLong(6, entity.getId());
      }
    });
  }

  @Override
  public long insertOrIgnore(final EntityToken token) {
    // Throws if the calling thread is inside a suspending transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityToken_2.insertAndReturnId(token);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // With ABORT, inserting a token that clashes with an existing row throws rather than returning
  // an id.
  @Override
  public long insert(final EntityToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityToken_1.insertAndReturnId(token);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // With REPLACE the returned id is that of the newly written row, even when an old clashing row
  // was removed for it.
  @Override
  public long insertOrReplace(final EntityToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityToken.insertAndReturnId(token);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the row by the entity's id; if no row has that id nothing changes and no error is
  // raised.
  @Override
  public void update(final EntityToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityToken.handle(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityToken> token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn within one transaction, so a failure partway
      // undoes the earlier deletes of the list.
      __deletionAdapterOfEntityToken.handleMultiple(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityToken... tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the arguments; an empty argument list yields an empty
      // array.
      long[] _result = __insertionAdapterOfEntityToken_1.insertAndReturnIdsArray(tokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityToken> tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is inserted in one transaction; a clashing element is skipped without stopping
      // the rest.
      long[] _result = __insertionAdapterOfEntityToken_2.insertAndReturnIdsArray(tokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityToken> tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so an exception on any element rolls back all of
      // them.
      long[] _result = __insertionAdapterOfEntityToken.insertAndReturnIdsArray(tokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityToken> tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list; the first clash throws and rolls back the elements
      // already inserted.
      long[] _result = __insertionAdapterOfEntityToken_1.insertAndReturnIdsArray(tokens);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the id of the first row for the account and description pair, or 0L when there is
  // none; e.g. account 3 with description 10 and no such row gives 0.
  @Override
  public long get(final long accountId, final long tokenDescriptionId) {
    final String _sql = "SELECT id FROM tokens WHERE accountId=? AND tokenDescriptionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tokenDescriptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (_cursor.moveToFirst()) {
        final long _result;
        _result = _cursor.getLong(0);
        return _result;
      } else {
        return 0L;
      }
    } finally {
      _cursor.close();
      // The query object goes back to Room's shared pool, so it must not be used after this.
      _statement.release();
    }
  }

  // Reads every row of the table without filtering or ordering.
  @Override
  public List<EntityToken> getAll() {
    final String _sql = "SELECT * FROM tokens";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop and throw if a column is
      // missing from the result.
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenDescriptionId");
      final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityToken> _result = new ArrayList<EntityToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final long _tmpTokenDescriptionId;
        _tmpTokenDescriptionId = _cursor.getLong(_cursorIndexOfTokenDescriptionId);
        final boolean _tmpIsPrimary;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrimary);
        _tmpIsPrimary = _tmp != 0;
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
        final EntityToken _item;
        // The constructor takes no id, so the id is set on the new entity right after.
        _item = new EntityToken(_tmpAccountId,_tmpTokenDescriptionId,_tmpIsPrimary,_tmpIsHidden);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists an account's tokens on one blockchain, joined with their descriptions; isHidden is not
  // selected, so hidden tokens are included.
  @Override
  public List<ExtToken> getAssets(final Blockchain blockchain, final long accountId) {
    // Column positions 0 to 8 read below follow the order of this SELECT list.
    final String _sql = "SELECT tokens.id,tokens.accountId,tokens.tokenDescriptionId,tokens.isPrimary,tokens_descriptions.address, tokens_descriptions.decimals, tokens_descriptions.name, tokens_descriptions.symbol, tokens_descriptions.logo FROM tokens INNER JOIN tokens_descriptions ON tokens.tokenDescriptionId=tokens_descriptions.id WHERE accountId=? AND tokens_descriptions.blockchain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 2;
    final String _tmp;
    // The blockchain is bound as its constant name, the same form used when descriptions are
    // matched on the blockchain column.
    _tmp = __Blockchain_enumToString(blockchain);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count only presizes the list.
      final List<ExtToken> _result = new ArrayList<ExtToken>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtToken _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(1);
        final long _tmpTokenDescriptionId;
        _tmpTokenDescriptionId = _cursor.getLong(2);
        final boolean _tmpIsPrimary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
        _tmpIsPrimary = _tmp_1 != 0;
        final Address _tmpAddress;
        final String _tmp_2;
        if (_cursor.isNull(4)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(4);
        }
        // A NULL address, or one the converter cannot turn into an Address, throws and ends the
        // whole read rather than skipping that row.
        _tmpAddress = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(5);
        final String _tmpName;
        // Name is read with no NULL check, unlike symbol and logo below, which map NULL to null.
        _tmpName = _cursor.getString(6);
        final String _tmpSymbol;
        if (_cursor.isNull(7)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(7);
        }
        final String _tmpLogo;
        if (_cursor.isNull(8)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(8);
        }
        _item = new ExtToken(_tmpId,_tmpAccountId,_tmpTokenDescriptionId,_tmpIsPrimary,_tmpAddress,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the contract addresses of tokens held by the account with the given address on one
  // blockchain, joining tokens to descriptions and accounts.
  @Override
  public List<Address> getContracts(final Blockchain blockchain, final Address address) {
    final String _sql = "SELECT tokens_descriptions.address FROM tokens INNER JOIN tokens_descriptions INNER JOIN accounts ON tokens.tokenDescriptionId=tokens_descriptions.id AND tokens.accountId=accounts.id WHERE accounts.address=? AND tokens_descriptions.blockchain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __addressTypeConverter.toString(address);
    // If the converter gives null, NULL is bound, and accounts.address = NULL is never true in
    // SQL, so the result is then empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = __Blockchain_enumToString(blockchain);
    _statement.bindString(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Address> _result = new ArrayList<Address>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _item;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(0);
        // Each stored address string is wrapped in a new Address directly rather than through the
        // converter.
        _item = new Address(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when no row matches and when the stored flag is NULL, otherwise true for
  // non-zero.
  @Override
  public Boolean isHidden(final long tokenDescriptionId) {
    // Without ORDER BY, which matching row LIMIT 1 picks is left to SQLite; updateHidden sets the
    // flag on all rows of a description.
    final String _sql = "SELECT isHidden FROM tokens WHERE tokenDescriptionId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tokenDescriptionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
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
  public void removeToken(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts; the outer finally releases the statement even
    // if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveToken.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing returns the statement to the shared slot so the next call can reuse it.
      __preparedStmtOfRemoveToken.release(_stmt);
    }
  }

  // Sets or clears the primary flag for one account and description pair, without touching other
  // accounts.
  @Override
  public void updatePrimary(final long accountId, final long tokenDescriptionId,
      final boolean isPrimary) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrimary.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPrimary ? 1 : 0;
    // Placeholders are bound in SQL order: flag at 1, account at 2, description at 3.
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, accountId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, tokenDescriptionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePrimary.release(_stmt);
    }
  }

  @Override
  public void updateHidden(final long tokenDescriptionId, final boolean isHidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHidden.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isHidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The description id fills the only WHERE placeholder, so no account limits the update.
    _stmt.bindLong(_argIndex, tokenDescriptionId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateHidden.release(_stmt);
    }
  }

  // Returns one id per list element in list order, whether the element was inserted or updated.
  @Override
  public long[] upsert(final List<? extends EntityToken> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __upsertionAdapterOfEntityToken.upsertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Stores each Blockchain as its constant name; a constant missing from this switch throws
  // IllegalArgumentException, and a null value throws NullPointerException at the switch.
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

  // Returns an empty list, as this DAO takes no converters from outside; AddressTypeConverter is
  // created inside it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
