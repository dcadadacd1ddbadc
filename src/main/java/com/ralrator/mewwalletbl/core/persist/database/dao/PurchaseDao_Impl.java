/*
 * Maps purchase rows between EntityPurchase objects and the `purchase` table, and reads them back
 * as Purchase views joined with token descriptions. The constructor builds one statement adapter
 * per write strategy: replace, abort, ignore, delete, update, and an insert-then-update pair for
 * upsert. Every public write method picks one adapter and runs it inside its own transaction. All
 * adapters share the three converter fields, so amounts, the timestamp and the status are encoded
 * the same way on every path, and getAll decodes them with the same converters. In each adapter
 * the bind order must match the column list of its SQL text.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.PurchaseStateTypeConverter;
import com.ralrator.mewwalletbl.data.PurchaseState;
import com.ralrator.mewwalletbl.data.database.EntityPurchase;
import com.ralrator.mewwalletbl.data.database.Purchase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl extends PurchaseDao {
  // Database that every adapter and query runs against; it also owns the transaction each write
  // method opens.
  private final RoomDatabase __db;

  // Backs insertOrReplace: on a key conflict SQLite removes the existing row and writes the new
  // one.
  private final EntityInsertionAdapter<EntityPurchase> __insertionAdapterOfEntityPurchase;

  // Backs the insert overloads; a conflict aborts the statement and throws, which rolls back the
  // whole call.
  private final EntityInsertionAdapter<EntityPurchase> __insertionAdapterOfEntityPurchase_1;

  // Backs insertOrIgnore; a conflicting row is skipped without an exception.
  private final EntityInsertionAdapter<EntityPurchase> __insertionAdapterOfEntityPurchase_2;

  // Deletes by id only; no other field of the passed entity is read.
  private final EntityDeletionOrUpdateAdapter<EntityPurchase> __deletionAdapterOfEntityPurchase;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EntityPurchase> __updateAdapterOfEntityPurchase;

  // Pairs a plain INSERT with a plain UPDATE, so upsert can fall back to updating when the insert
  // conflicts.
  private final EntityUpsertionAdapter<EntityPurchase> __upsertionAdapterOfEntityPurchase;

  // One converter instance per type, shared by all adapters and by getAll, so writes and reads use
  // the same encoding.
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final PurchaseStateTypeConverter __purchaseStateTypeConverter = new PurchaseStateTypeConverter();

  // Builds every adapter up front against the same database; their bind methods read the converter
  // fields, which Java initializes before this body runs.
  public PurchaseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityPurchase = new EntityInsertionAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity without an assigned id is inserted
        // with no explicit key value rather than with key 0. Placeholders 1 to 9 follow the column
        // list in order.
        return "INSERT OR REPLACE INTO `purchase` (`transactionId`,`fiatAmount`,`fiatCurrency`,`cryptoAmount`,`cryptoDescriptionId`,`timestamp`,`status`,`provider`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        // Bind indexes are 1-based and must follow the column order of createQuery; shifting one
        // index would store values in the wrong columns.
        statement.bindString(1, entity.getTransactionId());
        // A null converter result is bound with bindNull, because passing it to bindDouble would
        // unbox null and throw a NullPointerException.
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getFiatAmount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getFiatCurrency());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getCryptoAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_1);
        }
        // Bound as-is; getAll joins on this value, so an id with no matching tokens_descriptions
        // row hides the purchase from that query.
        statement.bindLong(5, entity.getCryptoDescriptionId());
        final Long _tmp_2 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __purchaseStateTypeConverter.toString(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindString(8, entity.getProvider());
        // Feeds the nullif placeholder, so an id of 0 here reaches the statement as NULL.
        statement.bindLong(9, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityPurchase_1 = new EntityInsertionAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and bind order as the replace adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `purchase` (`transactionId`,`fiatAmount`,`fiatCurrency`,`cryptoAmount`,`cryptoDescriptionId`,`timestamp`,`status`,`provider`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        statement.bindString(1, entity.getTransactionId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getFiatAmount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getFiatCurrency());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getCryptoAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_1);
        }
        statement.bindLong(5, entity.getCryptoDescriptionId());
        final Long _tmp_2 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __purchaseStateTypeConverter.toString(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindString(8, entity.getProvider());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__insertionAdapterOfEntityPurchase_2 = new EntityInsertionAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same binding as the other insert adapters; under OR IGNORE a conflicting row is dropped
        // and the statement still succeeds.
        return "INSERT OR IGNORE INTO `purchase` (`transactionId`,`fiatAmount`,`fiatCurrency`,`cryptoAmount`,`cryptoDescriptionId`,`timestamp`,`status`,`provider`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        statement.bindString(1, entity.getTransactionId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getFiatAmount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getFiatCurrency());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getCryptoAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_1);
        }
        statement.bindLong(5, entity.getCryptoDescriptionId());
        final Long _tmp_2 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __purchaseStateTypeConverter.toString(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindString(8, entity.getProvider());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__deletionAdapterOfEntityPurchase = new EntityDeletionOrUpdateAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the primary key is bound, so the row is matched by id alone.
        return "DELETE FROM `purchase` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEntityPurchase = new EntityDeletionOrUpdateAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 9 sets id and placeholder 10 selects the row; both receive the same id, so
        // the key stays unchanged. An id that matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `purchase` SET `transactionId` = ?,`fiatAmount` = ?,`fiatCurrency` = ?,`cryptoAmount` = ?,`cryptoDescriptionId` = ?,`timestamp` = ?,`status` = ?,`provider` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        statement.bindString(1, entity.getTransactionId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getFiatAmount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getFiatCurrency());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getCryptoAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_1);
        }
        statement.bindLong(5, entity.getCryptoDescriptionId());
        final Long _tmp_2 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __purchaseStateTypeConverter.toString(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindString(8, entity.getProvider());
        statement.bindLong(9, entity.getId());
        // Second copy of the id, used by the WHERE clause.
        statement.bindLong(10, entity.getId());
      }
    };
    // The first adapter attempts the insert; the second updates an entity whose insert fails on a
    // uniqueness or primary-key conflict.
    this.__upsertionAdapterOfEntityPurchase = new EntityUpsertionAdapter<EntityPurchase>(
        new EntityInsertionAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No conflict clause, so a duplicate key raises a constraint exception, which is what
        // makes the upsert adapter switch to the update below.
        return "INSERT INTO `purchase` (`transactionId`,`fiatAmount`,`fiatCurrency`,`cryptoAmount`,`cryptoDescriptionId`,`timestamp`,`status`,`provider`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        statement.bindString(1, entity.getTransactionId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getFiatAmount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getFiatCurrency());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getCryptoAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_1);
        }
        statement.bindLong(5, entity.getCryptoDescriptionId());
        final Long _tmp_2 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __purchaseStateTypeConverter.toString(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindString(8, entity.getProvider());
        statement.bindLong(9, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityPurchase>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same shape as the update adapter's statement and bound the same way, with the id given
        // for both SET and WHERE.
        return "UPDATE `purchase` SET `transactionId` = ?,`fiatAmount` = ?,`fiatCurrency` = ?,`cryptoAmount` = ?,`cryptoDescriptionId` = ?,`timestamp` = ?,`status` = ?,`provider` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EntityPurchase entity) {
        statement.bindString(1, entity.getTransactionId());
        final Double _tmp = __bigDecimalConverter.toDouble(entity.getFiatAmount());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindDouble(2, _tmp);
        }
        statement.bindString(3, entity.getFiatCurrency());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(entity.getCryptoAmount());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, _tmp_1);
        }
        statement.bindLong(5, entity.getCryptoDescriptionId());
        final Long _tmp_2 = __dateTypeConverter.toLong(entity.getTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        final String _tmp_3 = __purchaseStateTypeConverter.toString(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        statement.bindString(8, entity.getProvider());
        statement.bindLong(9, entity.getId());
        statement.bindLong(10, entity.getId());
      }
    });
  }

  // Empty because the converters are created directly as fields rather than supplied by the
  // database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the rowid that SQLite reports for the written row.
  @Override
  public long insertOrReplace(@NonNull final EntityPurchase value) {
    // Refuses to run inside a suspending (coroutine) transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The write runs in its own transaction, which nests inside any transaction the caller already
    // has open.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityPurchase.insertAndReturnId(value);
      // Success is marked only after the adapter returns; if the adapter throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the success and failure paths, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(@NonNull final List<? extends EntityPurchase> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityPurchase.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Uses OR ABORT, so inserting an id that already exists throws a constraint exception instead of
  // overwriting.
  @Override
  public long insert(@NonNull final EntityPurchase value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityPurchase_1.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form; calling it with no arguments returns an empty array and writes nothing.
  @Override
  public long[] insert(@NonNull final EntityPurchase... objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityPurchase_1.insertAndReturnIdsArray(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(@NonNull final List<? extends EntityPurchase> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityPurchase_1.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns -1 when a conflict made SQLite skip the row, so the caller can tell a new row from an
  // existing one.
  @Override
  public long insertOrIgnore(@NonNull final EntityPurchase value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityPurchase_2.insertAndReturnId(value);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Each element gets its own slot in the result, -1 for skipped rows; the other rows are still
  // written.
  @Override
  public long[] insertOrIgnore(@NonNull final List<? extends EntityPurchase> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityPurchase_2.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes at most one row, matched by the entity's id; an id not in the table deletes nothing.
  @Override
  public void delete(@NonNull final EntityPurchase entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityPurchase.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the delete once per element inside a single transaction, so a failure undoes the earlier
  // deletes too.
  @Override
  public void delete(@NonNull final List<? extends EntityPurchase> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityPurchase.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses UPDATE OR ABORT, so an update that would violate a constraint throws and is rolled back.
  @Override
  public void update(@NonNull final EntityPurchase entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityPurchase.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each element is inserted, or updated when its insert conflicts on a key; all elements share
  // one transaction.
  @Override
  public long[] upsert(@NonNull final List<? extends EntityPurchase> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntityPurchase.upsertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Purchase> getAll() {
    // INNER JOIN keeps only purchases whose cryptoDescriptionId matches a tokens_descriptions id
    // and supplies the symbol and logo columns. Rows come newest first by the stored timestamp
    // value.
    final String _sql = "SELECT purchase.transactionId,purchase.fiatAmount,purchase.fiatCurrency,purchase.cryptoAmount,tokens_descriptions.symbol AS cryptoSymbol,tokens_descriptions.logo AS cryptoLogo,purchase.timestamp,purchase.status,purchase.provider FROM purchase INNER JOIN tokens_descriptions ON tokens_descriptions.id=purchase.cryptoDescriptionId ORDER BY purchase.timestamp DESC";
    // The query has no placeholders, hence 0 arguments; release() in the finally block returns the
    // pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the read on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are fixed by the SELECT column order, e.g. transactionId is column 0 and provider
      // is column 8. Reordering or adding columns in _sql requires renumbering these.
      final int _cursorIndexOfTransactionId = 0;
      final int _cursorIndexOfFiatAmount = 1;
      final int _cursorIndexOfFiatCurrency = 2;
      final int _cursorIndexOfCryptoAmount = 3;
      final int _cursorIndexOfCryptoSymbol = 4;
      final int _cursorIndexOfCryptoLogo = 5;
      final int _cursorIndexOfTimestamp = 6;
      final int _cursorIndexOfStatus = 7;
      final int _cursorIndexOfProvider = 8;
      // Sized to the row count up front, so the list does not grow while it fills.
      final List<Purchase> _result = new ArrayList<Purchase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Purchase _item;
        final String _tmpTransactionId;
        _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
        final BigDecimal _tmpFiatAmount;
        final Double _tmp;
        // isNull is checked first because getDouble cannot report a SQL NULL; the converter then
        // receives a real null.
        if (_cursor.isNull(_cursorIndexOfFiatAmount)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getDouble(_cursorIndexOfFiatAmount);
        }
        // If the converter maps the stored value to null, the whole read fails with
        // IllegalStateException, because this field must be non-null here. One bad row makes
        // getAll throw rather than return partial results.
        final BigDecimal _tmp_1 = __bigDecimalConverter.toBigDecimal(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpFiatAmount = _tmp_1;
        }
        final String _tmpFiatCurrency;
        _tmpFiatCurrency = _cursor.getString(_cursorIndexOfFiatCurrency);
        final BigDecimal _tmpCryptoAmount;
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCryptoAmount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfCryptoAmount);
        }
        final BigDecimal _tmp_3 = __bigDecimalConverter.toBigDecimal(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpCryptoAmount = _tmp_3;
        }
        final String _tmpCryptoSymbol;
        _tmpCryptoSymbol = _cursor.getString(_cursorIndexOfCryptoSymbol);
        final String _tmpCryptoLogo;
        _tmpCryptoLogo = _cursor.getString(_cursorIndexOfCryptoLogo);
        final Date _tmpTimestamp;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // The timestamp follows the same rule: a null result from toDate aborts the read.
        final Date _tmp_5 = __dateTypeConverter.toDate(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_5;
        }
        final PurchaseState _tmpStatus;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Stored status text goes back through the converter the adapters used to write it; a null
        // result aborts the read like the fields above.
        final PurchaseState _tmp_7 = __purchaseStateTypeConverter.toPurchaseState(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.PurchaseState', but it was NULL.");
        } else {
          _tmpStatus = _tmp_7;
        }
        final String _tmpProvider;
        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
        // Arguments are passed in the same order as the selected columns.
        _item = new Purchase(_tmpTransactionId,_tmpFiatAmount,_tmpFiatCurrency,_tmpCryptoAmount,_tmpCryptoSymbol,_tmpCryptoLogo,_tmpTimestamp,_tmpStatus,_tmpProvider);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement both run even when a conversion throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
