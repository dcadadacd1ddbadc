/*
 * Stores swap records as EntitySwap rows in the SQLite table exchange through Room, and reads them
 * back as Swap views joined with token descriptions, accounts, prices and transactions. Each write
 * goes through an adapter or a reusable UPDATE statement built once in the constructor, with one
 * insert adapter per SQL conflict policy. Every write runs in its own database transaction, which
 * commits only if the statement finishes without throwing. Reads run a fixed SELECT and map each
 * cursor column by a hard-coded position. They throw IllegalStateException when a column the Swap
 * needs non-null converts to null. Blockchain values are stored as their exact enum names,
 * converted by two private switch helpers.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.TransactionStatusTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.TransactionStatus;
import com.ralrator.mewwalletbl.data.database.EntitySwap;
import com.ralrator.mewwalletbl.data.database.Swap;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * DAO bound to one RoomDatabase. Each adapter, shared statement and converter is created once per
 * instance, and every call on this object reuses it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExchangeDao_Impl extends ExchangeDao {
  // The database that every adapter and query runs against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction bracket each write method below.
  private final RoomDatabase __db;

  // Adapter behind both insertOrReplace overloads. With INSERT OR REPLACE, a row that clashes on a
  // unique key is deleted and the new row is stored in its place.
  private final EntityInsertionAdapter<EntitySwap> __insertionAdapterOfEntitySwap;

  // Adapter behind the three insert overloads. With INSERT OR ABORT, a key clash throws a
  // constraint exception, which skips setTransactionSuccessful and leaves the batch uncommitted.
  private final EntityInsertionAdapter<EntitySwap> __insertionAdapterOfEntitySwap_1;

  // Adapter behind both insertOrIgnore overloads. With INSERT OR IGNORE, a clashing row is skipped
  // and -1 is reported as its row id instead of failing.
  private final EntityInsertionAdapter<EntitySwap> __insertionAdapterOfEntitySwap_2;

  // Removes rows matched by id alone; the other entity fields play no part. Used by both delete
  // overloads.
  private final EntityDeletionOrUpdateAdapter<EntitySwap> __deletionAdapterOfEntitySwap;

  // Rewrites every column of the row whose id equals the entity's id. Used by update.
  private final EntityDeletionOrUpdateAdapter<EntitySwap> __updateAdapterOfEntitySwap;

  // Reusable statement for updateTxHashById. Each use is bracketed by acquire and release so the
  // compiled SQL is shared between calls.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTxHashById;

  // Reusable statement for updateTxHash. It matches rows by their current hash rather than by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTxHash;

  // Statement for the four-argument updateStatusById, which leaves the txHash column untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById;

  // Statement for the five-argument updateStatusById, which also rewrites txHash.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusById_1;

  // Statement for updateStatusByHash. It writes status and updateTime only.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatusByHash;

  // One instance of each converter serves every adapter, statement and query in this class. A
  // column must be written and read through the same converter so stored values come back as the
  // same type.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  private final TransactionStatusTypeConverter __transactionStatusTypeConverter = new TransactionStatusTypeConverter();

  // Adapter behind upsert. It pairs a plain INSERT with a plain UPDATE keyed on id.
  private final EntityUpsertionAdapter<EntitySwap> __upsertionAdapterOfEntitySwap;

  // Builds every adapter and shared statement up front but runs no SQL. Each createQuery is only
  // called when its statement is first acquired.
  public ExchangeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntitySwap = new EntityInsertionAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list order fixes bind positions 1 to 18 used below. nullif(?, 0) turns an id
        // of 0 into NULL, so for an integer primary key SQLite picks a fresh key instead of
        // storing 0. An id of 42 stays 42 and, under REPLACE, overwrites row 42.
        return "INSERT OR REPLACE INTO `exchange` (`txHash`,`createTime`,`updateTime`,`fromDescriptionId`,`toDescriptionId`,`fromAmount`,`toAmount`,`accountId`,`toAddress`,`dex`,`status`,`blockchain`,`uuid`,`request_id`,`to_chain`,`to_account_id`,`to_tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills the 18 placeholders in column-list order. Nullable values are tested first and bound
      // with bindNull, because the typed bind calls need a value.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        // txHash is nullable, so a swap without a hash is stored with SQL NULL at position 1.
        if (value.getTxHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxHash());
        }
        // Dates are stored as the Long the converter returns, and a null result binds NULL. The
        // read queries later reject a NULL createTime with IllegalStateException.
        final Long _tmp = __dateTypeConverter.toLong(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Description ids are bound as plain longs. getAll and getSwap use them to look up symbol,
        // logo, address and rwa in tokens_descriptions. An id with no description row reads back
        // with NULL values for those fields.
        stmt.bindLong(4, value.getFromDescriptionId());
        stmt.bindLong(5, value.getToDescriptionId());
        // Amounts are stored as REAL through the converter's Double. The read queries hand them to
        // Swap as double, not as BigDecimal.
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getFromAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getToAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_3);
        }
        stmt.bindLong(8, value.getAccountId());
        // The target address is stored in the converter's String form; a null conversion binds
        // NULL.
        final String _tmp_4 = __addressTypeConverter.toString(value.getToAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindString(10, value.getDex());
        // Status is stored in the converter's String form. The read queries can show a joined
        // transactions row's status in its place; see the swapStatus CASE there.
        final String _tmp_5 = __transactionStatusTypeConverter.toString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // Chains are stored by exact enum name through __Blockchain_enumToString, which throws for
        // any constant it has no case for.
        stmt.bindString(12, __Blockchain_enumToString(value.getBlockchain()));
        stmt.bindString(13, value.getUuid());
        stmt.bindString(14, value.getRequestId());
        stmt.bindString(15, __Blockchain_enumToString(value.getToChain()));
        stmt.bindLong(16, value.getToAccountId());
        stmt.bindString(17, value.getToTxHash());
        // The raw id goes to the nullif placeholder, so 0 becomes NULL as described in the query
        // text.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__insertionAdapterOfEntitySwap_1 = new EntityInsertionAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and nullif id handling as the REPLACE adapter; only the conflict clause
        // differs. A duplicate key therefore throws instead of replacing the old row.
        return "INSERT OR ABORT INTO `exchange` (`txHash`,`createTime`,`updateTime`,`fromDescriptionId`,`toDescriptionId`,`fromAmount`,`toAmount`,`accountId`,`toAddress`,`dex`,`status`,`blockchain`,`uuid`,`request_id`,`to_chain`,`to_account_id`,`to_tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Bind positions must stay identical to the other insert binders, because all of them follow
      // the same column list order.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        if (value.getTxHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxHash());
        }
        final Long _tmp = __dateTypeConverter.toLong(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getFromDescriptionId());
        stmt.bindLong(5, value.getToDescriptionId());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getFromAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getToAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_3);
        }
        stmt.bindLong(8, value.getAccountId());
        final String _tmp_4 = __addressTypeConverter.toString(value.getToAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindString(10, value.getDex());
        final String _tmp_5 = __transactionStatusTypeConverter.toString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindString(12, __Blockchain_enumToString(value.getBlockchain()));
        stmt.bindString(13, value.getUuid());
        stmt.bindString(14, value.getRequestId());
        stmt.bindString(15, __Blockchain_enumToString(value.getToChain()));
        stmt.bindLong(16, value.getToAccountId());
        stmt.bindString(17, value.getToTxHash());
        stmt.bindLong(18, value.getId());
      }
    };
    this.__insertionAdapterOfEntitySwap_2 = new EntityInsertionAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a key clash under INSERT OR IGNORE, nothing is written and insertAndReturnId yields
        // -1. Callers of insertOrIgnore can test for that value.
        return "INSERT OR IGNORE INTO `exchange` (`txHash`,`createTime`,`updateTime`,`fromDescriptionId`,`toDescriptionId`,`fromAmount`,`toAmount`,`accountId`,`toAddress`,`dex`,`status`,`blockchain`,`uuid`,`request_id`,`to_chain`,`to_account_id`,`to_tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds the same way as the other insert adapters. If the positions differed from the column
      // list, values would be stored silently in the wrong columns.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        if (value.getTxHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxHash());
        }
        final Long _tmp = __dateTypeConverter.toLong(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getFromDescriptionId());
        stmt.bindLong(5, value.getToDescriptionId());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getFromAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getToAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_3);
        }
        stmt.bindLong(8, value.getAccountId());
        final String _tmp_4 = __addressTypeConverter.toString(value.getToAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindString(10, value.getDex());
        final String _tmp_5 = __transactionStatusTypeConverter.toString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindString(12, __Blockchain_enumToString(value.getBlockchain()));
        stmt.bindString(13, value.getUuid());
        stmt.bindString(14, value.getRequestId());
        stmt.bindString(15, __Blockchain_enumToString(value.getToChain()));
        stmt.bindLong(16, value.getToAccountId());
        stmt.bindString(17, value.getToTxHash());
        stmt.bindLong(18, value.getId());
      }
    };
    this.__deletionAdapterOfEntitySwap = new EntityDeletionOrUpdateAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id alone identifies the row. An entity whose id is 0 or absent from the table
        // deletes nothing and raises no error.
        return "DELETE FROM `exchange` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        // The single placeholder is the id in the WHERE clause.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntitySwap = new EntityDeletionOrUpdateAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets all 18 columns, including id itself, then matches the row by id at position 19.
        // With OR ABORT, a unique-key clash caused by the new values throws and the transaction
        // rolls back.
        return "UPDATE OR ABORT `exchange` SET `txHash` = ?,`createTime` = ?,`updateTime` = ?,`fromDescriptionId` = ?,`toDescriptionId` = ?,`fromAmount` = ?,`toAmount` = ?,`accountId` = ?,`toAddress` = ?,`dex` = ?,`status` = ?,`blockchain` = ?,`uuid` = ?,`request_id` = ?,`to_chain` = ?,`to_account_id` = ?,`to_tx_hash` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        if (value.getTxHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxHash());
        }
        final Long _tmp = __dateTypeConverter.toLong(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getFromDescriptionId());
        stmt.bindLong(5, value.getToDescriptionId());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getFromAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getToAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_3);
        }
        stmt.bindLong(8, value.getAccountId());
        final String _tmp_4 = __addressTypeConverter.toString(value.getToAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindString(10, value.getDex());
        final String _tmp_5 = __transactionStatusTypeConverter.toString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindString(12, __Blockchain_enumToString(value.getBlockchain()));
        stmt.bindString(13, value.getUuid());
        stmt.bindString(14, value.getRequestId());
        stmt.bindString(15, __Blockchain_enumToString(value.getToChain()));
        stmt.bindLong(16, value.getToAccountId());
        stmt.bindString(17, value.getToTxHash());
        stmt.bindLong(18, value.getId());
        // The id is bound twice: position 18 writes it back unchanged and position 19 selects the
        // row. Unlike the inserts there is no nullif, so id 0 simply matches no row.
        stmt.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTxHashById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new hash and placeholder 2 the row id; updateTxHashById binds them
        // in that order.
        final String _query = "UPDATE exchange SET txHash=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTxHash = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Both placeholders are hashes: the first is the replacement and the second the current
        // value. Every row holding the old hash is changed, not just one.
        final String _query = "UPDATE exchange SET txHash=? WHERE txHash=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Writes status, updateTime and to_tx_hash for one row chosen by id; txHash is not part of
        // this statement.
        final String _query = "UPDATE exchange SET status=?, updateTime=?, to_tx_hash=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusById_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same as the four-field variant plus txHash at position 4, which moves the id to position
        // 5.
        final String _query = "UPDATE exchange SET status=?, updateTime=?, to_tx_hash=?, txHash=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatusByHash = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on txHash, so every row sharing that hash gets the new status and time.
        // to_tx_hash is left as it was.
        final String _query = "UPDATE exchange SET status=?, updateTime=? WHERE txHash=?";
        return _query;
      }
    };
    // The upsert adapter tries the insert first. If the insert fails on a unique constraint, it
    // runs the update for that entity instead.
    this.__upsertionAdapterOfEntitySwap = new EntityUpsertionAdapter<EntitySwap>(new EntityInsertionAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no conflict clause, so a duplicate key raises the error that makes the upsert
        // adapter switch to UPDATE. An id of 0 still becomes NULL through nullif.
        return "INSERT INTO `exchange` (`txHash`,`createTime`,`updateTime`,`fromDescriptionId`,`toDescriptionId`,`fromAmount`,`toAmount`,`accountId`,`toAddress`,`dex`,`status`,`blockchain`,`uuid`,`request_id`,`to_chain`,`to_account_id`,`to_tx_hash`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        if (value.getTxHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxHash());
        }
        final Long _tmp = __dateTypeConverter.toLong(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getFromDescriptionId());
        stmt.bindLong(5, value.getToDescriptionId());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getFromAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getToAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_3);
        }
        stmt.bindLong(8, value.getAccountId());
        final String _tmp_4 = __addressTypeConverter.toString(value.getToAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindString(10, value.getDex());
        final String _tmp_5 = __transactionStatusTypeConverter.toString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindString(12, __Blockchain_enumToString(value.getBlockchain()));
        stmt.bindString(13, value.getUuid());
        stmt.bindString(14, value.getRequestId());
        stmt.bindString(15, __Blockchain_enumToString(value.getToChain()));
        stmt.bindLong(16, value.getToAccountId());
        stmt.bindString(17, value.getToTxHash());
        stmt.bindLong(18, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntitySwap>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The update half of the upsert, keyed on id at position 19. It runs only for entities
        // whose insert clashed.
        return "UPDATE `exchange` SET `txHash` = ?,`createTime` = ?,`updateTime` = ?,`fromDescriptionId` = ?,`toDescriptionId` = ?,`fromAmount` = ?,`toAmount` = ?,`accountId` = ?,`toAddress` = ?,`dex` = ?,`status` = ?,`blockchain` = ?,`uuid` = ?,`request_id` = ?,`to_chain` = ?,`to_account_id` = ?,`to_tx_hash` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final EntitySwap value) {
        if (value.getTxHash() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTxHash());
        }
        final Long _tmp = __dateTypeConverter.toLong(value.getCreateTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.toLong(value.getUpdateTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getFromDescriptionId());
        stmt.bindLong(5, value.getToDescriptionId());
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getFromAmount());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getToAmount());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, _tmp_3);
        }
        stmt.bindLong(8, value.getAccountId());
        final String _tmp_4 = __addressTypeConverter.toString(value.getToAddress());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        stmt.bindString(10, value.getDex());
        final String _tmp_5 = __transactionStatusTypeConverter.toString(value.getStatus());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        stmt.bindString(12, __Blockchain_enumToString(value.getBlockchain()));
        stmt.bindString(13, value.getUuid());
        stmt.bindString(14, value.getRequestId());
        stmt.bindString(15, __Blockchain_enumToString(value.getToChain()));
        stmt.bindLong(16, value.getToAccountId());
        stmt.bindString(17, value.getToTxHash());
        stmt.bindLong(18, value.getId());
        // The second id binding selects the row that the update half overwrites.
        stmt.bindLong(19, value.getId());
      }
    });
  }

  // Deletes one swap by its id, inside its own transaction.
  @Override
  public void delete(final EntitySwap transaction) {
    // Throws IllegalStateException when the calling thread is inside a suspending Room
    // transaction, where blocking DAO calls are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntitySwap.handle(transaction);
      // Marking the transaction successful before endTransaction is what commits it. An exception
      // from handle skips this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when an existing key caused the row to be ignored.
  @Override
  public long insertOrIgnore(final EntitySwap transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntitySwap_2.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the row id of the stored row. Under REPLACE that is the new row, even when an old row
  // was removed to make room for it.
  @Override
  public long insertOrReplace(final EntitySwap transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntitySwap.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the row whose id matches the entity's id. If no such row exists nothing happens,
  // and the affected-row count from handle is discarded.
  @Override
  public void update(final EntitySwap transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntitySwap.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Strict insert: a clashing key throws the constraint exception to the caller and nothing is
  // committed.
  @Override
  public long insert(final EntitySwap transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntitySwap_1.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction, so either every listed id is removed or, on an exception,
  // none is. An empty list deletes nothing.
  @Override
  public void delete(final List<? extends EntitySwap> tokens) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntitySwap.handleMultiple(tokens);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Ids come back in list order, with -1 for each entity skipped because of a clash. The whole
  // batch commits together.
  @Override
  public long[] insertOrIgnore(final List<? extends EntitySwap> txs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwap_2.insertAndReturnIdsArray(txs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch REPLACE in one transaction. The returned ids line up index by index with the input list.
  @Override
  public long[] insertOrReplace(final List<? extends EntitySwap> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwap.insertAndReturnIdsArray(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the strict insert. A single clash aborts the whole batch, because the
  // transaction is never marked successful.
  @Override
  public long[] insert(final EntitySwap... transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwap_1.insertAndReturnIdsArray(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same strict batch insert, with the same all-or-nothing behaviour as the
  // varargs overload.
  @Override
  public long[] insert(final List<? extends EntitySwap> transactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntitySwap_1.insertAndReturnIdsArray(transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets txHash on the row with this id; an unknown id changes nothing.
  @Override
  public void updateTxHashById(final long id, final String value) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with the release in the
    // outer finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTxHashById.acquire();
    int _argIndex = 1;
    // Binding follows the SQL, not the parameter list: value fills the SET placeholder and id
    // fills the WHERE placeholder.
    _stmt.bindString(_argIndex, value);
    _argIndex = 2;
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
      // Released in the outer finally, so the shared statement can be reused even when the update
      // throws.
      __preparedStmtOfUpdateTxHashById.release(_stmt);
    }
  }

  // Replaces a hash: every row whose txHash equals txHash gets newTxHash.
  @Override
  public void updateTxHash(final String txHash, final String newTxHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTxHash.acquire();
    int _argIndex = 1;
    // The arguments are bound in the opposite order to the parameter list. newTxHash is
    // placeholder 1 (SET) and txHash is placeholder 2 (WHERE). For example, updateTxHash("a", "b")
    // turns rows with hash a into hash b.
    _stmt.bindString(_argIndex, newTxHash);
    _argIndex = 2;
    _stmt.bindString(_argIndex, txHash);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateTxHash.release(_stmt);
    }
  }

  // Sets status, updateTime and to_tx_hash for one row. The parameter named txHash is written into
  // the to_tx_hash column, not into txHash.
  @Override
  public void updateStatusById(final long id, final TransactionStatus status,
      final Date updateTime, final String txHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById.acquire();
    int _argIndex = 1;
    // A status or date that the converter maps to null is stored as NULL. The read queries then
    // throw for that row unless a joined transactions value takes its place.
    final String _tmp = __transactionStatusTypeConverter.toString(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dateTypeConverter.toLong(updateTime);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // Position 3 feeds to_tx_hash and position 4 is the id in WHERE.
    _stmt.bindString(_argIndex, txHash);
    _argIndex = 4;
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
      __preparedStmtOfUpdateStatusById.release(_stmt);
    }
  }

  // Like the four-argument form but also rewrites txHash: fromTxHash goes to txHash and toTxHash
  // to to_tx_hash.
  @Override
  public void updateStatusById(final long id, final TransactionStatus status, final Date updateTime,
      final String fromTxHash, final String toTxHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusById_1.acquire();
    int _argIndex = 1;
    final String _tmp = __transactionStatusTypeConverter.toString(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dateTypeConverter.toLong(updateTime);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    // The order follows the SQL columns: toTxHash binds position 3 and fromTxHash position 4.
    // Swapping these two bindings would store each hash in the other's column.
    _stmt.bindString(_argIndex, toTxHash);
    _argIndex = 4;
    _stmt.bindString(_argIndex, fromTxHash);
    _argIndex = 5;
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
      __preparedStmtOfUpdateStatusById_1.release(_stmt);
    }
  }

  // Updates status and time on every row carrying txHash. Rows with a NULL txHash never match,
  // because SQL equality with NULL is never true.
  @Override
  public void updateStatusByHash(final String txHash, final TransactionStatus status,
      final Date updateTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatusByHash.acquire();
    int _argIndex = 1;
    final String _tmp = __transactionStatusTypeConverter.toString(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1 = __dateTypeConverter.toLong(updateTime);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    _stmt.bindString(_argIndex, txHash);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatusByHash.release(_stmt);
    }
  }

  // Inserts new swaps and rewrites existing ones in a single transaction. The returned array
  // follows the input order.
  @Override
  public long[] upsert(final List<? extends EntitySwap> dbList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __upsertionAdapterOfEntitySwap.upsertAndReturnIdsArray(dbList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Loads every swap whose target token has a prices row, as resolved Swap views ordered by
  // updateTime descending. An empty table gives an empty list.
  @Override
  public List<Swap> getAll() {
    // Each scalar subquery yields NULL when no tokens_descriptions or accounts row matches; only
    // the target-account pair is wrapped in IFNULL to become ''. INNER JOIN prices drops swaps
    // whose toDescriptionId has no price. The LEFT JOIN keeps swaps without a matching
    // transaction, and in this query also requires token_description_id to equal
    // fromDescriptionId. swapStatus uses transactions.status only when such a row exists and uuid
    // is ''; with uuid 'x', exchange.status is kept. updateTime prefers transactions.timestamp.
    final String _sql = "SELECT exchange.id,exchange.txHash,exchange.createTime,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenLogo ,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenContract ,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenLogo,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenContract,exchange.fromAmount,exchange.toAmount,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromRwa,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toRwa,exchange.dex,(SELECT accounts.name FROM accounts WHERE accounts.id=exchange.accountId) AS accountName, (SELECT accounts.address FROM accounts WHERE accounts.id=exchange.accountId) AS accountAddress, IFNULL((SELECT accounts.name FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountName, IFNULL((SELECT accounts.address FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountAddress, prices.price AS toFiatPrice,CASE WHEN transactions.status IS NOT NULL AND exchange.uuid='' THEN transactions.status ELSE exchange.status END AS swapStatus,CASE WHEN transactions.timestamp IS NULL THEN exchange.updateTime ELSE transactions.timestamp END AS updateTime, exchange.blockchain, exchange.to_chain AS toChain, exchange.uuid, exchange.request_id, exchange.to_tx_hash FROM exchange INNER JOIN prices ON prices.tokenId=exchange.toDescriptionId LEFT JOIN transactions ON exchange.txHash=transactions.tx_hash AND exchange.fromDescriptionId=transactions.token_description_id ORDER BY updateTime DESC";
    // Pooled query object with no bind arguments. The finally block returns it to the pool through
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fixed to the order of the SELECT list: id is column 0 and to_tx_hash
      // column 25. Adding, removing or reordering a selected column means shifting these
      // constants; otherwise values land in the wrong Swap fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTxHash = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfFromTokenSymbol = 3;
      final int _cursorIndexOfFromTokenLogo = 4;
      final int _cursorIndexOfFromTokenContract = 5;
      final int _cursorIndexOfToTokenSymbol = 6;
      final int _cursorIndexOfToTokenLogo = 7;
      final int _cursorIndexOfToTokenContract = 8;
      final int _cursorIndexOfFromAmount = 9;
      final int _cursorIndexOfToAmount = 10;
      final int _cursorIndexOfFromRwa = 11;
      final int _cursorIndexOfToRwa = 12;
      final int _cursorIndexOfDex = 13;
      final int _cursorIndexOfAccountName = 14;
      final int _cursorIndexOfAccountAddress = 15;
      final int _cursorIndexOfToAccountName = 16;
      final int _cursorIndexOfToAccountAddress = 17;
      final int _cursorIndexOfToFiatPrice = 18;
      final int _cursorIndexOfStatus = 19;
      final int _cursorIndexOfUpdateTime = 20;
      final int _cursorIndexOfBlockchain = 21;
      final int _cursorIndexOfToChain = 22;
      final int _cursorIndexOfUuid = 23;
      final int _cursorIndexOfRequestId = 24;
      final int _cursorIndexOfToTxHash = 25;
      // Presized from the cursor's row count. Rows are appended in the query's order, so the list
      // is already sorted.
      final List<Swap> _result = new ArrayList<Swap>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Swap _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final Date _tmpCreateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        // createTime must convert to a Date. A NULL column or a null from the converter stops the
        // whole read with IllegalStateException, not just this row.
        final Date _tmp_1 = __dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreateTime = _tmp_1;
        }
        final String _tmpFromTokenSymbol;
        // Symbol and logo are read without a null check, so a missing description yields null
        // strings in the Swap.
        _tmpFromTokenSymbol = _cursor.getString(_cursorIndexOfFromTokenSymbol);
        final String _tmpFromTokenLogo;
        _tmpFromTokenLogo = _cursor.getString(_cursorIndexOfFromTokenLogo);
        final Address _tmpFromTokenContract;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromTokenContract)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromTokenContract);
        }
        // Contract addresses go through the converter and must come out non-null, or the read
        // throws. A swap with no description row passes null into toAddress here.
        final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpFromTokenContract = _tmp_3;
        }
        final String _tmpToTokenSymbol;
        _tmpToTokenSymbol = _cursor.getString(_cursorIndexOfToTokenSymbol);
        final String _tmpToTokenLogo;
        _tmpToTokenLogo = _cursor.getString(_cursorIndexOfToTokenLogo);
        final Address _tmpToTokenContract;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfToTokenContract)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfToTokenContract);
        }
        final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToTokenContract = _tmp_5;
        }
        final double _tmpFromAmount;
        _tmpFromAmount = _cursor.getDouble(_cursorIndexOfFromAmount);
        final double _tmpToAmount;
        _tmpToAmount = _cursor.getDouble(_cursorIndexOfToAmount);
        final boolean _tmpFromRwa;
        final int _tmp_6;
        // rwa is read as an integer flag and any non-zero value counts as true. A NULL from a
        // missing description reads as 0, and so as false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromRwa);
        _tmpFromRwa = _tmp_6 != 0;
        final boolean _tmpToRwa;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToRwa);
        _tmpToRwa = _tmp_7 != 0;
        final String _tmpDex;
        _tmpDex = _cursor.getString(_cursorIndexOfDex);
        final String _tmpAccountName;
        // In this query the account-name subquery has no IFNULL, so a swap whose accountId matches
        // no account gets a null name.
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final Address _tmpAccountAddress;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        // The source-account address must convert to non-null. toAccountAddress below arrives as
        // '' rather than NULL when there is no target account, because the query wraps it in
        // IFNULL.
        final Address _tmp_9 = __addressTypeConverter.toAddress(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_9;
        }
        final String _tmpToAccountName;
        _tmpToAccountName = _cursor.getString(_cursorIndexOfToAccountName);
        final Address _tmpToAccountAddress;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfToAccountAddress)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfToAccountAddress);
        }
        final Address _tmp_11 = __addressTypeConverter.toAddress(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToAccountAddress = _tmp_11;
        }
        final double _tmpToFiatPrice;
        // The fiat price comes straight from the inner-joined prices row; a NULL price reads as
        // 0.0.
        _tmpToFiatPrice = _cursor.getDouble(_cursorIndexOfToFiatPrice);
        final TransactionStatus _tmpStatus;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStatus);
        }
        // The status string is the swapStatus CASE result, not always exchange.status. It must
        // convert to a TransactionStatus, or the read throws.
        final TransactionStatus _tmp_13 = __transactionStatusTypeConverter.toTransactionStatus(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_13;
        }
        final Date _tmpUpdateTime;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        // updateTime is also a CASE result. It is NULL only when both the transaction timestamp
        // and the stored updateTime are NULL, and that case throws.
        final Date _tmp_15 = __dateTypeConverter.toDate(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdateTime = _tmp_15;
        }
        final Blockchain _tmpBlockchain;
        // Chain columns must hold an exact enum name; any other value throws
        // IllegalArgumentException from the helper. A NULL reaches the switch as null, which Java
        // rejects with NullPointerException.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Blockchain _tmpToChain;
        _tmpToChain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfToChain));
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final String _tmpToTxHash;
        _tmpToTxHash = _cursor.getString(_cursorIndexOfToTxHash);
        // Argument order must match the Swap constructor exactly. Many neighbouring arguments
        // share a type (String, Address, double), so swapping two of them would still compile.
        _item = new Swap(_tmpId,_tmpTxHash,_tmpCreateTime,_tmpFromTokenSymbol,_tmpFromTokenLogo,_tmpFromTokenContract,_tmpToTokenSymbol,_tmpToTokenLogo,_tmpToTokenContract,_tmpFromAmount,_tmpToAmount,_tmpFromRwa,_tmpToRwa,_tmpDex,_tmpAccountName,_tmpAccountAddress,_tmpToAccountName,_tmpToAccountAddress,_tmpToFiatPrice,_tmpStatus,_tmpUpdateTime,_tmpBlockchain,_tmpToChain,_tmpUuid,_tmpRequestId,_tmpToTxHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even when a row throws. A failed read therefore leaves no open cursor and
      // still returns the query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one swap by id and maps it the same way as getAll. Returns null when no row matches
  // or when the swap's target token has no prices row.
  @Override
  public Swap getSwap(final long id) {
    // Differs from getAll's query in two ways. The account name and address are wrapped in IFNULL
    // inside their subqueries, which still leaves NULL when no account row exists at all. The
    // transactions join matches on hash alone, so if several transactions share the hash, LIMIT 1
    // keeps whichever joined row comes first, and that row decides swapStatus and updateTime.
    final String _sql = "SELECT exchange.id,exchange.txHash,exchange.createTime,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenLogo ,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenContract ,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenLogo,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenContract,exchange.fromAmount,exchange.toAmount,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromRwa,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toRwa,exchange.dex,(SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountName, (SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountAddress, IFNULL((SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountName, IFNULL((SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountAddress, prices.price AS toFiatPrice,CASE WHEN transactions.status IS NOT NULL AND exchange.uuid='' THEN transactions.status ELSE exchange.status END AS swapStatus,CASE WHEN transactions.timestamp IS NULL THEN exchange.updateTime ELSE transactions.timestamp END AS updateTime,exchange.blockchain, exchange.to_chain AS toChain, exchange.uuid, exchange.request_id, exchange.to_tx_hash FROM exchange INNER JOIN prices ON prices.tokenId=exchange.toDescriptionId LEFT JOIN transactions ON exchange.txHash=transactions.tx_hash WHERE exchange.id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only bind argument: the row id for WHERE exchange.id=?.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTxHash = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfFromTokenSymbol = 3;
      final int _cursorIndexOfFromTokenLogo = 4;
      final int _cursorIndexOfFromTokenContract = 5;
      final int _cursorIndexOfToTokenSymbol = 6;
      final int _cursorIndexOfToTokenLogo = 7;
      final int _cursorIndexOfToTokenContract = 8;
      final int _cursorIndexOfFromAmount = 9;
      final int _cursorIndexOfToAmount = 10;
      final int _cursorIndexOfFromRwa = 11;
      final int _cursorIndexOfToRwa = 12;
      final int _cursorIndexOfDex = 13;
      final int _cursorIndexOfAccountName = 14;
      final int _cursorIndexOfAccountAddress = 15;
      final int _cursorIndexOfToAccountName = 16;
      final int _cursorIndexOfToAccountAddress = 17;
      final int _cursorIndexOfToFiatPrice = 18;
      final int _cursorIndexOfStatus = 19;
      final int _cursorIndexOfUpdateTime = 20;
      final int _cursorIndexOfBlockchain = 21;
      final int _cursorIndexOfToChain = 22;
      final int _cursorIndexOfUuid = 23;
      final int _cursorIndexOfRequestId = 24;
      final int _cursorIndexOfToTxHash = 25;
      final Swap _result;
      // moveToFirst returns false for an empty result, which leads to the null branch. With LIMIT
      // 1, at most one row is mapped.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final Date _tmpCreateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Date _tmp_1 = __dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreateTime = _tmp_1;
        }
        final String _tmpFromTokenSymbol;
        _tmpFromTokenSymbol = _cursor.getString(_cursorIndexOfFromTokenSymbol);
        final String _tmpFromTokenLogo;
        _tmpFromTokenLogo = _cursor.getString(_cursorIndexOfFromTokenLogo);
        final Address _tmpFromTokenContract;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromTokenContract)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromTokenContract);
        }
        final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpFromTokenContract = _tmp_3;
        }
        final String _tmpToTokenSymbol;
        _tmpToTokenSymbol = _cursor.getString(_cursorIndexOfToTokenSymbol);
        final String _tmpToTokenLogo;
        _tmpToTokenLogo = _cursor.getString(_cursorIndexOfToTokenLogo);
        final Address _tmpToTokenContract;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfToTokenContract)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfToTokenContract);
        }
        final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToTokenContract = _tmp_5;
        }
        final double _tmpFromAmount;
        _tmpFromAmount = _cursor.getDouble(_cursorIndexOfFromAmount);
        final double _tmpToAmount;
        _tmpToAmount = _cursor.getDouble(_cursorIndexOfToAmount);
        final boolean _tmpFromRwa;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromRwa);
        _tmpFromRwa = _tmp_6 != 0;
        final boolean _tmpToRwa;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToRwa);
        _tmpToRwa = _tmp_7 != 0;
        final String _tmpDex;
        _tmpDex = _cursor.getString(_cursorIndexOfDex);
        final String _tmpAccountName;
        // Here accountName is '' if the account row exists with a NULL name, but still null when
        // accountId matches no account.
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final Address _tmpAccountAddress;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        final Address _tmp_9 = __addressTypeConverter.toAddress(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_9;
        }
        final String _tmpToAccountName;
        _tmpToAccountName = _cursor.getString(_cursorIndexOfToAccountName);
        final Address _tmpToAccountAddress;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfToAccountAddress)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfToAccountAddress);
        }
        final Address _tmp_11 = __addressTypeConverter.toAddress(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToAccountAddress = _tmp_11;
        }
        final double _tmpToFiatPrice;
        _tmpToFiatPrice = _cursor.getDouble(_cursorIndexOfToFiatPrice);
        final TransactionStatus _tmpStatus;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStatus);
        }
        final TransactionStatus _tmp_13 = __transactionStatusTypeConverter.toTransactionStatus(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_13;
        }
        final Date _tmpUpdateTime;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmp_15 = __dateTypeConverter.toDate(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdateTime = _tmp_15;
        }
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Blockchain _tmpToChain;
        _tmpToChain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfToChain));
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final String _tmpToTxHash;
        _tmpToTxHash = _cursor.getString(_cursorIndexOfToTxHash);
        _result = new Swap(_tmpId,_tmpTxHash,_tmpCreateTime,_tmpFromTokenSymbol,_tmpFromTokenLogo,_tmpFromTokenContract,_tmpToTokenSymbol,_tmpToTokenLogo,_tmpToTokenContract,_tmpFromAmount,_tmpToAmount,_tmpFromRwa,_tmpToRwa,_tmpDex,_tmpAccountName,_tmpAccountAddress,_tmpToAccountName,_tmpToAccountAddress,_tmpToFiatPrice,_tmpStatus,_tmpUpdateTime,_tmpBlockchain,_tmpToChain,_tmpUuid,_tmpRequestId,_tmpToTxHash);
      } else {
        // Callers must handle null; no exception signals a missing swap.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getSwap(long) but keyed on txHash. If several rows share the hash, only one is
  // returned, and which one is not fixed because there is no ORDER BY.
  @Override
  public Swap getSwap(final String txHash) {
    // Identical to the id query except for WHERE exchange.txHash=?. The two query strings must be
    // kept in step so both lookups map the same 26 columns.
    final String _sql = "SELECT exchange.id,exchange.txHash,exchange.createTime,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenLogo ,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenContract ,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenLogo,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenContract,exchange.fromAmount,exchange.toAmount,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromRwa,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toRwa,exchange.dex,(SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountName, (SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountAddress, IFNULL((SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountName, IFNULL((SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountAddress, prices.price AS toFiatPrice,CASE WHEN transactions.status IS NOT NULL AND exchange.uuid='' THEN transactions.status ELSE exchange.status END AS swapStatus,CASE WHEN transactions.timestamp IS NULL THEN exchange.updateTime ELSE transactions.timestamp END AS updateTime,exchange.blockchain, exchange.to_chain AS toChain, exchange.uuid, exchange.request_id, exchange.to_tx_hash FROM exchange INNER JOIN prices ON prices.tokenId=exchange.toDescriptionId LEFT JOIN transactions ON exchange.txHash=transactions.tx_hash WHERE exchange.txHash=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A row whose txHash is NULL can never be found here, since txHash=? is never true for NULL.
    _statement.bindString(_argIndex, txHash);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTxHash = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfFromTokenSymbol = 3;
      final int _cursorIndexOfFromTokenLogo = 4;
      final int _cursorIndexOfFromTokenContract = 5;
      final int _cursorIndexOfToTokenSymbol = 6;
      final int _cursorIndexOfToTokenLogo = 7;
      final int _cursorIndexOfToTokenContract = 8;
      final int _cursorIndexOfFromAmount = 9;
      final int _cursorIndexOfToAmount = 10;
      final int _cursorIndexOfFromRwa = 11;
      final int _cursorIndexOfToRwa = 12;
      final int _cursorIndexOfDex = 13;
      final int _cursorIndexOfAccountName = 14;
      final int _cursorIndexOfAccountAddress = 15;
      final int _cursorIndexOfToAccountName = 16;
      final int _cursorIndexOfToAccountAddress = 17;
      final int _cursorIndexOfToFiatPrice = 18;
      final int _cursorIndexOfStatus = 19;
      final int _cursorIndexOfUpdateTime = 20;
      final int _cursorIndexOfBlockchain = 21;
      final int _cursorIndexOfToChain = 22;
      final int _cursorIndexOfUuid = 23;
      final int _cursorIndexOfRequestId = 24;
      final int _cursorIndexOfToTxHash = 25;
      final Swap _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTxHash;
        if (_cursor.isNull(_cursorIndexOfTxHash)) {
          _tmpTxHash = null;
        } else {
          _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        }
        final Date _tmpCreateTime;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Date _tmp_1 = __dateTypeConverter.toDate(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreateTime = _tmp_1;
        }
        final String _tmpFromTokenSymbol;
        _tmpFromTokenSymbol = _cursor.getString(_cursorIndexOfFromTokenSymbol);
        final String _tmpFromTokenLogo;
        _tmpFromTokenLogo = _cursor.getString(_cursorIndexOfFromTokenLogo);
        final Address _tmpFromTokenContract;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFromTokenContract)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFromTokenContract);
        }
        final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpFromTokenContract = _tmp_3;
        }
        final String _tmpToTokenSymbol;
        _tmpToTokenSymbol = _cursor.getString(_cursorIndexOfToTokenSymbol);
        final String _tmpToTokenLogo;
        _tmpToTokenLogo = _cursor.getString(_cursorIndexOfToTokenLogo);
        final Address _tmpToTokenContract;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfToTokenContract)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfToTokenContract);
        }
        final Address _tmp_5 = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmp_5 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToTokenContract = _tmp_5;
        }
        final double _tmpFromAmount;
        _tmpFromAmount = _cursor.getDouble(_cursorIndexOfFromAmount);
        final double _tmpToAmount;
        _tmpToAmount = _cursor.getDouble(_cursorIndexOfToAmount);
        final boolean _tmpFromRwa;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfFromRwa);
        _tmpFromRwa = _tmp_6 != 0;
        final boolean _tmpToRwa;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfToRwa);
        _tmpToRwa = _tmp_7 != 0;
        final String _tmpDex;
        _tmpDex = _cursor.getString(_cursorIndexOfDex);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        final Address _tmpAccountAddress;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        final Address _tmp_9 = __addressTypeConverter.toAddress(_tmp_8);
        if (_tmp_9 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_9;
        }
        final String _tmpToAccountName;
        _tmpToAccountName = _cursor.getString(_cursorIndexOfToAccountName);
        final Address _tmpToAccountAddress;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfToAccountAddress)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfToAccountAddress);
        }
        final Address _tmp_11 = __addressTypeConverter.toAddress(_tmp_10);
        if (_tmp_11 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpToAccountAddress = _tmp_11;
        }
        final double _tmpToFiatPrice;
        _tmpToFiatPrice = _cursor.getDouble(_cursorIndexOfToFiatPrice);
        final TransactionStatus _tmpStatus;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfStatus);
        }
        final TransactionStatus _tmp_13 = __transactionStatusTypeConverter.toTransactionStatus(_tmp_12);
        if (_tmp_13 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.TransactionStatus', but it was NULL.");
        } else {
          _tmpStatus = _tmp_13;
        }
        final Date _tmpUpdateTime;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        final Date _tmp_15 = __dateTypeConverter.toDate(_tmp_14);
        if (_tmp_15 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdateTime = _tmp_15;
        }
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Blockchain _tmpToChain;
        _tmpToChain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfToChain));
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpRequestId;
        _tmpRequestId = _cursor.getString(_cursorIndexOfRequestId);
        final String _tmpToTxHash;
        _tmpToTxHash = _cursor.getString(_cursorIndexOfToTxHash);
        _result = new Swap(_tmpId,_tmpTxHash,_tmpCreateTime,_tmpFromTokenSymbol,_tmpFromTokenLogo,_tmpFromTokenContract,_tmpToTokenSymbol,_tmpToTokenLogo,_tmpToTokenContract,_tmpFromAmount,_tmpToAmount,_tmpFromRwa,_tmpToRwa,_tmpDex,_tmpAccountName,_tmpAccountAddress,_tmpToAccountName,_tmpToAccountAddress,_tmpToFiatPrice,_tmpStatus,_tmpUpdateTime,_tmpBlockchain,_tmpToChain,_tmpUuid,_tmpRequestId,_tmpToTxHash);
      } else {
        // No match, or a match dropped by the inner join on prices, returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stores each chain by its exact constant name. A Blockchain constant with no case here falls to
  // the default and throws, so a new constant needs a case here and in __Blockchain_stringToEnum.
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
      // Reached only by a Blockchain constant without a case above. Every insert, update and
      // upsert binder calls this helper, so such a value fails the write.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __Blockchain_enumToString. Matching is case-sensitive, so 'ethereum' in the table
  // throws instead of mapping to ETHEREUM.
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
      // An unknown stored name fails the whole getAll call, not just the row that holds it.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Empty because each converter this class uses is created by its own field initializer, so
  // nothing has to be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
