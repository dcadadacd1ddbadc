/*
 * Declares one abstract getter per DAO; Room's generated subclass supplies each getter's body.
 * Database.create builds the single instance with main-thread queries allowed and destructive
 * fallback on unmigrated versions. Callers reach DAOs through Database.getInstance(), which
 * returns null until Database.init has run. A DAO taken before Database.drop belongs to the closed
 * instance that drop replaced, so callers should fetch DAOs again from the new instance.
 */
package com.ralrator.mewwalletbl.core.persist.database;

import androidx.room.RoomDatabase;

import com.ralrator.mewwalletbl.core.persist.database.dao.AccountsDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BalanceHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BalancesDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BinanceHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserFavoriteDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.BrowserRecentDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.CurrencyDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappBlackListDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.DappRadarDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.ExchangeDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.LidoHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.LocalTransactionsDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketCollectionsCacheDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketFavoriteDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketHiddenTokenDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketRecentTokenDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketSearchHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.MarketWatchlistDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NetworksDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftAssetUrlDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftSocialDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTraitDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.NftTransactionDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.PriceHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.PricesDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.PurchaseDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.RecentDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.RecipientDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.StakedHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapSearchHistoryDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.SwapTokensDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.TokenDescriptionDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.TokensDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.TransactionsDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnBalanceDao;
import com.ralrator.mewwalletbl.core.persist.database.dao.YearnHistoryDao;

/**
 * The app's Room database. MewDatabase_Impl builds the schema and the DAOs; Database holds the
 * one open instance.
 */
public abstract class MewDatabase extends RoomDatabase {
    /**
     * AccountsDao works on the accounts table; its getInsertOrUpdate matches existing rows by
     * address and network.
     */
    public abstract AccountsDao getAccountsDao();

    public abstract BalanceHistoryDao getBalanceHistoryDao();

    /**
     * BalancesDao's reads join balances with the accounts, tokens, tokens_descriptions and prices
     * tables. A balance row only shows up in them when its token, description and account rows
     * exist as well.
     */
    public abstract BalancesDao getBalancesDao();

    public abstract BinanceHistoryDao getBinanceHistoryDao();

    public abstract BrowserFavoriteDao getBrowserFavoriteDao();

    public abstract BrowserRecentDao getBrowserRecentDao();

    public abstract CurrencyDao getCurrencyDao();

    public abstract DappBlackListDao getDappBlackListDao();

    public abstract DappDao getDappDao();

    public abstract DappRadarDao getDappRadarDao();

    public abstract ExchangeDao getExchangeDao();

    public abstract LidoHistoryDao getLidoHistoryDao();

    public abstract LocalTransactionsDao getLocalTransactionsDao();

    public abstract MarketCollectionsCacheDao getMarketCollectionsCacheDao();

    public abstract MarketFavoriteDao getMarketFavoriteDao();

    public abstract MarketHiddenTokenDao getMarketHiddenTokenDao();

    public abstract MarketRecentTokenDao getMarketRecentTokenDao();

    public abstract MarketSearchHistoryDao getMarketSearchHistoryDao();

    public abstract MarketWatchlistDao getMarketWatchlistDao();

    /**
     * The getter's name is singular while the type is NetworksDao; callers must use getNetworkDao.
     */
    public abstract NetworksDao getNetworkDao();

    public abstract NftAssetDao getNftAssetDao();

    public abstract NftAssetUrlDao getNftAssetUrlDao();

    public abstract NftSocialDao getNftSocialDao();

    public abstract NftTraitDao getNftTraitDao();

    public abstract NftTransactionDao getNftTransactionDao();

    public abstract PriceHistoryDao getPriceHistoryDao();

    public abstract PricesDao getPricesDao();

    public abstract PurchaseDao getPurchaseDao();

    public abstract RecentDao getRecentDao();

    public abstract RecipientDao getRecipientDao();

    public abstract StakedHistoryDao getStakedHistoryDao();

    public abstract SwapSearchHistoryDao getSwapSearchHistoryDao();

    public abstract SwapTokensDao getSwapTokensDao();

    public abstract TokenDescriptionDao getTokenDescriptionDao();

    public abstract TokensDao getTokensDao();

    public abstract TransactionsDao getTransactionsDao();

    public abstract YearnBalanceDao getYearnBalanceDao();

    public abstract YearnHistoryDao getYearnHistoryDao();
}
