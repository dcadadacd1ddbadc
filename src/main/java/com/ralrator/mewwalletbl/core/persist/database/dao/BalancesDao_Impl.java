/*
 * Stores and reads token balance rows through a Room database, turning EntityBalance objects into
 * rows of the balances table and turning joined query results into ExtBalanceInfo objects. Writes
 * go through statement adapters built once in the constructor. Each write runs in its own
 * transaction that is marked successful only after the statement returns, so a thrown error rolls
 * the write back. Reads bind their arguments into a pooled query, walk the cursor row by row, and
 * rebuild BigInteger, Date, Address, BigDecimal and boolean values from text, integer and real
 * columns using the converter fields. The cursor and the pooled query are released in finally
 * blocks whether or not reading throws.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralrator.mewwalletbl.core.persist.database.converter.AddressTypeConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigDecimalConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.BigIntegerConverter;
import com.ralrator.mewwalletbl.core.persist.database.converter.DateTypeConverter;
import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityBalance;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * DAO for the balances table. Every field is final and set once, so one instance serves all calls
 * against the same database.
 */
@SuppressWarnings("unchecked")
public final class BalancesDao_Impl extends BalancesDao {
  /**
   * Owns the connection, the transactions and the query pool used by every method in this class.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE. Only insertOrReplace uses it, so a row whose key
   * already exists is replaced rather than rejected.
   */
  private final EntityInsertionAdapter<EntityBalance> __insertionAdapterOfEntityBalance;

  /**
   * Insert adapter using INSERT OR ABORT. The three insert overloads use it, so a key conflict
   * raises an error and the surrounding transaction is rolled back.
   */
  private final EntityInsertionAdapter<EntityBalance> __insertionAdapterOfEntityBalance_1;

  /**
   * Insert adapter using INSERT OR IGNORE. Both insertOrIgnore overloads use it; a conflicting row
   * is skipped and reported with the id -1.
   */
  private final EntityInsertionAdapter<EntityBalance> __insertionAdapterOfEntityBalance_2;

  /**
   * Deletes by primary key alone; no other field of the passed entity is bound.
   */
  private final EntityDeletionOrUpdateAdapter<EntityBalance> __deletionAdapterOfEntityBalance;

  /**
   * Rewrites all four columns of the row whose id matches the entity.
   */
  private final EntityDeletionOrUpdateAdapter<EntityBalance> __updateAdapterOfEntityBalance;

  /**
   * Statement shared by removeTokenBalance. Each call acquires, binds and releases it, so the
   * compiled statement can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveTokenBalance;

  /**
   * Converter instances live as long as the DAO and are shared by every bind and read. Amounts are
   * stored as text and timestamps as long integers.
   */
  private final BigIntegerConverter __bigIntegerConverter = new BigIntegerConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Converts Address values to and from the text form used both in WHERE arguments and in the
   * address columns that are read back.
   */
  private final AddressTypeConverter __addressTypeConverter = new AddressTypeConverter();

  /**
   * Used only on reads, to turn the price column, read as a double, into a BigDecimal.
   */
  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  public BalancesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityBalance = new EntityInsertionAdapter<EntityBalance>(__db) {
      @Override
      public String createQuery() {
        // The fourth placeholder goes through nullif, so an entity whose id is 0 is written with a
        // NULL id, while an id of 7 is written as 7. Placeholders 1 to 4 match the bind indexes
        // below.
        return "INSERT OR REPLACE INTO `balances` (`tokenId`,`amount`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBalance value) {
        // Binds values in the query's column order: tokenId, amount, timestamp, id.
        stmt.bindLong(1, value.getTokenId());
        final String _tmp;
        _tmp = __bigIntegerConverter.toString(value.getAmount());
        // When the converter gives null, the slot is bound to NULL, because bindString cannot take
        // a null value.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.toLong(value.getTimestamp());
        // The null check comes before bindLong because bindLong takes a primitive, and unboxing a
        // null Long would throw.
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // The raw id is bound here; turning 0 into NULL is left to the nullif in the query.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertionAdapterOfEntityBalance_1 = new EntityInsertionAdapter<EntityBalance>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the REPLACE adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `balances` (`tokenId`,`amount`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBalance value) {
        stmt.bindLong(1, value.getTokenId());
        final String _tmp;
        _tmp = __bigIntegerConverter.toString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__insertionAdapterOfEntityBalance_2 = new EntityInsertionAdapter<EntityBalance>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bindings as the other two insert adapters; only the conflict clause
        // differs.
        return "INSERT OR IGNORE INTO `balances` (`tokenId`,`amount`,`timestamp`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBalance value) {
        stmt.bindLong(1, value.getTokenId());
        final String _tmp;
        _tmp = __bigIntegerConverter.toString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfEntityBalance = new EntityDeletionOrUpdateAdapter<EntityBalance>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. For example, an entity with id 12 removes the row with id 12
        // whatever its tokenId or amount.
        return "DELETE FROM `balances` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBalance value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEntityBalance = new EntityDeletionOrUpdateAdapter<EntityBalance>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice from getId(): placeholder 4 sets it and placeholder 5 selects the
        // row, so the id itself never changes. OR ABORT makes a constraint failure raise an error
        // instead of being skipped.
        return "UPDATE OR ABORT `balances` SET `tokenId` = ?,`amount` = ?,`timestamp` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityBalance value) {
        stmt.bindLong(1, value.getTokenId());
        final String _tmp;
        _tmp = __bigIntegerConverter.toString(value.getAmount());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.toLong(value.getTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfRemoveTokenBalance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every balance row of one token in a single statement, whatever the row ids.
        final String _query = "DELETE FROM balances WHERE tokenId=?";
        return _query;
      }
    };
  }

  /**
   * Maps each listed Blockchain constant to its own name, the text compared against
   * tokens_descriptions.blockchain. A constant with no case here throws IllegalArgumentException,
   * so a new constant needs a case before it can be queried. Every caller in this class checks for
   * null first, so the null branch is not reached from here.
   */
  private String __Blockchain_enumToString(final Blockchain _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case ETHEREUM: return "ETHEREUM";
        case BSC: return "BSC";
        case MATIC: return "MATIC";
        case ZKSYNC: return "ZKSYNC";
        case BASE: return "BASE";
        case ARBITRUM: return "ARBITRUM";
        case OPTIMISM: return "OPTIMISM";
        case SOLANA: return "SOLANA";
        default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  /**
   * Reports no converter classes that the database must supply; the four converters used here are
   * created as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<EntityBalance> getAll() {
    // SELECT * with no ORDER BY, so the order of the returned list is not defined and callers must
    // not rely on it.
    final String _sql = "SELECT * FROM balances";
    // The query has no arguments. The pooled query must be released, which the finally block below
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query inside a suspending transaction. It runs
    // before the query, so misuse fails before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are found by name because SELECT * does not fix their order. A missing column
      // throws here, before any row is read.
      final int _cursorIndexOfTokenId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount sizes the list up front. For an empty table the loop never runs and an empty list
      // comes back.
      final List<EntityBalance> _result = new ArrayList<EntityBalance>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EntityBalance _item;
        final long _tmpTokenId;
        _tmpTokenId = _cursor.getLong(_cursorIndexOfTokenId);
        final BigInteger _tmpAmount;
        final String _tmp;
        // A NULL amount column reaches the converter as null, not as an empty string.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAmount);
        }
        _tmpAmount = __bigIntegerConverter.toBigInteger(_tmp);
        final Date _tmpTimestamp;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_1);
        // The constructor takes no id, so the stored id is copied in with setId afterwards.
        // Without this the returned entity would not carry the row's id, which delete and update
        // match on.
        _item = new EntityBalance(_tmpTokenId,_tmpAmount,_tmpTimestamp);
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
   * Returns one ExtBalanceInfo per balance of the given contract on the given chain, joined with
   * its token, token description, account and price. prices is joined with INNER JOIN here, so a
   * balance whose description has no prices row is left out. getLast and getPrimaryBalances
   * instead keep such rows and report a price of 0.
   */
  @Override
  public List<ExtBalanceInfo> getBalancesByContract(final Blockchain blockchain, final Address contract) {
    // The single ON clause links all five tables; WHERE filters on the chain name and the contract
    // address text. The order of this SELECT list fixes the cursor positions 0 to 19 read below.
    final String _sql = "SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp AS timestamp,accounts.address,accounts.eth2_address,prices.price AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id FROM balances INNER JOIN accounts INNER JOIN tokens INNER JOIN tokens_descriptions INNER JOIN prices ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id AND tokens_descriptions.id=prices.tokenId WHERE tokens_descriptions.blockchain=? AND tokens_descriptions.address=?";
    // Two placeholders: blockchain first, contract second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null blockchain is bound as NULL. Because blockchain=NULL is never true in SQL, the result
    // is then an empty list.
    if (blockchain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    }
    _argIndex = 2;
    final String _tmp;
    // The contract is bound in the converter's text form, which must equal the text stored in
    // tokens_descriptions.address for a row to match. A null result binds NULL and yields no rows.
    _tmp = __addressTypeConverter.toString(contract);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Columns are read by position, not by name. Reordering the SELECT list without updating
      // these indexes would shift every field.
      final List<ExtBalanceInfo> _result = new ArrayList<ExtBalanceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtBalanceInfo _item;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(0);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(1);
        final long _tmpDescriptionId;
        _tmpDescriptionId = _cursor.getLong(2);
        final BigInteger _tmpAmount;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpAmount = __bigIntegerConverter.toBigInteger(_tmp_1);
        final int _tmpDecimals;
        // decimals is read as a plain int, with no null branch, unlike the text columns around it.
        _tmpDecimals = _cursor.getInt(4);
        final String _tmpName;
        if (_cursor.isNull(5)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(5);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(6)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(6);
        }
        final String _tmpLogo;
        if (_cursor.isNull(7)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(7);
        }
        final Address _tmpContract;
        final String _tmp_2;
        if (_cursor.isNull(8)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(8);
        }
        _tmpContract = __addressTypeConverter.toAddress(_tmp_2);
        final Date _tmpTimestamp;
        final Long _tmp_3;
        if (_cursor.isNull(9)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(9);
        }
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_3);
        final Address _tmpAddress;
        final String _tmp_4;
        if (_cursor.isNull(10)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(10);
        }
        _tmpAddress = __addressTypeConverter.toAddress(_tmp_4);
        final String _tmpEth2Address;
        if (_cursor.isNull(11)) {
          _tmpEth2Address = null;
        } else {
          _tmpEth2Address = _cursor.getString(11);
        }
        final BigDecimal _tmpPrice;
        final Double _tmp_5;
        if (_cursor.isNull(12)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getDouble(12);
        }
        // The price passes through a double before the converter sees it, so any precision finer
        // than a double can hold is already gone.
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_5);
        final String _tmpSparkline;
        if (_cursor.isNull(13)) {
          _tmpSparkline = null;
        } else {
          _tmpSparkline = _cursor.getString(13);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(14)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(14);
        }
        final boolean _tmpHide;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(15);
        // Booleans are stored as integers: any non-zero value, for example 2, reads as true, and
        // only 0 reads as false.
        _tmpHide = _tmp_6 != 0;
        final boolean _tmpInTotal;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(16);
        _tmpInTotal = _tmp_7 != 0;
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(17);
        final boolean _tmpIsHiddenToken;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(18);
        _tmpIsHiddenToken = _tmp_8 != 0;
        final String _tmpAnonymousId;
        if (_cursor.isNull(19)) {
          _tmpAnonymousId = null;
        } else {
          _tmpAnonymousId = _cursor.getString(19);
        }
        // The last field comes from the blockchain parameter, not from a column. The WHERE clause
        // ensures every row matched that chain.
        _item = new ExtBalanceInfo(_tmpAccountId,_tmpIndex,_tmpDescriptionId,_tmpAmount,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpContract,_tmpTimestamp,_tmpAddress,_tmpEth2Address,_tmpPrice,_tmpSparkline,_tmpAccountName,_tmpHide,_tmpInTotal,_tmpPosition,_tmpIsHiddenToken,_tmpAnonymousId,blockchain);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs even if a converter throws partway through the loop, so neither the cursor
      // nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same projection as getBalancesByContract, but filtered by account address and chain. The
   * address is bound as the raw string given, not through the Address converter, so it must
   * already be in the exact text stored in accounts.address.
   */
  @Override
  public List<ExtBalanceInfo> getLast(final Blockchain blockchain, final String address) {
    // prices is joined with LEFT JOIN, and IFNULL turns a missing price into 0. A balance with no
    // prices row is still returned, with price 0 instead of being dropped.
    final String _sql = "SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp,accounts.address,accounts.eth2_address,IFNULL(prices.price, 0) AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id FROM balances INNER JOIN tokens INNER JOIN accounts INNER JOIN tokens_descriptions ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id LEFT JOIN prices ON tokens_descriptions.id=prices.tokenId WHERE accounts.address=? AND tokens_descriptions.blockchain=?";
    // Argument order is address then blockchain, the reverse of getBalancesByContract.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null address binds NULL, which matches no row, so the result is empty.
    if (address == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, address);
    }
    _argIndex = 2;
    // As in the other queries, a null chain binds NULL and leaves the result empty.
    if (blockchain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Reads the same twenty positions in the same order as getBalancesByContract, so both SELECT
      // lists must stay aligned with these indexes.
      final List<ExtBalanceInfo> _result = new ArrayList<ExtBalanceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtBalanceInfo _item;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(0);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(1);
        final long _tmpDescriptionId;
        _tmpDescriptionId = _cursor.getLong(2);
        final BigInteger _tmpAmount;
        final String _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(3);
        }
        _tmpAmount = __bigIntegerConverter.toBigInteger(_tmp);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(4);
        final String _tmpName;
        if (_cursor.isNull(5)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(5);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(6)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(6);
        }
        final String _tmpLogo;
        if (_cursor.isNull(7)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(7);
        }
        final Address _tmpContract;
        final String _tmp_1;
        if (_cursor.isNull(8)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(8);
        }
        _tmpContract = __addressTypeConverter.toAddress(_tmp_1);
        final Date _tmpTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(9)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(9);
        }
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_2);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(10)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(10);
        }
        _tmpAddress = __addressTypeConverter.toAddress(_tmp_3);
        final String _tmpEth2Address;
        if (_cursor.isNull(11)) {
          _tmpEth2Address = null;
        } else {
          _tmpEth2Address = _cursor.getString(11);
        }
        final BigDecimal _tmpPrice;
        final Double _tmp_4;
        // Because of IFNULL in the query, a balance without a prices row arrives here as 0.0, not
        // NULL.
        if (_cursor.isNull(12)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(12);
        }
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_4);
        final String _tmpSparkline;
        if (_cursor.isNull(13)) {
          _tmpSparkline = null;
        } else {
          _tmpSparkline = _cursor.getString(13);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(14)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(14);
        }
        final boolean _tmpHide;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(15);
        // Any non-zero hide value reads as true.
        _tmpHide = _tmp_5 != 0;
        final boolean _tmpInTotal;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(16);
        _tmpInTotal = _tmp_6 != 0;
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(17);
        final boolean _tmpIsHiddenToken;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(18);
        _tmpIsHiddenToken = _tmp_7 != 0;
        final String _tmpAnonymousId;
        if (_cursor.isNull(19)) {
          _tmpAnonymousId = null;
        } else {
          _tmpAnonymousId = _cursor.getString(19);
        }
        // The chain again comes from the parameter, matching the WHERE filter on
        // tokens_descriptions.blockchain.
        _item = new ExtBalanceInfo(_tmpAccountId,_tmpIndex,_tmpDescriptionId,_tmpAmount,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpContract,_tmpTimestamp,_tmpAddress,_tmpEth2Address,_tmpPrice,_tmpSparkline,_tmpAccountName,_tmpHide,_tmpInTotal,_tmpPosition,_tmpIsHiddenToken,_tmpAnonymousId,blockchain);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally so that an error while reading rows does not keep the cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns, across all accounts, the balances of tokens flagged isPrimary=1 on one chain. Missing
   * prices are handled as in getLast: LEFT JOIN plus IFNULL, giving 0.
   */
  @Override
  public List<ExtBalanceInfo> getPrimaryBalances(final Blockchain blockchain) {
    final String _sql = "SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp AS timestamp,accounts.address,accounts.eth2_address,IFNULL(prices.price, 0) AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id FROM balances INNER JOIN accounts INNER JOIN tokens INNER JOIN tokens_descriptions ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id LEFT JOIN prices ON tokens_descriptions.id=prices.tokenId WHERE tokens_descriptions.blockchain=? AND tokens.isPrimary=1";
    // One placeholder: the chain name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chain binds NULL, so no row matches and an empty list is returned.
    if (blockchain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // The list is sized by getCount; the rows are then decoded by position exactly as in the
      // other joined queries.
      final List<ExtBalanceInfo> _result = new ArrayList<ExtBalanceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtBalanceInfo _item;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(0);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(1);
        final long _tmpDescriptionId;
        _tmpDescriptionId = _cursor.getLong(2);
        final BigInteger _tmpAmount;
        final String _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(3);
        }
        _tmpAmount = __bigIntegerConverter.toBigInteger(_tmp);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(4);
        final String _tmpName;
        if (_cursor.isNull(5)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(5);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(6)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(6);
        }
        final String _tmpLogo;
        if (_cursor.isNull(7)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(7);
        }
        final Address _tmpContract;
        final String _tmp_1;
        if (_cursor.isNull(8)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(8);
        }
        _tmpContract = __addressTypeConverter.toAddress(_tmp_1);
        final Date _tmpTimestamp;
        final Long _tmp_2;
        if (_cursor.isNull(9)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(9);
        }
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_2);
        final Address _tmpAddress;
        final String _tmp_3;
        if (_cursor.isNull(10)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(10);
        }
        _tmpAddress = __addressTypeConverter.toAddress(_tmp_3);
        final String _tmpEth2Address;
        if (_cursor.isNull(11)) {
          _tmpEth2Address = null;
        } else {
          _tmpEth2Address = _cursor.getString(11);
        }
        final BigDecimal _tmpPrice;
        final Double _tmp_4;
        if (_cursor.isNull(12)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(12);
        }
        // Price is 0.0 rather than NULL for tokens with no prices row, because of the IFNULL in
        // this query.
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_4);
        final String _tmpSparkline;
        if (_cursor.isNull(13)) {
          _tmpSparkline = null;
        } else {
          _tmpSparkline = _cursor.getString(13);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(14)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(14);
        }
        final boolean _tmpHide;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(15);
        _tmpHide = _tmp_5 != 0;
        final boolean _tmpInTotal;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(16);
        _tmpInTotal = _tmp_6 != 0;
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(17);
        final boolean _tmpIsHiddenToken;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(18);
        _tmpIsHiddenToken = _tmp_7 != 0;
        final String _tmpAnonymousId;
        if (_cursor.isNull(19)) {
          _tmpAnonymousId = null;
        } else {
          _tmpAnonymousId = _cursor.getString(19);
        }
        // The chain comes from the parameter; every row matched it in the WHERE clause.
        _item = new ExtBalanceInfo(_tmpAccountId,_tmpIndex,_tmpDescriptionId,_tmpAmount,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpContract,_tmpTimestamp,_tmpAddress,_tmpEth2Address,_tmpPrice,_tmpSparkline,_tmpAccountName,_tmpHide,_tmpInTotal,_tmpPosition,_tmpIsHiddenToken,_tmpAnonymousId,blockchain);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether or not decoding succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes all balance rows of a token. The statement is bound before the transaction starts and
   * released only after endTransaction, so it is never handed back while in use. A tokenId with no
   * rows deletes nothing and raises no error.
   */
  @Override
  public void removeTokenBalance(final long tokenId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveTokenBalance.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, tokenId);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell how
      // many rows went away.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; if the delete threw, the
      // change is rolled back.
      __db.endTransaction();
      __preparedStmtOfRemoveTokenBalance.release(_stmt);
    }
  }

  /**
   * Deletes the row whose id matches obj inside a transaction. The count of deleted rows returned
   * by handle is not passed on.
   */
  @Override
  public void delete(final EntityBalance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEntityBalance.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts with IGNORE and returns the new row id, or -1 when a conflicting row already exists
   * and nothing was written.
   */
  @Override
  public long insertOrIgnore(final EntityBalance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is captured before setTransactionSuccessful so it can be returned after the
      // commit in finally.
      long _result = __insertionAdapterOfEntityBalance_2.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts, or replaces the row holding the same key, and returns the row id of the written row.
   * An entity with id 0 has NULL bound for its id through the nullif in the query.
   */
  @Override
  public long insertOrReplace(final EntityBalance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityBalance.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matching obj's id. If no row has that id, nothing changes and no error is
   * raised. A constraint violation throws, and the transaction then rolls back.
   */
  @Override
  public void update(final EntityBalance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEntityBalance.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts with ABORT and returns the new row id. On a key conflict the error leaves this method
   * after the transaction has been rolled back.
   */
  @Override
  public long insert(final EntityBalance obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEntityBalance_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list inside one transaction and returns ids in list order. Conflicting
   * entries get -1 while the rest are still written; for example, a three-item list whose second
   * item conflicts returns an array whose second entry is -1.
   */
  @Override
  public long[] insertOrIgnore(final List<? extends EntityBalance> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityBalance_2.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all given entities in one transaction. If any one conflicts, the error skips the
   * success mark, so the rows already written in this call are rolled back too. An empty call
   * returns an empty array.
   */
  @Override
  public long[] insert(final EntityBalance... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityBalance_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the varargs insert, with the same all-or-nothing behaviour on a conflict and ids
   * returned in list order.
   */
  @Override
  public long[] insert(final List<? extends EntityBalance> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfEntityBalance_1.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Narrows getLast to one contract as well. Unlike the String overload, the account address here
   * goes through the Address converter, so both addresses are bound in the converter's text form.
   */
  @Override
  public List<ExtBalanceInfo> getLast(final Blockchain blockchain, final Address address,
      final Address contract) {
    // Joins and IFNULL price handling are the same as in the two-argument getLast. The three
    // placeholders are address, blockchain and contract, bound in that order below.
    final String _sql = "SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp,accounts.address,accounts.eth2_address,IFNULL(prices.price, 0) AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id FROM balances INNER JOIN tokens INNER JOIN accounts INNER JOIN tokens_descriptions ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id LEFT JOIN prices ON tokens_descriptions.id=prices.tokenId WHERE accounts.address=? AND tokens_descriptions.blockchain=? AND contract=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    // A null Address, or a null converter result, binds NULL and makes the result empty.
    _tmp = __addressTypeConverter.toString(address);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (blockchain == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __Blockchain_enumToString(blockchain));
    }
    // The contract is bound third, after the chain, to match its position in the WHERE clause.
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __addressTypeConverter.toString(contract);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      // Row decoding matches the other joined queries: positions 0 to 19 in SELECT order, with
      // NULL checks before the text and long reads.
      final List<ExtBalanceInfo> _result = new ArrayList<ExtBalanceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ExtBalanceInfo _item;
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(0);
        final long _tmpIndex;
        _tmpIndex = _cursor.getLong(1);
        final long _tmpDescriptionId;
        _tmpDescriptionId = _cursor.getLong(2);
        final BigInteger _tmpAmount;
        final String _tmp_2;
        if (_cursor.isNull(3)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(3);
        }
        _tmpAmount = __bigIntegerConverter.toBigInteger(_tmp_2);
        final int _tmpDecimals;
        _tmpDecimals = _cursor.getInt(4);
        final String _tmpName;
        if (_cursor.isNull(5)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(5);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(6)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(6);
        }
        final String _tmpLogo;
        if (_cursor.isNull(7)) {
          _tmpLogo = null;
        } else {
          _tmpLogo = _cursor.getString(7);
        }
        final Address _tmpContract;
        final String _tmp_3;
        if (_cursor.isNull(8)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(8);
        }
        _tmpContract = __addressTypeConverter.toAddress(_tmp_3);
        final Date _tmpTimestamp;
        final Long _tmp_4;
        if (_cursor.isNull(9)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(9);
        }
        _tmpTimestamp = __dateTypeConverter.toDate(_tmp_4);
        final Address _tmpAddress;
        final String _tmp_5;
        if (_cursor.isNull(10)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(10);
        }
        _tmpAddress = __addressTypeConverter.toAddress(_tmp_5);
        final String _tmpEth2Address;
        if (_cursor.isNull(11)) {
          _tmpEth2Address = null;
        } else {
          _tmpEth2Address = _cursor.getString(11);
        }
        final BigDecimal _tmpPrice;
        final Double _tmp_6;
        if (_cursor.isNull(12)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getDouble(12);
        }
        _tmpPrice = __bigDecimalConverter.toBigDecimal(_tmp_6);
        final String _tmpSparkline;
        if (_cursor.isNull(13)) {
          _tmpSparkline = null;
        } else {
          _tmpSparkline = _cursor.getString(13);
        }
        final String _tmpAccountName;
        if (_cursor.isNull(14)) {
          _tmpAccountName = null;
        } else {
          _tmpAccountName = _cursor.getString(14);
        }
        final boolean _tmpHide;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(15);
        _tmpHide = _tmp_7 != 0;
        final boolean _tmpInTotal;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(16);
        _tmpInTotal = _tmp_8 != 0;
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(17);
        final boolean _tmpIsHiddenToken;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(18);
        _tmpIsHiddenToken = _tmp_9 != 0;
        final String _tmpAnonymousId;
        if (_cursor.isNull(19)) {
          _tmpAnonymousId = null;
        } else {
          _tmpAnonymousId = _cursor.getString(19);
        }
        // The chain comes from the parameter rather than from a column; the WHERE clause
        // guarantees every row matched it.
        _item = new ExtBalanceInfo(_tmpAccountId,_tmpIndex,_tmpDescriptionId,_tmpAmount,_tmpDecimals,_tmpName,_tmpSymbol,_tmpLogo,_tmpContract,_tmpTimestamp,_tmpAddress,_tmpEth2Address,_tmpPrice,_tmpSparkline,_tmpAccountName,_tmpHide,_tmpInTotal,_tmpPosition,_tmpIsHiddenToken,_tmpAnonymousId,blockchain);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even when decoding throws.
      _cursor.close();
      _statement.release();
    }
  }
}
