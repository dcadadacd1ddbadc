/*
 * Stores, reads and watches NFT asset rows in the SQLite table nft_asset through Room, mapping
 * each EntityNftAsset to eighteen columns and back. Writes go through adapters and shared
 * statements built in the constructor. Each of these owns one SQL string and, for entity writes, a
 * bind routine that fills the placeholders in a fixed column order. Reads walk a cursor and
 * rebuild entities column by column. Every write method opens its own transaction, so an exception
 * partway through a batch leaves no rows changed. Blockchains are stored as constant names,
 * addresses as converter strings, prices as doubles and flags as 1 or 0.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.util.StringUtil;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityNftAsset;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the abstract NftAssetDao over one RoomDatabase; a single instance keeps every
 * statement helper for the table and reuses them across calls.
 */
public final class NftAssetDao_Impl extends NftAssetDao {
  /**
   * Database that every query and transaction runs on, and the one each adapter and shared
   * statement below is tied to.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with INSERT OR REPLACE: on a key or unique conflict SQLite deletes the clashing
   * row and writes the new one; used by both insertOrReplace overloads.
   */
  private final EntityInsertionAdapter<EntityNftAsset> __insertionAdapterOfEntityNftAsset;

  /**
   * Turns Address values into the strings held in account_address and contract_address and back; a
   * null string result is always bound as SQL NULL.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  /**
   * Turns the BigDecimal price into the Double kept in the price column, and that Double back into
   * a BigDecimal on reads.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  /**
   * Insert adapter with INSERT OR ABORT, used by the three insert overloads; a conflict throws and
   * the surrounding transaction rolls back.
   */
  private final EntityInsertionAdapter<EntityNftAsset> __insertionAdapterOfEntityNftAsset_1;

  /**
   * Insert adapter with INSERT OR IGNORE, used by both insertOrIgnore overloads; a row that would
   * conflict is skipped rather than failing the call.
   */
  private final EntityInsertionAdapter<EntityNftAsset> __insertionAdapterOfEntityNftAsset_2;

  /**
   * Deletes by id alone; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<EntityNftAsset> __deletionAdapterOfEntityNftAsset;

  /**
   * Rewrites all columns of the row whose id equals the entity's id, under OR ABORT.
   */
  private final EntityDeletionOrUpdateAdapter<EntityNftAsset> __updateAdapterOfEntityNftAsset;

  /**
   * Reusable single-row delete by id, used by delete(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable delete of all rows for one blockchain and account, used by clear.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable flag update for the favorite column of one asset.
   */
  private final SharedSQLiteStatement __preparedStmtOfFavorite;

  /**
   * Reusable flag update for the hidden column of one asset.
   */
  private final SharedSQLiteStatement __preparedStmtOfHidden;

  /**
   * Pairs a plain INSERT with an UPDATE keyed on id for upsert.
   */
  private final EntityUpsertionAdapter<EntityNftAsset> __upsertionAdapterOfEntityNftAsset;

  /**
   * Builds every adapter and shared statement against the same database; no SQL is compiled here,
   * because each createQuery runs only when its statement is first acquired.
   */
  public NftAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityNftAsset = new EntityInsertionAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        // The eighteen placeholders follow the column list; nullif(?, 0) turns a bound id of 0
        // into NULL, which for an integer primary key lets SQLite assign the next rowid, while any
        // other id is written as given.
        return "INSERT OR REPLACE INTO `nft_asset` (`blockchain`,`account_address`,`contract_address`,`contract_name`,`contract_symbol`,`collection_name`,`collection_description`,`schema_type`,`icon`,`token_id`,`name`,`description`,`opensea_url`,`price`,`token_description_id`,`favorite`,`hidden`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        // Index 1 holds the blockchain name from __Blockchain_enumToString; a null blockchain
        // fails in that switch before anything is written.
        stmt.bindString(1, __Blockchain_enumToString(value.getBlockchain()));
        // Addresses go through the converter first, and a null result is bound as NULL instead of
        // being handed to bindString.
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Columns 4 to 8 and 10 to 12 are bound straight from the getters with no null branch, so
        // those getters are expected to return non-null strings.
        stmt.bindString(4, value.getContractName());
        stmt.bindString(5, value.getContractSymbol());
        stmt.bindString(6, value.getCollectionName());
        stmt.bindString(7, value.getCollectionDescription());
        stmt.bindString(8, value.getSchemaType());
        // The icon column is filled from getCollectionIcon; icon and the OpenSea URL are the text
        // columns allowed to be NULL.
        if (value.getCollectionIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionIcon());
        }
        stmt.bindString(10, value.getTokenId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getDescription());
        if (value.getOpenseaUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenseaUrl());
        }
        // Price is stored as a REAL: the converter turns the BigDecimal into a Double, and a null
        // Double is written as NULL, meaning no price.
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmp_2);
        }
        // token_description_id is an optional integer; a null Long is bound as NULL instead of
        // being unboxed.
        if (value.getTokenDescriptionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenDescriptionId());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHidden() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // The raw id is bound here and the nullif in the SQL decides whether it is kept; for
        // example id 0 becomes NULL, while id 42 stays 42.
        stmt.bindLong(18, value.getId());
      }
    };
    // Same column order and bindings as the replace adapter; only the conflict clause differs, so
    // a duplicate key raises SQLiteConstraintException.
    this.__insertionAdapterOfEntityNftAsset_1 = new EntityInsertionAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `nft_asset` (`blockchain`,`account_address`,`contract_address`,`contract_name`,`contract_symbol`,`collection_name`,`collection_description`,`schema_type`,`icon`,`token_id`,`name`,`description`,`opensea_url`,`price`,`token_description_id`,`favorite`,`hidden`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        // Each bind index must match the column position in createQuery; reordering one without
        // the other writes values into the wrong columns without any error.
        stmt.bindString(1, __Blockchain_enumToString(value.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindString(4, value.getContractName());
        stmt.bindString(5, value.getContractSymbol());
        stmt.bindString(6, value.getCollectionName());
        stmt.bindString(7, value.getCollectionDescription());
        stmt.bindString(8, value.getSchemaType());
        if (value.getCollectionIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionIcon());
        }
        stmt.bindString(10, value.getTokenId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getDescription());
        if (value.getOpenseaUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenseaUrl());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmp_2);
        }
        if (value.getTokenDescriptionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenDescriptionId());
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHidden() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // An id of 0 still becomes NULL through nullif, so entities with no id yet get a fresh key
        // through this adapter too.
        stmt.bindLong(18, value.getId());
      }
    };
    // Same bindings again under OR IGNORE: a row that would break a key or unique constraint is
    // dropped without error, and the other rows of a batch still go in.
    this.__insertionAdapterOfEntityNftAsset_2 = new EntityInsertionAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `nft_asset` (`blockchain`,`account_address`,`contract_address`,`contract_name`,`contract_symbol`,`collection_name`,`collection_description`,`schema_type`,`icon`,`token_id`,`name`,`description`,`opensea_url`,`price`,`token_description_id`,`favorite`,`hidden`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        stmt.bindString(1, __Blockchain_enumToString(value.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindString(4, value.getContractName());
        stmt.bindString(5, value.getContractSymbol());
        stmt.bindString(6, value.getCollectionName());
        stmt.bindString(7, value.getCollectionDescription());
        stmt.bindString(8, value.getSchemaType());
        if (value.getCollectionIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionIcon());
        }
        stmt.bindString(10, value.getTokenId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getDescription());
        if (value.getOpenseaUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenseaUrl());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmp_2);
        }
        if (value.getTokenDescriptionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenDescriptionId());
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHidden() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.getId());
      }
    };
    // Binds only the id, so the entity passed in may hold outdated field values as long as its id
    // is right; an id that no row has deletes nothing.
    this.__deletionAdapterOfEntityNftAsset = new EntityDeletionOrUpdateAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nft_asset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT keyed on id: placeholder 19 belongs to the WHERE clause, so an entity whose
    // id matches no row changes nothing and raises no error.
    this.__updateAdapterOfEntityNftAsset = new EntityDeletionOrUpdateAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `nft_asset` SET `blockchain` = ?,`account_address` = ?,`contract_address` = ?,`contract_name` = ?,`contract_symbol` = ?,`collection_name` = ?,`collection_description` = ?,`schema_type` = ?,`icon` = ?,`token_id` = ?,`name` = ?,`description` = ?,`opensea_url` = ?,`price` = ?,`token_description_id` = ?,`favorite` = ?,`hidden` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        stmt.bindString(1, __Blockchain_enumToString(value.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindString(4, value.getContractName());
        stmt.bindString(5, value.getContractSymbol());
        stmt.bindString(6, value.getCollectionName());
        stmt.bindString(7, value.getCollectionDescription());
        stmt.bindString(8, value.getSchemaType());
        if (value.getCollectionIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionIcon());
        }
        stmt.bindString(10, value.getTokenId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getDescription());
        if (value.getOpenseaUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenseaUrl());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmp_2);
        }
        if (value.getTokenDescriptionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenDescriptionId());
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHidden() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // The id is bound twice, at 18 as the SET value and at 19 for the WHERE match, so the row
        // keeps its id. Unlike the inserts there is no nullif here, so an id of 0 only matches a
        // row whose id really is 0.
        stmt.bindLong(18, value.getId());
        stmt.bindLong(19, value.getId());
      }
    };
    // Same SQL as the entity deletion adapter, but bound from a bare id for callers that hold no
    // entity.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nft_asset WHERE id=?";
        return _query;
      }
    };
    // Removes every asset of one account on one blockchain; rows of other accounts and chains are
    // left alone.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nft_asset WHERE blockchain=? AND account_address=?";
        return _query;
      }
    };
    // Targets one asset by blockchain, account, contract and token id; the new flag is the first
    // placeholder because it comes before the WHERE values.
    this.__preparedStmtOfFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE nft_asset SET favorite=? WHERE blockchain=? AND account_address=? AND contract_address=? AND token_id=?";
        return _query;
      }
    };
    // Same shape as the favorite statement but for the hidden column; the two flags are set
    // independently and neither changes the other.
    this.__preparedStmtOfHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE nft_asset SET hidden=? WHERE blockchain=? AND account_address=? AND contract_address=? AND token_id=?";
        return _query;
      }
    };
    // Tries the plain insert first and falls back to the update when the row already exists
    this.__upsertionAdapterOfEntityNftAsset = new EntityUpsertionAdapter<EntityNftAsset>(new EntityInsertionAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT with no conflict clause, so a duplicate key makes this step fail instead of
        // overwriting, leaving the existing row for the update half to rewrite.
        return "INSERT INTO `nft_asset` (`blockchain`,`account_address`,`contract_address`,`contract_name`,`contract_symbol`,`collection_name`,`collection_description`,`schema_type`,`icon`,`token_id`,`name`,`description`,`opensea_url`,`price`,`token_description_id`,`favorite`,`hidden`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        stmt.bindString(1, __Blockchain_enumToString(value.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindString(4, value.getContractName());
        stmt.bindString(5, value.getContractSymbol());
        stmt.bindString(6, value.getCollectionName());
        stmt.bindString(7, value.getCollectionDescription());
        stmt.bindString(8, value.getSchemaType());
        if (value.getCollectionIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionIcon());
        }
        stmt.bindString(10, value.getTokenId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getDescription());
        if (value.getOpenseaUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenseaUrl());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmp_2);
        }
        if (value.getTokenDescriptionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenDescriptionId());
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHidden() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // As in the other inserts, an id of 0 is turned into NULL by the SQL.
        stmt.bindLong(18, value.getId());
      }
    }, new EntityDeletionOrUpdateAdapter<EntityNftAsset>(__db) {
      @Override
      public String createQuery() {
        // Update half of the upsert: it finds the existing row by id and rewrites every column
        // from the entity.
        return "UPDATE `nft_asset` SET `blockchain` = ?,`account_address` = ?,`contract_address` = ?,`contract_name` = ?,`contract_symbol` = ?,`collection_name` = ?,`collection_description` = ?,`schema_type` = ?,`icon` = ?,`token_id` = ?,`name` = ?,`description` = ?,`opensea_url` = ?,`price` = ?,`token_description_id` = ?,`favorite` = ?,`hidden` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityNftAsset value) {
        stmt.bindString(1, __Blockchain_enumToString(value.getBlockchain()));
        final String _tmp = __addressTypeConverter.toString(value.getAccountAddress());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = __addressTypeConverter.toString(value.getContractAddress());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindString(4, value.getContractName());
        stmt.bindString(5, value.getContractSymbol());
        stmt.bindString(6, value.getCollectionName());
        stmt.bindString(7, value.getCollectionDescription());
        stmt.bindString(8, value.getSchemaType());
        if (value.getCollectionIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCollectionIcon());
        }
        stmt.bindString(10, value.getTokenId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getDescription());
        if (value.getOpenseaUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpenseaUrl());
        }
        final Double _tmp_2 = __bigDecimalConverter.toDouble(value.getPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, _tmp_2);
        }
        if (value.getTokenDescriptionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getTokenDescriptionId());
        }
        final int _tmp_3 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4 = value.getHidden() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        stmt.bindLong(18, value.getId());
        // Bound twice, as in the standalone update adapter: once as the SET value and once as the
        // WHERE key.
        stmt.bindLong(19, value.getId());
      }
    });
  }

  /**
   * Uses the OR ABORT adapter inside a transaction and returns the new rowid; on a conflict the
   * exception skips setTransactionSuccessful and endTransaction rolls back.
   */
  @Override
  public long insert(final EntityNftAsset item) {
    // Room check that this blocking call is not made from a coroutine that inherited a suspending
    // transaction while running off that transaction's thread; in that case it throws
    // IllegalStateException.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityNftAsset_1.insertAndReturnId(item);
      // Reached only after the insert returned; an exception jumps past this line, so the finally
      // block ends the transaction as a rollback.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs, committing when the transaction was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Varargs form: the returned array holds one rowid per item in the same order, and one conflict
   * aborts the whole batch because all inserts share this transaction.
   */
  @Override
  public long[] insert(final EntityNftAsset... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles its statement once and rebinds it for each item.
      long[] _result = __insertionAdapterOfEntityNftAsset_1.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the same batch insert; an empty list commits an empty transaction and returns an
   * empty array.
   */
  @Override
  public long[] insert(final List<? extends EntityNftAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftAsset_1.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the REPLACE adapter: for a clashing key the existing row is removed and the new values
   * take its place; the rowid of the written row is returned.
   */
  @Override
  public long insertOrReplace(final EntityNftAsset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityNftAsset.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch replace in one transaction, one rowid per item in input order; a later item that clashes
   * with an earlier one in the same list replaces it.
   */
  @Override
  public long[] insertOrReplace(final List<? extends EntityNftAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftAsset.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the IGNORE adapter; the result is the new rowid, or -1 when the row was skipped because
   * of a conflict.
   */
  @Override
  public long insertOrIgnore(final EntityNftAsset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityNftAsset_2.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch ignore: conflicting items get -1 in their slot while the rest are inserted and keep
   * their new rowids; for three items where only the second clashes, the array looks like [10, -1,
   * 11].
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityNftAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityNftAsset_2.insertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row carrying the entity's id; handle reports how many rows went, but that count is
   * dropped here.
   */
  @Override
  public void delete(final EntityNftAsset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityNftAsset.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each entity by id in turn within one transaction, so either every matched row goes or,
   * on an exception, none do.
   */
  @Override
  public void delete(final List<? extends EntityNftAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityNftAsset.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the matching row in one transaction; the affected-row count from handle is dropped,
   * so the caller cannot tell whether any row had that id.
   */
  @Override
  public void update(final EntityNftAsset item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityNftAsset.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the insert-then-update adapter for each item inside one transaction and returns one value
   * per item in input order.
   */
  @Override
  public long[] upsert(final List<? extends EntityNftAsset> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __upsertionAdapterOfEntityNftAsset.upsertAndReturnIdsArray(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every asset of one account on one blockchain, in whatever order SQLite yields since
   * the query has no ORDER BY; an account with no assets gives an empty list, never null.
   */
  @Override
  public List<EntityNftAsset> get(final Blockchain blockchain, final Address accountAddress) {
    final String _sql = "SELECT * FROM nft_asset WHERE blockchain=? AND account_address=?";
    // Takes a pooled query object sized for two arguments; it has to be released in the finally
    // block so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, __Blockchain_enumToString(blockchain));
    // The account is converted with the same converter used on writes, so the string compared is
    // the one that was stored.
    String _tmp = __addressTypeConverter.toString(accountAddress);
    if (_tmp == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; false means the cursor is not copied
    // into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfContractName = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_name");
      final int _cursorIndexOfContractSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_symbol");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_name");
      final int _cursorIndexOfCollectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_description");
      final int _cursorIndexOfSchemaType = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_type");
      final int _cursorIndexOfCollectionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOpenseaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "opensea_url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count so the list does not need to grow while filling.
      final List<EntityNftAsset> _result = new ArrayList<EntityNftAsset>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EntityNftAsset _item;
        final Blockchain _tmpBlockchain;
        // The stored name is mapped back to a Blockchain; an unknown name throws and ends the
        // whole read.
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Address _tmpAccountAddress;
        final String _tmp_1;
        // Both address columns have to end up as a non-null Address: a NULL column, or any value
        // for which the converter returns null, fails the read with IllegalStateException.
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        final Address _tmp_2 = __addressTypeConverter.toAddress(_tmp_1);
        if (_tmp_2 == null) {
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
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpContractAddress = _tmp_4;
        }
        final String _tmpContractName;
        // Required text columns are read with no null check, mirroring the non-null bindings on
        // write.
        _tmpContractName = _cursor.getString(_cursorIndexOfContractName);
        final String _tmpContractSymbol;
        _tmpContractSymbol = _cursor.getString(_cursorIndexOfContractSymbol);
        final String _tmpCollectionName;
        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        final String _tmpCollectionDescription;
        _tmpCollectionDescription = _cursor.getString(_cursorIndexOfCollectionDescription);
        final String _tmpSchemaType;
        _tmpSchemaType = _cursor.getString(_cursorIndexOfSchemaType);
        final String _tmpCollectionIcon;
        // Icon and OpenSea URL keep SQL NULL as a Java null.
        if (_cursor.isNull(_cursorIndexOfCollectionIcon)) {
          _tmpCollectionIcon = null;
        } else {
          _tmpCollectionIcon = _cursor.getString(_cursorIndexOfCollectionIcon);
        }
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpOpenseaUrl;
        if (_cursor.isNull(_cursorIndexOfOpenseaUrl)) {
          _tmpOpenseaUrl = null;
        } else {
          _tmpOpenseaUrl = _cursor.getString(_cursorIndexOfOpenseaUrl);
        }
        final Double _tmp_5;
        // The NULL check comes before getDouble, so a missing price reaches the converter as null
        // rather than as a number.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_5);
        final Long _tmpTokenDescriptionId;
        // A NULL token_description_id stays null instead of reading as 0.
        if (_cursor.isNull(_cursorIndexOfTokenDescriptionId)) {
          _tmpTokenDescriptionId = null;
        } else {
          _tmpTokenDescriptionId = _cursor.getLong(_cursorIndexOfTokenDescriptionId);
        }
        final boolean _tmpFavorite;
        final int _tmp_6;
        // Any nonzero integer counts as true; a stored 1 or 2 both give true, and only 0 gives
        // false.
        _tmp_6 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_6 != 0;
        final boolean _tmpHidden;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_7 != 0;
        // The constructor takes every column except id, so the id is set afterwards from the same
        // row.
        _item = new EntityNftAsset(_tmpBlockchain,_tmpAccountAddress,_tmpContractAddress,_tmpContractName,_tmpContractSymbol,_tmpCollectionName,_tmpCollectionDescription,_tmpSchemaType,_tmpCollectionIcon,_tmpTokenId,_tmpName,_tmpDescription,_tmpOpenseaUrl,_tmpPrice,_tmpTokenDescriptionId,_tmpFavorite,_tmpHidden);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all rows for the given chain and account in one transaction, reusing the shared
   * statement.
   */
  @Override
  public void clear(final Blockchain blockchain, final Address accountAddress) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement when it is free and a new one otherwise;
    // bindings are set before the try, and the outer finally releases it for the next caller.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    _argIndex = 2;
    String _tmp = __addressTypeConverter.toString(accountAddress);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method does not pass
        // on.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Runs whether the delete succeeded or threw, so the cached statement does not stay marked
      // as in use.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Removes the row with this id; an id that no row has deletes nothing and raises no error.
   */
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Builds the statement on each call because the number of placeholders depends on the list size:
   * for ids [4, 7, 9] the SQL becomes DELETE FROM nft_asset WHERE id IN (?,?,?), with 4, 7 and 9
   * bound at indexes 1 to 3.
   */
  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM nft_asset WHERE id IN (");
    final int _inputSize = ids.size();
    // Writes one question mark per id, separated by commas; an empty list gives IN (), which
    // SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled directly rather than taken from a shared statement, since the SQL text changes with
    // the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes start at 1 and follow list order, one per id.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets or clears the favorite flag of one asset identified by chain, account, contract and token
   * id; when no row matches, nothing changes.
   */
  @Override
  public void favorite(final Blockchain blockchain, final Address accountAddress,
      final Address contractAddress, final String tokenId, final boolean favorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfFavorite.acquire();
    int _argIndex = 1;
    // The flag is bound first because favorite=? comes before the WHERE placeholders; for example,
    // favorite true binds 1 at index 1, then chain, account, contract and token id at 2 to 5.
    final int _tmp = favorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    _argIndex = 3;
    String _tmp_1 = __addressTypeConverter.toString(accountAddress);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    String _tmp_2 = __addressTypeConverter.toString(contractAddress);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    // The token id is compared as text, so it must be given in the same string form used when the
    // row was written.
    _stmt.bindString(_argIndex, tokenId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Frees the shared statement whether the update committed or rolled back.
      __preparedStmtOfFavorite.release(_stmt);
    }
  }

  /**
   * Same steps as favorite but writes the hidden column, leaving favorite as it was.
   */
  @Override
  public void hidden(final Blockchain blockchain, final Address accountAddress,
      final Address contractAddress, final String tokenId, final boolean hidden) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfHidden.acquire();
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding the entity inserts use.
    final int _tmp = hidden ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    _argIndex = 3;
    String _tmp_1 = __addressTypeConverter.toString(accountAddress);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    String _tmp_2 = __addressTypeConverter.toString(contractAddress);
    if (_tmp_2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 5;
    _stmt.bindString(_argIndex, tokenId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfHidden.release(_stmt);
    }
  }

  /**
   * Looks up one asset by its four identifying values and returns null when no row matches; when
   * several rows match, only the first the cursor yields is returned.
   */
  @Override
  public EntityNftAsset get(final Blockchain blockchain, final Address accountAddress,
      final Address contractAddress, final String tokenId) {
    final String _sql = "SELECT * FROM nft_asset WHERE blockchain=? AND account_address=? AND contract_address=? AND token_id=?";
    // Four arguments are bound in WHERE order: chain, account, contract, token id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    _argIndex = 2;
    String _tmp = __addressTypeConverter.toString(accountAddress);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    String _tmp_1 = __addressTypeConverter.toString(contractAddress);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    _statement.bindString(_argIndex, tokenId);
    // Checked after binding but before the query runs, so a misuse throws before the database is
    // touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
      final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
      final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
      final int _cursorIndexOfContractName = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_name");
      final int _cursorIndexOfContractSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_symbol");
      final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_name");
      final int _cursorIndexOfCollectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_description");
      final int _cursorIndexOfSchemaType = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_type");
      final int _cursorIndexOfCollectionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfOpenseaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "opensea_url");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final EntityNftAsset _result;
      // moveToFirst is false for an empty result, which takes the null branch below.
      if (_cursor.moveToFirst()) {
        final Blockchain _tmpBlockchain;
        _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
        final Address _tmpAccountAddress;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountAddress);
        }
        // As in the list read, a NULL or unconvertible address column throws IllegalStateException
        // instead of returning a partial entity.
        final Address _tmp_3 = __addressTypeConverter.toAddress(_tmp_2);
        if (_tmp_3 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
        } else {
          _tmpAccountAddress = _tmp_3;
        }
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
        final String _tmpContractName;
        _tmpContractName = _cursor.getString(_cursorIndexOfContractName);
        final String _tmpContractSymbol;
        _tmpContractSymbol = _cursor.getString(_cursorIndexOfContractSymbol);
        final String _tmpCollectionName;
        _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
        final String _tmpCollectionDescription;
        _tmpCollectionDescription = _cursor.getString(_cursorIndexOfCollectionDescription);
        final String _tmpSchemaType;
        _tmpSchemaType = _cursor.getString(_cursorIndexOfSchemaType);
        final String _tmpCollectionIcon;
        if (_cursor.isNull(_cursorIndexOfCollectionIcon)) {
          _tmpCollectionIcon = null;
        } else {
          _tmpCollectionIcon = _cursor.getString(_cursorIndexOfCollectionIcon);
        }
        final String _tmpTokenId;
        _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpOpenseaUrl;
        if (_cursor.isNull(_cursorIndexOfOpenseaUrl)) {
          _tmpOpenseaUrl = null;
        } else {
          _tmpOpenseaUrl = _cursor.getString(_cursorIndexOfOpenseaUrl);
        }
        final Double _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final BigDecimal _tmpPrice;
        // The price column's Double, or null, goes back through the converter to rebuild the
        // BigDecimal.
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_6);
        final Long _tmpTokenDescriptionId;
        if (_cursor.isNull(_cursorIndexOfTokenDescriptionId)) {
          _tmpTokenDescriptionId = null;
        } else {
          _tmpTokenDescriptionId = _cursor.getLong(_cursorIndexOfTokenDescriptionId);
        }
        final boolean _tmpFavorite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp_7 != 0;
        final boolean _tmpHidden;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_8 != 0;
        _result = new EntityNftAsset(_tmpBlockchain,_tmpAccountAddress,_tmpContractAddress,_tmpContractName,_tmpContractSymbol,_tmpCollectionName,_tmpCollectionDescription,_tmpSchemaType,_tmpCollectionIcon,_tmpTokenId,_tmpName,_tmpDescription,_tmpOpenseaUrl,_tmpPrice,_tmpTokenDescriptionId,_tmpFavorite,_tmpHidden);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // Finding no row is not an error here; the caller gets null instead of an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on both the found and not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again each time the nft_asset table is
   * invalidated, emitting a fresh list every time. Unlike get, the account comes in as a String
   * and is bound as given, so it only matches rows if it is written exactly as the converter
   * stores addresses.
   */
  @Override
  public Flow<List<EntityNftAsset>> observe(final Blockchain blockchain,
      final String accountAddress) {
    final String _sql = "SELECT * FROM nft_asset WHERE blockchain=? AND account_address=?";
    // The query object is acquired once and reused for every emission, so it cannot be released
    // after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, __Blockchain_enumToString(blockchain));
    // Bound without any conversion or null branch, unlike the Address-based queries.
    _statement.bindString(2, accountAddress);
    // false means each run is not wrapped in a transaction; the table-name array tells Room which
    // table's changes retrigger the query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"nft_asset"}, new Callable<List<EntityNftAsset>>() {
      @Override
      public List<EntityNftAsset> call() {
        // Each emission opens and closes its own cursor, while the bound arguments stay the same
        // across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBlockchain = CursorUtil.getColumnIndexOrThrow(_cursor, "blockchain");
          final int _cursorIndexOfAccountAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "account_address");
          final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_address");
          final int _cursorIndexOfContractName = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_name");
          final int _cursorIndexOfContractSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "contract_symbol");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_name");
          final int _cursorIndexOfCollectionDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "collection_description");
          final int _cursorIndexOfSchemaType = CursorUtil.getColumnIndexOrThrow(_cursor, "schema_type");
          final int _cursorIndexOfCollectionIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfOpenseaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "opensea_url");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfTokenDescriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "token_description_id");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A new list is built on every run, so earlier emissions are never changed afterwards.
          final List<EntityNftAsset> _result = new ArrayList<EntityNftAsset>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityNftAsset _item;
            final Blockchain _tmpBlockchain;
            _tmpBlockchain = __Blockchain_stringToEnum(_cursor.getString(_cursorIndexOfBlockchain));
            final Address _tmpAccountAddress;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAccountAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAccountAddress);
            }
            // A row that fails address conversion throws from call, and that exception reaches the
            // coroutine collecting the flow.
            final Address _tmp_1 = __addressTypeConverter.toAddress(_tmp);
            if (_tmp_1 == null) {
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
              throw new IllegalStateException("Expected NON-NULL 'com.ralrator.mewwalletkit.bip.bip44.Address', but it was NULL.");
            } else {
              _tmpContractAddress = _tmp_3;
            }
            final String _tmpContractName;
            _tmpContractName = _cursor.getString(_cursorIndexOfContractName);
            final String _tmpContractSymbol;
            _tmpContractSymbol = _cursor.getString(_cursorIndexOfContractSymbol);
            final String _tmpCollectionName;
            _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            final String _tmpCollectionDescription;
            _tmpCollectionDescription = _cursor.getString(_cursorIndexOfCollectionDescription);
            final String _tmpSchemaType;
            _tmpSchemaType = _cursor.getString(_cursorIndexOfSchemaType);
            final String _tmpCollectionIcon;
            if (_cursor.isNull(_cursorIndexOfCollectionIcon)) {
              _tmpCollectionIcon = null;
            } else {
              _tmpCollectionIcon = _cursor.getString(_cursorIndexOfCollectionIcon);
            }
            final String _tmpTokenId;
            _tmpTokenId = _cursor.getString(_cursorIndexOfTokenId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpOpenseaUrl;
            if (_cursor.isNull(_cursorIndexOfOpenseaUrl)) {
              _tmpOpenseaUrl = null;
            } else {
              _tmpOpenseaUrl = _cursor.getString(_cursorIndexOfOpenseaUrl);
            }
            final Double _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
            // Price goes through the same null-preserving path as in the blocking reads.
            _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_4);
            final Long _tmpTokenDescriptionId;
            if (_cursor.isNull(_cursorIndexOfTokenDescriptionId)) {
              _tmpTokenDescriptionId = null;
            } else {
              _tmpTokenDescriptionId = _cursor.getLong(_cursorIndexOfTokenDescriptionId);
            }
            final boolean _tmpFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_5 != 0;
            final boolean _tmpHidden;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_6 != 0;
            _item = new EntityNftAsset(_tmpBlockchain,_tmpAccountAddress,_tmpContractAddress,_tmpContractName,_tmpContractSymbol,_tmpCollectionName,_tmpCollectionDescription,_tmpSchemaType,_tmpCollectionIcon,_tmpTokenId,_tmpName,_tmpDescription,_tmpOpenseaUrl,_tmpPrice,_tmpTokenDescriptionId,_tmpFavorite,_tmpHidden);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The id is read last and set after construction, as in the other reads.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object must outlive this run for later
          // emissions.
          _cursor.close();
        }
      }

      // Releases the pooled query only when this Callable is garbage-collected, because the flow
      // may call it any number of times before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each of the eight Blockchain constants to its own name for the blockchain column; for
   * example BASE is stored as "BASE". Only constants listed here can be written, and this switch
   * must match __Blockchain_stringToEnum or stored rows stop reading back.
   */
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
      // Reached for any constant not listed above, which stops the write before it is bound.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse of __Blockchain_enumToString and case-sensitive: "ZKSYNC" reads as Blockchain.ZKSYNC,
   * while "zksync" or any other text throws IllegalArgumentException and fails the whole read.
   */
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

  /**
   * Reports that no type converters need to be supplied to the database from outside, since the
   * two converters used here are created as fields of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
