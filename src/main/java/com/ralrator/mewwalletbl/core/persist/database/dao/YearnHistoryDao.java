/*
 * Reads Yearn vault history in three ways: all entries newest first, the entries whose transaction
 * is still pending, and a joined display view of pending transactions as YearnVaultInfo.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityYearnHistory;
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo;
import java.util.List;

@Dao
public abstract class YearnHistoryDao implements BaseDao<EntityYearnHistory> {
    @Query("SELECT * FROM yearn_history ORDER BY timestamp DESC")
    public abstract List<EntityYearnHistory> getAll();

    /**
     * Only entries tied to a transaction row with status PENDING are returned. A NULL tx_hash
     * never satisfies the join condition either.
     */
    @Query("SELECT yearn_history.* "
            + "FROM yearn_history "
            + "INNER JOIN transactions ON yearn_history.tx_hash=transactions.tx_hash "
            + "WHERE yearn_history.tx_hash IS NOT NULL AND transactions.status='PENDING' "
            + "ORDER BY yearn_history.timestamp DESC")
    public abstract List<EntityYearnHistory> getPending();

    /**
     * The recipient address comes from a correlated subquery, so it is null when to_recipient_id
     * has no recipient. The prices table is LEFT JOINed, so a token without a price still appears
     * with a null price. The other joins are INNER, so a missing account or token description
     * drops the row. A token with several price rows would produce one row per price.
     */
    @Query("SELECT yearn_history.type AS yearnType,accounts.address AS accountAddress,accounts.name AS accountName,accounts.position AS accountPosition,(SELECT recipients.address FROM recipients WHERE recipients.id=transactions.to_recipient_id) AS toAddress,yearn_history.contract_address AS contractAddress,yearn_history.symbol,tokens_descriptions.name AS tokenName,yearn_history.icon,yearn_history.amount,tokens_descriptions.decimals,prices.price,transactions.tx_hash AS txHash,transactions.timestamp,transactions.status,transactions.nonce,transactions.blockchain "
            + "FROM yearn_history "
            + "INNER JOIN transactions ON yearn_history.tx_hash=transactions.tx_hash "
            + "INNER JOIN accounts ON transactions.account_id=accounts.id "
            + "INNER JOIN tokens_descriptions ON transactions.token_description_id=tokens_descriptions.id "
            + "LEFT JOIN prices ON prices.tokenId=tokens_descriptions.id "
            + "WHERE transactions.status='PENDING' "
            + "ORDER BY transactions.timestamp DESC")
    public abstract List<YearnVaultInfo> getPendingTransactions();
}
