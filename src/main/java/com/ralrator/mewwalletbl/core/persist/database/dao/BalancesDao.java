/*
 * Room DAO for the balances table. Its reads join balances to tokens by tokenId, tokens to
 * accounts and to tokens_descriptions, and descriptions to prices, producing ExtBalanceInfo rows
 * that combine account fields, token description, amount and price. Each read chains INNER JOINs
 * without their own ON clause and puts every join condition in one final ON, which filters the
 * combined rows like an ordinary inner join. The writes are Room-generated inserts, updates and
 * deletes.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralrator.mewwalletbl.data.Blockchain;
import com.ralrator.mewwalletbl.data.database.EntityBalance;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletkit.bip.bip44.Address;
import java.util.List;

@Dao
public abstract class BalancesDao {
    @Query("SELECT * FROM balances")
    public abstract List<EntityBalance> getAll();

    /**
     * Covers every account holding the contract on the blockchain. Prices uses an INNER JOIN here,
     * so a token without a prices row is left out, and price has no IFNULL default.
     */
    @Query("SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp AS timestamp,accounts.address,accounts.eth2_address,prices.price AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id "
            + "FROM balances "
            + "INNER JOIN accounts "
            + "INNER JOIN tokens "
            + "INNER JOIN tokens_descriptions "
            + "INNER JOIN prices ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id AND tokens_descriptions.id=prices.tokenId "
            + "WHERE tokens_descriptions.blockchain=:blockchain AND tokens_descriptions.address=:contract")
    public abstract List<ExtBalanceInfo> getBalancesByContract(Blockchain blockchain, Address contract);

    /**
     * The LEFT JOIN keeps tokens without a price, and IFNULL reports their price as 0. The address
     * is a plain String compared exactly, with no NOCASE.
     */
    @Query("SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp,accounts.address,accounts.eth2_address,IFNULL(prices.price, 0) AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id "
            + "FROM balances "
            + "INNER JOIN tokens "
            + "INNER JOIN accounts "
            + "INNER JOIN tokens_descriptions ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id "
            + "LEFT JOIN prices ON tokens_descriptions.id=prices.tokenId "
            + "WHERE accounts.address=:address AND tokens_descriptions.blockchain=:blockchain")
    public abstract List<ExtBalanceInfo> getLast(Blockchain blockchain, String address);

    /**
     * Returns primary tokens for all accounts on the blockchain; isPrimary must be exactly 1.
     */
    @Query("SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp AS timestamp,accounts.address,accounts.eth2_address,IFNULL(prices.price, 0) AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id "
            + "FROM balances "
            + "INNER JOIN accounts "
            + "INNER JOIN tokens "
            + "INNER JOIN tokens_descriptions ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id "
            + "LEFT JOIN prices ON tokens_descriptions.id=prices.tokenId "
            + "WHERE tokens_descriptions.blockchain=:blockchain AND tokens.isPrimary=1")
    public abstract List<ExtBalanceInfo> getPrimaryBalances(Blockchain blockchain);

    /**
     * Removes every balance row of the token, whatever its timestamp.
     */
    @Query("DELETE FROM balances WHERE tokenId=:tokenId")
    public abstract void removeTokenBalance(long tokenId);

    /**
     * Room finds the row to delete by obj's primary key.
     */
    @Delete
    public abstract void delete(EntityBalance obj);

    /**
     * Returns -1 when a conflict makes SQLite skip the row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insertOrIgnore(EntityBalance item);

    /**
     * On a conflict, the old row is deleted before the new one is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertOrReplace(EntityBalance item);

    /**
     * Room finds the row to update by obj's primary key.
     */
    @Update
    public abstract void update(EntityBalance obj);

    /**
     * With no conflict strategy, a conflict aborts the insert and throws.
     */
    @Insert
    public abstract long insert(EntityBalance obj);

    /**
     * Returns one entry per item in list order, with -1 for each item skipped on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long[] insertOrIgnore(List<? extends EntityBalance> obj);

    @Insert
    public abstract long[] insert(EntityBalance... obj);

    @Insert
    public abstract long[] insert(List<? extends EntityBalance> obj);

    /**
     * Narrows getLast to one token. contract in the WHERE clause is the alias of
     * tokens_descriptions.address, and both Address parameters are bound through the converter.
     */
    @Query("SELECT accounts.id,accounts.account_index,tokens_descriptions.id AS descriptionId,balances.amount,tokens_descriptions.decimals,tokens_descriptions.name,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,balances.timestamp,accounts.address,accounts.eth2_address,IFNULL(prices.price, 0) AS price,prices.sparkline,accounts.name AS accountName,accounts.hide,accounts.in_total AS inTotal,accounts.position,tokens.isHidden AS isHiddenToken,accounts.anonymous_id "
            + "FROM balances "
            + "INNER JOIN tokens "
            + "INNER JOIN accounts "
            + "INNER JOIN tokens_descriptions ON accounts.id=tokens.accountId AND balances.tokenId=tokens.id AND tokens.tokenDescriptionId=tokens_descriptions.id "
            + "LEFT JOIN prices ON tokens_descriptions.id=prices.tokenId "
            + "WHERE accounts.address=:address AND tokens_descriptions.blockchain=:blockchain AND contract=:contract")
    public abstract List<ExtBalanceInfo> getLast(Blockchain blockchain, Address address, Address contract);
}
