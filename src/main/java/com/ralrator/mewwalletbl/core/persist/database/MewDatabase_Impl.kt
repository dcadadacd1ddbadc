/*
 * Opens the wallet's SQLite database through Room's runtime and serves one lazily built
 * data-access object per DAO interface, each bound to this database object. createOpenHelper gives
 * Room a delegate that creates the tables on first open, drops them for a destructive migration
 * and, after migrations, compares the live schema with the expected one table by table.
 * createAllTables, dropAllTables, clearAllTables, createInvalidationTracker and onValidateSchema
 * name the same tables in the same order, so a table change has to be made in each of them
 * together. getRequiredTypeConverters and getAutoMigrations tell the base class what the DAOs and
 * version steps need.
 */
package com.ralrator.mewwalletbl.core.persist.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.ralrator.mewwalletbl.core.persist.database.dao.AccountsDao
import com.ralrator.mewwalletbl.core.persist.database.dao.AccountsDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.BalanceHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.BalanceHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.BalancesDao
import com.ralrator.mewwalletbl.core.persist.database.dao.BalancesDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.BinanceHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.BinanceHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserFavoriteDao
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserFavoriteDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserRecentDao
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserRecentDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.CurrencyDao
import com.ralrator.mewwalletbl.core.persist.database.dao.CurrencyDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.DappBlackListDao
import com.ralrator.mewwalletbl.core.persist.database.dao.DappBlackListDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.DappDao
import com.ralrator.mewwalletbl.core.persist.database.dao.DappDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.DappRadarDao
import com.ralrator.mewwalletbl.core.persist.database.dao.DappRadarDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.ExchangeDao
import com.ralrator.mewwalletbl.core.persist.database.dao.ExchangeDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.LidoHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.LidoHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.LocalTransactionsDao
import com.ralrator.mewwalletbl.core.persist.database.dao.LocalTransactionsDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketCollectionsCacheDao
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketCollectionsCacheDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketFavoriteDao
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketFavoriteDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketHiddenTokenDao
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketHiddenTokenDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketRecentTokenDao
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketRecentTokenDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketSearchHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketSearchHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketWatchlistDao
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketWatchlistDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.NetworksDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NetworksDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetUrlDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetUrlDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.NftSocialDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftSocialDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTraitDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTraitDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTransactionDao
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTransactionDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.PriceHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.PriceHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.PricesDao
import com.ralrator.mewwalletbl.core.persist.database.dao.PricesDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.PurchaseDao
import com.ralrator.mewwalletbl.core.persist.database.dao.PurchaseDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.RecentDao
import com.ralrator.mewwalletbl.core.persist.database.dao.RecentDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.RecipientDao
import com.ralrator.mewwalletbl.core.persist.database.dao.RecipientDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.StakedHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.StakedHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapSearchHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapSearchHistoryDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapTokensDao
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapTokensDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.TokenDescriptionDao
import com.ralrator.mewwalletbl.core.persist.database.dao.TokenDescriptionDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.TokensDao
import com.ralrator.mewwalletbl.core.persist.database.dao.TokensDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.TransactionsDao
import com.ralrator.mewwalletbl.core.persist.database.dao.TransactionsDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnBalanceDao
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnBalanceDao_Impl
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnHistoryDao
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnHistoryDao_Impl

/**
 * The class stores no rows itself. It holds the schema text, one lazy DAO holder per interface,
 * and the overrides that the Room base class calls while building, opening, migrating and clearing
 * the database. The suppression only silences deprecation warnings for the base-class and library
 * members used below; it changes no behaviour.
 */
@Suppress("DEPRECATION", "DEPRECATION_ERROR")
class MewDatabase_Impl : MewDatabase() {
    /**
     * Each holder uses Kotlin's lazy in its default synchronized mode. The DAO object is built on
     * the first getter call and the same instance is returned after that, even when two threads
     * race on that first access. Passing this binds the DAO to this database instance, so a second
     * MewDatabase_Impl gets its own set of DAOs.
     */
    private val _accountsDao: Lazy<AccountsDao> = lazy { AccountsDao_Impl(this) }

    /**
     * The holders below follow the same pattern as _accountsDao. None of them creates its DAO
     * until the matching getter further down reads .value, so a DAO that is never requested costs
     * only its Lazy wrapper.
     */
    private val _balanceHistoryDao: Lazy<BalanceHistoryDao> = lazy { BalanceHistoryDao_Impl(this) }

    private val _balancesDao: Lazy<BalancesDao> = lazy { BalancesDao_Impl(this) }

    private val _binanceHistoryDao: Lazy<BinanceHistoryDao> = lazy { BinanceHistoryDao_Impl(this) }

    private val _browserFavoriteDao: Lazy<BrowserFavoriteDao> = lazy { BrowserFavoriteDao_Impl(this) }

    private val _browserRecentDao: Lazy<BrowserRecentDao> = lazy { BrowserRecentDao_Impl(this) }

    private val _currencyDao: Lazy<CurrencyDao> = lazy { CurrencyDao_Impl(this) }

    private val _dappBlackListDao: Lazy<DappBlackListDao> = lazy { DappBlackListDao_Impl(this) }

    private val _dappDao: Lazy<DappDao> = lazy { DappDao_Impl(this) }

    private val _dappRadarDao: Lazy<DappRadarDao> = lazy { DappRadarDao_Impl(this) }

    private val _exchangeDao: Lazy<ExchangeDao> = lazy { ExchangeDao_Impl(this) }

    private val _lidoHistoryDao: Lazy<LidoHistoryDao> = lazy { LidoHistoryDao_Impl(this) }

    private val _localTransactionsDao: Lazy<LocalTransactionsDao> = lazy { LocalTransactionsDao_Impl(this) }

    private val _marketCollectionsCacheDao: Lazy<MarketCollectionsCacheDao> = lazy { MarketCollectionsCacheDao_Impl(this)
        }

    private val _marketFavoriteDao: Lazy<MarketFavoriteDao> = lazy { MarketFavoriteDao_Impl(this) }

    private val _marketHiddenTokenDao: Lazy<MarketHiddenTokenDao> = lazy { MarketHiddenTokenDao_Impl(this)
        }

    private val _marketRecentTokenDao: Lazy<MarketRecentTokenDao> = lazy { MarketRecentTokenDao_Impl(this) }

    private val _marketSearchHistoryDao: Lazy<MarketSearchHistoryDao> = lazy { MarketSearchHistoryDao_Impl(this) }

    private val _marketWatchlistDao: Lazy<MarketWatchlistDao> = lazy { MarketWatchlistDao_Impl(this) }

    /**
     * The holder is named _networksDao and builds NetworksDao_Impl, but the getter that reads it
     * is getNetworkDao, in the singular. Searching for its callers by name needs both spellings.
     */
    private val _networksDao: Lazy<NetworksDao> = lazy { NetworksDao_Impl(this) }

    private val _nftAssetDao: Lazy<NftAssetDao> = lazy { NftAssetDao_Impl(this) }

    private val _nftAssetUrlDao: Lazy<NftAssetUrlDao> = lazy { NftAssetUrlDao_Impl(this) }

    private val _nftSocialDao: Lazy<NftSocialDao> = lazy { NftSocialDao_Impl(this) }

    private val _nftTraitDao: Lazy<NftTraitDao> = lazy { NftTraitDao_Impl(this) }

    private val _nftTransactionDao: Lazy<NftTransactionDao> = lazy { NftTransactionDao_Impl(this) }

    private val _priceHistoryDao: Lazy<PriceHistoryDao> = lazy { PriceHistoryDao_Impl(this) }

    private val _pricesDao: Lazy<PricesDao> = lazy { PricesDao_Impl(this) }

    private val _purchaseDao: Lazy<PurchaseDao> = lazy { PurchaseDao_Impl(this) }

    private val _recentDao: Lazy<RecentDao> = lazy { RecentDao_Impl(this) }

    private val _recipientDao: Lazy<RecipientDao> = lazy { RecipientDao_Impl(this) }

    private val _stakedHistoryDao: Lazy<StakedHistoryDao> = lazy { StakedHistoryDao_Impl(this) }

    private val _swapSearchHistoryDao: Lazy<SwapSearchHistoryDao> = lazy { SwapSearchHistoryDao_Impl(this)
        }

    private val _swapTokensDao: Lazy<SwapTokensDao> = lazy { SwapTokensDao_Impl(this) }

    private val _tokenDescriptionDao: Lazy<TokenDescriptionDao> = lazy { TokenDescriptionDao_Impl(this) }

    private val _tokensDao: Lazy<TokensDao> = lazy { TokensDao_Impl(this) }

    private val _transactionsDao: Lazy<TransactionsDao> = lazy { TransactionsDao_Impl(this) }

    private val _yearnBalanceDao: Lazy<YearnBalanceDao> = lazy { YearnBalanceDao_Impl(this) }

    /**
     * This is the last holder. Each DAO here appears in three places that move together: a holder
     * like this one, an override getter near the end of the class, and an entry in
     * getRequiredTypeConverters.
     */
    private val _yearnHistoryDao: Lazy<YearnHistoryDao> = lazy { YearnHistoryDao_Impl(this) }

    /**
     * Empties every table of the schema inside one write transaction, then shrinks the file. A
     * failing DELETE propagates once the finally block has ended the transaction without marking
     * it successful, so the deletions roll back and the tables are either all emptied or left as
     * they were. room_master_table is not touched, so the stored identity hash survives and the
     * next open still passes Room's identity check.
     */
    override fun clearAllTables() {
        // assertNotMainThread is a base-class check that throws on the main thread unless the
        // builder allowed main-thread queries. Deleting 38 tables and then vacuuming can take long
        // enough to freeze the UI.
        assertNotMainThread()
        // The writable handle is fetched before the transaction. The same handle serves the DELETE
        // statements and then, after endTransaction, the checkpoint and VACUUM, which must run
        // outside the transaction.
        val _db = openHelper.writableDatabase
        try {
            // This is the base-class beginTransaction rather than _db.beginTransaction. The base
            // class can then sync its invalidation triggers before the writes and refresh
            // observers when the transaction ends, so observers of these tables hear about the
            // clearing once instead of once per DELETE.
            beginTransaction()
            // DELETE FROM without WHERE removes the rows but leaves each AUTOINCREMENT counter in
            // sqlite_sequence as it was. If accounts had reached id 7, the next account inserted
            // after this method runs gets id 8, not 1.
            _db.execSQL("DELETE FROM `accounts`")
            _db.execSQL("DELETE FROM `balances`")
            _db.execSQL("DELETE FROM `networks`")
            _db.execSQL("DELETE FROM `prices`")
            _db.execSQL("DELETE FROM `recipients`")
            _db.execSQL("DELETE FROM `tokens`")
            _db.execSQL("DELETE FROM `tokens_descriptions`")
            _db.execSQL("DELETE FROM `transactions`")
            _db.execSQL("DELETE FROM `recent`")
            _db.execSQL("DELETE FROM `exchange`")
            _db.execSQL("DELETE FROM `purchase`")
            _db.execSQL("DELETE FROM `price_history`")
            _db.execSQL("DELETE FROM `staked_history`")
            _db.execSQL("DELETE FROM `dapp`")
            _db.execSQL("DELETE FROM `browser_favorite`")
            _db.execSQL("DELETE FROM `browser_recent`")
            _db.execSQL("DELETE FROM `dapp_radar`")
            _db.execSQL("DELETE FROM `currency`")
            _db.execSQL("DELETE FROM `binance_history`")
            _db.execSQL("DELETE FROM `local_transactions`")
            _db.execSQL("DELETE FROM `swap_tokens`")
            _db.execSQL("DELETE FROM `yearn_history`")
            _db.execSQL("DELETE FROM `yearn_balance`")
            _db.execSQL("DELETE FROM `lido_history`")
            _db.execSQL("DELETE FROM `dapp_black_list`")
            _db.execSQL("DELETE FROM `market_favorite`")
            _db.execSQL("DELETE FROM `swap_search_history`")
            _db.execSQL("DELETE FROM `market_search_history`")
            // No table in this schema declares a foreign key: every expected foreign-key set in
            // onValidateSchema is empty. The order of these DELETE statements therefore meets no
            // constraint. The rows in nft_social, nft_trait and nft_asset_url are removed by their
            // own statements below, not by any cascade from this one.
            _db.execSQL("DELETE FROM `nft_asset`")
            _db.execSQL("DELETE FROM `nft_social`")
            _db.execSQL("DELETE FROM `nft_trait`")
            _db.execSQL("DELETE FROM `nft_asset_url`")
            _db.execSQL("DELETE FROM `nft_transaction`")
            _db.execSQL("DELETE FROM `market_collections_cache`")
            _db.execSQL("DELETE FROM `market_recent_tokens`")
            _db.execSQL("DELETE FROM `market_watchlist`")
            _db.execSQL("DELETE FROM `market_hidden_tokens`")
            // balance_history closes the same list of 38 tables used by createInvalidationTracker
            // and dropAllTables. A table added to createAllTables but not to this list would keep
            // its rows when the database is cleared.
            _db.execSQL("DELETE FROM `balance_history`")
            // setTransactionSuccessful marks the transaction for commit. It is reached only when
            // every DELETE above succeeded. An exception skips it, and endTransaction in the
            // finally block then rolls back all the deletions.
            super.setTransactionSuccessful()
        } finally {
            // endTransaction runs on both success and failure. On success it commits and lets the
            // base class refresh invalidated observers. It has to come before VACUUM, which SQLite
            // refuses to run inside a transaction.
            endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // The handle can still be inside a transaction when the caller wrapped clearAllTables
            // in an outer one. In that case endTransaction closed only the inner level, and VACUUM
            // is skipped instead of failing. The rows are then deleted but the file keeps its size
            // until a later vacuum.
            if (!_db.inTransaction()) {
                // VACUUM rebuilds the file without the pages freed by the deletions, so the
                // on-disk size drops. It does not reset the AUTOINCREMENT counters, because those
                // are rows of sqlite_sequence, which VACUUM preserves.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Registers the 38 table names the tracker watches. The two empty maps mean that no table is
     * shadowed by another and no view depends on these tables. A write to a table missing from
     * this list would change data without notifying any Room observer of that table.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "accounts", "balances", "networks", "prices", "recipients", "tokens", "tokens_descriptions", "transactions", "recent", "exchange", "purchase", "price_history", "staked_history", "dapp", "browser_favorite", "browser_recent", "dapp_radar", "currency", "binance_history", "local_transactions", "swap_tokens", "yearn_history", "yearn_balance", "lido_history", "dapp_black_list", "market_favorite", "swap_search_history", "market_search_history", "nft_asset", "nft_social", "nft_trait", "nft_asset_url", "nft_transaction", "market_collections_cache", "market_recent_tokens", "market_watchlist", "market_hidden_tokens", "balance_history")

    /**
     * Builds the SupportSQLiteOpenHelper that the base class uses for every database access. The
     * file is not opened here. Opening happens on the first readable or writable access, and at
     * that point the RoomOpenHelper callback decides whether to create, migrate or only check the
     * database.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper is the callback handed to SQLite. Its delegate carries schema version 41,
        // which is compared with the file's version. The two strings after the delegate are the
        // identity hash checked against room_master_table on open and a second hash that
        // RoomOpenHelper also accepts. A file at another version goes through the migrations in
        // config; if no migration path exists and the builder allowed destructive migration, it
        // goes through dropAllTables and createAllTables instead.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(41) {
            // Runs inside the transaction SQLite opens for a new file, so the tables, indices and
            // identity row appear together or not at all. IF NOT EXISTS lets the same statements
            // run over a file that already holds some of these tables. For example, after
            // dropAllTables, room_master_table is still present while every app table is gone.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // accounts has 14 columns. All are NOT NULL except the two address_signature
                // columns, and every NOT NULL column except id carries a DEFAULT, so an insert can
                // name only some columns. A row given just an address gets account_index 0,
                // position 0, hide 0, in_total 1 and empty strings for the other text fields. id
                // uses AUTOINCREMENT, so ids freed by deletion are never handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `accounts` (`account_index` INTEGER NOT NULL DEFAULT 0, `position` INTEGER NOT NULL DEFAULT 0, `address` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `hide` INTEGER NOT NULL DEFAULT 0, `in_total` INTEGER NOT NULL DEFAULT 1, `anonymous_id` TEXT NOT NULL DEFAULT '', `eth2_address` TEXT NOT NULL DEFAULT '', `network_type` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', `source` TEXT NOT NULL DEFAULT '', `address_signature` TEXT, `address_signature_profile_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The unique index allows one row per address. A second insert with the same text
                // fails with a constraint error unless the statement uses a conflict clause such
                // as REPLACE or IGNORE. TEXT comparison uses SQLite's default binary collation, so
                // addresses that differ only in letter case count as different rows.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accounts_address` ON `accounts` (`address`)")
                // balances stores amount as TEXT rather than REAL. It refers to a token only
                // through the integer tokenId, and no foreign key checks that such an id exists in
                // tokens.
                db.execSQL("CREATE TABLE IF NOT EXISTS `balances` (`tokenId` INTEGER NOT NULL, `amount` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The unique pair (tokenId, timestamp) allows many rows per token, one per
                // timestamp. Rows (5, 1000) and (5, 2000) coexist, while a second (5, 1000) breaks
                // the constraint. Because tokenId leads the index, a lookup by tokenId alone can
                // also use it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_balances_tokenId_timestamp` ON `balances` (`tokenId`, `timestamp`)")
                // networks has no index besides its primary key, so nothing in the schema stops
                // two rows with the same accountId, derivationPath and name. Lookups by accountId
                // scan the whole table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `networks` (`accountId` INTEGER NOT NULL, `derivationPath` TEXT NOT NULL, `name` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // sparkline is NOT NULL TEXT without a default. A price row that has no sparkline
                // data must therefore store some string, because null is rejected.
                db.execSQL("CREATE TABLE IF NOT EXISTS `prices` (`tokenId` INTEGER NOT NULL, `price` REAL NOT NULL, `sparkline` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // A unique tokenId limits prices to at most one row per token. Compare balances,
                // which allows one row per token and timestamp, and price_history, which has no
                // unique key at all.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_prices_tokenId` ON `prices` (`tokenId`)")
                // recipients and recent, further down, share one shape: a NOT NULL address with a
                // unique index, plus the AUTOINCREMENT id. Nothing in the schema links either
                // table to the recipient id columns of transactions.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recipients` (`address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recipients_address` ON `recipients` (`address`)")
                // tokens pairs accountId with tokenDescriptionId. isPrimary and isHidden are
                // INTEGER columns with no DEFAULT, so every insert must supply all four non-key
                // values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`accountId` INTEGER NOT NULL, `tokenDescriptionId` INTEGER NOT NULL, `isPrimary` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The unique pair lets one account hold a given token description once. Rows (1,
                // 10) and (2, 10) can coexist, but a second (1, 10) breaks the constraint.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tokens_accountId_tokenDescriptionId` ON `tokens` (`accountId`, `tokenDescriptionId`)")
                // In tokens_descriptions, logo is the only nullable column. rwa is NOT NULL
                // without a default, unlike the rwa column of swap_tokens, which has DEFAULT 0, so
                // an insert into this table must name rwa.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tokens_descriptions` (`address` TEXT NOT NULL, `decimals` INTEGER NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `logo` TEXT, `blockchain` TEXT NOT NULL, `rwa` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Uniqueness is on (address, blockchain), so the same contract address can be
                // described once per chain. The index leads with address: a lookup by address
                // alone can use it, but a lookup by blockchain alone cannot.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tokens_descriptions_address_blockchain` ON `tokens_descriptions` (`address`, `blockchain`)")
                // transactions stores amount as REAL and nonce as TEXT. tx_hash is NOT NULL but
                // belongs to no index, so the schema lets two rows share one hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS `transactions` (`account_id` INTEGER NOT NULL, `from_recipient_id` INTEGER NOT NULL, `to_recipient_id` INTEGER NOT NULL, `token_description_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `status` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `tx_hash` TEXT NOT NULL, `nonce` TEXT NOT NULL, `blockchain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The four-column unique index allows one row per (account_id, from_recipient_id,
                // nonce, blockchain). A second row with the same nonce from the same sender id on
                // the same chain for the same account breaks the constraint. The same nonce on
                // another blockchain value is accepted.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_transactions_account_id_from_recipient_id_nonce_blockchain` ON `transactions` (`account_id`, `from_recipient_id`, `nonce`, `blockchain`)")
                // recent stores no timestamp. The AUTOINCREMENT id is the only column that grows
                // with insertion order.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent` (`address` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_address` ON `recent` (`address`)")
                // exchange has 18 columns and no index besides the primary key, so nothing in the
                // schema prevents two rows with the same uuid or txHash. txHash is the only
                // nullable column, and request_id is the only column with a DEFAULT (''). Every
                // other NOT NULL column, including to_chain, to_account_id and to_tx_hash, has to
                // be named in an insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `exchange` (`txHash` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `fromDescriptionId` INTEGER NOT NULL, `toDescriptionId` INTEGER NOT NULL, `fromAmount` REAL NOT NULL, `toAmount` REAL NOT NULL, `accountId` INTEGER NOT NULL, `toAddress` TEXT NOT NULL, `dex` TEXT NOT NULL, `status` TEXT NOT NULL, `blockchain` TEXT NOT NULL, `uuid` TEXT NOT NULL, `request_id` TEXT NOT NULL DEFAULT '', `to_chain` TEXT NOT NULL, `to_account_id` INTEGER NOT NULL, `to_tx_hash` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // purchase stores both fiatAmount and cryptoAmount as REAL. cryptoDescriptionId is
                // a plain integer with no foreign key behind it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `purchase` (`transactionId` TEXT NOT NULL, `fiatAmount` REAL NOT NULL, `fiatCurrency` TEXT NOT NULL, `cryptoAmount` REAL NOT NULL, `cryptoDescriptionId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `status` TEXT NOT NULL, `provider` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // A unique transactionId allows at most one purchase row per transaction id, so a
                // repeated insert for the same id needs a conflict clause to succeed.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_purchase_transactionId` ON `purchase` (`transactionId`)")
                // price_history has no unique index. Repeated rows for the same contract, interval
                // and timestamp are all kept, and lookups by contract scan the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `price_history` (`contract` TEXT NOT NULL, `interval` TEXT NOT NULL, `price` REAL NOT NULL, `volume` REAL NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // staked_history has 25 columns. Nine of them may be null: earned, eth2_address,
                // apr, current_apr, average_apr, estimated_timestamp, queue_position, queue_total
                // and eth_two_addresses_exited. No column has a DEFAULT, so an insert must name
                // every NOT NULL one, including validatorIndexes and the four eth_two amounts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `staked_history` (`address` TEXT NOT NULL, `request_uuid` TEXT NOT NULL, `price` REAL NOT NULL, `status` TEXT NOT NULL, `amount` REAL NOT NULL, `balance` REAL NOT NULL, `earned` REAL, `eth2_address` TEXT, `tx_hash` TEXT NOT NULL, `apr` REAL, `current_apr` REAL, `average_apr` REAL, `timestamp` INTEGER NOT NULL, `estimated_timestamp` INTEGER, `queue_position` INTEGER, `queue_total` INTEGER, `eth_two_exited` REAL NOT NULL, `eth_two_addresses_exited` TEXT, `requires_upgrade` INTEGER NOT NULL, `validatorIndexes` TEXT NOT NULL, `eth_two_balance` REAL NOT NULL, `eth_two_rewards_and_fees` REAL NOT NULL, `eth_two_rewards` REAL NOT NULL, `eth_two_fees` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // tx_hash is NOT NULL and unique, so each row is tied to one hash and a second row
                // with the same hash is rejected by the constraint.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_staked_history_tx_hash` ON `staked_history` (`tx_hash`)")
                // dapp requires all five text fields, including desc and img, and none has a
                // default. desc is also an SQL keyword; the backtick quoting is what lets it serve
                // as a column name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dapp` (`url` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, `img` TEXT NOT NULL, `category` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dapp_url` ON `dapp` (`url`)")
                // browser_favorite keeps one row per url through the unique index below. title is
                // its only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `browser_favorite` (`url` TEXT NOT NULL, `title` TEXT, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_browser_favorite_url` ON `browser_favorite` (`url`)")
                // browser_recent gives blockchain DEFAULT 'ETHEREUM'. An insert that omits the
                // chain is stored under that value, and the unique key below then treats the row
                // as belonging to that chain.
                db.execSQL("CREATE TABLE IF NOT EXISTS `browser_recent` (`host` TEXT NOT NULL, `url` TEXT NOT NULL, `title` TEXT, `timestamp` INTEGER NOT NULL, `blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Uniqueness is per (host, blockchain), not per url. Two rows with the same host
                // and chain but different url values clash, so only one url per host and chain can
                // be stored.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_browser_recent_host_blockchain` ON `browser_recent` (`host`, `blockchain`)")
                // dapp_radar gives every column except icon and id an empty-string default. An
                // insert that names only radar_id therefore still satisfies every NOT NULL rule.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_radar` (`radar_id` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `icon` TEXT, `category` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dapp_radar_radar_id` ON `dapp_radar` (`radar_id`)")
                // currency keeps one exchange_rate per fiat value through the unique index below.
                // The rate is REAL, so it is stored as a double-precision float.
                db.execSQL("CREATE TABLE IF NOT EXISTS `currency` (`fiat` TEXT NOT NULL, `exchange_rate` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_currency_fiat` ON `currency` (`fiat`)")
                // binance_history holds 29 columns. icon is the only nullable one, and no column
                // carries a DEFAULT. deposit_required_confirms and deposit_received_confirms are
                // stored as TEXT, not INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `binance_history` (`address` TEXT NOT NULL, `id_key` TEXT NOT NULL, `status` TEXT NOT NULL, `symbol` TEXT NOT NULL, `icon` TEXT, `amount` REAL NOT NULL, `from_network` TEXT NOT NULL, `to_network` TEXT NOT NULL, `from_address` TEXT NOT NULL, `to_address` TEXT NOT NULL, `deposit_address` TEXT NOT NULL, `eth_contract_address` TEXT NOT NULL, `bsc_contract_address` TEXT NOT NULL, `eth_contract_decimal` INTEGER NOT NULL, `bsc_contract_decimal` INTEGER NOT NULL, `swap_fee` REAL NOT NULL, `swap_fee_rate` REAL NOT NULL, `network_fee` REAL NOT NULL, `deposit_timeout` INTEGER NOT NULL, `deposit_required_confirms` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `deposit_amount` REAL NOT NULL, `swap_amount` REAL NOT NULL, `deposit_received_confirms` TEXT NOT NULL, `deposit_hash` TEXT NOT NULL, `swap_hash` TEXT NOT NULL, `exchange_gas_amount` REAL NOT NULL, `token_per_bnb` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // id_key is unique. A second insert with the same id_key breaks the constraint,
                // while id stays the internal AUTOINCREMENT key.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_binance_history_id_key` ON `binance_history` (`id_key`)")
                // local_transactions keeps value, gas, gas_price and the two max-fee fields as
                // TEXT. Only max_fee_per_gas and max_priority_fee_per_gas have a DEFAULT (''),
                // signed_tx is the one nullable column, and was_resend is NOT NULL INTEGER without
                // a default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `local_transactions` (`hash` TEXT NOT NULL, `nonce` TEXT NOT NULL, `from_address` TEXT NOT NULL, `to_address` TEXT NOT NULL, `value` TEXT NOT NULL, `input` TEXT NOT NULL, `gas` TEXT NOT NULL, `gas_price` TEXT NOT NULL, `max_fee_per_gas` TEXT NOT NULL DEFAULT '', `max_priority_fee_per_gas` TEXT NOT NULL DEFAULT '', `signed_tx` TEXT, `was_resend` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // One row per hash: the unique index rejects a second row with the same hash text.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_transactions_hash` ON `local_transactions` (`hash`)")
                // swap_tokens gives every column except id a DEFAULT. A row inserted with no
                // values at all gets blockchain 'ETHEREUM', decimals 18, price 0, featured_index
                // -1 and empty strings elsewhere. The default strings in onValidateSchema must
                // change together with these.
                db.execSQL("CREATE TABLE IF NOT EXISTS `swap_tokens` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `contract_address` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `symbol` TEXT NOT NULL DEFAULT '', `icon` TEXT NOT NULL DEFAULT '', `decimals` INTEGER NOT NULL DEFAULT 18, `price` REAL NOT NULL DEFAULT 0, `featured_index` INTEGER NOT NULL DEFAULT -1, `cross_chain` INTEGER NOT NULL DEFAULT 0, `rwa` INTEGER NOT NULL DEFAULT 0, `stock_name` TEXT NOT NULL DEFAULT '', `stock_symbol` TEXT NOT NULL DEFAULT '', `stock_multiplier` REAL NOT NULL DEFAULT 0, `stock_alias` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Uniqueness on (blockchain, contract_address) allows the same contract address
                // once on each chain.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_swap_tokens_blockchain_contract_address` ON `swap_tokens` (`blockchain`, `contract_address`)")
                // yearn_history has no unique index, so repeated rows for one account and contract
                // are all kept. tx_hash is its only nullable column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `yearn_history` (`account_address` TEXT NOT NULL, `type` TEXT NOT NULL, `symbol` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `icon` TEXT NOT NULL, `price` REAL NOT NULL, `amount` REAL NOT NULL, `decimals` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `tx_hash` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // yearn_balance holds price, amount and profit as REAL. Every column is NOT NULL
                // and none has a default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `yearn_balance` (`account_address` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `symbol` TEXT NOT NULL, `icon` TEXT NOT NULL, `price` REAL NOT NULL, `amount` REAL NOT NULL, `profit` REAL NOT NULL, `decimals` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // One row per (account_address, contract_address). Because account_address leads
                // the index, a lookup for all contracts of one account can use it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_yearn_balance_account_address_contract_address` ON `yearn_balance` (`account_address`, `contract_address`)")
                // lido_history holds only a nullable tx_hash and the id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `lido_history` (`tx_hash` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The unique index is on a nullable column. SQLite treats NULLs as distinct in a
                // unique index, so any number of rows with a null tx_hash can coexist, while each
                // non-null hash appears once.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lido_history_tx_hash` ON `lido_history` (`tx_hash`)")
                // dapp_black_list has no index on domain. The same domain can be stored more than
                // once, and a lookup by domain scans the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dapp_black_list` (`domain` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // market_favorite defaults position to 0 and blockchain to 'ETHEREUM'. Favorites
                // inserted without a position all share the value 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_favorite` (`contract_address` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The key leads with blockchain, the reverse of the column order in the table. The
                // same contract address may be a favorite once per chain.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_favorite_blockchain_contract_address` ON `market_favorite` (`blockchain`, `contract_address`)")
                // swap_search_history has a unique pair on (blockchain, contract). A token can
                // appear once per chain in this table, whatever its timestamp, and a second insert
                // for the pair breaks the constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `swap_search_history` (`blockchain` TEXT NOT NULL, `contract` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_swap_search_history_blockchain_contract` ON `swap_search_history` (`blockchain`, `contract`)")
                // market_search_history has the same columns and constraint as
                // swap_search_history, but in a separate table, so the two histories never share
                // rows.
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_search_history` (`blockchain` TEXT NOT NULL, `contract` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_search_history_blockchain_contract` ON `market_search_history` (`blockchain`, `contract`)")
                // nft_asset has 18 columns. icon, price, token_description_id and one URL column
                // are nullable, and favorite and hidden default to 0. token_id is TEXT, so token
                // ids of any length are stored as strings without numeric overflow.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nft_asset` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `account_address` TEXT NOT NULL, `contract_address` TEXT NOT NULL, `contract_name` TEXT NOT NULL DEFAULT '', `contract_symbol` TEXT NOT NULL DEFAULT '', `collection_name` TEXT NOT NULL DEFAULT '', `collection_description` TEXT NOT NULL DEFAULT '', `schema_type` TEXT NOT NULL DEFAULT '', `icon` TEXT, `token_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `opensea_url` TEXT, `price` REAL, `token_description_id` INTEGER, `favorite` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // The four-part key (blockchain, account_address, contract_address, token_id) lets
                // the same token appear once per account address and chain.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_asset_blockchain_account_address_contract_address_token_id` ON `nft_asset` (`blockchain`, `account_address`, `contract_address`, `token_id`)")
                // nft_social, nft_trait and nft_asset_url each carry an INTEGER asset_id with no
                // foreign key to any table. Deleting a row elsewhere leaves their rows in place
                // until they are deleted separately.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nft_social` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `asset_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // One row per (asset_id, name). A second social entry with the same name for the
                // same asset_id breaks the constraint.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_social_asset_id_name` ON `nft_social` (`asset_id`, `name`)")
                // nft_trait defaults display_type to 'STRING' and trait and value to ''. count is
                // nullable TEXT and percentage is nullable REAL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nft_trait` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `asset_id` INTEGER NOT NULL, `trait` TEXT NOT NULL DEFAULT '', `display_type` TEXT NOT NULL DEFAULT 'STRING', `value` TEXT NOT NULL DEFAULT '', `count` TEXT, `percentage` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                // Each asset_id has at most one row per trait value. Because asset_id leads the
                // index, all traits of one asset_id can be found through it.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_trait_asset_id_trait` ON `nft_trait` (`asset_id`, `trait`)")
                // nft_asset_url keeps one url per (asset_id, type) through the index below. Both
                // type and url default to ''.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nft_asset_url` (`blockchain` TEXT NOT NULL DEFAULT 'ETHEREUM', `asset_id` INTEGER NOT NULL, `type` TEXT NOT NULL DEFAULT '', `url` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_asset_url_asset_id_type` ON `nft_asset_url` (`asset_id`, `type`)")
                // nft_transaction is keyed by (contract_address, token_id) and has no account or
                // chain column, unlike nft_asset. The same contract and token id are therefore
                // stored once, whatever account refers to them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `nft_transaction` (`contract_address` TEXT NOT NULL, `token_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `symbol` TEXT NOT NULL DEFAULT '', `image` TEXT NOT NULL DEFAULT '', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nft_transaction_contract_address_token_id` ON `nft_transaction` (`contract_address`, `token_id`)")
                // market_collections_cache holds one json text payload and timestamp per tab. The
                // unique index on tab allows only one stored payload for each tab value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_collections_cache` (`tab` TEXT NOT NULL, `json` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_collections_cache_tab` ON `market_collections_cache` (`tab`)")
                // market_recent_tokens keeps one meta_json row per token_id through the unique
                // index below. token_id here is TEXT, unlike the INTEGER tokenId of balances and
                // prices.
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_recent_tokens` (`token_id` TEXT NOT NULL, `meta_json` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_recent_tokens_token_id` ON `market_recent_tokens` (`token_id`)")
                // market_watchlist keeps one row per token_id, with position defaulting to 0 when
                // an insert omits it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_watchlist` (`token_id` TEXT NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_watchlist_token_id` ON `market_watchlist` (`token_id`)")
                // market_hidden_tokens stores one mode per token_id. mode defaults to 'always'
                // when an insert omits it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `market_hidden_tokens` (`token_id` TEXT NOT NULL, `mode` TEXT NOT NULL DEFAULT 'always', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_market_hidden_tokens_token_id` ON `market_hidden_tokens` (`token_id`)")
                // balance_history stores a REAL value per address, chain, period, currency and
                // timestamp. The five-column unique index below makes that tuple a key, so the
                // same point of one series cannot be stored twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `balance_history` (`address` TEXT NOT NULL, `chain` TEXT NOT NULL, `period` TEXT NOT NULL, `currency` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `value` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_balance_history_address_chain_period_currency_timestamp` ON `balance_history` (`address`, `chain`, `period`, `currency`, `timestamp`)")
                // room_master_table holds the schema identity that Room compares on each open. It
                // is created in the same transaction as the tables, so the identity row never
                // exists without them.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. The hash written
                // here must equal the identity hash passed to RoomOpenHelper below; otherwise the
                // next open fails Room's data-integrity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36f5638371cb4895ecfcfad48cbfc82')")
            }

            // RoomOpenHelper calls this for a destructive migration and follows it with
            // createAllTables. Every table that createAllTables makes is dropped here, but
            // room_master_table is not; createAllTables later overwrites its single row.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `accounts`")
                db.execSQL("DROP TABLE IF EXISTS `balances`")
                db.execSQL("DROP TABLE IF EXISTS `networks`")
                db.execSQL("DROP TABLE IF EXISTS `prices`")
                db.execSQL("DROP TABLE IF EXISTS `recipients`")
                db.execSQL("DROP TABLE IF EXISTS `tokens`")
                db.execSQL("DROP TABLE IF EXISTS `tokens_descriptions`")
                db.execSQL("DROP TABLE IF EXISTS `transactions`")
                db.execSQL("DROP TABLE IF EXISTS `recent`")
                db.execSQL("DROP TABLE IF EXISTS `exchange`")
                db.execSQL("DROP TABLE IF EXISTS `purchase`")
                db.execSQL("DROP TABLE IF EXISTS `price_history`")
                db.execSQL("DROP TABLE IF EXISTS `staked_history`")
                db.execSQL("DROP TABLE IF EXISTS `dapp`")
                db.execSQL("DROP TABLE IF EXISTS `browser_favorite`")
                db.execSQL("DROP TABLE IF EXISTS `browser_recent`")
                db.execSQL("DROP TABLE IF EXISTS `dapp_radar`")
                db.execSQL("DROP TABLE IF EXISTS `currency`")
                db.execSQL("DROP TABLE IF EXISTS `binance_history`")
                db.execSQL("DROP TABLE IF EXISTS `local_transactions`")
                db.execSQL("DROP TABLE IF EXISTS `swap_tokens`")
                db.execSQL("DROP TABLE IF EXISTS `yearn_history`")
                db.execSQL("DROP TABLE IF EXISTS `yearn_balance`")
                db.execSQL("DROP TABLE IF EXISTS `lido_history`")
                db.execSQL("DROP TABLE IF EXISTS `dapp_black_list`")
                db.execSQL("DROP TABLE IF EXISTS `market_favorite`")
                db.execSQL("DROP TABLE IF EXISTS `swap_search_history`")
                db.execSQL("DROP TABLE IF EXISTS `market_search_history`")
                db.execSQL("DROP TABLE IF EXISTS `nft_asset`")
                db.execSQL("DROP TABLE IF EXISTS `nft_social`")
                db.execSQL("DROP TABLE IF EXISTS `nft_trait`")
                db.execSQL("DROP TABLE IF EXISTS `nft_asset_url`")
                db.execSQL("DROP TABLE IF EXISTS `nft_transaction`")
                db.execSQL("DROP TABLE IF EXISTS `market_collections_cache`")
                db.execSQL("DROP TABLE IF EXISTS `market_recent_tokens`")
                db.execSQL("DROP TABLE IF EXISTS `market_watchlist`")
                db.execSQL("DROP TABLE IF EXISTS `market_hidden_tokens`")
                db.execSQL("DROP TABLE IF EXISTS `balance_history`")
                // mCallbacks holds the callbacks registered on the builder and may be null, which
                // is why the loop is guarded. Each onDestructiveMigration runs after the drops,
                // while the app tables do not yet exist again.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables for a newly created file. Builder callbacks therefore see
            // the complete, empty schema and can insert starting rows.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // Runs each time the file is opened, after RoomOpenHelper has checked the stored
            // identity hash.
            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set first so the base class works with this connection.
                // internalInitInvalidationTracker then prepares the tracker's bookkeeping on that
                // connection, before builder callbacks run any query that should be tracked.
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Before migrations run, dropFtsSyncTriggers removes Room's full-text-search sync
            // triggers so that a migration's table changes do not fire them.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Left empty: the schema above creates no virtual FTS table, so there are no sync
            // triggers to recreate after a migration.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // RoomOpenHelper calls this after migrations. It builds the expected TableInfo for
            // each table in turn, reads the live one with TableInfo.read, and returns at the first
            // mismatch with a message naming the table, the entity class and both descriptions. A
            // failed result makes RoomOpenHelper throw, so a migration that leaves a column type,
            // nullability, default or index different from createAllTables stops the open.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // The HashMap capacity equals the column count, 14 for accounts. It only sizes the
                // map; a wrong number would not change the comparison.
                val _columnsAccounts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
                // TableInfo.Column takes the name, the SQLite type, notNull, the primary-key
                // position (0 when the column is outside the key), the default as SQL text, and
                // where the description came from. The default "0" mirrors DEFAULT 0 in the CREATE
                // statement.
                _columnsAccounts.put("account_index", TableInfo.Column("account_index", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("position", TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("address", TableInfo.Column("address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("hide", TableInfo.Column("hide", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                // in_total is the only accounts column whose expected default is "1", matching
                // DEFAULT 1 above. A migrated accounts table has to end up with that same default
                // for the comparison to pass.
                _columnsAccounts.put("in_total", TableInfo.Column("in_total", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("anonymous_id", TableInfo.Column("anonymous_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("eth2_address", TableInfo.Column("eth2_address", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("network_type", TableInfo.Column("network_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("type", TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("source", TableInfo.Column("source", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                // notNull false with a null default describes a nullable column without DEFAULT.
                // That matches address_signature TEXT, declared without NOT NULL in the CREATE
                // statement.
                _columnsAccounts.put("address_signature", TableInfo.Column("address_signature", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAccounts.put("address_signature_profile_id", TableInfo.Column("address_signature_profile_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Primary-key position 1 marks id as the only key column. A composite key would
                // number its columns 1, 2 and so on.
                _columnsAccounts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // Capacity 0 and no additions: accounts, like every table here, expects no foreign
                // keys, so a migration that added one would fail this check.
                val _foreignKeysAccounts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAccounts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // The expected index is unique, on address, ascending. It must match the CREATE
                // INDEX statement in uniqueness, column list and order.
                _indicesAccounts.add(TableInfo.Index("index_accounts_address", true, listOf("address"), listOf("ASC")))
                val _infoAccounts: TableInfo = TableInfo("accounts", _columnsAccounts, _foreignKeysAccounts, _indicesAccounts)
                // TableInfo.read queries SQLite for the live columns, foreign keys and indices of
                // accounts. A missing table yields a description with no columns, which then
                // differs from the expected one.
                val _existingAccounts: TableInfo = TableInfo.read(db, "accounts")
                // equals compares the table name, columns, foreign keys and indices. Columns are
                // keyed by name, so column order in the file does not affect the result.
                if (!_infoAccounts.equals(_existingAccounts)) {
                    // The message prints the expected description and then the found one, so a
                    // failed open shows which column or index differs.
                    return RoomOpenHelper.ValidationResult(false, "accounts(com.ralrator.mewwalletbl.data.database.EntityAccount).\n"
                            + " Expected:\n" + _infoAccounts + "\n" + " Found:\n" + _existingAccounts)
                }
                // balances expects four NOT NULL columns, none with a default. Every expected
                // default in this block is therefore null, unlike the accounts block above.
                val _columnsBalances: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsBalances.put("tokenId", TableInfo.Column("tokenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalances.put("amount", TableInfo.Column("amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalances.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalances.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBalances: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBalances: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // For a composite index the column list is ordered. ("tokenId", "timestamp") must
                // appear in the same order as in the CREATE INDEX statement, each ascending.
                _indicesBalances.add(TableInfo.Index("index_balances_tokenId_timestamp", true, listOf("tokenId", "timestamp"),
                        listOf("ASC", "ASC")))
                val _infoBalances: TableInfo = TableInfo("balances", _columnsBalances, _foreignKeysBalances,
                        _indicesBalances)
                val _existingBalances: TableInfo = TableInfo.read(db, "balances")
                if (!_infoBalances.equals(_existingBalances)) {
                    return RoomOpenHelper.ValidationResult(false, "balances(com.ralrator.mewwalletbl.data.database.EntityBalance).\n"
                            + " Expected:\n" + _infoBalances + "\n" + " Found:\n" + _existingBalances)
                }
                // networks expects an empty index set, so a migration that added any index to
                // networks would make this check fail.
                val _columnsNetworks: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsNetworks.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNetworks.put("derivationPath", TableInfo.Column("derivationPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNetworks.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNetworks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNetworks: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNetworks: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoNetworks: TableInfo = TableInfo("networks", _columnsNetworks, _foreignKeysNetworks,
                        _indicesNetworks)
                val _existingNetworks: TableInfo = TableInfo.read(db, "networks")
                if (!_infoNetworks.equals(_existingNetworks)) {
                    return RoomOpenHelper.ValidationResult(false, "networks(com.ralrator.mewwalletbl.data.database.EntityNetwork).\n"
                            + " Expected:\n" + _infoNetworks + "\n" + " Found:\n" + _existingNetworks)
                }
                // prices expects five columns; the one REAL column is price, and sparkline is NOT
                // NULL TEXT.
                val _columnsPrices: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                _columnsPrices.put("tokenId", TableInfo.Column("tokenId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrices.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrices.put("sparkline", TableInfo.Column("sparkline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrices.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrices.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrices: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPrices: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // The single unique tokenId index is expected, matching index_prices_tokenId in
                // createAllTables.
                _indicesPrices.add(TableInfo.Index("index_prices_tokenId", true, listOf("tokenId"), listOf("ASC")))
                val _infoPrices: TableInfo = TableInfo("prices", _columnsPrices, _foreignKeysPrices, _indicesPrices)
                val _existingPrices: TableInfo = TableInfo.read(db, "prices")
                if (!_infoPrices.equals(_existingPrices)) {
                    return RoomOpenHelper.ValidationResult(false, "prices(com.ralrator.mewwalletbl.data.database.EntityPrice).\n"
                            + " Expected:\n" + _infoPrices + "\n" + " Found:\n" + _existingPrices)
                }
                // recipients expects only the address and id columns, plus one unique index on
                // address.
                val _columnsRecipients: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsRecipients.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipients.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecipients: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecipients: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesRecipients.add(TableInfo.Index("index_recipients_address", true, listOf("address"), listOf("ASC")))
                val _infoRecipients: TableInfo = TableInfo("recipients", _columnsRecipients, _foreignKeysRecipients,
                        _indicesRecipients)
                val _existingRecipients: TableInfo = TableInfo.read(db, "recipients")
                if (!_infoRecipients.equals(_existingRecipients)) {
                    return RoomOpenHelper.ValidationResult(false, "recipients(com.ralrator.mewwalletbl.data.database.EntityRecipient).\n"
                            + " Expected:\n" + _infoRecipients + "\n" + " Found:\n" + _existingRecipients)
                }
                // tokens expects five NOT NULL columns without defaults, and the unique
                // (accountId, tokenDescriptionId) pair.
                val _columnsTokens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                _columnsTokens.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokens.put("tokenDescriptionId", TableInfo.Column("tokenDescriptionId", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTokens.put("isPrimary", TableInfo.Column("isPrimary", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokens.put("isHidden", TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokens.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTokens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTokens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesTokens.add(TableInfo.Index("index_tokens_accountId_tokenDescriptionId", true, listOf("accountId",
                        "tokenDescriptionId"), listOf("ASC", "ASC")))
                val _infoTokens: TableInfo = TableInfo("tokens", _columnsTokens, _foreignKeysTokens, _indicesTokens)
                val _existingTokens: TableInfo = TableInfo.read(db, "tokens")
                if (!_infoTokens.equals(_existingTokens)) {
                    return RoomOpenHelper.ValidationResult(false, "tokens(com.ralrator.mewwalletbl.data.database.EntityToken).\n"
                            + " Expected:\n" + _infoTokens + "\n" + " Found:\n" + _existingTokens)
                }
                // tokens_descriptions expects logo as the only nullable column and rwa as NOT NULL
                // without a default.
                val _columnsTokensDescriptions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsTokensDescriptions.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("decimals", TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("rwa", TableInfo.Column("rwa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTokensDescriptions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTokensDescriptions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTokensDescriptions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesTokensDescriptions.add(TableInfo.Index("index_tokens_descriptions_address_blockchain", true, listOf("address",
                        "blockchain"), listOf("ASC", "ASC")))
                val _infoTokensDescriptions: TableInfo = TableInfo("tokens_descriptions", _columnsTokensDescriptions,
                        _foreignKeysTokensDescriptions, _indicesTokensDescriptions)
                val _existingTokensDescriptions: TableInfo = TableInfo.read(db, "tokens_descriptions")
                if (!_infoTokensDescriptions.equals(_existingTokensDescriptions)) {
                    return RoomOpenHelper.ValidationResult(false, "tokens_descriptions(com.ralrator.mewwalletbl.data.database.EntityTokenDescription).\n"
                            + " Expected:\n" + _infoTokensDescriptions + "\n" + " Found:\n" + _existingTokensDescriptions)
                }
                // transactions expects 11 columns. amount is REAL, while nonce and tx_hash are
                // TEXT.
                val _columnsTransactions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
                _columnsTransactions.put("account_id", TableInfo.Column("account_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("from_recipient_id", TableInfo.Column("from_recipient_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("to_recipient_id", TableInfo.Column("to_recipient_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("token_description_id", TableInfo.Column("token_description_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("tx_hash", TableInfo.Column("tx_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("nonce", TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTransactions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTransactions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTransactions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // The expected unique index lists account_id, from_recipient_id, nonce and
                // blockchain in that order, each ascending, as in createAllTables.
                _indicesTransactions.add(TableInfo.Index("index_transactions_account_id_from_recipient_id_nonce_blockchain", true,
                        listOf("account_id", "from_recipient_id", "nonce", "blockchain"), listOf("ASC", "ASC", "ASC", "ASC")))
                val _infoTransactions: TableInfo = TableInfo("transactions", _columnsTransactions,
                        _foreignKeysTransactions, _indicesTransactions)
                val _existingTransactions: TableInfo = TableInfo.read(db, "transactions")
                if (!_infoTransactions.equals(_existingTransactions)) {
                    return RoomOpenHelper.ValidationResult(false, "transactions(com.ralrator.mewwalletbl.data.database.EntityTransaction).\n"
                            + " Expected:\n" + _infoTransactions + "\n" + " Found:\n" + _existingTransactions)
                }
                // recent expects the same two-column shape and unique address index as recipients.
                val _columnsRecent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsRecent.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesRecent.add(TableInfo.Index("index_recent_address", true, listOf("address"), listOf("ASC")))
                val _infoRecent: TableInfo = TableInfo("recent", _columnsRecent, _foreignKeysRecent, _indicesRecent)
                val _existingRecent: TableInfo = TableInfo.read(db, "recent")
                if (!_infoRecent.equals(_existingRecent)) {
                    return RoomOpenHelper.ValidationResult(false, "recent(com.ralrator.mewwalletbl.data.database.EntityRecent).\n"
                            + " Expected:\n" + _infoRecent + "\n" + " Found:\n" + _existingRecent)
                }
                // exchange expects 18 columns. request_id is the only one with an expected
                // default, "''", and txHash the only nullable one. The failure message below names
                // the entity class EntitySwap.
                val _columnsExchange: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
                _columnsExchange.put("txHash", TableInfo.Column("txHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("createTime", TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("updateTime", TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("fromDescriptionId", TableInfo.Column("fromDescriptionId", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("toDescriptionId", TableInfo.Column("toDescriptionId", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("fromAmount", TableInfo.Column("fromAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("toAmount", TableInfo.Column("toAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("toAddress", TableInfo.Column("toAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("dex", TableInfo.Column("dex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("request_id", TableInfo.Column("request_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("to_chain", TableInfo.Column("to_chain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("to_account_id", TableInfo.Column("to_account_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("to_tx_hash", TableInfo.Column("to_tx_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsExchange.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysExchange: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                // exchange expects no index at all, matching the lack of any CREATE INDEX for it
                // above.
                val _indicesExchange: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoExchange: TableInfo = TableInfo("exchange", _columnsExchange, _foreignKeysExchange,
                        _indicesExchange)
                val _existingExchange: TableInfo = TableInfo.read(db, "exchange")
                if (!_infoExchange.equals(_existingExchange)) {
                    return RoomOpenHelper.ValidationResult(false, "exchange(com.ralrator.mewwalletbl.data.database.EntitySwap).\n"
                            + " Expected:\n" + _infoExchange + "\n" + " Found:\n" + _existingExchange)
                }
                // purchase expects nine columns and the unique transactionId index.
                val _columnsPurchase: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
                _columnsPurchase.put("transactionId", TableInfo.Column("transactionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("fiatAmount", TableInfo.Column("fiatAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("fiatCurrency", TableInfo.Column("fiatCurrency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("cryptoAmount", TableInfo.Column("cryptoAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("cryptoDescriptionId", TableInfo.Column("cryptoDescriptionId", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPurchase.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPurchase: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPurchase: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesPurchase.add(TableInfo.Index("index_purchase_transactionId", true, listOf("transactionId"),
                        listOf("ASC")))
                val _infoPurchase: TableInfo = TableInfo("purchase", _columnsPurchase, _foreignKeysPurchase,
                        _indicesPurchase)
                val _existingPurchase: TableInfo = TableInfo.read(db, "purchase")
                if (!_infoPurchase.equals(_existingPurchase)) {
                    return RoomOpenHelper.ValidationResult(false, "purchase(com.ralrator.mewwalletbl.data.database.EntityPurchase).\n"
                            + " Expected:\n" + _infoPurchase + "\n" + " Found:\n" + _existingPurchase)
                }
                // price_history expects six columns and an empty index set.
                val _columnsPriceHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsPriceHistory.put("contract", TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPriceHistory.put("interval", TableInfo.Column("interval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPriceHistory.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPriceHistory.put("volume", TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPriceHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPriceHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPriceHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPriceHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoPriceHistory: TableInfo = TableInfo("price_history", _columnsPriceHistory,
                        _foreignKeysPriceHistory, _indicesPriceHistory)
                val _existingPriceHistory: TableInfo = TableInfo.read(db, "price_history")
                if (!_infoPriceHistory.equals(_existingPriceHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "price_history(com.ralrator.mewwalletbl.data.database.EntityPriceHistory).\n"
                            + " Expected:\n" + _infoPriceHistory + "\n" + " Found:\n" + _existingPriceHistory)
                }
                // staked_history expects 25 columns with no defaults. The failure message names
                // the entity class EntityStakedInfo rather than a name built from the table.
                val _columnsStakedHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(25)
                _columnsStakedHistory.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("request_uuid", TableInfo.Column("request_uuid", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("balance", TableInfo.Column("balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("earned", TableInfo.Column("earned", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth2_address", TableInfo.Column("eth2_address", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("tx_hash", TableInfo.Column("tx_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("apr", TableInfo.Column("apr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("current_apr", TableInfo.Column("current_apr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("average_apr", TableInfo.Column("average_apr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("estimated_timestamp", TableInfo.Column("estimated_timestamp", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("queue_position", TableInfo.Column("queue_position", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("queue_total", TableInfo.Column("queue_total", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth_two_exited", TableInfo.Column("eth_two_exited", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth_two_addresses_exited", TableInfo.Column("eth_two_addresses_exited", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("requires_upgrade", TableInfo.Column("requires_upgrade", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("validatorIndexes", TableInfo.Column("validatorIndexes", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth_two_balance", TableInfo.Column("eth_two_balance", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth_two_rewards_and_fees", TableInfo.Column("eth_two_rewards_and_fees", "REAL", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth_two_rewards", TableInfo.Column("eth_two_rewards", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("eth_two_fees", TableInfo.Column("eth_two_fees", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStakedHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStakedHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStakedHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesStakedHistory.add(TableInfo.Index("index_staked_history_tx_hash", true, listOf("tx_hash"), listOf("ASC")))
                val _infoStakedHistory: TableInfo = TableInfo("staked_history", _columnsStakedHistory,
                        _foreignKeysStakedHistory, _indicesStakedHistory)
                val _existingStakedHistory: TableInfo = TableInfo.read(db, "staked_history")
                if (!_infoStakedHistory.equals(_existingStakedHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "staked_history(com.ralrator.mewwalletbl.data.database.EntityStakedInfo).\n"
                            + " Expected:\n" + _infoStakedHistory + "\n" + " Found:\n" + _existingStakedHistory)
                }
                // dapp expects five NOT NULL text columns without defaults, plus the unique url
                // index.
                val _columnsDapp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsDapp.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDapp.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDapp.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDapp.put("img", TableInfo.Column("img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDapp.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDapp.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDapp: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDapp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesDapp.add(TableInfo.Index("index_dapp_url", true, listOf("url"), listOf("ASC")))
                val _infoDapp: TableInfo = TableInfo("dapp", _columnsDapp, _foreignKeysDapp, _indicesDapp)
                val _existingDapp: TableInfo = TableInfo.read(db, "dapp")
                if (!_infoDapp.equals(_existingDapp)) {
                    return RoomOpenHelper.ValidationResult(false, "dapp(com.ralrator.mewwalletbl.data.database.EntityDapp).\n"
                            + " Expected:\n" + _infoDapp + "\n" + " Found:\n" + _existingDapp)
                }
                // browser_favorite expects title as its only nullable column and a unique url
                // index.
                val _columnsBrowserFavorite: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsBrowserFavorite.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserFavorite.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserFavorite.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserFavorite.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBrowserFavorite: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBrowserFavorite: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesBrowserFavorite.add(TableInfo.Index("index_browser_favorite_url", true, listOf("url"), listOf("ASC")))
                val _infoBrowserFavorite: TableInfo = TableInfo("browser_favorite", _columnsBrowserFavorite,
                        _foreignKeysBrowserFavorite, _indicesBrowserFavorite)
                val _existingBrowserFavorite: TableInfo = TableInfo.read(db, "browser_favorite")
                if (!_infoBrowserFavorite.equals(_existingBrowserFavorite)) {
                    return RoomOpenHelper.ValidationResult(false, "browser_favorite(com.ralrator.mewwalletbl.data.database.EntityBrowserFavorite).\n"
                            + " Expected:\n" + _infoBrowserFavorite + "\n" + " Found:\n"
                            + _existingBrowserFavorite)
                }
                // browser_recent expects six columns. blockchain carries the default "'ETHEREUM'",
                // with the quotes included, because a default is compared as SQL literal text.
                val _columnsBrowserRecent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsBrowserRecent.put("host", TableInfo.Column("host", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserRecent.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserRecent.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserRecent.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserRecent.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBrowserRecent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBrowserRecent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBrowserRecent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesBrowserRecent.add(TableInfo.Index("index_browser_recent_host_blockchain", true, listOf("host",
                        "blockchain"), listOf("ASC", "ASC")))
                val _infoBrowserRecent: TableInfo = TableInfo("browser_recent", _columnsBrowserRecent,
                        _foreignKeysBrowserRecent, _indicesBrowserRecent)
                val _existingBrowserRecent: TableInfo = TableInfo.read(db, "browser_recent")
                if (!_infoBrowserRecent.equals(_existingBrowserRecent)) {
                    return RoomOpenHelper.ValidationResult(false, "browser_recent(com.ralrator.mewwalletbl.data.database.EntityBrowserRecent).\n"
                            + " Expected:\n" + _infoBrowserRecent + "\n" + " Found:\n" + _existingBrowserRecent)
                }
                // dapp_radar expects "''" as the default of radar_id, name, url and category, and
                // icon as nullable without a default.
                val _columnsDappRadar: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsDappRadar.put("radar_id", TableInfo.Column("radar_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDappRadar.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDappRadar.put("url", TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDappRadar.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDappRadar.put("category", TableInfo.Column("category", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsDappRadar.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDappRadar: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDappRadar: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesDappRadar.add(TableInfo.Index("index_dapp_radar_radar_id", true, listOf("radar_id"), listOf("ASC")))
                val _infoDappRadar: TableInfo = TableInfo("dapp_radar", _columnsDappRadar, _foreignKeysDappRadar,
                        _indicesDappRadar)
                val _existingDappRadar: TableInfo = TableInfo.read(db, "dapp_radar")
                if (!_infoDappRadar.equals(_existingDappRadar)) {
                    return RoomOpenHelper.ValidationResult(false, "dapp_radar(com.ralrator.mewwalletbl.data.database.EntityDappRadar).\n"
                            + " Expected:\n" + _infoDappRadar + "\n" + " Found:\n" + _existingDappRadar)
                }
                // currency expects fiat, exchange_rate and id. The failure message names the
                // entity class EntityExchangeRates.
                val _columnsCurrency: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsCurrency.put("fiat", TableInfo.Column("fiat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCurrency.put("exchange_rate", TableInfo.Column("exchange_rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCurrency.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCurrency: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesCurrency: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesCurrency.add(TableInfo.Index("index_currency_fiat", true, listOf("fiat"), listOf("ASC")))
                val _infoCurrency: TableInfo = TableInfo("currency", _columnsCurrency, _foreignKeysCurrency,
                        _indicesCurrency)
                val _existingCurrency: TableInfo = TableInfo.read(db, "currency")
                if (!_infoCurrency.equals(_existingCurrency)) {
                    return RoomOpenHelper.ValidationResult(false, "currency(com.ralrator.mewwalletbl.data.database.EntityExchangeRates).\n"
                            + " Expected:\n" + _infoCurrency + "\n" + " Found:\n" + _existingCurrency)
                }
                // binance_history expects 29 columns, with icon the only nullable one.
                val _columnsBinanceHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(29)
                _columnsBinanceHistory.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("id_key", TableInfo.Column("id_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("from_network", TableInfo.Column("from_network", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("to_network", TableInfo.Column("to_network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("from_address", TableInfo.Column("from_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("to_address", TableInfo.Column("to_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("deposit_address", TableInfo.Column("deposit_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("eth_contract_address", TableInfo.Column("eth_contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("bsc_contract_address", TableInfo.Column("bsc_contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("eth_contract_decimal", TableInfo.Column("eth_contract_decimal", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("bsc_contract_decimal", TableInfo.Column("bsc_contract_decimal", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("swap_fee", TableInfo.Column("swap_fee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("swap_fee_rate", TableInfo.Column("swap_fee_rate", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("network_fee", TableInfo.Column("network_fee", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("deposit_timeout", TableInfo.Column("deposit_timeout", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("deposit_required_confirms", TableInfo.Column("deposit_required_confirms", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("create_time", TableInfo.Column("create_time", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("deposit_amount", TableInfo.Column("deposit_amount", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("swap_amount", TableInfo.Column("swap_amount", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("deposit_received_confirms", TableInfo.Column("deposit_received_confirms", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("deposit_hash", TableInfo.Column("deposit_hash", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("swap_hash", TableInfo.Column("swap_hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("exchange_gas_amount", TableInfo.Column("exchange_gas_amount", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("token_per_bnb", TableInfo.Column("token_per_bnb", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBinanceHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBinanceHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBinanceHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesBinanceHistory.add(TableInfo.Index("index_binance_history_id_key", true, listOf("id_key"), listOf("ASC")))
                val _infoBinanceHistory: TableInfo = TableInfo("binance_history", _columnsBinanceHistory,
                        _foreignKeysBinanceHistory, _indicesBinanceHistory)
                val _existingBinanceHistory: TableInfo = TableInfo.read(db, "binance_history")
                if (!_infoBinanceHistory.equals(_existingBinanceHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "binance_history(com.ralrator.mewwalletbl.data.database.EntityBinanceHistory).\n"
                            + " Expected:\n" + _infoBinanceHistory + "\n" + " Found:\n"
                            + _existingBinanceHistory)
                }
                // local_transactions expects 13 columns. The two max-fee columns are the only ones
                // with the default "''", and signed_tx is the only nullable one.
                val _columnsLocalTransactions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
                _columnsLocalTransactions.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("nonce", TableInfo.Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("from_address", TableInfo.Column("from_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("to_address", TableInfo.Column("to_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("input", TableInfo.Column("input", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("gas", TableInfo.Column("gas", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("gas_price", TableInfo.Column("gas_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("max_fee_per_gas", TableInfo.Column("max_fee_per_gas", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("max_priority_fee_per_gas", TableInfo.Column("max_priority_fee_per_gas", "TEXT", true, 0,
                        "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("signed_tx", TableInfo.Column("signed_tx", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("was_resend", TableInfo.Column("was_resend", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocalTransactions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLocalTransactions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLocalTransactions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesLocalTransactions.add(TableInfo.Index("index_local_transactions_hash", true, listOf("hash"),
                        listOf("ASC")))
                val _infoLocalTransactions: TableInfo = TableInfo("local_transactions", _columnsLocalTransactions,
                        _foreignKeysLocalTransactions, _indicesLocalTransactions)
                val _existingLocalTransactions: TableInfo = TableInfo.read(db, "local_transactions")
                if (!_infoLocalTransactions.equals(_existingLocalTransactions)) {
                    return RoomOpenHelper.ValidationResult(false, "local_transactions(com.ralrator.mewwalletbl.data.database.EntityLocalTransaction).\n"
                            + " Expected:\n" + _infoLocalTransactions + "\n" + " Found:\n"
                            + _existingLocalTransactions)
                }
                // swap_tokens expects a default on every column except id. Numeric defaults such
                // as "18", "-1" and "0" are unquoted, while text defaults keep their SQL quotes.
                val _columnsSwapTokens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
                _columnsSwapTokens.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("contract_address", TableInfo.Column("contract_address", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("icon", TableInfo.Column("icon", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("decimals", TableInfo.Column("decimals", "INTEGER", true, 0, "18", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("price", TableInfo.Column("price", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("featured_index", TableInfo.Column("featured_index", "INTEGER", true, 0, "-1", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("cross_chain", TableInfo.Column("cross_chain", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("rwa", TableInfo.Column("rwa", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("stock_name", TableInfo.Column("stock_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("stock_symbol", TableInfo.Column("stock_symbol", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("stock_multiplier", TableInfo.Column("stock_multiplier", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("stock_alias", TableInfo.Column("stock_alias", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapTokens.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSwapTokens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSwapTokens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesSwapTokens.add(TableInfo.Index("index_swap_tokens_blockchain_contract_address", true, listOf("blockchain",
                        "contract_address"), listOf("ASC", "ASC")))
                val _infoSwapTokens: TableInfo = TableInfo("swap_tokens", _columnsSwapTokens, _foreignKeysSwapTokens,
                        _indicesSwapTokens)
                val _existingSwapTokens: TableInfo = TableInfo.read(db, "swap_tokens")
                if (!_infoSwapTokens.equals(_existingSwapTokens)) {
                    return RoomOpenHelper.ValidationResult(false, "swap_tokens(com.ralrator.mewwalletbl.data.database.EntitySwapToken).\n"
                            + " Expected:\n" + _infoSwapTokens + "\n" + " Found:\n" + _existingSwapTokens)
                }
                // yearn_history expects 11 columns, tx_hash nullable, and no index.
                val _columnsYearnHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
                _columnsYearnHistory.put("account_address", TableInfo.Column("account_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("contract_address", TableInfo.Column("contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("decimals", TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("tx_hash", TableInfo.Column("tx_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysYearnHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesYearnHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoYearnHistory: TableInfo = TableInfo("yearn_history", _columnsYearnHistory,
                        _foreignKeysYearnHistory, _indicesYearnHistory)
                val _existingYearnHistory: TableInfo = TableInfo.read(db, "yearn_history")
                if (!_infoYearnHistory.equals(_existingYearnHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "yearn_history(com.ralrator.mewwalletbl.data.database.EntityYearnHistory).\n"
                            + " Expected:\n" + _infoYearnHistory + "\n" + " Found:\n" + _existingYearnHistory)
                }
                // yearn_balance expects nine columns and the unique (account_address,
                // contract_address) index.
                val _columnsYearnBalance: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
                _columnsYearnBalance.put("account_address", TableInfo.Column("account_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("contract_address", TableInfo.Column("contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("price", TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("profit", TableInfo.Column("profit", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("decimals", TableInfo.Column("decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYearnBalance.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysYearnBalance: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesYearnBalance: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesYearnBalance.add(TableInfo.Index("index_yearn_balance_account_address_contract_address", true,
                        listOf("account_address", "contract_address"), listOf("ASC", "ASC")))
                val _infoYearnBalance: TableInfo = TableInfo("yearn_balance", _columnsYearnBalance,
                        _foreignKeysYearnBalance, _indicesYearnBalance)
                val _existingYearnBalance: TableInfo = TableInfo.read(db, "yearn_balance")
                if (!_infoYearnBalance.equals(_existingYearnBalance)) {
                    return RoomOpenHelper.ValidationResult(false, "yearn_balance(com.ralrator.mewwalletbl.data.database.EntityYearnBalance).\n"
                            + " Expected:\n" + _infoYearnBalance + "\n" + " Found:\n" + _existingYearnBalance)
                }
                // lido_history expects a nullable tx_hash and a unique index on it.
                val _columnsLidoHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsLidoHistory.put("tx_hash", TableInfo.Column("tx_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLidoHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLidoHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLidoHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesLidoHistory.add(TableInfo.Index("index_lido_history_tx_hash", true, listOf("tx_hash"), listOf("ASC")))
                val _infoLidoHistory: TableInfo = TableInfo("lido_history", _columnsLidoHistory,
                        _foreignKeysLidoHistory, _indicesLidoHistory)
                val _existingLidoHistory: TableInfo = TableInfo.read(db, "lido_history")
                if (!_infoLidoHistory.equals(_existingLidoHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "lido_history(com.ralrator.mewwalletbl.data.database.EntityLidoHistory).\n"
                            + " Expected:\n" + _infoLidoHistory + "\n" + " Found:\n" + _existingLidoHistory)
                }
                // dapp_black_list expects domain and id with no index, so an index added on domain
                // would fail this check.
                val _columnsDappBlackList: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsDappBlackList.put("domain", TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDappBlackList.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDappBlackList: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesDappBlackList: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoDappBlackList: TableInfo = TableInfo("dapp_black_list", _columnsDappBlackList,
                        _foreignKeysDappBlackList, _indicesDappBlackList)
                val _existingDappBlackList: TableInfo = TableInfo.read(db, "dapp_black_list")
                if (!_infoDappBlackList.equals(_existingDappBlackList)) {
                    return RoomOpenHelper.ValidationResult(false, "dapp_black_list(com.ralrator.mewwalletbl.data.database.EntityDappBlackList).\n"
                            + " Expected:\n" + _infoDappBlackList + "\n" + " Found:\n"
                            + _existingDappBlackList)
                }
                // market_favorite expects position defaulting to "0" and blockchain defaulting to
                // "'ETHEREUM'".
                val _columnsMarketFavorite: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsMarketFavorite.put("contract_address", TableInfo.Column("contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketFavorite.put("position", TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketFavorite.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketFavorite.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMarketFavorite: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMarketFavorite: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMarketFavorite.add(TableInfo.Index("index_market_favorite_blockchain_contract_address", true, listOf("blockchain",
                        "contract_address"), listOf("ASC", "ASC")))
                val _infoMarketFavorite: TableInfo = TableInfo("market_favorite", _columnsMarketFavorite,
                        _foreignKeysMarketFavorite, _indicesMarketFavorite)
                val _existingMarketFavorite: TableInfo = TableInfo.read(db, "market_favorite")
                if (!_infoMarketFavorite.equals(_existingMarketFavorite)) {
                    return RoomOpenHelper.ValidationResult(false, "market_favorite(com.ralrator.mewwalletbl.data.database.EntityMarketFavorite).\n"
                            + " Expected:\n" + _infoMarketFavorite + "\n" + " Found:\n"
                            + _existingMarketFavorite)
                }
                // swap_search_history expects blockchain, contract and timestamp without defaults,
                // plus the unique (blockchain, contract) index.
                val _columnsSwapSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsSwapSearchHistory.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapSearchHistory.put("contract", TableInfo.Column("contract", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapSearchHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsSwapSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSwapSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSwapSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesSwapSearchHistory.add(TableInfo.Index("index_swap_search_history_blockchain_contract", true, listOf("blockchain",
                        "contract"), listOf("ASC", "ASC")))
                val _infoSwapSearchHistory: TableInfo = TableInfo("swap_search_history", _columnsSwapSearchHistory,
                        _foreignKeysSwapSearchHistory, _indicesSwapSearchHistory)
                val _existingSwapSearchHistory: TableInfo = TableInfo.read(db, "swap_search_history")
                if (!_infoSwapSearchHistory.equals(_existingSwapSearchHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "swap_search_history(com.ralrator.mewwalletbl.data.database.EntitySwapSearchHistory).\n"
                            + " Expected:\n" + _infoSwapSearchHistory + "\n" + " Found:\n"
                            + _existingSwapSearchHistory)
                }
                // market_search_history expects the same columns and index shape as
                // swap_search_history, under its own table and index names.
                val _columnsMarketSearchHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsMarketSearchHistory.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketSearchHistory.put("contract", TableInfo.Column("contract", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketSearchHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMarketSearchHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMarketSearchHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMarketSearchHistory.add(TableInfo.Index("index_market_search_history_blockchain_contract", true, listOf("blockchain",
                        "contract"), listOf("ASC", "ASC")))
                val _infoMarketSearchHistory: TableInfo = TableInfo("market_search_history", _columnsMarketSearchHistory,
                        _foreignKeysMarketSearchHistory, _indicesMarketSearchHistory)
                val _existingMarketSearchHistory: TableInfo = TableInfo.read(db, "market_search_history")
                if (!_infoMarketSearchHistory.equals(_existingMarketSearchHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "market_search_history(com.ralrator.mewwalletbl.data.database.EntityMarketSearchHistory).\n"
                            + " Expected:\n" + _infoMarketSearchHistory + "\n" + " Found:\n"
                            + _existingMarketSearchHistory)
                }
                // nft_asset expects 18 columns. Defaults are "'ETHEREUM'" for blockchain, "0" for
                // favorite and hidden, and "''" for several text columns.
                val _columnsNftAsset: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(18)
                _columnsNftAsset.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("account_address", TableInfo.Column("account_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("contract_address", TableInfo.Column("contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("contract_name", TableInfo.Column("contract_name", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("contract_symbol", TableInfo.Column("contract_symbol", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("collection_name", TableInfo.Column("collection_name", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("collection_description", TableInfo.Column("collection_description", "TEXT", true, 0, "''",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("schema_type", TableInfo.Column("schema_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("token_id", TableInfo.Column("token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("description", TableInfo.Column("description", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("opensea_url", TableInfo.Column("opensea_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("price", TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("token_description_id", TableInfo.Column("token_description_id", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAsset.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNftAsset: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNftAsset: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesNftAsset.add(TableInfo.Index("index_nft_asset_blockchain_account_address_contract_address_token_id", true,
                        listOf("blockchain", "account_address", "contract_address", "token_id"), listOf("ASC", "ASC", "ASC", "ASC")))
                val _infoNftAsset: TableInfo = TableInfo("nft_asset", _columnsNftAsset, _foreignKeysNftAsset,
                        _indicesNftAsset)
                val _existingNftAsset: TableInfo = TableInfo.read(db, "nft_asset")
                if (!_infoNftAsset.equals(_existingNftAsset)) {
                    return RoomOpenHelper.ValidationResult(false, "nft_asset(com.ralrator.mewwalletbl.data.database.EntityNftAsset).\n"
                            + " Expected:\n" + _infoNftAsset + "\n" + " Found:\n"
                            + _existingNftAsset)
                }
                // nft_social expects asset_id and name without defaults, url defaulting to "''",
                // and the unique (asset_id, name) index.
                val _columnsNftSocial: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                _columnsNftSocial.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftSocial.put("asset_id", TableInfo.Column("asset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftSocial.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftSocial.put("url", TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftSocial.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNftSocial: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNftSocial: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesNftSocial.add(TableInfo.Index("index_nft_social_asset_id_name", true, listOf("asset_id", "name"),
                        listOf("ASC", "ASC")))
                val _infoNftSocial: TableInfo = TableInfo("nft_social", _columnsNftSocial, _foreignKeysNftSocial,
                        _indicesNftSocial)
                val _existingNftSocial: TableInfo = TableInfo.read(db, "nft_social")
                if (!_infoNftSocial.equals(_existingNftSocial)) {
                    return RoomOpenHelper.ValidationResult(false, "nft_social(com.ralrator.mewwalletbl.data.database.EntityNftSocial).\n"
                            + " Expected:\n" + _infoNftSocial + "\n" + " Found:\n"
                            + _existingNftSocial)
                }
                // nft_trait expects display_type defaulting to "'STRING'", with count and
                // percentage nullable.
                val _columnsNftTrait: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
                _columnsNftTrait.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("asset_id", TableInfo.Column("asset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("trait", TableInfo.Column("trait", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("display_type", TableInfo.Column("display_type", "TEXT", true, 0, "'STRING'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("value", TableInfo.Column("value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("count", TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("percentage", TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTrait.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNftTrait: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNftTrait: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesNftTrait.add(TableInfo.Index("index_nft_trait_asset_id_trait", true, listOf("asset_id", "trait"),
                        listOf("ASC", "ASC")))
                val _infoNftTrait: TableInfo = TableInfo("nft_trait", _columnsNftTrait, _foreignKeysNftTrait,
                        _indicesNftTrait)
                val _existingNftTrait: TableInfo = TableInfo.read(db, "nft_trait")
                if (!_infoNftTrait.equals(_existingNftTrait)) {
                    return RoomOpenHelper.ValidationResult(false, "nft_trait(com.ralrator.mewwalletbl.data.database.EntityNftTrait).\n"
                            + " Expected:\n" + _infoNftTrait + "\n" + " Found:\n"
                            + _existingNftTrait)
                }
                // nft_asset_url expects type and url defaulting to "''" and the unique (asset_id,
                // type) index.
                val _columnsNftAssetUrl: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
                _columnsNftAssetUrl.put("blockchain", TableInfo.Column("blockchain", "TEXT", true, 0, "'ETHEREUM'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAssetUrl.put("asset_id", TableInfo.Column("asset_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAssetUrl.put("type", TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAssetUrl.put("url", TableInfo.Column("url", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftAssetUrl.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNftAssetUrl: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNftAssetUrl: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesNftAssetUrl.add(TableInfo.Index("index_nft_asset_url_asset_id_type", true, listOf("asset_id", "type"),
                        listOf("ASC", "ASC")))
                val _infoNftAssetUrl: TableInfo = TableInfo("nft_asset_url", _columnsNftAssetUrl,
                        _foreignKeysNftAssetUrl, _indicesNftAssetUrl)
                val _existingNftAssetUrl: TableInfo = TableInfo.read(db, "nft_asset_url")
                if (!_infoNftAssetUrl.equals(_existingNftAssetUrl)) {
                    return RoomOpenHelper.ValidationResult(false, "nft_asset_url(com.ralrator.mewwalletbl.data.database.EntityNftAssetUrl).\n"
                            + " Expected:\n" + _infoNftAssetUrl + "\n" + " Found:\n"
                            + _existingNftAssetUrl)
                }
                // nft_transaction expects six columns. name, symbol and image default to "''".
                val _columnsNftTransaction: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
                _columnsNftTransaction.put("contract_address", TableInfo.Column("contract_address", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTransaction.put("token_id", TableInfo.Column("token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTransaction.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTransaction.put("symbol", TableInfo.Column("symbol", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTransaction.put("image", TableInfo.Column("image", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                _columnsNftTransaction.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNftTransaction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesNftTransaction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesNftTransaction.add(TableInfo.Index("index_nft_transaction_contract_address_token_id", true, listOf("contract_address",
                        "token_id"), listOf("ASC", "ASC")))
                val _infoNftTransaction: TableInfo = TableInfo("nft_transaction", _columnsNftTransaction,
                        _foreignKeysNftTransaction, _indicesNftTransaction)
                val _existingNftTransaction: TableInfo = TableInfo.read(db, "nft_transaction")
                if (!_infoNftTransaction.equals(_existingNftTransaction)) {
                    return RoomOpenHelper.ValidationResult(false, "nft_transaction(com.ralrator.mewwalletbl.data.database.EntityNftTransaction).\n"
                            + " Expected:\n" + _infoNftTransaction + "\n" + " Found:\n"
                            + _existingNftTransaction)
                }
                // market_collections_cache expects tab, json, timestamp and id, and a unique index
                // on tab.
                val _columnsMarketCollectionsCache: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsMarketCollectionsCache.put("tab", TableInfo.Column("tab", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketCollectionsCache.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketCollectionsCache.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketCollectionsCache.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMarketCollectionsCache: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesMarketCollectionsCache: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMarketCollectionsCache.add(TableInfo.Index("index_market_collections_cache_tab", true, listOf("tab"), listOf("ASC")))
                val _infoMarketCollectionsCache: TableInfo = TableInfo("market_collections_cache",
                        _columnsMarketCollectionsCache, _foreignKeysMarketCollectionsCache,
                        _indicesMarketCollectionsCache)
                val _existingMarketCollectionsCache: TableInfo = TableInfo.read(db, "market_collections_cache")
                if (!_infoMarketCollectionsCache.equals(_existingMarketCollectionsCache)) {
                    return RoomOpenHelper.ValidationResult(false, "market_collections_cache(com.ralrator.mewwalletbl.data.database.EntityMarketCollectionsCache).\n"
                            + " Expected:\n" + _infoMarketCollectionsCache + "\n" + " Found:\n"
                            + _existingMarketCollectionsCache)
                }
                // market_recent_tokens expects token_id and meta_json as NOT NULL text, plus a
                // unique token_id index.
                val _columnsMarketRecentTokens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                _columnsMarketRecentTokens.put("token_id", TableInfo.Column("token_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketRecentTokens.put("meta_json", TableInfo.Column("meta_json", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketRecentTokens.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketRecentTokens.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMarketRecentTokens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMarketRecentTokens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMarketRecentTokens.add(TableInfo.Index("index_market_recent_tokens_token_id", true, listOf("token_id"),
                        listOf("ASC")))
                val _infoMarketRecentTokens: TableInfo = TableInfo("market_recent_tokens", _columnsMarketRecentTokens,
                        _foreignKeysMarketRecentTokens, _indicesMarketRecentTokens)
                val _existingMarketRecentTokens: TableInfo = TableInfo.read(db, "market_recent_tokens")
                if (!_infoMarketRecentTokens.equals(_existingMarketRecentTokens)) {
                    return RoomOpenHelper.ValidationResult(false, "market_recent_tokens(com.ralrator.mewwalletbl.data.database.EntityMarketRecentToken).\n"
                            + " Expected:\n" + _infoMarketRecentTokens + "\n" + " Found:\n"
                            + _existingMarketRecentTokens)
                }
                // market_watchlist expects token_id, position defaulting to "0", and a unique
                // token_id index.
                val _columnsMarketWatchlist: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsMarketWatchlist.put("token_id", TableInfo.Column("token_id", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketWatchlist.put("position", TableInfo.Column("position", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketWatchlist.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMarketWatchlist: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMarketWatchlist: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMarketWatchlist.add(TableInfo.Index("index_market_watchlist_token_id", true, listOf("token_id"), listOf("ASC")))
                val _infoMarketWatchlist: TableInfo = TableInfo("market_watchlist", _columnsMarketWatchlist,
                        _foreignKeysMarketWatchlist, _indicesMarketWatchlist)
                val _existingMarketWatchlist: TableInfo = TableInfo.read(db, "market_watchlist")
                if (!_infoMarketWatchlist.equals(_existingMarketWatchlist)) {
                    return RoomOpenHelper.ValidationResult(false, "market_watchlist(com.ralrator.mewwalletbl.data.database.EntityMarketWatchlist).\n"
                            + " Expected:\n" + _infoMarketWatchlist + "\n" + " Found:\n"
                            + _existingMarketWatchlist)
                }
                // market_hidden_tokens expects mode to default to "'always'".
                val _columnsMarketHiddenTokens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsMarketHiddenTokens.put("token_id", TableInfo.Column("token_id", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketHiddenTokens.put("mode", TableInfo.Column("mode", "TEXT", true, 0, "'always'",
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMarketHiddenTokens.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMarketHiddenTokens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMarketHiddenTokens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMarketHiddenTokens.add(TableInfo.Index("index_market_hidden_tokens_token_id", true, listOf("token_id"),
                        listOf("ASC")))
                val _infoMarketHiddenTokens: TableInfo = TableInfo("market_hidden_tokens", _columnsMarketHiddenTokens,
                        _foreignKeysMarketHiddenTokens, _indicesMarketHiddenTokens)
                val _existingMarketHiddenTokens: TableInfo = TableInfo.read(db, "market_hidden_tokens")
                if (!_infoMarketHiddenTokens.equals(_existingMarketHiddenTokens)) {
                    return RoomOpenHelper.ValidationResult(false, "market_hidden_tokens(com.ralrator.mewwalletbl.data.database.EntityMarketHiddenToken).\n"
                            + " Expected:\n" + _infoMarketHiddenTokens + "\n" + " Found:\n"
                            + _existingMarketHiddenTokens)
                }
                // balance_history expects seven NOT NULL columns without defaults. It is the last
                // table checked, so reaching its end means every earlier table matched.
                val _columnsBalanceHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
                _columnsBalanceHistory.put("address", TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceHistory.put("chain", TableInfo.Column("chain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceHistory.put("period", TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceHistory.put("currency", TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceHistory.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceHistory.put("value", TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBalanceHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBalanceHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBalanceHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // The expected index lists all five key columns in CREATE INDEX order, each
                // ascending.
                _indicesBalanceHistory.add(TableInfo.Index("index_balance_history_address_chain_period_currency_timestamp", true,
                        listOf("address", "chain", "period", "currency", "timestamp"), listOf("ASC", "ASC", "ASC", "ASC",
                        "ASC")))
                val _infoBalanceHistory: TableInfo = TableInfo("balance_history", _columnsBalanceHistory,
                        _foreignKeysBalanceHistory, _indicesBalanceHistory)
                val _existingBalanceHistory: TableInfo = TableInfo.read(db, "balance_history")
                if (!_infoBalanceHistory.equals(_existingBalanceHistory)) {
                    return RoomOpenHelper.ValidationResult(false, "balance_history(com.ralrator.mewwalletbl.data.database.EntityBalanceHistory).\n"
                            + " Expected:\n" + _infoBalanceHistory + "\n" + " Found:\n"
                            + _existingBalanceHistory)
                }
                // Reached only when every table matched its expected description. RoomOpenHelper
                // then lets the open continue.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "e36f5638371cb4895ecfcfad48cbfc82", "8b8f5cee033fc4b08fbad91e010c9ac1")
        // The SQLite configuration carries the context, the file name from config and the
        // RoomOpenHelper callback. A null name gives an in-memory database that disappears when
        // closed.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory comes from the builder's configuration. The !! turns a missing factory into
        // a NullPointerException at this point.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
        return _helper
    }

    /**
     * Each getter returns the lazy value, so repeated calls and different threads share one
     * AccountsDao instance for the life of this database object.
     */
    override fun getAccountsDao(): AccountsDao = _accountsDao.value

    /**
     * Returns the automatic migration steps 21 to 22, 22 to 23 and 24 to 25, which Room applies
     * together with any migrations from the builder. The autoMigrationSpecs map is not read
     * because none of the three takes a spec, consistent with getRequiredAutoMigrationSpecs
     * returning an empty set.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> = mutableListOf(
            MewDatabase_AutoMigration_21_22_Impl(),
            MewDatabase_AutoMigration_22_23_Impl(),
            MewDatabase_AutoMigration_24_25_Impl())

    /**
     * Like every getter here, it triggers construction of its DAO on first call only.
     */
    override fun getBalanceHistoryDao(): BalanceHistoryDao = _balanceHistoryDao.value

    override fun getBalancesDao(): BalancesDao = _balancesDao.value

    override fun getBinanceHistoryDao(): BinanceHistoryDao = _binanceHistoryDao.value

    override fun getBrowserFavoriteDao(): BrowserFavoriteDao = _browserFavoriteDao.value

    override fun getBrowserRecentDao(): BrowserRecentDao = _browserRecentDao.value

    override fun getCurrencyDao(): CurrencyDao = _currencyDao.value

    override fun getDappBlackListDao(): DappBlackListDao = _dappBlackListDao.value

    override fun getDappDao(): DappDao = _dappDao.value

    override fun getDappRadarDao(): DappRadarDao = _dappRadarDao.value

    override fun getExchangeDao(): ExchangeDao = _exchangeDao.value

    override fun getLidoHistoryDao(): LidoHistoryDao = _lidoHistoryDao.value

    override fun getLocalTransactionsDao(): LocalTransactionsDao = _localTransactionsDao.value

    /**
     * The holder behind this getter is the one whose lambda is split across two lines above; it
     * behaves like the others.
     */
    override fun getMarketCollectionsCacheDao(): MarketCollectionsCacheDao = _marketCollectionsCacheDao.value

    override fun getMarketFavoriteDao(): MarketFavoriteDao = _marketFavoriteDao.value

    override fun getMarketHiddenTokenDao(): MarketHiddenTokenDao = _marketHiddenTokenDao.value

    override fun getMarketRecentTokenDao(): MarketRecentTokenDao = _marketRecentTokenDao.value

    override fun getMarketSearchHistoryDao(): MarketSearchHistoryDao = _marketSearchHistoryDao.value

    override fun getMarketWatchlistDao(): MarketWatchlistDao = _marketWatchlistDao.value

    /**
     * The getter's singular name differs from its NetworksDao type and from the _networksDao
     * holder.
     */
    override fun getNetworkDao(): NetworksDao = _networksDao.value

    override fun getNftAssetDao(): NftAssetDao = _nftAssetDao.value

    override fun getNftAssetUrlDao(): NftAssetUrlDao = _nftAssetUrlDao.value

    override fun getNftSocialDao(): NftSocialDao = _nftSocialDao.value

    override fun getNftTraitDao(): NftTraitDao = _nftTraitDao.value

    override fun getNftTransactionDao(): NftTransactionDao = _nftTransactionDao.value

    override fun getPriceHistoryDao(): PriceHistoryDao = _priceHistoryDao.value

    override fun getPricesDao(): PricesDao = _pricesDao.value

    override fun getPurchaseDao(): PurchaseDao = _purchaseDao.value

    override fun getRecentDao(): RecentDao = _recentDao.value

    override fun getRecipientDao(): RecipientDao = _recipientDao.value

    /**
     * Empty: no automatic migration declares an AutoMigrationSpec, so the builder is not required
     * to supply any.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Maps each DAO interface to the converter classes its implementation reports. The base class
     * uses this map to match the converters the DAOs need with those added to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> =
                HashMap<Class<*>, List<Class<*>>>()
        // Entries are keyed by the DAO interface class, not the implementation class. Each DAO
        // with a lazy holder above has one entry here.
        _typeConvertersMap[AccountsDao::class.java] = AccountsDao_Impl.getRequiredConverters()
        _typeConvertersMap[NetworksDao::class.java] = NetworksDao_Impl.getRequiredConverters()
        _typeConvertersMap[RecipientDao::class.java] = RecipientDao_Impl.getRequiredConverters()
        _typeConvertersMap[TokensDao::class.java] = TokensDao_Impl.getRequiredConverters()
        _typeConvertersMap[TokenDescriptionDao::class.java] = TokenDescriptionDao_Impl.getRequiredConverters()
        _typeConvertersMap[BalancesDao::class.java] = BalancesDao_Impl.getRequiredConverters()
        _typeConvertersMap[PricesDao::class.java] = PricesDao_Impl.getRequiredConverters()
        _typeConvertersMap[TransactionsDao::class.java] = TransactionsDao_Impl.getRequiredConverters()
        _typeConvertersMap[ExchangeDao::class.java] = ExchangeDao_Impl.getRequiredConverters()
        _typeConvertersMap[RecentDao::class.java] = RecentDao_Impl.getRequiredConverters()
        _typeConvertersMap[PurchaseDao::class.java] = PurchaseDao_Impl.getRequiredConverters()
        _typeConvertersMap[PriceHistoryDao::class.java] = PriceHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[StakedHistoryDao::class.java] = StakedHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[DappDao::class.java] = DappDao_Impl.getRequiredConverters()
        _typeConvertersMap[BrowserFavoriteDao::class.java] = BrowserFavoriteDao_Impl.getRequiredConverters()
        _typeConvertersMap[BrowserRecentDao::class.java] = BrowserRecentDao_Impl.getRequiredConverters()
        _typeConvertersMap[DappRadarDao::class.java] = DappRadarDao_Impl.getRequiredConverters()
        _typeConvertersMap[CurrencyDao::class.java] = CurrencyDao_Impl.getRequiredConverters()
        _typeConvertersMap[BinanceHistoryDao::class.java] = BinanceHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[LocalTransactionsDao::class.java] = LocalTransactionsDao_Impl.getRequiredConverters()
        _typeConvertersMap[SwapTokensDao::class.java] = SwapTokensDao_Impl.getRequiredConverters()
        _typeConvertersMap[YearnHistoryDao::class.java] = YearnHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[YearnBalanceDao::class.java] = YearnBalanceDao_Impl.getRequiredConverters()
        _typeConvertersMap[LidoHistoryDao::class.java] = LidoHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[DappBlackListDao::class.java] = DappBlackListDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarketFavoriteDao::class.java] = MarketFavoriteDao_Impl.getRequiredConverters()
        _typeConvertersMap[SwapSearchHistoryDao::class.java] = SwapSearchHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarketSearchHistoryDao::class.java] = MarketSearchHistoryDao_Impl.getRequiredConverters()
        _typeConvertersMap[NftAssetDao::class.java] = NftAssetDao_Impl.getRequiredConverters()
        _typeConvertersMap[NftTraitDao::class.java] = NftTraitDao_Impl.getRequiredConverters()
        _typeConvertersMap[NftAssetUrlDao::class.java] = NftAssetUrlDao_Impl.getRequiredConverters()
        _typeConvertersMap[NftSocialDao::class.java] = NftSocialDao_Impl.getRequiredConverters()
        _typeConvertersMap[NftTransactionDao::class.java] = NftTransactionDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarketCollectionsCacheDao::class.java] = MarketCollectionsCacheDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarketRecentTokenDao::class.java] = MarketRecentTokenDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarketWatchlistDao::class.java] = MarketWatchlistDao_Impl.getRequiredConverters()
        _typeConvertersMap[MarketHiddenTokenDao::class.java] = MarketHiddenTokenDao_Impl.getRequiredConverters()
        _typeConvertersMap[BalanceHistoryDao::class.java] = BalanceHistoryDao_Impl.getRequiredConverters()
        // A new HashMap is built and returned on each call; nothing here caches it.
        return _typeConvertersMap
    }

    /**
     * Built from StakedHistoryDao_Impl on first call and shared afterwards.
     */
    override fun getStakedHistoryDao(): StakedHistoryDao = _stakedHistoryDao.value

    override fun getSwapSearchHistoryDao(): SwapSearchHistoryDao = _swapSearchHistoryDao.value

    override fun getSwapTokensDao(): SwapTokensDao = _swapTokensDao.value

    override fun getTokenDescriptionDao(): TokenDescriptionDao = _tokenDescriptionDao.value

    override fun getTokensDao(): TokensDao = _tokensDao.value

    override fun getTransactionsDao(): TransactionsDao = _transactionsDao.value

    override fun getYearnBalanceDao(): YearnBalanceDao = _yearnBalanceDao.value

    /**
     * The last DAO getter: it builds YearnHistoryDao_Impl bound to this database on first call and
     * returns that same instance from then on.
     */
    override fun getYearnHistoryDao(): YearnHistoryDao = _yearnHistoryDao.value
}
