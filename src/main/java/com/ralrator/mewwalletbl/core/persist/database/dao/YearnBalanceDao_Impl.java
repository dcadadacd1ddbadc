/*
 * Stores and loads EntityYearnBalance rows in the yearn_balance table through Room, with each
 * account address owning many rows. The constructor builds one statement adapter per write mode,
 * and each DAO method opens a transaction, hands the entity or list to the matching adapter, and
 * commits. Every adapter binds the same nine columns in the same order. The two read methods turn
 * each cursor row back into an entity through AddressTypeConverter and BigDecimalConverter, so
 * writes and reads must keep using the same converters. update(Address, List) runs the logic
 * inherited from YearnBalanceDao inside one transaction.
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
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.data.api.yearn.YearnBalance;
import com.ralrator.mewwalletbl.data.database.EntityYearnBalance;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the abstract YearnBalanceDao on one RoomDatabase. All adapters and the shared delete
 * statement are created once in the constructor and reused for the object's lifetime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class YearnBalanceDao_Impl extends YearnBalanceDao {
  // Database that owns every transaction and statement here; all adapters below are bound to this
  // same instance.
  private final RoomDatabase __db;

  // Unnumbered insertion adapter uses INSERT OR REPLACE and serves both insertOrReplace overloads.
  private final EntityInsertionAdapter<EntityYearnBalance> __insertionAdapterOfEntityYearnBalance;

  // The _1 adapter uses INSERT OR ABORT and serves the three insert overloads.
  private final EntityInsertionAdapter<EntityYearnBalance> __insertionAdapterOfEntityYearnBalance_1;

  // The _2 adapter uses INSERT OR IGNORE and serves both insertOrIgnore overloads.
  private final EntityInsertionAdapter<EntityYearnBalance> __insertionAdapterOfEntityYearnBalance_2;

  // Deletes by primary key only, so every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<EntityYearnBalance> __deletionAdapterOfEntityYearnBalance;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EntityYearnBalance> __updateAdapterOfEntityYearnBalance;

  // Pooled statement for deleting all rows of one account; delete(Address) must release it after
  // each use so it can be acquired again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter instance is shared by every adapter and both read methods, so addresses are
  // written and parsed the same way.
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  // Turns BigDecimal into Double for writing and back for reading, so price, amount and profit are
  // held in the table as doubles.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  // Pairs a plain INSERT with an UPDATE; Room's upsertion adapter tries the insert first and runs
  // the update when the insert fails on a unique constraint.
  private final EntityUpsertionAdapter<EntityYearnBalance> __upsertionAdapterOfEntityYearnBalance;

  // Builds all adapters up front; the anonymous classes capture the converter fields, which are
  // already set because field initializers run before the constructor body.
  public YearnBalanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityYearnBalance = new EntityInsertionAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders match bind() positions 1 to 9. nullif(?, 0) turns an id of 0 into
        // NULL, so id 0 binds NULL and id 7 binds 7; a NULL key lets SQLite assign a rowid when id
        // is an INTEGER PRIMARY KEY.
        return "INSERT OR REPLACE INTO `yearn_balance` (`account_address`,`contract_address`,`symbol`,`icon`,`price`,`amount`,`profit`,`decimals`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        // A null result from the converter is written as SQL NULL rather than passed to
        // bindString, which does not accept null.
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // Symbol and icon are bound without a null check, so the entity must supply non-null
        // strings here.
        stmt.bindString(3, value.getSymbol());
        stmt.bindString(4, value.getIcon());
        // Price, amount and profit each go through the converter and are bound as REAL. A null
        // Double becomes SQL NULL, and the read methods reject such a row later.
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        // Decimals is a primitive and is always bound as an integer.
        stmt.bindLong(8, value.getDecimals());
        // The raw id is bound here; the nullif in the query makes 0 mean that no key was given.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__insertionAdapterOfEntityYearnBalance_1 = new EntityInsertionAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the REPLACE adapter, but a constraint conflict aborts the
        // statement and throws instead of replacing the existing row.
        return "INSERT OR ABORT INTO `yearn_balance` (`account_address`,`contract_address`,`symbol`,`icon`,`price`,`amount`,`profit`,`decimals`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindString(3, value.getSymbol());
        stmt.bindString(4, value.getIcon());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        stmt.bindLong(8, value.getDecimals());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__insertionAdapterOfEntityYearnBalance_2 = new EntityInsertionAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // On a conflict the row is skipped, so no row is written and insertAndReturnId yields -1
        // instead of a new rowid.
        return "INSERT OR IGNORE INTO `yearn_balance` (`account_address`,`contract_address`,`symbol`,`icon`,`price`,`amount`,`profit`,`decimals`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindString(3, value.getSymbol());
        stmt.bindString(4, value.getIcon());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        stmt.bindLong(8, value.getDecimals());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__deletionAdapterOfEntityYearnBalance = new EntityDeletionOrUpdateAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity whose id matches no row deletes nothing and does not
        // throw.
        return "DELETE FROM `yearn_balance` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityYearnBalance = new EntityDeletionOrUpdateAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: the first nine set every column, including id itself, and the tenth
        // selects the row by id.
        return "UPDATE OR ABORT `yearn_balance` SET `account_address` = ?,`contract_address` = ?,`symbol` = ?,`icon` = ?,`price` = ?,`amount` = ?,`profit` = ?,`decimals` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindString(3, value.getSymbol());
        stmt.bindString(4, value.getIcon());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        stmt.bindLong(8, value.getDecimals());
        stmt.bindLong(9, value.getId());
        // The id is bound twice, once as the new id value and once for the WHERE clause, so the
        // row keeps its key.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose account_address equals the converted address string, whatever
        // its contract address.
        final String _query = "DELETE FROM yearn_balance WHERE account_address=?";
        return _query;
      }
    };
    // The insert half uses plain INSERT with default conflict handling, so a key clash raises the
    // constraint error that makes the upsertion adapter fall back to the update half below.
    this.__upsertionAdapterOfEntityYearnBalance = new EntityUpsertionAdapter<EntityYearnBalance>(new EntityInsertionAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as the other inserts, so an entity with id 0 always takes the insert
        // path with a fresh key.
        return "INSERT INTO `yearn_balance` (`account_address`,`contract_address`,`symbol`,`icon`,`price`,`amount`,`profit`,`decimals`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindString(3, value.getSymbol());
        stmt.bindString(4, value.getIcon());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        stmt.bindLong(8, value.getDecimals());
        stmt.bindLong(9, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityYearnBalance>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE, used only when the insert above failed, targeting the existing row with
        // the same id.
        return "UPDATE `yearn_balance` SET `account_address` = ?,`contract_address` = ?,`symbol` = ?,`icon` = ?,`price` = ?,`amount` = ?,`profit` = ?,`decimals` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityYearnBalance value) {
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        stmt.bindString(3, value.getSymbol());
        stmt.bindString(4, value.getIcon());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getProfit());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_4);
        }
        stmt.bindLong(8, value.getDecimals());
        stmt.bindLong(9, value.getId());
        // Binds the id twice, as in the standalone update adapter.
        stmt.bindLong(10, value.getId());
      }
    });
  }

  @Override
  public void delete(final EntityYearnBalance obj) {
    // Rejects a call made while a suspending transaction is running on this database; every other
    // synchronous method here makes the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() runs the DELETE; the number of affected rows it returns is dropped, so callers
      // cannot tell whether a row existed.
      __deletionAdapterOfEntityYearnBalance.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityYearnBalance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the IGNORE clause skipped the row.
      long _result = __insertionAdapterOfEntityYearnBalance_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityYearnBalance data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE a conflicting row is deleted and the new one written, and the returned rowid
      // is that of the new row.
      long _result = __insertionAdapterOfEntityYearnBalance.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityYearnBalance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row whose id is missing is left untouched and no error is raised.
      __updateAdapterOfEntityYearnBalance.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EntityYearnBalance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict throws from inside the try, so setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfEntityYearnBalance_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityYearnBalance> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so a failure part-way undoes the earlier deletes in the
      // list.
      __deletionAdapterOfEntityYearnBalance.handleMultiple(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityYearnBalance> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array follows the list order, with -1 for each object skipped by IGNORE.
      long[] _result = __insertionAdapterOfEntityYearnBalance_2.insertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityYearnBalance> datas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is written with REPLACE in list order, so if two elements share an id the
      // later one is the row that remains.
      long[] _result = __insertionAdapterOfEntityYearnBalance.insertAndReturnIdsArray(datas);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Address address, final List<YearnBalance> balances) {
    // Opens a transaction without the suspending-transaction check that the other methods make,
    // then lets the inherited logic run inside it.
    __db.beginTransaction();
    try {
      // Writes the base method makes through this DAO nest in this transaction, so they commit
      // together, or all roll back if it throws.
      super.update(address, balances);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityYearnBalance... objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Varargs form of insert with the same ABORT behaviour; a conflict on any element rolls back
      // every element of the call.
      long[] _result = __insertionAdapterOfEntityYearnBalance_1.insertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Address accountAddress) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement from the pool; it must be returned in the outer finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    final String _tmp = __addressTypeConverter.toString(accountAddress);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The outer try makes sure the statement is released even when the transaction or the delete
    // throws.
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of removed rows, which this method drops.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing hands the statement back for reuse; skipping it would make every later call
      // compile a new statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns an empty list because no converter has to be supplied from outside; both converters
  // are created by this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<EntityYearnBalance> get(final Address accountAddress) {
    // Filters on the same converted address string that the adapters write, so lookups match only
    // when the converter gives the same text for both.
    final String _sql = "SELECT * FROM yearn_balance WHERE account_address=?";
    // Acquires a pooled query with one argument slot; the finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __addressTypeConverter.toString(accountAddress);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument runs the query on the live cursor without copying it first, and null
    // means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the order of columns in
      // the table does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from the cursor's row count, and a query with no matches returns an
      // empty list, not null.
      final List<EntityYearnBalance> _result = new ArrayList<EntityYearnBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityYearnBalance _item;
        final Address _tmpAccountAddress;
        final String _tmp_1;
        // A NULL column is passed to the converter as null, and a null Address coming back ends
        // the whole read with an IllegalStateException.
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        // Both address columns must turn into non-null Address objects, because the entity
        // constructor takes non-null addresses.
        final Address _tmp_2 = __addressTypeConverter.toAddress(_tmp_1);
        if (_tmp_2 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_2;
        }
        final Address _tmpContractAddress;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmp_4 = __addressTypeConverter.toAddress(_tmp_3);
        if (_tmp_4 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_4;
        }
        final String _tmpSymbol;
        // Symbol and icon are read with getString and no null check, matching the writers, which
        // also bind them without one.
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final BigDecimal _tmpPrice;
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        // A NULL price column, or any value the converter turns into null, throws, so a single bad
        // row aborts the whole list; amount and profit below follow the same rule.
        final BigDecimal _tmp_6 = __bigDecimalConverter.toBigDecimal(_tmp_5);
        if (_tmp_6 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_6;
        }
        final BigDecimal _tmpAmount;
        final Double _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmp_8 = __bigDecimalConverter.toBigDecimal(_tmp_7);
        if (_tmp_8 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpAmount = _tmp_8;
        }
        final BigDecimal _tmpProfit;
        final Double _tmp_9;
        if (_cursor.isNull(_cursorIndexOfProfit)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getDouble(_cursorIndexOfProfit);
        }
        final BigDecimal _tmp_10 = __bigDecimalConverter.toBigDecimal(_tmp_9);
        if (_tmp_10 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpProfit = _tmp_10;
        }
        final int _tmpDecimals;
        // getInt reads decimals; a NULL column yields 0 on an Android cursor instead of throwing.
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        // The constructor takes eight values, leaving out id, which is set just after.
        _item = new EntityYearnBalance(_tmpAccountAddress,_tmpContractAddress,_tmpSymbol,_tmpIcon,_tmpPrice,_tmpAmount,_tmpProfit,_tmpDecimals);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Setting the id read from the row lets the returned entity be passed straight to update()
        // or delete(), which match on id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exception
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntityYearnBalance> getAll() {
    // Same row mapping as get(Address), without a filter, so rows of every account are returned
    // and any one bad row fails the whole call.
    final String _sql = "SELECT * FROM yearn_balance";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Zero bound arguments, matching the argument count of 0 given when the query was acquired.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is pre-sized to the row count, and an empty table yields an empty list.
      final List<EntityYearnBalance> _result = new ArrayList<EntityYearnBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityYearnBalance _item;
        final Address _tmpAccountAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_1;
        }
        final Address _tmpContractAddress;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_3;
        }
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final BigDecimal _tmpPrice;
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmp_5 = __bigDecimalConverter.toBigDecimal(_tmp_4);
        if (_tmp_5 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_5;
        }
        final BigDecimal _tmpAmount;
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmp_7 = __bigDecimalConverter.toBigDecimal(_tmp_6);
        if (_tmp_7 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpAmount = _tmp_7;
        }
        final BigDecimal _tmpProfit;
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfProfit)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfProfit);
        }
        final BigDecimal _tmp_9 = __bigDecimalConverter.toBigDecimal(_tmp_8);
        if (_tmp_9 == null) {
          // assert fail, should not happen
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpProfit = _tmp_9;
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        // As in get(Address), the id is applied after construction because the constructor does
        // not take it.
        _item = new EntityYearnBalance(_tmpAccountAddress,_tmpContractAddress,_tmpSymbol,_tmpIcon,_tmpPrice,_tmpAmount,_tmpProfit,_tmpDecimals);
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
  public long[] insert(final List<? extends EntityYearnBalance> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of insert with ABORT; ids come back in list order, and one conflict rolls back
      // the whole list.
      long[] _result = __insertionAdapterOfEntityYearnBalance_1.insertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityYearnBalance> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted or, if its key clashes, updated in place, and the whole list
      // commits or rolls back as one transaction.
      long[] _result = __upsertionAdapterOfEntityYearnBalance.upsertAndReturnIdsArray(objects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
