/*
 * Stores and reads swap tokens in the swap_tokens table through a RoomDatabase, binding each
 * EntitySwapToken to fifteen column slots and mapping each result row back into a
 * SwapTokenDescription. The constructor builds one adapter or shared statement per SQL form. The
 * write methods pick among them by conflict rule (replace, abort, ignore or upsert) and run each
 * call in its own transaction. The two converters and the private Blockchain string mappers are
 * used by every bind and every read, so column order and enum spellings must agree between writes
 * and reads. Reads acquire a pooled query, walk a cursor, and release both in finally blocks.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntitySwapToken;
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SwapTokensDao_Impl extends SwapTokensDao {
  // Database that every adapter, shared statement and query runs against; it also provides the
  // begin, mark-success and end transaction calls each write method makes.
  private final RoomDatabase __db;

  // Converter used by every bind and read of contract_address; the readers treat a null result
  // from toAddress as an error, not as a missing address.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  // Converts between the BigDecimal fields and the price and stock_multiplier columns, which are
  // bound with bindDouble; a value read back has therefore passed through a double.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // INSERT OR REPLACE adapter behind both insertOrReplace overloads; when a row clashes with an
  // existing key, SQLite removes the existing row and inserts the new one.
  private final EntityInsertionAdapter<EntitySwapToken> __insertionAdapterOfEntitySwapToken;

  // INSERT OR ABORT adapter behind the three insert overloads; a constraint conflict raises an
  // error, and the surrounding transaction then rolls back.
  private final EntityInsertionAdapter<EntitySwapToken> __insertionAdapterOfEntitySwapToken_1;

  // INSERT OR IGNORE adapter behind both insertOrIgnore overloads; a conflicting row is skipped
  // without error and reported with the id -1.
  private final EntityInsertionAdapter<EntitySwapToken> __insertionAdapterOfEntitySwapToken_2;

  // Deletes rows by id only; used by both delete overloads.
  private final EntityDeletionOrUpdateAdapter<EntitySwapToken> __deletionAdapterOfEntitySwapToken;

  // Rewrites every column of the row whose id matches the entity; used by update.
  private final EntityDeletionOrUpdateAdapter<EntitySwapToken> __updateAdapterOfEntitySwapToken;

  // Combines a plain insert with an id-keyed update, and is used by upsert.
  private final EntityUpsertionAdapter<EntitySwapToken> __upsertionAdapterOfEntitySwapToken;

  // Reusable statement that empties the whole table, used by deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Reusable statement that empties the table for one blockchain, used by deleteAll(Blockchain).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and shared statement once against the given database, so each compiled
  // statement can be reused for the life of this object.
  public SwapTokensDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntitySwapToken = new EntityInsertionAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in the column order listed. nullif turns a bound id of 0 into NULL,
        // so an entity with id 0 is written with a NULL id and the table's rules for that column
        // decide the stored key.
        return "INSERT OR REPLACE INTO `swap_tokens` (`blockchain`,`contract_address`,`name`,`symbol`,`icon`,`decimals`,`price`,`featured_index`,`cross_chain`,`rwa`,`stock_name`,`stock_symbol`,`stock_multiplier`,`stock_alias`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        // Slot numbers must match the column list in createQuery. The blockchain is stored by its
        // spelled-out name, for example ETHEREUM, through the private mapper at the end of the
        // class.
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        // A null from the address converter is bound as SQL NULL instead of being passed to
        // bindString.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getIcon());
        statement.bindLong(6, entity.getDecimals());
        // Price goes in as a double. A null conversion is bound as SQL NULL, but the readers below
        // throw if the converter gives null back for this column.
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        statement.bindLong(8, entity.getFeaturedIndex());
        // Booleans are stored as integers, for example crossChain true binds 1 and false binds 0;
        // the readers turn them back with a nonzero test.
        final int _tmp_2 = entity.getCrossChain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getRwa() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getStockName());
        statement.bindString(12, entity.getStockSymbol());
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getStockMultiplier());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindString(14, entity.getStockAlias());
        // This slot feeds the nullif in the SQL, so an id of 0 reaches the table as NULL rather
        // than 0.
        statement.bindLong(15, entity.getId());
      }
    };
    this.__insertionAdapterOfEntitySwapToken_1 = new EntityInsertionAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind steps as the replace adapter; only the conflict clause differs,
        // here ABORT.
        return "INSERT OR ABORT INTO `swap_tokens` (`blockchain`,`contract_address`,`name`,`symbol`,`icon`,`decimals`,`price`,`featured_index`,`cross_chain`,`rwa`,`stock_name`,`stock_symbol`,`stock_multiplier`,`stock_alias`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        // The bind steps repeat the replace adapter slot for slot. A change to the column list
        // must be copied to every insert, update and upsert adapter in this constructor, or values
        // land in the wrong columns.
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getIcon());
        statement.bindLong(6, entity.getDecimals());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        statement.bindLong(8, entity.getFeaturedIndex());
        final int _tmp_2 = entity.getCrossChain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getRwa() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getStockName());
        statement.bindString(12, entity.getStockSymbol());
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getStockMultiplier());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindString(14, entity.getStockAlias());
        statement.bindLong(15, entity.getId());
      }
    };
    this.__insertionAdapterOfEntitySwapToken_2 = new EntityInsertionAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // IGNORE form: a row that would break a uniqueness or key constraint is dropped silently,
        // and the insert methods report -1 for it.
        return "INSERT OR IGNORE INTO `swap_tokens` (`blockchain`,`contract_address`,`name`,`symbol`,`icon`,`decimals`,`price`,`featured_index`,`cross_chain`,`rwa`,`stock_name`,`stock_symbol`,`stock_multiplier`,`stock_alias`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getIcon());
        statement.bindLong(6, entity.getDecimals());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        statement.bindLong(8, entity.getFeaturedIndex());
        final int _tmp_2 = entity.getCrossChain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getRwa() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getStockName());
        statement.bindString(12, entity.getStockSymbol());
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getStockMultiplier());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindString(14, entity.getStockAlias());
        statement.bindLong(15, entity.getId());
      }
    };
    this.__deletionAdapterOfEntitySwapToken = new EntityDeletionOrUpdateAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed entity play no part and
        // may be stale.
        return "DELETE FROM `swap_tokens` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntitySwapToken = new EntityDeletionOrUpdateAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: fifteen SET values followed by the id used in the WHERE clause.
        return "UPDATE OR ABORT `swap_tokens` SET `blockchain` = ?,`contract_address` = ?,`name` = ?,`symbol` = ?,`icon` = ?,`decimals` = ?,`price` = ?,`featured_index` = ?,`cross_chain` = ?,`rwa` = ?,`stock_name` = ?,`stock_symbol` = ?,`stock_multiplier` = ?,`stock_alias` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getIcon());
        statement.bindLong(6, entity.getDecimals());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        statement.bindLong(8, entity.getFeaturedIndex());
        final int _tmp_2 = entity.getCrossChain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getRwa() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getStockName());
        statement.bindString(12, entity.getStockSymbol());
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getStockMultiplier());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindString(14, entity.getStockAlias());
        // The id fills both SET slot 15 and WHERE slot 16, so an update never moves a row to a new
        // id. When no row has that id, nothing changes and no error is raised.
        statement.bindLong(15, entity.getId());
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM swap_tokens";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is bound with the same enum name used on insert, so only rows whose
        // stored name matches exactly are removed.
        final String _query = "DELETE FROM swap_tokens WHERE blockchain=?";
        return _query;
      }
    };
    // Pairs an INSERT with no conflict clause and an UPDATE. The upsert adapter tries the insert
    // first and, when it fails on a unique constraint, runs the update for the same entity.
    this.__upsertionAdapterOfEntitySwapToken = new EntityUpsertionAdapter<EntitySwapToken>(new EntityInsertionAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // No OR clause, so a clashing key raises the constraint error that makes the upsert
        // adapter switch to the update below.
        return "INSERT INTO `swap_tokens` (`blockchain`,`contract_address`,`name`,`symbol`,`icon`,`decimals`,`price`,`featured_index`,`cross_chain`,`rwa`,`stock_name`,`stock_symbol`,`stock_multiplier`,`stock_alias`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getIcon());
        statement.bindLong(6, entity.getDecimals());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        statement.bindLong(8, entity.getFeaturedIndex());
        final int _tmp_2 = entity.getCrossChain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getRwa() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getStockName());
        statement.bindString(12, entity.getStockSymbol());
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getStockMultiplier());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindString(14, entity.getStockAlias());
        statement.bindLong(15, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntitySwapToken>(__db) {
      @Override
      public String createQuery() {
        // Fallback UPDATE keyed by id, run when the insert half collides. It binds the same
        // sixteen slots as the standalone update adapter.
        return "UPDATE `swap_tokens` SET `blockchain` = ?,`contract_address` = ?,`name` = ?,`symbol` = ?,`icon` = ?,`decimals` = ?,`price` = ?,`featured_index` = ?,`cross_chain` = ?,`rwa` = ?,`stock_name` = ?,`stock_symbol` = ?,`stock_multiplier` = ?,`stock_alias` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntitySwapToken entity) {
        statement.bindString(1, __Blockchain_enumToString(entity.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getSymbol());
        statement.bindString(5, entity.getIcon());
        statement.bindLong(6, entity.getDecimals());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_1);
        }
        statement.bindLong(8, entity.getFeaturedIndex());
        final int _tmp_2 = entity.getCrossChain() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getRwa() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        statement.bindString(11, entity.getStockName());
        statement.bindString(12, entity.getStockSymbol());
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getStockMultiplier());
        if (_tmp_4 == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, _tmp_4);
        }
        statement.bindString(14, entity.getStockAlias());
        statement.bindLong(15, entity.getId());
        statement.bindLong(16, entity.getId());
      }
    });
  }

  // Removes every row of one chain in a transaction. The statement is acquired and bound before
  // the transaction starts and released in the outer finally, so it returns to the pool even if
  // begin or execute throws.
  @Override
  public void deleteAll(final Blockchain network) {
    // Throws if called from inside a suspending transaction, where this blocking call is not
    // allowed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, __Blockchain_enumToString(network));
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marking success before endTransaction makes it commit. If executeUpdateDelete throws,
        // this line is skipped and endTransaction rolls the delete back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Runs the superclass's delete-and-insert body for one chain inside a single transaction, so all
  // of its steps commit together, or all roll back if any of them throws.
  @Override
  public void deleteAndInsertList(final Blockchain network, final List<EntitySwapToken> tokens) {
    __db.beginTransaction();
    try {
      super.deleteAndInsertList(network, tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id. No matching row means nothing is deleted and
  // no error is raised.
  @Override
  public void delete(final EntitySwapToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntitySwapToken.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when the IGNORE clause dropped the row because of a conflict.
  @Override
  public long insertOrIgnore(final EntitySwapToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntitySwapToken_2.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the inserted row; an existing row with a clashing key is replaced rather
  // than kept.
  @Override
  public long insertOrReplace(final EntitySwapToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntitySwapToken.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row with the same id. Because the update adapter uses ABORT, a constraint
  // violation throws and the transaction rolls back.
  @Override
  public void update(final EntitySwapToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntitySwapToken.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one row with ABORT. A constraint conflict throws out of this method and the
  // transaction rolls back; otherwise the new row id is returned.
  @Override
  public long insert(final EntitySwapToken entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntitySwapToken_1.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's list delete-and-insert body in one transaction, so a failure midway
  // leaves the table as it was before the call.
  @Override
  public void deleteAndInsertList(final List<EntitySwapToken> entities) {
    __db.beginTransaction();
    try {
      super.deleteAndInsertList(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so if any delete throws, none of the rows are removed.
  @Override
  public void delete(final List<? extends EntitySwapToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntitySwapToken.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity in list order, with -1 at each position the IGNORE clause skipped.
  // For example, three entities where only the second clashes give [id, -1, id].
  @Override
  public long[] insertOrIgnore(final List<? extends EntitySwapToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwapToken_2.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per entity in list order. Each clashing existing row is replaced, and the
  // whole batch commits together.
  @Override
  public long[] insertOrReplace(final List<? extends EntitySwapToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwapToken.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // One failing row aborts the whole batch: the exception escapes before setTransactionSuccessful,
  // so rows inserted earlier in the list roll back too.
  @Override
  public long[] insert(final List<? extends EntitySwapToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwapToken_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is inserted, or updated by id when its insert hits a unique constraint. The whole
  // list runs in one transaction and the ids come back in list order.
  @Override
  public long[] upsert(final List<? extends EntitySwapToken> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntitySwapToken.upsertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of insert(List), with the same ABORT rule, the same all-or-nothing transaction
  // and the same result order.
  @Override
  public long[] insert(final EntitySwapToken... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwapToken_1.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table for every chain. Statement handling and rollback work the same way as in
  // deleteAll(Blockchain).
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  // Looks up one token by chain and contract address and returns null if no row matches. If
  // several rows match, only the first row the cursor yields is mapped.
  @Override
  public SwapTokenDescription get(final Blockchain network, final Address address) {
    final String _sql = "SELECT * FROM swap_tokens WHERE blockchain=? AND contract_address=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Blockchain_enumToString(network));
    _argIndex = 2;
    // The address goes through the same converter as on insert, so the query value and the stored
    // text are produced by the same conversion.
    final String _tmp = __addressTypeConverter.toString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside a transaction. The cursor and the pooled statement are freed in the finally
    // block whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are found by name once per query, so the mapping does not depend on column
      // order in the table, but a missing column throws.
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFeaturedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_index");
      final int _cursorIndexOfCrossChain = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_chain");
      final int _cursorIndexOfRwa = CursorUtil.getColumnIndexOrThrow(_cursor, "rwa");
      final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_name");
      final int _cursorIndexOfStockSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_symbol");
      final int _cursorIndexOfStockMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_multiplier");
      final int _cursorIndexOfStockAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_alias");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SwapTokenDescription _result;
      if (_cursor.moveToFirst()) {
        final Blockchain _tmpBlockchain;
        // Turns the stored name back into the enum; an unknown spelling throws
        // IllegalArgumentException and the lookup fails.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Address _tmpContractAddress;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfContractAddress);
        }
        // A NULL column, or a converter that returns null, ends in IllegalStateException instead
        // of a token with a null address.
        final Address _tmp_2 = __addressTypeConverter.toAddress(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_2;
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final BigDecimal _tmpPrice;
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        // Same rule for price: if the converter yields null, the read throws instead of returning
        // a token.
        final BigDecimal _tmp_4 = __bigDecimalConverter.toBigDecimal(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_4;
        }
        final int _tmpFeaturedIndex;
        _tmpFeaturedIndex = _cursor.getInt(_cursorIndexOfFeaturedIndex);
        final boolean _tmpCrossChain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCrossChain);
        // Any nonzero value reads as true, so stored 1 or 2 both give true and only 0 gives false.
        _tmpCrossChain = _tmp_5 != 0;
        final boolean _tmpRwa;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfRwa);
        _tmpRwa = _tmp_6 != 0;
        final String _tmpStockName;
        _tmpStockName = _cursor.getString(_cursorIndexOfStockName);
        final String _tmpStockSymbol;
        _tmpStockSymbol = _cursor.getString(_cursorIndexOfStockSymbol);
        final BigDecimal _tmpStockMultiplier;
        final Double _tmp_7;
        if (_cursor.isNull(_cursorIndexOfStockMultiplier)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getDouble(_cursorIndexOfStockMultiplier);
        }
        // stock_multiplier follows the price rule: a null from the converter throws, so every
        // returned token has a non-null multiplier.
        final BigDecimal _tmp_8 = __bigDecimalConverter.toBigDecimal(_tmp_7);
        if (_tmp_8 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpStockMultiplier = _tmp_8;
        }
        final String _tmpStockAlias;
        _tmpStockAlias = _cursor.getString(_cursorIndexOfStockAlias);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes id first, unlike the column order in the SQL, so arguments must be
        // kept in this order when fields change.
        _result = new SwapTokenDescription(_tmpId,_tmpBlockchain,_tmpContractAddress,_tmpName,_tmpSymbol,_tmpIcon,_tmpDecimals,_tmpPrice,_tmpFeaturedIndex,_tmpCrossChain,_tmpRwa,_tmpStockName,_tmpStockSymbol,_tmpStockMultiplier,_tmpStockAlias);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every token of one chain ordered by ascending id. When the chain has no rows, the
  // result is an empty list, never null.
  @Override
  public List<SwapTokenDescription> getAll(final Blockchain network) {
    final String _sql = "SELECT * FROM swap_tokens WHERE blockchain=? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Blockchain_enumToString(network));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFeaturedIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_index");
      final int _cursorIndexOfCrossChain = CursorUtil.getColumnIndexOrThrow(_cursor, "cross_chain");
      final int _cursorIndexOfRwa = CursorUtil.getColumnIndexOrThrow(_cursor, "rwa");
      final int _cursorIndexOfStockName = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_name");
      final int _cursorIndexOfStockSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_symbol");
      final int _cursorIndexOfStockMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_multiplier");
      final int _cursorIndexOfStockAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "stock_alias");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count. One bad row (unknown chain, or a null address,
      // price or multiplier) throws, and no partial list is returned.
      final List<SwapTokenDescription> _result = new ArrayList<SwapTokenDescription>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // the loop ends after the last.
      while (_cursor.moveToNext()) {
        final SwapTokenDescription _item;
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Address _tmpContractAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_1;
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final BigDecimal _tmpPrice;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmp_3 = __bigDecimalConverter.toBigDecimal(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_3;
        }
        final int _tmpFeaturedIndex;
        _tmpFeaturedIndex = _cursor.getInt(_cursorIndexOfFeaturedIndex);
        final boolean _tmpCrossChain;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCrossChain);
        _tmpCrossChain = _tmp_4 != 0;
        final boolean _tmpRwa;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfRwa);
        _tmpRwa = _tmp_5 != 0;
        final String _tmpStockName;
        _tmpStockName = _cursor.getString(_cursorIndexOfStockName);
        final String _tmpStockSymbol;
        _tmpStockSymbol = _cursor.getString(_cursorIndexOfStockSymbol);
        final BigDecimal _tmpStockMultiplier;
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStockMultiplier)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfStockMultiplier);
        }
        final BigDecimal _tmp_7 = __bigDecimalConverter.toBigDecimal(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpStockMultiplier = _tmp_7;
        }
        final String _tmpStockAlias;
        _tmpStockAlias = _cursor.getString(_cursorIndexOfStockAlias);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new SwapTokenDescription(_tmpId,_tmpBlockchain,_tmpContractAddress,_tmpName,_tmpSymbol,_tmpIcon,_tmpDecimals,_tmpPrice,_tmpFeaturedIndex,_tmpCrossChain,_tmpRwa,_tmpStockName,_tmpStockSymbol,_tmpStockMultiplier,_tmpStockAlias);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(id) counts the chain's rows whose id is not NULL; the blockchain value is bound by enum
  // name, as on insert.
  @Override
  public int getCount(final Blockchain network) {
    final String _sql = "SELECT COUNT(id) FROM swap_tokens WHERE blockchain=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Blockchain_enumToString(network));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row even when nothing matches, so the count is normally read
      // here; the 0 branch covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list; both converters this class uses are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each of the eight listed Blockchain constants to the name stored in the blockchain
  // column. A constant without a case throws, so adding one to the enum needs a case here and in
  // the reverse mapper; a null argument makes the switch throw NullPointerException.
  private String __Blockchain_enumToString(final Blockchain _value) {
    switch (_value) {
      case ETHEREUM: return "ETHEREUM";
      case MATIC: return "MATIC";
      case BSC: return "BSC";
      case ZKSYNC: return "ZKSYNC";
      case BASE: return "BASE";
      case ARBITRUM: return "ARBITRUM";
      case OPTIMISM: return "OPTIMISM";
      case SOLANA: return "SOLANA";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Reverse of the mapper above. Matching is exact and case-sensitive, so a stored ethereum in
  // lower case throws IllegalArgumentException, and a null string makes the switch throw
  // NullPointerException.
  private Blockchain __Blockchain_stringToEnum(final String _value) {
    switch (_value) {
      case "ETHEREUM": return Blockchain.ETHEREUM;
      case "MATIC": return Blockchain.MATIC;
      case "BSC": return Blockchain.BSC;
      case "ZKSYNC": return Blockchain.ZKSYNC;
      case "BASE": return Blockchain.BASE;
      case "ARBITRUM": return Blockchain.ARBITRUM;
      case "OPTIMISM": return Blockchain.OPTIMISM;
      case "SOLANA": return Blockchain.SOLANA;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
