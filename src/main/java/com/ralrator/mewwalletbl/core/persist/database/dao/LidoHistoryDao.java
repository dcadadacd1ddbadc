/*
 * Tracks transaction hashes in lido_history and joins them to the transactions table to list the
 * ones still pending, with their token, account and price details.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityLidoHistory;
import com.ralrator.mewwalletbl.data.database.TransactionInfo;
import java.util.List;

@Dao
public abstract class LidoHistoryDao implements BaseDao<EntityLidoHistory> {
    /**
     * Renames every row holding oldTxHash and does nothing when no row has it.
     */
    @Query("UPDATE lido_history SET tx_hash=:newTxHash WHERE tx_hash=:oldTxHash")
    public abstract void updateTxHash(String oldTxHash, String newTxHash);

    @Query("SELECT * FROM lido_history")
    public abstract List<EntityLidoHistory> getAll();

    /**
     * A row is returned only if its transaction exists, has a known account and token description,
     * and is still PENDING; the inner joins and the filter drop the rest. price is NULL when the
     * token has no prices row. Rows come newest first.
     */
    @Query("SELECT transactions.tx_hash AS hash,(SELECT accounts.address FROM accounts WHERE accounts.id=transactions.account_id) AS address,(SELECT recipients.address FROM recipients WHERE recipients.id=transactions.from_recipient_id)  AS fromRecipient,(SELECT recipients.address FROM recipients WHERE recipients.id=transactions.to_recipient_id)  AS toRecipient,amount,status,transactions.timestamp,tokens_descriptions.name AS tokenName,tokens_descriptions.symbol,tokens_descriptions.logo,tokens_descriptions.address AS contract,prices.price,transactions.nonce,transactions.blockchain "
            + "FROM lido_history "
            + "INNER JOIN transactions ON lido_history.tx_hash=transactions.tx_hash "
            + "INNER JOIN accounts ON transactions.account_id=accounts.id "
            + "INNER JOIN tokens_descriptions ON transactions.token_description_id=tokens_descriptions.id "
            + "LEFT JOIN prices ON prices.tokenId=tokens_descriptions.id "
            + "WHERE transactions.status='PENDING' "
            + "ORDER BY transactions.timestamp DESC")
    public abstract List<TransactionInfo> getPendingTransactions();
}
