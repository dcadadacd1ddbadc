/*
 * Holds the concrete Room database behind MewDatabase. It creates, drops, validates and empties
 * the 33 tables of a local SQLite file named db_mew, and hands out 33 DAO objects, each built on
 * first use. Room drives the open path through createOpenHelper. A RoomOpenHelper delegate creates
 * tables in a fresh file, clears leftover FTS sync triggers before migrations, and checks every
 * table against the expected schema; onOpen then records the database and starts change tracking.
 * clearAllTables, dropAllTables, createAllTables, onValidateSchema and createInvalidationTracker
 * each keep their own list of table names, so a table added to one must be added to all of them.
 */
package com.ralrator.mewwalletbl.core.persist.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralrator.mewwalletbl.core.persist.database.dao.AccountsDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.AccountsDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.BalancesDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BalancesDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.BinanceHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BinanceHistoryDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserFavoriteDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserFavoriteDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserRecentDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserRecentDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.CurrencyDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.CurrencyDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappBlackListDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappBlackListDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappRadarDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappRadarDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.ExchangeDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.ExchangeDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.LidoHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.LidoHistoryDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.LocalTransactionsDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.LocalTransactionsDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketFavoriteDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketFavoriteDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketSearchHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketSearchHistoryDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.NetworksDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NetworksDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetUrlDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetUrlDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftSocialDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftSocialDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTraitDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTraitDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTransactionDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTransactionDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.PriceHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.PriceHistoryDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.PricesDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.PricesDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.PurchaseDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.PurchaseDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.RecentDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.RecentDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.RecipientDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.RecipientDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.StakedHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.StakedHistoryDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapSearchHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapSearchHistoryDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapTokensDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapTokensDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.TokenDescriptionDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.TokenDescriptionDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.TokensDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.TokensDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.TransactionsDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.TransactionsDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnBalanceDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnBalanceDao_Impl;
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnHistoryDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MewDatabase_Impl extends MewDatabase {
  /**
   * Cached DAO, null until getAccountsDao first runs. The field is volatile so that a thread
   * reading it on the unsynchronized fast path sees a fully constructed object, never a reference
   * published before its constructor finished. The 32 fields below follow the same rule, each
   * written once, inside the lock, by its own getter.
   */
  private volatile AccountsDao _accountsDao;

  /**
   * Written only by getBalancesDao under the lock on this database. Once set it is never cleared,
   * so the same instance lives as long as this database object.
   */
  private volatile BalancesDao _balancesDao;

  private volatile NetworksDao _networksDao;

  private volatile PricesDao _pricesDao;

  private volatile RecipientDao _recipientDao;

  private volatile TokensDao _tokensDao;

  private volatile TokenDescriptionDao _tokenDescriptionDao;

  private volatile TransactionsDao _transactionsDao;

  private volatile RecentDao _recentDao;

  private volatile ExchangeDao _exchangeDao;

  private volatile PurchaseDao _purchaseDao;

  private volatile PriceHistoryDao _priceHistoryDao;

  private volatile StakedHistoryDao _stakedHistoryDao;

  private volatile DappDao _dappDao;

  private volatile BrowserFavoriteDao _browserFavoriteDao;

  private volatile BrowserRecentDao _browserRecentDao;

  private volatile DappRadarDao _dappRadarDao;

  private volatile CurrencyDao _currencyDao;

  private volatile BinanceHistoryDao _binanceHistoryDao;

  private volatile LocalTransactionsDao _localTransactionsDao;

  private volatile SwapTokensDao _swapTokensDao;

  private volatile YearnHistoryDao _yearnHistoryDao;

  private volatile YearnBalanceDao _yearnBalanceDao;

  private volatile LidoHistoryDao _lidoHistoryDao;

  private volatile DappBlackListDao _dappBlackListDao;

  private volatile MarketFavoriteDao _marketFavoriteDao;

  private volatile SwapSearchHistoryDao _swapSearchHistoryDao;

  private volatile MarketSearchHistoryDao _marketSearchHistoryDao;

  private volatile NftAssetDao _nftAssetDao;

  private volatile NftSocialDao _nftSocialDao;

  private volatile NftTraitDao _nftTraitDao;

  private volatile NftAssetUrlDao _nftAssetUrlDao;

  /**
   * Last of the 33 cached DAO fields. All of them share one invariant: a field goes from null to a
   * single instance, and no code in this class ever sets it back to null.
   */
  private volatile NftTransactionDao _nftTransactionDao;

  /**
   * Empties every table in one transaction, then shrinks the file. Each row goes away, but the
   * table definitions, indexes and room_master_table stay, so the schema still validates on the
   * next open.
   */
  @Override
  public void clearAllTables() {
    // Room throws IllegalStateException here when the call comes from the main thread, unless the
    // builder allowed main-thread queries. The many deletes plus the VACUUM below can take long
    // enough to freeze the UI.
    super.assertNotMainThread();
    // The writable connection is taken before the try block because the finally block needs it for
    // the checkpoint and the VACUUM. If opening fails, the exception escapes before any
    // transaction begins.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction inside try means the 33 deletes commit together. If any statement
      // throws, setTransactionSuccessful is skipped, endTransaction rolls back, and no table is
      // left half cleared.
      super.beginTransaction();
      // DELETE without WHERE removes all rows but keeps the AUTOINCREMENT counters in
      // sqlite_sequence. For example, if the highest account id was 57, the first account inserted
      // after clearing gets id 58, not 1.
      _db.execSQL("DELETE FROM `accounts`");
      _db.execSQL("DELETE FROM `balances`");
      _db.execSQL("DELETE FROM `networks`");
      _db.execSQL("DELETE FROM `prices`");
      _db.execSQL("DELETE FROM `recipients`");
      _db.execSQL("DELETE FROM `tokens`");
      _db.execSQL("DELETE FROM `tokens_descriptions`");
      _db.execSQL("DELETE FROM `transactions`");
      _db.execSQL("DELETE FROM `recent`");
      _db.execSQL("DELETE FROM `exchange`");
      _db.execSQL("DELETE FROM `purchase`");
      _db.execSQL("DELETE FROM `price_history`");
      _db.execSQL("DELETE FROM `staked_history`");
      _db.execSQL("DELETE FROM `dapp`");
      _db.execSQL("DELETE FROM `browser_favorite`");
      _db.execSQL("DELETE FROM `browser_recent`");
      _db.execSQL("DELETE FROM `dapp_radar`");
      _db.execSQL("DELETE FROM `currency`");
      _db.execSQL("DELETE FROM `binance_history`");
      _db.execSQL("DELETE FROM `local_transactions`");
      _db.execSQL("DELETE FROM `swap_tokens`");
      _db.execSQL("DELETE FROM `yearn_history`");
      _db.execSQL("DELETE FROM `yearn_balance`");
      _db.execSQL("DELETE FROM `lido_history`");
      _db.execSQL("DELETE FROM `dapp_black_list`");
      _db.execSQL("DELETE FROM `market_favorite`");
      _db.execSQL("DELETE FROM `swap_search_history`");
      _db.execSQL("DELETE FROM `market_search_history`");
      _db.execSQL("DELETE FROM `nft_asset`");
      _db.execSQL("DELETE FROM `nft_social`");
      _db.execSQL("DELETE FROM `nft_trait`");
      _db.execSQL("DELETE FROM `nft_asset_url`");
      _db.execSQL("DELETE FROM `nft_transaction`");
      // Marks the transaction for commit. It must stay the last step in the try block, so that any
      // delete that throws leaves it unset and forces a rollback.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Through RoomDatabase it also lets the invalidation tracker notice
      // the emptied tables once no transaction remains open, so observers re-query and see empty
      // results.
      super.endTransaction();
      // A FULL checkpoint copies what the write-ahead log holds back into the main file before
      // VACUUM runs. The returned cursor is closed at once because only the side effect matters.
      // Being in finally, this runs even after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller wrapped clearAllTables in its
      // own outer transaction, endTransaction above only closes the inner level, inTransaction
      // stays true, and the VACUUM is skipped. The rows are still deleted, but the freed pages
      // stay in the file.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the deletes, so the file shrinks
        // on disk after a full wipe.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed. The tracker only watches
   * tables named here.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table in this schema is backed by a shadow table; the map would route
    // changes on an FTS table to its content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name has to be mapped to the tables it
    // reads from.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 33 tracked table names, in the same order as the clear and drop lists. A table left out
    // here would still be written, but observers on queries over it would never be told of the
    // change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "accounts","balances","networks","prices","recipients","tokens","tokens_descriptions","transactions","recent","exchange","purchase","price_history","staked_history","dapp","browser_favorite","browser_recent","dapp_radar","currency","binance_history","local_transactions","swap_tokens","yearn_history","yearn_balance","lido_history","dapp_black_list","market_favorite","swap_search_history","market_search_history","nft_asset","nft_social","nft_trait","nft_asset_url","nft_transaction");
  }

  /**
   * Builds the SQLite open helper that Room uses for every connection. The callback inside decides
   * whether a file is created, migrated or only validated, and nothing touches the disk until a
   * connection is first requested.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to Delegate is the schema version. RoomOpenHelper compares it with the
    // file's user_version to choose between createAllTables, the registered migrations or a plain
    // open. As an anonymous inner class, the delegate reads mCallbacks and writes mDatabase of
    // this database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Called by RoomOpenHelper for a file with no schema, and again after dropAllTables during a
      // destructive migration. It must produce the exact structure onValidateSchema expects, or
      // the next open fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every accounts column except id has a default, so an insert that names only some columns
        // still meets each NOT NULL rule. in_total defaults to 1, while the other integer columns
        // default to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`account_index` INTEGER NOT NULL DEFAULT 0, `position` INTEGER NOT NULL DEFAULT 0, `address` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `hide` INTEGER NOT NULL DEFAULT 0, `in_total` INTEGER NOT NULL DEFAULT 1, `anonymous_id` TEXT NOT NULL DEFAULT '', `eth2_address` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique index on address: two accounts with the same address text cannot coexist. Text
        // compares with SQLite's default BINARY collation, so addresses differing only in letter
        // case count as distinct.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_address` ON `accounts` (`address`)");
        // amount is stored as TEXT, not as a number, so SQL ordering or summing on it works on
        // strings rather than numeric values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`tokenId` INTEGER NOT NULL, `amount` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // At most one balance per token per timestamp. Rows (tokenId 5, timestamp 1000) and (5,
        // 2000) can coexist, but a second (5, 1000) breaks the index; a plain INSERT fails, while
        // INSERT OR REPLACE deletes the older row first.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_balances_tokenId_timestamp` ON `balances` (`tokenId`, `timestamp`)");
        // networks has no secondary index, so several rows may share the same accountId,
        // derivationPath and name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `networks` (`accountId` INTEGER NOT NULL, `derivationPath` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prices` (`tokenId` INTEGER NOT NULL, `price` REAL NOT NULL, `sparkline` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The unique index on tokenId allows at most one prices row per token, so a new price for
        // a token already present must update or replace the old row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_prices_tokenId` ON `prices` (`tokenId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipients` (`address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A recipient address is stored once; transactions point at recipients by id through
        // from_recipient_id and to_recipient_id instead of repeating the address.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recipients_address` ON `recipients` (`address`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`accountId` INTEGER NOT NULL, `tokenDescriptionId` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A given token description is linked at most once per account. The same description may
        // still appear under many different accounts.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tokens_accountId_tokenDescriptionId` ON `tokens` (`accountId`, `tokenDescriptionId`)");
        // logo is the only nullable column here. Readers of this table must handle a missing logo,
        // while every other field is always present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tokens_descriptions` (`address` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `logo` TEXT, `blockchain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Uniqueness is per address and blockchain together, so the same address text may be
        // stored once for each blockchain value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tokens_descriptions_address_blockchain` ON `tokens_descriptions` (`address`, `blockchain`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`account_id` INTEGER NOT NULL, `from_recipient_id` INTEGER NOT NULL, `to_recipient_id` INTEGER NOT NULL, `token_description_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `status` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `tx_hash` TEXT NOT NULL, `nonce` TEXT NOT NULL, `blockchain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A row is unique by account, sender recipient, nonce and blockchain, not by tx_hash. Two
        // rows that differ only in tx_hash with the same four keys clash, while rows with equal
        // tx_hash but different nonces do not.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_account_id_from_recipient_id_nonce_blockchain` ON `transactions` (`account_id`, `from_recipient_id`, `nonce`, `blockchain`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_address` ON `recent` (`address`)");
        // txHash is nullable and has no index, so rows may lack a hash and several rows may share
        // one. No constraint besides id prevents duplicate exchange records.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange` (`txHash` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `fromDescriptionId` INTEGER NOT NULL, `toDescriptionId` INTEGER NOT NULL, `fromAmount` REAL NOT NULL, `toAmount` REAL NOT NULL, `accountId` INTEGER NOT NULL, `toAddress` TEXT NOT NULL, `dex` TEXT NOT NULL, `status` TEXT NOT NULL, `blockchain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase` (`transactionId` TEXT NOT NULL, `fiatAmount` REAL NOT NULL, `fiatCurrency` TEXT NOT NULL, `cryptoAmount` REAL NOT NULL, `cryptoDescriptionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, `provider` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // transactionId is unique, so each purchase record appears at most once; writing it again
        // under the same identifier conflicts with the existing row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_transactionId` ON `purchase` (`transactionId`)");
        // price_history has no index beyond the primary key, so points for the same contract,
        // interval and timestamp can repeat; any removal of duplicates has to happen before the
        // rows are written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `price_history` (`contract` TEXT NOT NULL, `interval` TEXT NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Widest staked table at 25 columns. Nine of them (earned, eth2_address, the three apr
        // columns, estimated_timestamp, queue_position, queue_total, eth_two_addresses_exited) are
        // nullable; the rest are NOT NULL with no default, so inserts must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staked_history` (`address` TEXT NOT NULL, `request_uuid` TEXT NOT NULL, `price` REAL NOT NULL, `status` TEXT NOT NULL, `amount` REAL NOT NULL, `balance` REAL NOT NULL, `earned` REAL, `eth2_address` TEXT, `tx_hash` TEXT NOT NULL, `apr` REAL, `current_apr` REAL, `average_apr` REAL, `timestamp` INTEGER NOT NULL, `estimated_timestamp` INTEGER, `queue_position` INTEGER, `queue_total` INTEGER, `eth_two_exited` REAL NOT NULL, `eth_two_addresses_exited` TEXT, `requires_upgrade` INTEGER NOT NULL, `validatorIndexes` TEXT NOT NULL, `eth_two_balance` REAL NOT NULL, `eth_two_rewards_and_fees` REAL NOT NULL, `eth_two_rewards` REAL NOT NULL, `eth_two_fees` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // tx_hash is NOT NULL and unique here, so every staked record needs a distinct hash; two
        // records cannot share one, and none can lack it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_staked_history_tx_hash` ON `staked_history` (`tx_hash`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dapp` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `img` TEXT NOT NULL, `category` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One dapp row per url; storing the same url again collides with the existing entry.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dapp_url` ON `dapp` (`url`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browser_favorite` (`url` TEXT NOT NULL, `title` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One favorite per url. title is nullable, so a favorite saved without a page title is
        // still valid.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_browser_favorite_url` ON `browser_favorite` (`url`)");
        // blockchain has a quoted text default, so rows inserted without it get that value and
        // stay NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browser_recent` (`host` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `timestamp` INTEGER NOT NULL, `blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Uniqueness is by host and blockchain, not by url: visiting two pages on the same host
        // under one blockchain leaves room for only one row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_browser_recent_host_blockchain` ON `browser_recent` (`host`, `blockchain`)");
        // Every text column but icon defaults to an empty string, so inserts may omit them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_radar` (`radar_id` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `icon` TEXT, `category` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Since radar_id defaults to an empty string, two inserts that both omit it each get ''
        // and the second breaks this unique index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dapp_radar_radar_id` ON `dapp_radar` (`radar_id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`fiat` TEXT NOT NULL, `exchange_rate` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Exactly one rate row per fiat code; refreshing rates must replace or update rows rather
        // than add new ones.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_fiat` ON `currency` (`fiat`)");
        // 29-column history record. Only icon may be null; the confirmation counts are kept as
        // TEXT while amounts and fees are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `binance_history` (`address` TEXT NOT NULL, `id_key` TEXT NOT NULL, `status` TEXT NOT NULL, `symbol` TEXT NOT NULL, `icon` TEXT, `amount` REAL NOT NULL, `from_network` TEXT NOT NULL, `to_network` TEXT NOT NULL, `from_address` TEXT NOT NULL, `to_address` TEXT NOT NULL, `deposit_address` TEXT NOT NULL, `eth_contract_address` TEXT NOT NULL, `bsc_contract_address` TEXT NOT NULL, `eth_contract_decimal` INTEGER NOT NULL, `bsc_contract_decimal` INTEGER NOT NULL, `swap_fee` REAL NOT NULL, `swap_fee_rate` REAL NOT NULL, `network_fee` REAL NOT NULL, `deposit_timeout` INTEGER NOT NULL, `deposit_required_confirms` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `deposit_amount` REAL NOT NULL, `swap_amount` REAL NOT NULL, `deposit_received_confirms` TEXT NOT NULL, `deposit_hash` TEXT NOT NULL, `swap_hash` TEXT NOT NULL, `exchange_gas_amount` REAL NOT NULL, `token_per_bnb` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // id_key is the unique business key for these history rows, separate from the numeric id
        // primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_binance_history_id_key` ON `binance_history` (`id_key`)");
        // Numeric chain values such as value, gas and gas_price are kept as TEXT, so large figures
        // are stored exactly rather than rounded into REAL. The two fee columns default to an
        // empty string, so rows written without them are still valid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_transactions` (`hash` TEXT NOT NULL, `nonce` TEXT NOT NULL, `from_address` TEXT NOT NULL, `to_address` TEXT NOT NULL, `value` TEXT NOT NULL, `input` TEXT NOT NULL, `gas` TEXT NOT NULL, `gas_price` TEXT NOT NULL, `max_fee_per_gas` TEXT NOT NULL DEFAULT '', `max_priority_fee_per_gas` TEXT NOT NULL DEFAULT '', `signed_tx` TEXT, `was_resend` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // hash is unique, so each locally stored transaction appears once; writing a resent
        // transaction under a new hash creates a new row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_transactions_hash` ON `local_transactions` (`hash`)");
        // Every column has a default, so a row can be inserted with almost no data. decimals
        // defaults to 18, timestamp, price and volume_24h to 0, and category and blockchain to
        // quoted text values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `swap_tokens` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `contract_address` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `symbol` TEXT NOT NULL DEFAULT '', `icon` TEXT NOT NULL DEFAULT '', `decimals` INTEGER NOT NULL DEFAULT 18, `timestamp` INTEGER NOT NULL DEFAULT 0, `price` REAL NOT NULL DEFAULT 0, `volume_24h` REAL NOT NULL DEFAULT 0, `category` TEXT NOT NULL DEFAULT 'TOKENS', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A contract may appear once per blockchain and category together, so the same token can
        // be listed under two different categories.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_swap_tokens_blockchain_contract_address_category` ON `swap_tokens` (`blockchain`, `contract_address`, `category`)");
        // No index besides the primary key, and tx_hash is nullable, so repeated history entries
        // are not rejected by the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yearn_history` (`account_address` TEXT NOT NULL, `type` TEXT NOT NULL, `symbol` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `icon` TEXT NOT NULL, `price` REAL NOT NULL, `amount` REAL NOT NULL, `decimals` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `tx_hash` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yearn_balance` (`account_address` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `icon` TEXT NOT NULL, `price` REAL NOT NULL, `amount` REAL NOT NULL, `profit` REAL NOT NULL, `decimals` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One balance row per account address and contract address pair, so updates for that pair
        // must replace or update the existing row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_yearn_balance_account_address_contract_address` ON `yearn_balance` (`account_address`, `contract_address`)");
        // Two-column table: the only data is a nullable tx_hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lido_history` (`tx_hash` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // SQLite treats NULLs as distinct in a unique index, so any number of rows with a NULL
        // tx_hash may coexist, while each non-null hash may appear once.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lido_history_tx_hash` ON `lido_history` (`tx_hash`)");
        // dapp_black_list has no index on domain, so the same domain can be stored more than once;
        // lookups scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_black_list` (`domain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_favorite` (`contract_address` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One favorite per blockchain and contract address; position defaults to 0, so favorites
        // added without a position all start at 0.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_favorite_blockchain_contract_address` ON `market_favorite` (`blockchain`, `contract_address`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `swap_search_history` (`blockchain` TEXT NOT NULL, `contract` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The swap search history keeps one row per blockchain and contract; repeating a search
        // must update the existing row, for example its timestamp, rather than insert a new one.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_swap_search_history_blockchain_contract` ON `swap_search_history` (`blockchain`, `contract`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `market_search_history` (`blockchain` TEXT NOT NULL, `contract` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same layout and uniqueness as the swap search history but a separate table, so clearing
        // one history leaves the other intact.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_search_history_blockchain_contract` ON `market_search_history` (`blockchain`, `contract`)");
        // 18 columns, four of them nullable (icon, opensea_url, price, token_description_id). Most
        // text columns default to an empty string, and favorite and hidden default to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_asset` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `account_address` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `contract_name` TEXT NOT NULL DEFAULT '', `contract_symbol` TEXT NOT NULL DEFAULT '', `collection_name` TEXT NOT NULL DEFAULT '', `collection_description` TEXT NOT NULL DEFAULT '', `schema_type` TEXT NOT NULL DEFAULT '', `icon` TEXT, `token_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `opensea_url` TEXT, `price` REAL, `token_description_id` INTEGER, `favorite` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // An asset is unique by blockchain, owner account address, contract address and token_id,
        // so one token owned under two accounts is stored as two rows.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_asset_blockchain_account_address_contract_address_token_id` ON `nft_asset` (`blockchain`, `account_address`, `contract_address`, `token_id`)");
        // asset_id links to an nft_asset row by value only. There is no foreign key, so deleting
        // an asset leaves its social rows unless they are removed separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_social` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `asset_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One social entry per asset and name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_social_asset_id_name` ON `nft_social` (`asset_id`, `name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_trait` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `asset_id` INTEGER NOT NULL, `trait` TEXT NOT NULL DEFAULT '', `display_type` TEXT NOT NULL DEFAULT 'STRING', `value` TEXT NOT NULL DEFAULT '', `count` TEXT, `percentage` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One trait per asset and trait name. display_type defaults to a quoted text value, while
        // count and percentage may be null.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_trait_asset_id_trait` ON `nft_trait` (`asset_id`, `trait`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_asset_url` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `asset_id` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One url per asset and type; like the other nft child tables, asset_id has no foreign
        // key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_asset_url_asset_id_type` ON `nft_asset_url` (`asset_id`, `type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nft_transaction` (`contract_address` TEXT NOT NULL, `token_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `symbol` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // One row per contract address and token_id; unlike nft_asset, the key has no account or
        // blockchain part.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_transaction_contract_address_token_id` ON `nft_transaction` (`contract_address`, `token_id`)");
        // room_master_table holds the identity hash Room compares against its own at open, so a
        // schema change without a version bump is detected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at the fixed id keeps a single row, so running createAllTables again
        // after a destructive drop overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '458ea2e8757655e3f58398ce10228960')");
      }

      // Used by RoomOpenHelper when a destructive migration is allowed and no migration path
      // exists. All user data in these tables is lost before createAllTables rebuilds them.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE also drops that table's indexes, so no separate DROP INDEX statements are
        // needed. room_master_table is left in place and its row is overwritten on recreate.
        _db.execSQL("DROP TABLE IF EXISTS `accounts`");
        _db.execSQL("DROP TABLE IF EXISTS `balances`");
        _db.execSQL("DROP TABLE IF EXISTS `networks`");
        _db.execSQL("DROP TABLE IF EXISTS `prices`");
        _db.execSQL("DROP TABLE IF EXISTS `recipients`");
        _db.execSQL("DROP TABLE IF EXISTS `tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `tokens_descriptions`");
        _db.execSQL("DROP TABLE IF EXISTS `transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `recent`");
        _db.execSQL("DROP TABLE IF EXISTS `exchange`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase`");
        _db.execSQL("DROP TABLE IF EXISTS `price_history`");
        _db.execSQL("DROP TABLE IF EXISTS `staked_history`");
        _db.execSQL("DROP TABLE IF EXISTS `dapp`");
        _db.execSQL("DROP TABLE IF EXISTS `browser_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `browser_recent`");
        _db.execSQL("DROP TABLE IF EXISTS `dapp_radar`");
        _db.execSQL("DROP TABLE IF EXISTS `currency`");
        _db.execSQL("DROP TABLE IF EXISTS `binance_history`");
        _db.execSQL("DROP TABLE IF EXISTS `local_transactions`");
        _db.execSQL("DROP TABLE IF EXISTS `swap_tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `yearn_history`");
        _db.execSQL("DROP TABLE IF EXISTS `yearn_balance`");
        _db.execSQL("DROP TABLE IF EXISTS `lido_history`");
        _db.execSQL("DROP TABLE IF EXISTS `dapp_black_list`");
        _db.execSQL("DROP TABLE IF EXISTS `market_favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `swap_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `market_search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_asset`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_social`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_trait`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_asset_url`");
        _db.execSQL("DROP TABLE IF EXISTS `nft_transaction`");
        // Builder callbacks are told only after all 33 drops have run. mCallbacks is null when the
        // builder registered none, which is why the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, which lets builder callbacks insert seed rows
      // into the just-created tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called each time a connection is opened, after creation or migration and schema
      // validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection first lets RoomDatabase methods and the callbacks below use it;
        // before this assignment the database reports no open connection.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection before any callback runs, so queries
        // made inside onOpen callbacks are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes triggers that would fail or misfire while
      // migrations reshape tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<String>();
        // Trigger names are read in full before any is dropped, so sqlite_master is not changed
        // while this cursor is still walking over it.
        final Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          // Closed in finally so a failing read does not leak the cursor, which would hold on to
          // resources of the connection.
          _cursor.close();
        }
        // Only triggers whose names start with the room_fts_content_sync_ prefix are dropped, and
        // the rest are kept. This schema creates no FTS tables, so on its files the loop usually
        // matches nothing.
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            // The trigger name is appended unquoted. IF EXISTS keeps the statement from failing if
            // the trigger is already gone.
            _db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      // Left empty because no FTS sync triggers have to be rebuilt after migration for this
      // schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the file after creation or migration. For each table, in the listed order, it
      // builds the expected TableInfo and compares it with what TableInfo.read finds in the file.
      // It returns at the first difference, so only the first bad table is reported. On failure
      // RoomOpenHelper throws IllegalStateException with the returned message; for example, an
      // accounts table missing eth2_address reads back with 8 columns instead of 9 and fails here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 9 equals the number of columns put below. Each Column gives name, SQL type, NOT
        // NULL flag, primary key position, default expression as SQL text and where the definition
        // came from.
        final HashMap<String, TableInfo.Column> _columnsAccounts = new HashMap<String, TableInfo.Column>(9);
        // The default is stored as SQL text, "0" here and "''" for empty strings, and must match
        // what the CREATE TABLE statement wrote.
        _columnsAccounts.put("account_index", new TableInfo.Column("account_index", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("address", new TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("in_total", new TableInfo.Column("in_total", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("anonymous_id", new TableInfo.Column("anonymous_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAccounts.put("eth2_address", new TableInfo.Column("eth2_address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 marks id as the single key column; every other column uses 0.
        _columnsAccounts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: no table in this schema declares foreign keys, so a file whose table has one
        // would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccounts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccounts = new HashSet<TableInfo.Index>(1);
        // Expected index: name, unique flag, column list and sort orders. The name must equal the
        // one in createAllTables, or the index sets differ.
        _indicesAccounts.add(new TableInfo.Index("index_accounts_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoAccounts = new TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts);
        // Reads the actual columns, foreign keys and indexes of the table from the open file.
        final TableInfo _existingAccounts = TableInfo.read(_db, "accounts");
        // Equality covers table name, columns, foreign keys and indexes, so a changed type,
        // nullability, default or index name all count as a mismatch.
        if (! _infoAccounts.equals(_existingAccounts)) {
          // The message names the table, then the entity class string written here, followed by
          // the expected and found structures, for use in the thrown exception.
          return new RoomOpenHelper.ValidationResult(false, "accounts(com.ralrator.mewwalletbl.data.database.EntityAccount).\n"
                  + " Expected:\n" + _infoAccounts + "\n"
                  + " Found:\n" + _existingAccounts);
        }
        // Four columns, none with a default, matching the balances statement; a DEFAULT added in
        // the file would fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsBalances = new HashMap<String, TableInfo.Column>(4);
        _columnsBalances.put("tokenId", new TableInfo.Column("tokenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalances.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalances = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalances = new HashSet<TableInfo.Index>(1);
        // Column order in the index list matters: (tokenId, timestamp) and (timestamp, tokenId)
        // would compare as different indexes.
        _indicesBalances.add(new TableInfo.Index("index_balances_tokenId_timestamp", true, Arrays.asList("tokenId", "timestamp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBalances = new TableInfo("balances", _columnsBalances, _foreignKeysBalances, _indicesBalances);
        final TableInfo _existingBalances = TableInfo.read(_db, "balances");
        if (! _infoBalances.equals(_existingBalances)) {
          return new RoomOpenHelper.ValidationResult(false, "balances(com.ralrator.mewwalletbl.data.database.EntityBalance).\n"
                  + " Expected:\n" + _infoBalances + "\n"
                  + " Found:\n" + _existingBalances);
        }
        // networks expects no index; an index created in the file by other means would make the
        // sets differ and fail validation.
        final HashMap<String, TableInfo.Column> _columnsNetworks = new HashMap<String, TableInfo.Column>(4);
        _columnsNetworks.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("derivationPath", new TableInfo.Column("derivationPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetworks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetworks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetworks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetworks = new TableInfo("networks", _columnsNetworks, _foreignKeysNetworks, _indicesNetworks);
        final TableInfo _existingNetworks = TableInfo.read(_db, "networks");
        if (! _infoNetworks.equals(_existingNetworks)) {
          return new RoomOpenHelper.ValidationResult(false, "networks(com.ralrator.mewwalletbl.data.database.EntityNetwork).\n"
                  + " Expected:\n" + _infoNetworks + "\n"
                  + " Found:\n" + _existingNetworks);
        }
        // prices: five columns and one unique index on tokenId.
        final HashMap<String, TableInfo.Column> _columnsPrices = new HashMap<String, TableInfo.Column>(5);
        _columnsPrices.put("tokenId", new TableInfo.Column("tokenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("sparkline", new TableInfo.Column("sparkline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrices.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrices = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrices = new HashSet<TableInfo.Index>(1);
        _indicesPrices.add(new TableInfo.Index("index_prices_tokenId", true, Arrays.asList("tokenId"), Arrays.asList("ASC")));
        final TableInfo _infoPrices = new TableInfo("prices", _columnsPrices, _foreignKeysPrices, _indicesPrices);
        final TableInfo _existingPrices = TableInfo.read(_db, "prices");
        if (! _infoPrices.equals(_existingPrices)) {
          return new RoomOpenHelper.ValidationResult(false, "prices(com.ralrator.mewwalletbl.data.database.EntityPrice).\n"
                  + " Expected:\n" + _infoPrices + "\n"
                  + " Found:\n" + _existingPrices);
        }
        // recipients: address plus the id key, with a unique index on address.
        final HashMap<String, TableInfo.Column> _columnsRecipients = new HashMap<String, TableInfo.Column>(2);
        _columnsRecipients.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipients.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipients = new HashSet<TableInfo.Index>(1);
        _indicesRecipients.add(new TableInfo.Index("index_recipients_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoRecipients = new TableInfo("recipients", _columnsRecipients, _foreignKeysRecipients, _indicesRecipients);
        final TableInfo _existingRecipients = TableInfo.read(_db, "recipients");
        if (! _infoRecipients.equals(_existingRecipients)) {
          return new RoomOpenHelper.ValidationResult(false, "recipients(com.ralrator.mewwalletbl.data.database.EntityRecipient).\n"
                  + " Expected:\n" + _infoRecipients + "\n"
                  + " Found:\n" + _existingRecipients);
        }
        // tokens: five columns and the unique two-column index on accountId and
        // tokenDescriptionId.
        final HashMap<String, TableInfo.Column> _columnsTokens = new HashMap<String, TableInfo.Column>(5);
        _columnsTokens.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("tokenDescriptionId", new TableInfo.Column("tokenDescriptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("isPrimary", new TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokens = new HashSet<TableInfo.Index>(1);
        _indicesTokens.add(new TableInfo.Index("index_tokens_accountId_tokenDescriptionId", true, Arrays.asList("accountId", "tokenDescriptionId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTokens = new TableInfo("tokens", _columnsTokens, _foreignKeysTokens, _indicesTokens);
        final TableInfo _existingTokens = TableInfo.read(_db, "tokens");
        if (! _infoTokens.equals(_existingTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "tokens(com.ralrator.mewwalletbl.data.database.EntityToken).\n"
                  + " Expected:\n" + _infoTokens + "\n"
                  + " Found:\n" + _existingTokens);
        }
        // tokens_descriptions: logo is the one entry with NOT NULL false, matching the nullable
        // column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTokensDescriptions = new HashMap<String, TableInfo.Column>(7);
        _columnsTokensDescriptions.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensDescriptions.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensDescriptions.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensDescriptions.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensDescriptions.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensDescriptions.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokensDescriptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokensDescriptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokensDescriptions = new HashSet<TableInfo.Index>(1);
        _indicesTokensDescriptions.add(new TableInfo.Index("index_tokens_descriptions_address_blockchain", true, Arrays.asList("address", "blockchain"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoTokensDescriptions = new TableInfo("tokens_descriptions", _columnsTokensDescriptions, _foreignKeysTokensDescriptions, _indicesTokensDescriptions);
        final TableInfo _existingTokensDescriptions = TableInfo.read(_db, "tokens_descriptions");
        if (! _infoTokensDescriptions.equals(_existingTokensDescriptions)) {
          return new RoomOpenHelper.ValidationResult(false, "tokens_descriptions(com.ralrator.mewwalletbl.data.database.EntityTokenDescription).\n"
                  + " Expected:\n" + _infoTokensDescriptions + "\n"
                  + " Found:\n" + _existingTokensDescriptions);
        }
        // transactions: 11 columns; the four-column unique index must keep its column order.
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(11);
        _columnsTransactions.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("from_recipient_id", new TableInfo.Column("from_recipient_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("to_recipient_id", new TableInfo.Column("to_recipient_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("token_description_id", new TableInfo.Column("token_description_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("tx_hash", new TableInfo.Column("tx_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("nonce", new TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(1);
        _indicesTransactions.add(new TableInfo.Index("index_transactions_account_id_from_recipient_id_nonce_blockchain", true, Arrays.asList("account_id", "from_recipient_id", "nonce", "blockchain"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTransactions = new TableInfo("transactions", _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, "transactions");
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "transactions(com.ralrator.mewwalletbl.data.database.EntityTransaction).\n"
                  + " Expected:\n" + _infoTransactions + "\n"
                  + " Found:\n" + _existingTransactions);
        }
        // recent: same two-column shape as recipients, kept as a separate table.
        final HashMap<String, TableInfo.Column> _columnsRecent = new HashMap<String, TableInfo.Column>(2);
        _columnsRecent.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecent = new HashSet<TableInfo.Index>(1);
        _indicesRecent.add(new TableInfo.Index("index_recent_address", true, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoRecent = new TableInfo("recent", _columnsRecent, _foreignKeysRecent, _indicesRecent);
        final TableInfo _existingRecent = TableInfo.read(_db, "recent");
        if (! _infoRecent.equals(_existingRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "recent(com.ralrator.mewwalletbl.data.database.EntityRecent).\n"
                  + " Expected:\n" + _infoRecent + "\n"
                  + " Found:\n" + _existingRecent);
        }
        // exchange: 13 columns, txHash the only nullable one, and an empty index set.
        final HashMap<String, TableInfo.Column> _columnsExchange = new HashMap<String, TableInfo.Column>(13);
        _columnsExchange.put("txHash", new TableInfo.Column("txHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("fromDescriptionId", new TableInfo.Column("fromDescriptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("toDescriptionId", new TableInfo.Column("toDescriptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("fromAmount", new TableInfo.Column("fromAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("toAmount", new TableInfo.Column("toAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("toAddress", new TableInfo.Column("toAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("dex", new TableInfo.Column("dex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchange.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchange = new TableInfo("exchange", _columnsExchange, _foreignKeysExchange, _indicesExchange);
        final TableInfo _existingExchange = TableInfo.read(_db, "exchange");
        if (! _infoExchange.equals(_existingExchange)) {
          return new RoomOpenHelper.ValidationResult(false, "exchange(com.ralrator.mewwalletbl.data.database.EntitySwap).\n"
                  + " Expected:\n" + _infoExchange + "\n"
                  + " Found:\n" + _existingExchange);
        }
        // purchase: nine columns with a unique index on transactionId.
        final HashMap<String, TableInfo.Column> _columnsPurchase = new HashMap<String, TableInfo.Column>(9);
        _columnsPurchase.put("transactionId", new TableInfo.Column("transactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("fiatAmount", new TableInfo.Column("fiatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("fiatCurrency", new TableInfo.Column("fiatCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("cryptoAmount", new TableInfo.Column("cryptoAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("cryptoDescriptionId", new TableInfo.Column("cryptoDescriptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("provider", new TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchase = new HashSet<TableInfo.Index>(1);
        _indicesPurchase.add(new TableInfo.Index("index_purchase_transactionId", true, Arrays.asList("transactionId"), Arrays.asList("ASC")));
        final TableInfo _infoPurchase = new TableInfo("purchase", _columnsPurchase, _foreignKeysPurchase, _indicesPurchase);
        final TableInfo _existingPurchase = TableInfo.read(_db, "purchase");
        if (! _infoPurchase.equals(_existingPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase(com.ralrator.mewwalletbl.data.database.EntityPurchase).\n"
                  + " Expected:\n" + _infoPurchase + "\n"
                  + " Found:\n" + _existingPurchase);
        }
        // price_history: six columns and no index.
        final HashMap<String, TableInfo.Column> _columnsPriceHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsPriceHistory.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceHistory.put("interval", new TableInfo.Column("interval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceHistory.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceHistory.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPriceHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceHistory = new TableInfo("price_history", _columnsPriceHistory, _foreignKeysPriceHistory, _indicesPriceHistory);
        final TableInfo _existingPriceHistory = TableInfo.read(_db, "price_history");
        if (! _infoPriceHistory.equals(_existingPriceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "price_history(com.ralrator.mewwalletbl.data.database.EntityPriceHistory).\n"
                  + " Expected:\n" + _infoPriceHistory + "\n"
                  + " Found:\n" + _existingPriceHistory);
        }
        // staked_history: capacity 25 for 25 columns. The nine nullable columns must be flagged
        // false here, or the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsStakedHistory = new HashMap<String, TableInfo.Column>(25);
        _columnsStakedHistory.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("request_uuid", new TableInfo.Column("request_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("balance", new TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("earned", new TableInfo.Column("earned", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth2_address", new TableInfo.Column("eth2_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("tx_hash", new TableInfo.Column("tx_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("apr", new TableInfo.Column("apr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("current_apr", new TableInfo.Column("current_apr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("average_apr", new TableInfo.Column("average_apr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("estimated_timestamp", new TableInfo.Column("estimated_timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("queue_position", new TableInfo.Column("queue_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("queue_total", new TableInfo.Column("queue_total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth_two_exited", new TableInfo.Column("eth_two_exited", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth_two_addresses_exited", new TableInfo.Column("eth_two_addresses_exited", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("requires_upgrade", new TableInfo.Column("requires_upgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("validatorIndexes", new TableInfo.Column("validatorIndexes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth_two_balance", new TableInfo.Column("eth_two_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth_two_rewards_and_fees", new TableInfo.Column("eth_two_rewards_and_fees", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth_two_rewards", new TableInfo.Column("eth_two_rewards", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("eth_two_fees", new TableInfo.Column("eth_two_fees", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStakedHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStakedHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStakedHistory = new HashSet<TableInfo.Index>(1);
        _indicesStakedHistory.add(new TableInfo.Index("index_staked_history_tx_hash", true, Arrays.asList("tx_hash"), Arrays.asList("ASC")));
        final TableInfo _infoStakedHistory = new TableInfo("staked_history", _columnsStakedHistory, _foreignKeysStakedHistory, _indicesStakedHistory);
        final TableInfo _existingStakedHistory = TableInfo.read(_db, "staked_history");
        if (! _infoStakedHistory.equals(_existingStakedHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "staked_history(com.ralrator.mewwalletbl.data.database.EntityStakedInfo).\n"
                  + " Expected:\n" + _infoStakedHistory + "\n"
                  + " Found:\n" + _existingStakedHistory);
        }
        // dapp: six columns, unique on url.
        final HashMap<String, TableInfo.Column> _columnsDapp = new HashMap<String, TableInfo.Column>(6);
        _columnsDapp.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapp.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapp.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapp.put("img", new TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapp.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDapp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDapp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDapp = new HashSet<TableInfo.Index>(1);
        _indicesDapp.add(new TableInfo.Index("index_dapp_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoDapp = new TableInfo("dapp", _columnsDapp, _foreignKeysDapp, _indicesDapp);
        final TableInfo _existingDapp = TableInfo.read(_db, "dapp");
        if (! _infoDapp.equals(_existingDapp)) {
          return new RoomOpenHelper.ValidationResult(false, "dapp(com.ralrator.mewwalletbl.data.database.EntityDapp).\n"
                  + " Expected:\n" + _infoDapp + "\n"
                  + " Found:\n" + _existingDapp);
        }
        // browser_favorite: title is the nullable column.
        final HashMap<String, TableInfo.Column> _columnsBrowserFavorite = new HashMap<String, TableInfo.Column>(4);
        _columnsBrowserFavorite.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserFavorite.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserFavorite.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowserFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowserFavorite = new HashSet<TableInfo.Index>(1);
        _indicesBrowserFavorite.add(new TableInfo.Index("index_browser_favorite_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoBrowserFavorite = new TableInfo("browser_favorite", _columnsBrowserFavorite, _foreignKeysBrowserFavorite, _indicesBrowserFavorite);
        final TableInfo _existingBrowserFavorite = TableInfo.read(_db, "browser_favorite");
        if (! _infoBrowserFavorite.equals(_existingBrowserFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "browser_favorite(com.ralrator.mewwalletbl.data.database.EntityBrowserFavorite).\n"
                  + " Expected:\n" + _infoBrowserFavorite + "\n"
                  + " Found:\n" + _existingBrowserFavorite);
        }
        // The expected blockchain default keeps its single quotes, because defaults are compared
        // as the SQL text written in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBrowserRecent = new HashMap<String, TableInfo.Column>(6);
        _columnsBrowserRecent.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserRecent.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserRecent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserRecent.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserRecent.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowserRecent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowserRecent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowserRecent = new HashSet<TableInfo.Index>(1);
        _indicesBrowserRecent.add(new TableInfo.Index("index_browser_recent_host_blockchain", true, Arrays.asList("host", "blockchain"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoBrowserRecent = new TableInfo("browser_recent", _columnsBrowserRecent, _foreignKeysBrowserRecent, _indicesBrowserRecent);
        final TableInfo _existingBrowserRecent = TableInfo.read(_db, "browser_recent");
        if (! _infoBrowserRecent.equals(_existingBrowserRecent)) {
          return new RoomOpenHelper.ValidationResult(false, "browser_recent(com.ralrator.mewwalletbl.data.database.EntityBrowserRecent).\n"
                  + " Expected:\n" + _infoBrowserRecent + "\n"
                  + " Found:\n" + _existingBrowserRecent);
        }
        // dapp_radar: four columns expect the "''" default; icon expects none and may be null.
        final HashMap<String, TableInfo.Column> _columnsDappRadar = new HashMap<String, TableInfo.Column>(6);
        _columnsDappRadar.put("radar_id", new TableInfo.Column("radar_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDappRadar.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDappRadar.put("url", new TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDappRadar.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappRadar.put("category", new TableInfo.Column("category", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDappRadar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDappRadar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDappRadar = new HashSet<TableInfo.Index>(1);
        _indicesDappRadar.add(new TableInfo.Index("index_dapp_radar_radar_id", true, Arrays.asList("radar_id"), Arrays.asList("ASC")));
        final TableInfo _infoDappRadar = new TableInfo("dapp_radar", _columnsDappRadar, _foreignKeysDappRadar, _indicesDappRadar);
        final TableInfo _existingDappRadar = TableInfo.read(_db, "dapp_radar");
        if (! _infoDappRadar.equals(_existingDappRadar)) {
          return new RoomOpenHelper.ValidationResult(false, "dapp_radar(com.ralrator.mewwalletbl.data.database.EntityDappRadar).\n"
                  + " Expected:\n" + _infoDappRadar + "\n"
                  + " Found:\n" + _existingDappRadar);
        }
        // currency: three columns with a unique fiat index.
        final HashMap<String, TableInfo.Column> _columnsCurrency = new HashMap<String, TableInfo.Column>(3);
        _columnsCurrency.put("fiat", new TableInfo.Column("fiat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("exchange_rate", new TableInfo.Column("exchange_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrency.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrency = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrency = new HashSet<TableInfo.Index>(1);
        _indicesCurrency.add(new TableInfo.Index("index_currency_fiat", true, Arrays.asList("fiat"), Arrays.asList("ASC")));
        final TableInfo _infoCurrency = new TableInfo("currency", _columnsCurrency, _foreignKeysCurrency, _indicesCurrency);
        final TableInfo _existingCurrency = TableInfo.read(_db, "currency");
        if (! _infoCurrency.equals(_existingCurrency)) {
          return new RoomOpenHelper.ValidationResult(false, "currency(com.ralrator.mewwalletbl.data.database.EntityExchangeRates).\n"
                  + " Expected:\n" + _infoCurrency + "\n"
                  + " Found:\n" + _existingCurrency);
        }
        // Capacity 29 for the 29 history columns; icon is the only nullable entry, and id_key
        // carries the unique index.
        final HashMap<String, TableInfo.Column> _columnsBinanceHistory = new HashMap<String, TableInfo.Column>(29);
        _columnsBinanceHistory.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("id_key", new TableInfo.Column("id_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("from_network", new TableInfo.Column("from_network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("to_network", new TableInfo.Column("to_network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("from_address", new TableInfo.Column("from_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("to_address", new TableInfo.Column("to_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("deposit_address", new TableInfo.Column("deposit_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("eth_contract_address", new TableInfo.Column("eth_contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("bsc_contract_address", new TableInfo.Column("bsc_contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("eth_contract_decimal", new TableInfo.Column("eth_contract_decimal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("bsc_contract_decimal", new TableInfo.Column("bsc_contract_decimal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("swap_fee", new TableInfo.Column("swap_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("swap_fee_rate", new TableInfo.Column("swap_fee_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("network_fee", new TableInfo.Column("network_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("deposit_timeout", new TableInfo.Column("deposit_timeout", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("deposit_required_confirms", new TableInfo.Column("deposit_required_confirms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("deposit_amount", new TableInfo.Column("deposit_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("swap_amount", new TableInfo.Column("swap_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("deposit_received_confirms", new TableInfo.Column("deposit_received_confirms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("deposit_hash", new TableInfo.Column("deposit_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("swap_hash", new TableInfo.Column("swap_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("exchange_gas_amount", new TableInfo.Column("exchange_gas_amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("token_per_bnb", new TableInfo.Column("token_per_bnb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinanceHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBinanceHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBinanceHistory = new HashSet<TableInfo.Index>(1);
        _indicesBinanceHistory.add(new TableInfo.Index("index_binance_history_id_key", true, Arrays.asList("id_key"), Arrays.asList("ASC")));
        final TableInfo _infoBinanceHistory = new TableInfo("binance_history", _columnsBinanceHistory, _foreignKeysBinanceHistory, _indicesBinanceHistory);
        final TableInfo _existingBinanceHistory = TableInfo.read(_db, "binance_history");
        if (! _infoBinanceHistory.equals(_existingBinanceHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "binance_history(com.ralrator.mewwalletbl.data.database.EntityBinanceHistory).\n"
                  + " Expected:\n" + _infoBinanceHistory + "\n"
                  + " Found:\n" + _existingBinanceHistory);
        }
        // local_transactions: 13 columns. The two fee columns expect the "''" default, and
        // signed_tx is nullable.
        final HashMap<String, TableInfo.Column> _columnsLocalTransactions = new HashMap<String, TableInfo.Column>(13);
        _columnsLocalTransactions.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("nonce", new TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("from_address", new TableInfo.Column("from_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("to_address", new TableInfo.Column("to_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("input", new TableInfo.Column("input", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("gas", new TableInfo.Column("gas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("gas_price", new TableInfo.Column("gas_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("max_fee_per_gas", new TableInfo.Column("max_fee_per_gas", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("max_priority_fee_per_gas", new TableInfo.Column("max_priority_fee_per_gas", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("signed_tx", new TableInfo.Column("signed_tx", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("was_resend", new TableInfo.Column("was_resend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTransactions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTransactions = new HashSet<TableInfo.Index>(1);
        _indicesLocalTransactions.add(new TableInfo.Index("index_local_transactions_hash", true, Arrays.asList("hash"), Arrays.asList("ASC")));
        final TableInfo _infoLocalTransactions = new TableInfo("local_transactions", _columnsLocalTransactions, _foreignKeysLocalTransactions, _indicesLocalTransactions);
        final TableInfo _existingLocalTransactions = TableInfo.read(_db, "local_transactions");
        if (! _infoLocalTransactions.equals(_existingLocalTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, "local_transactions(com.ralrator.mewwalletbl.data.database.EntityLocalTransaction).\n"
                  + " Expected:\n" + _infoLocalTransactions + "\n"
                  + " Found:\n" + _existingLocalTransactions);
        }
        // swap_tokens: all ten data columns expect a default, for example "18" for decimals and
        // "0" for the numeric ones.
        final HashMap<String, TableInfo.Column> _columnsSwapTokens = new HashMap<String, TableInfo.Column>(11);
        _columnsSwapTokens.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, "18", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("price", new TableInfo.Column("price", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("volume_24h", new TableInfo.Column("volume_24h", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("category", new TableInfo.Column("category", "TEXT", true, 0, "'TOKENS'", TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapTokens.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwapTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwapTokens = new HashSet<TableInfo.Index>(1);
        _indicesSwapTokens.add(new TableInfo.Index("index_swap_tokens_blockchain_contract_address_category", true, Arrays.asList("blockchain", "contract_address", "category"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoSwapTokens = new TableInfo("swap_tokens", _columnsSwapTokens, _foreignKeysSwapTokens, _indicesSwapTokens);
        final TableInfo _existingSwapTokens = TableInfo.read(_db, "swap_tokens");
        if (! _infoSwapTokens.equals(_existingSwapTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "swap_tokens(com.ralrator.mewwalletbl.data.database.EntitySwapToken).\n"
                  + " Expected:\n" + _infoSwapTokens + "\n"
                  + " Found:\n" + _existingSwapTokens);
        }
        // yearn_history: 11 columns, tx_hash nullable, and no index.
        final HashMap<String, TableInfo.Column> _columnsYearnHistory = new HashMap<String, TableInfo.Column>(11);
        _columnsYearnHistory.put("account_address", new TableInfo.Column("account_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("tx_hash", new TableInfo.Column("tx_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearnHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYearnHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYearnHistory = new TableInfo("yearn_history", _columnsYearnHistory, _foreignKeysYearnHistory, _indicesYearnHistory);
        final TableInfo _existingYearnHistory = TableInfo.read(_db, "yearn_history");
        if (! _infoYearnHistory.equals(_existingYearnHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "yearn_history(com.ralrator.mewwalletbl.data.database.EntityYearnHistory).\n"
                  + " Expected:\n" + _infoYearnHistory + "\n"
                  + " Found:\n" + _existingYearnHistory);
        }
        // yearn_balance: nine columns and a unique two-column index.
        final HashMap<String, TableInfo.Column> _columnsYearnBalance = new HashMap<String, TableInfo.Column>(9);
        _columnsYearnBalance.put("account_address", new TableInfo.Column("account_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("profit", new TableInfo.Column("profit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("decimals", new TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearnBalance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearnBalance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYearnBalance = new HashSet<TableInfo.Index>(1);
        _indicesYearnBalance.add(new TableInfo.Index("index_yearn_balance_account_address_contract_address", true, Arrays.asList("account_address", "contract_address"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoYearnBalance = new TableInfo("yearn_balance", _columnsYearnBalance, _foreignKeysYearnBalance, _indicesYearnBalance);
        final TableInfo _existingYearnBalance = TableInfo.read(_db, "yearn_balance");
        if (! _infoYearnBalance.equals(_existingYearnBalance)) {
          return new RoomOpenHelper.ValidationResult(false, "yearn_balance(com.ralrator.mewwalletbl.data.database.EntityYearnBalance).\n"
                  + " Expected:\n" + _infoYearnBalance + "\n"
                  + " Found:\n" + _existingYearnBalance);
        }
        // lido_history: two columns; tx_hash is nullable yet uniquely indexed.
        final HashMap<String, TableInfo.Column> _columnsLidoHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsLidoHistory.put("tx_hash", new TableInfo.Column("tx_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLidoHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLidoHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLidoHistory = new HashSet<TableInfo.Index>(1);
        _indicesLidoHistory.add(new TableInfo.Index("index_lido_history_tx_hash", true, Arrays.asList("tx_hash"), Arrays.asList("ASC")));
        final TableInfo _infoLidoHistory = new TableInfo("lido_history", _columnsLidoHistory, _foreignKeysLidoHistory, _indicesLidoHistory);
        final TableInfo _existingLidoHistory = TableInfo.read(_db, "lido_history");
        if (! _infoLidoHistory.equals(_existingLidoHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "lido_history(com.ralrator.mewwalletbl.data.database.EntityLidoHistory).\n"
                  + " Expected:\n" + _infoLidoHistory + "\n"
                  + " Found:\n" + _existingLidoHistory);
        }
        // dapp_black_list: two columns and no index.
        final HashMap<String, TableInfo.Column> _columnsDappBlackList = new HashMap<String, TableInfo.Column>(2);
        _columnsDappBlackList.put("domain", new TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDappBlackList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDappBlackList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDappBlackList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDappBlackList = new TableInfo("dapp_black_list", _columnsDappBlackList, _foreignKeysDappBlackList, _indicesDappBlackList);
        final TableInfo _existingDappBlackList = TableInfo.read(_db, "dapp_black_list");
        if (! _infoDappBlackList.equals(_existingDappBlackList)) {
          return new RoomOpenHelper.ValidationResult(false, "dapp_black_list(com.ralrator.mewwalletbl.data.database.EntityDappBlackList).\n"
                  + " Expected:\n" + _infoDappBlackList + "\n"
                  + " Found:\n" + _existingDappBlackList);
        }
        // market_favorite: position expects default "0" and blockchain a quoted text default.
        final HashMap<String, TableInfo.Column> _columnsMarketFavorite = new HashMap<String, TableInfo.Column>(4);
        _columnsMarketFavorite.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketFavorite.put("position", new TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketFavorite.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketFavorite = new HashSet<TableInfo.Index>(1);
        _indicesMarketFavorite.add(new TableInfo.Index("index_market_favorite_blockchain_contract_address", true, Arrays.asList("blockchain", "contract_address"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMarketFavorite = new TableInfo("market_favorite", _columnsMarketFavorite, _foreignKeysMarketFavorite, _indicesMarketFavorite);
        final TableInfo _existingMarketFavorite = TableInfo.read(_db, "market_favorite");
        if (! _infoMarketFavorite.equals(_existingMarketFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "market_favorite(com.ralrator.mewwalletbl.data.database.EntityMarketFavorite).\n"
                  + " Expected:\n" + _infoMarketFavorite + "\n"
                  + " Found:\n" + _existingMarketFavorite);
        }
        // swap_search_history: four columns, unique on blockchain and contract.
        final HashMap<String, TableInfo.Column> _columnsSwapSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsSwapSearchHistory.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapSearchHistory.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwapSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwapSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwapSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesSwapSearchHistory.add(new TableInfo.Index("index_swap_search_history_blockchain_contract", true, Arrays.asList("blockchain", "contract"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSwapSearchHistory = new TableInfo("swap_search_history", _columnsSwapSearchHistory, _foreignKeysSwapSearchHistory, _indicesSwapSearchHistory);
        final TableInfo _existingSwapSearchHistory = TableInfo.read(_db, "swap_search_history");
        if (! _infoSwapSearchHistory.equals(_existingSwapSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "swap_search_history(com.ralrator.mewwalletbl.data.database.EntitySwapSearchHistory).\n"
                  + " Expected:\n" + _infoSwapSearchHistory + "\n"
                  + " Found:\n" + _existingSwapSearchHistory);
        }
        // market_search_history: same expected structure as the swap search history, checked
        // separately under its own name.
        final HashMap<String, TableInfo.Column> _columnsMarketSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsMarketSearchHistory.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSearchHistory.put("contract", new TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSearchHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketSearchHistory = new HashSet<TableInfo.Index>(1);
        _indicesMarketSearchHistory.add(new TableInfo.Index("index_market_search_history_blockchain_contract", true, Arrays.asList("blockchain", "contract"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoMarketSearchHistory = new TableInfo("market_search_history", _columnsMarketSearchHistory, _foreignKeysMarketSearchHistory, _indicesMarketSearchHistory);
        final TableInfo _existingMarketSearchHistory = TableInfo.read(_db, "market_search_history");
        if (! _infoMarketSearchHistory.equals(_existingMarketSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "market_search_history(com.ralrator.mewwalletbl.data.database.EntityMarketSearchHistory).\n"
                  + " Expected:\n" + _infoMarketSearchHistory + "\n"
                  + " Found:\n" + _existingMarketSearchHistory);
        }
        // nft_asset: capacity 18 for 18 columns, four of them nullable, with the four-column
        // unique index.
        final HashMap<String, TableInfo.Column> _columnsNftAsset = new HashMap<String, TableInfo.Column>(18);
        _columnsNftAsset.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("account_address", new TableInfo.Column("account_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("contract_name", new TableInfo.Column("contract_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("contract_symbol", new TableInfo.Column("contract_symbol", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("collection_name", new TableInfo.Column("collection_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("collection_description", new TableInfo.Column("collection_description", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("schema_type", new TableInfo.Column("schema_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("token_id", new TableInfo.Column("token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("description", new TableInfo.Column("description", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("opensea_url", new TableInfo.Column("opensea_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("token_description_id", new TableInfo.Column("token_description_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftAsset = new HashSet<TableInfo.Index>(1);
        _indicesNftAsset.add(new TableInfo.Index("index_nft_asset_blockchain_account_address_contract_address_token_id", true, Arrays.asList("blockchain", "account_address", "contract_address", "token_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoNftAsset = new TableInfo("nft_asset", _columnsNftAsset, _foreignKeysNftAsset, _indicesNftAsset);
        final TableInfo _existingNftAsset = TableInfo.read(_db, "nft_asset");
        if (! _infoNftAsset.equals(_existingNftAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_asset(com.ralrator.mewwalletbl.data.database.EntityNftAsset).\n"
                  + " Expected:\n" + _infoNftAsset + "\n"
                  + " Found:\n" + _existingNftAsset);
        }
        // nft_social: five columns, unique on asset_id and name.
        final HashMap<String, TableInfo.Column> _columnsNftSocial = new HashMap<String, TableInfo.Column>(5);
        _columnsNftSocial.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftSocial.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftSocial.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftSocial.put("url", new TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftSocial.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftSocial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftSocial = new HashSet<TableInfo.Index>(1);
        _indicesNftSocial.add(new TableInfo.Index("index_nft_social_asset_id_name", true, Arrays.asList("asset_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNftSocial = new TableInfo("nft_social", _columnsNftSocial, _foreignKeysNftSocial, _indicesNftSocial);
        final TableInfo _existingNftSocial = TableInfo.read(_db, "nft_social");
        if (! _infoNftSocial.equals(_existingNftSocial)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_social(com.ralrator.mewwalletbl.data.database.EntityNftSocial).\n"
                  + " Expected:\n" + _infoNftSocial + "\n"
                  + " Found:\n" + _existingNftSocial);
        }
        // nft_trait: eight columns; count and percentage are nullable, and display_type expects a
        // quoted default.
        final HashMap<String, TableInfo.Column> _columnsNftTrait = new HashMap<String, TableInfo.Column>(8);
        _columnsNftTrait.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("trait", new TableInfo.Column("trait", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("display_type", new TableInfo.Column("display_type", "TEXT", true, 0, "'STRING'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("value", new TableInfo.Column("value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTrait.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftTrait = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftTrait = new HashSet<TableInfo.Index>(1);
        _indicesNftTrait.add(new TableInfo.Index("index_nft_trait_asset_id_trait", true, Arrays.asList("asset_id", "trait"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNftTrait = new TableInfo("nft_trait", _columnsNftTrait, _foreignKeysNftTrait, _indicesNftTrait);
        final TableInfo _existingNftTrait = TableInfo.read(_db, "nft_trait");
        if (! _infoNftTrait.equals(_existingNftTrait)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_trait(com.ralrator.mewwalletbl.data.database.EntityNftTrait).\n"
                  + " Expected:\n" + _infoNftTrait + "\n"
                  + " Found:\n" + _existingNftTrait);
        }
        // nft_asset_url: five columns, unique on asset_id and type.
        final HashMap<String, TableInfo.Column> _columnsNftAssetUrl = new HashMap<String, TableInfo.Column>(5);
        _columnsNftAssetUrl.put("blockchain", new TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAssetUrl.put("asset_id", new TableInfo.Column("asset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAssetUrl.put("type", new TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAssetUrl.put("url", new TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftAssetUrl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftAssetUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftAssetUrl = new HashSet<TableInfo.Index>(1);
        _indicesNftAssetUrl.add(new TableInfo.Index("index_nft_asset_url_asset_id_type", true, Arrays.asList("asset_id", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNftAssetUrl = new TableInfo("nft_asset_url", _columnsNftAssetUrl, _foreignKeysNftAssetUrl, _indicesNftAssetUrl);
        final TableInfo _existingNftAssetUrl = TableInfo.read(_db, "nft_asset_url");
        if (! _infoNftAssetUrl.equals(_existingNftAssetUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_asset_url(com.ralrator.mewwalletbl.data.database.EntityNftAssetUrl).\n"
                  + " Expected:\n" + _infoNftAssetUrl + "\n"
                  + " Found:\n" + _existingNftAssetUrl);
        }
        // nft_transaction: the last table checked, with six columns and a unique pair index.
        final HashMap<String, TableInfo.Column> _columnsNftTransaction = new HashMap<String, TableInfo.Column>(6);
        _columnsNftTransaction.put("contract_address", new TableInfo.Column("contract_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTransaction.put("token_id", new TableInfo.Column("token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTransaction.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTransaction.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTransaction.put("image", new TableInfo.Column("image", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsNftTransaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNftTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNftTransaction = new HashSet<TableInfo.Index>(1);
        _indicesNftTransaction.add(new TableInfo.Index("index_nft_transaction_contract_address_token_id", true, Arrays.asList("contract_address", "token_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNftTransaction = new TableInfo("nft_transaction", _columnsNftTransaction, _foreignKeysNftTransaction, _indicesNftTransaction);
        final TableInfo _existingNftTransaction = TableInfo.read(_db, "nft_transaction");
        if (! _infoNftTransaction.equals(_existingNftTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "nft_transaction(com.ralrator.mewwalletbl.data.database.EntityNftTransaction).\n"
                  + " Expected:\n" + _infoNftTransaction + "\n"
                  + " Found:\n" + _existingNftTransaction);
        }
        // Reached only when all 33 tables matched; the null message is never read for a valid
        // result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    });
    // RoomOpenHelper needs a Context to find the database file, so a configuration without one
    // fails here with IllegalArgumentException, before any helper is built.
    final Context context = configuration.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // db_mew is the file name inside the app's database directory. The last argument, false, keeps
    // the file out of the no-backup directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, "db_mew", _openCallback, false);
    // The factory from the configuration decides which SQLite implementation backs the helper. The
    // file is opened lazily, on the first request for a readable or writable connection.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The map argument is not read, because none of these migrations needs a spec object. Room adds
   * the three returned migrations to any registered through the builder when it looks for a path
   * between schema versions.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Three migration objects, listed in order; Room picks among all known migrations by their
    // start and end versions, not by their position in this list.
    return Arrays.asList(new Migration[]{new MewDatabase_AutoMigration_21_22_Impl(),
        new MewDatabase_AutoMigration_22_23_Impl(), new MewDatabase_AutoMigration_24_25_Impl()});
  }

  /**
   * Returns an empty set, telling Room that no auto migration needs a spec class to be supplied
   * through the builder.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Lists, for each DAO interface, the type converter classes its implementation needs, as
   * reported by that class. Room matches this against converters supplied to the builder.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface; the insertion order differs from the field order, but a HashMap has
    // no order, so this has no effect.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountsDao.class, AccountsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NetworksDao.class, NetworksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipientDao.class, RecipientDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokensDao.class, TokensDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDescriptionDao.class, TokenDescriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BalancesDao.class, BalancesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PricesDao.class, PricesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionsDao.class, TransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExchangeDao.class, ExchangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentDao.class, RecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PriceHistoryDao.class, PriceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StakedHistoryDao.class, StakedHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DappDao.class, DappDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowserFavoriteDao.class, BrowserFavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowserRecentDao.class, BrowserRecentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DappRadarDao.class, DappRadarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrencyDao.class, CurrencyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BinanceHistoryDao.class, BinanceHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalTransactionsDao.class, LocalTransactionsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SwapTokensDao.class, SwapTokensDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YearnHistoryDao.class, YearnHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(YearnBalanceDao.class, YearnBalanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LidoHistoryDao.class, LidoHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DappBlackListDao.class, DappBlackListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketFavoriteDao.class, MarketFavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SwapSearchHistoryDao.class, SwapSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarketSearchHistoryDao.class, MarketSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftAssetDao.class, NftAssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftTraitDao.class, NftTraitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftAssetUrlDao.class, NftAssetUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftSocialDao.class, NftSocialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NftTransactionDao.class, NftTransactionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single AccountsDao instance, creating it on first use with double-checked locking.
   */
  @Override
  public AccountsDao getAccountsDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (_accountsDao != null) {
      return _accountsDao;
    } else {
      // Locks on this database, the same monitor every other DAO getter uses, so first-time
      // creation of different DAOs is serialized. This happens only once per DAO.
      synchronized(this) {
        // Checked again inside the lock: two threads may both have seen null above. The second to
        // enter finds the field set and returns the existing object instead of building another.
        if(_accountsDao == null) {
          // The new DAO keeps a reference to this database, which it uses to run its queries and
          // to reach the invalidation tracker.
          _accountsDao = new AccountsDao_Impl(this);
        }
        // Returning from inside the lock hands back the value just written or the one another
        // thread stored first.
        return _accountsDao;
      }
    }
  }

  /**
   * Same double-checked scheme as getAccountsDao for the balances DAO; after the first call, later
   * calls never lock.
   */
  @Override
  public BalancesDao getBalancesDao() {
    if (_balancesDao != null) {
      return _balancesDao;
    } else {
      synchronized(this) {
        if(_balancesDao == null) {
          _balancesDao = new BalancesDao_Impl(this);
        }
        return _balancesDao;
      }
    }
  }

  /**
   * Returns the DAO cached in _networksDao; the accessor's name as declared above is
   * getNetworkDao.
   */
  @Override
  public NetworksDao getNetworkDao() {
    if (_networksDao != null) {
      return _networksDao;
    } else {
      synchronized(this) {
        if(_networksDao == null) {
          _networksDao = new NetworksDao_Impl(this);
        }
        return _networksDao;
      }
    }
  }

  /**
   * Lazily creates the prices DAO once; concurrent first calls still end with a single instance.
   */
  @Override
  public PricesDao getPricesDao() {
    if (_pricesDao != null) {
      return _pricesDao;
    } else {
      synchronized(this) {
        if(_pricesDao == null) {
          _pricesDao = new PricesDao_Impl(this);
        }
        return _pricesDao;
      }
    }
  }

  /**
   * Recipients DAO getter; the field is checked outside and again inside the lock on this
   * database.
   */
  @Override
  public RecipientDao getRecipientDao() {
    if (_recipientDao != null) {
      return _recipientDao;
    } else {
      synchronized(this) {
        if(_recipientDao == null) {
          _recipientDao = new RecipientDao_Impl(this);
        }
        return _recipientDao;
      }
    }
  }

  /**
   * Tokens DAO getter following the shared lazy pattern; its implementation also appears in the
   * converter map.
   */
  @Override
  public TokensDao getTokensDao() {
    if (_tokensDao != null) {
      return _tokensDao;
    } else {
      synchronized(this) {
        if(_tokensDao == null) {
          _tokensDao = new TokensDao_Impl(this);
        }
        return _tokensDao;
      }
    }
  }

  /**
   * Token description DAO, created once under the lock on this database and cached in a volatile
   * field.
   */
  @Override
  public TokenDescriptionDao getTokenDescriptionDao() {
    if (_tokenDescriptionDao != null) {
      return _tokenDescriptionDao;
    } else {
      synchronized(this) {
        if(_tokenDescriptionDao == null) {
          _tokenDescriptionDao = new TokenDescriptionDao_Impl(this);
        }
        return _tokenDescriptionDao;
      }
    }
  }

  /**
   * Transactions DAO getter; a thread that reads the field non-null skips synchronization
   * entirely.
   */
  @Override
  public TransactionsDao getTransactionsDao() {
    if (_transactionsDao != null) {
      return _transactionsDao;
    } else {
      synchronized(this) {
        if(_transactionsDao == null) {
          _transactionsDao = new TransactionsDao_Impl(this);
        }
        return _transactionsDao;
      }
    }
  }

  /**
   * Recent DAO getter; construction happens at most once for the life of this database object.
   */
  @Override
  public RecentDao getRecentDao() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentDao_Impl(this);
        }
        return _recentDao;
      }
    }
  }

  /**
   * Exchange DAO getter; the instance is built with this database and then reused for every call.
   */
  @Override
  public ExchangeDao getExchangeDao() {
    if (_exchangeDao != null) {
      return _exchangeDao;
    } else {
      synchronized(this) {
        if(_exchangeDao == null) {
          _exchangeDao = new ExchangeDao_Impl(this);
        }
        return _exchangeDao;
      }
    }
  }

  /**
   * Purchase DAO getter using the same check, lock and recheck sequence.
   */
  @Override
  public PurchaseDao getPurchaseDao() {
    if (_purchaseDao != null) {
      return _purchaseDao;
    } else {
      synchronized(this) {
        if(_purchaseDao == null) {
          _purchaseDao = new PurchaseDao_Impl(this);
        }
        return _purchaseDao;
      }
    }
  }

  /**
   * Price history DAO getter; a reader never sees a partly built instance because the field is
   * volatile.
   */
  @Override
  public PriceHistoryDao getPriceHistoryDao() {
    if (_priceHistoryDao != null) {
      return _priceHistoryDao;
    } else {
      synchronized(this) {
        if(_priceHistoryDao == null) {
          _priceHistoryDao = new PriceHistoryDao_Impl(this);
        }
        return _priceHistoryDao;
      }
    }
  }

  /**
   * Staked history DAO getter, cached after its first creation.
   */
  @Override
  public StakedHistoryDao getStakedHistoryDao() {
    if (_stakedHistoryDao != null) {
      return _stakedHistoryDao;
    } else {
      synchronized(this) {
        if(_stakedHistoryDao == null) {
          _stakedHistoryDao = new StakedHistoryDao_Impl(this);
        }
        return _stakedHistoryDao;
      }
    }
  }

  /**
   * Dapp DAO getter; if the constructor throws, the field stays null and the next call tries
   * again.
   */
  @Override
  public DappDao getDappDao() {
    if (_dappDao != null) {
      return _dappDao;
    } else {
      synchronized(this) {
        if(_dappDao == null) {
          _dappDao = new DappDao_Impl(this);
        }
        return _dappDao;
      }
    }
  }

  /**
   * Browser favorite DAO getter following the shared lazy pattern.
   */
  @Override
  public BrowserFavoriteDao getBrowserFavoriteDao() {
    if (_browserFavoriteDao != null) {
      return _browserFavoriteDao;
    } else {
      synchronized(this) {
        if(_browserFavoriteDao == null) {
          _browserFavoriteDao = new BrowserFavoriteDao_Impl(this);
        }
        return _browserFavoriteDao;
      }
    }
  }

  /**
   * Browser recent DAO getter; the lock is this database object, shared with the other getters.
   */
  @Override
  public BrowserRecentDao getBrowserRecentDao() {
    if (_browserRecentDao != null) {
      return _browserRecentDao;
    } else {
      synchronized(this) {
        if(_browserRecentDao == null) {
          _browserRecentDao = new BrowserRecentDao_Impl(this);
        }
        return _browserRecentDao;
      }
    }
  }

  /**
   * Returns the DAO cached in _dappRadarDao, built once on demand.
   */
  @Override
  public DappRadarDao getDappRadarDao() {
    if (_dappRadarDao != null) {
      return _dappRadarDao;
    } else {
      synchronized(this) {
        if(_dappRadarDao == null) {
          _dappRadarDao = new DappRadarDao_Impl(this);
        }
        return _dappRadarDao;
      }
    }
  }

  /**
   * Currency DAO getter; later calls return the cached object without locking.
   */
  @Override
  public CurrencyDao getCurrencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  /**
   * History DAO getter for the 29-column history table, created lazily under the shared lock.
   */
  @Override
  public BinanceHistoryDao getBinanceHistoryDao() {
    if (_binanceHistoryDao != null) {
      return _binanceHistoryDao;
    } else {
      synchronized(this) {
        if(_binanceHistoryDao == null) {
          _binanceHistoryDao = new BinanceHistoryDao_Impl(this);
        }
        return _binanceHistoryDao;
      }
    }
  }

  /**
   * Local transactions DAO getter, same double-checked construction.
   */
  @Override
  public LocalTransactionsDao getLocalTransactionsDao() {
    if (_localTransactionsDao != null) {
      return _localTransactionsDao;
    } else {
      synchronized(this) {
        if(_localTransactionsDao == null) {
          _localTransactionsDao = new LocalTransactionsDao_Impl(this);
        }
        return _localTransactionsDao;
      }
    }
  }

  /**
   * Swap tokens DAO getter; the second null check inside the lock prevents a duplicate instance.
   */
  @Override
  public SwapTokensDao getSwapTokensDao() {
    if (_swapTokensDao != null) {
      return _swapTokensDao;
    } else {
      synchronized(this) {
        if(_swapTokensDao == null) {
          _swapTokensDao = new SwapTokensDao_Impl(this);
        }
        return _swapTokensDao;
      }
    }
  }

  /**
   * Returns the DAO cached in _yearnHistoryDao, creating it on first call.
   */
  @Override
  public YearnHistoryDao getYearnHistoryDao() {
    if (_yearnHistoryDao != null) {
      return _yearnHistoryDao;
    } else {
      synchronized(this) {
        if(_yearnHistoryDao == null) {
          _yearnHistoryDao = new YearnHistoryDao_Impl(this);
        }
        return _yearnHistoryDao;
      }
    }
  }

  /**
   * Returns the DAO cached in _yearnBalanceDao under the same lazy rule.
   */
  @Override
  public YearnBalanceDao getYearnBalanceDao() {
    if (_yearnBalanceDao != null) {
      return _yearnBalanceDao;
    } else {
      synchronized(this) {
        if(_yearnBalanceDao == null) {
          _yearnBalanceDao = new YearnBalanceDao_Impl(this);
        }
        return _yearnBalanceDao;
      }
    }
  }

  /**
   * Returns the DAO cached in _lidoHistoryDao; construction runs while holding the lock on this
   * database.
   */
  @Override
  public LidoHistoryDao getLidoHistoryDao() {
    if (_lidoHistoryDao != null) {
      return _lidoHistoryDao;
    } else {
      synchronized(this) {
        if(_lidoHistoryDao == null) {
          _lidoHistoryDao = new LidoHistoryDao_Impl(this);
        }
        return _lidoHistoryDao;
      }
    }
  }

  /**
   * Blacklist DAO getter following the shared lazy scheme.
   */
  @Override
  public DappBlackListDao getDappBlackListDao() {
    if (_dappBlackListDao != null) {
      return _dappBlackListDao;
    } else {
      synchronized(this) {
        if(_dappBlackListDao == null) {
          _dappBlackListDao = new DappBlackListDao_Impl(this);
        }
        return _dappBlackListDao;
      }
    }
  }

  /**
   * Market favorite DAO getter; one instance per database object.
   */
  @Override
  public MarketFavoriteDao getMarketFavoriteDao() {
    if (_marketFavoriteDao != null) {
      return _marketFavoriteDao;
    } else {
      synchronized(this) {
        if(_marketFavoriteDao == null) {
          _marketFavoriteDao = new MarketFavoriteDao_Impl(this);
        }
        return _marketFavoriteDao;
      }
    }
  }

  /**
   * Swap search history DAO getter, cached in its volatile field after first use.
   */
  @Override
  public SwapSearchHistoryDao getSwapSearchHistoryDao() {
    if (_swapSearchHistoryDao != null) {
      return _swapSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_swapSearchHistoryDao == null) {
          _swapSearchHistoryDao = new SwapSearchHistoryDao_Impl(this);
        }
        return _swapSearchHistoryDao;
      }
    }
  }

  /**
   * Market search history DAO getter; its table is separate from the swap search history one.
   */
  @Override
  public MarketSearchHistoryDao getMarketSearchHistoryDao() {
    if (_marketSearchHistoryDao != null) {
      return _marketSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_marketSearchHistoryDao == null) {
          _marketSearchHistoryDao = new MarketSearchHistoryDao_Impl(this);
        }
        return _marketSearchHistoryDao;
      }
    }
  }

  /**
   * NFT asset DAO getter using the same double-checked lock.
   */
  @Override
  public NftAssetDao getNftAssetDao() {
    if (_nftAssetDao != null) {
      return _nftAssetDao;
    } else {
      synchronized(this) {
        if(_nftAssetDao == null) {
          _nftAssetDao = new NftAssetDao_Impl(this);
        }
        return _nftAssetDao;
      }
    }
  }

  /**
   * NFT social DAO getter; the instance keeps this database for its queries.
   */
  @Override
  public NftSocialDao getNftSocialDao() {
    if (_nftSocialDao != null) {
      return _nftSocialDao;
    } else {
      synchronized(this) {
        if(_nftSocialDao == null) {
          _nftSocialDao = new NftSocialDao_Impl(this);
        }
        return _nftSocialDao;
      }
    }
  }

  /**
   * NFT trait DAO getter, built once and then returned without locking.
   */
  @Override
  public NftTraitDao getNftTraitDao() {
    if (_nftTraitDao != null) {
      return _nftTraitDao;
    } else {
      synchronized(this) {
        if(_nftTraitDao == null) {
          _nftTraitDao = new NftTraitDao_Impl(this);
        }
        return _nftTraitDao;
      }
    }
  }

  /**
   * NFT asset url DAO getter following the same rules as the other getters.
   */
  @Override
  public NftAssetUrlDao getNftAssetUrlDao() {
    if (_nftAssetUrlDao != null) {
      return _nftAssetUrlDao;
    } else {
      synchronized(this) {
        if(_nftAssetUrlDao == null) {
          _nftAssetUrlDao = new NftAssetUrlDao_Impl(this);
        }
        return _nftAssetUrlDao;
      }
    }
  }

  /**
   * Last DAO getter, for NFT transactions; like the other 32, it returns the same instance on
   * every call after the first.
   */
  @Override
  public NftTransactionDao getNftTransactionDao() {
    if (_nftTransactionDao != null) {
      return _nftTransactionDao;
    } else {
      synchronized(this) {
        if(_nftTransactionDao == null) {
          _nftTransactionDao = new NftTransactionDao_Impl(this);
        }
        return _nftTransactionDao;
      }
    }
  }
}
