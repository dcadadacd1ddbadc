/*
 * Stores staking-history records in the `staked_history` table of a Room database and reads them
 * back as EntityStakedInfo objects. The constructor builds one statement adapter per write style:
 * insert with replace, abort or ignore on conflict; delete by id; full-row update by id; a
 * status-only update; and an insert-then-update pair for upsert. Each public write method wraps
 * one adapter call in its own transaction on the shared database. Every insert, update and upsert
 * adapter binds the same 25 columns in the same order, passing address, money, status and date
 * values through four converter fields. The two reads undo those conversions column by column and
 * throw IllegalStateException when a required column holds NULL.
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
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.StakedStatusConverter;
import com.ralrator.mewwalletbl.data.database.EntityStakedInfo;
import com.ralrator.mewwalletbl.data.staked.StakedStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements the abstract StakedHistoryDao against one RoomDatabase. Every DAO method except the
 * static getRequiredConverters blocks the calling thread and first calls
 * assertNotSuspendingTransaction. Adapters and the shared status statement are built once in the
 * constructor and reused by every call.
 */
public final class StakedHistoryDao_Impl extends StakedHistoryDao {
  /**
   * Database that every adapter, shared statement and query is bound to. Transactions begun on it
   * cover all statements a method runs, so a multi-row call commits or rolls back as one unit.
   */
  private final RoomDatabase __db;

  /**
   * Maps Address values to and from the TEXT in column `address`. When its toString returns null,
   * the write path binds SQL NULL. When toAddress returns null, the read path throws.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  /**
   * Converts every price, amount, balance, APR and rewards column through Double, so stored values
   * keep only double precision. For example, a BigDecimal with twenty significant digits is
   * rounded on the way in and comes back rounded.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * Turns StakedStatus into the TEXT in column `status` and back. It is used by each full-row
   * bind, by updateStatus, and by both reads, which require a non-null result.
   */
  private final StakedStatusConverter __stakedStatusConverter = new StakedStatusConverter();

  /**
   * Stores the two Date columns as INTEGER through a Long. On read, `timestamp` must convert to a
   * non-null Date, while `estimated_timestamp` may be null.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Insert whose SQL carries OR REPLACE. It is used only by the two insertOrReplace overloads.
   */
  private final EntityInsertionAdapter<EntityStakedInfo> __insertionAdapterOfEntityStakedInfo;

  /**
   * Insert whose SQL carries OR ABORT. It backs the three insert overloads, so a conflicting row
   * makes those calls throw.
   */
  private final EntityInsertionAdapter<EntityStakedInfo> __insertionAdapterOfEntityStakedInfo_1;

  /**
   * Insert whose SQL carries OR IGNORE. It is used only by the two insertOrIgnore overloads, where
   * a conflicting row is skipped rather than reported as an error.
   */
  private final EntityInsertionAdapter<EntityStakedInfo> __insertionAdapterOfEntityStakedInfo_2;

  /**
   * Deletes by primary key alone. Every field of the passed entity other than id is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EntityStakedInfo> __deletionAdapterOfEntityStakedInfo;

  /**
   * Rewrites all 25 columns of the row whose id matches the entity's id. It is used only by
   * update.
   */
  private final EntityDeletionOrUpdateAdapter<EntityStakedInfo> __updateAdapterOfEntityStakedInfo;

  /**
   * Single compiled UPDATE that sets only `status` for a given request_uuid. It is acquired and
   * released around each updateStatus call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Pairs a plain insert with a plain update. upsert tries the insert for each item and falls back
   * to the update when the insert hits a unique or primary key conflict.
   */
  private final EntityUpsertionAdapter<EntityStakedInfo> __upsertionAdapterOfEntityStakedInfo;

  /**
   * Builds every adapter once against the given database. The anonymous adapters capture the
   * converter fields, which are already set here because field initialisers run before the
   * constructor body.
   */
  public StakedHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // In SQLite, OR REPLACE deletes any existing row that would violate a unique or primary key
    // constraint and then inserts the new row. An entity whose id matches a stored row therefore
    // overwrites that row in full instead of failing.
    this.__insertionAdapterOfEntityStakedInfo = new EntityInsertionAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is wrapped in nullif(?, 0), so an id of 0 is written as NULL and
        // any other id as given. For example, id 0 becomes NULL and id 42 stays 42. If `id` is an
        // integer primary key, the NULL lets SQLite pick the next row id, so entities built with
        // id 0 are stored as new rows.
        return "INSERT OR REPLACE INTO `staked_history` (`address`,`request_uuid`,`price`,`status`,`amount`,`balance`,`earned`,`eth2_address`,`tx_hash`,`apr`,`current_apr`,`average_apr`,`timestamp`,`estimated_timestamp`,`queue_position`,`queue_total`,`eth_two_exited`,`eth_two_addresses_exited`,`requires_upgrade`,`validatorIndexes`,`eth_two_balance`,`eth_two_rewards_and_fees`,`eth_two_rewards`,`eth_two_fees`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds positions 1 to 25 in the same order as the column list in createQuery. Reordering
      // one side without the other would store values in the wrong columns without any error,
      // because SQLite accepts most value types in most columns.
      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        // A null from the address converter is bound as SQL NULL, but get and getAll throw
        // IllegalStateException on reading a NULL address. An entity must therefore carry an
        // address the converter can render if it is to be loaded again.
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // request_uuid has no null branch, so the entity must return a non-null uuid. The same
        // holds below for tx_hash and validatorIndexes.
        statement.bindString(2, value.getProvisioningRequestUuid());
        // Each BigDecimal column goes through the converter to a Double. A null Double binds SQL
        // NULL; otherwise the number is bound as REAL, e.g. a price of 1850.25 is stored as the
        // double 1850.25.
        final Double _tmp_1 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        // Status is stored as the converter's string. A null from the converter binds SQL NULL,
        // which the reads later reject.
        final String _tmp_2 = __stakedStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_4);
        }
        final Double _tmp_5 = __bigDecimalConverter.toDouble(value.getEarned());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_5);
        }
        // eth2_address is optional: it is bound as SQL NULL when absent and read back as null
        // without error.
        if (value.getEth2Address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEth2Address());
        }
        // tx_hash is bound directly with no null branch, matching the reads, which also take it
        // without an isNull check.
        statement.bindString(9, value.getTxHash());
        final Double _tmp_6 = __bigDecimalConverter.toDouble(value.getApr());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_6);
        }
        final Double _tmp_7 = __bigDecimalConverter.toDouble(value.getCurrentApr());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_7);
        }
        final Double _tmp_8 = __bigDecimalConverter.toDouble(value.getAverageApr());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_8);
        }
        // Both dates are stored as the Long the converter returns. A null Long binds SQL NULL,
        // which the reads accept only for `estimated_timestamp`.
        final Long _tmp_9 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_9);
        }
        final Long _tmp_10 = __dateTypeConverter.toLong(value.getEstimatedTimestamp());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_10);
        }
        // Queue position and total are nullable Integers widened to long for binding, so a
        // position of 3 is bound as 3L and null binds SQL NULL.
        if (value.getQueuePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getQueuePosition());
        }
        if (value.getQueueTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getQueueTotal());
        }
        // The exited amount goes into column `eth_two_exited`; the reads take that same column
        // back into the matching constructor argument.
        final Double _tmp_11 = __bigDecimalConverter.toDouble(value.getAmountExited());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_11);
        }
        // getEth2AddressExited is stored in column `eth_two_addresses_exited` and may be null.
        if (value.getEth2AddressExited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEth2AddressExited());
        }
        // The boolean is stored as 1 for true and 0 for false. The reads treat any non-zero value
        // as true, so a stored 2 would also load as true.
        final int _tmp_12 = value.getRequiresUpgrade() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        // validatorIndexes is one string column bound without a null branch, so the entity must
        // supply a value even when it has no indexes.
        statement.bindString(20, value.getValidatorIndexes());
        final Double _tmp_13 = __bigDecimalConverter.toDouble(value.getEthTwoBalance());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(value.getEthTwoRewardsAndFees());
        if (_tmp_14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_14);
        }
        final Double _tmp_15 = __bigDecimalConverter.toDouble(value.getEthTwoRewards());
        if (_tmp_15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(value.getEthTwoFees());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_16);
        }
        // The id fills the last placeholder, which the SQL wraps in nullif, so an id of 0 is not
        // written as 0.
        statement.bindLong(25, value.getId());
      }
    };
    // Same column list and binding as the replace adapter, differing only in OR ABORT. A row that
    // violates a constraint makes the statement fail with an exception, and the calling insert
    // method's transaction then rolls back.
    this.__insertionAdapterOfEntityStakedInfo_1 = new EntityInsertionAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `staked_history` (`address`,`request_uuid`,`price`,`status`,`amount`,`balance`,`earned`,`eth2_address`,`tx_hash`,`apr`,`current_apr`,`average_apr`,`timestamp`,`estimated_timestamp`,`queue_position`,`queue_total`,`eth_two_exited`,`eth_two_addresses_exited`,`requires_upgrade`,`validatorIndexes`,`eth_two_balance`,`eth_two_rewards_and_fees`,`eth_two_rewards`,`eth_two_fees`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Binds exactly as the replace adapter does. A schema change must be made in all six
      // full-row bind methods of this class to keep the positions in step.
      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, value.getProvisioningRequestUuid());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final String _tmp_2 = __stakedStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_4);
        }
        final Double _tmp_5 = __bigDecimalConverter.toDouble(value.getEarned());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_5);
        }
        if (value.getEth2Address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEth2Address());
        }
        statement.bindString(9, value.getTxHash());
        final Double _tmp_6 = __bigDecimalConverter.toDouble(value.getApr());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_6);
        }
        final Double _tmp_7 = __bigDecimalConverter.toDouble(value.getCurrentApr());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_7);
        }
        final Double _tmp_8 = __bigDecimalConverter.toDouble(value.getAverageApr());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_8);
        }
        final Long _tmp_9 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_9);
        }
        final Long _tmp_10 = __dateTypeConverter.toLong(value.getEstimatedTimestamp());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_10);
        }
        if (value.getQueuePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getQueuePosition());
        }
        if (value.getQueueTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getQueueTotal());
        }
        final Double _tmp_11 = __bigDecimalConverter.toDouble(value.getAmountExited());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_11);
        }
        if (value.getEth2AddressExited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEth2AddressExited());
        }
        final int _tmp_12 = value.getRequiresUpgrade() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        statement.bindString(20, value.getValidatorIndexes());
        final Double _tmp_13 = __bigDecimalConverter.toDouble(value.getEthTwoBalance());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(value.getEthTwoRewardsAndFees());
        if (_tmp_14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_14);
        }
        final Double _tmp_15 = __bigDecimalConverter.toDouble(value.getEthTwoRewards());
        if (_tmp_15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(value.getEthTwoFees());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_16);
        }
        statement.bindLong(25, value.getId());
      }
    };
    // Same columns and binding again, with OR IGNORE. A row that would violate a constraint is
    // skipped without an error, and the insert reports -1 for it instead of a row id.
    this.__insertionAdapterOfEntityStakedInfo_2 = new EntityInsertionAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `staked_history` (`address`,`request_uuid`,`price`,`status`,`amount`,`balance`,`earned`,`eth2_address`,`tx_hash`,`apr`,`current_apr`,`average_apr`,`timestamp`,`estimated_timestamp`,`queue_position`,`queue_total`,`eth_two_exited`,`eth_two_addresses_exited`,`requires_upgrade`,`validatorIndexes`,`eth_two_balance`,`eth_two_rewards_and_fees`,`eth_two_rewards`,`eth_two_fees`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Identical to the other insert binds, including the nullif treatment of id at position 25.
      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, value.getProvisioningRequestUuid());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final String _tmp_2 = __stakedStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_4);
        }
        final Double _tmp_5 = __bigDecimalConverter.toDouble(value.getEarned());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_5);
        }
        if (value.getEth2Address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEth2Address());
        }
        statement.bindString(9, value.getTxHash());
        final Double _tmp_6 = __bigDecimalConverter.toDouble(value.getApr());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_6);
        }
        final Double _tmp_7 = __bigDecimalConverter.toDouble(value.getCurrentApr());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_7);
        }
        final Double _tmp_8 = __bigDecimalConverter.toDouble(value.getAverageApr());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_8);
        }
        final Long _tmp_9 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_9);
        }
        final Long _tmp_10 = __dateTypeConverter.toLong(value.getEstimatedTimestamp());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_10);
        }
        if (value.getQueuePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getQueuePosition());
        }
        if (value.getQueueTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getQueueTotal());
        }
        final Double _tmp_11 = __bigDecimalConverter.toDouble(value.getAmountExited());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_11);
        }
        if (value.getEth2AddressExited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEth2AddressExited());
        }
        final int _tmp_12 = value.getRequiresUpgrade() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        statement.bindString(20, value.getValidatorIndexes());
        final Double _tmp_13 = __bigDecimalConverter.toDouble(value.getEthTwoBalance());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(value.getEthTwoRewardsAndFees());
        if (_tmp_14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_14);
        }
        final Double _tmp_15 = __bigDecimalConverter.toDouble(value.getEthTwoRewards());
        if (_tmp_15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(value.getEthTwoFees());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_16);
        }
        statement.bindLong(25, value.getId());
      }
    };
    // Only the id is bound, so deletion matches on primary key alone. An entity whose id has no
    // stored row deletes nothing and raises no error.
    this.__deletionAdapterOfEntityStakedInfo = new EntityDeletionOrUpdateAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `staked_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        // The id is bound as given, without nullif, so an entity still holding id 0 matches only a
        // row whose id is literally 0.
        statement.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT with 26 placeholders: 25 new column values, then the id in the WHERE clause.
    // If no row has that id, nothing changes. If the new values clash with another row's unique
    // constraint, the statement fails and update's transaction rolls back.
    this.__updateAdapterOfEntityStakedInfo = new EntityDeletionOrUpdateAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `staked_history` SET `address` = ?,`request_uuid` = ?,`price` = ?,`status` = ?,`amount` = ?,`balance` = ?,`earned` = ?,`eth2_address` = ?,`tx_hash` = ?,`apr` = ?,`current_apr` = ?,`average_apr` = ?,`timestamp` = ?,`estimated_timestamp` = ?,`queue_position` = ?,`queue_total` = ?,`eth_two_exited` = ?,`eth_two_addresses_exited` = ?,`requires_upgrade` = ?,`validatorIndexes` = ?,`eth_two_balance` = ?,`eth_two_rewards_and_fees` = ?,`eth_two_rewards` = ?,`eth_two_fees` = ?,`id` = ? WHERE `id` = ?";
      }

      // Positions 1 to 24 mirror the insert binding, but the id at position 25 is written raw
      // rather than through nullif.
      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, value.getProvisioningRequestUuid());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final String _tmp_2 = __stakedStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_4);
        }
        final Double _tmp_5 = __bigDecimalConverter.toDouble(value.getEarned());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_5);
        }
        if (value.getEth2Address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEth2Address());
        }
        statement.bindString(9, value.getTxHash());
        final Double _tmp_6 = __bigDecimalConverter.toDouble(value.getApr());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_6);
        }
        final Double _tmp_7 = __bigDecimalConverter.toDouble(value.getCurrentApr());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_7);
        }
        final Double _tmp_8 = __bigDecimalConverter.toDouble(value.getAverageApr());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_8);
        }
        final Long _tmp_9 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_9);
        }
        final Long _tmp_10 = __dateTypeConverter.toLong(value.getEstimatedTimestamp());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_10);
        }
        if (value.getQueuePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getQueuePosition());
        }
        if (value.getQueueTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getQueueTotal());
        }
        final Double _tmp_11 = __bigDecimalConverter.toDouble(value.getAmountExited());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_11);
        }
        if (value.getEth2AddressExited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEth2AddressExited());
        }
        final int _tmp_12 = value.getRequiresUpgrade() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        statement.bindString(20, value.getValidatorIndexes());
        final Double _tmp_13 = __bigDecimalConverter.toDouble(value.getEthTwoBalance());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(value.getEthTwoRewardsAndFees());
        if (_tmp_14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_14);
        }
        final Double _tmp_15 = __bigDecimalConverter.toDouble(value.getEthTwoRewards());
        if (_tmp_15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(value.getEthTwoFees());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_16);
        }
        // The id is bound both as the new value and as the WHERE key. Because the two are always
        // equal, an update never moves a row to a different id.
        statement.bindLong(25, value.getId());
        statement.bindLong(26, value.getId());
      }
    };
    // SharedSQLiteStatement hands out its cached statement when it is free and compiles a fresh
    // one when another caller holds it. Each acquire must therefore be paired with a release.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Status is placeholder 1 and request_uuid placeholder 2, the order in which updateStatus
        // binds them. Every row with that uuid is changed, not just the first.
        final String _query = "UPDATE staked_history SET status=? WHERE request_uuid=?";
        return _query;
      }
    };
    // The upsertion adapter receives the insert adapter first and the update adapter second. For
    // each item it runs the insert and, only if that fails on a unique or primary key constraint,
    // runs the update for the same entity.
    this.__upsertionAdapterOfEntityStakedInfo = new EntityUpsertionAdapter<EntityStakedInfo>(new EntityInsertionAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT with no conflict clause, so SQLite's default ABORT applies. A duplicate key
        // raises the constraint error that the upsertion adapter catches to switch to the update.
        return "INSERT INTO `staked_history` (`address`,`request_uuid`,`price`,`status`,`amount`,`balance`,`earned`,`eth2_address`,`tx_hash`,`apr`,`current_apr`,`average_apr`,`timestamp`,`estimated_timestamp`,`queue_position`,`queue_total`,`eth_two_exited`,`eth_two_addresses_exited`,`requires_upgrade`,`validatorIndexes`,`eth_two_balance`,`eth_two_rewards_and_fees`,`eth_two_rewards`,`eth_two_fees`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Same bind order as the other inserts. Because id goes through nullif, an item with id 0 is
      // always inserted as new and never reaches the update branch through an id clash.
      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, value.getProvisioningRequestUuid());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final String _tmp_2 = __stakedStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_4);
        }
        final Double _tmp_5 = __bigDecimalConverter.toDouble(value.getEarned());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_5);
        }
        if (value.getEth2Address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEth2Address());
        }
        statement.bindString(9, value.getTxHash());
        final Double _tmp_6 = __bigDecimalConverter.toDouble(value.getApr());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_6);
        }
        final Double _tmp_7 = __bigDecimalConverter.toDouble(value.getCurrentApr());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_7);
        }
        final Double _tmp_8 = __bigDecimalConverter.toDouble(value.getAverageApr());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_8);
        }
        final Long _tmp_9 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_9);
        }
        final Long _tmp_10 = __dateTypeConverter.toLong(value.getEstimatedTimestamp());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_10);
        }
        if (value.getQueuePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getQueuePosition());
        }
        if (value.getQueueTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getQueueTotal());
        }
        final Double _tmp_11 = __bigDecimalConverter.toDouble(value.getAmountExited());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_11);
        }
        if (value.getEth2AddressExited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEth2AddressExited());
        }
        final int _tmp_12 = value.getRequiresUpgrade() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        statement.bindString(20, value.getValidatorIndexes());
        final Double _tmp_13 = __bigDecimalConverter.toDouble(value.getEthTwoBalance());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(value.getEthTwoRewardsAndFees());
        if (_tmp_14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_14);
        }
        final Double _tmp_15 = __bigDecimalConverter.toDouble(value.getEthTwoRewards());
        if (_tmp_15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(value.getEthTwoFees());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_16);
        }
        statement.bindLong(25, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityStakedInfo>(__db) {
      @Override
      public String createQuery() {
        // Plain UPDATE matched on id alone. When the insert conflicted, this rewrites the row
        // carrying the entity's id with all 25 values.
        return "UPDATE `staked_history` SET `address` = ?,`request_uuid` = ?,`price` = ?,`status` = ?,`amount` = ?,`balance` = ?,`earned` = ?,`eth2_address` = ?,`tx_hash` = ?,`apr` = ?,`current_apr` = ?,`average_apr` = ?,`timestamp` = ?,`estimated_timestamp` = ?,`queue_position` = ?,`queue_total` = ?,`eth_two_exited` = ?,`eth_two_addresses_exited` = ?,`requires_upgrade` = ?,`validatorIndexes` = ?,`eth_two_balance` = ?,`eth_two_rewards_and_fees` = ?,`eth_two_rewards` = ?,`eth_two_fees` = ?,`id` = ? WHERE `id` = ?";
      }

      // Binds the same 25 values as the update adapter above, then the id again for the WHERE
      // clause.
      @Override
      public void bind(SupportSQLiteStatement statement, EntityStakedInfo value) {
        final String _tmp = __addressTypeConverter.toString(value.getAddress());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        statement.bindString(2, value.getProvisioningRequestUuid());
        final Double _tmp_1 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, _tmp_1);
        }
        final String _tmp_2 = __stakedStatusConverter.toString(value.getStatus());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        final Double _tmp_3 = __bigDecimalConverter.toDouble(value.getAmount());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, _tmp_3);
        }
        final Double _tmp_4 = __bigDecimalConverter.toDouble(value.getBalance());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, _tmp_4);
        }
        final Double _tmp_5 = __bigDecimalConverter.toDouble(value.getEarned());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, _tmp_5);
        }
        if (value.getEth2Address() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getEth2Address());
        }
        statement.bindString(9, value.getTxHash());
        final Double _tmp_6 = __bigDecimalConverter.toDouble(value.getApr());
        if (_tmp_6 == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, _tmp_6);
        }
        final Double _tmp_7 = __bigDecimalConverter.toDouble(value.getCurrentApr());
        if (_tmp_7 == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, _tmp_7);
        }
        final Double _tmp_8 = __bigDecimalConverter.toDouble(value.getAverageApr());
        if (_tmp_8 == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, _tmp_8);
        }
        final Long _tmp_9 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_9 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_9);
        }
        final Long _tmp_10 = __dateTypeConverter.toLong(value.getEstimatedTimestamp());
        if (_tmp_10 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_10);
        }
        if (value.getQueuePosition() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, value.getQueuePosition());
        }
        if (value.getQueueTotal() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, value.getQueueTotal());
        }
        final Double _tmp_11 = __bigDecimalConverter.toDouble(value.getAmountExited());
        if (_tmp_11 == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, _tmp_11);
        }
        if (value.getEth2AddressExited() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getEth2AddressExited());
        }
        final int _tmp_12 = value.getRequiresUpgrade() ? 1 : 0;
        statement.bindLong(19, _tmp_12);
        statement.bindString(20, value.getValidatorIndexes());
        final Double _tmp_13 = __bigDecimalConverter.toDouble(value.getEthTwoBalance());
        if (_tmp_13 == null) {
          statement.bindNull(21);
        } else {
          statement.bindDouble(21, _tmp_13);
        }
        final Double _tmp_14 = __bigDecimalConverter.toDouble(value.getEthTwoRewardsAndFees());
        if (_tmp_14 == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, _tmp_14);
        }
        final Double _tmp_15 = __bigDecimalConverter.toDouble(value.getEthTwoRewards());
        if (_tmp_15 == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, _tmp_15);
        }
        final Double _tmp_16 = __bigDecimalConverter.toDouble(value.getEthTwoFees());
        if (_tmp_16 == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, _tmp_16);
        }
        statement.bindLong(25, value.getId());
        // The second id binding is the match key. Together with the first, it keeps the row's id
        // unchanged.
        statement.bindLong(26, value.getId());
      }
    });
  }

  /**
   * Inserts one row with OR ABORT inside its own transaction and returns the new row id. A
   * constraint conflict throws out of this method, and nothing is stored.
   */
  @Override
  public long insert(final EntityStakedInfo item) {
    // Rejects calls made while a suspending transaction is active on this database, because this
    // method runs its own blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityStakedInfo_1.insertAndReturnId(item);
      // Marking the transaction successful before endTransaction is what commits. If
      // insertAndReturnId throws, this line is skipped and the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items go in one transaction, so if the third of five items conflicts, the first two are
   * rolled back too and nothing is stored. On success, the array holds one row id per item in list
   * order.
   */
  @Override
  public long[] insert(final List<? extends EntityStakedInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityStakedInfo_1.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Array and varargs form of the list overload, with the same all-or-nothing rule. Calling it
   * with no items inserts nothing and returns an empty array.
   */
  @Override
  public long[] insert(final EntityStakedInfo... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityStakedInfo_1.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or overwrites one row and returns its row id. For example, an entity with id 5
   * replaces stored row 5 and returns 5, while an entity with id 0 gets a fresh id.
   */
  @Override
  public long insertOrReplace(final EntityStakedInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityStakedInfo.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces or inserts every item in one transaction and returns their row ids in list order. If
   * two items in the list share an id, the later one overwrites the earlier within the same call.
   */
  @Override
  public long[] insertOrReplace(final List<? extends EntityStakedInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityStakedInfo.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns -1 instead of a row id when the row was skipped because of a conflict. The existing
   * row is left exactly as it was.
   */
  @Override
  public long insertOrIgnore(final EntityStakedInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEntityStakedInfo_2.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns one value per item in order, with -1 at each position whose row was skipped. Skipped
   * items do not roll back the others, because ignoring a conflict is not an error.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityStakedInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfEntityStakedInfo_2.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the item's id inside its own transaction. The count of deleted rows is
   * not returned to the caller.
   */
  @Override
  public void delete(final EntityStakedInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityStakedInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete once per item in one transaction, so all deletions commit together. An item
   * listed twice simply matches no row the second time.
   */
  @Override
  public void delete(final List<? extends EntityStakedInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityStakedInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the item's id. A conflict with another row's unique column
   * throws and rolls back; an id with no row changes nothing and raises no error.
   */
  @Override
  public void update(final EntityStakedInfo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityStakedInfo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only the status column of every row whose request_uuid equals the argument and leaves
   * all other columns untouched. A uuid with no rows updates nothing and raises no error.
   */
  @Override
  public void updateStatus(final String requestUuid, final StakedStatus status) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in the outer finally, so it goes
    // back to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // A null from the status converter is bound as SQL NULL, which get and getAll would then
    // reject for every matching row.
    final String _tmp = __stakedStatusConverter.toString(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // requestUuid is bound without a null branch, so callers must pass a non-null uuid.
    _stmt.bindString(_argIndex, requestUuid);
    try {
      __db.beginTransaction();
      try {
        // The number of changed rows is discarded, so callers cannot tell from this method whether
        // any row matched.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Returns the first row whose request_uuid matches, or null when none does. The query has no
   * ORDER BY, so if several rows share the uuid, SQL does not fix which one is returned.
   */
  @Override
  public EntityStakedInfo get(final String requestUuid) {
    final String _sql = "SELECT * FROM staked_history WHERE request_uuid=?";
    // pooled query with one bind argument
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // requestUuid is bound without a null check, so the caller must supply a non-null uuid.
    _statement.bindString(_argIndex, requestUuid);
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction. false means the cursor is used directly rather than copied
    // into memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before any row is read. A column missing from
      // the result throws IllegalArgumentException before anything is converted.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfProvisioningRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
      final int _cursorIndexOfApr = CursorUtil.getColumnIndexOrThrow(_cursor, "apr");
      final int _cursorIndexOfCurrentApr = CursorUtil.getColumnIndexOrThrow(_cursor, "current_apr");
      final int _cursorIndexOfAverageApr = CursorUtil.getColumnIndexOrThrow(_cursor, "average_apr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
      final int _cursorIndexOfQueuePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_position");
      final int _cursorIndexOfQueueTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_total");
      // The exited amount is read from `eth_two_exited`, the column the binds wrote it to.
      final int _cursorIndexOfAmountExited = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_exited");
      final int _cursorIndexOfEth2AddressExited = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_addresses_exited");
      final int _cursorIndexOfRequiresUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_upgrade");
      final int _cursorIndexOfValidatorIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "validatorIndexes");
      final int _cursorIndexOfEthTwoBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_balance");
      final int _cursorIndexOfEthTwoRewardsAndFees = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_rewards_and_fees");
      final int _cursorIndexOfEthTwoRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_rewards");
      final int _cursorIndexOfEthTwoFees = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_fees");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityStakedInfo _result;
      // moveToFirst returns false on an empty result, which leads to the null return below. Any
      // rows after the first are never read.
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        // A NULL address, or any text the converter maps to null, makes the whole call throw
        // IllegalStateException instead of returning a partial entity.
        final com.ralrator.mewwalletkit.bip.bip44.Address _tmpAddress = __addressTypeConverter.toAddress(_tmp);
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpProvisioningRequestUuid;
        // request_uuid is read without an isNull check, matching the non-null bind on the write
        // side.
        _tmpProvisioningRequestUuid = _cursor.getString(_cursorIndexOfProvisioningRequestUuid);
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
        // Price is required. A NULL stored value, or a converter result of null, aborts the read.
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_1);
        if (_tmpPrice == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status is required. Any stored text the converter maps to null aborts the read, as does
        // a NULL column.
        final StakedStatus _tmpStatus = __stakedStatusConverter.toStakedStatus(_tmp_2);
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.staked.StakedStatus', but it was NULL.");
        }
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfAmount);
        }
        final BigDecimal _tmpAmount;
        // Amount and balance are required just like price, so each one's null check throws on its
        // own.
        _tmpAmount = __bigDecimalConverter.toBigDecimal(_tmp_3);
        if (_tmpAmount == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfBalance);
        }
        final BigDecimal _tmpBalance;
        _tmpBalance = __bigDecimalConverter.toBigDecimal(_tmp_4);
        if (_tmpBalance == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEarned)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfEarned);
        }
        final BigDecimal _tmpEarned;
        // Unlike price, amount and balance, earned is passed to the constructor even when null.
        _tmpEarned = __bigDecimalConverter.toBigDecimal(_tmp_5);
        final String _tmpEth2Address;
        if (_cursor.isNull(_cursorIndexOfEth2Address)) {
          _tmpEth2Address = null;
        } else {
          _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        }
        final String _tmpTxHash;
        _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfApr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfApr);
        }
        final BigDecimal _tmpApr;
        // The three APR values are optional, so a NULL in any of them loads as a null BigDecimal.
        _tmpApr = __bigDecimalConverter.toBigDecimal(_tmp_6);
        final Double _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCurrentApr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getDouble(_cursorIndexOfCurrentApr);
        }
        final BigDecimal _tmpCurrentApr;
        _tmpCurrentApr = __bigDecimalConverter.toBigDecimal(_tmp_7);
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAverageApr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfAverageApr);
        }
        final BigDecimal _tmpAverageApr;
        _tmpAverageApr = __bigDecimalConverter.toBigDecimal(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmpTimestamp;
        // The timestamp is required: a NULL column throws here, while the estimated timestamp
        // below may be null.
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_9);
        if (_tmpTimestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
        }
        final Date _tmpEstimatedTimestamp;
        _tmpEstimatedTimestamp = __dateTypeConverter.toDate(_tmp_10);
        final Integer _tmpQueuePosition;
        if (_cursor.isNull(_cursorIndexOfQueuePosition)) {
          _tmpQueuePosition = null;
        } else {
          // Queue values are read as int to match their Integer fields. A NULL column stays null
          // instead of becoming 0.
          _tmpQueuePosition = _cursor.getInt(_cursorIndexOfQueuePosition);
        }
        final Integer _tmpQueueTotal;
        if (_cursor.isNull(_cursorIndexOfQueueTotal)) {
          _tmpQueueTotal = null;
        } else {
          _tmpQueueTotal = _cursor.getInt(_cursorIndexOfQueueTotal);
        }
        final Double _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAmountExited)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getDouble(_cursorIndexOfAmountExited);
        }
        final BigDecimal _tmpAmountExited;
        // The exited amount is required on read, so every stored row needs a value in
        // `eth_two_exited`.
        _tmpAmountExited = __bigDecimalConverter.toBigDecimal(_tmp_11);
        if (_tmpAmountExited == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpEth2AddressExited;
        if (_cursor.isNull(_cursorIndexOfEth2AddressExited)) {
          _tmpEth2AddressExited = null;
        } else {
          _tmpEth2AddressExited = _cursor.getString(_cursorIndexOfEth2AddressExited);
        }
        final boolean _tmpRequiresUpgrade;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfRequiresUpgrade);
        // Any non-zero value means true: 1 loads as true and 0 as false.
        _tmpRequiresUpgrade = _tmp_12 != 0;
        final String _tmpValidatorIndexes;
        // validatorIndexes is taken as the raw string, with no splitting or conversion.
        _tmpValidatorIndexes = _cursor.getString(_cursorIndexOfValidatorIndexes);
        final Double _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEthTwoBalance)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getDouble(_cursorIndexOfEthTwoBalance);
        }
        final BigDecimal _tmpEthTwoBalance;
        // The four ETH2 balance, rewards and fees values are all required on read, each with its
        // own null check and exception.
        _tmpEthTwoBalance = __bigDecimalConverter.toBigDecimal(_tmp_13);
        if (_tmpEthTwoBalance == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEthTwoRewardsAndFees)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getDouble(_cursorIndexOfEthTwoRewardsAndFees);
        }
        final BigDecimal _tmpEthTwoRewardsAndFees;
        _tmpEthTwoRewardsAndFees = __bigDecimalConverter.toBigDecimal(_tmp_14);
        if (_tmpEthTwoRewardsAndFees == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_15;
        if (_cursor.isNull(_cursorIndexOfEthTwoRewards)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getDouble(_cursorIndexOfEthTwoRewards);
        }
        final BigDecimal _tmpEthTwoRewards;
        _tmpEthTwoRewards = __bigDecimalConverter.toBigDecimal(_tmp_15);
        if (_tmpEthTwoRewards == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEthTwoFees)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getDouble(_cursorIndexOfEthTwoFees);
        }
        final BigDecimal _tmpEthTwoFees;
        _tmpEthTwoFees = __bigDecimalConverter.toBigDecimal(_tmp_16);
        if (_tmpEthTwoFees == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        // The entity is built from 24 values in constructor order. id is not a constructor
        // argument, so it is set afterwards from the `id` column.
        _result = new EntityStakedInfo(_tmpAddress,_tmpProvisioningRequestUuid,_tmpPrice,_tmpStatus,_tmpAmount,_tmpBalance,_tmpEarned,_tmpEth2Address,_tmpTxHash,_tmpApr,_tmpCurrentApr,_tmpAverageApr,_tmpTimestamp,_tmpEstimatedTimestamp,_tmpQueuePosition,_tmpQueueTotal,_tmpAmountExited,_tmpEth2AddressExited,_tmpRequiresUpgrade,_tmpValidatorIndexes,_tmpEthTwoBalance,_tmpEthTwoRewardsAndFees,_tmpEthTwoRewards,_tmpEthTwoFees);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both the success and the
      // throwing path, so neither leaks when a required column is NULL.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row, largest timestamp first. Rows with equal timestamps have no defined order
   * among themselves, and an empty table yields an empty list rather than null.
   */
  @Override
  public List<EntityStakedInfo> getAll() {
    // DESC orders by the stored Long value, largest first. For example, a row stored with 2000
    // precedes one stored with 1000.
    final String _sql = "SELECT * FROM staked_history ORDER BY timestamp DESC";
    // pooled query without bind arguments
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfProvisioningRequestUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "request_uuid");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
      final int _cursorIndexOfEth2Address = CursorUtil.getColumnIndexOrThrow(_cursor, "eth2_address");
      final int _cursorIndexOfTxHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tx_hash");
      final int _cursorIndexOfApr = CursorUtil.getColumnIndexOrThrow(_cursor, "apr");
      final int _cursorIndexOfCurrentApr = CursorUtil.getColumnIndexOrThrow(_cursor, "current_apr");
      final int _cursorIndexOfAverageApr = CursorUtil.getColumnIndexOrThrow(_cursor, "average_apr");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfEstimatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_timestamp");
      final int _cursorIndexOfQueuePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_position");
      final int _cursorIndexOfQueueTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "queue_total");
      final int _cursorIndexOfAmountExited = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_exited");
      final int _cursorIndexOfEth2AddressExited = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_addresses_exited");
      final int _cursorIndexOfRequiresUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_upgrade");
      final int _cursorIndexOfValidatorIndexes = CursorUtil.getColumnIndexOrThrow(_cursor, "validatorIndexes");
      final int _cursorIndexOfEthTwoBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_balance");
      final int _cursorIndexOfEthTwoRewardsAndFees = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_rewards_and_fees");
      final int _cursorIndexOfEthTwoRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_rewards");
      final int _cursorIndexOfEthTwoFees = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_two_fees");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<EntityStakedInfo> _result = new ArrayList<EntityStakedInfo>(_cursor.getCount());
      // Each row goes through the same conversions and null checks as get. A single row with NULL
      // in a required column aborts the whole call with IllegalStateException, and no list is
      // returned.
      while (_cursor.moveToNext()) {
        final EntityStakedInfo _item;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAddress);
        }
        final com.ralrator.mewwalletkit.bip.bip44.Address _tmpAddress = __addressTypeConverter.toAddress(_tmp);
        if (_tmpAddress == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        }
        final String _tmpProvisioningRequestUuid;
        _tmpProvisioningRequestUuid = _cursor.getString(_cursorIndexOfProvisioningRequestUuid);
        final Double _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_1);
        if (_tmpPrice == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
        }
        final StakedStatus _tmpStatus = __stakedStatusConverter.toStakedStatus(_tmp_2);
        if (_tmpStatus == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletbl.data.staked.StakedStatus', but it was NULL.");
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
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfBalance);
        }
        final BigDecimal _tmpBalance;
        _tmpBalance = __bigDecimalConverter.toBigDecimal(_tmp_4);
        if (_tmpBalance == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEarned)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfEarned);
        }
        final BigDecimal _tmpEarned;
        _tmpEarned = __bigDecimalConverter.toBigDecimal(_tmp_5);
        final String _tmpEth2Address;
        if (_cursor.isNull(_cursorIndexOfEth2Address)) {
          _tmpEth2Address = null;
        } else {
          _tmpEth2Address = _cursor.getString(_cursorIndexOfEth2Address);
        }
        final String _tmpTxHash;
        _tmpTxHash = _cursor.getString(_cursorIndexOfTxHash);
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfApr)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfApr);
        }
        final BigDecimal _tmpApr;
        _tmpApr = __bigDecimalConverter.toBigDecimal(_tmp_6);
        final Double _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCurrentApr)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getDouble(_cursorIndexOfCurrentApr);
        }
        final BigDecimal _tmpCurrentApr;
        _tmpCurrentApr = __bigDecimalConverter.toBigDecimal(_tmp_7);
        final Double _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAverageApr)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getDouble(_cursorIndexOfAverageApr);
        }
        final BigDecimal _tmpAverageApr;
        _tmpAverageApr = __bigDecimalConverter.toBigDecimal(_tmp_8);
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        final Date _tmpTimestamp;
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_9);
        if (_tmpTimestamp == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Long _tmp_10;
        if (_cursor.isNull(_cursorIndexOfEstimatedTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getLong(_cursorIndexOfEstimatedTimestamp);
        }
        final Date _tmpEstimatedTimestamp;
        _tmpEstimatedTimestamp = __dateTypeConverter.toDate(_tmp_10);
        final Integer _tmpQueuePosition;
        if (_cursor.isNull(_cursorIndexOfQueuePosition)) {
          _tmpQueuePosition = null;
        } else {
          _tmpQueuePosition = _cursor.getInt(_cursorIndexOfQueuePosition);
        }
        final Integer _tmpQueueTotal;
        if (_cursor.isNull(_cursorIndexOfQueueTotal)) {
          _tmpQueueTotal = null;
        } else {
          _tmpQueueTotal = _cursor.getInt(_cursorIndexOfQueueTotal);
        }
        final Double _tmp_11;
        if (_cursor.isNull(_cursorIndexOfAmountExited)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getDouble(_cursorIndexOfAmountExited);
        }
        final BigDecimal _tmpAmountExited;
        _tmpAmountExited = __bigDecimalConverter.toBigDecimal(_tmp_11);
        if (_tmpAmountExited == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final String _tmpEth2AddressExited;
        if (_cursor.isNull(_cursorIndexOfEth2AddressExited)) {
          _tmpEth2AddressExited = null;
        } else {
          _tmpEth2AddressExited = _cursor.getString(_cursorIndexOfEth2AddressExited);
        }
        final boolean _tmpRequiresUpgrade;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfRequiresUpgrade);
        _tmpRequiresUpgrade = _tmp_12 != 0;
        final String _tmpValidatorIndexes;
        _tmpValidatorIndexes = _cursor.getString(_cursorIndexOfValidatorIndexes);
        final Double _tmp_13;
        if (_cursor.isNull(_cursorIndexOfEthTwoBalance)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getDouble(_cursorIndexOfEthTwoBalance);
        }
        final BigDecimal _tmpEthTwoBalance;
        _tmpEthTwoBalance = __bigDecimalConverter.toBigDecimal(_tmp_13);
        if (_tmpEthTwoBalance == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_14;
        if (_cursor.isNull(_cursorIndexOfEthTwoRewardsAndFees)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getDouble(_cursorIndexOfEthTwoRewardsAndFees);
        }
        final BigDecimal _tmpEthTwoRewardsAndFees;
        _tmpEthTwoRewardsAndFees = __bigDecimalConverter.toBigDecimal(_tmp_14);
        if (_tmpEthTwoRewardsAndFees == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_15;
        if (_cursor.isNull(_cursorIndexOfEthTwoRewards)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getDouble(_cursorIndexOfEthTwoRewards);
        }
        final BigDecimal _tmpEthTwoRewards;
        _tmpEthTwoRewards = __bigDecimalConverter.toBigDecimal(_tmp_15);
        if (_tmpEthTwoRewards == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        final Double _tmp_16;
        if (_cursor.isNull(_cursorIndexOfEthTwoFees)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getDouble(_cursorIndexOfEthTwoFees);
        }
        final BigDecimal _tmpEthTwoFees;
        _tmpEthTwoFees = __bigDecimalConverter.toBigDecimal(_tmp_16);
        if (_tmpEthTwoFees == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.math.BigDecimal', but it was NULL.");
        }
        _item = new EntityStakedInfo(_tmpAddress,_tmpProvisioningRequestUuid,_tmpPrice,_tmpStatus,_tmpAmount,_tmpBalance,_tmpEarned,_tmpEth2Address,_tmpTxHash,_tmpApr,_tmpCurrentApr,_tmpAverageApr,_tmpTimestamp,_tmpEstimatedTimestamp,_tmpQueuePosition,_tmpQueueTotal,_tmpAmountExited,_tmpEth2AddressExited,_tmpRequiresUpgrade,_tmpValidatorIndexes,_tmpEthTwoBalance,_tmpEthTwoRewardsAndFees,_tmpEthTwoRewards,_tmpEthTwoFees);
        // As in get, the id is applied after construction because the constructor does not take
        // it.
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
   * Processes all items in one transaction: each is inserted, or updated when its insert hits a
   * uniqueness conflict. Any other failure rolls back the whole batch, including rows already
   * inserted or updated earlier in the list.
   */
  @Override
  public long[] upsert(final List<? extends EntityStakedInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The array has one entry per item in list order.
      final long[] _result = __upsertionAdapterOfEntityStakedInfo.upsertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because each converter this class uses is created in its own fields
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
