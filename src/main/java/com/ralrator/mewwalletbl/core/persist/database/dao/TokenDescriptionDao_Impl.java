/*
 * Maps token description entities to and from the tokens_descriptions table through Room, so
 * callers read and write rows as objects. The constructor builds one statement adapter per write
 * mode; each adapter binds the same eight columns in the same order. Each public write method
 * picks an adapter and runs it inside its own transaction. Reads bind their arguments into a
 * pooled query, walk the cursor and rebuild each entity with the shared address converter and the
 * two private enum mappers, setting the id after construction. Stored text and in-memory values
 * stay in step only while the write and read directions of those mappers match.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;


import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityTokenDescription;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDescriptionDao_Impl extends TokenDescriptionDao {
  // Database that every adapter and query runs against; each write method opens a transaction on
  // it, so a failed batch is rolled back as a whole.
  private final RoomDatabase __db;

  // Used by insertOrReplace: a conflicting row is removed and the new one written in its place.
  private final EntityInsertionAdapter<EntityTokenDescription> __insertionAdapterOfEntityTokenDescription;

  // Used by the plain insert methods: a key conflict aborts the statement and throws, which rolls
  // back the surrounding transaction.
  private final EntityInsertionAdapter<EntityTokenDescription> __insertionAdapterOfEntityTokenDescription_1;

  // Used by insertOrIgnore: a conflicting entity is skipped instead of raising an error.
  private final EntityInsertionAdapter<EntityTokenDescription> __insertionAdapterOfEntityTokenDescription_2;

  // Deletes by id alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EntityTokenDescription> __deletionAdapterOfEntityTokenDescription;

  // Overwrites all columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EntityTokenDescription> __updateAdapterOfEntityTokenDescription;

  // Pairs a plain insert with a plain update: the insert is tried first, and when it hits a
  // unique-key conflict the update runs for that entity instead.
  private final EntityUpsertionAdapter<EntityTokenDescription> __upsertionAdapterOfEntityTokenDescription;

  // Single converter instance shared by all binds and reads, turning an Address into its stored
  // string and back.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  // Only builds adapters; no SQL runs until a DAO method is called. Binding is positional from 1,
  // so each bind method must follow the column order of its own SQL text.
  public TokenDescriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityTokenDescription = new EntityInsertionAdapter<EntityTokenDescription>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        // The address goes through the converter, and a null result is bound as SQL NULL instead
        // of being passed to bindString.
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getDecimals());
        // Name and symbol are bound without a null check, so entities must carry non-null values
        // for them.
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getSymbol());
        // Logo is the only optional text column: null is stored as NULL and read back as null.
        if (value.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogo());
        }
        // Blockchain is stored as its constant name via the private mapper; a null blockchain
        // fails in that mapper's switch.
        statement.bindString(6, __Blockchain_enumToString(value.getBlockchain()));
        // rwa is stored as 1 or 0, and reads treat any nonzero value as true.
        final int _tmp_1 = value.getRwa() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written without an
        // explicit id. Id 42 is written as 42 and, under REPLACE, takes the place of any existing
        // row 42.
        return "INSERT OR REPLACE INTO `tokens_descriptions` (`address`,`decimals`,`name`,`symbol`,`logo`,`blockchain`,`rwa`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
    // Same bindings as the replace adapter; only the conflict clause in the SQL differs.
    this.__insertionAdapterOfEntityTokenDescription_1 = new EntityInsertionAdapter<EntityTokenDescription>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getDecimals());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getSymbol());
        if (value.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogo());
        }
        statement.bindString(6, __Blockchain_enumToString(value.getBlockchain()));
        final int _tmp_1 = value.getRwa() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT: a conflicting row makes the insert throw instead of being replaced or skipped.
        return "INSERT OR ABORT INTO `tokens_descriptions` (`address`,`decimals`,`name`,`symbol`,`logo`,`blockchain`,`rwa`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.__insertionAdapterOfEntityTokenDescription_2 = new EntityInsertionAdapter<EntityTokenDescription>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getDecimals());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getSymbol());
        if (value.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogo());
        }
        statement.bindString(6, __Blockchain_enumToString(value.getBlockchain()));
        final int _tmp_1 = value.getRwa() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        // OR IGNORE: on conflict the existing row is left untouched and no exception is raised.
        return "INSERT OR IGNORE INTO `tokens_descriptions` (`address`,`decimals`,`name`,`symbol`,`logo`,`blockchain`,`rwa`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
    this.__deletionAdapterOfEntityTokenDescription = new EntityDeletionOrUpdateAdapter<EntityTokenDescription>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        // Only the id is bound, matching the single placeholder in the DELETE.
        statement.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `tokens_descriptions` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEntityTokenDescription = new EntityDeletionOrUpdateAdapter<EntityTokenDescription>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getDecimals());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getSymbol());
        if (value.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogo());
        }
        statement.bindString(6, __Blockchain_enumToString(value.getBlockchain()));
        final int _tmp_1 = value.getRwa() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // The id is bound twice: slot 8 sets the id column and slot 9 selects the row in WHERE.
        // There is no nullif here, so an entity with id 0 targets a row with id 0. If no row
        // matches, nothing changes and no error is raised.
        statement.bindLong(8, value.getId());
        statement.bindLong(9, value.getId());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation during the update throw.
        return "UPDATE OR ABORT `tokens_descriptions` SET `address` = ?,`decimals` = ?,`name` = ?,`symbol` = ?,`logo` = ?,`blockchain` = ?,`rwa` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    // Insert half of the upsert: the bindings are the same, but there is no conflict clause, so a
    // key conflict surfaces as an exception. The upsertion adapter turns that exception into a
    // call to the update half.
    this.__upsertionAdapterOfEntityTokenDescription = new EntityUpsertionAdapter<EntityTokenDescription>(new EntityInsertionAdapter<EntityTokenDescription>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getDecimals());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getSymbol());
        if (value.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogo());
        }
        statement.bindString(6, __Blockchain_enumToString(value.getBlockchain()));
        final int _tmp_1 = value.getRwa() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getId());
      }

      @Override
      public String createQuery() {
        return "INSERT INTO `tokens_descriptions` (`address`,`decimals`,`name`,`symbol`,`logo`,`blockchain`,`rwa`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }
    }, new EntityDeletionOrUpdateAdapter<EntityTokenDescription>(__db) {
      // Update half of the upsert, reached only when the insert conflicts; it rewrites every
      // column of the row with the entity's id.
      @Override
      public void bind(SupportSQLiteStatement statement,
          EntityTokenDescription value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindLong(2, value.getDecimals());
        statement.bindString(3, value.getName());
        statement.bindString(4, value.getSymbol());
        if (value.getLogo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getLogo());
        }
        statement.bindString(6, __Blockchain_enumToString(value.getBlockchain()));
        final int _tmp_1 = value.getRwa() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, value.getId());
        statement.bindLong(9, value.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE `tokens_descriptions` SET `address` = ?,`decimals` = ?,`name` = ?,`symbol` = ?,`logo` = ?,`blockchain` = ?,`rwa` = ?,`id` = ? WHERE `id` = ?";
      }
    });
  }

  // Returns the row with this id as an entity, or null when none exists.
  @Override
  public EntityTokenDescription get(final long id) {
    final String _sql = "SELECT * FROM tokens_descriptions WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Guards against running this blocking read inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndex(_cursor, "decimals");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndex(_cursor, "blockchain");
      final int _cursorIndexOfRwa = CursorUtil.getColumnIndex(_cursor, "rwa");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final EntityTokenDescription _result;
      // A false moveToFirst means no row matched, which yields null; otherwise only the first row
      // is mapped.
      if (_cursor.moveToFirst()) {
        final Address _tmpAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        // The address column is required: a NULL value, or one the converter maps to null, throws
        // IllegalStateException instead of returning a partial entity.
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAddress = _tmp_1;
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Blockchain _tmpBlockchain;
        // The stored blockchain text must exactly match one of the names in the mapper; any other
        // text throws IllegalArgumentException.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final boolean _tmpRwa;
        final int _tmp_2;
        // Any nonzero integer reads as true, so a stored 2 gives true just like 1.
        _tmp_2 = _cursor.getInt(_cursorIndexOfRwa);
        _tmpRwa = _tmp_2 != 0;
        // The constructor takes every column except id, so the id is applied with setId right
        // after.
        _result = new EntityTokenDescription(_tmpAddress,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpBlockchain,_tmpRwa);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs in its own transaction; if the delete throws, setTransactionSuccessful is skipped and
  // endTransaction rolls back.
  @Override
  public void delete(final EntityTokenDescription descDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityTokenDescription.handle(descDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when a conflicting row made SQLite skip the insert.
  @Override
  public long insertOrIgnore(final EntityTokenDescription descDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityTokenDescription_2.insertAndReturnId(descDao);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the written row; REPLACE removes any existing conflicting row first.
  @Override
  public long insertOrReplace(final EntityTokenDescription descDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityTokenDescription.insertAndReturnId(descDao);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is returned, so a call with an id that is not in the table passes silently.
  @Override
  public void update(final EntityTokenDescription descDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityTokenDescription.handle(descDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Throws on a key conflict, and the exception propagates after endTransaction rolls back.
  @Override
  public long insert(final EntityTokenDescription descDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityTokenDescription_1.insertAndReturnId(descDao);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All deletes share one transaction, so a failure partway through leaves every row in place.
  @Override
  public void delete(final List<? extends EntityTokenDescription> descDaoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityTokenDescription.handleMultiple(descDaoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Ids come back in list order, with -1 in the slot of each skipped entity; for three entities
  // where only the middle one conflicts, only the middle slot holds -1.
  @Override
  public long[] insertOrIgnore(final List<? extends EntityTokenDescription> descDaoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityTokenDescription_2.insertAndReturnIdsArray(descDaoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so callers see either every row written or, on an
  // exception, none.
  @Override
  public long[] insertOrReplace(final List<? extends EntityTokenDescription> descDaoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityTokenDescription.insertAndReturnIdsArray(descDaoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The varargs and list forms share the abort adapter. If the third of five entities conflicts,
  // the throw also rolls back the first two.
  @Override
  public long[] insert(final EntityTokenDescription... descDaoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityTokenDescription_1.insertAndReturnIdsArray(descDaoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the varargs form, taking a list instead.
  @Override
  public long[] insert(final List<? extends EntityTokenDescription> descDaoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityTokenDescription_1.insertAndReturnIdsArray(descDaoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated when its insert hits a unique conflict, and the whole
  // batch shares one transaction.
  @Override
  public long[] upsert(final List<? extends EntityTokenDescription> descDaoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityTokenDescription.upsertAndReturnIdsArray(descDaoList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row with no ORDER BY, so the list order is whatever SQLite returns.
  @Override
  public List<EntityTokenDescription> getAll() {
    final String _sql = "SELECT * FROM tokens_descriptions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so each row is read by
      // position.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndex(_cursor, "decimals");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndex(_cursor, "blockchain");
      final int _cursorIndexOfRwa = CursorUtil.getColumnIndex(_cursor, "rwa");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // The list capacity is taken from the cursor's row count, so adding rows does not regrow it.
      final List<EntityTokenDescription> _result = new ArrayList<EntityTokenDescription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityTokenDescription _item;
        final Address _tmpAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        // A single row whose address cannot be mapped aborts the whole read instead of being
        // skipped.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAddress = _tmp_1;
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final boolean _tmpRwa;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRwa);
        _tmpRwa = _tmp_2 != 0;
        _item = new EntityTokenDescription(_tmpAddress,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpBlockchain,_tmpRwa);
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

  // The IN list gets one placeholder per id: for ids [3, 8, 15] the SQL ends in IN (?,?,?) and the
  // ids are bound to slots 1, 2 and 3.
  @Override
  public List<EntityTokenDescription> get(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM tokens_descriptions WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element is unboxed to long here, so a null element in ids throws NullPointerException
    // before the query runs.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndex(_cursor, "decimals");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndex(_cursor, "blockchain");
      final int _cursorIndexOfRwa = CursorUtil.getColumnIndex(_cursor, "rwa");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Rows come back in table order, not in the order of ids. Ids with no row are simply absent,
      // and a repeated id still yields its row once.
      final List<EntityTokenDescription> _result = new ArrayList<EntityTokenDescription>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityTokenDescription _item_1;
        final Address _tmpAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAddress = _tmp_1;
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final boolean _tmpRwa;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRwa);
        _tmpRwa = _tmp_2 != 0;
        _item_1 = new EntityTokenDescription(_tmpAddress,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpBlockchain,_tmpRwa);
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

  // Looks up a row by blockchain name and converted address; the bind order follows the SQL, with
  // blockchain in slot 1 and address in slot 2.
  @Override
  public EntityTokenDescription get(final Address address, final Blockchain blockchain) {
    final String _sql = "SELECT * FROM tokens_descriptions WHERE blockchain=? AND address=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    _argIndex = 2;
    final String _tmp = __addressTypeConverter.toString(address);
    // A null converted address binds NULL, and address=NULL never matches in SQL, so the method
    // then returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndex(_cursor, "decimals");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndex(_cursor, "blockchain");
      final int _cursorIndexOfRwa = CursorUtil.getColumnIndex(_cursor, "rwa");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final EntityTokenDescription _result;
      // If several rows share this blockchain and address, only the first one is used.
      if (_cursor.moveToFirst()) {
        final Address _tmpAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmp_2 = __addressTypeConverter.toAddress(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAddress = _tmp_2;
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpLogo;
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        }
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final boolean _tmpRwa;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRwa);
        _tmpRwa = _tmp_3 != 0;
        _result = new EntityTokenDescription(_tmpAddress,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpBlockchain,_tmpRwa);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stores each constant under its own name, the form the reads expect back. A Blockchain constant
  // with no case here reaches the default, so writing it throws.
  private String __Blockchain_enumToString(@NonNull final Blockchain _value) {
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

  // Reverse of the mapper above. Matching is exact and case-sensitive, so "ethereum" throws
  // IllegalArgumentException, and a NULL column makes the string switch throw
  // NullPointerException.
  private Blockchain __Blockchain_stringToEnum(@NonNull final String _value) {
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

  // Returns an empty list; the address converter is created by this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
