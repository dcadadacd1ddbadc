/*
 * Stores and loads NFT trait rows in the `nft_trait` table through Room. Each write method wraps
 * one prepared adapter or shared statement (insert with replace, abort or ignore on conflict,
 * delete, update, upsert) in its own transaction. Each read method runs a SELECT and maps every
 * cursor row back into an EntityNftTrait. Writes and reads handle the same eight columns:
 * blockchain as its enum name, asset id, trait, display type and count as converter strings,
 * value, percentage as a double, and id. The database and the three converter instances are shared
 * by all of this binding and reading.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigIntegerConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.NftTraitTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.nft.NftTraitType;
import com.ralrator.mewwalletbl.data.database.EntityNftTrait;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NftTraitDao_Impl extends NftTraitDao {
  // Every adapter, shared statement, query and transaction in this DAO runs against this one
  // database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that clashes on a unique key is replaced. Backs both
  // insertOrReplace overloads.
  private final EntityInsertionAdapter<EntityNftTrait> __insertionAdapterOfEntityNftTrait;

  // Uses INSERT OR ABORT, so a clashing row makes the insert throw. Backs all three insert
  // overloads.
  private final EntityInsertionAdapter<EntityNftTrait> __insertionAdapterOfEntityNftTrait_1;

  // Uses INSERT OR IGNORE, so a clashing row is skipped. Backs both insertOrIgnore overloads.
  private final EntityInsertionAdapter<EntityNftTrait> __insertionAdapterOfEntityNftTrait_2;

  // Deletes by primary key only, so the entity's id is the one field that matters.
  private final EntityDeletionOrUpdateAdapter<EntityNftTrait> __deletionAdapterOfEntityNftTrait;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EntityNftTrait> __updateAdapterOfEntityNftTrait;

  // Reused across calls through acquire and release, with the asset id bound each time.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reused across calls the same way, with the blockchain name bound each time.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // The same converter instance both writes and reads display types. Its toString and
  // toNftTraitType must therefore round-trip.
  private final NftTraitTypeConverter __nftTraitTypeConverter = new NftTraitTypeConverter();

  // Turns BigInteger counts into text and back, so values wider than a 64-bit long survive
  // storage.
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  // Turns BigDecimal percentages into Double and back, so a stored percentage keeps only double
  // precision.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Pairs a plain INSERT with an UPDATE keyed by id. Backs upsert.
  private final EntityUpsertionAdapter<EntityNftTrait> __upsertionAdapterOfEntityNftTrait;

  // Builds every adapter and shared statement before any DAO method can use them. All of them
  // capture the database and the converter fields.
  public NftTraitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // An id of 0 is bound as NULL through nullif so that SQLite assigns a new row id.
    this.__insertionAdapterOfEntityNftTrait = new EntityInsertionAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `nft_trait` (`blockchain`,`asset_id`,`trait`,`display_type`,`value`,`count`,`percentage`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        // Stores the blockchain as its enum constant name, e.g. Blockchain.BASE becomes "BASE". A
        // null blockchain makes the switch in __Blockchain_enumToString throw
        // NullPointerException.
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getTrait());
        // A null result from the converter is bound as SQL NULL. Reads, however, reject a NULL
        // display type with IllegalStateException, so such a row can be written but not read back.
        final String _tmp = __nftTraitTypeConverter.toString(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // bindString is given the value directly, with no null branch like the converted columns
        // have.
        statement.bindString(5, entity.getValue());
        // Count is stored as a text column, which keeps every digit of a BigInteger.
        final String _tmp_1 = __bigIntegerConverter.toString(entity.getCount());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        // Percentage goes through Double, so NULL is kept, but digits beyond double precision are
        // lost.
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getPercentage());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_2);
        }
        // The id is bound last to match the nullif placeholder at position 8 of the column list.
        statement.bindLong(8, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNftTrait_1 = new EntityInsertionAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a unique-key clash raises an exception. The calling method's
        // endTransaction then rolls back because the transaction was never marked successful.
        return "INSERT OR ABORT INTO `nft_trait` (`blockchain`,`asset_id`,`trait`,`display_type`,`value`,`count`,`percentage`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getTrait());
        final String _tmp = __nftTraitTypeConverter.toString(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getValue());
        final String _tmp_1 = __bigIntegerConverter.toString(entity.getCount());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getPercentage());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_2);
        }
        statement.bindLong(8, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityNftTrait_2 = new EntityInsertionAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a clashing row is silently skipped and the existing row stays unchanged.
        return "INSERT OR IGNORE INTO `nft_trait` (`blockchain`,`asset_id`,`trait`,`display_type`,`value`,`count`,`percentage`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getTrait());
        final String _tmp = __nftTraitTypeConverter.toString(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getValue());
        final String _tmp_1 = __bigIntegerConverter.toString(entity.getCount());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getPercentage());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_2);
        }
        statement.bindLong(8, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityNftTrait = new EntityDeletionOrUpdateAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. An entity whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `nft_trait` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityNftTrait = new EntityDeletionOrUpdateAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        // Has nine placeholders: eight new column values, then the id in the WHERE clause.
        return "UPDATE OR ABORT `nft_trait` SET `blockchain` = ?,`asset_id` = ?,`trait` = ?,`display_type` = ?,`value` = ?,`count` = ?,`percentage` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getTrait());
        final String _tmp = __nftTraitTypeConverter.toString(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getValue());
        final String _tmp_1 = __bigIntegerConverter.toString(entity.getCount());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getPercentage());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_2);
        }
        // Binds position 8 as the new id value.
        statement.bindLong(8, entity.getId());
        // Binds position 9 to choose the row. Both positions get the same id, so an update never
        // changes a row's id.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every trait of the asset on every blockchain, because the blockchain column is
        // not part of the filter.
        final String _query = "DELETE FROM nft_trait WHERE asset_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares by the stored enum name, so the argument is bound through
        // __Blockchain_enumToString, the same mapping used on insert.
        final String _query = "DELETE FROM nft_trait WHERE blockchain=?";
        return _query;
      }
    };
    // The upsertion adapter tries the insert first. When the insert fails on a uniqueness
    // constraint, it runs the update for that entity instead.
    this.__upsertionAdapterOfEntityNftTrait = new EntityUpsertionAdapter<EntityNftTrait>(new EntityInsertionAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        // Has no conflict clause, so a clash raises the constraint error the upsertion adapter
        // reacts to, instead of replacing or ignoring the row.
        return "INSERT INTO `nft_trait` (`blockchain`,`asset_id`,`trait`,`display_type`,`value`,`count`,`percentage`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getTrait());
        final String _tmp = __nftTraitTypeConverter.toString(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getValue());
        final String _tmp_1 = __bigIntegerConverter.toString(entity.getCount());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getPercentage());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_2);
        }
        statement.bindLong(8, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityNftTrait>(__db) {
      @Override
      public String createQuery() {
        // Uses SQLite's default conflict handling for UPDATE, which aborts the statement on a
        // clash.
        return "UPDATE `nft_trait` SET `blockchain` = ?,`asset_id` = ?,`trait` = ?,`display_type` = ?,`value` = ?,`count` = ?,`percentage` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityNftTrait entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        statement.bindLong(2, entity.getAssetId());
        statement.bindString(3, entity.getTrait());
        final String _tmp = __nftTraitTypeConverter.toString(entity.getDisplayType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindString(5, entity.getValue());
        final String _tmp_1 = __bigIntegerConverter.toString(entity.getCount());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getPercentage());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_2);
        }
        statement.bindLong(8, entity.getId());
        // Repeats the id as the WHERE key, as in the standalone update adapter.
        statement.bindLong(9, entity.getId());
      }
    });
  }

  // Maps each Blockchain constant to the exact text written in the blockchain column. It must stay
  // in step with __Blockchain_stringToEnum or stored rows will not read back. A constant missing
  // from this switch throws IllegalArgumentException on any write or clear.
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

  // Reverses __Blockchain_enumToString by exact, case-sensitive match, e.g. "SOLANA" gives
  // Blockchain.SOLANA. An unknown or differently cased name throws IllegalArgumentException and
  // aborts the whole read.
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

  // Returns an empty list because all three converters this DAO needs are created in its own
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id of the inserted or replacing row. With id 0, the nullif binding leaves the
  // choice of id to SQLite.
  @Override
  public long insertOrReplace(final EntityNftTrait nftTrait) {
    // Room requires this check before any blocking call in this DAO. Every public method runs it
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityNftTrait.insertAndReturnId(nftTrait);
      // The transaction commits only when marked successful before endTransaction. If the insert
      // throws, the finally block ends it without the mark, and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or throws when the row clashes on a unique key.
  @Override
  public long insert(final EntityNftTrait trait) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityNftTrait_1.insertAndReturnId(trait);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id. Room reports -1 when the insert was ignored because of a clash.
  @Override
  public long insertOrIgnore(final EntityNftTrait nftTrait) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityNftTrait_2.insertAndReturnId(nftTrait);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one row whose id equals nftTrait's id.
  @Override
  public void delete(final EntityNftTrait nftTrait) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityNftTrait.handle(nftTrait);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row chosen by nftTrait's id. A clash on another unique key aborts the update and
  // rolls back the transaction.
  @Override
  public void update(final EntityNftTrait nftTrait) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityNftTrait.handle(nftTrait);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired and bound before the transaction opens. The outer finally
  // releases it even when the delete or the transaction fails, so the statement returns to the
  // pool.
  @Override
  public void delete(final long assetId) {
    __db.assertNotSuspendingTransaction();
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

  // Deletes all traits of one blockchain. Statement handling follows delete(long): acquire, bind,
  // run in a transaction, release in the outer finally.
  @Override
  public void clear(final Blockchain blockchain) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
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

  // Builds one placeholder per id, e.g. three ids give "asset_id IN (?,?,?)". An empty list gives
  // "IN ()", which SQLite accepts and which matches no row.
  @Override
  public void deleteByAssetIds(final List<Long> assetIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM nft_trait WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of taken from a shared statement, because the SQL text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Each element is unboxed from Long, so a null element throws NullPointerException before the
    // transaction opens.
    for (long _item : assetIds) {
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

  // All entities go in within one transaction. The returned ids follow the list order, and one
  // failure rolls back every row.
  @Override
  public long[] insertOrReplace(final List<? extends EntityNftTrait> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftTrait.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Aborts on the first clash and rolls back every row inserted so far in this call.
  @Override
  public long[] insert(final List<? extends EntityNftTrait> traits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftTrait_1.insertAndReturnIdsArray(traits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same as the list overload but takes varargs, using the same abort-on-clash adapter.
  @Override
  public long[] insert(final EntityNftTrait... traits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftTrait_1.insertAndReturnIdsArray(traits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned array has one entry per input entity. Room reports -1 in the slot of each entity
  // skipped because of a clash.
  @Override
  public long[] insertOrIgnore(final List<? extends EntityNftTrait> assetsTraits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftTrait_2.insertAndReturnIdsArray(assetsTraits);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the id-based delete once per entity inside one transaction, so all deletes commit
  // together or none do.
  @Override
  public void delete(final List<? extends EntityNftTrait> traits) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityNftTrait.handleMultiple(traits);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every trait of one asset across all blockchains, or an empty list when none match.
  @Override
  public List<EntityNftTrait> get(final long assetId) {
    final String _sql = "SELECT * FROM nft_trait WHERE asset_id=?";
    // Takes a pooled query with room for one argument. It is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    // Passing false and null gives an uncopied cursor with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter. A missing
      // column throws IllegalArgumentException.
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfTrait = CursorUtil.getColumnIndexOrThrow(_cursor, "trait");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized up front to the cursor's row count.
      final List<EntityNftTrait> _result = new ArrayList<EntityNftTrait>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftTrait _item;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpTrait;
        _tmpTrait = _cursor.getString(_cursorIndexOfTrait);
        final NftTraitType _tmpDisplayType;
        final String _tmp;
        // isNull is checked first so that a NULL column reaches the converter as a Java null
        // rather than being read by getString.
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDisplayType);
        }
        _tmpDisplayType = __nftTraitTypeConverter.toNftTraitType(_tmp);
        // Display type must be non-null. A NULL column, or a string the converter maps to null,
        // throws and aborts the whole read, though the finally block still closes the cursor.
        if (_tmpDisplayType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.nft.NftTraitType', but it was NULL.");
        }
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final java.math.BigInteger _tmpCount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCount);
        }
        // A NULL count column stays a null BigInteger.
        _tmpCount = __bigIntegerConverter.toBigInteger(_tmp_1);
        final java.math.BigDecimal _tmpPercentage;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        // Reconstructs the BigDecimal from the stored double.
        _tmpPercentage = __bigDecimalConverter.toBigDecimal(_tmp_2);
        // The constructor takes no id, so the id is set afterwards from its own column.
        _item = new EntityNftTrait(_tmpBlockchain,_tmpAssetId,_tmpTrait,_tmpDisplayType,_tmpValue,_tmpCount,_tmpPercentage);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every trait row of every asset and blockchain. It uses the same row mapping and null
  // rules as get(long).
  @Override
  public List<EntityNftTrait> all() {
    final String _sql = "SELECT * FROM nft_trait";
    // The query has no arguments, so it is acquired with an argument count of zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfTrait = CursorUtil.getColumnIndexOrThrow(_cursor, "trait");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftTrait> _result = new ArrayList<EntityNftTrait>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftTrait _item;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpTrait;
        _tmpTrait = _cursor.getString(_cursorIndexOfTrait);
        final NftTraitType _tmpDisplayType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDisplayType);
        }
        _tmpDisplayType = __nftTraitTypeConverter.toNftTraitType(_tmp);
        if (_tmpDisplayType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.nft.NftTraitType', but it was NULL.");
        }
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final java.math.BigInteger _tmpCount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCount);
        }
        _tmpCount = __bigIntegerConverter.toBigInteger(_tmp_1);
        final java.math.BigDecimal _tmpPercentage;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _tmpPercentage = __bigDecimalConverter.toBigDecimal(_tmp_2);
        _item = new EntityNftTrait(_tmpBlockchain,_tmpAssetId,_tmpTrait,_tmpDisplayType,_tmpValue,_tmpCount,_tmpPercentage);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts or updates each entity through the upsertion adapter, all in one transaction. Returns
  // one id per entity in input order.
  @Override
  public long[] upsert(final List<? extends EntityNftTrait> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __upsertionAdapterOfEntityNftTrait.upsertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads the traits of several assets at once. A duplicate id in the list does not duplicate
  // rows, because IN tests set membership.
  @Override
  public List<EntityNftTrait> get(final List<Long> assetIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM nft_trait WHERE asset_id IN (");
    final int _inputSize = assetIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals list size, e.g. [5, 9] produces "IN (?,?)" with 5 bound at index 1 and
    // 9 at index 2.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each element is unboxed from Long, so a null element throws NullPointerException before the
    // query runs.
    for (long _item : assetIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
      final int _cursorIndexOfTrait = CursorUtil.getColumnIndexOrThrow(_cursor, "trait");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityNftTrait> _result = new ArrayList<EntityNftTrait>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityNftTrait _item_1;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final long _tmpAssetId;
        _tmpAssetId = _cursor.getLong(_cursorIndexOfAssetId);
        final String _tmpTrait;
        _tmpTrait = _cursor.getString(_cursorIndexOfTrait);
        final NftTraitType _tmpDisplayType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDisplayType);
        }
        _tmpDisplayType = __nftTraitTypeConverter.toNftTraitType(_tmp);
        if (_tmpDisplayType == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.nft.NftTraitType', but it was NULL.");
        }
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final java.math.BigInteger _tmpCount;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCount)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCount);
        }
        _tmpCount = __bigIntegerConverter.toBigInteger(_tmp_1);
        final java.math.BigDecimal _tmpPercentage;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        _tmpPercentage = __bigDecimalConverter.toBigDecimal(_tmp_2);
        // Each row is mapped exactly as in get(long), with the id set after construction.
        _item_1 = new EntityNftTrait(_tmpBlockchain,_tmpAssetId,_tmpTrait,_tmpDisplayType,_tmpValue,_tmpCount,_tmpPercentage);
        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
