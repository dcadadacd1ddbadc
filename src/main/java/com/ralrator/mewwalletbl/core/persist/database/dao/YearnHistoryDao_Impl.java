/*
 * Reads and writes rows of the yearn_history table through Room, using six statement adapters that
 * the constructor builds once and that every write method then shares. Each adapter binds an
 * EntityYearnHistory into its SQL: insert with replace, abort or ignore on conflict, delete by id,
 * update by id, and an insert-then-update upsert. Each public write method runs exactly one
 * adapter call inside its own transaction. The read methods run a fixed query and rebuild objects
 * row by row through the same converter fields, throwing IllegalStateException when a required
 * column converts to null. The three row-mapping read methods assert that they are not inside a
 * suspending transaction before querying; they do not open a transaction.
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

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigIntegerConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.TransactionStatusTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.YearnTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.TransactionStatus;
import com.ralrator.mewwalletbl.data.api.yearn.YearnType;
import com.ralrator.mewwalletbl.data.database.EntityYearnHistory;
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Concrete DAO over a single RoomDatabase; all adapters and converters are final fields created in
 * the constructor or at declaration, so one instance can be reused for every call against that
 * database.
 */
public final class YearnHistoryDao_Impl extends YearnHistoryDao {
  /**
   * Database every adapter and query runs against; also supplies the begin/end transaction calls
   * that bracket each write method.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter, used only by both insertOrReplace overloads.
   */
  private final EntityInsertionAdapter<EntityYearnHistory> __insertionAdapterOfEntityYearnHistory;

  /**
   * INSERT OR ABORT adapter, used by the three insert overloads; a conflicting row makes the
   * insert throw instead of being skipped.
   */
  private final EntityInsertionAdapter<EntityYearnHistory> __insertionAdapterOfEntityYearnHistory_1;

  /**
   * INSERT OR IGNORE adapter, used only by both insertOrIgnore overloads.
   */
  private final EntityInsertionAdapter<EntityYearnHistory> __insertionAdapterOfEntityYearnHistory_2;

  /**
   * Deletes by id alone, so only getId() of the passed entity matters.
   */
  private final EntityDeletionOrUpdateAdapter<EntityYearnHistory> __deletionAdapterOfEntityYearnHistory;

  /**
   * UPDATE OR ABORT adapter keyed on id, used by update.
   */
  private final EntityDeletionOrUpdateAdapter<EntityYearnHistory> __updateAdapterOfEntityYearnHistory;

  /**
   * Pairs a plain INSERT with a plain UPDATE, and the library falls back to the update when the
   * insert hits a uniqueness conflict; used only by upsert.
   */
  private final EntityUpsertionAdapter<EntityYearnHistory> __upsertionAdapterOfEntityYearnHistory;

  /**
   * Converters are plain instances shared by every adapter bind and every read loop; this one maps
   * Address to its stored string and back, and a null result on read is treated as a corrupt row.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  /**
   * Maps YearnType to a string column and back; reads throw if the result is null.
   */
  private final YearnTypeConverter __yearnTypeConverter = new YearnTypeConverter();

  /**
   * Maps BigDecimal to a Double for a REAL column and back, so stored price and amount carry
   * double precision rather than the full BigDecimal scale.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * Maps Date to a Long column and back; used for the timestamp column in both writes and reads.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Only getPendingTransactions uses this, to turn the transactions.status string into a
   * TransactionStatus.
   */
  private final TransactionStatusTypeConverter __transactionStatusTypeConverter = new TransactionStatusTypeConverter();

  /**
   * Only getPendingTransactions uses this, to turn the nonce column, read as a string, into a
   * BigInteger.
   */
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  /**
   * Builds all six adapters against the same database; every bind method fills parameters in the
   * exact column order of its SQL, so the order of the bind calls must follow any change to a
   * column list.
   */
  public YearnHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityYearnHistory = new EntityInsertionAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        // The eleventh parameter goes through nullif(?, 0): an entity with id 0 sends NULL for id,
        // while id 5 sends 5, so unsaved entities with the default id do not all write the literal
        // key 0.
        return "INSERT OR REPLACE INTO `yearn_history` (`account_address`,`type`,`symbol`,`contract_address`,`icon`,`price`,`amount`,`decimals`,`timestamp`,`tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        // A null converter result is bound as SQL NULL rather than passed to bindString, which
        // rejects null.
        final String _tmp = __addressTypeConverter.toString(entity.getAccountAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __yearnTypeConverter.toString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        // Symbol is bound with no null branch, so a null symbol here fails the bind instead of
        // storing NULL.
        statement.bindString(3, entity.getSymbol());
        final String _tmp_2 = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // Icon is bound with no null branch, like symbol.
        statement.bindString(5, entity.getIcon());
        // Price becomes a Double first; a null result is stored as NULL, which the read methods
        // then reject when mapping back to an entity.
        final Double _tmp_3 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_4);
        }
        // Decimals is a primitive int, so it is always bound as an integer and never as NULL.
        statement.bindLong(8, entity.getDecimals());
        // Timestamp is stored as the converter's Long; a null Date or a null conversion becomes
        // SQL NULL.
        final Long _tmp_5 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        // tx_hash is the only entity column that is null-checked directly, without going through a
        // converter; getPending and getPendingTransactions both join on it.
        if (entity.getTxHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTxHash());
        }
        // Binds the raw id; the SQL's nullif turns 0 into NULL as described on the REPLACE query.
        statement.bindLong(11, entity.getId());
      }
    };
    // Same column order and bindings as the REPLACE adapter; only the conflict clause of the query
    // differs.
    this.__insertionAdapterOfEntityYearnHistory_1 = new EntityInsertionAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint conflict aborts the statement and surfaces as an exception
        // from the insert call.
        return "INSERT OR ABORT INTO `yearn_history` (`account_address`,`type`,`symbol`,`contract_address`,`icon`,`price`,`amount`,`decimals`,`timestamp`,`tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAccountAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __yearnTypeConverter.toString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindString(3, entity.getSymbol());
        final String _tmp_2 = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindString(5, entity.getIcon());
        final Double _tmp_3 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_4);
        }
        statement.bindLong(8, entity.getDecimals());
        final Long _tmp_5 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getTxHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTxHash());
        }
        statement.bindLong(11, entity.getId());
      }
    };
    // Third insert variant, identical bindings again, differing only in the OR IGNORE clause.
    this.__insertionAdapterOfEntityYearnHistory_2 = new EntityInsertionAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a conflicting row is skipped silently; the library's insert then reports
        // -1 for that entity instead of a row id.
        return "INSERT OR IGNORE INTO `yearn_history` (`account_address`,`type`,`symbol`,`contract_address`,`icon`,`price`,`amount`,`decimals`,`timestamp`,`tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAccountAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __yearnTypeConverter.toString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindString(3, entity.getSymbol());
        final String _tmp_2 = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindString(5, entity.getIcon());
        final Double _tmp_3 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_4);
        }
        statement.bindLong(8, entity.getDecimals());
        final Long _tmp_5 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getTxHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTxHash());
        }
        statement.bindLong(11, entity.getId());
      }
    };
    // Deletion binds a single parameter, so two entities with the same id delete the same row.
    this.__deletionAdapterOfEntityYearnHistory = new EntityDeletionOrUpdateAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `yearn_history` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        // An entity whose id is 0 matches no row unless a row with key 0 exists.
        statement.bindLong(1, entity.getId());
      }
    };
    // The update rewrites every column, including id, for the row whose current id equals the
    // entity's id.
    this.__updateAdapterOfEntityYearnHistory = new EntityDeletionOrUpdateAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        // Twelve parameters: eleven SET values, then the WHERE key.
        return "UPDATE OR ABORT `yearn_history` SET `account_address` = ?,`type` = ?,`symbol` = ?,`contract_address` = ?,`icon` = ?,`price` = ?,`amount` = ?,`decimals` = ?,`timestamp` = ?,`tx_hash` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAccountAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __yearnTypeConverter.toString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindString(3, entity.getSymbol());
        final String _tmp_2 = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindString(5, entity.getIcon());
        final Double _tmp_3 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_4);
        }
        statement.bindLong(8, entity.getDecimals());
        final Long _tmp_5 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getTxHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTxHash());
        }
        // Slot 11 is the new id value in SET; unlike the inserts it has no nullif, so id 0 is
        // written as 0.
        statement.bindLong(11, entity.getId());
        // Slot 12 is the WHERE key; binding the same getId() in both slots keeps the row's key
        // unchanged.
        statement.bindLong(12, entity.getId());
      }
    };
    // The upsertion adapter wraps a plain insert adapter and an update adapter; for each entity
    // the insert is tried first, and only a uniqueness failure switches to the update.
    this.__upsertionAdapterOfEntityYearnHistory = new EntityUpsertionAdapter<EntityYearnHistory>(new EntityInsertionAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        // No OR clause, so a key conflict raises the exception that triggers the update path,
        // instead of replacing or ignoring the row.
        return "INSERT INTO `yearn_history` (`account_address`,`type`,`symbol`,`contract_address`,`icon`,`price`,`amount`,`decimals`,`timestamp`,`tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAccountAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __yearnTypeConverter.toString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindString(3, entity.getSymbol());
        final String _tmp_2 = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindString(5, entity.getIcon());
        final Double _tmp_3 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_4);
        }
        statement.bindLong(8, entity.getDecimals());
        final Long _tmp_5 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getTxHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTxHash());
        }
        statement.bindLong(11, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityYearnHistory>(__db) {
      @Override
      public String createQuery() {
        // The fallback update matches on id, so an upsert that conflicts on a different unique
        // column updates the row whose id equals the entity's id, not the conflicting one.
        return "UPDATE `yearn_history` SET `account_address` = ?,`type` = ?,`symbol` = ?,`contract_address` = ?,`icon` = ?,`price` = ?,`amount` = ?,`decimals` = ?,`timestamp` = ?,`tx_hash` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityYearnHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAccountAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        final String _tmp_1 = __yearnTypeConverter.toString(entity.getType());
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp_1);
        }
        statement.bindString(3, entity.getSymbol());
        final String _tmp_2 = __addressTypeConverter.toString(entity.getContractAddress());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        statement.bindString(5, entity.getIcon());
        final Double _tmp_3 = __bigDecimalConverter.toDouble(entity.getPrice());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_4);
        }
        statement.bindLong(8, entity.getDecimals());
        final Long _tmp_5 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_5 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_5);
        }
        if (entity.getTxHash() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getTxHash());
        }
        statement.bindLong(11, entity.getId());
        // Same WHERE binding as the standalone update adapter: the old and new id are the same
        // value.
        statement.bindLong(12, entity.getId());
      }
    });
  }

  /**
   * Removes the row whose id equals obj.getId(); the affected-row count from handle is discarded,
   * so deleting a missing row is a silent no-op.
   */
  @Override
  public void delete(final EntityYearnHistory obj) {
    // Fails fast when called from inside a suspending transaction that this blocking call must not
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityYearnHistory.handle(obj);
      // Marks success only after handle returns; if handle throws, endTransaction rolls the
      // transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
   */
  @Override
  public long insertOrIgnore(final EntityYearnHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityYearnHistory_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * On a conflict SQLite deletes the existing row and inserts this one, so the returned id is that
   * of the freshly inserted row.
   */
  @Override
  public long insertOrReplace(final EntityYearnHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityYearnHistory.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with obj's id; the matched-row count is dropped, so updating an id that does
   * not exist changes nothing and reports nothing.
   */
  @Override
  public void update(final EntityYearnHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityYearnHistory.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the OR ABORT adapter; a conflict throws out of this method after the finally block has
   * rolled back the transaction.
   */
  @Override
  public long insert(final EntityYearnHistory obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityYearnHistory_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every element inside one transaction, so if one delete throws, none of them are
   * committed.
   */
  @Override
  public void delete(final List<? extends EntityYearnHistory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityYearnHistory.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The returned array follows list order, with -1 at each position whose insert was ignored; for
   * example, for three entities where the second conflicts, the result is new id, -1, new id.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityYearnHistory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityYearnHistory_2.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are replaced inside one transaction; each array slot holds the row id from the
   * corresponding insert.
   */
  @Override
  public long[] insertOrReplace(final List<? extends EntityYearnHistory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityYearnHistory.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insert; one conflict aborts the whole batch, because the shared transaction is
   * rolled back.
   */
  @Override
  public long[] insert(final EntityYearnHistory... params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityYearnHistory_1.insertAndReturnIdsArray(params);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the abort-on-conflict insert, with the same all-or-nothing behavior as the
   * varargs overload.
   */
  @Override
  public long[] insert(final List<? extends EntityYearnHistory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityYearnHistory_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each element is inserted or, on a uniqueness conflict, updated; updated elements report -1 in
   * the returned array, while inserted ones report their new row id.
   */
  @Override
  public long[] upsert(final List<? extends EntityYearnHistory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityYearnHistory.upsertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored history row, newest first, as fully populated entities with their ids
   * set; an empty table gives an empty list.
   */
  @Override
  public List<EntityYearnHistory> getAll() {
    // Rows are ordered only by timestamp, so rows with equal timestamps come back in no order the
    // query guarantees.
    final String _sql = "SELECT * FROM yearn_history ORDER BY timestamp DESC";
    // Zero bind arguments, because the SQL has no placeholders; the pooled statement is returned
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside a transaction and reads the cursor directly, so it must be closed
    // after the loop.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a renamed or dropped column
      // throws here, before any row is read.
      final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while filling.
      final List<EntityYearnHistory> _result = new ArrayList<EntityYearnHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _tmpAccountAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        // A NULL or unconvertible account address aborts the whole read with an exception rather
        // than skipping the row.
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_1;
        }
        final YearnType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        final YearnType _tmp_3 = __yearnTypeConverter.toYearnType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.yearn.YearnType', but it was NULL.");
        } else {
          _tmpType = _tmp_3;
        }
        final String _tmpSymbol;
        // Symbol is read with no null check, so a NULL column becomes a null field in the entity.
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final Address _tmpContractAddress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_5;
        }
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final BigDecimal _tmpPrice;
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        // Price must convert to a non-null BigDecimal; a NULL price column makes getAll throw.
        final BigDecimal _tmp_7 = __bigDecimalConverter.toBigDecimal(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_7;
        }
        final BigDecimal _tmpAmount;
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmp_9 = __bigDecimalConverter.toBigDecimal(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpAmount = _tmp_9;
        }
        final int _tmpDecimals;
        // getInt returns the column's integer value with no null check.
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final Date _tmpTimestamp;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmp_11 = __dateTypeConverter.toDate(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_11;
        }
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final EntityYearnHistory _item;
        // The constructor takes every column except id; the id is applied afterwards through
        // setId.
        _item = new EntityYearnHistory(_tmpAccountAddress,_tmpType,_tmpSymbol,_tmpContractAddress,_tmpIcon,_tmpPrice,_tmpAmount,_tmpDecimals,_tmpTimestamp,_tmpTxHash);
        final long _tmpId;
        // Copies the stored key onto the entity, so a later update or delete with this object
        // targets the same row.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool, whether the loop finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns history rows whose tx_hash matches a transactions row marked PENDING, newest history
   * timestamp first, and maps them exactly as getAll does.
   */
  @Override
  public List<EntityYearnHistory> getPending() {
    // The inner join yields one output row per matching transactions row, and history rows without
    // a tx_hash or without a pending transaction are left out.
    final String _sql = "SELECT yearn_history.* FROM yearn_history INNER JOIN transactions ON yearn_history.tx_hash=transactions.tx_hash WHERE yearn_history.tx_hash IS NOT NULL AND transactions.status='PENDING' ORDER BY yearn_history.timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Selecting yearn_history.* lets the same by-name column lookup as getAll work, because the
      // joined table's columns are not in the result.
      final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "decimals");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityYearnHistory> _result = new ArrayList<EntityYearnHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Address _tmpAccountAddress;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        // As in getAll, a pending row with an unreadable account address makes the entire call
        // throw.
        final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_1;
        }
        final YearnType _tmpType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        final YearnType _tmp_3 = __yearnTypeConverter.toYearnType(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.yearn.YearnType', but it was NULL.");
        } else {
          _tmpType = _tmp_3;
        }
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final Address _tmpContractAddress;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfContractAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfContractAddress);
        }
        final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_5;
        }
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final BigDecimal _tmpPrice;
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmp_7 = __bigDecimalConverter.toBigDecimal(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpPrice = _tmp_7;
        }
        final BigDecimal _tmpAmount;
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmp_9 = __bigDecimalConverter.toBigDecimal(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpAmount = _tmp_9;
        }
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(_cursorIndexOfDecimals);
        final Date _tmpTimestamp;
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmp_11 = __dateTypeConverter.toDate(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_11;
        }
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final EntityYearnHistory _item;
        // The id is again set after construction, so callers can pass these entities straight to
        // update or delete.
        _item = new EntityYearnHistory(_tmpAccountAddress,_tmpType,_tmpSymbol,_tmpContractAddress,_tmpIcon,_tmpPrice,_tmpAmount,_tmpDecimals,_tmpTimestamp,_tmpTxHash);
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

  /**
   * Builds a combined view of each pending transaction joined to its history entry, account, token
   * description and price, newest transaction first.
   */
  @Override
  public List<YearnVaultInfo> getPendingTransactions() {
    // Accounts and token descriptions are inner-joined, so a pending transaction missing either is
    // dropped; prices is left-joined, so a missing price yields NULL instead of dropping the row.
    // toAddress comes from a correlated subquery and is NULL when no recipient matches.
    final String _sql = "SELECT yearn_history.type AS yearnType,accounts.address AS accountAddress,accounts.name AS accountName,accounts.position AS accountPosition,(SELECT recipients.address FROM recipients WHERE recipients.id=transactions.to_recipient_id) AS toAddress,yearn_history.contract_address AS contractAddress,yearn_history.symbol,tokens_descriptions.name AS tokenName,yearn_history.icon,yearn_history.amount,tokens_descriptions.decimals,prices.price,transactions.tx_hash AS txHash,transactions.timestamp,transactions.status,transactions.nonce,transactions.blockchain FROM yearn_history INNER JOIN transactions ON yearn_history.tx_hash=transactions.tx_hash INNER JOIN accounts ON transactions.account_id=accounts.id INNER JOIN tokens_descriptions ON transactions.token_description_id=tokens_descriptions.id LEFT JOIN prices ON prices.tokenId=tokens_descriptions.id WHERE transactions.status='PENDING' ORDER BY transactions.timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This cursor is read by fixed position, so the order of the SELECT list is the contract:
    // yearnType at 0 through blockchain at 16.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No by-name index lookup is done here; reordering or inserting a column in the SELECT list
      // silently shifts every later field.
      final List<YearnVaultInfo> _result = new ArrayList<YearnVaultInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YearnType _tmpYearnType;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // Position 0 is yearn_history.type; a null conversion throws.
        final YearnType _tmp_1 = __yearnTypeConverter.toYearnType(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.yearn.YearnType', but it was NULL.");
        } else {
          _tmpYearnType = _tmp_1;
        }
        final Address _tmpAccountAddress;
        final String _tmp_2;
        if (_cursor.isNull(1)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(1);
        }
        final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_3;
        }
        final String _tmpAccountName;
        // Account name is read with no null check, and the position at index 3 is read as a plain
        // int.
        _tmpAccountName = _cursor.getString(2);
        final int _tmpAccountPosition;
        _tmpAccountPosition = _cursor.getInt(3);
        final Address _tmpToAddress;
        final String _tmp_4;
        if (_cursor.isNull(4)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(4);
        }
        // A NULL toAddress, which occurs when the subquery finds no recipient, throws here and
        // fails the whole list.
        final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToAddress = _tmp_5;
        }
        final Address _tmpContractAddress;
        final String _tmp_6;
        if (_cursor.isNull(5)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(5);
        }
        final Address _tmp_7 = __addressTypeConverter.toAddress(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_7;
        }
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(6);
        final String _tmpTokenName;
        _tmpTokenName = _cursor.getString(7);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(8);
        final BigDecimal _tmpAmount;
        final Double _tmp_8;
        if (_cursor.isNull(9)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(9);
        }
        // Position 9 is the history amount; it must be non-null, unlike price.
        final BigDecimal _tmp_9 = __bigDecimalConverter.toBigDecimal(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpAmount = _tmp_9;
        }
        final int _tmpDecimals;
        // Decimals here comes from tokens_descriptions, not from the history row's own decimals
        // column.
        _tmpDecimals = _cursor.getInt(10);
        final BigDecimal _tmpPrice;
        final Double _tmp_10;
        if (_cursor.isNull(11)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getDouble(11);
        }
        // Price is the only converted value not null-checked, because the LEFT JOIN can leave it
        // NULL, so YearnVaultInfo can receive a null price.
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_10);
        final String _tmpTxHash;
        // txHash is read from transactions, and the join guarantees that it equals the history
        // row's tx_hash.
        _tmpTxHash = _cursor.getString(12);
        final Date _tmpTimestamp;
        final Long _tmp_11;
        if (_cursor.isNull(13)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(13);
        }
        // The timestamp here is the transaction's, which is also the sort key of this query.
        final Date _tmp_12 = __dateTypeConverter.toDate(_tmp_11);
        if (_tmp_12 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_12;
        }
        final TransactionStatus _tmpStatus;
        final String _tmp_13;
        if (_cursor.isNull(14)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(14);
        }
        // The WHERE clause selects only 'PENDING' rows, so the status handed over is whatever the
        // converter makes of that string; a null result throws.
        final TransactionStatus _tmp_14 = __transactionStatusTypeConverter.toTransactionStatus(_tmp_13);
        if (_tmp_14 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_14;
        }
        final BigInteger _tmpNonce;
        final String _tmp_15;
        if (_cursor.isNull(15)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(15);
        }
        // The nonce column is read as a string and turned into a BigInteger; a NULL or
        // unconvertible value throws.
        final BigInteger _tmp_16 = __bigIntegerConverter.toBigInteger(_tmp_15);
        if (_tmp_16 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigInteger', but it was NULL.");
        } else {
          _tmpNonce = _tmp_16;
        }
        final Blockchain _tmpBlockchain;
        final String _tmp_17;
        // Blockchain is read with no null check and mapped by the local switch, not by a converter
        // field.
        _tmp_17 = _cursor.getString(16);
        _tmpBlockchain = __Blockchain_stringToEnum(_tmp_17);
        // Every row becomes one YearnVaultInfo; there is no per-row id to set, unlike the entity
        // reads.
        _result.add(new YearnVaultInfo(_tmpYearnType,_tmpAccountAddress,_tmpAccountName,_tmpAccountPosition,_tmpToAddress,_tmpContractAddress,_tmpSymbol,_tmpTokenName,_tmpIcon,_tmpAmount,_tmpDecimals,_tmpPrice,_tmpTxHash,_tmpTimestamp,_tmpStatus,_tmpNonce,_tmpBlockchain));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps a stored blockchain name to its enum constant by exact, case-sensitive match; a null
   * argument makes the String switch throw NullPointerException.
   */
  private Blockchain __Blockchain_stringToEnum(String _value) {
    switch(_value) {
      case "ETHEREUM": return Blockchain.ETHEREUM;
      case "BASE": return Blockchain.BASE;
      case "BSC": return Blockchain.BSC;
      case "MATIC": return Blockchain.MATIC;
      case "ZKSYNC": return Blockchain.ZKSYNC;
      case "SOLANA": return Blockchain.SOLANA;
      case "ARBITRUM": return Blockchain.ARBITRUM;
      case "OPTIMISM": return Blockchain.OPTIMISM;
      // Any name outside the eight cases, such as a lowercase "ethereum", throws and aborts
      // getPendingTransactions.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because every converter this DAO uses is created directly as a field
   * rather than supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
