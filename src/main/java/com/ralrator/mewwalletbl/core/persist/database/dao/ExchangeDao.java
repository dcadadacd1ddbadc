/*
 * Records swaps in the exchange table and reads them back as Swap views. Writes patch a row by id
 * or by its source hash: a hash can be swapped for a new one, and status, update time and the
 * destination hash are filled in as the swap progresses. Reads resolve token symbols, logos,
 * contracts and rwa values and account names and addresses through scalar subqueries. They also
 * require a prices row for the destination token and let a matching transactions row override
 * status and time.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.api.TransactionStatus;
import com.ralrator.mewwalletbl.data.database.EntitySwap;
import com.ralrator.mewwalletbl.data.database.Swap;
import java.util.Date;
import java.util.List;

@Dao
public abstract class ExchangeDao implements BaseDao<EntitySwap> {
    /**
     * Sets txHash on the one row chosen by primary key.
     */
    @Query("UPDATE exchange SET txHash=:value WHERE id=:id")
    public abstract void updateTxHashById(long id, String value);

    /**
     * Rewrites every row holding txHash, not just one, so a later lookup by the old hash finds
     * nothing.
     */
    @Query("UPDATE exchange SET txHash=:newTxHash WHERE txHash=:txHash")
    public abstract void updateTxHash(String txHash, String newTxHash);

    /**
     * The txHash parameter fills to_tx_hash, and the row's own txHash column is left unchanged.
     */
    @Query("UPDATE exchange SET status=:status, updateTime=:updateTime, to_tx_hash=:txHash "
            + "WHERE id=:id")
    public abstract void updateStatusById(long id, TransactionStatus status, Date updateTime, String txHash);

    /**
     * Works like the four-argument form but also overwrites the source txHash, so both hashes are
     * set in one statement.
     */
    @Query("UPDATE exchange SET status=:status, updateTime=:updateTime, to_tx_hash=:toTxHash, txHash=:fromTxHash "
            + "WHERE id=:id")
    public abstract void updateStatusById(long id, TransactionStatus status, Date updateTime, String fromTxHash, String toTxHash);

    /**
     * Updates every row with this source hash and leaves to_tx_hash untouched.
     */
    @Query("UPDATE exchange SET status=:status, updateTime=:updateTime WHERE txHash=:txHash")
    public abstract void updateStatusByHash(String txHash, TransactionStatus status, Date updateTime);

    /**
     * A swap whose destination token has no prices row is dropped by the INNER JOIN. A
     * transactions row must match both the hash and the source token. swapStatus uses the
     * transaction's status only when that row exists and uuid is empty: uuid '' with a PENDING
     * transaction gives PENDING, and any other uuid gives exchange.status. updateTime prefers the
     * transaction timestamp and also drives the newest-first ORDER BY. A missing account gives
     * NULL accountName and accountAddress but '' for the to-account fields.
     */
    @Query("SELECT exchange.id,exchange.txHash,exchange.createTime,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenLogo ,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenContract ,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenLogo,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenContract,exchange.fromAmount,exchange.toAmount,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromRwa,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toRwa,exchange.dex,(SELECT accounts.name FROM accounts WHERE accounts.id=exchange.accountId) AS accountName, (SELECT accounts.address FROM accounts WHERE accounts.id=exchange.accountId) AS accountAddress, IFNULL((SELECT accounts.name FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountName, IFNULL((SELECT accounts.address FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountAddress, prices.price AS toFiatPrice,CASE WHEN transactions.status IS NOT NULL AND exchange.uuid='' THEN transactions.status ELSE exchange.status END AS swapStatus,CASE WHEN transactions.timestamp IS NULL THEN exchange.updateTime ELSE transactions.timestamp END AS updateTime, exchange.blockchain, exchange.to_chain AS toChain, exchange.uuid, exchange.request_id, exchange.to_tx_hash "
            + "FROM exchange "
            + "INNER JOIN prices ON prices.tokenId=exchange.toDescriptionId "
            + "LEFT JOIN transactions ON exchange.txHash=transactions.tx_hash AND exchange.fromDescriptionId=transactions.token_description_id "
            + "ORDER BY updateTime DESC")
    public abstract List<Swap> getAll();

    /**
     * Unlike getAll, the transactions join uses only the hash, so several rows can match and LIMIT
     * 1 returns one of them. The inner IFNULL turns a NULL column into '', but accountName and
     * accountAddress stay NULL when no account row exists, because only the to-account fields have
     * the outer IFNULL. Returns null when the id is unknown or its destination token has no price.
     */
    @Query("SELECT exchange.id,exchange.txHash,exchange.createTime,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenLogo ,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenContract ,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenLogo,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenContract,exchange.fromAmount,exchange.toAmount,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromRwa,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toRwa,exchange.dex,(SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountName, (SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountAddress, IFNULL((SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountName, IFNULL((SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountAddress, prices.price AS toFiatPrice,CASE WHEN transactions.status IS NOT NULL AND exchange.uuid='' THEN transactions.status ELSE exchange.status END AS swapStatus,CASE WHEN transactions.timestamp IS NULL THEN exchange.updateTime ELSE transactions.timestamp END AS updateTime,exchange.blockchain, exchange.to_chain AS toChain, exchange.uuid, exchange.request_id, exchange.to_tx_hash "
            + "FROM exchange "
            + "INNER JOIN prices ON prices.tokenId=exchange.toDescriptionId "
            + "LEFT JOIN transactions ON exchange.txHash=transactions.tx_hash "
            + "WHERE exchange.id=:id LIMIT 1")
    public abstract Swap getSwap(long id);

    /**
     * Uses the same projection and joins as the id overload but is keyed on the source txHash; if
     * several swaps share the hash, LIMIT 1 keeps just one.
     */
    @Query("SELECT exchange.id,exchange.txHash,exchange.createTime,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenLogo ,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromTokenContract ,(SELECT tokens_descriptions.symbol FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenSymbol,(SELECT tokens_descriptions.logo FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenLogo,(SELECT tokens_descriptions.address FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toTokenContract,exchange.fromAmount,exchange.toAmount,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.fromDescriptionId) AS fromRwa,(SELECT tokens_descriptions.rwa FROM tokens_descriptions WHERE tokens_descriptions.id=exchange.toDescriptionId) AS toRwa,exchange.dex,(SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountName, (SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.accountId) AS accountAddress, IFNULL((SELECT IFNULL(accounts.name, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountName, IFNULL((SELECT IFNULL(accounts.address, '') FROM accounts WHERE accounts.id=exchange.to_account_id), '') AS toAccountAddress, prices.price AS toFiatPrice,CASE WHEN transactions.status IS NOT NULL AND exchange.uuid='' THEN transactions.status ELSE exchange.status END AS swapStatus,CASE WHEN transactions.timestamp IS NULL THEN exchange.updateTime ELSE transactions.timestamp END AS updateTime,exchange.blockchain, exchange.to_chain AS toChain, exchange.uuid, exchange.request_id, exchange.to_tx_hash "
            + "FROM exchange "
            + "INNER JOIN prices ON prices.tokenId=exchange.toDescriptionId "
            + "LEFT JOIN transactions ON exchange.txHash=transactions.tx_hash "
            + "WHERE exchange.txHash=:txHash LIMIT 1")
    public abstract Swap getSwap(String txHash);
}
