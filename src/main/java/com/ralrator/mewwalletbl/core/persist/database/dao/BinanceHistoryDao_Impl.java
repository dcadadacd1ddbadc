/*
 * Stores and reads rows of the binance_history table through a Room database. The constructor
 * builds one reusable statement adapter for each kind of write: three inserts that differ only in
 * their conflict clause, a delete and an update keyed by id, two single-column statements keyed by
 * id_key, and an insert-then-update pair for upsert. Every write method runs its adapter inside
 * its own transaction, which rolls back if the statement throws. All adapters share four converter
 * fields that turn addresses, move statuses, BigDecimal amounts and dates into SQLite strings,
 * doubles and longs, and the two read methods run those converters in reverse. get rebuilds one
 * stored entity by id_key, while getAll joins the history with token descriptions for one
 * blockchain and with their prices to produce status objects that carry a fiat price.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.MoveStatusConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus;
import com.ralrator.mewwalletbl.data.api.binance.MoveStatus;
import com.ralrator.mewwalletbl.data.database.EntityBinanceHistory;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements the abstract BinanceHistoryDao methods against one database instance. The statement
 * text and the bind positions inside each adapter must agree with each other. Adding, removing or
 * reordering a column therefore means editing the column list, the placeholder count and every
 * bind index together.
 */
public final class BinanceHistoryDao_Impl extends BinanceHistoryDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   * Transactions are opened and closed on it directly by each public method.
   */
  private final RoomDatabase __db;

  /**
   * Converts Address values to and from the strings stored in the address, from_address,
   * to_address, deposit_address and both contract-address columns. Every adapter and both read
   * methods use this single instance.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  /**
   * Converts MoveStatus to and from the string held in the status column. get and getAll throw if
   * this converter turns a stored value back into null.
   */
  private final MoveStatusConverter __moveStatusConverter = new MoveStatusConverter();

  /**
   * Converts BigDecimal amounts, fees and rates to Double for binding as REAL and back again on
   * read. The stored form is therefore a double rather than an exact decimal text.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * Converts Date values to and from the Long held in deposit_timeout and create_time, so those
   * columns hold numbers rather than formatted dates.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Insert adapter with INSERT OR REPLACE, used by both insertOrReplace overloads. A row that
   * clashes on a uniqueness constraint is removed and the new one is written in its place.
   */
  private final EntityInsertionAdapter<EntityBinanceHistory> __insertionAdapterOfEntityBinanceHistory;

  /**
   * Insert adapter with INSERT OR ABORT, used by the single, varargs and list overloads of insert.
   * A uniqueness clash makes the statement throw, and the surrounding transaction is not
   * committed.
   */
  private final EntityInsertionAdapter<EntityBinanceHistory> __insertionAdapterOfEntityBinanceHistory_1;

  /**
   * Insert adapter with INSERT OR IGNORE, used by both insertOrIgnore overloads. A clashing row is
   * skipped, and no exception is raised for it.
   */
  private final EntityInsertionAdapter<EntityBinanceHistory> __insertionAdapterOfEntityBinanceHistory_2;

  /**
   * Deletes whole entities by matching only their id column. All other fields of the passed entity
   * are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EntityBinanceHistory> __deletionAdapterOfEntityBinanceHistory;

  /**
   * Rewrites every column of the row whose id equals the entity's id, with OR ABORT on constraint
   * clashes.
   */
  private final EntityDeletionOrUpdateAdapter<EntityBinanceHistory> __updateAdapterOfEntityBinanceHistory;

  /**
   * Shared statement behind delete(String). It removes rows by id_key rather than by the numeric
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement behind saveDepositHash. It changes only deposit_hash, on rows chosen by
   * id_key.
   */
  private final SharedSQLiteStatement __preparedStmtOfSaveDepositHash;

  /**
   * Pairs a plain insert with a full update so that upsert can write rows whether or not they
   * already exist.
   */
  private final EntityUpsertionAdapter<EntityBinanceHistory> __upsertionAdapterOfEntityBinanceHistory;

  /**
   * Builds every adapter and shared statement once per DAO instance. Each one keeps its compiled
   * statement for reuse across calls instead of preparing the SQL again each time.
   */
  public BinanceHistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The REPLACE adapter. Its bind body is identical to the ABORT and IGNORE adapters below, so a
    // change to the binding must be copied into all of them and into the upsert insert.
    this.__insertionAdapterOfEntityBinanceHistory = new EntityInsertionAdapter<EntityBinanceHistory>(__db) {
      @Override
      public String createQuery() {
        // Lists 29 columns and 29 placeholders. The last placeholder is wrapped in nullif, so an
        // entity whose id is 0 is written with NULL in id, while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `binance_history` (`address`,`id_key`,`status`,`symbol`,`icon`,`amount`,`from_network`,`to_network`,`from_address`,`to_address`,`deposit_address`,`eth_contract_address`,`bsc_contract_address`,`eth_contract_decimal`,`bsc_contract_decimal`,`swap_fee`,`swap_fee_rate`,`network_fee`,`deposit_timeout`,`deposit_required_confirms`,`create_time`,`deposit_amount`,`swap_amount`,`deposit_received_confirms`,`deposit_hash`,`swap_hash`,`exchange_gas_amount`,`token_per_bnb`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills the 29 placeholders in exactly the column order of the statement. Shifting any index
      // would store values in the wrong columns without raising an error.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        // Converter results can be null, so each converted value is checked and bound as SQL NULL
        // in that case instead of being passed to bindString.
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // id_key is bound without a null check, so callers must supply a non-null value. The same
        // applies to symbol, both network strings, both confirm strings and both hashes below.
        statement.bindString(2, entity.getIdKey());
        final String _tmp_1 = __moveStatusConverter.toString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindString(4, entity.getSymbol());
        // icon is the only plain string field with a null check. It is also the only column that
        // get and getAll read back as nullable without throwing.
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        // The amount is narrowed from BigDecimal to Double before binding. A null result from the
        // converter is stored as NULL.
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_2);
        }
        statement.bindString(7, entity.getFromNetwork());
        statement.bindString(8, entity.getToNetwork());
        final String _tmp_3 = __addressTypeConverter.toString(entity.getFromAddress());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __addressTypeConverter.toString(entity.getToAddress());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __addressTypeConverter.toString(entity.getDepositAddress());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __addressTypeConverter.toString(entity.getEthContractAddress());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __addressTypeConverter.toString(entity.getBscContractAddress());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        // The decimal counts are ints from the entity, widened to long by bindLong. They have no
        // null branch.
        statement.bindLong(14, entity.getEthContractDecimal());
        statement.bindLong(15, entity.getBscContractDecimal());
        final Double _tmp_8 = __bigDecimalConverter.toDouble(entity.getSwapFee());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, _tmp_8);
        }
        final Double _tmp_9 = __bigDecimalConverter.toDouble(entity.getSwapFeeRate());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_9);
        }
        final Double _tmp_10 = __bigDecimalConverter.toDouble(entity.getNetworkFee());
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, _tmp_10);
        }
        // The deposit timeout is stored as the Long produced by the date converter, or as NULL
        // when the converter returns null.
        final Long _tmp_11 = __dateTypeConverter.toLong(entity.getDepositTimeout());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_11);
        }
        // The required confirm count is held as text, not as a number, and is bound without a null
        // check.
        statement.bindString(20, entity.getDepositRequiredConfirms());
        final Long _tmp_12 = __dateTypeConverter.toLong(entity.getCreateTime());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        final Double _tmp_13 = __bigDecimalConverter.toDouble(entity.getDepositAmount());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(entity.getSwapAmount());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_14);
        }
        statement.bindString(24, entity.getDepositReceivedConfirms());
        statement.bindString(25, entity.getDepositHash());
        statement.bindString(26, entity.getSwapHash());
        final Double _tmp_15 = __bigDecimalConverter.toDouble(entity.getExchangeGasAmount());
        if (_tmp_15 == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(entity.getTokenPerBNB());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_16);
        }
        // Parameter 29 feeds nullif in the SQL. A fresh entity with id 0 therefore inserts NULL,
        // and the new row id comes back from insertAndReturnId.
        statement.bindLong(29, entity.getId());
      }
    };
    // The ABORT adapter. Its SQL and bind body match the REPLACE adapter except for the conflict
    // keyword.
    this.__insertionAdapterOfEntityBinanceHistory_1 = new EntityInsertionAdapter<EntityBinanceHistory>(__db) {
      @Override
      public String createQuery() {
        // A uniqueness violation here makes the insert throw. The caller's transaction then ends
        // without setTransactionSuccessful and is rolled back.
        return "INSERT OR ABORT INTO `binance_history` (`address`,`id_key`,`status`,`symbol`,`icon`,`amount`,`from_network`,`to_network`,`from_address`,`to_address`,`deposit_address`,`eth_contract_address`,`bsc_contract_address`,`eth_contract_decimal`,`bsc_contract_decimal`,`swap_fee`,`swap_fee_rate`,`network_fee`,`deposit_timeout`,`deposit_required_confirms`,`create_time`,`deposit_amount`,`swap_amount`,`deposit_received_confirms`,`deposit_hash`,`swap_hash`,`exchange_gas_amount`,`token_per_bnb`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Same 29-position binding as the REPLACE adapter, including the null checks on converted
      // values.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getIdKey());
        final String _tmp_1 = __moveStatusConverter.toString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindString(4, entity.getSymbol());
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_2);
        }
        statement.bindString(7, entity.getFromNetwork());
        statement.bindString(8, entity.getToNetwork());
        final String _tmp_3 = __addressTypeConverter.toString(entity.getFromAddress());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __addressTypeConverter.toString(entity.getToAddress());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __addressTypeConverter.toString(entity.getDepositAddress());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __addressTypeConverter.toString(entity.getEthContractAddress());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __addressTypeConverter.toString(entity.getBscContractAddress());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        statement.bindLong(14, entity.getEthContractDecimal());
        statement.bindLong(15, entity.getBscContractDecimal());
        final Double _tmp_8 = __bigDecimalConverter.toDouble(entity.getSwapFee());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, _tmp_8);
        }
        final Double _tmp_9 = __bigDecimalConverter.toDouble(entity.getSwapFeeRate());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_9);
        }
        final Double _tmp_10 = __bigDecimalConverter.toDouble(entity.getNetworkFee());
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, _tmp_10);
        }
        final Long _tmp_11 = __dateTypeConverter.toLong(entity.getDepositTimeout());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_11);
        }
        statement.bindString(20, entity.getDepositRequiredConfirms());
        final Long _tmp_12 = __dateTypeConverter.toLong(entity.getCreateTime());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        final Double _tmp_13 = __bigDecimalConverter.toDouble(entity.getDepositAmount());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(entity.getSwapAmount());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_14);
        }
        statement.bindString(24, entity.getDepositReceivedConfirms());
        statement.bindString(25, entity.getDepositHash());
        statement.bindString(26, entity.getSwapHash());
        final Double _tmp_15 = __bigDecimalConverter.toDouble(entity.getExchangeGasAmount());
        if (_tmp_15 == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(entity.getTokenPerBNB());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_16);
        }
        // Same id handling as the REPLACE adapter: an id of 0 becomes NULL through nullif.
        statement.bindLong(29, entity.getId());
      }
    };
    // The IGNORE adapter. It is identical to the other two insert adapters apart from the conflict
    // keyword.
    this.__insertionAdapterOfEntityBinanceHistory_2 = new EntityInsertionAdapter<EntityBinanceHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a conflicting row is not written. The insert then reports -1 instead of a
        // row id.
        return "INSERT OR IGNORE INTO `binance_history` (`address`,`id_key`,`status`,`symbol`,`icon`,`amount`,`from_network`,`to_network`,`from_address`,`to_address`,`deposit_address`,`eth_contract_address`,`bsc_contract_address`,`eth_contract_decimal`,`bsc_contract_decimal`,`swap_fee`,`swap_fee_rate`,`network_fee`,`deposit_timeout`,`deposit_required_confirms`,`create_time`,`deposit_amount`,`swap_amount`,`deposit_received_confirms`,`deposit_hash`,`swap_hash`,`exchange_gas_amount`,`token_per_bnb`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binding matches the other insert adapters position by position.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getIdKey());
        final String _tmp_1 = __moveStatusConverter.toString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindString(4, entity.getSymbol());
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_2);
        }
        statement.bindString(7, entity.getFromNetwork());
        statement.bindString(8, entity.getToNetwork());
        final String _tmp_3 = __addressTypeConverter.toString(entity.getFromAddress());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __addressTypeConverter.toString(entity.getToAddress());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __addressTypeConverter.toString(entity.getDepositAddress());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __addressTypeConverter.toString(entity.getEthContractAddress());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __addressTypeConverter.toString(entity.getBscContractAddress());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        statement.bindLong(14, entity.getEthContractDecimal());
        statement.bindLong(15, entity.getBscContractDecimal());
        final Double _tmp_8 = __bigDecimalConverter.toDouble(entity.getSwapFee());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, _tmp_8);
        }
        final Double _tmp_9 = __bigDecimalConverter.toDouble(entity.getSwapFeeRate());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_9);
        }
        final Double _tmp_10 = __bigDecimalConverter.toDouble(entity.getNetworkFee());
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, _tmp_10);
        }
        final Long _tmp_11 = __dateTypeConverter.toLong(entity.getDepositTimeout());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_11);
        }
        statement.bindString(20, entity.getDepositRequiredConfirms());
        final Long _tmp_12 = __dateTypeConverter.toLong(entity.getCreateTime());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        final Double _tmp_13 = __bigDecimalConverter.toDouble(entity.getDepositAmount());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(entity.getSwapAmount());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_14);
        }
        statement.bindString(24, entity.getDepositReceivedConfirms());
        statement.bindString(25, entity.getDepositHash());
        statement.bindString(26, entity.getSwapHash());
        final Double _tmp_15 = __bigDecimalConverter.toDouble(entity.getExchangeGasAmount());
        if (_tmp_15 == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(entity.getTokenPerBNB());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_16);
        }
        // Same id handling as the other insert adapters.
        statement.bindLong(29, entity.getId());
      }
    };
    // Delete adapter. Only the primary-key value reaches the statement.
    this.__deletionAdapterOfEntityBinanceHistory = new EntityDeletionOrUpdateAdapter<EntityBinanceHistory>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so an entity whose id was never assigned, which is 0, matches no
        // row unless a row really has id 0.
        return "DELETE FROM `binance_history` WHERE `id` = ?";
      }

      // Binds one parameter, so the entity's other fields may hold any value.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        // The id is read from the entity at the moment of deletion.
        statement.bindLong(1, entity.getId());
      }
    };
    // Full-row update adapter used by update. OR ABORT makes a uniqueness clash throw rather than
    // skip the row.
    this.__updateAdapterOfEntityBinanceHistory = new EntityDeletionOrUpdateAdapter<EntityBinanceHistory>(__db) {
      @Override
      public String createQuery() {
        // Has 30 placeholders: 29 SET values in insert-column order, then the WHERE id. The id
        // column is also reassigned, always to the value it is matched on.
        return "UPDATE OR ABORT `binance_history` SET `address` = ?,`id_key` = ?,`status` = ?,`symbol` = ?,`icon` = ?,`amount` = ?,`from_network` = ?,`to_network` = ?,`from_address` = ?,`to_address` = ?,`deposit_address` = ?,`eth_contract_address` = ?,`bsc_contract_address` = ?,`eth_contract_decimal` = ?,`bsc_contract_decimal` = ?,`swap_fee` = ?,`swap_fee_rate` = ?,`network_fee` = ?,`deposit_timeout` = ?,`deposit_required_confirms` = ?,`create_time` = ?,`deposit_amount` = ?,`swap_amount` = ?,`deposit_received_confirms` = ?,`deposit_hash` = ?,`swap_hash` = ?,`exchange_gas_amount` = ?,`token_per_bnb` = ?,`id` = ? WHERE `id` = ?";
      }

      // The first 29 bindings mirror the insert adapters, except that id is bound directly rather
      // than through nullif.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getIdKey());
        final String _tmp_1 = __moveStatusConverter.toString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindString(4, entity.getSymbol());
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_2);
        }
        statement.bindString(7, entity.getFromNetwork());
        statement.bindString(8, entity.getToNetwork());
        final String _tmp_3 = __addressTypeConverter.toString(entity.getFromAddress());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __addressTypeConverter.toString(entity.getToAddress());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __addressTypeConverter.toString(entity.getDepositAddress());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __addressTypeConverter.toString(entity.getEthContractAddress());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __addressTypeConverter.toString(entity.getBscContractAddress());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        statement.bindLong(14, entity.getEthContractDecimal());
        statement.bindLong(15, entity.getBscContractDecimal());
        final Double _tmp_8 = __bigDecimalConverter.toDouble(entity.getSwapFee());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, _tmp_8);
        }
        final Double _tmp_9 = __bigDecimalConverter.toDouble(entity.getSwapFeeRate());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_9);
        }
        final Double _tmp_10 = __bigDecimalConverter.toDouble(entity.getNetworkFee());
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, _tmp_10);
        }
        final Long _tmp_11 = __dateTypeConverter.toLong(entity.getDepositTimeout());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_11);
        }
        statement.bindString(20, entity.getDepositRequiredConfirms());
        final Long _tmp_12 = __dateTypeConverter.toLong(entity.getCreateTime());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        final Double _tmp_13 = __bigDecimalConverter.toDouble(entity.getDepositAmount());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(entity.getSwapAmount());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_14);
        }
        statement.bindString(24, entity.getDepositReceivedConfirms());
        statement.bindString(25, entity.getDepositHash());
        statement.bindString(26, entity.getSwapHash());
        final Double _tmp_15 = __bigDecimalConverter.toDouble(entity.getExchangeGasAmount());
        if (_tmp_15 == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(entity.getTokenPerBNB());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_16);
        }
        // SET id takes the entity's id.
        statement.bindLong(29, entity.getId());
        // The WHERE clause uses the same getter, so with id 12 the statement updates row 12 and
        // leaves its id at 12. An update can never move a row to a new id.
        statement.bindLong(30, entity.getId());
      }
    };
    // Shared statement that deletes by id_key. It is compiled once and handed out through acquire
    // and release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose id_key equals the bound value, so duplicates on that column are
        // all deleted together.
        final String _query = "DELETE FROM binance_history WHERE id_key=?";
        return _query;
      }
    };
    // Shared statement for saveDepositHash.
    this.__preparedStmtOfSaveDepositHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new hash and the second is the id_key. saveDepositHash
        // binds them in that order.
        final String _query = "UPDATE binance_history SET deposit_hash=? WHERE id_key=?";
        return _query;
      }
    };
    // The upsert pair is made of this plain insert and the update below. On a uniqueness clash
    // from the insert, the adapter runs the update for that entity instead.
    this.__upsertionAdapterOfEntityBinanceHistory = new EntityUpsertionAdapter<EntityBinanceHistory>(new EntityInsertionAdapter<EntityBinanceHistory>(__db) {
      @Override
      public String createQuery() {
        // No conflict keyword, so SQLite's default ABORT applies. That abort is what signals the
        // adapter to fall back to the update.
        return "INSERT INTO `binance_history` (`address`,`id_key`,`status`,`symbol`,`icon`,`amount`,`from_network`,`to_network`,`from_address`,`to_address`,`deposit_address`,`eth_contract_address`,`bsc_contract_address`,`eth_contract_decimal`,`bsc_contract_decimal`,`swap_fee`,`swap_fee_rate`,`network_fee`,`deposit_timeout`,`deposit_required_confirms`,`create_time`,`deposit_amount`,`swap_amount`,`deposit_received_confirms`,`deposit_hash`,`swap_hash`,`exchange_gas_amount`,`token_per_bnb`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Same bindings as the other insert adapters, including nullif on the id.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getIdKey());
        final String _tmp_1 = __moveStatusConverter.toString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindString(4, entity.getSymbol());
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_2);
        }
        statement.bindString(7, entity.getFromNetwork());
        statement.bindString(8, entity.getToNetwork());
        final String _tmp_3 = __addressTypeConverter.toString(entity.getFromAddress());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __addressTypeConverter.toString(entity.getToAddress());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __addressTypeConverter.toString(entity.getDepositAddress());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __addressTypeConverter.toString(entity.getEthContractAddress());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __addressTypeConverter.toString(entity.getBscContractAddress());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        statement.bindLong(14, entity.getEthContractDecimal());
        statement.bindLong(15, entity.getBscContractDecimal());
        final Double _tmp_8 = __bigDecimalConverter.toDouble(entity.getSwapFee());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, _tmp_8);
        }
        final Double _tmp_9 = __bigDecimalConverter.toDouble(entity.getSwapFeeRate());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_9);
        }
        final Double _tmp_10 = __bigDecimalConverter.toDouble(entity.getNetworkFee());
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, _tmp_10);
        }
        final Long _tmp_11 = __dateTypeConverter.toLong(entity.getDepositTimeout());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_11);
        }
        statement.bindString(20, entity.getDepositRequiredConfirms());
        final Long _tmp_12 = __dateTypeConverter.toLong(entity.getCreateTime());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        final Double _tmp_13 = __bigDecimalConverter.toDouble(entity.getDepositAmount());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(entity.getSwapAmount());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_14);
        }
        statement.bindString(24, entity.getDepositReceivedConfirms());
        statement.bindString(25, entity.getDepositHash());
        statement.bindString(26, entity.getSwapHash());
        final Double _tmp_15 = __bigDecimalConverter.toDouble(entity.getExchangeGasAmount());
        if (_tmp_15 == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(entity.getTokenPerBNB());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_16);
        }
        // An id of 0 still turns into NULL here, so new entities get a fresh key on the insert
        // path.
        statement.bindLong(29, entity.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityBinanceHistory>(__db) {
      // Update half of the upsert pair. It is used only when the insert half hits a uniqueness
      // conflict.
      @Override
      public String createQuery() {
        // Same SET list and WHERE id as the standalone update adapter, but without OR ABORT.
        return "UPDATE `binance_history` SET `address` = ?,`id_key` = ?,`status` = ?,`symbol` = ?,`icon` = ?,`amount` = ?,`from_network` = ?,`to_network` = ?,`from_address` = ?,`to_address` = ?,`deposit_address` = ?,`eth_contract_address` = ?,`bsc_contract_address` = ?,`eth_contract_decimal` = ?,`bsc_contract_decimal` = ?,`swap_fee` = ?,`swap_fee_rate` = ?,`network_fee` = ?,`deposit_timeout` = ?,`deposit_required_confirms` = ?,`create_time` = ?,`deposit_amount` = ?,`swap_amount` = ?,`deposit_received_confirms` = ?,`deposit_hash` = ?,`swap_hash` = ?,`exchange_gas_amount` = ?,`token_per_bnb` = ?,`id` = ? WHERE `id` = ?";
      }

      // Binds 30 values in the same layout as the standalone update adapter.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityBinanceHistory entity) {
        final String _tmp = __addressTypeConverter.toString(entity.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, entity.getIdKey());
        final String _tmp_1 = __moveStatusConverter.toString(entity.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        statement.bindString(4, entity.getSymbol());
        if (entity.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getIcon());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(entity.getAmount());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_2);
        }
        statement.bindString(7, entity.getFromNetwork());
        statement.bindString(8, entity.getToNetwork());
        final String _tmp_3 = __addressTypeConverter.toString(entity.getFromAddress());
        if (_tmp_3 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_3);
        }
        final String _tmp_4 = __addressTypeConverter.toString(entity.getToAddress());
        if (_tmp_4 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_4);
        }
        final String _tmp_5 = __addressTypeConverter.toString(entity.getDepositAddress());
        if (_tmp_5 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_5);
        }
        final String _tmp_6 = __addressTypeConverter.toString(entity.getEthContractAddress());
        if (_tmp_6 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_6);
        }
        final String _tmp_7 = __addressTypeConverter.toString(entity.getBscContractAddress());
        if (_tmp_7 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_7);
        }
        statement.bindLong(14, entity.getEthContractDecimal());
        statement.bindLong(15, entity.getBscContractDecimal());
        final Double _tmp_8 = __bigDecimalConverter.toDouble(entity.getSwapFee());
        if (_tmp_8 == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, _tmp_8);
        }
        final Double _tmp_9 = __bigDecimalConverter.toDouble(entity.getSwapFeeRate());
        if (_tmp_9 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_9);
        }
        final Double _tmp_10 = __bigDecimalConverter.toDouble(entity.getNetworkFee());
        if (_tmp_10 == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, _tmp_10);
        }
        final Long _tmp_11 = __dateTypeConverter.toLong(entity.getDepositTimeout());
        if (_tmp_11 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_11);
        }
        statement.bindString(20, entity.getDepositRequiredConfirms());
        final Long _tmp_12 = __dateTypeConverter.toLong(entity.getCreateTime());
        if (_tmp_12 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_12);
        }
        final Double _tmp_13 = __bigDecimalConverter.toDouble(entity.getDepositAmount());
        if (_tmp_13 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(entity.getSwapAmount());
        if (_tmp_14 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_14);
        }
        statement.bindString(24, entity.getDepositReceivedConfirms());
        statement.bindString(25, entity.getDepositHash());
        statement.bindString(26, entity.getSwapHash());
        final Double _tmp_15 = __bigDecimalConverter.toDouble(entity.getExchangeGasAmount());
        if (_tmp_15 == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(entity.getTokenPerBNB());
        if (_tmp_16 == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, _tmp_16);
        }
        statement.bindLong(29, entity.getId());
        // Matches on the entity's own id. A conflict caused by some other unique column would
        // therefore update the row that carries this id, if such a row exists.
        statement.bindLong(30, entity.getId());
      }
    });
  }

  /**
   * Deletes a single entity by its id. The transaction rolls back if the adapter throws.
   */
  @Override
  public void delete(final EntityBinanceHistory binanceHistory) {
    // Stops this blocking method from running inside a suspending transaction started elsewhere on
    // the same database.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the write, and setTransactionSuccessful runs only after the
    // write returns. An exception skips it, so endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is discarded here.
      __deletionAdapterOfEntityBinanceHistory.handle(binanceHistory);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the write succeeded, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity with OR IGNORE and returns its new row id, or -1 when a conflict caused the
   * row to be skipped.
   */
  @Override
  public long insertOrIgnore(final EntityBinanceHistory binanceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is taken before setTransactionSuccessful. A thrown insert therefore never
      // commits and never returns.
      final long _result = __insertionAdapterOfEntityBinanceHistory_2.insertAndReturnId(binanceHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity with OR REPLACE. Any clashing row is removed first, and the id of the row
   * now written is returned.
   */
  @Override
  public long insertOrReplace(final EntityBinanceHistory binanceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityBinanceHistory.insertAndReturnId(binanceHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes every field of the entity over the row with the same id. With no matching row, nothing
   * changes and no error is raised.
   */
  @Override
  public void update(final EntityBinanceHistory binanceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so callers cannot tell whether a row was
      // matched.
      __updateAdapterOfEntityBinanceHistory.handle(binanceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity with OR ABORT. A conflict throws out of this method, and nothing is
   * committed.
   */
  @Override
  public long insert(final EntityBinanceHistory binanceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityBinanceHistory_1.insertAndReturnId(binanceHistory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by id inside one transaction, so either all the deletions commit or
   * none do.
   */
  @Override
  public void delete(final List<? extends EntityBinanceHistory> binanceHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list runs no statement and commits an empty transaction.
      __deletionAdapterOfEntityBinanceHistory.handleMultiple(binanceHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each entity with OR IGNORE. It returns ids in input order, with -1 at positions whose
   * row was skipped; for example three items where the second conflicts might yield 5, -1, 6.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityBinanceHistory> binanceHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBinanceHistory_2.insertAndReturnIdsArray(binanceHistories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each entity with OR REPLACE in one transaction and returns their row ids in input
   * order.
   */
  @Override
  public long[] insertOrReplace(final List<? extends EntityBinanceHistory> binanceHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBinanceHistory.insertAndReturnIdsArray(binanceHistories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of the ABORT insert. One conflict throws and rolls back the rows already inserted
   * in the same call.
   */
  @Override
  public long[] insert(final EntityBinanceHistory... binanceHistories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBinanceHistory_1.insertAndReturnIdsArray(binanceHistories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows by id_key through the shared statement rather than by the numeric id used by the
   * entity delete.
   */
  @Override
  public void delete(final String zchangeId) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It has to be returned through release in the outer
    // finally so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The id_key is bound before the transaction starts. The argument is bound without a null
    // check.
    _stmt.bindString(_argIndex, zchangeId);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE. The returned row count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * List form of the ABORT insert. Its all-or-nothing behaviour and its index-aligned id array
   * match the varargs form.
   */
  @Override
  public long[] insert(final List<? extends EntityBinanceHistory> histories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityBinanceHistory_1.insertAndReturnIdsArray(histories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the stored entity whose id_key matches, or returns null when no row matches.
   */
  @Override
  public EntityBinanceHistory get(final String zchangeId) {
    final String _sql = "SELECT * FROM binance_history WHERE id_key=?";
    // Takes a pooled query object sized for one bound argument. It is handed back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, zchangeId);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly against the database, without copying the cursor and without a
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name because the query uses SELECT *. A column missing
      // from the table makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIdKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id_key");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfFromNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "from_network");
      final int _cursorIndexOfToNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "to_network");
      final int _cursorIndexOfFromAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "from_address");
      final int _cursorIndexOfToAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "to_address");
      final int _cursorIndexOfDepositAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_address");
      final int _cursorIndexOfEthContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_contract_address");
      final int _cursorIndexOfBscContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "bsc_contract_address");
      final int _cursorIndexOfEthContractDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_contract_decimal");
      final int _cursorIndexOfBscContractDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "bsc_contract_decimal");
      final int _cursorIndexOfSwapFee = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_fee");
      final int _cursorIndexOfSwapFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_fee_rate");
      final int _cursorIndexOfNetworkFee = CursorUtil.getColumnIndexOrThrow(_cursor, "network_fee");
      final int _cursorIndexOfDepositTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_timeout");
      final int _cursorIndexOfDepositRequiredConfirms = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_required_confirms");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfDepositAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_amount");
      final int _cursorIndexOfSwapAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_amount");
      final int _cursorIndexOfDepositReceivedConfirms = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_received_confirms");
      final int _cursorIndexOfDepositHash = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_hash");
      final int _cursorIndexOfSwapHash = CursorUtil.getColumnIndexOrThrow(_cursor, "swap_hash");
      final int _cursorIndexOfExchangeGasAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "exchange_gas_amount");
      final int _cursorIndexOfTokenPerBnb = CursorUtil.getColumnIndexOrThrow(_cursor, "token_per_bnb");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityBinanceHistory _result;
      // Only the first row is used. If several rows share the id_key, the rest are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress;
        // A NULL address in the row, or a string the converter turns into null, stops the read
        // with an IllegalStateException instead of returning a partial entity.
        _tmpAddress = __addressTypeConverter.toAddress(_tmp);
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpIdKey;
        // Read with getString and no null check, as are symbol, the networks, both confirm strings
        // and both hashes below.
        _tmpIdKey = _cursor.getString(_cursorIndexOfIdKey);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        }
        final MoveStatus _tmpStatus;
        // Status goes through the same null rule: a stored value that converts to null throws.
        _tmpStatus = __moveStatusConverter.toMoveStatus(_tmp_1);
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.binance.MoveStatus', but it was NULL.");
        }
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpIcon;
        // icon alone is allowed to stay null in the rebuilt entity.
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmpAmount;
        // Every BigDecimal field is rebuilt from the stored double and must convert to non-null. A
        // NULL amount therefore throws here.
        _tmpAmount = __bigDecimalConverter.toBigDecimal(_tmp_2);
        if (_tmpAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpFromNetwork;
        _tmpFromNetwork = _cursor.getString(_cursorIndexOfFromNetwork);
        final String _tmpToNetwork;
        _tmpToNetwork = _cursor.getString(_cursorIndexOfToNetwork);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFromAddress);
        }
        final Address _tmpFromAddress;
        _tmpFromAddress = __addressTypeConverter.toAddress(_tmp_3);
        if (_tmpFromAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfToAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfToAddress);
        }
        final Address _tmpToAddress;
        _tmpToAddress = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmpToAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDepositAddress)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDepositAddress);
        }
        final Address _tmpDepositAddress;
        _tmpDepositAddress = __addressTypeConverter.toAddress(_tmp_5);
        if (_tmpDepositAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEthContractAddress)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEthContractAddress);
        }
        final Address _tmpEthContractAddress;
        _tmpEthContractAddress = __addressTypeConverter.toAddress(_tmp_6);
        if (_tmpEthContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBscContractAddress)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBscContractAddress);
        }
        final Address _tmpBscContractAddress;
        _tmpBscContractAddress = __addressTypeConverter.toAddress(_tmp_7);
        if (_tmpBscContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final int _tmpEthContractDecimal;
        // The decimal counts come back as ints with no null handling, matching the way they were
        // bound.
        _tmpEthContractDecimal = _cursor.getInt(_cursorIndexOfEthContractDecimal);
        final int _tmpBscContractDecimal;
        _tmpBscContractDecimal = _cursor.getInt(_cursorIndexOfBscContractDecimal);
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSwapFee)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfSwapFee);
        }
        final BigDecimal _tmpSwapFee;
        _tmpSwapFee = __bigDecimalConverter.toBigDecimal(_tmp_8);
        if (_tmpSwapFee == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSwapFeeRate)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getDouble(_cursorIndexOfSwapFeeRate);
        }
        final BigDecimal _tmpSwapFeeRate;
        _tmpSwapFeeRate = __bigDecimalConverter.toBigDecimal(_tmp_9);
        if (_tmpSwapFeeRate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getDouble(_cursorIndexOfNetworkFee);
        }
        final BigDecimal _tmpNetworkFee;
        _tmpNetworkFee = __bigDecimalConverter.toBigDecimal(_tmp_10);
        if (_tmpNetworkFee == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDepositTimeout)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfDepositTimeout);
        }
        final Date _tmpDepositTimeout;
        // Both dates are rebuilt from stored longs and must be non-null, or the read throws.
        _tmpDepositTimeout = __dateTypeConverter.toDate(_tmp_11);
        if (_tmpDepositTimeout == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final String _tmpDepositRequiredConfirms;
        _tmpDepositRequiredConfirms = _cursor.getString(_cursorIndexOfDepositRequiredConfirms);
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Date _tmpCreateTime;
        _tmpCreateTime = __dateTypeConverter.toDate(_tmp_12);
        if (_tmpCreateTime == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Double _tmp_13;
        if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getDouble(_cursorIndexOfDepositAmount);
        }
        final BigDecimal _tmpDepositAmount;
        _tmpDepositAmount = __bigDecimalConverter.toBigDecimal(_tmp_13);
        if (_tmpDepositAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSwapAmount)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getDouble(_cursorIndexOfSwapAmount);
        }
        final BigDecimal _tmpSwapAmount;
        _tmpSwapAmount = __bigDecimalConverter.toBigDecimal(_tmp_14);
        if (_tmpSwapAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpDepositReceivedConfirms;
        _tmpDepositReceivedConfirms = _cursor.getString(_cursorIndexOfDepositReceivedConfirms);
        final String _tmpDepositHash;
        _tmpDepositHash = _cursor.getString(_cursorIndexOfDepositHash);
        final String _tmpSwapHash;
        _tmpSwapHash = _cursor.getString(_cursorIndexOfSwapHash);
        final Double _tmp_15;
        if (_cursor.isNull(_cursorIndexOfExchangeGasAmount)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getDouble(_cursorIndexOfExchangeGasAmount);
        }
        final BigDecimal _tmpExchangeGasAmount;
        _tmpExchangeGasAmount = __bigDecimalConverter.toBigDecimal(_tmp_15);
        if (_tmpExchangeGasAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_16;
        if (_cursor.isNull(_cursorIndexOfTokenPerBnb)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getDouble(_cursorIndexOfTokenPerBnb);
        }
        final BigDecimal _tmpTokenPerBNB;
        _tmpTokenPerBNB = __bigDecimalConverter.toBigDecimal(_tmp_16);
        if (_tmpTokenPerBNB == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        // The constructor has no id parameter, so the id is applied separately right after
        // construction.
        _result = new EntityBinanceHistory(_tmpAddress,_tmpIdKey,_tmpStatus,_tmpSymbol,_tmpIcon,_tmpAmount,_tmpFromNetwork,_tmpToNetwork,_tmpFromAddress,_tmpToAddress,_tmpDepositAddress,_tmpEthContractAddress,_tmpBscContractAddress,_tmpEthContractDecimal,_tmpBscContractDecimal,_tmpSwapFee,_tmpSwapFeeRate,_tmpNetworkFee,_tmpDepositTimeout,_tmpDepositRequiredConfirms,_tmpCreateTime,_tmpDepositAmount,_tmpSwapAmount,_tmpDepositReceivedConfirms,_tmpDepositHash,_tmpSwapHash,_tmpExchangeGasAmount,_tmpTokenPerBNB);
        // Without this setId call the rebuilt entity would keep its default id, and a later update
        // or delete by id would miss the row.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // No row for this id_key gives a null result rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a
      // converter check throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Produces one BinanceStatus per history row that has a token description for the given
   * blockchain, joined with that token's price when one exists.
   */
  @Override
  public List<BinanceStatus> getAll(final Blockchain blockchain) {
    // The INNER JOIN drops history rows with no matching description, and the LEFT JOIN keeps rows
    // with no price row, leaving fiatPrice NULL. One stored eth_contract_address value is matched
    // as the empty string, and every other value is matched as stored. A row with several matching
    // descriptions or prices appears once for each match.
    final String _sql = "SELECT binance_history.address,binance_history.id_key AS id,binance_history.status,binance_history.symbol,binance_history.icon,binance_history.amount,from_network AS fromNetwork,to_network AS toNetwork,from_address AS fromAddress,to_address AS toAddress,deposit_address AS depositAddress,eth_contract_address AS ethContractAddress,bsc_contract_address AS bscContractAddress,eth_contract_decimal AS ethContractDecimal,bsc_contract_decimal AS bscContractDecimal,swap_fee AS swapFee,swap_fee_rate AS swapFeeRate,network_fee AS networkFee,deposit_timeout AS depositTimeout,deposit_required_confirms AS depositRequiredConfirms,create_time AS createTime,create_time AS updatedAt,deposit_amount AS depositAmount,swap_amount AS swapAmount,deposit_received_confirms AS depositReceivedConfirms,deposit_hash AS depositHash,swap_hash AS swapHash,exchange_gas_amount AS exchangeGasAmount,token_per_bnb AS tokenPerBNB,prices.price AS fiatPrice FROM binance_history INNER JOIN tokens_descriptions ON tokens_descriptions.blockchain=? AND tokens_descriptions.address=CASE WHEN binance_history.eth_contract_address ='0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee' THEN '' ELSE binance_history.eth_contract_address END LEFT JOIN prices ON prices.tokenId=tokens_descriptions.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The blockchain is bound as the text produced by the enum switch below, so it must match the
    // strings stored in tokens_descriptions.blockchain.
    final String _tmp = __Blockchain_enumToString(blockchain);
    _statement.bindString(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Same direct, uncopied query as get.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are fixed numbers rather than name lookups because the select list is explicit.
      // Reordering or inserting a column in the SQL shifts every index that follows it.
      final int _cursorIndexOfAddress = 0;
      final int _cursorIndexOfId = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfSymbol = 3;
      final int _cursorIndexOfIcon = 4;
      final int _cursorIndexOfAmount = 5;
      final int _cursorIndexOfFromNetwork = 6;
      final int _cursorIndexOfToNetwork = 7;
      final int _cursorIndexOfFromAddress = 8;
      final int _cursorIndexOfToAddress = 9;
      final int _cursorIndexOfDepositAddress = 10;
      final int _cursorIndexOfEthContractAddress = 11;
      final int _cursorIndexOfBscContractAddress = 12;
      final int _cursorIndexOfEthContractDecimal = 13;
      final int _cursorIndexOfBscContractDecimal = 14;
      final int _cursorIndexOfSwapFee = 15;
      final int _cursorIndexOfSwapFeeRate = 16;
      final int _cursorIndexOfNetworkFee = 17;
      final int _cursorIndexOfDepositTimeout = 18;
      final int _cursorIndexOfDepositRequiredConfirms = 19;
      final int _cursorIndexOfCreateTime = 20;
      // updatedAt sits at position 21 because create_time is selected twice: once as createTime at
      // 20 and again as updatedAt.
      final int _cursorIndexOfUpdatedAt = 21;
      final int _cursorIndexOfDepositAmount = 22;
      final int _cursorIndexOfSwapAmount = 23;
      final int _cursorIndexOfDepositReceivedConfirms = 24;
      final int _cursorIndexOfDepositHash = 25;
      final int _cursorIndexOfSwapHash = 26;
      final int _cursorIndexOfExchangeGasAmount = 27;
      final int _cursorIndexOfTokenPerBNB = 28;
      // fiatPrice is the last column and comes from the LEFT JOIN on prices.
      final int _cursorIndexOfFiatPrice = 29;
      // The list is sized up front from the row count.
      final List<BinanceStatus> _result = new ArrayList<BinanceStatus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BinanceStatus _item;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
        }
        final Address _tmpAddress;
        _tmpAddress = __addressTypeConverter.toAddress(_tmp_1);
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpId;
        // The status id is the history row's id_key string, as aliased in the SQL, not its numeric
        // id column.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        }
        final MoveStatus _tmpStatus;
        _tmpStatus = __moveStatusConverter.toMoveStatus(_tmp_2);
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.api.binance.MoveStatus', but it was NULL.");
        }
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmpAmount;
        _tmpAmount = __bigDecimalConverter.toBigDecimal(_tmp_3);
        if (_tmpAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpFromNetwork;
        _tmpFromNetwork = _cursor.getString(_cursorIndexOfFromNetwork);
        final String _tmpToNetwork;
        _tmpToNetwork = _cursor.getString(_cursorIndexOfToNetwork);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFromAddress)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFromAddress);
        }
        final Address _tmpFromAddress;
        _tmpFromAddress = __addressTypeConverter.toAddress(_tmp_4);
        if (_tmpFromAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfToAddress)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfToAddress);
        }
        final Address _tmpToAddress;
        _tmpToAddress = __addressTypeConverter.toAddress(_tmp_5);
        if (_tmpToAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDepositAddress)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDepositAddress);
        }
        final Address _tmpDepositAddress;
        _tmpDepositAddress = __addressTypeConverter.toAddress(_tmp_6);
        if (_tmpDepositAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEthContractAddress)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfEthContractAddress);
        }
        final Address _tmpEthContractAddress;
        _tmpEthContractAddress = __addressTypeConverter.toAddress(_tmp_7);
        if (_tmpEthContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBscContractAddress)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBscContractAddress);
        }
        final Address _tmpBscContractAddress;
        _tmpBscContractAddress = __addressTypeConverter.toAddress(_tmp_8);
        if (_tmpBscContractAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final int _tmpEthContractDecimal;
        _tmpEthContractDecimal = _cursor.getInt(_cursorIndexOfEthContractDecimal);
        final int _tmpBscContractDecimal;
        _tmpBscContractDecimal = _cursor.getInt(_cursorIndexOfBscContractDecimal);
        final Double _tmp_9;
        if (_cursor.isNull(_cursorIndexOfSwapFee)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getDouble(_cursorIndexOfSwapFee);
        }
        final BigDecimal _tmpSwapFee;
        _tmpSwapFee = __bigDecimalConverter.toBigDecimal(_tmp_9);
        if (_tmpSwapFee == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSwapFeeRate)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getDouble(_cursorIndexOfSwapFeeRate);
        }
        final BigDecimal _tmpSwapFeeRate;
        _tmpSwapFeeRate = __bigDecimalConverter.toBigDecimal(_tmp_10);
        if (_tmpSwapFeeRate == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_11;
        if (_cursor.isNull(_cursorIndexOfNetworkFee)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getDouble(_cursorIndexOfNetworkFee);
        }
        final BigDecimal _tmpNetworkFee;
        _tmpNetworkFee = __bigDecimalConverter.toBigDecimal(_tmp_11);
        if (_tmpNetworkFee == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Long _tmp_12;
        if (_cursor.isNull(_cursorIndexOfDepositTimeout)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfDepositTimeout);
        }
        final Date _tmpDepositTimeout;
        _tmpDepositTimeout = __dateTypeConverter.toDate(_tmp_12);
        if (_tmpDepositTimeout == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final String _tmpDepositRequiredConfirms;
        _tmpDepositRequiredConfirms = _cursor.getString(_cursorIndexOfDepositRequiredConfirms);
        final Long _tmp_13;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        final Date _tmpCreateTime;
        _tmpCreateTime = __dateTypeConverter.toDate(_tmp_13);
        if (_tmpCreateTime == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmpUpdatedAt;
        // updatedAt is not null-checked. It reads the same create_time value that createTime has
        // already converted and checked.
        _tmpUpdatedAt = __dateTypeConverter.toDate(_tmp_14);
        final Double _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDepositAmount)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getDouble(_cursorIndexOfDepositAmount);
        }
        final BigDecimal _tmpDepositAmount;
        _tmpDepositAmount = __bigDecimalConverter.toBigDecimal(_tmp_15);
        if (_tmpDepositAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_16;
        if (_cursor.isNull(_cursorIndexOfSwapAmount)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getDouble(_cursorIndexOfSwapAmount);
        }
        final BigDecimal _tmpSwapAmount;
        _tmpSwapAmount = __bigDecimalConverter.toBigDecimal(_tmp_16);
        if (_tmpSwapAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpDepositReceivedConfirms;
        _tmpDepositReceivedConfirms = _cursor.getString(_cursorIndexOfDepositReceivedConfirms);
        final String _tmpDepositHash;
        _tmpDepositHash = _cursor.getString(_cursorIndexOfDepositHash);
        final String _tmpSwapHash;
        _tmpSwapHash = _cursor.getString(_cursorIndexOfSwapHash);
        final Double _tmp_17;
        if (_cursor.isNull(_cursorIndexOfExchangeGasAmount)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getDouble(_cursorIndexOfExchangeGasAmount);
        }
        final BigDecimal _tmpExchangeGasAmount;
        _tmpExchangeGasAmount = __bigDecimalConverter.toBigDecimal(_tmp_17);
        if (_tmpExchangeGasAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_18;
        if (_cursor.isNull(_cursorIndexOfTokenPerBNB)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getDouble(_cursorIndexOfTokenPerBNB);
        }
        final BigDecimal _tmpTokenPerBNB;
        _tmpTokenPerBNB = __bigDecimalConverter.toBigDecimal(_tmp_18);
        if (_tmpTokenPerBNB == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_19;
        if (_cursor.isNull(_cursorIndexOfFiatPrice)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getDouble(_cursorIndexOfFiatPrice);
        }
        final BigDecimal _tmpFiatPrice;
        // fiatPrice is also left without a null check, so a row with no joined price produces a
        // null price in the result.
        _tmpFiatPrice = __bigDecimalConverter.toBigDecimal(_tmp_19);
        // The BinanceStatus constructor takes the 30 values in select-list order, so createTime
        // and updatedAt receive the same stored time.
        _item = new BinanceStatus(_tmpAddress,_tmpId,_tmpStatus,_tmpSymbol,_tmpIcon,_tmpAmount,_tmpFromNetwork,_tmpToNetwork,_tmpFromAddress,_tmpToAddress,_tmpDepositAddress,_tmpEthContractAddress,_tmpBscContractAddress,_tmpEthContractDecimal,_tmpBscContractDecimal,_tmpSwapFee,_tmpSwapFeeRate,_tmpNetworkFee,_tmpDepositTimeout,_tmpDepositRequiredConfirms,_tmpCreateTime,_tmpUpdatedAt,_tmpDepositAmount,_tmpSwapAmount,_tmpDepositReceivedConfirms,_tmpDepositHash,_tmpSwapHash,_tmpExchangeGasAmount,_tmpTokenPerBNB,_tmpFiatPrice);
        _result.add(_item);
      }
      // An empty list is returned when no row joins, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Sets deposit_hash on every row with the given id_key and touches no other column. With no
   * matching row the update changes nothing and raises no error.
   */
  @Override
  public void saveDepositHash(final String zchangeId, final String depositHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveDepositHash.acquire();
    int _argIndex = 1;
    // The hash fills the first placeholder, matching SET deposit_hash=?.
    _stmt.bindString(_argIndex, depositHash);
    _argIndex = 2;
    // The id_key fills the second placeholder, matching WHERE id_key=?. Swapping these two bind
    // indices would look up rows by the hash.
    _stmt.bindString(_argIndex, zchangeId);
    // The transaction sits inside the try that releases the statement, so the statement returns to
    // the pool whether or not the update commits.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSaveDepositHash.release(_stmt);
    }
  }

  /**
   * Writes each item by inserting it, or by updating it on a uniqueness conflict, all inside one
   * transaction.
   */
  @Override
  public long[] upsert(final List<? extends EntityBinanceHistory> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned array follows input order. Following Room's upsert contract, an item that was
      // updated rather than inserted reports -1.
      final long[] _result = __upsertionAdapterOfEntityBinanceHistory.upsertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps each of the eight listed Blockchain constants to the text of its own name, which is the
   * value the getAll query filters on.
   */
  private String __Blockchain_enumToString(final Blockchain _value) {
    // A null argument makes this switch throw a NullPointerException before any query runs.
    switch (_value) {
      case ETHEREUM:
        return "ETHEREUM";
      case SOLANA:
        return "SOLANA";
      case MATIC:
        return "MATIC";
      case BSC:
        return "BSC";
      case BASE:
        return "BASE";
      case ARBITRUM:
        return "ARBITRUM";
      case OPTIMISM:
        return "OPTIMISM";
      case ZKSYNC:
        return "ZKSYNC";
      default:
        // Any constant that is not listed above is rejected here, so getAll fails for it instead
        // of silently matching nothing.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reports no converters for the database to supply. The four converters this class needs are
   * created directly in its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
