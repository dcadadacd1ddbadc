/*
 * Stores and reads NFT transaction rows in the SQLite table nft_transaction through Room. The
 * constructor builds one statement adapter per write strategy: replace, abort and ignore inserts,
 * delete and update by id, and an insert-then-update upsert pair. It also builds two reusable raw
 * statements. Every write method wraps its statement in a database transaction, so a failure part
 * way through a batch rolls the whole call back. Reads run SELECT queries and rebuild entities
 * column by column from the cursor, with one shared AddressTypeConverter turning the contract
 * address into its stored string and back.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.data.database.EntityNftTransaction;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NftTransactionDao_Impl extends NftTransactionDao {
  /**
   * The database that every adapter and query runs against; its begin, mark-successful and end
   * calls give each write method its all-or-nothing behaviour.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter behind insertOrReplace: a row that clashes on a unique key is
   * removed and the new row is written in its place.
   */
  private final EntityInsertionAdapter<EntityNftTransaction> __insertionAdapterOfEntityNftTransaction;

  /**
   * Shared by every binder and reader in this class; on binding, an address that converts to a
   * null string is written as SQL NULL.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  /**
   * INSERT OR ABORT adapter behind the plain insert methods; a key clash throws, and the
   * surrounding transaction then undoes rows already written in the same call.
   */
  private final EntityInsertionAdapter<EntityNftTransaction> __insertionAdapterOfEntityNftTransaction_1;

  /**
   * INSERT OR IGNORE adapter behind insertOrIgnore; a clashing row is skipped without failing the
   * call, and the rest of a batch is still written.
   */
  private final EntityInsertionAdapter<EntityNftTransaction> __insertionAdapterOfEntityNftTransaction_2;

  /**
   * Deletes by id alone; the other fields of the passed entity play no part in finding the row.
   */
  private final EntityDeletionOrUpdateAdapter<EntityNftTransaction> __deletionAdapterOfEntityNftTransaction;

  /**
   * Full-row UPDATE OR ABORT matched on id, used by update(EntityNftTransaction).
   */
  private final EntityDeletionOrUpdateAdapter<EntityNftTransaction> __updateAdapterOfEntityNftTransaction;

  /**
   * Partial update that rewrites only name, symbol and image, leaving contract_address and
   * token_id as stored.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Statement that removes every row of the table, used by clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Pairs a plain INSERT with a plain UPDATE: Room tries the insert for each entity and runs the
   * update for it when the insert hits a unique-constraint failure.
   */
  private final EntityUpsertionAdapter<EntityNftTransaction> __upsertionAdapterOfEntityNftTransaction;

  public NftTransactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNftTransaction = new EntityInsertionAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        // Only the address passes through the converter and may become NULL; token id, name,
        // symbol and image go through bindString, which does not take null, so those entity fields
        // must be non-null.
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getTokenId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getImage());
        // Positions 1 to 6 follow the column list in createQuery. Because the id is wrapped in
        // nullif(?, 0), an id of 0 is stored as NULL and SQLite picks the key for an integer
        // primary key; an id of 42 is stored as 42.
        statement.bindLong(6, entity.getId());
      }

      @Override
      public String createQuery() {
        // With an explicit nonzero id that already exists, REPLACE swaps the stored row:
        // insertOrReplace of an entity with id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `nft_transaction` (`contract_address`,`token_id`,`name`,`symbol`,`image`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.__insertionAdapterOfEntityNftTransaction_1 = new EntityInsertionAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getTokenId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getImage());
        statement.bindLong(6, entity.getId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `nft_transaction` (`contract_address`,`token_id`,`name`,`symbol`,`image`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.__insertionAdapterOfEntityNftTransaction_2 = new EntityInsertionAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getTokenId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getImage());
        statement.bindLong(6, entity.getId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `nft_transaction` (`contract_address`,`token_id`,`name`,`symbol`,`image`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.__deletionAdapterOfEntityNftTransaction = new EntityDeletionOrUpdateAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        // Binds only the id, matching the single placeholder in the WHERE clause.
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `nft_transaction` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEntityNftTransaction = new EntityDeletionOrUpdateAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getTokenId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getImage());
        statement.bindLong(6, entity.getId());
        // Position 6 sets id to its own value and position 7 selects the row by it, so the key
        // never changes. An entity whose id has no row updates nothing and raises no error.
        statement.bindLong(7, entity.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a unique constraint, the statement fails and the
        // exception leaves update before the transaction is marked successful, so nothing is kept.
        return "UPDATE OR ABORT `nft_transaction` SET `contract_address` = ?,`token_id` = ?,`name` = ?,`symbol` = ?,`image` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is name, symbol, image, then id, and update(long, String, String,
        // String) binds its arguments in exactly that order.
        final String _query = "UPDATE nft_transaction SET name=?, symbol=?, image=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nft_transaction";
        return _query;
      }
    };
    this.__upsertionAdapterOfEntityNftTransaction = new EntityUpsertionAdapter<EntityNftTransaction>(new EntityInsertionAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getTokenId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getImage());
        statement.bindLong(6, entity.getId());
      }

      @Override
      public String createQuery() {
        // No conflict clause here, so a key clash raises the constraint error that the upsertion
        // adapter relies on to switch to the update below.
        return "INSERT INTO `nft_transaction` (`contract_address`,`token_id`,`name`,`symbol`,`image`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }
    }, new EntityDeletionOrUpdateAdapter<EntityNftTransaction>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityNftTransaction entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getTokenId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getImage());
        statement.bindLong(6, entity.getId());
        // As in the full-row update, the id is bound twice, once as the new value and once to find
        // the row.
        statement.bindLong(7, entity.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE `nft_transaction` SET `contract_address` = ?,`token_id` = ?,`name` = ?,`symbol` = ?,`image` = ?,`id` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public long insert(final EntityNftTransaction entity) {
    // Throws if the current thread is inside a suspending transaction, since this blocking call
    // cannot take part in one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction is marked successful only after the insert returns, so an exception skips
      // that step and endTransaction in the finally block rolls back.
      final long _result = __insertionAdapterOfEntityNftTransaction_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityNftTransaction... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in one transaction; one aborted row undoes the whole call. The returned
      // ids follow the order of the arguments.
      final long[] _result = __insertionAdapterOfEntityNftTransaction_1.insertAndReturnIdsArray(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityNftTransaction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the varargs form, with ids in list order.
      final long[] _result = __insertionAdapterOfEntityNftTransaction_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityNftTransaction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so an existing row with the same key is overwritten instead of
      // causing an error.
      final long _result = __insertionAdapterOfEntityNftTransaction.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityNftTransaction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is written with REPLACE inside one transaction; only an error that REPLACE
      // does not resolve rolls the batch back.
      final long[] _result = __insertionAdapterOfEntityNftTransaction.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityNftTransaction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, so a clash leaves the stored row untouched and the call still
      // succeeds.
      final long _result = __insertionAdapterOfEntityNftTransaction_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityNftTransaction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Clashing entities in the list are skipped one by one while the others are inserted in the
      // same transaction.
      final long[] _result = __insertionAdapterOfEntityNftTransaction_2.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityNftTransaction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing id deletes nothing and is not an error.
      __deletionAdapterOfEntityNftTransaction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityNftTransaction> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by id within one transaction, so a failure on any of them keeps every
      // row.
      __deletionAdapterOfEntityNftTransaction.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityNftTransaction entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the full-row UPDATE OR ABORT; see the adapter for how the id is matched and kept.
      __updateAdapterOfEntityNftTransaction.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final long id, final String name, final String symbol, final String image) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from its holder and must be given back; it is bound here,
    // before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, name);
    _argIndex = 2;
    _stmt.bindString(_argIndex, symbol);
    _argIndex = 3;
    _stmt.bindString(_argIndex, image);
    _argIndex = 4;
    // The id goes last because the WHERE placeholder is the fourth one in the query.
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
      // Release sits in the outer finally so the statement is returned even when the transaction
      // or the update throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Same acquire-and-release pattern as the partial update, with no arguments to bind.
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
  public long[] upsert(final List<? extends EntityNftTransaction> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert-or-update attempts for all items share one transaction; any failure other than
      // the handled insert conflict rolls every item back.
      final long[] _result = __upsertionAdapterOfEntityNftTransaction.upsertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public EntityNftTransaction get(final long id) {
    final String _sql = "SELECT * FROM nft_transaction WHERE id=?";
    // One argument slot for the id; the query object goes back to Room's pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, with an exception if a column is missing, so
      // the reads below don't depend on the column order of SELECT *.
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityNftTransaction _result;
      // With no matching row, the cursor has nothing to move to and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContractAddress);
        }
        // A NULL column reaches the converter as a null string; whatever the converter makes of it
        // must be non-null, or the next check throws instead of building an entity.
        final Address _tmpContractAddress = __addressTypeConverter.toAddress(_tmp);
        if (_tmpContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        // The constructor takes five fields; the id is not one of them and is set afterwards from
        // its own column.
        _result = new EntityNftTransaction(_tmpContractAddress,_tmpTokenId,_tmpName,_tmpSymbol,_tmpImage);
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
  public EntityNftTransaction get(final Address contractAddress, final String tokenId) {
    final String _sql = "SELECT * FROM nft_transaction WHERE contract_address=? AND token_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If the address converts to null, NULL is bound, and contract_address = NULL is never true in
    // SQL, so no row matches and the method returns null.
    final String _tmp = __addressTypeConverter.toString(contractAddress);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // Binds the token id with bindString, so it must not be null.
    _statement.bindString(_argIndex, tokenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityNftTransaction _result;
      // If several rows share this address and token id, only the first one the cursor returns is
      // used.
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmpContractAddress = __addressTypeConverter.toAddress(_tmp_1);
        if (_tmpContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result = new EntityNftTransaction(_tmpContractAddress,_tmpTokenId,_tmpName,_tmpSymbol,_tmpImage);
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
  public List<EntityNftTransaction> get(final List<Long> ids) {
    // Builds one placeholder per id: ids [7, 9, 12] give "IN (?,?,?)" with 7, 9 and 12 bound to
    // positions 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM nft_transaction WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each Long is unboxed to long here, so a null element in ids throws NullPointerException.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the row count up front, and its order follows the database's order
      // rather than the order of ids.
      final List<EntityNftTransaction> _result = new ArrayList<EntityNftTransaction>(_cursor.getCount());
      // A repeated id matches its row only once, so duplicates in ids do not duplicate entities in
      // the result.
      while (_cursor.moveToNext()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmpContractAddress = __addressTypeConverter.toAddress(_tmp);
        // A row whose address can't be converted stops the whole read with an exception, and the
        // entities built so far are discarded.
        if (_tmpContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final EntityNftTransaction _item_1;
        _item_1 = new EntityNftTransaction(_tmpContractAddress,_tmpTokenId,_tmpName,_tmpSymbol,_tmpImage);
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityNftTransaction> all() {
    // Reads every row with no ORDER BY clause; an empty table gives an empty list, not null.
    final String _sql = "SELECT * FROM nft_transaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftTransaction> _result = new ArrayList<EntityNftTransaction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContractAddress);
        }
        // Applies the same non-null address rule as the other readers.
        final Address _tmpContractAddress = __addressTypeConverter.toAddress(_tmp);
        if (_tmpContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final EntityNftTransaction _item;
        _item = new EntityNftTransaction(_tmpContractAddress,_tmpTokenId,_tmpName,_tmpSymbol,_tmpImage);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this class creates its own AddressTypeConverter in a field, so
   * the database supplies no converter instances to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
