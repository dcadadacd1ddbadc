/*
 * Reads the purchase history for display, newest first, with symbol and logo taken from the bought
 * token's description.
 */
package com.ralrator.mewwalletbl.core.persist.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.ralrator.mewwalletbl.data.database.EntityPurchase;
import com.ralrator.mewwalletbl.data.database.Purchase;

import java.util.List;

@Dao
public abstract class PurchaseDao implements BaseDao<EntityPurchase> {
    /**
     * Because of the INNER JOIN, a purchase whose cryptoDescriptionId has no matching token
     * description is left out. The aliases cryptoSymbol and cryptoLogo name the columns as
     * Purchase expects them.
     */
    @Query("SELECT purchase.transactionId,purchase.fiatAmount,purchase.fiatCurrency,purchase.cryptoAmount,tokens_descriptions.symbol AS cryptoSymbol,tokens_descriptions.logo AS cryptoLogo,purchase.timestamp,purchase.status,purchase.provider "
            + "FROM purchase "
            + "INNER JOIN tokens_descriptions ON tokens_descriptions.id=purchase.cryptoDescriptionId "
            + "ORDER BY purchase.timestamp DESC")
    public abstract List<Purchase> getAll();
}
