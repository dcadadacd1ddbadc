/*
 * Implements the data-access methods for the `lido_history` table, whose rows hold a transaction
 * hash and a numeric id, on top of a RoomDatabase. The constructor builds one prepared-statement
 * adapter for each write style: insert with REPLACE, ABORT or IGNORE on conflict, plus update,
 * delete and upsert. It also builds a shared statement for renaming a hash. Each write method runs
 * its adapter inside its own transaction, so a failure part way through a batch rolls the whole
 * batch back. getAll maps rows straight into entities. getPendingTransactions joins the stored
 * hashes against transactions, accounts, token descriptions and prices, converting columns through
 * the converter fields.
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
import androidx.room.SharedSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigIntegerConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.TransactionStatusTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.TransactionStatus;
import com.ralrator.mewwalletbl.data.database.EntityLidoHistory;
import com.ralrator.mewwalletbl.data.database.TransactionInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each adapter and converter is created once in the constructor or a field initializer and then
 * reused by every call on this instance.
 */
public final class LidoHistoryDao_Impl extends LidoHistoryDao {
  /**
   * Every method runs its statements and transactions through this database.
   */
  private final RoomDatabase __db;

  /**
   * Backs insertOrReplace: on a conflict, the existing row is removed and the new one is written
   * in its place.
   */
  private final EntityInsertionAdapter<EntityLidoHistory> __insertAdapterOfEntityLidoHistory;

  /**
   * Backs the plain insert overloads: a conflicting row raises an error that aborts the statement
   * and, through the surrounding transaction, the whole call.
   */
  private final EntityInsertionAdapter<EntityLidoHistory> __insertAdapterOfEntityLidoHistory_1;

  /**
   * Backs insertOrIgnore: a conflicting row is skipped, and executeInsert reports -1 for it
   * instead of a row id.
   */
  private final EntityInsertionAdapter<EntityLidoHistory> __insertAdapterOfEntityLidoHistory_2;

  private final EntityDeletionOrUpdateAdapter<EntityLidoHistory> __deleteAdapterOfEntityLidoHistory;

  private final EntityDeletionOrUpdateAdapter<EntityLidoHistory> __updateAdapterOfEntityLidoHistory;

  /**
   * Tries a plain insert first and falls back to the update adapter when the insert hits a
   * uniqueness conflict.
   */
  private final EntityUpsertionAdapter<EntityLidoHistory> __upsertAdapterOfEntityLidoHistory;

  /**
   * One compiled UPDATE that updateTxHash acquires and releases around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTxHash;

  /**
   * Read-side converters used only by getPendingTransactions to turn stored strings, doubles and
   * longs into domain types.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final TransactionStatusTypeConverter __transactionStatusTypeConverter = new TransactionStatusTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  public LidoHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEntityLidoHistory = new EntityInsertionAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        if (entity.getTxHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTxHash());
        }
        statement.bindLong(2, entity.getId());
      }

      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity that was never given an id is written
        // without one instead of with the literal 0; any other id is stored as given.
        return "INSERT OR REPLACE INTO `lido_history` (`tx_hash`,`id`) VALUES (?,nullif(?, 0))";
      }
    };
    this.__insertAdapterOfEntityLidoHistory_1 = new EntityInsertionAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        if (entity.getTxHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTxHash());
        }
        statement.bindLong(2, entity.getId());
      }

      @Override
      public String createQuery() {
        // Same binding as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `lido_history` (`tx_hash`,`id`) VALUES (?,nullif(?, 0))";
      }
    };
    this.__insertAdapterOfEntityLidoHistory_2 = new EntityInsertionAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        if (entity.getTxHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTxHash());
        }
        statement.bindLong(2, entity.getId());
      }

      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `lido_history` (`tx_hash`,`id`) VALUES (?,nullif(?, 0))";
      }
    };
    this.__deleteAdapterOfEntityLidoHistory = new EntityDeletionOrUpdateAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed entity play no part; an id with
        // no matching row deletes nothing and raises no error.
        return "DELETE FROM `lido_history` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEntityLidoHistory = new EntityDeletionOrUpdateAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        if (entity.getTxHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTxHash());
        }
        statement.bindLong(2, entity.getId());
        // The id is bound twice, once for SET and once for WHERE, so the row's id is rewritten to
        // the same value and only tx_hash actually changes; an id with no row updates nothing.
        statement.bindLong(3, entity.getId());
      }

      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `lido_history` SET `tx_hash` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfUpdateTxHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the hash, not on id, so every row carrying the old hash is rewritten.
        final String _query = "UPDATE lido_history SET tx_hash=? WHERE tx_hash=?";
        return _query;
      }
    };
    // The insert half has no conflict clause, so an existing id makes it fail and the update half
    // then runs for that entity.
    this.__upsertAdapterOfEntityLidoHistory = new EntityUpsertionAdapter<EntityLidoHistory>(new EntityInsertionAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        if (entity.getTxHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTxHash());
        }
        statement.bindLong(2, entity.getId());
      }

      @Override
      public String createQuery() {
        return "INSERT INTO `lido_history` (`tx_hash`,`id`) VALUES (?,nullif(?, 0))";
      }
    }, new EntityDeletionOrUpdateAdapter<EntityLidoHistory>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final EntityLidoHistory entity) {
        if (entity.getTxHash() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTxHash());
        }
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getId());
      }

      @Override
      public String createQuery() {
        // Plain UPDATE with no OR clause, used only as the upsert fallback; it sets the same
        // columns as the update adapter.
        return "UPDATE `lido_history` SET `tx_hash` = ?,`id` = ? WHERE `id` = ?";
      }
    });
  }

  @Override
  public long insert(final EntityLidoHistory lidoHistory) {
    // Rejects blocking calls made while a suspending Room transaction holds this thread, before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; a conflict throws and, because setTransactionSuccessful is
      // skipped, endTransaction rolls back.
      final long _result = __insertAdapterOfEntityLidoHistory_1.insertAndReturnId(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final EntityLidoHistory... lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the same order as the arguments; one conflicting element aborts the call
      // and undoes the rows written before it.
      final long[] _result = __insertAdapterOfEntityLidoHistory_1.insertAndReturnIdsArray(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<? extends EntityLidoHistory> lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertAdapterOfEntityLidoHistory_1.insertAndReturnIdsArray(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrIgnore(final List<? extends EntityLidoHistory> lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Skipped rows show up as -1 in the returned array, so callers can tell which elements were
      // new, for example results {5, -1} for two entities whose second id already exists.
      final long[] _result = __insertAdapterOfEntityLidoHistory_2.insertAndReturnIdsArray(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final EntityLidoHistory lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfEntityLidoHistory_2.insertAndReturnId(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertOrReplace(final List<? extends EntityLidoHistory> lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A replaced row is deleted and reinserted, and the returned id is that of the reinserted
      // row.
      final long[] _result = __insertAdapterOfEntityLidoHistory.insertAndReturnIdsArray(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrReplace(final EntityLidoHistory lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertAdapterOfEntityLidoHistory.insertAndReturnId(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EntityLidoHistory lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is dropped, so a missing id goes unnoticed.
      __updateAdapterOfEntityLidoHistory.handle(lidoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] upsert(final List<? extends EntityLidoHistory> lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements that went down the update path get -1 in the result, while inserted ones get
      // their new row id.
      final long[] _result = __upsertAdapterOfEntityLidoHistory.upsertAndReturnIdsArray(lidoHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntityLidoHistory lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id only; see the delete adapter.
      __deleteAdapterOfEntityLidoHistory.handle(lidoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EntityLidoHistory> lidoHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so an exception on any element leaves the table
      // untouched.
      __deleteAdapterOfEntityLidoHistory.handleMultiple(lidoHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * bindString rejects null on Android, so both hashes must be non-null. With rows h1, h1 and h2,
   * calling updateTxHash("h1", "h3") leaves h3, h3, h2, and an old hash with no match changes
   * nothing.
   */
  @Override
  public void updateTxHash(final String oldTxHash, final String newTxHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTxHash.acquire();
    // the new hash goes into SET, the old one into WHERE
    int _argIndex = 1;
    _stmt.bindString(_argIndex, newTxHash);
    _argIndex = 2;
    _stmt.bindString(_argIndex, oldTxHash);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when execution or the
      // transaction throws, so later calls can acquire it again.
      __preparedStmtOfUpdateTxHash.release(_stmt);
    }
  }

  @Override
  public List<EntityLidoHistory> getAll() {
    // The query has no arguments, so the argument count passed to acquire is zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM lido_history", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * leaves their order to the table definition;
      // a missing column throws here.
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EntityLidoHistory> _result = new ArrayList<EntityLidoHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final EntityLidoHistory _item = new EntityLidoHistory(_tmpTxHash);
        // The id is not a constructor argument, so it is set after construction.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, freeing the cursor and returning the query object to its
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransactionInfo> getPendingTransactions() {
    // Only hashes present in both lido_history and transactions with status PENDING are returned,
    // newest timestamp first. The inner joins drop transactions lacking an account or token
    // description, while the LEFT JOIN keeps tokens without a price, leaving price NULL. The same
    // hash stored twice in lido_history yields two entries.
    final String _sql = "SELECT transactions.tx_hash AS hash,(SELECT accounts.address FROM accounts WHERE accounts.id=transactions.account_id) AS address,(SELECT recipients.address FROM recipients WHERE recipients.id=transactions.from_recipient_id)  AS fromRecipient,(SELECT recipients.address FROM recipients WHERE recipients.id=transactions.to_recipient_id)  AS toRecipient,amount,status,transactions.timestamp,tokens_descriptions.name AS tokenName,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,prices.price,transactions.nonce,transactions.blockchain FROM lido_history INNER JOIN transactions ON lido_history.tx_hash=transactions.tx_hash INNER JOIN accounts ON transactions.account_id=accounts.id INNER JOIN tokens_descriptions ON transactions.token_description_id=tokens_descriptions.id LEFT JOIN prices ON prices.tokenId=tokens_descriptions.id WHERE transactions.status='PENDING' ORDER BY transactions.timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<TransactionInfo> _result = new ArrayList<TransactionInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpHash;
        // Columns are read by position, 0 to 13 in SELECT order, so reordering the SELECT list
        // means renumbering every read below.
        _tmpHash = _cursor.getString(0);
        final Address _tmpAddress;
        final String _tmp;
        if (_cursor.isNull(1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(1);
        }
        // The account, both recipients and the contract are required. A recipient id with no
        // matching row, or any value the converter maps to null, aborts the whole read with
        // IllegalStateException.
        final Address _tmp_1 = this.__addressTypeConverter.toAddress(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAddress = _tmp_1;
        }
        final Address _tmpFromRecipient;
        final String _tmp_2;
        if (_cursor.isNull(2)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(2);
        }
        final Address _tmp_3 = this.__addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpFromRecipient = _tmp_3;
        }
        final Address _tmpToRecipient;
        final String _tmp_4;
        if (_cursor.isNull(3)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(3);
        }
        final Address _tmp_5 = this.__addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToRecipient = _tmp_5;
        }
        final BigDecimal _tmpAmount;
        final Double _tmp_6;
        if (_cursor.isNull(4)) {
          _tmp_6 = null;
        } else {
          // The amount is read from the cursor as a double before it becomes a BigDecimal.
          _tmp_6 = _cursor.getDouble(4);
        }
        final BigDecimal _tmp_7 = this.__bigDecimalConverter.toBigDecimal(_tmp_6);
        if (_tmp_7 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        } else {
          _tmpAmount = _tmp_7;
        }
        final TransactionStatus _tmpStatus;
        final String _tmp_8;
        if (_cursor.isNull(5)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(5);
        }
        final TransactionStatus _tmp_9 = this.__transactionStatusTypeConverter.toTransactionStatus(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_9;
        }
        final Date _tmpTimestamp;
        final Long _tmp_10;
        if (_cursor.isNull(6)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(6);
        }
        final Date _tmp_11 = this.__dateTypeConverter.toDate(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpTimestamp = _tmp_11;
        }
        final String _tmpTokenName;
        // Token name and symbol come straight from getString with no null branch and are passed on
        // as read.
        _tmpTokenName = _cursor.getString(7);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(8);
        final String _tmpLogo;
        // The logo is optional and stays null when the column is NULL.
        if (_cursor.isNull(9)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(9);
        }
        final Address _tmpAddress_1;
        final String _tmp_12;
        if (_cursor.isNull(10)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(10);
        }
        final Address _tmp_13 = this.__addressTypeConverter.toAddress(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAddress_1 = _tmp_13;
        }
        final BigDecimal _tmpPrice;
        final Double _tmp_14;
        if (_cursor.isNull(11)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getDouble(11);
        }
        // Price, unlike amount, may be null, which happens whenever the LEFT JOIN found no price
        // row.
        _tmpPrice = this.__bigDecimalConverter.toBigDecimal(_tmp_14);
        final BigInteger _tmpNonce;
        final String _tmp_15;
        if (_cursor.isNull(12)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(12);
        }
        // The nonce is stored as text and may end up null; it is passed on without a check.
        _tmpNonce = this.__bigIntegerConverter.toBigInteger(_tmp_15);
        final Blockchain _tmpBlockchain;
        final String _tmp_16;
        _tmp_16 = _cursor.getString(13);
        // The blockchain text must exactly match one of the enum spellings handled in
        // __blockchainFromString.
        _tmpBlockchain = __blockchainFromString(_tmp_16);
        _result.add(new TransactionInfo(_tmpHash,_tmpAddress,_tmpFromRecipient,_tmpToRecipient,_tmpAmount,_tmpStatus,_tmpTimestamp,_tmpTokenName,_tmpSymbol,_tmpLogo,_tmpAddress_1,_tmpPrice,_tmpNonce,_tmpBlockchain));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the stored blockchain name to its enum constant, case-sensitively, so "ETHEREUM" works
   * but "ethereum" does not.
   */
  private Blockchain __blockchainFromString(final String _value) {
    // A switch on a null String throws NullPointerException, so a NULL blockchain column fails
    // here.
    switch (_value) {
      case "MATIC": return Blockchain.MATIC;
      case "BASE": return Blockchain.BASE;
      case "BSC": return Blockchain.BSC;
      case "ETHEREUM": return Blockchain.ETHEREUM;
      case "ARBITRUM": return Blockchain.ARBITRUM;
      case "ZKSYNC": return Blockchain.ZKSYNC;
      case "SOLANA": return Blockchain.SOLANA;
      case "OPTIMISM": return Blockchain.OPTIMISM;
      // Any name outside the listed cases, including a newer enum constant not added here, stops
      // the whole read.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
          + _value);
    }
  }

  /**
   * Returns an empty list, because the converters this class uses are built in its own fields
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
